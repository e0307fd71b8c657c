/*
 * Disk store that deletes files older than a fixed age. An in-memory map holds each file's time,
 * taken from the file's modification time on the first lookup. putStream and putBitmap refresh
 * both the map and the file's timestamp after saving, and getFile deletes any file older than the
 * limit.
 */
package com.rentanix.ads.cache.store.disk;

import android.graphics.Bitmap;

import com.rentanix.ads.cache.store.naming.FileNamer;
import com.rentanix.ads.cache.stream.StreamWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ExpiringDiskStore
 * 一个基于磁盘存储的缓存组件
 * 1. 在BaseDiskStore基础上增加了基于文件更新时间，清理部分过期文件的能力
 * 2. 最近一次的修改和访问机制处发的 getFile putStream putBitmap
 */
public class ExpiringDiskStore extends BaseDiskStore {

    //文件的最后修改/访问时间
    private final Map<File, Long> lastAccess = Collections.synchronizedMap(new HashMap<File, Long>());
    private final long maxAgeMillis;

    public ExpiringDiskStore(File storeDirectory,
                             File tempDirectory,
                             FileNamer namer,
                             long maxAgeSeconds) {
        super(storeDirectory, tempDirectory, namer);
        // Converts seconds to milliseconds; for example, 60 becomes 60000. Because the parameter
        // is a long, the product cannot overflow int.
        this.maxAgeMillis = maxAgeSeconds * 1000;
    }

    /**
     * 在getFile的时候，检查文件有效期，如果过期则把文件移除，并记录文件最后访问时间
     */
    @Override
    public File getFile(String key) {
        File file = super.getFile(key);
        if (file != null && file.exists()) {
            Long last = lastAccess.get(file);
            // A map hit leaves the stored time unchanged, so reads never extend a file's life;
            // only writes do.
            boolean hit = true;
            if (last == null) {
                last = file.lastModified();
                hit = false;
            }
            //超过过期时间，删除
            if (System.currentTimeMillis() - last > maxAgeMillis) {
                file.delete();
                lastAccess.remove(file);
            }else if(!hit) {
                lastAccess.put(file, last);
            }
        }
        return file;
    }

    /**
     * 保存流并在之后更新文件访问时间
     */
    @Override
    public boolean putStream(String key, InputStream stream, StreamWriter.ContinueCheck continueCheck) throws IOException {
        boolean saved = super.putStream(key, stream, continueCheck);
        touch(key);
        return saved;
    }

    //保存Bitmap并在之后更新文件访问时间
    @Override
    public boolean putBitmap(String key, Bitmap bitmap) throws IOException {
        boolean saved = super.putBitmap(key, bitmap);
        touch(key);
        return saved;
    }

    //移除时同时清除访问记录
    @Override
    public boolean remove(String key) {
        File file = fileFor(key);
        lastAccess.remove(file);
        return super.remove(key);
    }

    @Override
    public void clear() {
        super.clear();
        lastAccess.clear();
    }

    private void touch(String key) {
        File file = fileFor(key);
        long now = System.currentTimeMillis();
        // Setting the file's own timestamp lets a new process, whose map starts empty, read the
        // same time back through lastModified.
        file.setLastModified(now);
        lastAccess.put(file, now);
    }
}
