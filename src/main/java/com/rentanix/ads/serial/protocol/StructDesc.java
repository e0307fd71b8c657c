/*
 * A struct's name. ProtocolWrapper neither writes nor reads it.
 */
package com.rentanix.ads.serial.protocol;

public class StructDesc {
    public final String name;

    public StructDesc(String name) {
        this.name = name;
    }
}
