/*
 * Holds one ad record made of eleven optional fields and moves it to and from two formats: a
 * field-tagged binary stream through Protocol, and JSON through org.json. A null field means
 * unset, and each has* method simply tests for null. The list field holds AdDetails elements and
 * the svc field holds a Profile; copying, matching, comparing, reading and writing all pass down
 * to those types' own methods. matches and compareTo2 look at the fields in id order from 1 to 11
 * and check whether a field is present before they compare its value. read and write use the
 * numeric field ids and types, while the JSON methods key each value by the name of its FieldDesc.
 */
package com.rentanix.ads.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import com.rentanix.ads.serial.protocol.TList;

public class AdRecord2 implements Structure  {
  /**
   * write hands structDesc to writeStructBegin, and read never consults it. The FieldDesc
   * constants below each pair a field id with a wire type. The ids must match the case labels in
   * read's switch, and the names serve as the JSON keys in readJson and writeJson, so renaming a
   * descriptor changes the JSON format.
   */
  private static final StructDesc structDesc = new StructDesc("");
  // type codes: 11 string, 12 struct, 15 list
  public static final FieldDesc field1Desc = new FieldDesc("6BA7D3BA041155F619DBD6D4B5AAA31B", (byte) 11, (short) 1, SharedInfo.getInstance() );
  public static final FieldDesc field2Desc = new FieldDesc("86F64C90F0755B9283A43B65E897CE70", (byte) 11, (short) 2, SharedInfo.getInstance() );
  /**
   * Field 3 is declared as a list (type 15). write gives its list header the element type 12,
   * because each element is an AdDetails struct.
   */
  public static final FieldDesc field3Desc = new FieldDesc("C5DD1E663C279039F31F6FD52B4F0EDA", (byte) 15, (short) 3, SharedInfo.getInstance() );
  /**
   * Field 4 is declared as a struct (type 12), and read and write pass it to Profile's own read
   * and write.
   */
  public static final FieldDesc field4Desc = new FieldDesc("88C8D4EB80BCA5891625C05BAA8110F5", (byte) 12, (short) 4, SharedInfo.getInstance() );
  public static final FieldDesc field5Desc = new FieldDesc("B8CF3DB38128BA61DC3AFC500EB7B39F", (byte) 11, (short) 5, SharedInfo.getInstance() );
  public static final FieldDesc field6Desc = new FieldDesc("C9255BAC74C1D5D47BC1B7CB30443AA6", (byte) 11, (short) 6, SharedInfo.getInstance() );
  public static final FieldDesc field7Desc = new FieldDesc("19963843BC825DFAF94DCBD3D1A37A75", (byte) 11, (short) 7, SharedInfo.getInstance() );
  public static final FieldDesc field8Desc = new FieldDesc("DCDE6E70F0532C16B81E20C5ABA889C6", (byte) 11, (short) 8, SharedInfo.getInstance() );
  public static final FieldDesc field9Desc = new FieldDesc("73A172E65BE001FF1D8D5AE845D0B50C", (byte) 11, (short) 9, SharedInfo.getInstance() );
  public static final FieldDesc field10Desc = new FieldDesc("FE22EC5556A5A66E7E167C105354EF77", (byte) 11, (short) 10, SharedInfo.getInstance() );
  public static final FieldDesc field11Desc = new FieldDesc("7E6B26547F17A4AF24B904CA0FCCCCC6", (byte) 11, (short) 11, SharedInfo.getInstance() );

  /**
   * Each field starts as null and stays null until it is set, read or copied in. Null is the only
   * marker of absence, so storing a null through a setter unsets the field.
   */
  private String name;
  private String url;
  /**
   * A raw Vector whose elements are cast to AdDetails in the copy constructor, write and
   * writeJson, so an element of any other class causes a ClassCastException there.
   */
  private Vector items;
  /**
   * A nested Profile struct, serialized as field 4.
   */
  private Profile svc;
  private String type;
  private String title;
  private String description;
  private String imageUrl;
  private String link;
  private String status;
  private String label;


  /**
   * Leaves every field null. read and readJson fill a record created this way, and the AdDetails
   * and Profile elements they read are made through the no-argument constructors of those types.
   */
  public AdRecord2() {}

  /**
   * Stores each argument by reference. The items Vector is not copied, so later changes made to it
   * through the caller's reference also show in this record.
   */
  public AdRecord2(final String name, final String url, final Vector items, final Profile svc, final String type, final String title, final String description, final String imageUrl, final String link, final String status, final String label) {
    this();
    this.name = name;
    this.url = url;
    this.items = items;
    this.svc = svc;
    this.type = type;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.link = link;
    this.status = status;
    this.label = label;
  }

  /**
   * Copy constructor
   */
  @SuppressWarnings("unchecked")
  public AdRecord2(final AdRecord2 from) {
    // Calling with a null from throws NullPointerException here. Strings are shared rather than
    // copied because they are immutable.
    if( from.hasName() ) {
      this.name = from.name;
    }
    if( from.hasUrl() ) {
      this.url = from.url;
    }
    if( from.hasItems() ) {
      {
        // Builds a new Vector with one new AdDetails copy per element, in the same order, so the
        // copy and the source share no list or element objects.
        final Vector<AdDetails> value = new Vector<AdDetails>();
        for(final Enumeration e = from.items.elements(); e.hasMoreElements(); ) {
          final AdDetails element = (AdDetails) e.nextElement();
          value.addElement(new AdDetails(element));
        }
        this.items = value;
      }
    }
    if( from.hasSvc() ) {
      // Profile's copy constructor makes the nested struct independent as well.
      this.svc = new Profile(from.svc);
    }
    if( from.hasType() ) {
      this.type = from.type;
    }
    if( from.hasTitle() ) {
      this.title = from.title;
    }
    if( from.hasDescription() ) {
      this.description = from.description;
    }
    if( from.hasImageUrl() ) {
      this.imageUrl = from.imageUrl;
    }
    if( from.hasLink() ) {
      this.link = from.link;
    }
    if( from.hasStatus() ) {
      this.status = from.status;
    }
    if( from.hasLabel() ) {
      this.label = from.label;
    }
  }

  /**
   * Returns an independent copy through the copy constructor, including new copies of the list
   * elements and of the Profile.
   */
  public AdRecord2 copy() {
    return new AdRecord2(this);
  }

  /**
   * Unsets all eleven fields. Afterwards every has* method returns false, write emits only the
   * stop marker, and writeJson adds no keys.
   */
  public void clear() {
    name = null;
    url = null;
    items = null;
    svc = null;
    type = null;
    title = null;
    description = null;
    imageUrl = null;
    link = null;
    status = null;
    label = null;
  }

  
  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void clearName() {
    name = null;
  }

  public boolean hasName() {
    return name != null;
  }

  /**
   * Only false has an effect, and it unsets the field. Passing true leaves the field as it is, so
   * true cannot make an absent field present. The other set*Set methods follow the same rule.
   */
  public void setNameSet(final boolean set) {
    if( ! set ) this.name = null;
  }
  
  
  public String getUrl() {
    return url;
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  public void clearUrl() {
    url = null;
  }

  public boolean hasUrl() {
    return url != null;
  }

  public void setUrlSet(final boolean set) {
    if( ! set ) this.url = null;
  }
  
  
  /**
   * An unset list counts as zero items, so callers do not need to check hasItems first.
   */
  public int getItemCount() {
    final Vector<AdDetails> value = items;
    return ( value == null ) ? 0 : value.size();
  }

  /**
   * Unlike getItemCount, this returns null rather than an empty enumeration when the list is
   * unset, so callers must check for null before looping.
   */
  @SuppressWarnings("unchecked")
  public Enumeration getItemsEnumeration() {
    final Vector<AdDetails> value = items;
    return ( value == null ) ? null : value.elements();
  }

  /**
   * Appends one element. If the list is unset, the first call creates it, so hasItems becomes true
   * from then on.
   */
  public void addItem(final AdDetails items) {
    Vector<AdDetails> value = this.items;
    if( value == null ) {
      value = new Vector<AdDetails>();
      this.items = value;
    }
    value.addElement(items);
  }
  
  /**
   * Returns the live Vector, not a copy, so adding to it or removing from it changes this record.
   */
  public Vector getItems() {
    return items;
  }

  /**
   * Stores the caller's Vector by reference, and passing null unsets field 3.
   */
  public void setItems(final Vector items) {
    this.items = items;
  }

  public void clearItems() {
    items = null;
  }

  public boolean hasItems() {
    return items != null;
  }

  public void setItemsSet(final boolean set) {
    if( ! set ) this.items = null;
  }
  
  /**
   * Returns the live Profile, so changes made through it show up in this record's output.
   */
  public Profile getSvc() {
    return svc;
  }

  public void setSvc(final Profile svc) {
    this.svc = svc;
  }

  public void clearSvc() {
    svc = null;
  }

  public boolean hasSvc() {
    return svc != null;
  }

  public void setSvcSet(final boolean set) {
    if( ! set ) this.svc = null;
  }
  
  
  public String getType() {
    return type;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public void clearType() {
    type = null;
  }

  public boolean hasType() {
    return type != null;
  }

  public void setTypeSet(final boolean set) {
    if( ! set ) this.type = null;
  }
  
  
  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void clearTitle() {
    title = null;
  }

  public boolean hasTitle() {
    return title != null;
  }

  public void setTitleSet(final boolean set) {
    if( ! set ) this.title = null;
  }
  
  
  public String getDescription() {
    return description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public void clearDescription() {
    description = null;
  }

  public boolean hasDescription() {
    return description != null;
  }

  public void setDescriptionSet(final boolean set) {
    if( ! set ) this.description = null;
  }
  
  
  public String getImageUrl() {
    return imageUrl;
  }

  public void setImageUrl(final String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void clearImageUrl() {
    imageUrl = null;
  }

  public boolean hasImageUrl() {
    return imageUrl != null;
  }

  public void setImageUrlSet(final boolean set) {
    if( ! set ) this.imageUrl = null;
  }
  
  
  public String getLink() {
    return link;
  }

  public void setLink(final String link) {
    this.link = link;
  }

  public void clearLink() {
    link = null;
  }

  public boolean hasLink() {
    return link != null;
  }

  public void setLinkSet(final boolean set) {
    if( ! set ) this.link = null;
  }
  
  
  public String getStatus() {
    return status;
  }

  public void setStatus(final String status) {
    this.status = status;
  }

  public void clearStatus() {
    status = null;
  }

  public boolean hasStatus() {
    return status != null;
  }

  public void setStatusSet(final boolean set) {
    if( ! set ) this.status = null;
  }
  
  
  public String getLabel() {
    return label;
  }

  public void setLabel(final String label) {
    this.label = label;
  }

  public void clearLabel() {
    label = null;
  }

  public boolean hasLabel() {
    return label != null;
  }

  public void setLabelSet(final boolean set) {
    if( ! set ) this.label = null;
  }
  
  

  /**
   * Any AdRecord2, including a subclass instance because of instanceof, goes to matches, and any
   * other type is unequal.
   */
  @Override
  public boolean equals(final Object object) {
    if( object == null ) return false;
    if( object instanceof AdRecord2 ) {
      return matches((AdRecord2) object);
    } else {
      return false;
    }
  }

  /**
   * Two records match when each of the eleven fields is unset in both, or set in both with equal
   * values.
   */
  public boolean matches(final AdRecord2 that) {
    if( that == null ) return false;

    {
      final boolean thisHas = this.hasName();
      final boolean thatHas = that.hasName();
      // Both unset counts as a match and moves on to the next field. If exactly one side is set,
      // for example this.name is "a" and that.name is null, the check returns false.
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.name.equals(that.name) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasUrl();
      final boolean thatHas = that.hasUrl();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.url.equals(that.url) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasItems();
      final boolean thatHas = that.hasItems();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        // Vector.equals compares the sizes and then the elements pairwise in order using
        // AdDetails.equals, so lists [A, B] and [B, A] do not match.
        if( ! this.items.equals(that.items) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasSvc();
      final boolean thatHas = that.hasSvc();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        // The nested Profile is compared with its deepEquals method instead of equals.
        if( ! this.svc.deepEquals( that.svc ) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasType();
      final boolean thatHas = that.hasType();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.type.equals(that.type) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasTitle();
      final boolean thatHas = that.hasTitle();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.title.equals(that.title) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasDescription();
      final boolean thatHas = that.hasDescription();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.description.equals(that.description) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasImageUrl();
      final boolean thatHas = that.hasImageUrl();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.imageUrl.equals(that.imageUrl) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasLink();
      final boolean thatHas = that.hasLink();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.link.equals(that.link) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasStatus();
      final boolean thatHas = that.hasStatus();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.status.equals(that.status) ) return false;
      }
    }

    {
      final boolean thisHas = this.hasLabel();
      final boolean thatHas = that.hasLabel();
      if( thisHas || thatHas ) {
        if( ! thisHas || ! thatHas ) return false;
        if( ! this.label.equals(that.label) ) return false;
      }
    }

    // Reached only after all eleven fields passed their checks.
    return true;
  }

  /**
   * Returns the same value for every record, which keeps it consistent with equals whatever the
   * fields hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders records field by field in id order, and the first field that differs decides the
   * result. A null argument throws NullPointerException at object.getClass().
   */
  @Override
  @SuppressWarnings("unchecked")
  public int compareTo2(final Object object) {
    // When the classes differ, the order comes from comparing their fully qualified class names as
    // strings.
    if( !getClass().equals( object.getClass() ) ) {
      return getClass().getName().compareTo( object.getClass().getName() );
    }
    final AdRecord2 that = (AdRecord2) object;
    {
      // Presence is compared first through CompareUtil. A nonzero result means only one side has
      // the field, and that settles the order. A zero result means the presence is the same on
      // both sides, so testing this.hasName alone is enough before comparing the values.
      int lastComparison = CompareUtil.compareBooleanValues( this.hasName(), that.hasName() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasName() ) {
        lastComparison = CompareUtil.compareStrings(this.name, that.name);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasUrl(), that.hasUrl() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasUrl() ) {
        lastComparison = CompareUtil.compareStrings(this.url, that.url);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasItems(), that.hasItems() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasItems() ) {
        // The list order is delegated to CompareUtil.compareVectors.
        lastComparison = CompareUtil.compareVectors(this.items, that.items);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasSvc(), that.hasSvc() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasSvc() ) {
        // The Profile's own compareTo2 orders the nested struct.
        lastComparison = this.svc.compareTo2( that.svc );
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasType(), that.hasType() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasType() ) {
        lastComparison = CompareUtil.compareStrings(this.type, that.type);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasTitle(), that.hasTitle() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasTitle() ) {
        lastComparison = CompareUtil.compareStrings(this.title, that.title);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasDescription(), that.hasDescription() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasDescription() ) {
        lastComparison = CompareUtil.compareStrings(this.description, that.description);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasImageUrl(), that.hasImageUrl() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasImageUrl() ) {
        lastComparison = CompareUtil.compareStrings(this.imageUrl, that.imageUrl);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasLink(), that.hasLink() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasLink() ) {
        lastComparison = CompareUtil.compareStrings(this.link, that.link);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasStatus(), that.hasStatus() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasStatus() ) {
        lastComparison = CompareUtil.compareStrings(this.status, that.status);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    {
      int lastComparison = CompareUtil.compareBooleanValues( this.hasLabel(), that.hasLabel() );
      if( lastComparison != 0 ) return lastComparison;
      if( this.hasLabel() ) {
        lastComparison = CompareUtil.compareStrings(this.label, that.label);
        if( lastComparison != 0 ) return lastComparison;
      }
    }
    // All eleven fields are equal in presence and value.
    return 0;
  }

  /**
   * Reads one struct from the protocol, field by field, until the stop marker. Fields that do not
   * appear in the input keep their current values, so reading into a record that is already filled
   * merges the two. If an id appears twice, the later value wins.
   */
  @Override
  public void read(final Protocol protocol) throws ProtocolException {
    protocol.readStructBegin();
    while( true ) {
        final FieldDesc field = protocol.readFieldBegin();
        // type 0 marks the end of the fields
        if( field.type == 0 ){
            break;
        }
        switch( field.id ) {
        case 1:
          // A known id that arrives with an unexpected type is skipped, not rejected, and the
          // field keeps its previous value.
          if( field.type == 11 ) {
            this.name = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 2:
          if( field.type == 11 ) {
            this.url = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 3:
          if( field.type == 15 ) {
            final TList _list = protocol.readListBegin();
            // The Vector is sized to the count in the list header. The loop then reads exactly
            // that many AdDetails structs, each one through its own read, and replaces any earlier
            // list.
            this.items = new Vector( _list.size );
            for(int _i = 0; _i < _list.size; ++_i) {
              final AdDetails _element;
              _element = new AdDetails();
              _element.read(protocol);
              this.items.addElement(_element);
            }
            protocol.readListEnd();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 4:
          if( field.type == 12 ) {
            // A fresh Profile replaces any previous one before its read is called.
            this.svc = new Profile();
            this.svc.read( protocol );
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 5:
          if( field.type == 11 ) {
            this.type = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 6:
          if( field.type == 11 ) {
            this.title = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 7:
          if( field.type == 11 ) {
            this.description = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 8:
          if( field.type == 11 ) {
            this.imageUrl = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 9:
          if( field.type == 11 ) {
            this.link = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 10:
          if( field.type == 11 ) {
            this.status = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          break;
        case 11:
          if( field.type == 11 ) {
            this.label = protocol.readString();
          } else {
            ProtocolUtil.skip(protocol, field.type );
          }
          // Ids outside 1 to 11 are skipped by type, so input that carries extra fields can still
          // be read.
          break;default:
          ProtocolUtil.skip(protocol, field.type );
          break;
        }
        // readFieldEnd runs after every field, whether it was read or skipped.
        protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  /**
   * Writes the set fields in id order. Null fields are left out entirely, so read leaves them
   * unset on the other side.
   */
  @Override
  public void write(final Protocol protocol) throws ProtocolException {
    validate();

    protocol.writeStructBegin(structDesc );
    if( name != null ) {
      protocol.writeFieldBegin(field1Desc);
      protocol.writeString( name );
      protocol.writeFieldEnd();
    }
    if( url != null ) {
      protocol.writeFieldBegin(field2Desc);
      protocol.writeString( url );
      protocol.writeFieldEnd();
    }
    // The list header declares element type 12 and the current element count, then each element
    // writes itself as a struct. A null element causes a NullPointerException at _e.write.
    if( items != null ) {
      final Vector _list_items = items;
      protocol.writeFieldBegin(field3Desc);
      protocol.writeListBegin(new TList((byte) 12, _list_items.size()) );
      for(final Enumeration _enum = _list_items.elements(); _enum.hasMoreElements();) {
        final AdDetails _e = (AdDetails) _enum.nextElement();
        _e.write( protocol );
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    // The nested Profile writes its own struct inside the field 4 wrapper.
    if( svc != null ) {
      protocol.writeFieldBegin(field4Desc);
      svc.write( protocol );
      protocol.writeFieldEnd();
    }
    if( type != null ) {
      protocol.writeFieldBegin(field5Desc);
      protocol.writeString( type );
      protocol.writeFieldEnd();
    }
    if( title != null ) {
      protocol.writeFieldBegin(field6Desc);
      protocol.writeString( title );
      protocol.writeFieldEnd();
    }
    if( description != null ) {
      protocol.writeFieldBegin(field7Desc);
      protocol.writeString( description );
      protocol.writeFieldEnd();
    }
    if( imageUrl != null ) {
      protocol.writeFieldBegin(field8Desc);
      protocol.writeString( imageUrl );
      protocol.writeFieldEnd();
    }
    if( link != null ) {
      protocol.writeFieldBegin(field9Desc);
      protocol.writeString( link );
      protocol.writeFieldEnd();
    }
    if( status != null ) {
      protocol.writeFieldBegin(field10Desc);
      protocol.writeString( status );
      protocol.writeFieldEnd();
    }
    if( label != null ) {
      protocol.writeFieldBegin(field11Desc);
      protocol.writeString( label );
      protocol.writeFieldEnd();
    }
    // Writes the stop marker that read's type-0 check looks for. Without it, a reader would go
    // past the end of this struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  /**
   * Fills fields from a JSON object whose keys are the FieldDesc names. Only keys that are present
   * overwrite fields, and absent keys leave the current values as they are. Any exception raised
   * during the lookups comes out as a ProtocolException.
   */
  @Override
  public void readJson(final JSONObject _object) throws ProtocolException {
    validate();
    try {
      FieldDesc _field = null;
      _field = field1Desc;
      if( _object.has( _field.getName() ) ) {
        // optString gives the text form of the value, so a number such as 5 becomes the string
        // "5".
        this.name = _object.optString(_field.getName() );
      }
      _field = field2Desc;
      if( _object.has( _field.getName() ) ) {
        this.url = _object.optString(_field.getName() );
      }
      _field = field3Desc;
      if( _object.has( _field.getName() ) ) {
        // optJSONArray returns null when the value is not an array. _list.length() then throws
        // NullPointerException, which the catch wraps as a ProtocolException.
        final JSONArray _list = _object.optJSONArray(_field.getName() );
        this.items = new Vector(_list.length() );
        for(int _i = 0; _i < _list.length(); ++_i) {
          final AdDetails _element;
          _element = new AdDetails();
          // Each array entry is read as a JSON object into a new AdDetails, and the array order is
          // kept.
          _element.readJson(_list.optJSONObject(_i));
          this.items.addElement(_element);
        }
      }
      _field = field4Desc;
      if( _object.has( _field.getName() ) ) {
        // A new Profile is filled from the nested JSON object.
        this.svc = new Profile();
        this.svc.readJson(_object.optJSONObject(_field.getName() ));
      }
      _field = field5Desc;
      if( _object.has( _field.getName() ) ) {
        this.type = _object.optString(_field.getName() );
      }
      _field = field6Desc;
      if( _object.has( _field.getName() ) ) {
        this.title = _object.optString(_field.getName() );
      }
      _field = field7Desc;
      if( _object.has( _field.getName() ) ) {
        this.description = _object.optString(_field.getName() );
      }
      _field = field8Desc;
      if( _object.has( _field.getName() ) ) {
        this.imageUrl = _object.optString(_field.getName() );
      }
      _field = field9Desc;
      if( _object.has( _field.getName() ) ) {
        this.link = _object.optString(_field.getName() );
      }
      _field = field10Desc;
      if( _object.has( _field.getName() ) ) {
        this.status = _object.optString(_field.getName() );
      }
      _field = field11Desc;
      if( _object.has( _field.getName() ) ) {
        this.label = _object.optString(_field.getName() );
      }
    } catch( Exception e ) {
      // Any failure is wrapped, including a ProtocolException thrown by a nested readJson, so
      // callers only need to handle ProtocolException.
      throw new ProtocolException( e );
    }
  }

  /**
   * Adds one key per set field to the caller's object. put replaces an existing value under the
   * same key, and keys for unset fields are neither added nor removed.
   */
  @Override
  public void writeJson(final JSONObject _object) throws ProtocolException {
    validate();
    try {
      FieldDesc _field = null;
      if( this.name != null ) {
        _field = field1Desc;
        _object.put(_field.getName(), this.name );
      }
      if( this.url != null ) {
        _field = field2Desc;
        _object.put(_field.getName(), this.url );
      }
      // Each AdDetails writes itself into its own new JSONObject, and the objects are collected in
      // list order into a JSONArray.
      if( this.items != null ) {
        _field = field3Desc;
        final Vector _list_items = this.items;
        final JSONArray _list = new JSONArray();
        for(final Enumeration _enum = _list_items.elements(); _enum.hasMoreElements();) {
          final AdDetails _e = (AdDetails) _enum.nextElement();
          final JSONObject _object_items = new JSONObject();
          _e.writeJson(_object_items );
          _list.put(_object_items);
        }
        _object.put(_field.getName(), _list);
      }
      if( this.svc != null ) {
        _field = field4Desc;
        // The Profile writes itself into a separate JSONObject that is nested under the field 4
        // key.
        final JSONObject _object_svc = new JSONObject();
        this.svc.writeJson(_object_svc );
        _object.put(_field.getName(), _object_svc);
      }
      if( this.type != null ) {
        _field = field5Desc;
        _object.put(_field.getName(), this.type );
      }
      if( this.title != null ) {
        _field = field6Desc;
        _object.put(_field.getName(), this.title );
      }
      if( this.description != null ) {
        _field = field7Desc;
        _object.put(_field.getName(), this.description );
      }
      if( this.imageUrl != null ) {
        _field = field8Desc;
        _object.put(_field.getName(), this.imageUrl );
      }
      if( this.link != null ) {
        _field = field9Desc;
        _object.put(_field.getName(), this.link );
      }
      if( this.status != null ) {
        _field = field10Desc;
        _object.put(_field.getName(), this.status );
      }
      if( this.label != null ) {
        _field = field11Desc;
        _object.put(_field.getName(), this.label );
      }
    } catch( Exception e ) {
      // Failures, including a ProtocolException from a nested writeJson, are wrapped as a single
      // ProtocolException.
      throw new ProtocolException( e );
    }
  }

  public void validate() throws ProtocolException {
  }
}
