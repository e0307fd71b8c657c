/*
 * Stores key and second unchanged for subclasses. The constructor declares Exception, so every
 * subclass constructor must declare it too.
 */
package com.rentanix.ads.serial.protocol;

/**
 * Holds the two values the field descriptors are created with.
 */
public class SharedInfoBase {
    protected final String key;
    protected final String second;

    public SharedInfoBase(String key, String second) throws Exception {
        this.key = key;
        this.second = second;
    }
}
