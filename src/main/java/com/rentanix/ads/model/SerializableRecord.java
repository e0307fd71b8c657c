/*
 * Holds six optional string values and moves them to and from a Protocol stream or a JSONObject.
 * The six FieldDesc constants give wire ids 1 to 6 and double as the JSON keys. Being set means
 * being non-null: copying, equality, ordering and both writers all branch on that test alone, and
 * there is no flag that could disagree with the value. Readers only assign the fields they
 * encounter, so a record reused for a second read keeps any field the new input lacks. Every
 * serialization path calls validate, which checks nothing.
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

/*
 * Record of six optional string fields, serialized either through a Protocol
 * or as a JSON object.
 * */
public class SerializableRecord implements Structure {
    /**
     * Descriptor passed to writeStructBegin; a single static instance is shared by every write
     * call.
     */
    private static final StructDesc EMPTY_STRUCT = new StructDesc("");
    /**
     * Name, type code 11 for string, and field id, in that order. The ids must match the case
     * labels in read; the name is the key used by readJson and writeJson.
     */
    public static final FieldDesc FIRST_FIELD = new FieldDesc("19963843BC825DFAF94DCBD3D1A37A75", (byte)11, (short)1, SharedInfo.getInstance());
    public static final FieldDesc SECOND_FIELD = new FieldDesc("DCDE6E70F0532C16B81E20C5ABA889C6", (byte)11, (short)2, SharedInfo.getInstance());
    public static final FieldDesc THIRD_FIELD = new FieldDesc("73A172E65BE001FF1D8D5AE845D0B50C", (byte)11, (short)3, SharedInfo.getInstance());
    public static final FieldDesc FOURTH_FIELD = new FieldDesc("FE22EC5556A5A66E7E167C105354EF77", (byte)11, (short)4, SharedInfo.getInstance());
    public static final FieldDesc FIFTH_FIELD = new FieldDesc("7E6B26547F17A4AF24B904CA0FCCCCC6", (byte)11, (short)5, SharedInfo.getInstance());
    public static final FieldDesc SIXTH_FIELD = new FieldDesc("34569FC671480C3B6959637432EABEC5", (byte)11, (short)6, SharedInfo.getInstance());

    /**
     * null means unset for each of the six fields; every accessor and serializer relies on that.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;
    private String sixth;

    /**
     * Leaves all six fields null, i.e. unset.
     */
    public SerializableRecord() {
        super();
    }

    /**
     * Arguments are stored directly; passing null for any of them leaves that field unset.
     */
    public SerializableRecord(String first, String second, String third, String fourth, String fifth, String sixth) {
        this();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SerializableRecord(SerializableRecord other) {
        // Copies each set field by reference, which is enough because String is immutable; unset
        // fields are already null in the new object. other must not be null.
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
        if (other.isFifthSet()) {
            this.fifth = other.fifth;
        }
        if (other.isSixthSet()) {
            this.sixth = other.sixth;
        }
    }

    /**
     * Same result as the copy constructor; changes to the copy never show in this record.
     */
    public SerializableRecord copy() {
        return new SerializableRecord(this);
    }

    /**
     * Unsets every field; useful before read, which otherwise keeps fields that the stream does
     * not contain.
     */
    public void clear() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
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
     * Only false changes anything. Calling it with true on an unset field still leaves it unset,
     * because set is derived from the value being non-null.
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

    public String getFifth() {
        return fifth;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void unsetFifth() {
        this.fifth = null;
    }

    // Returns true if field fifth is set (has been assigned a value) and
    // false otherwise.
    public boolean isFifthSet() {
        return this.fifth != null;
    }

    public void setFifthSet(boolean value) {
        if (!value) {
            this.fifth = null;
        }
    }

    public String getSixth() {
        return sixth;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public void unsetSixth() {
        this.sixth = null;
    }

    // Returns true if field sixth is set (has been assigned a value) and
    // false otherwise.
    public boolean isSixthSet() {
        return this.sixth != null;
    }

    public void setSixthSet(boolean value) {
        if (!value) {
            this.sixth = null;
        }
    }

    @Override
    public boolean equals(Object that) {
        // Returns false for null and for any non-SerializableRecord; otherwise delegates to
        // isEqualTo.
        if (that == null) {
            return false;
        }

        if (that instanceof SerializableRecord) {
            return this.isEqualTo((SerializableRecord)that);
        }
        return false;
    }

    public boolean isEqualTo(SerializableRecord that) {
        if (that == null) {
            return false;
        }

        // Each of the six fields must be either unset on both sides or set on both with equal
        // strings. For example, fifth "a" on both sides passes, while fifth "a" against an unset
        // fifth returns false immediately.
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

        boolean ffifthset = this.isFifthSet();
        boolean sfifthset = that.isFifthSet();
        if (ffifthset || sfifthset) {
            if (!ffifthset || !sfifthset) {
                return false;
            }

            if (!this.fifth.equals(that.fifth)) {
                return false;
            }
        }

        boolean fsixthset = this.isSixthSet();
        boolean ssixthset = that.isSixthSet();
        if (fsixthset || ssixthset) {
            if (!fsixthset || !ssixthset) {
                return false;
            }

            if (!this.sixth.equals(that.sixth)) {
                return false;
            }
        }

        // All six fields matched, so the records are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash; still consistent with equals
        return 0;
    }

    @Override
    public int compareTo2(Object that) {
        // Different classes sort by their class names, before any field is looked at. A null that
        // throws NullPointerException here.
        if (!this.getClass().equals(that.getClass())) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        }

        SerializableRecord other = (SerializableRecord)that;
        // lastComparison holds the result of the latest step; each step returns as soon as it is
        // nonzero.
        int lastComparison = 0;

        // Field order is first through sixth. Within a field the set flags are compared before the
        // values, so a set field and an unset one are ordered by the flag alone.
        lastComparison = CompareUtil.compareBooleans(this.isFirstSet(), other.isFirstSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The flags already agree here, so both strings are non-null when compareStrings is
        // called.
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

        lastComparison = CompareUtil.compareBooleans(this.isFifthSet(), other.isFifthSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isFifthSet()) {
            lastComparison = CompareUtil.compareStrings(this.fifth, other.fifth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        lastComparison = CompareUtil.compareBooleans(this.isSixthSet(), other.isSixthSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSixthSet()) {
            lastComparison = CompareUtil.compareStrings(this.sixth, other.sixth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        // Every field agreed in set state and value, so the records rank equal.
        return 0;
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        FieldDesc field;
        // Consumes fields until a type 0 header appears. The loop only assigns; it never clears
        // fields the stream leaves out.
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // type 0 ends the struct, type 11 is a string
            if (field.type == 0) {
                break;
            }

            // Ids 1 to 6 with type 11 are read as strings. Any other type for those ids, and any
            // other id, goes through ProtocolUtil.skip so the stream stays aligned with the next
            // field header.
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
                case 5:
                    if (field.type == 11) {
                        this.fifth = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.sixth = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // Closes each field, whether it was read or skipped, before the next header is read.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // validate is applied to the fully assembled record.
        validate();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        // validate runs before anything is written, so a failing check would leave the output
        // untouched.
        validate();
        
        oprot.writeStructBegin(EMPTY_STRUCT);

        // Each non-null field is written with its descriptor, value and field end, in id order;
        // unset fields produce no output at all.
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

        if (this.fifth != null) {
            oprot.writeFieldBegin(FIFTH_FIELD);
            oprot.writeString(this.fifth);
            oprot.writeFieldEnd();
        }

        if (this.sixth != null) {
            oprot.writeFieldBegin(SIXTH_FIELD);
            oprot.writeString(this.sixth);
            oprot.writeFieldEnd();
        }

        // writeFieldStop ends the field list before writeStructEnd closes the struct.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
    
    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // Looks up each FieldDesc name. A missing key leaves that field as it was, so a sparse
            // object updates only the fields it names.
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

            if (json.has(FIFTH_FIELD.getName())) {
                this.fifth = json.optString(FIFTH_FIELD.getName());
            }
            if (json.has(SIXTH_FIELD.getName())) {
                this.sixth = json.optString(SIXTH_FIELD.getName());
            }

        }catch (Exception e) {
            // Exceptions thrown by the JSON calls surface as ProtocolException with the original
            // as cause.
            throw new ProtocolException(e);
        }
    }
    
    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        try {
            // Adds one key per non-null field to the supplied object; an existing entry with the
            // same name is replaced by put.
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
            
            if (this.fifth != null) {
                json.put(FIFTH_FIELD.getName(), this.fifth);
            }
            if (this.sixth != null) {
                json.put(SIXTH_FIELD.getName(), this.sixth);
            }
        }catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Shared check for read, write, readJson and writeJson. It is empty, so every record passes
     * regardless of which fields are set.
     */
    public void validate() throws ProtocolException {
        // no required fields
    }
}
