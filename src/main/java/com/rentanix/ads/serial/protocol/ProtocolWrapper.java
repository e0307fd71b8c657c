/*
 * Binary Protocol over one Transport. Integers are big-endian, and struct, list and field ends
 * write nothing. Nesting is therefore recovered only from stop bytes and list sizes, so reader and
 * writer must make the same sequence of calls. Every read goes through readAll, which either fills
 * the requested count or throws.
 */
package com.rentanix.ads.serial.protocol;

import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.transport.Transport;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Binary protocol: a field is its type byte and a two-byte id, a list its element type and size,
 * a string its four-byte length and UTF-8 bytes; a struct ends with a type 0 byte.
 */
public class ProtocolWrapper extends Protocol {
    private final Transport trans;
    /**
     * Every writeByte call reuses this array, so writes on one instance must not run on several
     * threads at once.
     */
    private final byte[] buf = new byte[4];

    public ProtocolWrapper(Transport trans) {
        this.trans = trans;
    }

    /**
     * Loops because Transport.read can return fewer bytes than asked. For example, asking for 4
     * when the stream gives 3 and then -1 throws "end of input".
     */
    private byte[] readAll(byte[] bytes) throws ProtocolException {
        int off = 0;
        while (off < bytes.length) {
            int n = trans.read(bytes, off, bytes.length - off);
            if (n <= 0) {
                throw new ProtocolException("end of input");
            }
            off += n;
        }
        return bytes;
    }

    private byte readByte() throws ProtocolException {
        return readAll(new byte[1])[0];
    }

    /**
     * Only the low 8 bits of b are sent. writeI32 and writeFieldBegin rely on this when they pass
     * shifted values.
     */
    private void writeByte(int b) throws ProtocolException {
        buf[0] = (byte) b;
        trans.write(buf, 0, 1);
    }

    @Override
    public StructDesc readStructBegin() {
        return new StructDesc("");
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public FieldDesc readFieldBegin() throws ProtocolException {
        byte type = readByte();
        // A stop byte has no id after it, so the two id bytes are read only for other types.
        if (type == 0) {
            return new FieldDesc("", type, (short) 0);
        }
        byte[] b = readAll(new byte[2]);
        // Bytes 00 05 give id 5. Bytes 80 00 give 32768, which the short cast turns into -32768.
        return new FieldDesc("", type, (short) (((b[0] & 0xff) << 8) | (b[1] & 0xff)));
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public TList readListBegin() throws ProtocolException {
        byte elemType = readByte();
        // The element type byte comes first, then a four-byte size. A negative size is returned as
        // is.
        return new TList(elemType, readI32());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public String readString() throws ProtocolException {
        int len = readI32();
        if (len < 0) {
            throw new ProtocolException("negative string length");
        }
        // Read in pieces, so a huge length ends at the end of input instead of allocating it all.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 4096));
        while (len > 0) {
            // For a length of 10000 this reads 4096, 4096 and then 1808 bytes.
            byte[] chunk = readAll(new byte[Math.min(len, 4096)]);
            out.write(chunk, 0, chunk.length);
            len -= chunk.length;
        }
        // Decoding happens once, after all chunks are joined, so a multi-byte character split
        // between chunks still decodes whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public int readI32() throws ProtocolException {
        byte[] b = readAll(new byte[4]);
        // Bytes 00 00 01 02 give 258. A first byte of 0x80 or more gives a negative value.
        return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
    }

    @Override
    public boolean readBool() throws ProtocolException {
        // Only the byte 1 reads as true; 0, 2 or any other byte reads as false.
        return readByte() == 1;
    }

    @Override
    public void writeStructBegin(StructDesc struct) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(FieldDesc field) throws ProtocolException {
        writeByte(field.type);
        // Shifting a negative id keeps its sign, but writeByte keeps only the low byte, so id -1
        // goes out as FF FF.
        writeByte(field.id >> 8);
        writeByte(field.id);
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws ProtocolException {
        // A single 0 byte, which is what readFieldBegin checks before reading any id.
        writeByte(0);
    }

    @Override
    public void writeListBegin(TList list) throws ProtocolException {
        writeByte(list.elemType);
        writeI32(list.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeString(String str) throws ProtocolException {
        // The length is the UTF-8 byte count, not the char count: two CJK characters give a length
        // of 6.
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        trans.write(bytes, 0, bytes.length);
    }

    @Override
    public void writeI32(int i32) throws ProtocolException {
        // 258 is written as 00 00 01 02; -1 is written as FF FF FF FF.
        writeByte(i32 >> 24);
        writeByte(i32 >> 16);
        writeByte(i32 >> 8);
        writeByte(i32);
    }

    @Override
    public void writeBool(boolean b) throws ProtocolException {
        writeByte(b ? 1 : 0);
    }
}
