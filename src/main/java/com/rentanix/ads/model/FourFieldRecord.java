/*
 * Holds four optional string values and moves them to and from a Protocol stream or a JSONObject.
 * The four FieldDesc constants supply both the wire ids 1 to 4 and the JSON keys. A field counts
 * as set exactly when it is non-null, and the copy constructor, equals, compareTo2, write and
 * writeJson all rely on that same null check. read and readJson only overwrite the fields they
 * find in the input, so values already held survive when a field is absent. validate is called on
 * every serialization path but performs no checks.
 */
package com.rentanix.ads.model;

import org.json.JSONObject;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;

/**
 * Record of four optional string fields, serialized either through a Protocol
 * or as a JSON object.
 */
public class FourFieldRecord implements Structure {

    /**
     * Struct descriptor handed to writeStructBegin; one shared instance serves every write.
     */
    private static final StructDesc EMPTY_STRUCT = new StructDesc("");
    /**
     * Each descriptor carries the field's name (also used as its JSON key), type code 11 for a
     * string, and its numeric id. read matches incoming fields on these ids 1 to 4, so changing
     * one stops existing data from being read back into the same field.
     */
    public static final FieldDesc FIRST_FIELD = new FieldDesc("0AC9E64EE4BA6D0F801CB2D6630E35A8", (byte)11, (short)1, SharedInfo.getInstance());
    public static final FieldDesc SECOND_FIELD = new FieldDesc("FA3F448B401CE16A903E73848EA54505", (byte)11, (short)2, SharedInfo.getInstance());
    public static final FieldDesc THIRD_FIELD = new FieldDesc("1DCCB98BE9F5D3D55E4CAD6769F8D303", (byte)11, (short)3, SharedInfo.getInstance());
    public static final FieldDesc FOURTH_FIELD = new FieldDesc("0EAA519C1E4C85A69B34A08E2C00CF34", (byte)11, (short)4, SharedInfo.getInstance());

    /**
     * Each field is null when unset; there is no separate set flag to keep in step.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;

    public FourFieldRecord() {
        super();
    }

    /**
     * Stores the arguments as given, so a null argument leaves that field unset.
     */
    public FourFieldRecord(String first, String second, String third, String fourth) {
        this();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public FourFieldRecord(FourFieldRecord other) {
        // Strings are immutable, so sharing the references gives an independent copy. Unset fields
        // need no branch because the new object starts with all fields null. Passing null for
        // other throws NullPointerException.
        if (other.isFirstSet()) {
            this.first = other.first;
        }
        if (other.isSecondSet()) {
            this.second = other.second;
        }
        if (other.isThirdSet()) {
            this.third = other.third;
        }
        if (other.isFourthSet()) {
            this.fourth = other.fourth;
        }
    }

    public FourFieldRecord copy() {
        return new FourFieldRecord(this);
    }

    /**
     * Resets all four fields to unset, the state read expects if stale values must not survive.
     */
    public void clear() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void unsetFirst() {
        this.first = null;
    }

    // Returns true if field first is set (has been assigned a value) and
    // false otherwise.
    public boolean isFirstSet() {
        return this.first != null;
    }

    /**
     * Only false has an effect. true leaves the field unchanged, since a field becomes set only by
     * assigning a non-null value.
     */
    public void setFirstSet(boolean value) {
        if (!value) {
            this.first = null;
        }
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void unsetSecond() {
        this.second = null;
    }

    // Returns true if field second is set (has been assigned a value) and
    // false otherwise.
    public boolean isSecondSet() {
        return this.second != null;
    }

    public void setSecondSet(boolean value) {
        if (!value) {
            this.second = null;
        }
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }

    public void unsetThird() {
        this.third = null;
    }

    // Returns true if field third is set (has been assigned a value) and
    // false otherwise.
    public boolean isThirdSet() {
        return this.third != null;
    }

    public void setThirdSet(boolean value) {
        if (!value) {
            this.third = null;
        }
    }

    public String getFourth() {
        return fourth;
    }

    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    public void unsetFourth() {
        this.fourth = null;
    }

    // Returns true if field fourth is set (has been assigned a value) and
    // false otherwise.
    public boolean isFourthSet() {
        return this.fourth != null;
    }

    public void setFourthSet(boolean value) {
        if (!value) {
            this.fourth = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Objects of other types are never equal; FourFieldRecord instances, including subclasses,
        // go through isEqualTo.
        if (that == null) {
            return false;
        }

        if (that instanceof FourFieldRecord) {
            return this.isEqualTo((FourFieldRecord)that);
        }
        return false;
    }

    public boolean isEqualTo(FourFieldRecord that) {
        if (that == null) {
            return false;
        }

        // For each field, both unset counts as equal and one set with the other unset counts as
        // different. When both are set, the strings are compared with equals. For example, first
        // "x" against null returns false at the second check.
        boolean ffirstset = this.isFirstSet();
        boolean sfirstset = that.isFirstSet();
        if (ffirstset || sfirstset) {
            if (!ffirstset || !sfirstset) {
                return false;
            }

            if (!this.first.equals(that.first)) {
                return false;
            }
        }

        boolean fsecondset = this.isSecondSet();
        boolean ssecondset = that.isSecondSet();
        if (fsecondset || ssecondset) {
            if (!fsecondset || !ssecondset) {
                return false;
            }

            if (!this.second.equals(that.second)) {
                return false;
            }
        }

        boolean fthirdset = this.isThirdSet();
        boolean sthirdset = that.isThirdSet();
        if (fthirdset || sthirdset) {
            if (!fthirdset || !sthirdset) {
                return false;
            }

            if (!this.third.equals(that.third)) {
                return false;
            }
        }

        boolean ffourthset = this.isFourthSet();
        boolean sfourthset = that.isFourthSet();
        if (ffourthset || sfourthset) {
            if (!ffourthset || !sfourthset) {
                return false;
            }

            if (!this.fourth.equals(that.fourth)) {
                return false;
            }
        }

        // Reached only when all four fields matched under those rules.
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash; still consistent with equals
        return 0;
    }

    @Override
    public int compareTo2(Object that) {
        // Records of different classes are ordered by class name alone. that must not be null,
        // since getClass is called on it.
        if (!this.getClass().equals(that.getClass())) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        }

        FourFieldRecord other = (FourFieldRecord)that;
        int lastComparison = 0;

        // Each field is compared first by whether it is set and only then by value, in the order
        // first, second, third, fourth; the first nonzero result decides.
        lastComparison = CompareUtil.compareBooleans(this.isFirstSet(), other.isFirstSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The set flags are equal at this point, so when this field is set the other one is too
        // and compareStrings receives two non-null strings.
        if (this.isFirstSet()) {
            lastComparison = CompareUtil.compareStrings(this.first, other.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = CompareUtil.compareBooleans(this.isSecondSet(), other.isSecondSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSecondSet()) {
            lastComparison = CompareUtil.compareStrings(this.second, other.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleans(this.isThirdSet(), other.isThirdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isThirdSet()) {
            lastComparison = CompareUtil.compareStrings(this.third, other.third);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleans(this.isFourthSet(), other.isFourthSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isFourthSet()) {
            lastComparison = CompareUtil.compareStrings(this.fourth, other.fourth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // All four fields agree in both set state and value.
        return 0;
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        FieldDesc field;
        // Reads fields until one of type 0 arrives. Fields missing from the stream keep whatever
        // value the object already had, so call clear first to get a fresh record.
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // type 0 ends the struct, type 11 is a string
            if (field.type == 0) {
                break;
            }

            // A known id with a type other than 11, or an unknown id, is skipped with
            // ProtocolUtil.skip so the next readFieldBegin starts at the following field.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.first = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.second = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.third = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.fourth = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Called after every field, including skipped ones, to pair with readFieldBegin.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate runs only after all fields are read.
        validate();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        oprot.writeStructBegin(EMPTY_STRUCT);

        // Only non-null fields are written, in id order, followed by writeFieldStop to close the
        // field list.
        if (this.first != null) {
          oprot.writeFieldBegin(FIRST_FIELD);
          oprot.writeString(this.first);
          oprot.writeFieldEnd();
        }

        if (this.second != null) {
            oprot.writeFieldBegin(SECOND_FIELD);
            oprot.writeString(this.second);
            oprot.writeFieldEnd();
        }

        if (this.third != null) {
            oprot.writeFieldBegin(THIRD_FIELD);
            oprot.writeString(this.third);
            oprot.writeFieldEnd();
        }

        if (this.fourth != null) {
            oprot.writeFieldBegin(FOURTH_FIELD);
            oprot.writeString(this.fourth);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // Keys are the FieldDesc names. Only keys present in json overwrite a field; absent
            // keys leave the current value in place.
            if (json.has(FIRST_FIELD.getName())) {
                this.first = json.optString(FIRST_FIELD.getName());
            }

            if (json.has(SECOND_FIELD.getName())) {
                this.second = json.optString(SECOND_FIELD.getName());
            }

            if (json.has(THIRD_FIELD.getName())) {
                this.third = json.optString(THIRD_FIELD.getName());
            }

            if (json.has(FOURTH_FIELD.getName())) {
                this.fourth = json.optString(FOURTH_FIELD.getName());
            }

        }catch (Exception e) {
            // Any exception from the JSON calls is wrapped in ProtocolException, the one checked
            // exception these methods declare.
            throw new ProtocolException(e);
        }
    }
    
    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // Writes into the caller's object. Unset fields add no key, and put replaces any value
            // already stored under the same name.
            if (this.first != null) {
                json.put(FIRST_FIELD.getName(), this.first);
            }

            if (this.second != null) {
                json.put(SECOND_FIELD.getName(), this.second);
            }

            if (this.third != null) {
                json.put(THIRD_FIELD.getName(), this.third);
            }

            if (this.fourth != null) {
                json.put(FOURTH_FIELD.getName(), this.fourth);
            }
        }catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Called by read, write, readJson and writeJson. With an empty body it never throws, so those
     * methods fail only on protocol or JSON errors.
     */
    public void validate() throws ProtocolException {
        // no required fields
    }
}
