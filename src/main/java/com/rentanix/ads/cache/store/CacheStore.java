/*
 * Contract for a key-addressed file cache: look up a key's file, write a stream or bitmap under a
 * key, and remove, clear, trim or locate the backing directory.
 */
package com.rentanix.ads.cache.store;

import android.graphics.Bitmap;

import com.rentanix.ads.cache.stream.StreamWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface CacheStore {

    /**
     * 获取key对应的缓存文件
     */
    File getFile(String key);

    /**
     * 保存流并返回是否成功
     */
    boolean putStream(String key, InputStream stream, StreamWriter.ContinueCheck continueCheck) throws IOException;

    boolean putBitmap(String key, Bitmap bitmap) throws IOException;

    boolean remove(String key);

    void clear();

    void trim();

    File getDirectory();
}
