/*
 * List header: element type code and element count, written before the elements.
 */
package com.rentanix.ads.serial.protocol;

public class TList {
    public final byte elemType;
    public final int size;

    public TList(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
