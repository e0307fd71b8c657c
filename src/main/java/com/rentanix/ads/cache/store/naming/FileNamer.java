/*
 * Turns a cache key into a file name. BaseDiskStore derives both its stored and its temporary
 * names from it.
 */
package com.rentanix.ads.cache.store.naming;

/**
 * Maps a cache key to the name of the file that holds it.
 */
public interface FileNamer {
    String generate(String key);
}
