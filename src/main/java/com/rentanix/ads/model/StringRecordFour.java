/*
 * Holds four optional string values and moves them between a field-by-field Protocol stream, a
 * JSONObject and other instances. A value counts as set exactly when it is non-null, and the
 * accessors, isEqualTo, compareTo2, read, write and the JSON methods all rely on that test. The
 * static FieldDesc constants give each value an id from 1 to 4 and type code 11. write emits those
 * descriptors and their names key the JSON entries, while read matches incoming ids and type codes
 * against the same numbers. read and readJson leave values they do not find unchanged, so clear is
 * needed to reuse an instance from scratch.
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

public class StringRecordFour implements Structure
{
    /**
     * Struct descriptor passed to writeStructBegin; read does not use it.
     */
    private static final StructDesc structDesc = new StructDesc("");

    /**
     * Descriptor for the first value: its name keys the JSON entry, 11 is the type code read
     * requires, and 1 is the id read switches on and write emits. The other three descriptors
     * repeat this with ids 2 to 4.
     */
    public static final FieldDesc firstFieldDesc = new FieldDesc("BBEA9A73F64F92B63D875FCA78CC6A5F",
                                                                 (byte)11,
                                                                 (short)1,
                                                                 SharedInfo.getInstance());

    public static final FieldDesc secondFieldDesc = new FieldDesc("EE4F1BD2E296BE4A1DBB75B5D20E3805",
                                                                  (byte)11,
                                                                  (short)2,
                                                                  SharedInfo.getInstance());

    public static final FieldDesc thirdFieldDesc = new FieldDesc("27805DCE89872761B1BB9408C8DD5981",
                                                                 (byte)11,
                                                                 (short)3,
                                                                 SharedInfo.getInstance());

    public static final FieldDesc fourthFieldDesc = new FieldDesc("622CC90E7953A58D2BC7397C83379C73",
                                                                  (byte)11,
                                                                  (short)4,
                                                                  SharedInfo.getInstance());

    /**
     * All four values start null, so nothing is set until a setter, read or readJson runs.
     */
    public StringRecordFour()
    {
    }

    /**
     * A null argument leaves that value unset, and write will then omit its field.
     */
    public StringRecordFour(final String first,
                            final String second,
                            final String third,
                            final String fourth)
    {
        this();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StringRecordFour(final StringRecordFour other)
    {
        // Unset source values stay null, keeping the same set/unset pattern; shared String
        // references cannot be changed through either object, since String is immutable.
        if (other.isFirstSet()) {
            first = other.first;
        }
        if (other.isSecondSet()) {
            second = other.second;
        }
        if (other.isThirdSet()) {
            third = other.third;
        }
        if (other.isFourthSet()) {
            fourth = other.fourth;
        }
    }

    /**
     * Returns a separate object equal to this by isEqualTo, built by the copy constructor.
     */
    public StringRecordFour copy()
    {
        return new StringRecordFour(this);
    }

    /**
     * Returns every value to the unset state, which read and readJson do not do by themselves.
     */
    public void clear()
    {
    	this.first	= null;
    	this.second	= null;
    	this.third	= null;
    	this.fourth	= null;
    }

    /**
     * Value for field id 1; null means unset.
     */
    private String first;

    public String getFirst()
    {
    	return this.first;
    }

    public void setFirst(String x)
    {
    	this.first = x;
    }

    public void clearFirst()
    {
    	this.first = null;
    }

    public boolean isFirstSet()
    {
    	return this.first != null;
    }

    /**
     * Only false changes anything; presence cannot be switched on without a value, so true is
     * ignored.
     */
    public void setFirstSet(boolean value)
    {
    	if (!value) {
    		this.first = null;
    	}
    }

    /**
     * Value for field id 2; it and the third and fourth values repeat the accessor pattern of
     * first.
     */
    private String second;

    public String getSecond()
    {
    	return this.second;
    }

    public void setSecond(String x)
    {
    	this.second = x;
    }

    public void clearSecond()
    {
    	this.second = null;
    }

    public boolean isSecondSet()
    {
    	return this.second != null;
    }

    public void setSecondSet(boolean value)
    {
    	if (!value) {
    		this.second = null;
    	}
    }

    private String third;

    public String getThird()
    {
    	return this.third;
    }

    public void setThird(String x)
    {
    	this.third = x;
    }

    public void clearThird()
    {
    	this.third = null;
    }

    public boolean isThirdSet()
    {
    	return this.third != null;
    }

    public void setThirdSet(boolean value)
    {
    	if (!value) {
    		this.third = null;
    	}
    }

    private String fourth;

    public String getFourth()
    {
    	return this.fourth;
    }

    public void setFourth(String x)
    {
    	this.fourth = x;
    }

    public void clearFourth()
    {
    	this.fourth = null;
    }

    public boolean isFourthSet()
    {
    	return this.fourth != null;
    }

    public void setFourthSet(boolean value)
    {
    	if (!value) {
    		this.fourth = null;
    	}
    }


    /**
     * Delegates to isEqualTo for StringRecordFour instances and subclasses; null and any other
     * type give false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == null) {
            return false;
        }
        if (other instanceof StringRecordFour) {
            return this.isEqualTo((StringRecordFour)other);
        }
        return false;
    }

    /**
     * Compares the four values in id order and returns false as soon as one is set on only one
     * side or differs in text; two unset values are equal. For example, records that differ only
     * in fourth pass the first three checks and fail at the fourth.
     */
    public boolean isEqualTo(StringRecordFour other)
    {
        if (other == null) {
            return false;
        }

        boolean this_present_first = isFirstSet();
        boolean other_present_first = other.isFirstSet();
        if (this_present_first || other_present_first) {
            if (!(this_present_first && other_present_first)) {
                return false;
            }

            // Both flags were true, so this.first is non-null here.
            if (!this.first.equals(other.first)) {
                return false;
            }

        }

        boolean this_present_second = isSecondSet();
        boolean other_present_second = other.isSecondSet();
        if (this_present_second || other_present_second) {
            if (!(this_present_second && other_present_second)) {
                return false;
            }

            if (!this.second.equals(other.second)) {
                return false;
            }

        }

        boolean this_present_third = isThirdSet();
        boolean other_present_third = other.isThirdSet();
        if (this_present_third || other_present_third) {
            if (!(this_present_third && other_present_third)) {
                return false;
            }

            if (!this.third.equals(other.third)) {
                return false;
            }

        }

        boolean this_present_fourth = isFourthSet();
        boolean other_present_fourth = other.isFourthSet();
        if (this_present_fourth || other_present_fourth) {
            if (!(this_present_fourth && other_present_fourth)) {
                return false;
            }

            if (!this.fourth.equals(other.fourth)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Every instance hashes to 0, so records that are equal by isEqualTo always share a hash.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Differing classes are ordered by name; otherwise the four values are compared in id order,
     * presence first and text only when both are set. o must be non-null because o.getClass() is
     * called first.
     */
    @Override
    public int compareTo2(Object o)
    {
        if (!getClass().equals(o.getClass())) {
            // For example, a StringRecordFour compared with a StringRecordFive returns 111 - 105 =
            // 6, from the o of Four against the i of Five.
            return getClass().getName().compareTo(o.getClass().getName());
        }
        
        StringRecordFour other = (StringRecordFour)o;
        int lastComparison = 0;

        // A presence mismatch decides the order before any text is examined.
        lastComparison = CompareUtil.compareBooleanValues(isFirstSet(), other.isFirstSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both flags are equal once the previous check passes, so testing this side suffices.
        if (isFirstSet())
        {
            lastComparison = CompareUtil.compareStrings(first, other.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(isSecondSet(), other.isSecondSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSecondSet())
        {
            lastComparison = CompareUtil.compareStrings(second, other.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(isThirdSet(), other.isThirdSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isThirdSet())
        {
            lastComparison = CompareUtil.compareStrings(third, other.third);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(isFourthSet(), other.isFourthSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isFourthSet())
        {
            lastComparison = CompareUtil.compareStrings(fourth, other.fourth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every value agrees in presence and text.
        return 0;
    }


    /**
     * Loops over incoming fields until type code 0, then ends the struct and validates. Ids 1 to 4
     * with type code 11 overwrite their value; a wrong type code or an unknown id is skipped so
     * the next field starts at the right place. Fields that never arrive leave their values as
     * they were, and a repeated id keeps the last one read.
     */
    @Override
    public void read(final Protocol iprot) throws ProtocolException
    {
        iprot.readStructBegin();
        while (true)
        {
            FieldDesc field = iprot.readFieldBegin();
            // The terminator exits before readFieldEnd, which pairs only with real fields.
            if (field.type == (byte)0) {
                break;
            }
            switch (field.id)
            {
                case 1:
                {
                    if (field.type == (byte)11) {
                        first = iprot.readString();
                    } else {
                        // Skipping on a type code mismatch leaves first unchanged.
                        ProtocolUtil.skip(iprot, field.type);
                    }
                }
                break;
            case 2:
                {
                    if (field.type == (byte)11) {
                        second = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                }
                break;
            case 3:
                {
                    if (field.type == (byte)11) {
                        third = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                }
                break;
            case 4:
                {
                    if (field.type == (byte)11) {
                        fourth = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                }
                break;
            // Fields with ids other than 1 to 4 are consumed and discarded.
            default:
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * Writes only the non-null values, in id order 1 to 4, with their static descriptors, then
     * closes the field list with writeFieldStop and ends the struct.
     */
    @Override
    public void write(final Protocol oprot) throws ProtocolException
    {
        validate();

        oprot.writeStructBegin(structDesc);
        if (first != null) {
            oprot.writeFieldBegin(firstFieldDesc);
            oprot.writeString(this.first);
            oprot.writeFieldEnd();
        }
        if (second != null) {
            oprot.writeFieldBegin(secondFieldDesc);
            oprot.writeString(this.second);
            oprot.writeFieldEnd();
        }
        if (third != null) {
            oprot.writeFieldBegin(thirdFieldDesc);
            oprot.writeString(this.third);
            oprot.writeFieldEnd();
        }
        if (fourth != null) {
            oprot.writeFieldBegin(fourthFieldDesc);
            oprot.writeString(this.fourth);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Has no checks, so the calls to it from read, write and the JSON methods never throw.
     */
    public void validate() throws ProtocolException
    {
    }

    /**
     * Each descriptor name present as a key is read with optString into its value; absent keys
     * change nothing, and any exception from the JSON calls becomes a ProtocolException.
     */
    @Override
    public void readJson(final JSONObject json) throws ProtocolException
    {
        validate();
        try {
            if (json.has(StringRecordFour.firstFieldDesc.getName())) {
                this.first = json.optString(StringRecordFour.firstFieldDesc.getName());
            }
            if (json.has(StringRecordFour.secondFieldDesc.getName())) {
                this.second = json.optString(StringRecordFour.secondFieldDesc.getName());
            }
            if (json.has(StringRecordFour.thirdFieldDesc.getName())) {
                this.third = json.optString(StringRecordFour.thirdFieldDesc.getName());
            }
            if (json.has(StringRecordFour.fourthFieldDesc.getName())) {
                this.fourth = json.optString(StringRecordFour.fourthFieldDesc.getName());
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Puts one entry per set value under its descriptor name and skips unset ones, so the JSON
     * object holds only keys for non-null values.
     */
    @Override
    public void writeJson(final JSONObject json) throws ProtocolException
    {
        validate();
        try {
            String firstTemp = null;
            firstTemp = getFirst();
            // Skipping null avoids org.json's put behaviour of removing the key when given a null
            // value.
            if(firstTemp != null) {
                json.put(StringRecordFour.firstFieldDesc.getName(), firstTemp);
            }
            String secondTemp = null;
            secondTemp = getSecond();
            if(secondTemp != null) {
                json.put(StringRecordFour.secondFieldDesc.getName(), secondTemp);
            }
            String thirdTemp = null;
            thirdTemp = getThird();
            if(thirdTemp != null) {
                json.put(StringRecordFour.thirdFieldDesc.getName(), thirdTemp);
            }
            String fourthTemp = null;
            fourthTemp = getFourth();
            if(fourthTemp != null) {
                json.put(StringRecordFour.fourthFieldDesc.getName(), fourthTemp);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
}
