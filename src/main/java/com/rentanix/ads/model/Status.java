/*
 * Holds an int count and an optional string message and converts them to and from a tagged binary
 * protocol and JSON objects. The string's presence is its non-null value. The int instead tracks
 * presence in slot 0 of issetFlags, which setCount, the two-argument constructor, read and
 * readJson raise, and unsetCount and clear lower. Both writers always emit the count, while the
 * message goes out only when non-null. The switch in read must keep ids 1 and 2 and type codes 8
 * and 11 in step with idDesc and messageDesc.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import org.json.JSONObject;

public class Status implements Structure {
    
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Field 1 uses type 8, paired with readI32 and writeI32, and field 2 uses type 11, a string.
     */
    public static final FieldDesc idDesc = new FieldDesc("FCDDDF9B215F8270F9FE39A12A460F1E", (byte) 8, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc messageDesc = new FieldDesc("32200E1013C9C29CD6B6D6D6CE647E92", (byte) 11, (short) 2, SharedInfo.getInstance());
    private static final int noneValue = 0;
    /**
     * One slot per primitive field; index 0 holds the count's presence flag, since an int cannot
     * be null.
     */
    private boolean[] issetFlags = new boolean[1];
    private int count;
    private String message;
    public Status() {
    }
    
    /**
     * Marks count as set even when it is 0; a null message stays unset.
     */
    public Status(int count, String message) {
        this();
        this.count = count;
        this.setCountIsSet(true);
        this.message = message;
    }
    
    /**
     * Copies the flags into this instance's own array, so later flag changes on either object stay
     * separate. count is copied whatever its flag says.
     */
    public Status(Status other) {
        System.arraycopy(other.issetFlags, 0, this.issetFlags, 0, other.issetFlags.length);
        this.count = other.count;
        if (other.isMessageSet()) {
            this.message = other.message;
        }
    }
    
    public Status copy() {
        return new Status(this);
    }
    
    /**
     * Lowers the flag and zeroes count, returning the object to its no-argument state.
     */
    public void clear() {
        this.setCountIsSet(false);
        this.count = 0;
        this.message = null;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public void setCount(int count) {
        this.count = count;
        this.setCountIsSet(true);
    }
    
    /**
     * Only lowers the flag; getCount still returns the old value afterward.
     */
    public void unsetCount() {
        this.issetFlags[0] = false;
    }
    
    public boolean isCountSet() {
        return this.issetFlags[0];
    }
    
    public void setCountIsSet(boolean value) {
        this.issetFlags[0] = value;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void unsetMessage() {
        this.message = null;
    }
    
    public boolean isMessageSet() {
        return this.message != null;
    }
    
    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }
    
    @Override public boolean equals(Object other) {
        if (other instanceof Status) {
            return deepEquals(((Status) (other)));
        }
        else {
            return false;
        }
    }
    
    /**
     * count is compared by value alone, without its flag, so an unset count of 0 matches a set
     * count of 0. message follows the rule that null means absent on both sides.
     */
    public boolean deepEquals(Status other) {
        if (other == null) {
            return false;
        }
        else {
            { 
                if (count != other.count) {
                    return false;
                }
            } 
            { 
                boolean test2 = this.isMessageSet();
                boolean test3 = other.isMessageSet();
                if (test2 || test3) {
                    if (test2 && test3) {
                        if (!this.message.equals(other.message)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            return true;
        }
    }
    
    @Override public int hashCode() {
        int hashCode = 0;
        return hashCode;
    }
    
    /**
     * The count's flag is compared before its value, and the values are compared only when both
     * sides are set.
     */
    @Override public int compareTo2(Object _other) {
        if (!getClass().equals(_other.getClass())) {
            return getClass().getName().compareTo(_other.getClass().getName());
        }
        Status other = ((Status) (_other));
        int _valueComp;
        _valueComp = CompareUtil.compareBooleanValues(isCountSet(), other.isCountSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isCountSet()) {
            _valueComp = CompareUtil.compareInts(count, other.count);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isMessageSet(), other.isMessageSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isMessageSet()) {
            _valueComp = CompareUtil.compareStrings(message, other.message);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        return 0;
    }
    
    @Override public void read(final Protocol _iprot) throws ProtocolException {
        FieldDesc _field;
        _iprot.readStructBegin();
        while (true) {
            _field = _iprot.readFieldBegin();
            // a field type of 0 ends the struct
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: {
                    // The flag is raised only when a value is actually read. A field 1 with the
                    // wrong type is skipped, leaving both count and its flag as they were.
                    if (_field.type == 8) {
                        this.count = _iprot.readI32();
                        this.setCountIsSet(true);
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2: {
                    if (_field.type == 11) {
                        this.message = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                default: {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            _iprot.readFieldEnd();
        }
        _iprot.readStructEnd();
        validate();
    }
    
    @Override public void write(Protocol _oprot) throws ProtocolException {
        validate();
        
        _oprot.writeStructBegin(structDesc);
        // Field 1 is written even when unset and carries whatever count holds, for example 0 after
        // clear, so a reader always receives a count.
        _oprot.writeFieldBegin(idDesc);
        _oprot.writeI32(this.count);
        _oprot.writeFieldEnd();
        if (this.message != null) {
            _oprot.writeFieldBegin(messageDesc);
            _oprot.writeString(this.message);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }
    
    @Override public void readJson(final JSONObject _json) throws ProtocolException {
        validate();
        try {
            {
                FieldDesc _fd = idDesc;
                if (_json.has(_fd.getName())) {
                    // optInt yields 0 for a value that is not numeric, and the flag is still
                    // raised, so a non-numeric value under this key stores a set count of 0.
                    this.count = _json.optInt(_fd.getName());
                    this.setCountIsSet(true);
                }
            }
            {
                FieldDesc _fd = messageDesc;
                if (_json.has(_fd.getName())) {
                    this.message = _json.optString(_fd.getName());
                }
            }
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    @Override public void writeJson(JSONObject _json) throws ProtocolException {
        validate();
        try {
            {
                // Boxing to Integer makes put store a JSON number; the key is written whether or
                // not the flag is set.
                Integer _value = this.count;
                _json.put(idDesc.getName(), _value);
            }
            if (this.message != null) {
                _json.put(messageDesc.getName(), this.message);
            }
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    public void validate() throws ProtocolException {
        
    }
    
}
