/*
 * Disk store that passes its directories and file namer straight to BaseDiskStore and adds no
 * expiry tracking of its own.
 */
package com.rentanix.ads.cache.store.disk;

import com.rentanix.ads.cache.store.naming.FileNamer;

import java.io.File;

/**
 * 一个基于磁盘存储的缓存组件
 */
public class SimpleDiskStore extends BaseDiskStore {

    public SimpleDiskStore(File storeDirectory,
                           File tempDirectory,
                           FileNamer namer) {
        super(storeDirectory, tempDirectory, namer);
    }

}
