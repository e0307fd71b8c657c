/*
 * Holds seven optional string fields and converts them between a field-tagged binary Protocol
 * stream and a JSONObject, with null standing for unset. Field ids 1 to 7 follow declaration order
 * and every field uses string type code 11, so read has one branch per id and no nested struct.
 * write and writeJson emit only non-null fields, while read and readJson overwrite only the fields
 * they find and keep the others. Equality, ordering and copying all walk the fields in id order,
 * and because every value is an immutable String, a copy can share the values directly.
 */
package com.rentanix.ads.model;

import org.json.JSONObject;

public class AdRecord implements com.rentanix.ads.serial.Structure
{
  /**
   * Passed to writeStructBegin; it has an empty name and is not consulted when reading.
   */
  private static final com.rentanix.ads.serial.protocol.StructDesc structDesc = new com.rentanix.ads.serial.protocol.StructDesc("");
  /**
   * Each descriptor gives the field's JSON key through getName(), type 11 as checked in read, and
   * the id used in read's switch. All seven are built at class load with SharedInfo.getInstance(),
   * so loading this class creates that singleton.
   */
  public static final com.rentanix.ads.serial.protocol.FieldDesc nameDesc = new com.rentanix.ads.serial.protocol.FieldDesc("BBEA9A73F64F92B63D875FCA78CC6A5F", (byte) 11, (short) 1, com.rentanix.ads.model.SharedInfo.getInstance());
  /**
   * Its key string equals the one AdItem.codeDesc uses. Within AdRecord the seven keys are
   * distinct, so no two fields overwrite each other in writeJson.
   */
  public static final com.rentanix.ads.serial.protocol.FieldDesc descriptionDesc = new com.rentanix.ads.serial.protocol.FieldDesc("B8EE48DEA2BD655D9A89AE1F3B101FA8", (byte) 11, (short) 2, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc imageUrlDesc = new com.rentanix.ads.serial.protocol.FieldDesc("71DE376CFA1245E8379C6E08692E4829", (byte) 11, (short) 3, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc clickUrlDesc = new com.rentanix.ads.serial.protocol.FieldDesc("6B141F5A6204F5A760B27FB181A064C6", (byte) 11, (short) 4, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc textDesc = new com.rentanix.ads.serial.protocol.FieldDesc("0EC58448C302E328E775203CE9F50C56", (byte) 11, (short) 5, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc formatDesc = new com.rentanix.ads.serial.protocol.FieldDesc("7509DA24EBD970EE6B2FF6CBEF133D73", (byte) 11, (short) 6, com.rentanix.ads.model.SharedInfo.getInstance());
  public static final com.rentanix.ads.serial.protocol.FieldDesc categoryDesc = new com.rentanix.ads.serial.protocol.FieldDesc("B6A49BD88813C0BD6655DA16B1D7A8A3", (byte) 11, (short) 7, com.rentanix.ads.model.SharedInfo.getInstance());

  /**
   * A null in any of these seven fields means unset.
   */
  private String name;
  private String description;
  private String imageUrl;
  private String clickUrl;
  private String text;
  private String format;
  private String category;

  /**
   * Creates a record with all seven fields unset.
   */
  public AdRecord(){}

  /**
   * Argument order matches field ids 1 to 7, and a null argument leaves its field unset.
   */
  public AdRecord(String name, String description, String imageUrl, String clickUrl, String text, String format, String category)
  {
    this();
    this.name = name;
    this.description = description;
    this.imageUrl = imageUrl;
    this.clickUrl = clickUrl;
    this.text = text;
    this.format = format;
    this.category = category;
  }

  /**
   * Copies only the fields that are set, and the others stay null, which gives the same result as
   * copying them unchanged. Sharing the String values still gives an independent copy because
   * strings cannot change. A null other throws NullPointerException.
   */
  public AdRecord(AdRecord other) {
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetDescription()) {
      this.description = other.description;
    }
    if (other.isSetImageUrl()) {
      this.imageUrl = other.imageUrl;
    }
    if (other.isSetClickUrl()) {
      this.clickUrl = other.clickUrl;
    }
    if (other.isSetText()) {
      this.text = other.text;
    }
    if (other.isSetFormat()) {
      this.format = other.format;
    }
    if (other.isSetCategory()) {
      this.category = other.category;
    }
  }

  /**
   * Returns 0 for every record, so matching records hash alike and all AdRecords land in a single
   * hash bucket.
   */
  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Same as the copy constructor, and the result matches this record under equals.
   */
  public AdRecord copy() {
    return new AdRecord(this);
  }

  /**
   * Unsets all seven fields, as after the no-argument constructor.
   */
  public  void clear()
  {
    this.name = null;
    this.description = null;
    this.imageUrl = null;
    this.clickUrl = null;
    this.text = null;
    this.format = null;
    this.category = null;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String  name) {
    this.name = name;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * true is ignored because a field counts as set only through a non-null value; false clears
   * name.
   */
  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String  description) {
    this.description = description;
  }

  public void unsetDescription() {
    this.description = null;
  }

  /** Returns true if field description is set (has been assigned a value) and false otherwise */
  public boolean isSetDescription() {
    return this.description != null;
  }

  /**
   * Only false has an effect, clearing description; set it with setDescription instead.
   */
  public void setDescriptionIsSet(boolean value) {
    if (!value) {
      this.description = null;
    }
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public void setImageUrl(String  imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void unsetImageUrl() {
    this.imageUrl = null;
  }

  /** Returns true if field imageUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetImageUrl() {
    return this.imageUrl != null;
  }

  /**
   * Clears imageUrl on false and leaves it as it is on true.
   */
  public void setImageUrlIsSet(boolean value) {
    if (!value) {
      this.imageUrl = null;
    }
  }

  public String getClickUrl() {
    return this.clickUrl;
  }

  public void setClickUrl(String  clickUrl) {
    this.clickUrl = clickUrl;
  }

  public void unsetClickUrl() {
    this.clickUrl = null;
  }

  /** Returns true if field clickUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetClickUrl() {
    return this.clickUrl != null;
  }

  public void setClickUrlIsSet(boolean value) {
    if (!value) {
      this.clickUrl = null;
    }
  }

  public String getText() {
    return this.text;
  }

  public void setText(String  text) {
    this.text = text;
  }

  public void unsetText() {
    this.text = null;
  }

  /** Returns true if field text is set (has been assigned a value) and false otherwise */
  public boolean isSetText() {
    return this.text != null;
  }

  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public String getFormat() {
    return this.format;
  }

  public void setFormat(String  format) {
    this.format = format;
  }

  public void unsetFormat() {
    this.format = null;
  }

  /** Returns true if field format is set (has been assigned a value) and false otherwise */
  public boolean isSetFormat() {
    return this.format != null;
  }

  public void setFormatIsSet(boolean value) {
    if (!value) {
      this.format = null;
    }
  }

  public String getCategory() {
    return this.category;
  }

  public void setCategory(String  category) {
    this.category = category;
  }

  public void unsetCategory() {
    this.category = null;
  }

  /** Returns true if field category is set (has been assigned a value) and false otherwise */
  public boolean isSetCategory() {
    return this.category != null;
  }

  /**
   * Like the other IsSet setters, this only ever clears; true leaves category untouched.
   */
  public void setCategoryIsSet(boolean value) {
    if (!value) {
      this.category = null;
    }
  }

  /**
   * A null or non-AdRecord argument gives false; otherwise the result is decided by matches.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AdRecord)
      return this.matches((AdRecord)that);
    return false;
  }

  /**
   * Checks the fields in id order and stops at the first difference. A field unset on both sides
   * counts as equal, while a field set on one side only is a mismatch even when the other value is
   * "", because "" is non-null. Values are compared with String.equals, so case and whitespace
   * matter: "Banner" and "banner" differ.
   */
  public boolean matches(AdRecord that) {
    if (that == null)
      return false;

    // The leading true && does not change the value, which is simply isSetName().
    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_description = true && this.isSetDescription();
    boolean that_present_description = true && that.isSetDescription();
    if (this_present_description || that_present_description) {
      if (!(this_present_description && that_present_description))
        return false;
      if (!this.description.equals(that.description))
        return false;
    }

    boolean this_present_imageUrl = true && this.isSetImageUrl();
    boolean that_present_imageUrl = true && that.isSetImageUrl();
    if (this_present_imageUrl || that_present_imageUrl) {
      if (!(this_present_imageUrl && that_present_imageUrl))
        return false;
      if (!this.imageUrl.equals(that.imageUrl))
        return false;
    }

    boolean this_present_clickUrl = true && this.isSetClickUrl();
    boolean that_present_clickUrl = true && that.isSetClickUrl();
    if (this_present_clickUrl || that_present_clickUrl) {
      if (!(this_present_clickUrl && that_present_clickUrl))
        return false;
      if (!this.clickUrl.equals(that.clickUrl))
        return false;
    }

    boolean this_present_text = true && this.isSetText();
    boolean that_present_text = true && that.isSetText();
    if (this_present_text || that_present_text) {
      if (!(this_present_text && that_present_text))
        return false;
      if (!this.text.equals(that.text))
        return false;
    }

    boolean this_present_format = true && this.isSetFormat();
    boolean that_present_format = true && that.isSetFormat();
    if (this_present_format || that_present_format) {
      if (!(this_present_format && that_present_format))
        return false;
      if (!this.format.equals(that.format))
        return false;
    }

    boolean this_present_category = true && this.isSetCategory();
    boolean that_present_category = true && that.isSetCategory();
    if (this_present_category || that_present_category) {
      if (!(this_present_category && that_present_category))
        return false;
      if (!this.category.equals(that.category))
        return false;
    }

    return true;
  }

  /**
   * Records of different classes sort by fully qualified class name. Two AdRecords compare name,
   * description, imageUrl, clickUrl, text, format and category in that order, presence before
   * value, and the first nonzero result is returned; two records that differ only in category are
   * therefore ordered by category. The result is 0 only when every field ties.
   */
  @Override
  public int compareTo2(Object o) {
    if (!getClass().equals(o.getClass())) {
      return getClass().getName().compareTo(o.getClass().getName());
    }

    int lastComparison = 0;
    AdRecord other = (AdRecord)o;

    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetName(), other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached after the presence comparison returned 0, and CompareUtil.compareStrings then
    // decides the order of the values.
    if (isSetName()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetDescription(), other.isSetDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescription()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.description, other.description);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetImageUrl(), other.isSetImageUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImageUrl()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.imageUrl, other.imageUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetClickUrl(), other.isSetClickUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClickUrl()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.clickUrl, other.clickUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetText(), other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetFormat(), other.isSetFormat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFormat()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.format, other.format);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = com.rentanix.ads.serial.CompareUtil.compareBooleanValues(isSetCategory(), other.isSetCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategory()) {
      lastComparison = com.rentanix.ads.serial.CompareUtil.compareStrings(this.category, other.category);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Loops over field headers until one has type 0. For each header it assigns the string field for
   * that id when the type is 11 and skips anything else with ProtocolUtil.skip, so mismatched or
   * unknown fields do not break decoding. Fields missing from the stream keep their earlier
   * values, so call clear first for a decode from scratch. validate runs once the struct end is
   * read.
   */
  @Override
  public void read(com.rentanix.ads.serial.protocol.Protocol iprot) throws com.rentanix.ads.serial.ProtocolException {
    com.rentanix.ads.serial.protocol.FieldDesc field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // A type 0 header is the stop marker, and the loop exits before looking at its id.
      if (field.type == 0) {
        break;
      }
      switch (field.id)
      {
        case 1: // name
          if (field.type == 11) {
            this.name = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // description
          if (field.type == 11) {
            this.description = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // imageUrl
          if (field.type == 11) {
            this.imageUrl = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // clickUrl
          if (field.type == 11) {
            this.clickUrl = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5: // text
          if (field.type == 11) {
            this.text = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6: // format
          if (field.type == 11) {
            this.format = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7: // category
          if (field.type == 11) {
            this.category = iprot.readString();
          } else {
            com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
          }
          break;
        // Unknown ids are consumed instead of being rejected, so reading stays aligned with the
        // next field header.
        default:
          com.rentanix.ads.serial.protocol.ProtocolUtil.skip(iprot, field.type);
      }
      // Runs for every field, matched or skipped, before the next header is read.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  /**
   * Validates, then writes each non-null field in id order followed by the field-stop marker. With
   * every field unset, the output is just the struct begin, the stop marker and the struct end.
   */
  @Override
  public void write(com.rentanix.ads.serial.protocol.Protocol oprot) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    oprot.writeStructBegin(structDesc);
    if (this.name != null) {
      oprot.writeFieldBegin(nameDesc);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.description != null) {
      oprot.writeFieldBegin(descriptionDesc);
      oprot.writeString(this.description);
      oprot.writeFieldEnd();
    }
    if (this.imageUrl != null) {
      oprot.writeFieldBegin(imageUrlDesc);
      oprot.writeString(this.imageUrl);
      oprot.writeFieldEnd();
    }
    if (this.clickUrl != null) {
      oprot.writeFieldBegin(clickUrlDesc);
      oprot.writeString(this.clickUrl);
      oprot.writeFieldEnd();
    }
    if (this.text != null) {
      oprot.writeFieldBegin(textDesc);
      oprot.writeString(this.text);
      oprot.writeFieldEnd();
    }
    if (this.format != null) {
      oprot.writeFieldBegin(formatDesc);
      oprot.writeString(this.format);
      oprot.writeFieldEnd();
    }
    if (this.category != null) {
      oprot.writeFieldBegin(categoryDesc);
      oprot.writeString(this.category);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  /**
   * Looks each key up by its descriptor name and assigns only the keys that are present, leaving
   * the other fields unchanged. optString returns a non-string value as its text, so the JSON
   * number 300 becomes "300". Any failure is rethrown as ProtocolException with the cause
   * attached.
   */
  @Override
  public void readJson(JSONObject json) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    try {
      if (json.has(nameDesc.getName())) {
        this.name = json.optString(nameDesc.getName());
      }

      if (json.has(descriptionDesc.getName())) {
        this.description = json.optString(descriptionDesc.getName());
      }

      if (json.has(imageUrlDesc.getName())) {
        this.imageUrl = json.optString(imageUrlDesc.getName());
      }

      if (json.has(clickUrlDesc.getName())) {
        this.clickUrl = json.optString(clickUrlDesc.getName());
      }

      if (json.has(textDesc.getName())) {
        this.text = json.optString(textDesc.getName());
      }

      if (json.has(formatDesc.getName())) {
        this.format = json.optString(formatDesc.getName());
      }

      if (json.has(categoryDesc.getName())) {
        this.category = json.optString(categoryDesc.getName());
      }

    } catch (Exception ex) {
      // Wrapping the original exception gives callers one checked exception type for both the
      // binary and the JSON paths.
      throw new com.rentanix.ads.serial.ProtocolException(ex);
    }
  }

  /**
   * Puts each non-null field under its descriptor name. Unset fields are left out rather than
   * written as JSON null, and a key already in out with the same name is replaced.
   */
  @Override
  public void writeJson(JSONObject out) throws com.rentanix.ads.serial.ProtocolException {
    validate();

    try {
      if (this.name != null) {
        out.put(nameDesc.getName(), name);
      }

      if (this.description != null) {
        out.put(descriptionDesc.getName(), description);
      }

      if (this.imageUrl != null) {
        out.put(imageUrlDesc.getName(), imageUrl);
      }

      if (this.clickUrl != null) {
        out.put(clickUrlDesc.getName(), clickUrl);
      }

      if (this.text != null) {
        out.put(textDesc.getName(), text);
      }

      if (this.format != null) {
        out.put(formatDesc.getName(), format);
      }

      if (this.category != null) {
        out.put(categoryDesc.getName(), category);
      }

    } catch (Exception ex) {
      throw new com.rentanix.ads.serial.ProtocolException(ex);
    }
  }

  /**
   * No field is required, so this accepts every state; read, write, readJson and writeJson all
   * call it.
   */
  public void validate() throws com.rentanix.ads.serial.ProtocolException {
    // no required fields to check
  }
}
