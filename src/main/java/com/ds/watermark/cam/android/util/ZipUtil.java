/*
 * Wraps zip4j to check whether an archive is encrypted and to extract it, turning any failure into
 * false.
 */
package com.ds.watermark.cam.android.util;

import com.common.util.AppLogger;

import java.io.File;

public class ZipUtil {

    /**
     * ZIP签名：50 4B 03 04 ("PK\03\04")
     */
    public static byte[] getZipSignature() {
        // Returns a new array on each call, so callers may change it freely.
        return new byte[]{0x50, 0x4B, 0x03, 0x04};
    }

    public static boolean isEncrypted(File zipFile) {
        try {
            net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(zipFile);
            return zip.isEncrypted();
        } catch (Throwable e) {
            return false;
        }

    }

    public static boolean unzip(File zipFile, String password, String unZipDir) {
        try {
            net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(zipFile);
            boolean encrypted = zip.isEncrypted();
            AppLogger.log("unZip isEncrypted=" + encrypted);
            // A password is set only for an encrypted archive with a non-empty password; otherwise
            // extraction goes ahead without one.
            if (encrypted) {
                if (password != null && !password.isEmpty())
                    zip.setPassword(password.toCharArray());
            }

            zip.extractAll(unZipDir);
            return true;
        } catch (Throwable e) {
            AppLogger.log("unZip fail " + e.getMessage());
            return false;
        }
    }


}
