/*
 * Holds two flags and an optional nested AdRecord2 and moves them between memory, the field-tagged
 * protocol and JSON. The flags are primitives, so their presence is tracked in a separate two-slot
 * array indexed by ENABLED_INDEX and VISIBLE_INDEX, while the nested record counts as present when
 * non-null. Setters, the full constructor and both read paths mark a flag present, and
 * clearEnabled and clearVisible only drop the mark. For the nested field the code hands off to
 * AdRecord2's own read, write, readJson, writeJson, matches and compareTo2.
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

public class AdSettings implements Structure {


    private static final StructDesc STRUCT_DESC = new StructDesc("");

    // field type 2 is a boolean, 12 a nested struct
    public static final FieldDesc ENABLED_FIELD = new FieldDesc("8A0A5E21F22D6F790886B642E192090BD0E5A52B74A004C5E781600E39B65F34", (byte) 2, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc VISIBLE_FIELD = new FieldDesc("800A9F67F8372F27AA1FD29092B32A3F", (byte) 2, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc SETTINGS_FIELD = new FieldDesc("CEBC7EB03B1EC1A8F92E2661EE4B95E5", (byte) 12, (short) 3, SharedInfo.getInstance());

	// tracks which primitive fields have been set
	private boolean[] presenceBits = new boolean[2];

    private static final int ENABLED_INDEX = 0;


    private static final int VISIBLE_INDEX = 1;


    private boolean enabled;
    private boolean visible;
    private AdRecord2 settings;
    
    public AdSettings() {

	}
	
    public AdSettings copy() {
		return new AdSettings(this);
	}
	
	/**
	 * Resets both presence bits and flag values, unlike clearEnabled and clearVisible, which leave
	 * the value in place.
	 */
	public void clear() {
		setEnabledPresent(false);
		this.enabled = false;
		setVisiblePresent(false);
		this.visible = false;
		this.settings = null;
    }
    /**
     * presenceBits is copied element by element rather than shared, so later presence changes on
     * either object do not affect the other.
     */
    public AdSettings(final AdSettings other) {

        System.arraycopy(
			other.presenceBits,
			0,
			this.presenceBits,
			0,
			this.presenceBits.length
		);
		
		this.enabled = other.enabled;

		this.visible = other.visible;

        if (other.hasSettings()) {
            // Builds a new AdRecord2 from other's, so the two AdSettings never hold the same
            // nested instance.
            this.settings = new AdRecord2(other.settings);
        }
    }
    public AdSettings(
		final boolean enabled,
		final boolean visible,
		final AdRecord2 settings
    ) {
		this();
		this.enabled = enabled;
		this.setEnabledPresent(true);
		this.visible = visible;
		this.setVisiblePresent(true);
		this.settings = settings;
    }

    public boolean getEnabled()
    {
        return this.enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
        setEnabledPresent(true);
    }

	/**
	 * Only the presence bit drops; getEnabled still returns the old value.
	 */
	public void clearEnabled() {
		this.presenceBits[ENABLED_INDEX] = false;
    }

    public boolean hasEnabled() {
		return this.presenceBits[ENABLED_INDEX];
    }

	public void setEnabledPresent(boolean is_present) {
		this.presenceBits[ENABLED_INDEX] = is_present;
    }

    public boolean getVisible()
    {
        return this.visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
        setVisiblePresent(true);
    }

	public void clearVisible() {
		this.presenceBits[VISIBLE_INDEX] = false;
    }

    public boolean hasVisible() {
		return this.presenceBits[VISIBLE_INDEX];
    }

	public void setVisiblePresent(boolean is_present) {
		this.presenceBits[VISIBLE_INDEX] = is_present;
    }

    public AdRecord2 getSettings()
    {
        return this.settings;
    }

    public void setSettings(AdRecord2 settings)
    {
        this.settings = settings;
    }

	public void clearSettings() {
		this.settings = null;
    }

    public boolean hasSettings() {
		return this.settings != null;
    }

	/**
	 * Passing true does nothing, since presence of settings means being non-null.
	 */
	public void setSettingsPresent(boolean is_present) {
		if (! is_present) {
			this.settings = null;
        }
    }


	@Override
    public boolean equals(final Object other) {
	if (other == null) {
	    return false;
	}
        if (other instanceof AdSettings) {
            return matches((AdSettings)other);
        }
        return false;
    }

    /**
     * The two flags are compared by value alone, ignoring presence bits, so a cleared flag still
     * takes part. settings must be absent on both sides or match through AdRecord2.matches.
     */
    public boolean matches(final AdSettings other) {

	if (other == null) {
	    return false;
	}

        if (this.enabled != other.enabled) {
            return false;
        }

        if (this.visible != other.visible) {
            return false;
        }

        if (this.hasSettings() || other.hasSettings()) {
            if (this.hasSettings() && other.hasSettings()) {
                if (! this.settings.matches(other.settings)) {
                    return false;
                }
            } else {
                return false;
            }
        }

	return true;
    }


	/**
	 * Unlike matches, presence bits are compared first and a flag's value counts only when it is
	 * present on both sides. For example, if both objects have enabled cleared but hold different
	 * enabled values, this step yields 0 and comparison moves on to visible.
	 */
	@Override
	public int compareTo2(final Object other) {
		if (!  getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		final AdSettings roleModelOther = (AdSettings) other;
		int value = 0;

        value = CompareUtil.compareBooleanValues(this.hasEnabled(), roleModelOther.hasEnabled());
        if (value != 0) {
            return value;
        }
        if (this.hasEnabled()) {
            value = CompareUtil.compareBooleanValues(this.enabled, roleModelOther.enabled);
            if (value != 0) {
                return value;
            }
        }

        value = CompareUtil.compareBooleanValues(this.hasVisible(), roleModelOther.hasVisible());
        if (value != 0) {
            return value;
        }
        if (this.hasVisible()) {
            value = CompareUtil.compareBooleanValues(this.visible, roleModelOther.visible);
            if (value != 0) {
                return value;
            }
        }

        value = CompareUtil.compareBooleanValues(this.hasSettings(), roleModelOther.hasSettings());
        if (value != 0) {
            return value;
        }
        if (this.hasSettings()) {
            value = this.settings.compareTo2((Object) roleModelOther.settings);
            if (value != 0) {
                return value;
            }
        }


		return value;
    }


	/**
	 * As in the other structures, fields not in the stream keep prior values. A nested struct
	 * under id 3 replaces settings with a fresh AdRecord2 that reads its own fields until its own
	 * terminator.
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
            switch (field.id) {
				case 1:
	                if (field.type == 2) {
						this.enabled = iface.readBool();
						this.setEnabledPresent(true);
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
				case 2:
	                if (field.type == 2) {
						this.visible = iface.readBool();
						this.setVisiblePresent(true);
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
				case 3:
	                if (field.type == 12) {
						this.settings = new AdRecord2();
						this.settings.read(iface);
                    } else {
	                    ProtocolUtil.skip(iface, field.type);
                    }
                    break;
                default:
					ProtocolUtil.skip(iface, field.type);
                    break;
        }
        iface.readFieldEnd();
    }
    iface.readStructEnd();
    
    validate();
	}

	public void validate() throws ProtocolException {
	}

	@Override
	public void write(final Protocol oprot) throws ProtocolException {
		validate();

		// Both flags are written whatever their presence bits say. For example, after clearEnabled
		// a write followed by a read on a new object gives hasEnabled true with the old enabled
		// value.
		oprot.writeStructBegin(STRUCT_DESC);

		oprot.writeFieldBegin(ENABLED_FIELD);
		oprot.writeBool(this.enabled);
		oprot.writeFieldEnd();

		oprot.writeFieldBegin(VISIBLE_FIELD);
		oprot.writeBool(this.visible);
		oprot.writeFieldEnd();

        if (this.settings != null) {
			oprot.writeFieldBegin(SETTINGS_FIELD);
			this.settings.write(oprot);
            oprot.writeFieldEnd();
        }


		// Closes the field list so read's loop stops here.
		oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * A present key marks its flag present, even when optBoolean cannot read a boolean there and
     * yields false.
     */
    @Override
    public void readJson(final JSONObject object) throws ProtocolException {
        validate();
        FieldDesc field = null;
        try {


			field = ENABLED_FIELD;
            if (object.has(field.getName())) {
                this.enabled = object.optBoolean(field.getName());
                this.setEnabledPresent(true);
            }

			field = VISIBLE_FIELD;
            if (object.has(field.getName())) {
                this.visible = object.optBoolean(field.getName());
                this.setVisiblePresent(true);
            }

			field = SETTINGS_FIELD;
            if (object.has(field.getName())) {
				// A new AdRecord2 replaces any existing one before its fields are read.
				this.settings = new AdRecord2();
                this.settings.readJson( object.optJSONObject(field.getName()));
            }


        } catch (Exception e) {
            // Failures, nested ones included, are rethrown wrapped as ProtocolException.
            throw new ProtocolException(e);
        }
    }

	@Override
    public void writeJson(final JSONObject object) throws ProtocolException
    {
        validate();
        FieldDesc field = null;
        try {

			field = ENABLED_FIELD;
			// Flags are always written, as in write, so a JSON round trip marks both present.
			object.put(field.getName(), this.enabled);

			field = VISIBLE_FIELD;
			object.put(field.getName(), this.visible);

			field = SETTINGS_FIELD;
            if (this.settings != null) {
				// The nested record fills its own JSONObject, which is then stored under the
				// settings key.
				final JSONObject tmp = new JSONObject();
				this.settings.writeJson( tmp );
				object.put(field.getName(), tmp) ;
            }


        } catch (Exception e) {
            throw new ProtocolException(e);
        }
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



}
