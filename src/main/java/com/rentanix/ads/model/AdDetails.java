/*
 * Holds four optional text values for an ad and moves them between memory, a field-tagged binary
 * protocol and JSON. A value counts as present exactly when it is non-null, so the has, clear and
 * setPresent methods all work on that null state rather than on separate flags. read and write
 * handle the same field ids 1 to 4, with the FieldDesc constants as the shared description, and
 * readJson and writeJson key the JSON object by those constants' names. matches, compareTo2 and
 * the copy constructor handle presence the same way, field by field in declaration order.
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

public class AdDetails implements Structure {

    /**
     * Passed to writeStructBegin in write; read never consults a struct descriptor.
     */
    private static final StructDesc EMPTY_STRUCT_DESC = new StructDesc("");

    // field type 11 is a string
    public static final FieldDesc TITLE_FIELD = new FieldDesc("32200E1013C9C29CD6B6D6D6CE647E92", (byte) 11, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc DESCRIPTION_FIELD = new FieldDesc("4F60BE9FEEFA1AF1BA11D4002CF7C0AA", (byte) 11, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc URL_FIELD = new FieldDesc("E28C4E0CA27C828CEFE1E8A01F5ED323", (byte) 11, (short) 3, SharedInfo.getInstance());
    public static final FieldDesc IMAGE_URL_FIELD = new FieldDesc("D1FEFEF8C4FB83D761953218BC392FD8", (byte) 11, (short) 4, SharedInfo.getInstance());


    /**
     * Null means absent: write and writeJson skip a null field, and matches treats two nulls as
     * equal.
     */
    private String title;
    private String description;
    private String url;
    private String imageUrl;
    public AdDetails() {
	}
    /**
     * Copies only the fields present in other; the rest stay null from field initialisation. The
     * String instances are shared, as Java strings are immutable.
     */
    public AdDetails(final AdDetails other) {
        if (other.hasTitle()) {
            this.title = other.title;
        }
        if (other.hasDescription()) {
            this.description = other.description;
        }
        if (other.hasUrl()) {
            this.url = other.url;
        }
        if (other.hasImageUrl()) {
            this.imageUrl = other.imageUrl;
        }
    }

	public AdDetails copy() {
		return new AdDetails(this);
	}
	
	/**
	 * Afterwards every has method returns false and write emits only the struct begin, field stop
	 * and struct end.
	 */
	public void clear() {
		this.title = null;
		this.description = null;
		this.url = null;
		this.imageUrl = null;
    }

    /**
     * Any argument may be null, which leaves that field absent.
     */
    public AdDetails(
		final String title,
		final String description,
		final String url,
		final String imageUrl
    ) {
		this();
		this.title = title;
		this.description = description;
		this.url = url;
		this.imageUrl = imageUrl;
    }

    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

	public void clearTitle() {
		this.title = null;
    }

    public boolean hasTitle() {
		return this.title != null;
    }

	/**
	 * Passing true changes nothing, because presence is the field being non-null; only a later
	 * setTitle or read can make it present.
	 */
	public void setTitlePresent(boolean is_present) {
		if (! is_present) {
			this.title = null;
        }
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

	public void clearDescription() {
		this.description = null;
    }

    public boolean hasDescription() {
		return this.description != null;
    }

	public void setDescriptionPresent(boolean is_present) {
		if (! is_present) {
			this.description = null;
        }
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

	public void clearUrl() {
		this.url = null;
    }

    public boolean hasUrl() {
		return this.url != null;
    }

	public void setUrlPresent(boolean is_present) {
		if (! is_present) {
			this.url = null;
        }
    }

    public String getImageUrl()
    {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

	public void clearImageUrl() {
		this.imageUrl = null;
    }

    public boolean hasImageUrl() {
		return this.imageUrl != null;
    }

	public void setImageUrlPresent(boolean is_present) {
		if (! is_present) {
			this.imageUrl = null;
        }
    }


    /**
     * Delegates to matches for any AdDetails, subclasses included.
     */
    @Override
    public boolean equals(final Object other) {
	if (other == null) {
	    return false;
	}
        if (other instanceof AdDetails) {
            return matches((AdDetails)other);
        }
        return false;
    }

    /**
     * Two objects match when each field is either absent on both or present on both with equal
     * text. For example, both titles null counts as equal, while a null title against "Sale"
     * returns false at once.
     */
    public boolean matches(final AdDetails other) {

	if (other == null) {
	    return false;
	}

        if (this.hasTitle() || other.hasTitle()) {
            if (this.hasTitle() && other.hasTitle()) {
                if (! this.title.equals(other.title)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        if (this.hasDescription() || other.hasDescription()) {
            if (this.hasDescription() && other.hasDescription()) {
                if (! this.description.equals(other.description)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        if (this.hasUrl() || other.hasUrl()) {
            if (this.hasUrl() && other.hasUrl()) {
                if (! this.url.equals(other.url)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        if (this.hasImageUrl() || other.hasImageUrl()) {
            if (this.hasImageUrl() && other.hasImageUrl()) {
                if (! this.imageUrl.equals(other.imageUrl)) {
                    return false;
                }
            } else {
                return false;
            }
        }

	return true;
    }
    
    /**
     * Returns a constant, so objects that match always share a hash code and every instance falls
     * into the same hash bucket.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

	/**
	 * other must not be null, since getClass is called on it before anything else. Objects of
	 * different classes are ordered by class name.
	 */
	@Override
	public int compareTo2(final Object other) {
		if (!  getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		final AdDetails roleModelOther = (AdDetails) other;
		int value = 0;

        // Presence is compared before the value, so an absent field never reaches compareStrings.
        // For example, with equal titles and a description present only on other, the result is
        // compareBooleanValues(false, true) and the descriptions are never compared.
        value = CompareUtil.compareBooleanValues(this.hasTitle(), roleModelOther.hasTitle());
        if (value != 0) {
            return value;
        }
        if (this.hasTitle()) {
            value = CompareUtil.compareStrings(this.title, roleModelOther.title);
            if (value != 0) {
                return value;
            }
        }

        value = CompareUtil.compareBooleanValues(this.hasDescription(), roleModelOther.hasDescription());
        if (value != 0) {
            return value;
        }
        if (this.hasDescription()) {
            value = CompareUtil.compareStrings(this.description, roleModelOther.description);
            if (value != 0) {
                return value;
            }
        }

        value = CompareUtil.compareBooleanValues(this.hasUrl(), roleModelOther.hasUrl());
        if (value != 0) {
            return value;
        }
        if (this.hasUrl()) {
            value = CompareUtil.compareStrings(this.url, roleModelOther.url);
            if (value != 0) {
                return value;
            }
        }

        value = CompareUtil.compareBooleanValues(this.hasImageUrl(), roleModelOther.hasImageUrl());
        if (value != 0) {
            return value;
        }
        if (this.hasImageUrl()) {
            value = CompareUtil.compareStrings(this.imageUrl, roleModelOther.imageUrl);
            if (value != 0) {
                return value;
            }
        }


		// Reached only when all four fields match in presence and value, so the result is 0.
		return value;
    }


	/**
	 * Fields are taken in whatever order the stream sends them. Fields absent from the stream keep
	 * their previous values because nothing is cleared first, and if an id repeats, the last value
	 * wins.
	 */
	@Override
	public void read(final Protocol iface) throws ProtocolException {
	    iface.readStructBegin();
	    while (true) {
		    final FieldDesc field = iface.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                break;
            }
            // A known id with an unexpected type is skipped, not rejected, which keeps the stream
            // positioned at the next field header.
            switch (field.id) {
				case 1:
	                if (field.type == 11) {
						this.title = iface.readString();
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
				case 2:
	                if (field.type == 11) {
						this.description = iface.readString();
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
				case 3:
	                if (field.type == 11) {
						this.url = iface.readString();
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
				case 4:
	                if (field.type == 11) {
						this.imageUrl = iface.readString();
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
                // Unknown ids are skipped with their declared type so the loop can carry on.
                default:
					ProtocolUtil.skip(iface, field.type);
                    break;
        }
        iface.readFieldEnd();
    }
    iface.readStructEnd();
    
    // Runs after readStructEnd, so any check added to validate sees the fully read object.
    validate();
	}

	/**
	 * The body performs no checks, so it never throws; read, write, readJson and writeJson all
	 * call it, and checks added here run at each of those points.
	 */
	public void validate() throws ProtocolException {
	}

	@Override
	public void write(final Protocol oprot) throws ProtocolException {
		validate();

		oprot.writeStructBegin(EMPTY_STRUCT_DESC);

        // Null fields are left out of the stream, so a read on the far side leaves them at
        // whatever value that object already held.
        if (this.title != null) {
			oprot.writeFieldBegin(TITLE_FIELD);
	        oprot.writeString(this.title);
            oprot.writeFieldEnd();
        }

        if (this.description != null) {
			oprot.writeFieldBegin(DESCRIPTION_FIELD);
	        oprot.writeString(this.description);
            oprot.writeFieldEnd();
        }

        if (this.url != null) {
			oprot.writeFieldBegin(URL_FIELD);
	        oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }

        if (this.imageUrl != null) {
			oprot.writeFieldBegin(IMAGE_URL_FIELD);
	        oprot.writeString(this.imageUrl);
            oprot.writeFieldEnd();
        }


		// Emits the type-0 terminator that read's loop stops on.
		oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * validate runs before reading here, not after as in read. Keys missing from object leave the
     * matching fields unchanged.
     */
    @Override
    public void readJson(final JSONObject object) throws ProtocolException {
        validate();
        FieldDesc field = null;
        try {


			field = TITLE_FIELD;
            if (object.has(field.getName())) {
                // optString returns the value as text, so a non-string JSON value still fills the
                // field.
                this.title = object.optString(field.getName());
            }

			field = DESCRIPTION_FIELD;
            if (object.has(field.getName())) {
                this.description = object.optString(field.getName());
            }

			field = URL_FIELD;
            if (object.has(field.getName())) {
                this.url = object.optString(field.getName());
            }

			field = IMAGE_URL_FIELD;
            if (object.has(field.getName())) {
                this.imageUrl = object.optString(field.getName());
            }


        } catch (Exception e) {
            // Any exception from the JSON library is rethrown wrapped, so callers see only
            // ProtocolException.
            throw new ProtocolException(e);
        }
    }

    /**
     * Adds keys to the caller's object without removing existing ones, and a null field adds no
     * key.
     */
    @Override
    public void writeJson(final JSONObject object) throws ProtocolException
    {
        validate();
        FieldDesc field = null;
        try {

			field = TITLE_FIELD;
            if (this.title != null) {
				object.put( field.getName(), this.title) ;
            }

			field = DESCRIPTION_FIELD;
            if (this.description != null) {
				object.put( field.getName(), this.description) ;
            }

			field = URL_FIELD;
            if (this.url != null) {
				object.put( field.getName(), this.url) ;
            }

			field = IMAGE_URL_FIELD;
            if (this.imageUrl != null) {
				object.put( field.getName(), this.imageUrl) ;
            }


        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }


}
