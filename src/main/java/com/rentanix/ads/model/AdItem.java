/*
 * Holds one record of five optional fields, four strings and a nested Attributes, and moves it
 * between a field-tagged binary Protocol stream and a JSONObject. Null means unset throughout: the
 * isSet methods test for null, write and writeJson emit only non-null fields, and read and
 * readJson assign only the fields found in the input, leaving the rest as they were. The static
 * FieldDesc constants carry each field's id, type code and JSON key, and both the binary and the
 * JSON paths use them. matches, compareTo2 and the copy constructor walk the fields in the same id
 * order, 1 to 5.
 */
package com.rentanix.ads.model;

import org.json.JSONObject;

public class AdItem implements com.rentanix.ads.serial.Structure
{
  /**
   * Passed to writeStructBegin when writing; it is built with an empty name, and read never
   * consults it.
   */
  private static final com.rentanix.ads.serial.protocol.StructDesc structDesc = new com.rentanix.ads.serial.protocol.StructDesc("");
  /**
   * The byte is the type code that read checks (11 for strings) and the short is the id that read
   * switches on; getName() supplies the key used by readJson and writeJson. Each constant calls
   * SharedInfo.getInstance() at class load, so loading AdItem creates that singleton.
   */
  public static final com.rentanix.ads.serial.protocol.FieldDesc codeDesc = new com.rentanix.ads.serial.protocol.FieldDesc("B8EE48DEA2BD655D9A89AE1F3B101FA8", (byte) 11, (short) 1, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc labelDesc = new com.rentanix.ads.serial.protocol.FieldDesc("19963843BC825DFAF94DCBD3D1A37A75", (byte) 11, (short) 2, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc valueDesc = new com.rentanix.ads.serial.protocol.FieldDesc("B5B8F105648B26EEE7DDC18E3EFC80D9", (byte) 11, (short) 3, com.rentanix.ads.model.SharedInfo.getInstance());
  /**
   * details is the only struct-typed field, type code 12, and it is encoded through Attributes'
   * own write and read.
   */
  public static final com.rentanix.ads.serial.protocol.FieldDesc detailsDesc = new com.rentanix.ads.serial.protocol.FieldDesc("84AF4A12ED59E17408CA8A62CE1CB439", (byte) 12, (short) 4, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc noteDesc = new com.rentanix.ads.serial.protocol.FieldDesc("75C19320AB747C2FAF6DE2C75FF2DBFF", (byte) 11, (short) 5, com.rentanix.ads.model.SharedInfo.getInstance());

  /**
   * Every field uses null to mean unset; there is no separate presence flag.
   */
  private String code;
  private String label;
  private String value;
  private Attributes details;
  private String note;

  /**
   * Leaves all five fields null, that is, unset.
   */
  public AdItem(){}

  /**
   * Stores the arguments as given, so any null argument leaves that field unset; details is kept
   * by reference, not copied.
   */
  public AdItem(String code, String label, String value, Attributes details, String note)
  {
    this();
    this.code = code;
    this.label = label;
    this.value = value;
    this.details = details;
    this.note = note;
  }

  /**
   * Strings are shared because they are immutable, while details goes through the Attributes copy
   * constructor, so the two items do not share one nested object. A null other throws
   * NullPointerException at the first isSet call.
   */
  public AdItem(AdItem other) {
    if (other.isSetCode()) {
      this.code = other.code;
    }
    if (other.isSetLabel()) {
      this.label = other.label;
    }
    if (other.isSetValue()) {
      this.value = other.value;
    }
    if (other.isSetDetails()) {
      this.details = new Attributes(other.details);
    }
    if (other.isSetNote()) {
      this.note = other.note;
    }
  }

  public AdItem copy() {
    return new AdItem(this);
  }

  /**
   * Returns the item to the state left by the no-argument constructor.
   */
  public void clear()
  {
    this.code = null;
    this.label = null;
    this.value = null;
    this.details = null;
    this.note = null;
  }

  public String getCode() {
    return this.code;
  }

  public void setCode(String  code) {
    this.code = code;
  }

  public void unsetCode() {
    this.code = null;
  }

  /** Returns true if field code is set (has been assigned a value) and false otherwise */
  public boolean isSetCode() {
    return this.code != null;
  }

  /**
   * Passing true does nothing because presence is only a non-null value; false unsets code.
   */
  public void setCodeIsSet(boolean value) {
    if (!value) {
      this.code = null;
    }
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String  label) {
    this.label = label;
  }

  public void unsetLabel() {
    this.label = null;
  }

  /** Returns true if field label is set (has been assigned a value) and false otherwise */
  public boolean isSetLabel() {
    return this.label != null;
  }

  public void setLabelIsSet(boolean value) {
    if (!value) {
      this.label = null;
    }
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String  value) {
    this.value = value;
  }

  public void unsetValue() {
    this.value = null;
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    return this.value != null;
  }

  public void setValueIsSet(boolean value) {
    if (!value) {
      this.value = null;
    }
  }

  public Attributes getDetails() {
    return this.details;
  }

  public void setDetails(Attributes  details) {
    this.details = details;
  }

  public void unsetDetails() {
    this.details = null;
  }

  /** Returns true if field details is set (has been assigned a value) and false otherwise */
  public boolean isSetDetails() {
    return this.details != null;
  }

  public void setDetailsIsSet(boolean value) {
    if (!value) {
      this.details = null;
    }
  }

  public String getNote() {
    return this.note;
  }

  public void setNote(String  note) {
    this.note = note;
  }

  public void unsetNote() {
    this.note = null;
  }

  /** Returns true if field note is set (has been assigned a value) and false otherwise */
  public boolean isSetNote() {
    return this.note != null;
  }

  public void setNoteIsSet(boolean value) {
    if (!value) {
      this.note = null;
    }
  }

  /**
   * A null or non-AdItem argument gives false; otherwise the result comes from matches.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AdItem)
      return this.matches((AdItem)that);
    return false;
  }

  /**
   * Two items match when each field is unset on both sides or set on both with equal values, and
   * presence on one side only returns false at once. For example, code null against code "" is a
   * mismatch because "" counts as set. details is compared with Attributes.deepEquals instead of
   * equals.
   */
  public boolean matches(AdItem that) {
    if (that == null)
      return false;

    boolean this_present_code = this.isSetCode();
    boolean that_present_code = that.isSetCode();
    if (this_present_code || that_present_code) {
      if (!(this_present_code && that_present_code))
        return false;
      if (!this.code.equals(that.code))
        return false;
    }

    boolean this_present_label = this.isSetLabel();
    boolean that_present_label = that.isSetLabel();
    if (this_present_label || that_present_label) {
      if (!(this_present_label && that_present_label))
        return false;
      if (!this.label.equals(that.label))
        return false;
    }

    boolean this_present_value = this.isSetValue();
    boolean that_present_value = that.isSetValue();
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (!this.value.equals(that.value))
        return false;
    }

    boolean this_present_details = this.isSetDetails();
    boolean that_present_details = that.isSetDetails();
    if (this_present_details || that_present_details) {
      if (!(this_present_details && that_present_details))
        return false;
      if (!this.details.deepEquals(that.details))
        return false;
    }

    boolean this_present_note = this.isSetNote();
    boolean that_present_note = that.isSetNote();
    if (this_present_note || that_present_note) {
      if (!(this_present_note && that_present_note))
        return false;
      if (!this.note.equals(that.note))
        return false;
    }

    return true;
  }

  /**
   * Objects of different classes are ordered by class name. Two AdItems are compared field by
   * field in id order, presence first and then value, and the first nonzero result is returned.
   * The cast below cannot fail because the classes were checked as equal, but a null o throws
   * NullPointerException at getClass.
   */
  @Override
  public int compareTo2(Object o) {
    if (!getClass().equals(o.getClass())) {
      return getClass().getName().compareTo(o.getClass().getName());
    }

    int lastComparison = 0;
    AdItem other = (AdItem)o;

    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetCode(), other.isSetCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCode()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.code, other.code);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetLabel(), other.isSetLabel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLabel()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.label, other.label);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetValue(), other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetDetails(), other.isSetDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetails()) {
      // The nested comparison is delegated to Attributes.compareTo2.
      lastComparison = this.details.compareTo2((Object) other.details);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetNote(), other.isSetNote());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNote()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.note, other.note);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Reads field headers until one has type 0, then dispatches on the field id. A known id that
   * arrives with an unexpected type, and any unknown id, is passed to ProtocolUtil.skip so the
   * stream stays aligned. For example, id 3 sent as type 12 is skipped and value keeps its old
   * content. Fields that are missing from the stream are not cleared, so reading into a used
   * object merges into it.
   */
  @Override
  public void read(com.rentanix.ads.serial.protocol.Protocol iprot) throws com.rentanix.ads.serial.ProtocolException {
    com.rentanix.ads.serial.protocol.FieldDesc field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
        case 1: // code
          if (field.type == 11) {
            this.code = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // label
          if (field.type == 11) {
            this.label = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // value
          if (field.type == 11) {
            this.value = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // details
          if (field.type == 12) {
            // A fresh Attributes is created each time, so any object held before is replaced
            // instead of being updated in place.
            this.details = new Attributes();
            this.details.read(iprot);
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // note
          if (field.type == 11) {
            this.note = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
      }
      // Runs after every field, skipped ones included, before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs only once the whole struct, including its end, has been consumed.
    validate();
  }

  /**
   * Writes each non-null field as header, value and field end, in id order, and unset fields
   * produce no output.
   */
  @Override
  public void write(com.rentanix.ads.serial.protocol.Protocol oprot) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    oprot.writeStructBegin(structDesc);
    if (this.code != null) {
      oprot.writeFieldBegin(codeDesc);
      oprot.writeString(this.code);
      oprot.writeFieldEnd();
    }
    if (this.label != null) {
      oprot.writeFieldBegin(labelDesc);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }
    if (this.value != null) {
      oprot.writeFieldBegin(valueDesc);
      oprot.writeString(this.value);
      oprot.writeFieldEnd();
    }
    if (this.details != null) {
      oprot.writeFieldBegin(detailsDesc);
      this.details.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.note != null) {
      oprot.writeFieldBegin(noteDesc);
      oprot.writeString(this.note);
      oprot.writeFieldEnd();
    }
    // Marks the end of the fields for the reading side, whose loop stops at a type 0 header.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Assigns each field whose key is present, and absent keys leave fields unchanged. optString
   * turns a non-string JSON value into its text, so the number 42 becomes "42". Any exception,
   * including one from the nested Attributes.readJson, is rethrown as ProtocolException.
   */
  @Override
  public void readJson(JSONObject json) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    try {
      if (json.has(codeDesc.getName())) {
        this.code = json.optString(codeDesc.getName());
      }

      if (json.has(labelDesc.getName())) {
        this.label = json.optString(labelDesc.getName());
      }

      if (json.has(valueDesc.getName())) {
        this.value = json.optString(valueDesc.getName());
      }

      // If the value under this key is not a JSON object, optJSONObject yields null, and that null
      // is what Attributes.readJson receives.
      if (json.has(detailsDesc.getName())) {
        this.details = new Attributes();
        this.details.readJson(json.optJSONObject(detailsDesc.getName()));
      }

      if (json.has(noteDesc.getName())) {
        this.note = json.optString(noteDesc.getName());
      }

    } catch (Exception ex) {
      throw new com.rentanix.ads.serial.ProtocolException(ex);
    }
  }

  /**
   * Writes only non-null fields, so a round trip through readJson keeps unset fields unset;
   * details becomes a nested JSONObject that Attributes.writeJson fills.
   */
  @Override
  public void writeJson(JSONObject out) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    try {
      if (this.code != null) {
        out.put(codeDesc.getName(), code);
      }

      if (this.label != null) {
        out.put(labelDesc.getName(), label);
      }

      if (this.value != null) {
        out.put(valueDesc.getName(), value);
      }

      if (this.details != null) {
        org.json.JSONObject detailsJson = new org.json.JSONObject();
        this.details.writeJson(detailsJson);
        out.put(detailsDesc.getName(), detailsJson);
      }

      if (this.note != null) {
        out.put(noteDesc.getName(), note);
      }

    } catch (Exception ex) {
      throw new com.rentanix.ads.serial.ProtocolException(ex);
    }
  }

  /**
   * The same constant is returned for every instance, so items that match share a hash code as
   * equals requires, and every AdItem falls into one hash bucket.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Called by read, write, readJson and writeJson; it accepts every state, so none of those paths
   * rejects an item.
   */
  public void validate() throws com.rentanix.ads.serial.ProtocolException {
    // no required fields to check
  }
}
