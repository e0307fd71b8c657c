package com.rentanix.ads.serial;

/**
 * Keyed object interface.
 */
public interface Keyed {
    /**
     * Compared by CompareUtil.compareKeys and matched by StructSerializer.matchesKey.
     */
    int getKey();
}
