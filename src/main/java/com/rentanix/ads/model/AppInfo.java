/*
 * Holds three optional values (two strings and a nested TargetingSpec) and moves them to and from
 * a field-based Protocol stream and a JSONObject. A field counts as absent exactly when it is
 * null, and every operation keys on that. Equality and ordering both walk the fields in id order
 * 1, 2, 3, comparing presence before value. The binary and JSON forms both leave out unset fields.
 * Reading into an existing instance overwrites only the fields the input carries.
 */
package com.rentanix.ads.model;

import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import org.json.JSONObject;

public class AppInfo implements Structure {
    private static final StructDesc STRUCT_DESC = new StructDesc("");
    
    /**
     * Each descriptor's type code (11 or 12) and field id (1 to 3) are what write emits, and
     * getName() is the JSON key; read's switch hard-codes the same ids and types, so changing one
     * here means changing it there too.
     */
    public static final FieldDesc APP_ID_FIELD_DESC =
            new FieldDesc("8FF5CCB4FD84F9605AC1CA508C59A5C3", (byte) 11, (short) 1, SharedInfo.getInstance());
    public static final FieldDesc APP_VERSION_FIELD_DESC =
            new FieldDesc("14789DB349DDE7E3B928D9100EDFEF35", (byte) 11, (short) 2, SharedInfo.getInstance());
    public static final FieldDesc DEVICE_FIELD_DESC =
            new FieldDesc("DB1847826CE5561EC95083BB9FE99D4E", (byte) 12, (short) 3, SharedInfo.getInstance());

    /**
     * Null means unset for each of the three fields; there is no separate presence flag.
     */
    private String appId;
    private String appVersion;
    private TargetingSpec device;

    public AppInfo() {
    }
    
    public AppInfo(String appId, String appVersion, TargetingSpec device) {
        this();
        this.appId = appId;
        this.appVersion = appVersion;
        this.device = device;
    }
    
    /**
     * The strings are shared with the source, but the device gets a new TargetingSpec built from
     * the source's, so the copy does not hold the same device object as the original.
     */
    public AppInfo(AppInfo that) {
        if (that.isSetAppId()) {
            this.appId = that.appId;
        }
        if (that.isSetAppVersion()) {
            this.appVersion = that.appVersion;
        }
        if (that.isSetDevice()) {
            this.device = new TargetingSpec(that.device);
        }
    }
    
    public AppInfo copy() {
      return new AppInfo (this);
    }

    /**
     * After this every isSet method returns false and write emits no fields at all.
     */
    public void clear() {
      this.appId = null;
      this.appVersion = null;
      this.device = null;
    }

    public String getAppId() {
        return this.appId;
    }
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    public void unsetAppId() {
        this.appId = null;
    }
    
    public boolean isSetAppId() {
        return this.appId != null;
    }
    
    /**
     * Passing true does nothing, because presence is just a non-null value; only false changes
     * state, by nulling the field.
     */
    public void setAppIdIsSet(boolean value) {
        if (!value) {
            this.appId = null;
        }
    }
    
    public String getAppVersion() {
        return this.appVersion;
    }
    
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
    
    public void unsetAppVersion() {
        this.appVersion = null;
    }
    
    public boolean isSetAppVersion() {
        return this.appVersion != null;
    }
    
    public void setAppVersionIsSet(boolean value) {
        if (!value) {
            this.appVersion = null;
        }
    }
    
    public TargetingSpec getDevice() {
        return this.device;
    }
    
    public void setDevice(TargetingSpec device) {
        this.device = device;
    }
    
    public void unsetDevice() {
        this.device = null;
    }
    
    public boolean isSetDevice() {
        return this.device != null;
    }
    
    public void setDeviceIsSet(boolean value) {
        if (!value) {
            this.device = null;
        }
    }
    
    @Override
    public boolean equals(Object that) {
      if (that == null)
          return false;
      if (that instanceof AppInfo)
        return this.equalsStruct((AppInfo)that);
      return false;
    }

    /**
     * For each field, both unset counts as a match, exactly one set is a mismatch, and both set
     * compares the values. For example, appId null here and "x" there returns false before
     * appVersion is examined. The device is compared through TargetingSpec.isEqualTo rather than
     * equals.
     */
    public boolean equalsStruct(AppInfo that) {
        if (that == null)
            return false;
        
        boolean thisPresent = this.isSetAppId();
        boolean thatPresent = that.isSetAppId();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent))
                return false;
            if (!this.appId.equals(that.appId))
                return false;
        }
        
        thisPresent = this.isSetAppVersion();
        thatPresent = that.isSetAppVersion();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent))
                return false;
            if (!this.appVersion.equals(that.appVersion))
                return false;
        }
        
        thisPresent = this.isSetDevice();
        thatPresent = that.isSetDevice();
        if (thisPresent || thatPresent) {
            if (!(thisPresent && thatPresent))
                return false;
            if (!this.device.isEqualTo(that.device))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }
    
    @Override
    public int compareTo2(Object that) {
        if (!this.getClass().equals(that.getClass())) {
          return this.getClass().getName().compareTo(that.getClass().getName());
        }
    
        int lastComparison = 0;
        AppInfo typedOther = (AppInfo)that;
    
        lastComparison = CompareUtil.compareBooleanValues(this.isSetAppId(), typedOther.isSetAppId());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (this.isSetAppId()) {
          lastComparison = CompareUtil.compareStrings(this.appId, typedOther.appId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        
        lastComparison = CompareUtil.compareBooleanValues(this.isSetAppVersion(), typedOther.isSetAppVersion());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (this.isSetAppVersion()) {
          lastComparison = CompareUtil.compareStrings(this.appVersion, typedOther.appVersion);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        
        lastComparison = CompareUtil.compareBooleanValues(this.isSetDevice(), typedOther.isSetDevice());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (this.isSetDevice()) {
          lastComparison = this.device.compareTo2((Object) typedOther.device);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
    
        return 0;
    }
    
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        FieldDesc field;
        
        iprot.readStructBegin();
        while (true) {
            field = iprot.readFieldBegin();
            // type 0 marks the end of the fields
            if (field.type == 0) {
                break;
            }
            
            // type 11 is a string, type 12 a nested struct; anything unexpected is skipped
            switch (field.id) {
            case 1:
                if (field.type == 11) {
                    this.appId = iprot.readString();
                } else {
                    // Skipping rather than failing lets input carrying a different type for id 1
                    // still be read, just without appId.
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 2:
                if (field.type == 11) {
                    this.appVersion = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            case 3:
                if (field.type == 12) {
                    // The nested spec reads its own struct from the same protocol, consuming
                    // everything up to its end before control returns to this loop.
                    this.device = new TargetingSpec();
                    this.device.read(iprot);
                } else {
                    ProtocolUtil.skip(iprot, field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, field.type);
                break;
            }
            // readFieldEnd runs after every field, skipped ones included, keeping begin and end
            // calls paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        
        validate();
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        
        oprot.writeStructBegin(STRUCT_DESC);
        
        if (this.appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
            oprot.writeFieldEnd();
        }
        
        if (this.appVersion != null) {
            oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
            oprot.writeString(this.appVersion);
            oprot.writeFieldEnd();
        }        

        if (this.device != null) {
            oprot.writeFieldBegin(DEVICE_FIELD_DESC);
            // The device writes its whole struct inside this field's begin and end calls.
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException {
        validate();
        
        try {
            if (json.has(APP_ID_FIELD_DESC.getName())) {
                // optString yields a string for any value under the key, so a non-string JSON
                // value still sets appId.
                this.appId = json.optString(APP_ID_FIELD_DESC.getName());
            }
            if (json.has(APP_VERSION_FIELD_DESC.getName())) {
                this.appVersion = json.optString(APP_VERSION_FIELD_DESC.getName());
            }
            if (json.has(DEVICE_FIELD_DESC.getName())) {
                this.device = new TargetingSpec();
                this.device.readJson(json.optJSONObject(DEVICE_FIELD_DESC.getName()));
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException {
        validate();
        
        try {
            if (this.appId != null) {
                json.put(APP_ID_FIELD_DESC.getName(), this.appId);
            }
            if (this.appVersion != null) {
                json.put(APP_VERSION_FIELD_DESC.getName(), this.appVersion);
            }        
            if (this.device != null) {
                JSONObject subJson = new JSONObject();
                this.device.writeJson(subJson);
                json.put(DEVICE_FIELD_DESC.getName(), subJson);
            }
        } catch (Exception e) {
            throw new ProtocolException(e);
        }
    }

    public void validate() throws ProtocolException {
    }
}
