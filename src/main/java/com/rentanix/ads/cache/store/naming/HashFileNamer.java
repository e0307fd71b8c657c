/*
 * Derives file names from a digest of the key, so any key string maps to a name without characters
 * from the key itself.
 */
package com.rentanix.ads.cache.store.naming;

import com.rentanix.ads.util.Md5Utils;

/**
 * Names each file by the MD5 of its key.
 */
public class HashFileNamer implements FileNamer {
    @Override
    public String generate(String key) {
        try {
            return Md5Utils.md5Hex(key);
        } catch (Exception e) {
            // Any failure from the digest call is rethrown unchecked, so generate declares no
            // checked exception.
            throw new IllegalStateException(e);
        }
    }
}
