/*
 * Computes MD5 digests of byte arrays, UTF-8 text, streams and files, and formats them as hex
 * through HexUtils. Every md5Hex overload first obtains the raw digest from the matching digest
 * overload, and the one-argument forms pass false for uppercase. A new MessageDigest is created
 * per call, so no state is shared between calls.
 */
package com.rentanix.ads.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils
{
    public static String md5Hex(byte[] buffer, boolean uppercase) throws NoSuchAlgorithmException
    {
        byte[] digest = digest(buffer);

        return HexUtils.encodeHex(digest, uppercase);
    }

    public static String md5Hex(byte[] buffer) throws NoSuchAlgorithmException
    {
        return md5Hex(buffer, false);
    }

    public static String md5Hex(String text, boolean uppercase) throws UnsupportedEncodingException, NoSuchAlgorithmException
    {
        byte[] digest = digest(text);

        return HexUtils.encodeHex(digest, uppercase);
    }

    public static String md5Hex(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException
    {
        return md5Hex(text, false);
    }

    public static String md5Hex(InputStream in, boolean uppercase) throws NoSuchAlgorithmException, IOException
    {
        byte[] digest = digest(in);

        return HexUtils.encodeHex(digest, uppercase);
    }

    public static String md5Hex(InputStream in) throws NoSuchAlgorithmException, IOException
    {
        return md5Hex(in, false);
    }

    public static String md5Hex(File file, boolean uppercase) throws NoSuchAlgorithmException, IOException
    {
        byte[] digest = digest(file);

        return HexUtils.encodeHex(digest, uppercase);
    }

    public static String md5Hex(File file) throws NoSuchAlgorithmException, IOException
    {
        return md5Hex(file, false);
    }

    public static byte[] digest(byte[] buffer) throws NoSuchAlgorithmException
    {
        MessageDigest md5 = MessageDigest.getInstance("MD5");

        return md5.digest(buffer);
    }

    public static byte[] digest(String text) throws UnsupportedEncodingException, NoSuchAlgorithmException
    {
        // Text is encoded as UTF-8 first, so a non-ASCII character such as "é" contributes two
        // bytes to the hash.
        return digest(text.getBytes("utf-8"));
    }

    /**
     * Reads in 1024-byte blocks until read reports end of stream, and leaves the stream open;
     * closing it is the caller's job.
     */
    public static byte[] digest(InputStream stream) throws NoSuchAlgorithmException, IOException
    {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] block = new byte[1024];
        int len;

        while ((len = stream.read(block)) > 0)
        {
            md5.update(block, 0, len);
        }

        return md5.digest();
    }

    /**
     * Opens the file itself and closes it in the finally block, so the handle is released whether
     * hashing succeeds or throws.
     */
    public static byte[] digest(File file) throws NoSuchAlgorithmException, IOException
    {
        InputStream in = null;

        try
        {
            in = new FileInputStream(file);

            return digest(in);
        }
        finally
        {
            IoUtils.closeQuietly(in);
        }
    }
}
