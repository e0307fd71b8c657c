/*
 * Holds five optional string fields and converts them to and from a tagged binary protocol and
 * JSON objects. Presence is simply a non-null value: no flag array exists, so clearing a field
 * means nulling it, and every comparison, copy and write tests for null. Wire ids 1 to 5 with type
 * code 11 are fixed in the static descriptors, and the switch in read must match them case for
 * case. Binary output is framed by writeStructBegin, one begin/value/end triple per present field,
 * then writeFieldStop and writeStructEnd, which read consumes in the same order.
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

public class Profile implements Structure {
    
    private static final StructDesc structDesc = new StructDesc("");
    /**
     * Each descriptor binds a field to its wire id, to type code 11 for strings, and to the key
     * returned by getName that the JSON methods use. Renumbering one here also requires changing
     * the matching case in read.
     */
    public static final FieldDesc firstDesc = new FieldDesc("32200E1013C9C29CD6B6D6D6CE647E92", (byte) 11, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc secondDesc = new FieldDesc("4F60BE9FEEFA1AF1BA11D4002CF7C0AA", (byte) 11, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc thirdDesc = new FieldDesc("E28C4E0CA27C828CEFE1E8A01F5ED323", (byte) 11, (short) 3, SharedInfo.getInstance());
    public static final FieldDesc fourthDesc = new FieldDesc("92052A4D29C4FC7CF107E4C85D3C4C52", (byte) 11, (short) 4, SharedInfo.getInstance());
    public static final FieldDesc fifthDesc = new FieldDesc("D1FEFEF8C4FB83D761953218BC392FD8", (byte) 11, (short) 5, SharedInfo.getInstance());
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    private String fifthValue;
    /**
     * All five fields start null, so a fresh instance reports every field as unset and writes an
     * empty struct.
     */
    public Profile() {
    }
    
    /**
     * Any argument passed as null leaves that field unset; no argument is checked.
     */
    public Profile(String firstValue, String secondValue, String thirdValue, String fourthValue, String fifthValue) {
        this();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
    }
    
    /**
     * Copies only the fields other has set; unset ones stay null here as well. Sharing the String
     * references is enough because Strings cannot change. Passing null throws NullPointerException
     * at the first isFirstValueSet call.
     */
    public Profile(Profile other) {
        if (other.isFirstValueSet()) {
            this.firstValue = other.firstValue;
        }
        if (other.isSecondValueSet()) {
            this.secondValue = other.secondValue;
        }
        if (other.isThirdValueSet()) {
            this.thirdValue = other.thirdValue;
        }
        if (other.isFourthValueSet()) {
            this.fourthValue = other.fourthValue;
        }
        if (other.isFifthValueSet()) {
            this.fifthValue = other.fifthValue;
        }
    }
    
    /**
     * The returned instance is separate from this one: setting a field on either does not affect
     * the other.
     */
    public Profile copy() {
        return new Profile(this);
    }
    
    /**
     * Nulls every field, giving the same state as new Profile().
     */
    public void clear() {
        this.firstValue = null;
        this.secondValue = null;
        this.thirdValue = null;
        this.fourthValue = null;
        this.fifthValue = null;
    }
    
    public String getFirstValue() {
        return this.firstValue;
    }
    
    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }
    
    public void unsetFirstValue() {
        this.firstValue = null;
    }
    
    /**
     * Only null counts as unset; an empty string is a present value and is written to both the
     * wire and JSON.
     */
    public boolean isFirstValueSet() {
        return this.firstValue != null;
    }
    
    /**
     * Only false has an effect. True cannot mark a field present without a value, so a null field
     * stays unset.
     */
    public void setFirstValueIsSet(boolean value) {
        if (!value) {
            this.firstValue = null;
        }
    }
    
    public String getSecondValue() {
        return this.secondValue;
    }
    
    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }
    
    public void unsetSecondValue() {
        this.secondValue = null;
    }
    
    public boolean isSecondValueSet() {
        return this.secondValue != null;
    }
    
    public void setSecondValueIsSet(boolean value) {
        if (!value) {
            this.secondValue = null;
        }
    }
    
    public String getThirdValue() {
        return this.thirdValue;
    }
    
    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }
    
    public void unsetThirdValue() {
        this.thirdValue = null;
    }
    
    public boolean isThirdValueSet() {
        return this.thirdValue != null;
    }
    
    public void setThirdValueIsSet(boolean value) {
        if (!value) {
            this.thirdValue = null;
        }
    }
    
    public String getFourthValue() {
        return this.fourthValue;
    }
    
    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }
    
    public void unsetFourthValue() {
        this.fourthValue = null;
    }
    
    public boolean isFourthValueSet() {
        return this.fourthValue != null;
    }
    
    public void setFourthValueIsSet(boolean value) {
        if (!value) {
            this.fourthValue = null;
        }
    }
    
    public String getFifthValue() {
        return this.fifthValue;
    }
    
    public void setFifthValue(String fifthValue) {
        this.fifthValue = fifthValue;
    }
    
    public void unsetFifthValue() {
        this.fifthValue = null;
    }
    
    public boolean isFifthValueSet() {
        return this.fifthValue != null;
    }
    
    public void setFifthValueIsSet(boolean value) {
        if (!value) {
            this.fifthValue = null;
        }
    }
    
    /**
     * null and objects of any other class fail instanceof and return false without reaching
     * deepEquals.
     */
    @Override public boolean equals(Object other) {
        if (other instanceof Profile) {
            return deepEquals(((Profile) (other)));
        }
        else {
            return false;
        }
    }
    
    /**
     * Walks the fields in id order and returns false at the first mismatch. A field matches when
     * both sides are null or both hold equal strings. For example, firstValue "a" on both sides
     * but thirdValue "x" against null fails at the third block.
     */
    public boolean deepEquals(Profile other) {
        if (other == null) {
            return false;
        }
        else {
            { 
                boolean test1 = this.isFirstValueSet();
                boolean test2 = other.isFirstValueSet();
                if (test1 || test2) {
                    // Both sides are set, so equals is called on a non-null string; a one-sided
                    // value falls to the else branch and fails.
                    if (test1 && test2) {
                        if (!this.firstValue.equals(other.firstValue)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test3 = this.isSecondValueSet();
                boolean test4 = other.isSecondValueSet();
                if (test3 || test4) {
                    if (test3 && test4) {
                        if (!this.secondValue.equals(other.secondValue)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test5 = this.isThirdValueSet();
                boolean test6 = other.isThirdValueSet();
                if (test5 || test6) {
                    if (test5 && test6) {
                        if (!this.thirdValue.equals(other.thirdValue)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test7 = this.isFourthValueSet();
                boolean test8 = other.isFourthValueSet();
                if (test7 || test8) {
                    if (test7 && test8) {
                        if (!this.fourthValue.equals(other.fourthValue)) {
                            return false;
                        }
                    }
                    else {
                        return false;
                    }
                }
            } 
            { 
                boolean test9 = this.isFifthValueSet();
                boolean test10 = other.isFifthValueSet();
                if (test9 || test10) {
                    if (test9 && test10) {
                        if (!this.fifthValue.equals(other.fifthValue)) {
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
     * When the classes differ, objects are ordered by class name. Otherwise each field in id order
     * is compared first on presence with compareBooleanValues, then on value with compareStrings.
     * The first nonzero result is returned, and 0 means all five match. _other must be non-null,
     * since getClass() is called on it.
     */
    @Override public int compareTo2(Object _other) {
        if (!getClass().equals(_other.getClass())) {
            return getClass().getName().compareTo(_other.getClass().getName());
        }
        Profile other = ((Profile) (_other));
        int _valueComp;
        _valueComp = CompareUtil.compareBooleanValues(isFirstValueSet(), other.isFirstValueSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        // Reached only when both presence flags agree, so checking this side alone implies other
        // is set too.
        if (isFirstValueSet()) {
            _valueComp = CompareUtil.compareStrings(firstValue, other.firstValue);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isSecondValueSet(), other.isSecondValueSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isSecondValueSet()) {
            _valueComp = CompareUtil.compareStrings(secondValue, other.secondValue);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isThirdValueSet(), other.isThirdValueSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isThirdValueSet()) {
            _valueComp = CompareUtil.compareStrings(thirdValue, other.thirdValue);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isFourthValueSet(), other.isFourthValueSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isFourthValueSet()) {
            _valueComp = CompareUtil.compareStrings(fourthValue, other.fourthValue);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        _valueComp = CompareUtil.compareBooleanValues(isFifthValueSet(), other.isFifthValueSet());
        if (_valueComp != 0) {
            return _valueComp;
        }
        if (isFifthValueSet()) {
            _valueComp = CompareUtil.compareStrings(fifthValue, other.fifthValue);
            if (_valueComp != 0) {
                return _valueComp;
            }
        }
        
        return 0;
    }
    
    /**
     * read does not clear fields first. A field missing from the stream keeps the value set before
     * the call, so reusing an instance can mix old and new data unless clear runs beforehand.
     */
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
                    // A matching id with an unexpected type is skipped rather than read as a
                    // string, which keeps the stream position correct and leaves the field
                    // unchanged.
                    if (_field.type == 11) {
                        this.firstValue = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2: {
                    if (_field.type == 11) {
                        this.secondValue = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3: {
                    if (_field.type == 11) {
                        this.thirdValue = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4: {
                    if (_field.type == 11) {
                        this.fourthValue = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 5: {
                    if (_field.type == 11) {
                        this.fifthValue = _iprot.readString();
                    }
                    else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                // Unknown ids are consumed and discarded, so a stream containing more fields than
                // this class knows still decodes.
                default: {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            // Called after every field, whether it was read or skipped, so the protocol's field
            // framing stays balanced.
            _iprot.readFieldEnd();
        }
        _iprot.readStructEnd();
        validate();
    }
    
    /**
     * Null fields are left out, so a reader gets null for them, just as if they had never been
     * set.
     */
    @Override public void write(Protocol _oprot) throws ProtocolException {
        validate();
        
        _oprot.writeStructBegin(structDesc);
        if (this.firstValue != null) {
            _oprot.writeFieldBegin(firstDesc);
            _oprot.writeString(this.firstValue);
            _oprot.writeFieldEnd();
        }
        if (this.secondValue != null) {
            _oprot.writeFieldBegin(secondDesc);
            _oprot.writeString(this.secondValue);
            _oprot.writeFieldEnd();
        }
        if (this.thirdValue != null) {
            _oprot.writeFieldBegin(thirdDesc);
            _oprot.writeString(this.thirdValue);
            _oprot.writeFieldEnd();
        }
        if (this.fourthValue != null) {
            _oprot.writeFieldBegin(fourthDesc);
            _oprot.writeString(this.fourthValue);
            _oprot.writeFieldEnd();
        }
        if (this.fifthValue != null) {
            _oprot.writeFieldBegin(fifthDesc);
            _oprot.writeString(this.fifthValue);
            _oprot.writeFieldEnd();
        }
        // This stop marker ends the read loop on the other side through its type-0 check.
        _oprot.writeFieldStop();
        _oprot.writeStructEnd();
    }
    
    /**
     * Keys absent from _json are left untouched, like fields missing from the binary stream.
     * optString converts non-string values to their string form, so a JSON number under one of
     * these keys is stored as its text.
     */
    @Override public void readJson(final JSONObject _json) throws ProtocolException {
        validate();
        try {
            {
                FieldDesc _fd = firstDesc;
                if (_json.has(_fd.getName())) {
                    this.firstValue = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = secondDesc;
                if (_json.has(_fd.getName())) {
                    this.secondValue = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = thirdDesc;
                if (_json.has(_fd.getName())) {
                    this.thirdValue = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = fourthDesc;
                if (_json.has(_fd.getName())) {
                    this.fourthValue = _json.optString(_fd.getName());
                }
            }
            {
                FieldDesc _fd = fifthDesc;
                if (_json.has(_fd.getName())) {
                    this.fifthValue = _json.optString(_fd.getName());
                }
            }
        }
        catch (Exception e) {
            // Any exception from the JSON calls is rethrown as ProtocolException, so callers
            // handle one exception type for both formats.
            throw new ProtocolException(e);
        }
    }
    
    /**
     * Adds a key for each non-null field and never removes keys already in _json, so the caller's
     * other entries survive.
     */
    @Override public void writeJson(JSONObject _json) throws ProtocolException {
        validate();
        try {
            if (this.firstValue != null) {
                _json.put(firstDesc.getName(), this.firstValue);
            }
            if (this.secondValue != null) {
                _json.put(secondDesc.getName(), this.secondValue);
            }
            if (this.thirdValue != null) {
                _json.put(thirdDesc.getName(), this.thirdValue);
            }
            if (this.fourthValue != null) {
                _json.put(fourthDesc.getName(), this.fourthValue);
            }
            if (this.fifthValue != null) {
                _json.put(fifthDesc.getName(), this.fifthValue);
            }
        }
        catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
    
    public void validate() throws ProtocolException {
        
    }
    
}
