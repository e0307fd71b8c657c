/*
 * Carries an error code and an optional message, and moves them through a Protocol as a struct
 * with two fields: id 1 holds the message as a string and id 2 holds the code as a 32-bit integer.
 * write emits that struct and the static read rebuilds an exception from it, so a value written by
 * one side and read by the other keeps the same code and message.
 */
package com.rentanix.ads.serial;

import com.rentanix.ads.serial.shared.strings.Constants;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;

/**
 * Application level exception.
 */
public class ApplicationException extends ProtocolException {

    private static final long serialVersionUID = 1L;

    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;

    /**
     * Stays CODE_0 when a constructor is called without a code.
     */
    protected int code = CODE_0;

    public ApplicationException() {
        super();
    }

    public ApplicationException(int code) {
        super();
        this.code = code;
    }

    public ApplicationException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApplicationException(String message) {
        super(message);
    }

    public int getCode() {
        return code;
    }

    /**
     * Reads fields until the stop field. An unknown id, or a known id with an unexpected type, is
     * skipped, so a struct with no usable fields gives a null message and CODE_0. A repeated id
     * keeps the last value read.
     */
    public static ApplicationException read(Protocol iprot) throws ProtocolException {
        FieldDesc field;
        iprot.readStructBegin();
        String message = null;
        int code = CODE_0;

        while (true) {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the fields
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // type 11: string
                    if (field.type == 11) {
                        message = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    // type 8: 32-bit integer
                    if (field.type == 8) {
                        code = iprot.readI32();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return new ApplicationException(code, message);
    }

    public void write(Protocol oprot) throws ProtocolException {
        StructDesc struct = new StructDesc(Constants.STRUCT_NAME);
        FieldDesc field = new FieldDesc();
        oprot.writeStructBegin(struct);
        // The message field is left out when there is no message, and read turns its absence back
        // into a null message.
        if (getMessage() != null) {
            field.name = Constants.MESSAGE_FIELD;
            field.type = 11;
            field.id = 1;
            oprot.writeFieldBegin(field);
            oprot.writeString(getMessage());
            oprot.writeFieldEnd();
        }
        // One FieldDesc is reused; it is refilled for the code field only after the message field
        // has been fully written.
        field.name = Constants.CODE_FIELD;
        field.type = 8;
        field.id = 2;
        oprot.writeFieldBegin(field);
        oprot.writeI32(code);
        oprot.writeFieldEnd();
        // This stop field is what ends the read loop on the receiving side.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
