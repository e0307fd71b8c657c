/*
 * Keeps cached content as files under one directory, each named by a FileNamer from the cache key.
 * Each put writes the whole value into a temporary file first and renames it into place only when
 * the write completed. Readers therefore see either the previous file or the complete new one,
 * never a partial file. The same namer output gives both names: for a key whose generated name is
 * N, the data goes to tempDirectory/N.tmp and then becomes storeDirectory/N.
 */
package com.rentanix.ads.cache.store.disk;

import android.graphics.Bitmap;

import com.rentanix.ads.cache.store.CacheStore;
import com.rentanix.ads.cache.store.naming.FileNamer;
import com.rentanix.ads.cache.stream.StreamWriter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files named by the namer under one directory. Each write goes to a temporary file that is renamed
 * into place once complete.
 */
public class BaseDiskStore implements CacheStore {
    private static final String TEMP_SUFFIX = ".tmp";

    protected final File storeDirectory;
    protected final File tempDirectory;
    protected final FileNamer namer;

    public BaseDiskStore(File storeDirectory, File tempDirectory, FileNamer namer) {
        this.storeDirectory = storeDirectory;
        // With no temp directory given, temp files sit beside the stored files, so clear also
        // removes them.
        this.tempDirectory = tempDirectory != null ? tempDirectory : storeDirectory;
        this.namer = namer;
    }

    protected File fileFor(String key) {
        return new File(storeDirectory, namer.generate(key));
    }

    @Override
    public File getFile(String key) {
        return fileFor(key);
    }

    @Override
    public boolean putStream(String key, InputStream stream, StreamWriter.ContinueCheck continueCheck) throws IOException {
        // Built from the same generated name as fileFor, so commit can rename it to the final
        // file.
        File temp = new File(tempDirectory, namer.generate(key) + TEMP_SUFFIX);
        boolean saved;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
            saved = StreamWriter.copy(stream, out, continueCheck);
        } finally {
            // The input stream is closed even when the copy throws. The output is closed before
            // commit runs, so the rename sees a complete file.
            stream.close();
        }
        return commit(temp, saved, key);
    }

    @Override
    public boolean putBitmap(String key, Bitmap bitmap) throws IOException {
        File temp = new File(tempDirectory, namer.generate(key) + TEMP_SUFFIX);
        boolean saved;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(temp))) {
            // A failed compress gives false, which makes commit delete the temp file.
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return commit(temp, saved, key);
    }

    /**
     * Renames only a completed write. A failed write or a failed rename removes the temp file and
     * returns false, leaving any earlier file under that key in place.
     */
    private boolean commit(File temp, boolean saved, String key) {
        if (saved && temp.renameTo(fileFor(key))) {
            return true;
        }
        temp.delete();
        return false;
    }

    @Override
    public boolean remove(String key) {
        return fileFor(key).delete();
    }

    @Override
    public void clear() {
        // listFiles gives null when the directory is missing or unreadable; that case deletes
        // nothing.
        File[] files = storeDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * Deletes temporary files left by writes that did not complete.
     */
    @Override
    public void trim() {
        File[] files = tempDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only files ending in the temp suffix are removed, so stored files survive when
                // both directories are the same.
                if (file.getName().endsWith(TEMP_SUFFIX)) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public File getDirectory() {
        return storeDirectory;
    }
}
