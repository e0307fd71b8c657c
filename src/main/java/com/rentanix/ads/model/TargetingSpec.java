/*
 * Holds ad targeting criteria: one optional nested AdConfig and nine optional lists, eight of
 * strings and one of Status structs, and moves them to and from a binary field protocol and JSON.
 * A field counts as set exactly when its reference is non-null. Copying, equality, ordering and
 * both serializers all use that presence test, so an empty list and an absent list stay distinct
 * everywhere. Each static FieldDesc pairs a field with a wire type and numeric id: read dispatches
 * on those ids, write emits fields in id order, and the JSON methods use each descriptor's name as
 * the key. No field is required, so validate accepts every state.
 */
package com.rentanix.ads.model;

import java.util.Enumeration;
import java.util.Vector;

import com.rentanix.ads.serial.CompareUtil;
import com.rentanix.ads.serial.ProtocolException;
import com.rentanix.ads.serial.Structure;
import com.rentanix.ads.serial.protocol.FieldDesc;
import com.rentanix.ads.serial.protocol.Protocol;
import com.rentanix.ads.serial.protocol.ProtocolUtil;
import com.rentanix.ads.serial.protocol.StructDesc;
import com.rentanix.ads.serial.protocol.TList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Instances are mutable holders. Getters hand out the internal Vectors and setters store the
 * caller's Vectors, so a change made through either reference shows up in the spec.
 */
public class TargetingSpec implements Structure {

	/**
	 * Struct header passed to writeStructBegin at the start of write; read does not consult it.
	 */
	private static final StructDesc structDesc = new StructDesc("");
	/**
	 * Each descriptor carries the field's name, which serves as the JSON key, its wire type and
	 * its field id. Type 12 and id 1 here must match case 1 in read, because read finds fields
	 * only by id.
	 */
	public static final FieldDesc profileField = new FieldDesc("0975D3409F21D0CA2FE9734AB96C647F", (byte) 12, (short) 1, SharedInfo.getInstance());
	/**
	 * Lists use wire type 15. Ids 2 through 10 follow declaration order, and each must stay equal
	 * to its case label in read and to its position in write.
	 */
	public static final FieldDesc keywordsField = new FieldDesc("6027FD55837CB925233CCECFB10BBFF6", (byte) 15, (short) 2, SharedInfo.getInstance());
	public static final FieldDesc categoriesField = new FieldDesc("327CA702F245D065CA77BEC13353A944", (byte) 15, (short) 3, SharedInfo.getInstance());
	public static final FieldDesc excludedKeywordsField = new FieldDesc("8BFA98FC4574A9EB5AAE445FADFD0BCB0A1623245A4403A04EA202468677C2FB", (byte) 15, (short) 4, SharedInfo.getInstance());
	public static final FieldDesc localesField = new FieldDesc("188BB4BF697CA08AC433017F498FF7D5BE25B40564FF5E85B2814BCB3BE9442C", (byte) 15, (short) 5, SharedInfo.getInstance());
	public static final FieldDesc regionsField = new FieldDesc("C63A878A8BDDD583DA3836D31250B9485356F31A2BFC8A6277F024E947F2DCF2", (byte) 15, (short) 6, SharedInfo.getInstance());
	public static final FieldDesc devicesField = new FieldDesc("DCF6666571F204898741D7BFC61E9AB7015E50302D45B6096BA0F2FAE6452D5C", (byte) 15, (short) 7, SharedInfo.getInstance());
	public static final FieldDesc placementsField = new FieldDesc("B720D26171AA33CB7E3C7854952D87F4", (byte) 15, (short) 8, SharedInfo.getInstance());
	public static final FieldDesc tagsField = new FieldDesc("F787612ABB649C94A6BCF465B26CFB40", (byte) 15, (short) 9, SharedInfo.getInstance());
	public static final FieldDesc blacklistField = new FieldDesc("5EBB40A59F81C1D8A918B3CB3B59CE24ADBE8819944E778D627448C49A356022", (byte) 15, (short) 10, SharedInfo.getInstance());

	/**
	 * Null means unset; every has method tests only for null.
	 */
	private AdConfig profile;
	/**
	 * Raw Vectors. Every list except placements is expected to hold Strings, because the copy
	 * constructor, write and writeJson cast each element to String, and any other element type
	 * fails there with ClassCastException.
	 */
	private Vector keywords;
	private Vector categories;
	private Vector excludedKeywords;
	private Vector locales;
	private Vector regions;
	private Vector devices;
	/**
	 * Holds Status elements, which are cast to Status when copied or written.
	 */
	private Vector placements;
	private Vector tags;
	private Vector blacklist;

	/**
	 * Leaves every field null, so a fresh spec writes a struct with no fields and adds no JSON
	 * keys.
	 */
	public TargetingSpec() {
	}

	/**
	 * Stores each argument by reference without copying, so later changes to a passed Vector
	 * appear in this spec. A null argument leaves that field unset.
	 */
	public TargetingSpec(AdConfig profile, Vector keywords, Vector categories,
			Vector excludedKeywords, Vector locales, Vector regions,
			Vector devices, Vector placements, Vector tags, Vector blacklist) {
		this();
		this.profile = profile;
		this.keywords = keywords;
		this.categories = categories;
		this.excludedKeywords = excludedKeywords;
		this.locales = locales;
		this.regions = regions;
		this.devices = devices;
		this.placements = placements;
		this.tags = tags;
		this.blacklist = blacklist;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public TargetingSpec(TargetingSpec other) {
		// The nested profile is copied through AdConfig's own copy constructor rather than shared.
		// Fields unset in other stay null here, so presence carries over exactly.
		if (other.hasProfile()) {
			this.profile = new AdConfig(other.profile);
		}
		// Each set string list gets a fresh Vector with the same elements in the same order. The
		// String objects themselves are shared, which is harmless because Strings are immutable.
		if (other.hasKeywords()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.keywords.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.keywords = v0;
		}
		if (other.hasCategories()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.categories.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.categories = v0;
		}
		if (other.hasExcludedKeywords()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.excludedKeywords.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.excludedKeywords = v0;
		}
		if (other.hasLocales()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.locales.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.locales = v0;
		}
		if (other.hasRegions()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.regions.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.regions = v0;
		}
		if (other.hasDevices()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.devices.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.devices = v0;
		}
		if (other.hasPlacements()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.placements.elements();
			while (e1.hasMoreElements()) {
				// Unlike the string lists, each Status goes through its copy constructor, so the
				// copy holds new Status objects rather than the source's.
				Status elem0 = (Status) e1.nextElement();
				v0.addElement(new Status(elem0));
			}
			this.placements = v0;
		}
		if (other.hasTags()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.tags.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.tags = v0;
		}
		if (other.hasBlacklist()) {
			Vector v0 = new Vector();
			Enumeration e1 = other.blacklist.elements();
			while (e1.hasMoreElements()) {
				String elem0 = (String) e1.nextElement();
				v0.addElement(elem0);
			}
			this.blacklist = v0;
		}
	}

	/**
	 * Returns a new spec built by the deep-copying constructor; its Vectors are independent of
	 * this one's.
	 */
	public TargetingSpec copy() {
		return new TargetingSpec(this);
	}

	/**
	 * Unsets every field, which differs from emptying the lists: afterwards every has method
	 * returns false and write emits only the field stop.
	 */
	public void clear() {
		this.profile = null;
		this.keywords = null;
		this.categories = null;
		this.excludedKeywords = null;
		this.locales = null;
		this.regions = null;
		this.devices = null;
		this.placements = null;
		this.tags = null;
		this.blacklist = null;
	}

	public AdConfig getProfile() {
		return this.profile;
	}

	public void setProfile(AdConfig profile) {
		this.profile = profile;
	}

	public void clearProfile() {
		this.profile = null;
	}

	/**
	 * Returns true if field profile is set (has been asigned a value) and false
	 * otherwise
	 */
	public boolean hasProfile() {
		return this.profile != null;
	}

	/**
	 * Passing false unsets the profile. Passing true does nothing, because a field becomes set
	 * only when a value is assigned.
	 */
	public void setProfileSet(boolean value) {
		if (!value) {
			this.profile = null;
		}
	}

	/**
	 * Returns 0 both when keywords is unset and when it is an empty list; use hasKeywords to tell
	 * the two apart.
	 */
	public int getKeywordsCount() {
		return (this.keywords == null) ? 0 : this.keywords.size();
	}

	/**
	 * Returns null rather than an empty enumeration when the field is unset, so callers must check
	 * before iterating. The enumeration walks the live Vector.
	 */
	public Enumeration iterateKeywords() {
		return (this.keywords == null) ? null : this.keywords.elements();
	}

	/**
	 * Creates the list on first use, so adding one element also makes the field set. For example,
	 * on a cleared spec addKeyword("a") leaves a one-element list and hasKeywords returns true.
	 */
	public void addKeyword(String elem) {
		if (this.keywords == null) {
			this.keywords = new Vector();
		}
		this.keywords.addElement(elem);
	}

	/**
	 * Returns the internal Vector itself, not a copy, so changes made through it alter this spec.
	 */
	public Vector getKeywords() {
		return this.keywords;
	}

	/**
	 * Stores the given Vector by reference; passing null unsets the field.
	 */
	public void setKeywords(Vector keywords) {
		this.keywords = keywords;
	}

	public void clearKeywords() {
		this.keywords = null;
	}

	/**
	 * Returns true if field keywords is set (has been asigned a value) and
	 * false otherwise
	 */
	public boolean hasKeywords() {
		return this.keywords != null;
	}

	public void setKeywordsSet(boolean value) {
		if (!value) {
			this.keywords = null;
		}
	}

	/**
	 * Counts categories the same way as keywords: 0 for both unset and empty.
	 */
	public int getCategoriesCount() {
		return (this.categories == null) ? 0 : this.categories.size();
	}

	public Enumeration iterateCategories() {
		return (this.categories == null) ? null : this.categories.elements();
	}

	/**
	 * Lazily creates the categories list, so the first call turns an unset field into a
	 * one-element list.
	 */
	public void addCategory(String elem) {
		if (this.categories == null) {
			this.categories = new Vector();
		}
		this.categories.addElement(elem);
	}

	public Vector getCategories() {
		return this.categories;
	}

	public void setCategories(Vector categories) {
		this.categories = categories;
	}

	public void clearCategories() {
		this.categories = null;
	}

	/**
	 * Returns true if field categories is set (has been asigned a value) and
	 * false otherwise
	 */
	public boolean hasCategories() {
		return this.categories != null;
	}

	/**
	 * Only false has an effect, clearing categories; true leaves the field as it was.
	 */
	public void setCategoriesSet(boolean value) {
		if (!value) {
			this.categories = null;
		}
	}

	public int getExcludedKeywordsCount() {
		return (this.excludedKeywords == null) ? 0 : this.excludedKeywords
				.size();
	}

	public Enumeration iterateExcludedKeywords() {
		return (this.excludedKeywords == null) ? null : this.excludedKeywords
				.elements();
	}

	/**
	 * Appends to excludedKeywords, which is kept separate from keywords; no code here removes
	 * overlaps between the two lists.
	 */
	public void addExcludedKeyword(String elem) {
		if (this.excludedKeywords == null) {
			this.excludedKeywords = new Vector();
		}
		this.excludedKeywords.addElement(elem);
	}

	public Vector getExcludedKeywords() {
		return this.excludedKeywords;
	}

	/**
	 * Replaces the whole excluded list by reference; a null argument unsets it.
	 */
	public void setExcludedKeywords(Vector excludedKeywords) {
		this.excludedKeywords = excludedKeywords;
	}

	public void clearExcludedKeywords() {
		this.excludedKeywords = null;
	}

	/**
	 * Returns true if field excludedKeywords is set (has been asigned a value)
	 * and false otherwise
	 */
	public boolean hasExcludedKeywords() {
		return this.excludedKeywords != null;
	}

	/**
	 * Clears excludedKeywords on false and ignores true, like the other Set methods.
	 */
	public void setExcludedKeywordsSet(boolean value) {
		if (!value) {
			this.excludedKeywords = null;
		}
	}

	public int getLocalesCount() {
		return (this.locales == null) ? 0 : this.locales.size();
	}

	public Enumeration iterateLocales() {
		return (this.locales == null) ? null : this.locales.elements();
	}

	/**
	 * Elements are stored as given, with no duplicate or format check, so adding the same locale
	 * twice keeps both copies.
	 */
	public void addLocale(String elem) {
		if (this.locales == null) {
			this.locales = new Vector();
		}
		this.locales.addElement(elem);
	}

	public Vector getLocales() {
		return this.locales;
	}

	public void setLocales(Vector locales) {
		this.locales = locales;
	}

	public void clearLocales() {
		this.locales = null;
	}

	/**
	 * Returns true if field locales is set (has been asigned a value) and false
	 * otherwise
	 */
	public boolean hasLocales() {
		return this.locales != null;
	}

	/**
	 * Only false has an effect, clearing locales.
	 */
	public void setLocalesSet(boolean value) {
		if (!value) {
			this.locales = null;
		}
	}

	public int getRegionsCount() {
		return (this.regions == null) ? 0 : this.regions.size();
	}

	public Enumeration iterateRegions() {
		return (this.regions == null) ? null : this.regions.elements();
	}

	/**
	 * Appends in order. Order matters because isEqualTo compares lists position by position, so
	 * [x, y] and [y, x] are not equal.
	 */
	public void addRegion(String elem) {
		if (this.regions == null) {
			this.regions = new Vector();
		}
		this.regions.addElement(elem);
	}

	public Vector getRegions() {
		return this.regions;
	}

	public void setRegions(Vector regions) {
		this.regions = regions;
	}

	public void clearRegions() {
		this.regions = null;
	}

	/**
	 * Returns true if field regions is set (has been asigned a value) and false
	 * otherwise
	 */
	public boolean hasRegions() {
		return this.regions != null;
	}

	/**
	 * Clears regions on false and ignores true.
	 */
	public void setRegionsSet(boolean value) {
		if (!value) {
			this.regions = null;
		}
	}

	/**
	 * Returns 0 for an unset devices list as well as an empty one.
	 */
	public int getDevicesCount() {
		return (this.devices == null) ? 0 : this.devices.size();
	}

	public Enumeration iterateDevices() {
		return (this.devices == null) ? null : this.devices.elements();
	}

	public void addDevice(String elem) {
		if (this.devices == null) {
			this.devices = new Vector();
		}
		this.devices.addElement(elem);
	}

	public Vector getDevices() {
		return this.devices;
	}

	public void setDevices(Vector devices) {
		this.devices = devices;
	}

	public void clearDevices() {
		this.devices = null;
	}

	/**
	 * Returns true if field devices is set (has been asigned a value) and false
	 * otherwise
	 */
	public boolean hasDevices() {
		return this.devices != null;
	}

	/**
	 * Only false has an effect, clearing devices.
	 */
	public void setDevicesSet(boolean value) {
		if (!value) {
			this.devices = null;
		}
	}

	/**
	 * Counts Status elements; 0 when placements is unset.
	 */
	public int getPlacementsCount() {
		return (this.placements == null) ? 0 : this.placements.size();
	}

	public Enumeration iteratePlacements() {
		return (this.placements == null) ? null : this.placements.elements();
	}

	/**
	 * Takes a Status struct rather than a String. The element is stored by reference, not copied,
	 * so later changes to it show in this spec.
	 */
	public void addPlacement(Status elem) {
		if (this.placements == null) {
			this.placements = new Vector();
		}
		this.placements.addElement(elem);
	}

	public Vector getPlacements() {
		return this.placements;
	}

	/**
	 * The caller's Vector is kept by reference and must hold only Status objects, or write fails
	 * on the cast.
	 */
	public void setPlacements(Vector placements) {
		this.placements = placements;
	}

	public void clearPlacements() {
		this.placements = null;
	}

	/**
	 * Returns true if field placements is set (has been asigned a value) and
	 * false otherwise
	 */
	public boolean hasPlacements() {
		return this.placements != null;
	}

	/**
	 * Clears placements on false and ignores true.
	 */
	public void setPlacementsSet(boolean value) {
		if (!value) {
			this.placements = null;
		}
	}

	public int getTagsCount() {
		return (this.tags == null) ? 0 : this.tags.size();
	}

	public Enumeration iterateTags() {
		return (this.tags == null) ? null : this.tags.elements();
	}

	/**
	 * Lazily creates the tags list on first use, like the other add methods.
	 */
	public void addTag(String elem) {
		if (this.tags == null) {
			this.tags = new Vector();
		}
		this.tags.addElement(elem);
	}

	public Vector getTags() {
		return this.tags;
	}

	public void setTags(Vector tags) {
		this.tags = tags;
	}

	public void clearTags() {
		this.tags = null;
	}

	/**
	 * Returns true if field tags is set (has been asigned a value) and false
	 * otherwise
	 */
	public boolean hasTags() {
		return this.tags != null;
	}

	/**
	 * Only false has an effect, clearing tags.
	 */
	public void setTagsSet(boolean value) {
		if (!value) {
			this.tags = null;
		}
	}

	public int getBlacklistCount() {
		return (this.blacklist == null) ? 0 : this.blacklist.size();
	}

	/**
	 * Returns null when blacklist is unset, like the other iterate methods.
	 */
	public Enumeration iterateBlacklist() {
		return (this.blacklist == null) ? null : this.blacklist.elements();
	}

	/**
	 * Appends to the blacklist field, creating the list on the first call.
	 */
	public void addBlacklisted(String elem) {
		if (this.blacklist == null) {
			this.blacklist = new Vector();
		}
		this.blacklist.addElement(elem);
	}

	public Vector getBlacklist() {
		return this.blacklist;
	}

	/**
	 * Stores the caller's Vector by reference; null unsets the blacklist.
	 */
	public void setBlacklist(Vector blacklist) {
		this.blacklist = blacklist;
	}

	public void clearBlacklist() {
		this.blacklist = null;
	}

	/**
	 * Returns true if field blacklist is set (has been asigned a value) and
	 * false otherwise
	 */
	public boolean hasBlacklist() {
		return this.blacklist != null;
	}

	/**
	 * Clears blacklist on false and ignores true.
	 */
	public void setBlacklistSet(boolean value) {
		if (!value) {
			this.blacklist = null;
		}
	}

	/**
	 * Delegates to isEqualTo for any TargetingSpec, subclasses included, and returns false for
	 * every other type.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;

		if (that instanceof TargetingSpec)
			return this.isEqualTo((TargetingSpec) that);

		return false;
	}

	/**
	 * Checks fields in id order and returns false at the first difference. A set-versus-unset
	 * mismatch counts as unequal, two unset fields match, and two set fields are compared by
	 * value.
	 */
	public boolean isEqualTo(TargetingSpec that) {
		if (that == null)
			return false;

		boolean this_present_profile = this.hasProfile();
		boolean that_present_profile = that.hasProfile();
		if (this_present_profile || that_present_profile) {
			if (!this_present_profile || !that_present_profile)
				return false;
			if (!this.profile.isEqualTo(that.profile))
				return false;
		}

		// Vector.equals checks size and then each element pair in order with equals. So an empty
		// keywords list is not equal to an unset one, and [a, b] is not equal to [b, a].
		boolean this_present_keywords = this.hasKeywords();
		boolean that_present_keywords = that.hasKeywords();
		if (this_present_keywords || that_present_keywords) {
			if (!this_present_keywords || !that_present_keywords)
				return false;
			if (!this.keywords.equals(that.keywords))
				return false;
		}

		boolean this_present_categories = this.hasCategories();
		boolean that_present_categories = that.hasCategories();
		if (this_present_categories || that_present_categories) {
			if (!this_present_categories || !that_present_categories)
				return false;
			if (!this.categories.equals(that.categories))
				return false;
		}

		boolean this_present_excludedKeywords = this.hasExcludedKeywords();
		boolean that_present_excludedKeywords = that.hasExcludedKeywords();
		if (this_present_excludedKeywords || that_present_excludedKeywords) {
			if (!this_present_excludedKeywords
					|| !that_present_excludedKeywords)
				return false;
			if (!this.excludedKeywords.equals(that.excludedKeywords))
				return false;
		}

		boolean this_present_locales = this.hasLocales();
		boolean that_present_locales = that.hasLocales();
		if (this_present_locales || that_present_locales) {
			if (!this_present_locales || !that_present_locales)
				return false;
			if (!this.locales.equals(that.locales))
				return false;
		}

		boolean this_present_regions = this.hasRegions();
		boolean that_present_regions = that.hasRegions();
		if (this_present_regions || that_present_regions) {
			if (!this_present_regions || !that_present_regions)
				return false;
			if (!this.regions.equals(that.regions))
				return false;
		}

		boolean this_present_devices = this.hasDevices();
		boolean that_present_devices = that.hasDevices();
		if (this_present_devices || that_present_devices) {
			if (!this_present_devices || !that_present_devices)
				return false;
			if (!this.devices.equals(that.devices))
				return false;
		}

		// Placements are compared element by element through Status.equals.
		boolean this_present_placements = this.hasPlacements();
		boolean that_present_placements = that.hasPlacements();
		if (this_present_placements || that_present_placements) {
			if (!this_present_placements || !that_present_placements)
				return false;
			if (!this.placements.equals(that.placements))
				return false;
		}

		boolean this_present_tags = this.hasTags();
		boolean that_present_tags = that.hasTags();
		if (this_present_tags || that_present_tags) {
			if (!this_present_tags || !that_present_tags)
				return false;
			if (!this.tags.equals(that.tags))
				return false;
		}

		boolean this_present_blacklist = this.hasBlacklist();
		boolean that_present_blacklist = that.hasBlacklist();
		if (this_present_blacklist || that_present_blacklist) {
			if (!this_present_blacklist || !that_present_blacklist)
				return false;
			if (!this.blacklist.equals(that.blacklist))
				return false;
		}

		return true;
	}

	/**
	 * A constant hash agrees with isEqualTo for every pair of specs, since equal objects must
	 * share a hash and all instances here do.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Specs of different classes are ordered by class name first. Within this class, fields are
	 * compared in id order and the first nonzero result is returned. A null argument throws
	 * NullPointerException at the getClass call.
	 */
	@Override
	public int compareTo2(Object other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		TargetingSpec typedOther = (TargetingSpec) other;

		int lastComparison = 0;
		// Presence is compared before values. When exactly one side is set, this result alone
		// decides; when both are set it is 0 and the value comparison below decides.
		lastComparison = CompareUtil.compareBooleanValues(hasProfile(),
				typedOther.hasProfile());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasProfile()) {
			// Nested profiles are ordered by AdConfig's own compareTo2.
			lastComparison = profile.compareTo2(typedOther.profile);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasKeywords(),
				typedOther.hasKeywords());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasKeywords()) {
			// Reached only when both sides have keywords, because the presence check above returns
			// first otherwise, so compareVectors never receives a null list here.
			lastComparison = CompareUtil.compareVectors(keywords,
					typedOther.keywords);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasCategories(),
				typedOther.hasCategories());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasCategories()) {
			lastComparison = CompareUtil.compareVectors(categories,
					typedOther.categories);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(
				hasExcludedKeywords(), typedOther.hasExcludedKeywords());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasExcludedKeywords()) {
			lastComparison = CompareUtil.compareVectors(excludedKeywords,
					typedOther.excludedKeywords);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasLocales(),
				typedOther.hasLocales());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasLocales()) {
			lastComparison = CompareUtil.compareVectors(locales,
					typedOther.locales);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasRegions(),
				typedOther.hasRegions());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasRegions()) {
			lastComparison = CompareUtil.compareVectors(regions,
					typedOther.regions);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasDevices(),
				typedOther.hasDevices());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasDevices()) {
			lastComparison = CompareUtil.compareVectors(devices,
					typedOther.devices);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasPlacements(),
				typedOther.hasPlacements());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasPlacements()) {
			lastComparison = CompareUtil.compareVectors(placements,
					typedOther.placements);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasTags(),
				typedOther.hasTags());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasTags()) {
			lastComparison = CompareUtil.compareVectors(tags, typedOther.tags);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = CompareUtil.compareBooleanValues(hasBlacklist(),
				typedOther.hasBlacklist());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (hasBlacklist()) {
			lastComparison = CompareUtil.compareVectors(blacklist,
					typedOther.blacklist);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}

		// Reached only when all ten fields have equal presence and equal values.
		return 0;
	}

	/**
	 * Reads field by field until the stop marker, so fields may arrive in any order. read does not
	 * clear the object first, so fields absent from the input keep their current values. A known
	 * id with an unexpected wire type is skipped rather than rejected, and so are unknown ids.
	 */
	@Override
	public void read(Protocol iprot) throws ProtocolException {
		iprot.readStructBegin();
		while (true) {
			FieldDesc field = iprot.readFieldBegin();
			// type 0 marks the end of the fields; 12 is a struct, 15 a list
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1: // PROFILE
				if (field.type == 12) {
					this.profile = new AdConfig();
					this.profile.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2: // KEYWORDS
				if (field.type == 15) {
					TList readList3 = iprot.readListBegin();
					// A fresh Vector replaces any existing list, so if the same id appears twice
					// the later occurrence wins.
					this.keywords = new Vector();
					// A size of zero yields an empty but set list, which matches what write emits
					// for an empty Vector.
					for (int i = 0; i < readList3.size; ++i) {
						String readString4 = iprot.readString();
						this.keywords.addElement(readString4);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3: // CATEGORIES
				if (field.type == 15) {
					TList readList5 = iprot.readListBegin();
					this.categories = new Vector();
					for (int i = 0; i < readList5.size; ++i) {
						String readString6 = iprot.readString();
						this.categories.addElement(readString6);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4: // EXCLUDED_KEYWORDS
				if (field.type == 15) {
					TList readList7 = iprot.readListBegin();
					this.excludedKeywords = new Vector();
					for (int i = 0; i < readList7.size; ++i) {
						String readString8 = iprot.readString();
						this.excludedKeywords.addElement(readString8);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5: // LOCALES
				if (field.type == 15) {
					TList readList9 = iprot.readListBegin();
					this.locales = new Vector();
					for (int i = 0; i < readList9.size; ++i) {
						String readString10 = iprot.readString();
						this.locales.addElement(readString10);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6: // REGIONS
				if (field.type == 15) {
					TList readList11 = iprot.readListBegin();
					this.regions = new Vector();
					for (int i = 0; i < readList11.size; ++i) {
						String readString12 = iprot.readString();
						this.regions.addElement(readString12);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7: // DEVICES
				if (field.type == 15) {
					TList readList13 = iprot.readListBegin();
					this.devices = new Vector();
					for (int i = 0; i < readList13.size; ++i) {
						String readString14 = iprot.readString();
						this.devices.addElement(readString14);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8: // PLACEMENTS
				if (field.type == 15) {
					TList readList15 = iprot.readListBegin();
					this.placements = new Vector();
					for (int i = 0; i < readList15.size; ++i) {
						// Each placement is a nested struct decoded by Status.read rather than
						// read as a string.
						Status elem4 = new Status();
						elem4.read(iprot);
						this.placements.addElement(elem4);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9: // TAGS
				if (field.type == 15) {
					TList readList16 = iprot.readListBegin();
					this.tags = new Vector();
					for (int i = 0; i < readList16.size; ++i) {
						String readString17 = iprot.readString();
						this.tags.addElement(readString17);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10: // BLACKLIST
				if (field.type == 15) {
					TList readList18 = iprot.readListBegin();
					this.blacklist = new Vector();
					for (int i = 0; i < readList18.size; ++i) {
						String readString19 = iprot.readString();
						this.blacklist.addElement(readString19);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Ids outside 1 to 10 are consumed by skip, so the stream stays positioned at the next
			// field header.
			default:
				ProtocolUtil.skip(iprot, field.type);
				break;
			}
			// Called after every field, skipped ones included, so each readFieldBegin is paired
			// with a readFieldEnd.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();

		// Runs after the whole struct is consumed; it has no checks, so it never fails here.
		validate();
	}

	/**
	 * Emits only set fields, in id order 1 to 10. An empty set list is still written as a
	 * zero-length list, so presence survives a round trip. An unset list writes nothing and reads
	 * back as null.
	 */
	@Override
	public void write(Protocol oprot) throws ProtocolException {
		validate();

		oprot.writeStructBegin(structDesc);

		if (this.profile != null) {
			oprot.writeFieldBegin(profileField);
			// The nested AdConfig writes its own struct body inside this field.
			this.profile.write(oprot);
			oprot.writeFieldEnd();
		}
		// element type 11 is a string, 12 a struct
		if (this.keywords != null) {
			oprot.writeFieldBegin(keywordsField);
			// The list header states the size up front, so the Vector must not change while the
			// loop below runs; otherwise the count in the header and the strings written would
			// disagree.
			oprot.writeListBegin(new TList((byte) 11, this.keywords.size()));
			Enumeration iter51 = this.keywords.elements();
			while (iter51.hasMoreElements()) {
				String elem52 = (String) iter51.nextElement();
				oprot.writeString(elem52);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.categories != null) {
			oprot.writeFieldBegin(categoriesField);
			oprot.writeListBegin(new TList((byte) 11, this.categories.size()));
			Enumeration iter53 = this.categories.elements();
			while (iter53.hasMoreElements()) {
				String elem54 = (String) iter53.nextElement();
				oprot.writeString(elem54);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.excludedKeywords != null) {
			oprot.writeFieldBegin(excludedKeywordsField);
			oprot.writeListBegin(new TList((byte) 11, this.excludedKeywords.size()));
			Enumeration iter55 = this.excludedKeywords.elements();
			while (iter55.hasMoreElements()) {
				String elem56 = (String) iter55.nextElement();
				oprot.writeString(elem56);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.locales != null) {
			oprot.writeFieldBegin(localesField);
			oprot.writeListBegin(new TList((byte) 11, this.locales.size()));
			Enumeration iter57 = this.locales.elements();
			while (iter57.hasMoreElements()) {
				String elem58 = (String) iter57.nextElement();
				oprot.writeString(elem58);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.regions != null) {
			oprot.writeFieldBegin(regionsField);
			oprot.writeListBegin(new TList((byte) 11, this.regions.size()));
			Enumeration iter59 = this.regions.elements();
			while (iter59.hasMoreElements()) {
				String elem60 = (String) iter59.nextElement();
				oprot.writeString(elem60);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.devices != null) {
			oprot.writeFieldBegin(devicesField);
			oprot.writeListBegin(new TList((byte) 11, this.devices.size()));
			Enumeration iter61 = this.devices.elements();
			while (iter61.hasMoreElements()) {
				String elem62 = (String) iter61.nextElement();
				oprot.writeString(elem62);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.placements != null) {
			oprot.writeFieldBegin(placementsField);
			// Placements use element type 12, and each Status writes itself as a nested struct.
			oprot.writeListBegin(new TList((byte) 12, this.placements.size()));
			Enumeration iter63 = this.placements.elements();
			while (iter63.hasMoreElements()) {
				Status elem64 = (Status) iter63.nextElement();
				elem64.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.tags != null) {
			oprot.writeFieldBegin(tagsField);
			oprot.writeListBegin(new TList((byte) 11, this.tags.size()));
			Enumeration iter65 = this.tags.elements();
			while (iter65.hasMoreElements()) {
				String elem66 = (String) iter65.nextElement();
				oprot.writeString(elem66);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.blacklist != null) {
			oprot.writeFieldBegin(blacklistField);
			oprot.writeListBegin(new TList((byte) 11, this.blacklist.size()));
			Enumeration iter67 = this.blacklist.elements();
			while (iter67.hasMoreElements()) {
				String elem68 = (String) iter67.nextElement();
				oprot.writeString(elem68);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		// This stop marker is what ends read's loop; without it read would keep reading headers
		// past this struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void readJson(JSONObject jobj) throws ProtocolException {
		// Runs before any JSON is read, so it sees the prior state rather than the input; it has
		// no checks in any case.
		validate();

		try {
			FieldDesc profileFld = profileField;
			// Only keys present in jobj are read, so missing keys leave the corresponding field
			// unchanged.
			if (jobj.has(profileFld.getName())) {
				this.profile = new AdConfig();
				// The nested object goes to AdConfig.readJson, which parses the profile's own
				// keys.
				this.profile.readJson(jobj.optJSONObject(profileFld.getName()));
			}
			FieldDesc keywordsFld = keywordsField;
			if (jobj.has(keywordsFld.getName())) {
				// optJSONArray returns null when the value is not an array. The length call below
				// then throws NullPointerException, which the catch turns into ProtocolException.
				JSONArray arr51 = jobj.optJSONArray(keywordsFld.getName());
				// Sizing the Vector to the array length avoids regrowth; for example, a
				// three-element array gives capacity 3 and three appended strings.
				this.keywords = new Vector(arr51.length());
				for (int i = 0; i < arr51.length(); ++i) {
					String elem52;
					// optString coerces each entry to text instead of failing, so a numeric entry
					// such as 5 is stored as the string "5".
					elem52 = arr51.optString(i);
					this.keywords.addElement(elem52);
				}
			}
			FieldDesc categoriesFld = categoriesField;
			if (jobj.has(categoriesFld.getName())) {
				JSONArray arr53 = jobj.optJSONArray(categoriesFld.getName());
				this.categories = new Vector(arr53.length());
				for (int i = 0; i < arr53.length(); ++i) {
					String elem54;
					elem54 = arr53.optString(i);
					this.categories.addElement(elem54);
				}
			}
			FieldDesc excludedKeywordsFld = excludedKeywordsField;
			if (jobj.has(excludedKeywordsFld.getName())) {
				JSONArray arr55 = jobj.optJSONArray(excludedKeywordsFld.getName());
				this.excludedKeywords = new Vector(arr55.length());
				for (int i = 0; i < arr55.length(); ++i) {
					String elem56;
					elem56 = arr55.optString(i);
					this.excludedKeywords.addElement(elem56);
				}
			}
			FieldDesc localesFld = localesField;
			if (jobj.has(localesFld.getName())) {
				JSONArray arr57 = jobj.optJSONArray(localesFld.getName());
				this.locales = new Vector(arr57.length());
				for (int i = 0; i < arr57.length(); ++i) {
					String elem58;
					elem58 = arr57.optString(i);
					this.locales.addElement(elem58);
				}
			}
			FieldDesc regionsFld = regionsField;
			if (jobj.has(regionsFld.getName())) {
				JSONArray arr59 = jobj.optJSONArray(regionsFld.getName());
				this.regions = new Vector(arr59.length());
				for (int i = 0; i < arr59.length(); ++i) {
					String elem60;
					elem60 = arr59.optString(i);
					this.regions.addElement(elem60);
				}
			}
			FieldDesc devicesFld = devicesField;
			if (jobj.has(devicesFld.getName())) {
				JSONArray arr61 = jobj.optJSONArray(devicesFld.getName());
				this.devices = new Vector(arr61.length());
				for (int i = 0; i < arr61.length(); ++i) {
					String elem62;
					elem62 = arr61.optString(i);
					this.devices.addElement(elem62);
				}
			}
			FieldDesc placementsFld = placementsField;
			if (jobj.has(placementsFld.getName())) {
				JSONArray arr63 = jobj.optJSONArray(placementsFld.getName());
				this.placements = new Vector(arr63.length());
				for (int i = 0; i < arr63.length(); ++i) {
					Status elem64;
					elem64 = new Status();
					// Each entry goes to Status.readJson via optJSONObject, which yields null for
					// entries that are not objects.
					elem64.readJson(arr63.optJSONObject(i));
					this.placements.addElement(elem64);
				}
			}
			FieldDesc tagsFld = tagsField;
			if (jobj.has(tagsFld.getName())) {
				JSONArray arr65 = jobj.optJSONArray(tagsFld.getName());
				this.tags = new Vector(arr65.length());
				for (int i = 0; i < arr65.length(); ++i) {
					String elem66;
					elem66 = arr65.optString(i);
					this.tags.addElement(elem66);
				}
			}
			FieldDesc blacklistFld = blacklistField;
			if (jobj.has(blacklistFld.getName())) {
				JSONArray arr67 = jobj.optJSONArray(blacklistFld.getName());
				this.blacklist = new Vector(arr67.length());
				for (int i = 0; i < arr67.length(); ++i) {
					String elem68;
					elem68 = arr67.optString(i);
					this.blacklist.addElement(elem68);
				}
			}
		} catch (Exception ex) {
			// Wraps whatever was thrown, so one malformed field aborts the rest of readJson.
			// Fields assigned before the failure keep their new values.
			throw new ProtocolException(ex);
		}
	}

	/**
	 * Adds one key per set field, named by the field's descriptor. JSONObject.put replaces any key
	 * already in jobj, while keys for unset fields are left untouched rather than removed.
	 */
	@Override
	public void writeJson(JSONObject jobj) throws ProtocolException {
		validate();

		try {
			if (this.profile != null) {
				JSONObject fldObj69 = new JSONObject();
				this.profile.writeJson(fldObj69);
				// The profile is written into a fresh JSONObject and then attached, so its nested
				// fields sit under one key.
				jobj.put(profileField.getName(), fldObj69);
			}
			if (this.keywords != null) {
				// Strings are appended in Vector order, so the array keeps the list order that
				// readJson later restores.
				JSONArray arr70 = new JSONArray();
				Enumeration iter71 = this.keywords.elements();
				while (iter71.hasMoreElements()) {
					String elem72 = (String) iter71.nextElement();
					arr70.put(elem72);
				}
				jobj.put(keywordsField.getName(), arr70);
			}
			if (this.categories != null) {
				JSONArray arr73 = new JSONArray();
				Enumeration iter74 = this.categories.elements();
				while (iter74.hasMoreElements()) {
					String elem75 = (String) iter74.nextElement();
					arr73.put(elem75);
				}
				jobj.put(categoriesField.getName(), arr73);
			}
			if (this.excludedKeywords != null) {
				JSONArray arr76 = new JSONArray();
				Enumeration iter77 = this.excludedKeywords.elements();
				while (iter77.hasMoreElements()) {
					String elem78 = (String) iter77.nextElement();
					arr76.put(elem78);
				}
				jobj.put(excludedKeywordsField.getName(), arr76);
			}
			if (this.locales != null) {
				JSONArray arr79 = new JSONArray();
				Enumeration iter80 = this.locales.elements();
				while (iter80.hasMoreElements()) {
					String elem81 = (String) iter80.nextElement();
					arr79.put(elem81);
				}
				jobj.put(localesField.getName(), arr79);
			}
			if (this.regions != null) {
				JSONArray arr82 = new JSONArray();
				Enumeration iter83 = this.regions.elements();
				while (iter83.hasMoreElements()) {
					String elem84 = (String) iter83.nextElement();
					arr82.put(elem84);
				}
				jobj.put(regionsField.getName(), arr82);
			}
			if (this.devices != null) {
				JSONArray arr85 = new JSONArray();
				Enumeration iter86 = this.devices.elements();
				while (iter86.hasMoreElements()) {
					String elem87 = (String) iter86.nextElement();
					arr85.put(elem87);
				}
				jobj.put(devicesField.getName(), arr85);
			}
			if (this.placements != null) {
				JSONArray arr88 = new JSONArray();
				Enumeration iter89 = this.placements.elements();
				while (iter89.hasMoreElements()) {
					Status elem90 = (Status) iter89.nextElement();
					// Each Status writes into its own new object, so placements become an array of
					// objects, the shape readJson expects.
					JSONObject elem90Obj = new JSONObject();
					elem90.writeJson(elem90Obj);
					arr88.put(elem90Obj);
				}
				jobj.put(placementsField.getName(), arr88);
			}
			if (this.tags != null) {
				JSONArray arr91 = new JSONArray();
				Enumeration iter92 = this.tags.elements();
				while (iter92.hasMoreElements()) {
					String elem93 = (String) iter92.nextElement();
					arr91.put(elem93);
				}
				jobj.put(tagsField.getName(), arr91);
			}
			if (this.blacklist != null) {
				JSONArray arr94 = new JSONArray();
				Enumeration iter95 = this.blacklist.elements();
				while (iter95.hasMoreElements()) {
					String elem96 = (String) iter95.nextElement();
					arr94.put(elem96);
				}
				jobj.put(blacklistField.getName(), arr94);
			}
		} catch (Exception ex) {
			// Wraps any failure, such as a non-String element hitting the String cast, in
			// ProtocolException. Keys put before the failure remain in jobj.
			throw new ProtocolException(ex);
		}
	}

	/**
	 * Called at the start of write, writeJson and readJson and at the end of read. With no checks
	 * it accepts any mix of set and unset fields, so a field that must be present needs its check
	 * added here.
	 */
	public void validate() throws ProtocolException {
		// no required fields to check
	}

}
