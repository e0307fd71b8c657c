/*
 * Holds one ad request and moves it both ways between binary Protocol fields and JSON. A key
 * string is followed by four nested records. The FieldDesc constants bind each member to a wire id
 * and type, and their names double as JSON keys ("key", "app", "device", "user", "ext"). Binary
 * writes send ids 1 to 5 in order, skip null members and end with a stop byte. Binary reads accept
 * fields in any order and step over unknown ones. The JSON methods use the same names, and nested
 * records recurse through their own readJson and writeJson.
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

/**
 * The ad request: the slot key, then the app, device and two parameter records.
 */
public class AdRequest implements Structure {
    /**
     * ProtocolWrapper neither writes nor reads struct names, so the empty name never reaches the
     * wire.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("");

    /**
     * Type 11 marks a string and type 12 marks a nested struct. read checks exactly these id and
     * type pairs.
     */
    public static final FieldDesc KEY_FIELD_DESC = new FieldDesc("key", (byte) 11, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc AD_RECORD_FIELD_DESC = new FieldDesc("app", (byte) 12, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc CAMPAIGN_FIELD_DESC = new FieldDesc("device", (byte) 12, (short) 3, SharedInfo.getInstance());
    public static final FieldDesc RECORD_FIVE_FIELD_DESC = new FieldDesc("user", (byte) 12, (short) 4, SharedInfo.getInstance());
    public static final FieldDesc RECORD_FOUR_FIELD_DESC = new FieldDesc("ext", (byte) 12, (short) 5, SharedInfo.getInstance());

    private String key;
    private AdRecord adRecord;
    private AdCampaign campaign;
    private StringRecordFive recordFive;
    private StringRecordFour recordFour;

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAdRecord(AdRecord adRecord) {
        this.adRecord = adRecord;
    }

    public void setCampaign(AdCampaign campaign) {
        this.campaign = campaign;
    }

    public void setRecordFive(StringRecordFive recordFive) {
        this.recordFive = recordFive;
    }

    public void setRecordFour(StringRecordFour recordFour) {
        this.recordFour = recordFour;
    }

    /**
     * Compares objects of different classes by class name. Two requests are ordered first by
     * whether key is set and then by key text; the four records take no part, so requests with
     * equal keys compare as 0.
     */
    @Override
    public int compareTo2(Object that) {
        if (!this.getClass().equals(that.getClass())) {
            return this.getClass().getName().compareTo(that.getClass().getName());
        }
        AdRequest other = (AdRequest) that;
        int cmp = CompareUtil.compareBooleanValues(this.key != null, other.key != null);
        // When this key is null, the presence comparison is returned as is and the strings are not
        // compared.
        if (cmp != 0 || this.key == null) {
            return cmp;
        }
        return CompareUtil.compareStrings(this.key, other.key);
    }

    @Override
    public void read(Protocol iprot) throws ProtocolException {
        iprot.readStructBegin();
        while (true) {
            FieldDesc field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits through writeFieldStop.
            if (field.type == 0) {
                break;
            }
            // A field matches only if both its id and its type agree, so an id 1 sent as a struct
            // is skipped and not read as a string.
            if (field.id == 1 && field.type == 11) {
                this.key = iprot.readString();
            } else if (field.id == 2 && field.type == 12) {
                // Each struct field gets a new object, so a repeated id replaces the earlier
                // value. Fields missing from the input keep whatever this object already held.
                this.adRecord = new AdRecord();
                this.adRecord.read(iprot);
            } else if (field.id == 3 && field.type == 12) {
                this.campaign = new AdCampaign();
                this.campaign.read(iprot);
            } else if (field.id == 4 && field.type == 12) {
                this.recordFive = new StringRecordFive();
                this.recordFive.read(iprot);
            } else if (field.id == 5 && field.type == 12) {
                this.recordFour = new StringRecordFour();
                this.recordFour.read(iprot);
            } else {
                // Unknown ids or mismatched types are consumed whole, so the next readFieldBegin
                // lands on the following field.
                ProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        oprot.writeStructBegin(STRUCT_DESC);
        // A null key is left out entirely and not written as an empty string. read then leaves key
        // as it was.
        if (this.key != null) {
            oprot.writeFieldBegin(KEY_FIELD_DESC);
            oprot.writeString(this.key);
            oprot.writeFieldEnd();
        }
        writeStruct(oprot, AD_RECORD_FIELD_DESC, this.adRecord);
        writeStruct(oprot, CAMPAIGN_FIELD_DESC, this.campaign);
        writeStruct(oprot, RECORD_FIVE_FIELD_DESC, this.recordFive);
        writeStruct(oprot, RECORD_FOUR_FIELD_DESC, this.recordFour);
        // Exactly one stop byte follows the fields, whichever of them were written.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Writes the header only for a non-null value. The nested struct then writes its own fields
     * and stop byte.
     */
    private static void writeStruct(Protocol oprot, FieldDesc desc, Structure value) throws ProtocolException {
        if (value != null) {
            oprot.writeFieldBegin(desc);
            value.write(oprot);
            oprot.writeFieldEnd();
        }
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        // Unlike read, every member is overwritten here: a missing name sets it to null.
        this.key = json.has(KEY_FIELD_DESC.getName()) ? json.optString(KEY_FIELD_DESC.getName()) : null;
        this.adRecord = readStruct(json, AD_RECORD_FIELD_DESC, new AdRecord());
        this.campaign = readStruct(json, CAMPAIGN_FIELD_DESC, new AdCampaign());
        this.recordFive = readStruct(json, RECORD_FIVE_FIELD_DESC, new StringRecordFive());
        this.recordFour = readStruct(json, RECORD_FOUR_FIELD_DESC, new StringRecordFour());
    }

    /**
     * optJSONObject returns null for a missing name and also for a value that isn't an object,
     * such as a string. Both cases give null, and the prepared instance is dropped.
     */
    private static <T extends Structure> T readStruct(JSONObject json, FieldDesc desc, T value) throws ProtocolException {
        JSONObject sub = json.optJSONObject(desc.getName());
        if (sub == null) {
            return null;
        }
        value.readJson(sub);
        return value;
    }

    /**
     * Null members are left out, and any failure from put or from a nested writeJson comes back as
     * ProtocolException.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        try {
            if (this.key != null) {
                json.put(KEY_FIELD_DESC.getName(), this.key);
            }
            writeStructJson(json, AD_RECORD_FIELD_DESC, this.adRecord);
            writeStructJson(json, CAMPAIGN_FIELD_DESC, this.campaign);
            writeStructJson(json, RECORD_FIVE_FIELD_DESC, this.recordFive);
            writeStructJson(json, RECORD_FOUR_FIELD_DESC, this.recordFour);
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    private static void writeStructJson(JSONObject json, FieldDesc desc, Structure value) throws Exception {
        if (value != null) {
            // The nested object is filled completely before it is attached under the field's name.
            JSONObject sub = new JSONObject();
            value.writeJson(sub);
            json.put(desc.getName(), sub);
        }
    }
}
