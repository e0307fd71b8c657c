/*
 * Holds an ad configuration record of twelve numbered fields and converts it between a Java
 * object, a field-tagged Protocol stream and org.json objects. Reference fields count as present
 * when non-null, while the three int fields keep their presence in the setFlags array. The read
 * method accepts fields in any order, and the write method emits them in id order; each field is
 * tagged with its FieldDesc, and each FieldDesc name doubles as the JSON key. Nested records
 * (AdDetails list elements, Profile, AdItem, SerializableRecord, AdSettings) are handled by their
 * own copy, read, write, JSON and comparison methods. isEqualTo and compareTo2 walk the fields in
 * the same id order.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import com.rentanix.ads.serial.protocol.TList;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements Structure, whose read, write, readJson, writeJson and compareTo2 methods are
 * overridden below and which nested records are also driven through.
 */
public class AdConfig implements Structure {
	private final static int FLAG_ENABLED = 1;
	private final static int FLAG_DISABLED = 2;
	private final static int NO_FLAGS = 0;

	/**
	 * Passed to writeStructBegin at the start of every binary write.
	 */
	private final static StructDesc STRUCT_DESC = new StructDesc("");

	/**
	 * Each descriptor pairs a key string with a type code and a field id; write emits it before
	 * the value, and the JSON methods use its getName() as the object key. The type code matches
	 * what read expects for the same id: 11 is read with readString, 15 as a list, 12 as a nested
	 * struct and 8 with readI32.
	 */
	public final static FieldDesc NAME_FIELD = new FieldDesc(
			"B8CF3DB38128BA61DC3AFC500EB7B39F", (byte) 11, (short) (1),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc TITLE_FIELD = new FieldDesc(
			"C9255BAC74C1D5D47BC1B7CB30443AA6", (byte) 11, (short) (2),
			com.rentanix.ads.model.SharedInfo.getInstance());

	/**
	 * Type 15 with id 3: read and write treat this field as a list whose elements are AdDetails
	 * structs.
	 */
	public final static FieldDesc ITEMS_FIELD = new FieldDesc(
			"C5DD1E663C279039F31F6FD52B4F0EDA", (byte) 15, (short) (3),
			com.rentanix.ads.model.SharedInfo.getInstance());

	/**
	 * Type 12 with id 4: a nested Profile read and written through its own methods.
	 */
	public final static FieldDesc DETAIL_FIELD = new FieldDesc(
			"88C8D4EB80BCA5891625C05BAA8110F5", (byte) 12, (short) (4),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc LINK_FIELD = new FieldDesc(
			"3B02C5EF2B38D6E150E6DFFC49B63109", (byte) 11, (short) (5),
			com.rentanix.ads.model.SharedInfo.getInstance());

	/**
	 * Type 8 with id 6: an int read with readI32; the same code is used for limit (id 7) and
	 * offset (id 8).
	 */
	public final static FieldDesc COUNT_FIELD = new FieldDesc(
			"EC359ADB4DA399D7D671F0F969794BA2", (byte) 8, (short) (6),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc LIMIT_FIELD = new FieldDesc(
			"1800766CA1E27271BF1EFCF6B9879BBD", (byte) 8, (short) (7),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc OFFSET_FIELD = new FieldDesc(
			"2C570A444C432B1EA70A147B4482B647", (byte) 8, (short) (8),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc TAG_FIELD = new FieldDesc(
			"434DA70F38D2AE2CD9319623D6347833", (byte) 11, (short) (9),
			com.rentanix.ads.model.SharedInfo.getInstance());

	/**
	 * Ids 10, 11 and 12 are all type 12, holding AdItem, SerializableRecord and AdSettings
	 * respectively.
	 */
	public final static FieldDesc FIRST_FIELD = new FieldDesc(
			"2F27FA513DB64EE5720A184BB625142A", (byte) 12, (short) (10),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc SECOND_FIELD = new FieldDesc(
			"8B6E3CC97A8EC3F65BE41D94B63CD4ED", (byte) 12, (short) (11),
			com.rentanix.ads.model.SharedInfo.getInstance());

	public final static FieldDesc THIRD_FIELD = new FieldDesc(
			"A089544E9067A5D02F2D26A5BD5C80EE", (byte) 12, (short) (12),
			com.rentanix.ads.model.SharedInfo.getInstance());

	/**
	 * A reference field is absent exactly when it is null; there is no separate flag for it.
	 */
	private String name;
	private String title;
	/**
	 * Raw Vector whose elements are expected to be AdDetails; the copy constructor, write and
	 * writeJson cast each element, so any other element type raises ClassCastException there.
	 */
	private Vector items;
	private Profile detail;
	private String link;
	/**
	 * Primitive ints cannot be null, so whether count, limit and offset are present lives in
	 * setFlags instead.
	 */
	private int count;
	private int limit;
	private int offset;
	private String tag;
	private AdItem first;
	private SerializableRecord second;
	private AdSettings third;

	/*
	 * Whether count ([0]), limit ([1]) and offset ([2]) have been set.
	 */
	private boolean[] setFlags = new boolean[3];

	/**
	 * Leaves every reference null, every int 0 and every presence flag false, so the record starts
	 * with no field present.
	 */
	public AdConfig() {
        super();
    }

    /**
     * Builds a deep copy: nested records and each AdDetails are copied through their own copy
     * constructors, while Strings are shared since they are immutable. other must be non-null, as
     * its flags are read before any check.
     */
    public AdConfig(final AdConfig other) {
        super();
        // Flags are copied first so the three ints keep the same presence state as in other.
        System.arraycopy(other.setFlags, 0, setFlags, 0, setFlags.length);
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetTitle()) {
            this.title = other.title;
        }
        if (other.isSetItems()) {
            // A fresh Vector with copied elements means later changes to either list do not affect
            // the other.
            final Vector vect = new Vector();
            for (final Enumeration e = other.items.elements(); e.hasMoreElements();) {
            	AdDetails elem = (AdDetails) e.nextElement();
                vect.addElement(new AdDetails(elem));
            }
            this.items = vect;
        }
        if (other.isSetDetail()) {
        	this.detail = new Profile(other.detail);
        }
        if (other.isSetLink()) {
            this.link = other.link;
        }
        // The ints are copied even when unset; their presence follows the flags copied above.
        this.count = other.count;
        this.limit = other.limit;
        this.offset = other.offset;
        if (other.isSetTag()) {
            this.tag = other.tag;
        }
        if (other.isSetFirst()) {
            this.first = new AdItem(other.first);
        }
        if (other.isSetSecond()) {
            this.second = new SerializableRecord(other.second);
        }
        if (other.isSetThird()) {
            this.third = new AdSettings(other.third);
        }
    }

    /**
     * Stores each argument as given, without copying, so the caller's Vector and nested objects
     * are shared with this record. Null references leave those fields absent, but count, limit and
     * offset are marked present whatever their values, including 0.
     */
    public AdConfig(final String name, final String title, final Vector items,
    		final Profile detail, final String link, final int count,
    		final int limit, final int offset, final String tag,
    		final AdItem first, final SerializableRecord second,
    		final AdSettings third) {
        this();
        this.name = name;
        this.title = title;
        this.items = items;
        this.detail = detail;
        this.link = link;
        this.count = count;
        this.setCountIsSet(true);
        this.limit = limit;
        this.setLimitIsSet(true);
        this.offset = offset;
        this.setOffsetIsSet(true);
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Deep copy through the copy constructor, so nested records are independent of this one.
     */
    public AdConfig copy() {
        return new AdConfig(this);
    }

    /**
     * Returns the record to the state of the no-argument constructor: references null, flags false
     * and ints back to 0 so getters do not report stale numbers.
     */
    public void clear() {
        this.name = null;
        this.title = null;
        this.items = null;
        this.detail = null;
        this.link = null;
        this.setCountIsSet(false);
        this.count = 0;
        this.setLimitIsSet(false);
        this.limit = 0;
        this.setOffsetIsSet(false);
        this.offset = 0;
        this.tag = null;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void unsetName() {
        this.name = null;
    }

    /**
     * Presence is just non-null, so setName(null) has the same effect as unsetName.
     */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only false has an effect, clearing the value; true cannot mark a null name present. The same
     * holds for every reference field's IsSet setter below.
     */
    public void setNameIsSet(final boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void unsetTitle() {
        this.title = null;
    }

    public boolean isSetTitle() {
        return this.title != null;
    }

    public void setTitleIsSet(final boolean value) {
        if (!value) {
            this.title = null;
        }
    }

    /**
     * Returns 0 when the list is absent rather than failing, so it can be called before any items
     * exist.
     */
    public int getItemsSize() {
        return (this.items == null) ? 0 : this.items.size();
    }

    /**
     * Unlike getItemsSize, yields null when the list is absent, so callers must check before
     * enumerating.
     */
    public Enumeration getItemsIterator() {
        return (this.items == null) ? null : this.items.elements();
    }

    /**
     * Creates the Vector on the first add, so adding one element also makes the field present.
     */
    public void addToItems(final AdDetails elem) {
        if (this.items == null) {
            this.items = new Vector();
        }
        this.items.addElement(elem);
    }

    /**
     * Returns the stored Vector itself; changes made through it change this record.
     */
    public Vector getItems() {
        return this.items;
    }

    public void setItems(final Vector items) {
        this.items = items;
    }

    public void unsetItems() {
        this.items = null;
    }

    public boolean isSetItems() {
        return this.items != null;
    }

    public void setItemsIsSet(final boolean value) {
        if (!value) {
            this.items = null;
        }
    }

    public Profile getDetail() {
        return this.detail;
    }

    public void setDetail(final Profile detail) {
        this.detail = detail;
    }

    public void unsetDetail() {
        this.detail = null;
    }

    public boolean isSetDetail() {
        return this.detail != null;
    }

    public void setDetailIsSet(final boolean value) {
        if (!value) {
            this.detail = null;
        }
    }

    public String getLink() {
        return this.link;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public void unsetLink() {
        this.link = null;
    }

    public boolean isSetLink() {
        return this.link != null;
    }

    public void setLinkIsSet(final boolean value) {
        if (!value) {
            this.link = null;
        }
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Storing a value also marks it present; the same pattern applies to setLimit and setOffset.
     */
    public void setCount(final int count) {
        this.count = count;
        this.setCountIsSet(true);
    }

    /**
     * Clears only the flag and keeps the stored number: after setCount(5) and unsetCount(),
     * isSetCount() is false while getCount() still returns 5.
     */
    public void unsetCount() {
        this.setFlags[0] = false;
    }

    public boolean isSetCount() {
        return this.setFlags[0];
    }

    /**
     * Unlike the reference-field versions, true is honoured here and marks the current value
     * present without changing it.
     */
    public void setCountIsSet(final boolean value) {
        this.setFlags[0] = value;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
        this.setLimitIsSet(true);
    }

    /**
     * Like unsetCount, leaves the stored limit in place.
     */
    public void unsetLimit() {
        this.setFlags[1] = false;
    }

    public boolean isSetLimit() {
        return this.setFlags[1];
    }

    public void setLimitIsSet(final boolean value) {
        this.setFlags[1] = value;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
        this.setOffsetIsSet(true);
    }

    /**
     * Like unsetCount, leaves the stored offset in place.
     */
    public void unsetOffset() {
        this.setFlags[2] = false;
    }

    public boolean isSetOffset() {
        return this.setFlags[2];
    }

    public void setOffsetIsSet(final boolean value) {
        this.setFlags[2] = value;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public void unsetTag() {
        this.tag = null;
    }

    public boolean isSetTag() {
        return this.tag != null;
    }

    public void setTagIsSet(final boolean value) {
        if (!value) {
            this.tag = null;
        }
    }

    public AdItem getFirst() {
        return this.first;
    }

    public void setFirst(final AdItem first) {
        this.first = first;
    }

    public void unsetFirst() {
        this.first = null;
    }

    public boolean isSetFirst() {
        return this.first != null;
    }

    public void setFirstIsSet(final boolean value) {
        if (!value) {
            this.first = null;
        }
    }

    public SerializableRecord getSecond() {
        return this.second;
    }

    public void setSecond(final SerializableRecord second) {
        this.second = second;
    }

    public void unsetSecond() {
        this.second = null;
    }

    public boolean isSetSecond() {
        return this.second != null;
    }

    public void setSecondIsSet(final boolean value) {
        if (!value) {
            this.second = null;
        }
    }

    public AdSettings getThird() {
        return this.third;
    }

    public void setThird(final AdSettings third) {
        this.third = third;
    }

    public void unsetThird() {
        this.third = null;
    }

    public boolean isSetThird() {
        return this.third != null;
    }

    public void setThirdIsSet(final boolean value) {
        if (!value) {
            this.third = null;
        }
    }

    /**
     * Only another AdConfig can be equal; any other type or null gives false.
     */
    @Override
    public boolean equals(final Object that) {
        if (that == null) return false;
		return that instanceof AdConfig ? this.isEqualTo((AdConfig) that) : false;
    }

    /**
     * For each reference field, both absent counts as a match, exactly one absent ends with false,
     * and both present compares the values. The ints are compared by value only, without their
     * presence flags, so a record with count unset at 0 matches one with count set to 0.
     */
    public boolean isEqualTo(final AdConfig that) {
        if (that == null) {
            return false;
        }

        boolean this_present_name = this.isSetName();
        boolean that_present_name = that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }

            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        boolean this_present_title = this.isSetTitle();
        boolean that_present_title = that.isSetTitle();
        if (this_present_title || that_present_title) {
            if (!(this_present_title && that_present_title)) {
                return false;
            }

            if (!this.title.equals(that.title)) {
                return false;
            }
        }

        boolean this_present_items = this.isSetItems();
        boolean that_present_items = that.isSetItems();
        if (this_present_items || that_present_items) {
            if (!(this_present_items && that_present_items)) {
                return false;
            }

            // Vector.equals compares element by element in order using each AdDetails' equals.
            if (!this.items.equals(that.items)) {
                return false;
            }
        }

        boolean this_present_detail = this.isSetDetail();
        boolean that_present_detail = that.isSetDetail();
        if (this_present_detail || that_present_detail) {
            if (!(this_present_detail && that_present_detail)) {
                return false;
            }

            // Nested records are compared with their own methods: deepEquals here, matches for
            // first and third, isEqualTo for second.
            if (!this.detail.deepEquals(that.detail)) {
                return false;
            }
        }

        boolean this_present_link = this.isSetLink();
        boolean that_present_link = that.isSetLink();
        if (this_present_link || that_present_link) {
            if (!(this_present_link && that_present_link)) {
                return false;
            }

            if (!this.link.equals(that.link)) {
                return false;
            }
        }

        if (this.count != that.count) {
            return false;
        }

        if (this.limit != that.limit) {
            return false;
        }

        if (this.offset != that.offset) {
            return false;
        }

        boolean this_present_tag = this.isSetTag();
        boolean that_present_tag = that.isSetTag();
        if (this_present_tag || that_present_tag) {
            if (!(this_present_tag && that_present_tag)) {
                return false;
            }

            if (!this.tag.equals(that.tag)) {
                return false;
            }
        }

        boolean this_present_first = this.isSetFirst();
        boolean that_present_first = that.isSetFirst();
        if (this_present_first || that_present_first) {
            if (!(this_present_first && that_present_first)) {
                return false;
            }

            if (!this.first.matches(that.first)) {
                return false;
            }
        }

        boolean this_present_second = this.isSetSecond();
        boolean that_present_second = that.isSetSecond();
        if (this_present_second || that_present_second) {
            if (!(this_present_second && that_present_second)) {
                return false;
            }

            if (!this.second.isEqualTo(that.second)) {
                return false;
            }
        }

        boolean this_present_third = this.isSetThird();
        boolean that_present_third = that.isSetThird();
        if (this_present_third || that_present_third) {
            if (!(this_present_third && that_present_third)) {
                return false;
            }

            if (!this.third.matches(that.third)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders records of different classes by class name; for two AdConfig records it compares
     * fields in id order and returns the first non-zero result. Each field first compares
     * presence, then the values only when both are present. Unlike isEqualTo, the ints take part
     * only when flagged. other must be non-null, since its class is read first.
     */
    @Override
    public int compareTo2(final Object other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }

        AdConfig typedOther = (AdConfig) other;
        int lastComparison = CompareUtil.compareBooleanValues(this.isSetName(), typedOther.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The presence comparison returned 0, so reaching here with this field present means both
        // sides have it.
        if (this.isSetName()) {
            lastComparison = CompareUtil.compareStrings(this.name, typedOther.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetTitle(), typedOther.isSetTitle());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTitle()) {
            lastComparison = CompareUtil.compareStrings(this.title, typedOther.title);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetItems(), typedOther.isSetItems());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetItems()) {
            // The list is ordered by CompareUtil.compareVectors.
            lastComparison = CompareUtil.compareVectors(this.items, typedOther.items);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetDetail(), typedOther.isSetDetail());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetDetail()) {
            // Nested records order themselves through their own compareTo2.
            lastComparison = this.detail.compareTo2((Object) typedOther.detail);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetLink(), typedOther.isSetLink());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetLink()) {
            lastComparison = CompareUtil.compareStrings(this.link, typedOther.link);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Here the presence flags decide: an unset count and a set count differ even when both
        // hold 0.
        lastComparison = CompareUtil.compareBooleanValues(this.isSetCount(), typedOther.isSetCount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetCount()) {
            lastComparison = CompareUtil.compareInts(this.count, typedOther.count);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetLimit(), typedOther.isSetLimit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetLimit()) {
            lastComparison = CompareUtil.compareInts(this.limit, typedOther.limit);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetOffset(), typedOther.isSetOffset());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetOffset()) {
            lastComparison = CompareUtil.compareInts(this.offset, typedOther.offset);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetTag(), typedOther.isSetTag());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetTag()) {
            lastComparison = CompareUtil.compareStrings(this.tag, typedOther.tag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetFirst(), typedOther.isSetFirst());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetFirst()) {
            lastComparison = this.first.compareTo2((Object) typedOther.first);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetSecond(), typedOther.isSetSecond());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSecond()) {
            lastComparison = this.second.compareTo2((Object) typedOther.second);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = CompareUtil.compareBooleanValues(this.isSetThird(), typedOther.isSetThird());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetThird()) {
            lastComparison = this.third.compareTo2((Object) typedOther.third);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }

        return 0;
    }

    /**
     * Reads field headers until the end marker, filling whichever fields arrive, in any order. An
     * unknown id, or a known id with a type code other than the expected one, is passed to
     * ProtocolUtil.skip so the stream stays aligned. read does not clear the record first, so
     * fields missing from the stream keep their earlier values.
     */
    @Override
    public void read(final Protocol iprot) throws ProtocolException {
        FieldDesc field;

        iprot.readStructBegin();
        for (;;) {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // The id picks the target field and the type code is checked before reading, e.g. id 6
            // with type 8 is read as an int, while id 6 with type 11 is skipped.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 15) {
                        {
                            // The list header supplies the element count, which presizes the
                            // Vector; the element type in the header is not inspected, and each
                            // element is read as an AdDetails struct.
                            final TList list = iprot.readListBegin();
                            // Any previous items are replaced, not appended to.
                            this.items = new Vector(list.size);
                            for (int i = 0; i < list.size; i++) {
                                AdDetails elem = new AdDetails();
                                elem.read(iprot);
                                this.items.addElement(elem);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 12) {
                        // A fresh Profile is created for each read, so the previous nested object
                        // is discarded rather than overwritten in place.
                        this.detail = new Profile();
                        this.detail.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.link = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 8) {
                        // Setting the flag after readI32 makes presence reflect that the stream
                        // carried the value.
                        this.count = iprot.readI32();
                        this.setCountIsSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 8) {
                        this.limit = iprot.readI32();
                        this.setLimitIsSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.offset = iprot.readI32();
                        this.setOffsetIsSet(true);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.tag = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 12) {
                        this.first = new AdItem();
                        this.first.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 12) {
                        this.second = new SerializableRecord();
                        this.second.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 12) {
                        this.third = new AdSettings();
                        this.third.read(iprot);
                    } else {
                        ProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    // Ids outside 1 to 12 are skipped by their type so newer fields do not break
                    // decoding.
                    ProtocolUtil.skip(iprot, field.type);
            }
            // Called after every field, including skipped ones, to keep field framing balanced.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        // Runs only after the whole struct, including its end, has been consumed.
        this.validate();
    }

    /**
     * Writes present reference fields in id order, each framed by its FieldDesc, while count,
     * limit and offset are written every time whatever their flags. The output ends with the stop
     * field, which read sees as type code 0.
     */
    @Override
    public void write(final Protocol oprot) throws ProtocolException {
        this.validate();

        oprot.writeStructBegin(STRUCT_DESC);
        if (this.name != null) {
            oprot.writeFieldBegin(NAME_FIELD);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.title != null) {
            oprot.writeFieldBegin(TITLE_FIELD);
            oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }
        if (this.items != null) {
            oprot.writeFieldBegin(ITEMS_FIELD);
            // The list header declares element type 12 and the current size, then each AdDetails
            // writes its own struct.
            final TList temp = new TList((byte) 12,
            		this.items.size());
            oprot.writeListBegin(temp);
            for (final Enumeration iter39 = this.items.elements(); iter39.hasMoreElements();) {
                ((AdDetails) iter39.nextElement()).write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.detail != null) {
            oprot.writeFieldBegin(DETAIL_FIELD);
            this.detail.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.link != null) {
            oprot.writeFieldBegin(LINK_FIELD);
            oprot.writeString(this.link);
            oprot.writeFieldEnd();
        }
        // Ints are unconditional, so a reader of this output marks all three present, even if they
        // were unset here.
        oprot.writeFieldBegin(COUNT_FIELD);
        oprot.writeI32(this.count);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(LIMIT_FIELD);
        oprot.writeI32(this.limit);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(OFFSET_FIELD);
        oprot.writeI32(this.offset);
        oprot.writeFieldEnd();
        if (this.tag != null) {
            oprot.writeFieldBegin(TAG_FIELD);
            oprot.writeString(this.tag);
            oprot.writeFieldEnd();
        }
        if (this.first != null) {
            oprot.writeFieldBegin(FIRST_FIELD);
            this.first.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.second != null) {
            oprot.writeFieldBegin(SECOND_FIELD);
            this.second.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.third != null) {
            oprot.writeFieldBegin(THIRD_FIELD);
            this.third.write(oprot);
            oprot.writeFieldEnd();
        }
        // Stop field closing the field sequence before the struct end.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Only keys present in rjson change fields; all others keep their values. The keys are the
     * FieldDesc names, matching what writeJson produces. Any exception raised inside is rethrown
     * as ProtocolException.
     */
    @Override
    public void readJson(final JSONObject rjson) throws ProtocolException {
        this.validate();
        try {
            if (rjson.has(NAME_FIELD.getName())) {
                this.name = rjson.optString(NAME_FIELD.getName());
            }
            if (rjson.has(TITLE_FIELD.getName())) {
                this.title = rjson.optString(TITLE_FIELD.getName());
            }
            if (rjson.has(ITEMS_FIELD.getName())) {
                {
                    // optJSONArray returns null when the value is not an array; the length call
                    // then throws, and the catch below turns that into a ProtocolException.
                    final JSONArray spTempArr = rjson.optJSONArray(ITEMS_FIELD.getName());
                    // Replaces any existing items with one AdDetails per array element, in array
                    // order.
                    this.items = new Vector(spTempArr.length());
                    for (int i = 0; i < spTempArr.length(); i++) {
                        AdDetails obj = new AdDetails();
                        obj.readJson(spTempArr.optJSONObject(i));
                        this.items.addElement(obj);
                    }
                }
            }
            if (rjson.has(DETAIL_FIELD.getName())) {
                this.detail = new Profile();
                this.detail.readJson(rjson.optJSONObject(DETAIL_FIELD.getName()));
            }
            if (rjson.has(LINK_FIELD.getName())) {
                this.link = rjson.optString(LINK_FIELD.getName());
            }
            if (rjson.has(COUNT_FIELD.getName())) {
                // optInt yields 0 when the value is not numeric, and the flag is still set, so a
                // non-numeric count reads as a present 0.
                this.count = rjson.optInt(COUNT_FIELD.getName());
                this.setCountIsSet(true);
            }
            if (rjson.has(LIMIT_FIELD.getName())) {
                this.limit = rjson.optInt(LIMIT_FIELD.getName());
                this.setLimitIsSet(true);
            }
            if (rjson.has(OFFSET_FIELD.getName())) {
                this.offset = rjson.optInt(OFFSET_FIELD.getName());
                this.setOffsetIsSet(true);
            }
            if (rjson.has(TAG_FIELD.getName())) {
                this.tag = rjson.optString(TAG_FIELD.getName());
            }
            if (rjson.has(FIRST_FIELD.getName())) {
                this.first = new AdItem();
                this.first.readJson(rjson.optJSONObject(FIRST_FIELD.getName()));
            }
            if (rjson.has(SECOND_FIELD.getName())) {
                this.second = new SerializableRecord();
                this.second.readJson(rjson.optJSONObject(SECOND_FIELD.getName()));
            }
            if (rjson.has(THIRD_FIELD.getName())) {
                this.third = new AdSettings();
                this.third.readJson(rjson.optJSONObject(THIRD_FIELD.getName()));
            }
        } catch (final Exception e) {
            // Wraps every failure, including JSONException and NullPointerException from missing
            // nested objects, so callers handle only ProtocolException.
            throw new ProtocolException(e);
        }
    }

    /**
     * Mirrors write for JSON: null references are omitted, the three ints are always put, and each
     * nested record writes into a fresh JSONObject stored under its key. For example, a record
     * holding only name and count 3 produces the name key, count 3, limit 0 and offset 0.
     */
    @Override
    public void writeJson(final JSONObject wjson) throws ProtocolException {
        this.validate();
        try {
            if (this.name != null) {
                wjson.put(NAME_FIELD.getName(), this.name);
            }
            if (this.title != null) {
                wjson.put(TITLE_FIELD.getName(), this.title);
            }
            if (this.items != null) {
                {
                    // Builds one JSONObject per AdDetails, in the Vector's order.
                    final JSONArray spList = new JSONArray();
                    for (final Enumeration iter40 = this.items.elements(); iter40.hasMoreElements();) {
                        JSONObject tmpObj = new JSONObject();
                        ((AdDetails) iter40.nextElement()).writeJson(tmpObj);
                        spList.put(tmpObj);
                    }
                    wjson.put(ITEMS_FIELD.getName(), spList);
                }
            }
            if (this.detail != null) {
                {
                    final JSONObject temp = new JSONObject();
                    this.detail.writeJson(temp);
                    wjson.put(DETAIL_FIELD.getName(), temp);
                }
            }
            if (this.link != null) {
                wjson.put(LINK_FIELD.getName(), this.link);
            }
            // Written whether or not their flags are set, just like write.
            wjson.put(COUNT_FIELD.getName(), this.count);
            wjson.put(LIMIT_FIELD.getName(), this.limit);
            wjson.put(OFFSET_FIELD.getName(), this.offset);
            if (this.tag != null) {
                wjson.put(TAG_FIELD.getName(), this.tag);
            }
            if (this.first != null) {
                {
                    final JSONObject temp = new JSONObject();
                    this.first.writeJson(temp);
                    wjson.put(FIRST_FIELD.getName(), temp);
                }
            }
            if (this.second != null) {
                {
                    final JSONObject temp = new JSONObject();
                    this.second.writeJson(temp);
                    wjson.put(SECOND_FIELD.getName(), temp);
                }
            }
            if (this.third != null) {
                {
                    final JSONObject temp = new JSONObject();
                    this.third.writeJson(temp);
                    wjson.put(THIRD_FIELD.getName(), temp);
                }
            }
        } catch (final Exception e) {
            // Any exception from put or from a nested writeJson reaches callers as a
            // ProtocolException wrapping it.
            throw new ProtocolException(e);
        }
    }

    /**
     * Called at the start of write, readJson and writeJson and at the end of read, so any check
     * placed here runs on every conversion path.
     */
    public void validate() throws ProtocolException {
        // No checks are performed.
    }
}
