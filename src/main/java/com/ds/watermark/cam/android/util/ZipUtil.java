package com.ds.watermark.cam.android.util;

import com.common.util.AppLogger;

import java.io.File;

public class ZipUtil {

    /**
     * ZIP签名：50 4B 03 04 ("PK\03\04")
     */
    public static byte[] getZipSignature() {
        // A new array is built on each call, so a caller that changes it affects no one else.
        return new byte[]{0x50, 0x4B, 0x03, 0x04};
    }

    /**
     * Any error opening or reading the file is reported as not encrypted.
     */
    public static boolean isEncrypted(File zipFile) {
        try {
            c.a.a.a_2 zip = new c.a.a.a_2(zipFile);
            return zip.b();
        } catch (Throwable e) {
            return false;
        }

    }

    /**
     * Any failure is logged and returns false. The password is applied only when the archive
     * reports encryption and the password is non-empty.
     */
    public static boolean unzip(File zipFile, String password, String unZipDir) {
        try {
            c.a.a.a_2 zip = new c.a.a.a_2(zipFile);
            boolean encrypted = zip.b();
            AppLogger.log("unZip isEncrypted=" + encrypted);
            if (encrypted) {
                if (password != null && !password.isEmpty())
                    zip.a(password.toCharArray());
            }

            zip.b(unZipDir);
            return true;
        } catch (Throwable e) {
            AppLogger.log("unZip fail " + e.getMessage());
            return false;
        }
    }


}
