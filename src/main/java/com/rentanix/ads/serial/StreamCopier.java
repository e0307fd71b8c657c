package com.rentanix.ads.serial;

import com.rentanix.ads.serial.transport.Source;
import com.rentanix.ads.serial.transport.TransportException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stream copier.
 */
public class StreamCopier {
    /**
     * Copies until read returns zero or less. A TransportException is rethrown; any
     * other exception is printed and rethrown.
     */
    public static void copy(Source in, OutputStream out) throws TransportException, IOException {
        try {
            byte[] buf = new byte[4096];
            int bytesRead = 0;
            while ((bytesRead = in.read(buf, 0, buf.length)) > 0) {
                out.write(buf, 0, bytesRead);
            }
        }
        catch (TransportException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
