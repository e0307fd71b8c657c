/*
 * Lets readers drop fields they don't know. skip consumes exactly the bytes of one value, so the
 * next read starts on the following field. Structs and lists recurse, so a skipped value may be
 * nested to any depth.
 */
package com.rentanix.ads.serial.protocol;

import com.rentanix.ads.serial.ProtocolException;

public class ProtocolUtil {
    /**
     * Reads past one value of the given type, nested structs and lists included.
     */
    public static void skip(Protocol prot, byte type) throws ProtocolException {
        switch (type) {
        case 2:
            prot.readBool();
            break;
        case 8:
            prot.readI32();
            break;
        case 11:
            prot.readString();
            break;
        case 12:
            prot.readStructBegin();
            while (true) {
                FieldDesc field = prot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                skip(prot, field.type);
                prot.readFieldEnd();
            }
            prot.readStructEnd();
            break;
        case 15:
            TList list = prot.readListBegin();
            // A list of three i32 values costs three four-byte reads; a size of 0 or less reads
            // nothing.
            for (int i = 0; i < list.size; i++) {
                skip(prot, list.elemType);
            }
            prot.readListEnd();
            break;
        // Any other code, 0 included, throws, because its length on the wire can't be known.
        default:
            throw new ProtocolException("unknown type " + type);
        }
    }
}
