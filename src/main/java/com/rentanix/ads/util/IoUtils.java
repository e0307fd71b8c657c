/*
 * Stream and file helpers: chunked copying, skipping and reading exact byte counts, reading a
 * whole stream or file into memory, string encoding, and closing resources while swallowing
 * errors. The stream methods never close the streams passed in; only readFileBytes opens and
 * closes its own.
 */
package com.rentanix.ads.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rentanix.ads.model.Constants;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public final class IoUtils {
    private static final int SKIP_BUFFER_SIZE = 4096;
    private static final int BUFFER_SIZE = 8024;
    /**
     * Shared by every call to skip; its contents are discarded, so only its size matters.
     */
    private static final byte[] skipBuffer = new byte[SKIP_BUFFER_SIZE];

    private IoUtils() {

    }

    public static long copy(InputStream input, OutputStream output) throws IOException {
        return copy(input, output, BUFFER_SIZE);
    }

    /**
     * Stops when read returns 0 or -1 and returns the bytes copied. Neither stream is flushed or
     * closed.
     */
    public static long copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
        byte[] mBuffer = new byte[bufferSize];
        long mTotalRead = 0;
        int mReadCount;
        while ((mReadCount = input.read(mBuffer)) > 0) {
            output.write(mBuffer, 0, mReadCount);
            mTotalRead += mReadCount;
        }
        return mTotalRead;
    }

    /**
     * Uses skip until it first returns 0, then reads and discards in chunks of at most 4096 bytes.
     * Returns the bytes actually skipped, which is less only at end of stream: asking 10000 of a
     * stream with 6000 left returns 6000.
     */
    public static long skip(InputStream input, long byteCount) throws IOException {
        long remaining = byteCount;
        while (remaining > 0) {
            long skipped = input.skip(remaining);
            if (skipped == 0) {
                break;
            }
            remaining -= skipped;
        }
        // streams that cannot skip are drained by reading
        while (remaining > 0) {
            int readCount = read(input, skipBuffer, 0,
                    (int) Math.min(remaining, SKIP_BUFFER_SIZE));
            if (readCount < 1) {
                break;
            }
            remaining -= readCount;
        }
        return byteCount - remaining;
    }

    public static int readFully(InputStream input, byte[] buffer) throws IOException {
        return read(input, buffer, 0, buffer.length);
    }

    /**
     * Bounds are checked before any read. It then loops because one read may return fewer bytes,
     * and returns a count below length only at end of stream.
     */
    public static int read(InputStream input, byte[] buffer, int offset, int length) throws IOException {
        if (length < 0 || offset < 0 || (length + offset) > buffer.length) {
            throw new IndexOutOfBoundsException();
        }
        int n = 0;
        while (n != length) {
            int readCount = input.read(buffer, offset + n, length - n);
            if (readCount == -1) {
                break;
            }
            n += readCount;
        }
        return n;
    }

    /**
     * An empty stream gives an empty array.
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        IoUtils.copy(in, baos);
        return baos.toByteArray();
    }

    /**
     * An unknown charset name throws UnsupportedEncodingException, which is an IOException.
     */
    public static byte[] getBytes(String value, String charset) throws IOException {
        return value.getBytes(charset);
    }

    public static byte[] getBytes(final String value) throws IOException {
        return getBytes(value, Constants.DEFAULT_CHARSET);
    }

    /**
     * Null, missing and directory paths fail with IOException before the file is opened. The
     * buffer is presized from the file length.
     */
    public static byte[] readFileBytes(File inputFile) throws IOException {
        if (inputFile == null || (!inputFile.exists() || inputFile.isDirectory())) {
            throw new IOException("param error");
        }
        FileInputStream fileInputStream = new FileInputStream(inputFile);
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream((int) inputFile.length());
            IoUtils.copy(fileInputStream, outputStream);
            outputStream.close();
            return outputStream.toByteArray();
        } finally {
            closeQuietly(fileInputStream);
        }
    }

    /**
     * Accepts any object. Closeable, Cursor and SQLiteDatabase are closed directly; any other type
     * is closed through a no-argument close declared on its own class, so inherited ones are not
     * found. Every failure is printed and swallowed.
     */
    public static void closeQuietly(Object closeable) {
        if (closeable == null) {
            return;
        }
        try {
            if (closeable instanceof Closeable) {
                ((Closeable) closeable).close();
                return;
            }
            if (closeable instanceof Cursor) {
                ((Cursor) closeable).close();
                return;
            }
            if (closeable instanceof SQLiteDatabase) {
                ((SQLiteDatabase) closeable).close();
                return;
            }
            Method mMethod = closeable.getClass().getDeclaredMethod("close");
            mMethod.invoke(closeable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
