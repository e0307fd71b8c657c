/*
 * Holds five optional string values and moves them between a field-by-field Protocol stream, a
 * JSONObject and other instances. A value counts as set exactly when it is non-null, and the
 * set/clear helpers, equality, ordering and both serializers all rely on that one test rather than
 * on separate flags. The static FieldDesc constants tie each value to an id from 1 to 5 and to
 * type code 11. write emits those descriptors and their names key the JSON form, while read
 * matches incoming ids and type codes against the same numbers. read and readJson only overwrite
 * the values they find, so a reused instance keeps anything else it held unless clear runs first.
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

public class StringRecordFive implements Structure
{
    /**
     * Struct descriptor handed to writeStructBegin; read never consults it.
     */
    private static final StructDesc structDesc = new StructDesc("");

    /**
     * Descriptor for the first value: its name is the JSON key used by readJson and writeJson, 11
     * is the type code read requires before reading a string for this id, and 1 is the id that
     * read switches on and write emits. The next four descriptors follow the same pattern with ids
     * 2 to 5.
     */
    public static final FieldDesc firstFieldDesc = new FieldDesc("B8EE48DEA2BD655D9A89AE1F3B101FA8",
                                                                 (byte)11,
                                                                 (short)1,
                                                                 SharedInfo.getInstance());

    public static final FieldDesc secondFieldDesc = new FieldDesc("CA1D98568AB129360657F2AE17033BB7",
                                                                  (byte)11,
                                                                  (short)2,
                                                                  SharedInfo.getInstance());

    public static final FieldDesc thirdFieldDesc = new FieldDesc("6B212CE90AF60563FD6582EAF5E26427",
                                                                 (byte)11,
                                                                 (short)3,
                                                                 SharedInfo.getInstance());

    public static final FieldDesc fourthFieldDesc = new FieldDesc("867A799C94669CF04EE2ADF4A103BEB4",
                                                                  (byte)11,
                                                                  (short)4,
                                                                  SharedInfo.getInstance());

    public static final FieldDesc fifthFieldDesc = new FieldDesc("D8AB2F1E7E3BA116D3AB87AC0C4A436D",
                                                                 (byte)11,
                                                                 (short)5,
                                                                 SharedInfo.getInstance());

    /**
     * Leaves all five values null, so every isXSet method returns false until a setter, read or
     * readJson fills them.
     */
    public StringRecordFive()
    {
    }

    /**
     * Stores the arguments as given; passing null for any of them leaves that value unset, and
     * write will then omit its field.
     */
    public StringRecordFive(final String first,
                            final String second,
                            final String third,
                            final String fourth,
                            final String fifth)
    {
        this();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public StringRecordFive(final StringRecordFive other)
    {
        // An unset source value is simply left null here, so the copy has the same set/unset
        // pattern; sharing the references is enough because String is immutable.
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
        if (other.isFifthSet()) {
            fifth = other.fifth;
        }
    }

    /**
     * Delegates to the copy constructor, so the result is equal to this by isEqualTo but is a
     * separate object whose later setter calls do not affect this one.
     */
    public StringRecordFive copy()
    {
        return new StringRecordFive(this);
    }

    /**
     * Resets every value to the unset state; call it before read or readJson on a reused instance,
     * since those only overwrite what they find.
     */
    public void clear()
    {
    	this.first	= null;
    	this.second	= null;
    	this.third	= null;
    	this.fourth	= null;
    	this.fifth	= null;
    }

    /**
     * Value for field id 1; null means unset, and every presence check in this class tests exactly
     * that.
     */
    private String first;

    public String getFirst()
    {
    	return this.first;
    }

    /**
     * Passing null here has the same effect as clearFirst.
     */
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
     * Only false has an effect, clearing the value; true cannot mark a value present, because
     * presence is non-null and must come from setFirst, read or readJson.
     */
    public void setFirstSet(boolean value)
    {
    	if (!value) {
    		this.first = null;
    	}
    }

    /**
     * Value for field id 2; it and the third to fifth values below use the same getter, setter,
     * clear, isSet and setSet pattern as first.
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

    private String fifth;

    public String getFifth()
    {
    	return this.fifth;
    }

    public void setFifth(String x)
    {
    	this.fifth = x;
    }

    public void clearFifth()
    {
    	this.fifth = null;
    }

    public boolean isFifthSet()
    {
    	return this.fifth != null;
    }

    public void setFifthSet(boolean value)
    {
    	if (!value) {
    		this.fifth = null;
    	}
    }

    /**
     * Accepts only StringRecordFive instances, subclasses included since instanceof is used, and
     * delegates to isEqualTo; null and other types give false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == null) {
            return false;
        }
        if (other instanceof StringRecordFive) {
            return this.isEqualTo((StringRecordFive)other);
        }
        return false;
    }

    /**
     * Walks the values in id order and returns false at the first one where exactly one side is
     * set, or both are set with different text; two unset values count as equal. For example, with
     * first "a" on both sides and second set only on this, it returns false at the second check
     * and never looks at third to fifth.
     */
    public boolean isEqualTo(StringRecordFive other)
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

            // this.first cannot be null at this point, since both presence flags were true.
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

        boolean this_present_fifth = isFifthSet();
        boolean other_present_fifth = other.isFifthSet();
        if (this_present_fifth || other_present_fifth) {
            if (!(this_present_fifth && other_present_fifth)) {
                return false;
            }

            if (!this.fifth.equals(other.fifth)) {
                return false;
            }

        }

        return true;
    }

    /**
     * Returns 0 for every instance, which keeps the hash of two equal records equal whatever their
     * values.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, otherwise by the five values in id order; o
     * must not be null because o.getClass() is called first. For each value the presence flags are
     * compared before the text, and the first nonzero result is returned.
     */
    @Override
    public int compareTo2(Object o)
    {
        if (!getClass().equals(o.getClass())) {
            // Different classes are ordered by fully qualified name: comparing a StringRecordFive
            // with a StringRecordFour finds the first difference at the i of Five against the o of
            // Four and returns 105 - 111 = -6.
            return getClass().getName().compareTo(o.getClass().getName());
        }
        
        StringRecordFive other = (StringRecordFive)o;
        int lastComparison = 0;

        // A difference in presence decides the result before any text is compared.
        lastComparison = CompareUtil.compareBooleanValues(isFirstSet(), other.isFirstSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only this side is tested because the previous step has already returned unless both
        // flags agree.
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
        lastComparison = CompareUtil.compareBooleanValues(isFifthSet(), other.isFifthSet());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isFifthSet())
        {
            lastComparison = CompareUtil.compareStrings(fifth, other.fifth);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // All five values agree in presence and text, the same condition under which isEqualTo
        // returns true.
        return 0;
    }


    /**
     * Reads fields until one with type code 0 arrives, then closes the struct and runs validate.
     * Ids 1 to 5 carrying type code 11 overwrite the matching value; a known id with another type
     * code, and any unknown id, is passed to ProtocolUtil.skip so the stream stays aligned for the
     * next field. Values absent from the stream keep what this instance held before, and a
     * repeated id overwrites the earlier value.
     */
    @Override
    public void read(final Protocol iprot) throws ProtocolException
    {
        iprot.readStructBegin();
        while (true)
        {
            FieldDesc field = iprot.readFieldBegin();
            // The loop breaks before readFieldEnd, so readFieldEnd is only called for real fields,
            // never for the terminator.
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
                        // A mismatched type code is skipped rather than read, leaving first
                        // unchanged.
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
            case 5:
                {
                    if (field.type == (byte)11) {
                        fifth = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                }
                break;
            // Unknown ids are consumed and ignored, so a stream carrying extra fields still
            // parses.
            default:
                ProtocolUtil.skip(iprot, field.type);
            }
            // Runs after every handled or skipped field, pairing each readFieldBegin that did not
            // end the loop.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * Runs validate, then writes only the non-null values in id order 1 to 5 using the static
     * descriptors, so an unset value leaves no field in the output; writeFieldStop follows the
     * last written field and precedes the struct end.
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
        if (fifth != null) {
            oprot.writeFieldBegin(fifthFieldDesc);
            oprot.writeString(this.fifth);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Contains no checks, so the calls to it from read, write, readJson and writeJson never fail.
     */
    public void validate() throws ProtocolException
    {
    }

    /**
     * Looks up each descriptor name as a key; a missing key leaves the matching value untouched,
     * and a present one is stored through optString, which gives a string form even for a
     * non-string JSON value. Any exception from the JSON calls is wrapped in ProtocolException.
     */
    @Override
    public void readJson(final JSONObject json) throws ProtocolException
    {
        validate();
        try {
            if (json.has(StringRecordFive.firstFieldDesc.getName())) {
                this.first = json.optString(StringRecordFive.firstFieldDesc.getName());
            }
            if (json.has(StringRecordFive.secondFieldDesc.getName())) {
                this.second = json.optString(StringRecordFive.secondFieldDesc.getName());
            }
            if (json.has(StringRecordFive.thirdFieldDesc.getName())) {
                this.third = json.optString(StringRecordFive.thirdFieldDesc.getName());
            }
            if (json.has(StringRecordFive.fourthFieldDesc.getName())) {
                this.fourth = json.optString(StringRecordFive.fourthFieldDesc.getName());
            }
            if (json.has(StringRecordFive.fifthFieldDesc.getName())) {
                this.fifth = json.optString(StringRecordFive.fifthFieldDesc.getName());
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    /**
     * Adds one entry per non-null value under the descriptor name, so unset values produce no key
     * and readJson on a fresh instance restores the same set values. Exceptions are wrapped as in
     * readJson.
     */
    @Override
    public void writeJson(final JSONObject json) throws ProtocolException
    {
        validate();
        try {
            // The null check matters because put with a null value in org.json removes the key
            // instead of storing it.
            String firstTemp = null;
            firstTemp = getFirst();
            if(firstTemp != null) {
                json.put(StringRecordFive.firstFieldDesc.getName(), firstTemp);
            }
            String secondTemp = null;
            secondTemp = getSecond();
            if(secondTemp != null) {
                json.put(StringRecordFive.secondFieldDesc.getName(), secondTemp);
            }
            String thirdTemp = null;
            thirdTemp = getThird();
            if(thirdTemp != null) {
                json.put(StringRecordFive.thirdFieldDesc.getName(), thirdTemp);
            }
            String fourthTemp = null;
            fourthTemp = getFourth();
            if(fourthTemp != null) {
                json.put(StringRecordFive.fourthFieldDesc.getName(), fourthTemp);
            }
            String fifthTemp = null;
            fifthTemp = getFifth();
            if(fifthTemp != null) {
                json.put(StringRecordFive.fifthFieldDesc.getName(), fifthTemp);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }
}
