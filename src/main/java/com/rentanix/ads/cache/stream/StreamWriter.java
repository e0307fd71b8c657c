/*
 * Copies one stream into another in 8192-byte blocks and lets the caller stop the copy after any
 * block. A false result tells BaseDiskStore to drop the partial file.
 */
package com.rentanix.ads.cache.stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamWriter {

    public interface ContinueCheck {
        boolean shouldContinue(int total, int written);
    }

    /**
     * Copies in to out, asking check after each block; returns false when check stops the copy.
     */
    public static boolean copy(InputStream in, OutputStream out, ContinueCheck check) throws IOException {
        // total is read once, before copying, and is passed unchanged to every check, while
        // written grows by the size of each block.
        int total = in.available();
        int written = 0;
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
            written += n;
            if (check != null && !check.shouldContinue(total, written)) {
                return false;
            }
        }
        out.flush();
        return true;
    }
}
