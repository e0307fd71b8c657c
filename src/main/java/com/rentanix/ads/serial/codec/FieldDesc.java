/*
 * Lets a plain named constant be built like a protocol field descriptor. getValue returns the
 * stored name.
 */
package com.rentanix.ads.serial.codec;

import com.rentanix.ads.serial.protocol.SharedInfoBase;

/**
 * A constant held as it is given.
 */
public class FieldDesc extends com.rentanix.ads.serial.protocol.FieldDesc {
    public FieldDesc(String value, byte type, short id, SharedInfoBase info) {
        super(value, type, id, info);
    }

    public String getValue() {
        return getName();
    }
}
