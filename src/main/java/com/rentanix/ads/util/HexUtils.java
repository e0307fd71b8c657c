/*
 * Converts bytes to hexadecimal text and back. Each encoder maps a byte to two characters, high
 * nibble first, using the lowercase or uppercase digit table; overloads without the flag use
 * lowercase. The stream and file forms read in 1024-byte chunks. Decoding parses character pairs
 * in either case.
 */
package com.rentanix.ads.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class HexUtils {
    private static final char[] LOWER_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final char[] UPPER_DIGITS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String encodeHex(byte[] data, boolean toUpperCase) {
        if (data == null) {
            return null;
        }
        char[] mChars = toUpperCase ? UPPER_DIGITS : LOWER_DIGITS;
        StringBuilder result = new StringBuilder(data.length * 2);
        for (byte datum : data) {
            // The mask removes sign extension. For byte 0xF3 (-13), -13 >> 4 is -1 and -1 & 0x0f
            // is 15, giving 'f'; 0xF3 & 0x0f then gives '3'.
            result.append(mChars[(datum >> 4) & 0x0f]);
            result.append(mChars[datum & 0x0f]);
        }
        return result.toString();
    }

    public static String encodeHex(byte[] data) {
        return encodeHex(data, false);
    }

    public static String encodeHex(byte[] data, int offset, int length, boolean toUpperCase) {
        if (data == null) {
            return null;
        }
        // Rejects negative values and ranges past the end. A zero length returns an empty string.
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IllegalArgumentException();
        }
        char[] mChars = toUpperCase ? UPPER_DIGITS : LOWER_DIGITS;
        StringBuilder result = new StringBuilder(length * 2);
        int endPosition = offset + length;
        for (int i = offset; i < endPosition; ++i) {
            result.append(mChars[(data[i] >> 4) & 0x0f]);
            result.append(mChars[data[i] & 0x0f]);
        }
        return result.toString();
    }

    public static String encodeHex(byte[] data, int offset, int length) {
        return encodeHex(data, offset, length, false);
    }

    /**
     * Treats a read of 0 like end of stream and leaves the stream open for the caller to close.
     */
    public static String encodeHex(InputStream is, boolean toUpperCase) throws IOException {
        char[] mChars = toUpperCase ? UPPER_DIGITS : LOWER_DIGITS;
        StringBuilder result = new StringBuilder(1024);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = is.read(mBuffer)) > 0) {
            for (int i = 0; i < mLength; ++i) {
                result.append(mChars[(mBuffer[i] >> 4) & 0x0f]);
                result.append(mChars[mBuffer[i] & 0x0f]);
            }
        }
        return result.toString();
    }

    public static String encodeHex(InputStream is) throws IOException {
        return encodeHex(is, false);
    }

    /**
     * Closes the file through closeQuietly even when reading fails. A missing file throws from the
     * FileInputStream constructor.
     */
    public static String encodeHex(File inputFile, boolean toUpperCase) throws IOException {
        FileInputStream mInputStream = null;
        try {
            mInputStream = new FileInputStream(inputFile);
            return encodeHex(mInputStream, toUpperCase);
        } finally {
            IoUtils.closeQuietly(mInputStream);
        }
    }

    public static String encodeHex(File inputFile) throws IOException {
        return encodeHex(inputFile, false);
    }

    /**
     * Accepts 0-9, a-f and A-F, so 'C' gives 12. Any other character throws
     * IllegalArgumentException.
     */
    public static int hexCharToInt(char c) {
        if (c >= 'a' && c <= 'f') {
            return (c - 'a') + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return (c - 'A') + 10;
        }
        if (c >= '0' && c <= '9') {
            return (c - '0');
        }
        throw new IllegalArgumentException("must be hex");
    }

    public static byte[] decodeHex(String param) {
        if (param == null) {
            return null;
        }
        // An odd length is rejected before parsing, an empty string gives an empty array, and null
        // gives null.
        if ((param.length() & 1) != 0) {
            throw new IllegalArgumentException("length must be even");
        }
        byte[] byteArray = new byte[param.length() >> 1];
        for (int i = 0; i < byteArray.length; i++) {
            // Combines two digits per byte. "7f" gives 7 << 4 | 15 = 127, and "ff" gives 255,
            // which the byte cast turns into -1.
            byteArray[i] = (byte) (
                    ((hexCharToInt(param.charAt(i * 2)) << 4) | hexCharToInt(param.charAt(i * 2 + 1)))
            );
        }
        return byteArray;
    }
}
