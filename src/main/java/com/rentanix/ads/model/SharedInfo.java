/*
 * Lazily creates one shared SharedInfo, which both model classes pass to every FieldDesc. If the
 * constructor throws, getInstance prints the trace and returns null, and a later call tries again.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.protocol.SharedInfoBase;

public class SharedInfo extends SharedInfoBase
{
    private static SharedInfo instance;

    public static SharedInfo getInstance()
    {
        if(instance != null)
            return instance;

        synchronized (SharedInfo.class)
        {
            // Checking again under the lock means two racing callers build only one instance.
            if(instance != null)
                return instance;

            try
            {
                instance = new SharedInfo();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            return instance;
        }
    }

    public SharedInfo() throws Exception
    {
        super("292961ACA36E7AE3BF19634DE8EA0EBA", "BD55150E7D327DEB229E1328F388CABA");
    }
}
