/*
 * Stream-style reader and writer that Structure classes drive one call at a time. ProtocolWrapper
 * is the binary form over a Transport. A reader calls readStructBegin, then readFieldBegin and
 * readFieldEnd around each value until a field of type 0, then readStructEnd. A writer mirrors
 * this and calls writeFieldStop before writeStructEnd.
 */
package com.rentanix.ads.serial.protocol;

import com.rentanix.ads.serial.ProtocolException;

/**
 * Reads and writes structs field by field. Type codes: 0 stop, 2 bool, 8 i32, 11 string, 12 struct,
 * 15 list.
 */
public abstract class Protocol {
    public abstract StructDesc readStructBegin() throws ProtocolException;

    public abstract void readStructEnd() throws ProtocolException;

    /**
     * The returned type decides which read call must come next. Type 0 means the current struct
     * has ended.
     */
    public abstract FieldDesc readFieldBegin() throws ProtocolException;

    public abstract void readFieldEnd() throws ProtocolException;

    public abstract TList readListBegin() throws ProtocolException;

    public abstract void readListEnd() throws ProtocolException;

    public abstract String readString() throws ProtocolException;

    public abstract int readI32() throws ProtocolException;

    public abstract boolean readBool() throws ProtocolException;

    public abstract void writeStructBegin(StructDesc struct) throws ProtocolException;

    public abstract void writeStructEnd() throws ProtocolException;

    public abstract void writeFieldBegin(FieldDesc field) throws ProtocolException;

    public abstract void writeFieldEnd() throws ProtocolException;

    public abstract void writeFieldStop() throws ProtocolException;

    /**
     * The size in TList is written up front, so exactly that many elements of its type must
     * follow.
     */
    public abstract void writeListBegin(TList list) throws ProtocolException;

    public abstract void writeListEnd() throws ProtocolException;

    public abstract void writeString(String str) throws ProtocolException;

    public abstract void writeI32(int i32) throws ProtocolException;

    public abstract void writeBool(boolean b) throws ProtocolException;
}
