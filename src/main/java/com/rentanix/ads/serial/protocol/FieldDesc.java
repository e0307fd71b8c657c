/*
 * Describes one field. Type and id travel through ProtocolWrapper, while the name is used as a
 * JSON key. The binary reader always fills the name with an empty string, so code handling fields
 * it has read must go by id and type.
 */
package com.rentanix.ads.serial.protocol;

/**
 * One field's name, wire type and id. The name is kept exactly as it is given.
 */
public class FieldDesc {
    public String name;
    public byte type;
    public short id;

    public FieldDesc() {
        this("", (byte) 0, (short) 0);
    }

    public FieldDesc(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public FieldDesc(String name, byte type, short id, SharedInfoBase info) {
        this(name, type, id);
    }

    public String getName() {
        return name;
    }
}
