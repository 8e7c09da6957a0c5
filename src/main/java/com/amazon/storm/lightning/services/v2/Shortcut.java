/*
 * Holds one application shortcut as a Thrift struct and converts it to and from Thrift protocols.
 * Three strings (id, friendlyName, imageUri) and the pinned flag are required, and nine further
 * fields are optional. A string field counts as present when it is non-null. Each primitive
 * field's presence lives in one bit of the shared isSetBitfield, which the setters, unsetters,
 * equality, ordering and both wire formats all consult. read and write pick a nested scheme by the
 * protocol's scheme class: the standard scheme writes tagged fields and checks the required ones,
 * while the tuple scheme writes positional values behind a presence mask. Java serialization
 * reuses the standard path through the compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import com.amazon.whisperplay.thrift.FieldId;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

/**
 * Defines a shortcut for an application.
 */
public class Shortcut implements org.apache.thrift.TBase<Shortcut, Shortcut.ShortcutField>, Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin by the standard scheme. toString writes the same
   * "LShortcut(" prefix from its own literal, so renaming one does not rename the other.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LShortcut");

  /**
   * Each descriptor carries the wire name, the Thrift type and the field id that the standard
   * scheme writes in front of a value. The reader does not use these constants. It matches the
   * numeric ids 1 to 13 and the types in its own switch, so an id or type changed here must also
   * be changed there and in ShortcutField.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField FRIENDLY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("friendlyName", TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField IMAGE_URI_FIELD_DESC = new org.apache.thrift.protocol.TField("imageUri", TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField PINNED_FIELD_DESC = new org.apache.thrift.protocol.TField("pinned", TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField LAST_ACCESS_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("lastAccessDate", TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField IS_INSTALLED_FIELD_DESC = new org.apache.thrift.protocol.TField("isInstalled", TType.BOOL, (short)6);
  private static final org.apache.thrift.protocol.TField IS_ADULT_ASIN_FIELD_DESC = new org.apache.thrift.protocol.TField("isAdultAsin", TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField IS_FAVORITE_FIELD_DESC = new org.apache.thrift.protocol.TField("isFavorite", TType.BOOL, (short)8);
  private static final org.apache.thrift.protocol.TField IS_SIDELOADED_FIELD_DESC = new org.apache.thrift.protocol.TField("isSideloaded", TType.BOOL, (short)9);
  private static final org.apache.thrift.protocol.TField LAST_UPDATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("lastUpdateTime", TType.I64, (short)10);
  private static final org.apache.thrift.protocol.TField FIRST_INSTALL_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("firstInstallTime", TType.I64, (short)11);
  private static final org.apache.thrift.protocol.TField VERSION_CODE_FIELD_DESC = new org.apache.thrift.protocol.TField("versionCode", TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField VERSION_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("versionName", TType.STRING, (short)13);

  /**
   * Maps a scheme class to the factory that serves it. read and write look up the protocol's
   * getScheme() result here. Only the standard and tuple scheme classes are registered, so a
   * protocol reporting any other class gets null back from the map, and the chained getScheme()
   * call then throws NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEME_FACTORIES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Serves field-tagged protocols such as binary and compact. Those protocols report
    // StandardScheme, and this entry routes them to the scheme that reads by field id.
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.StandardScheme.class, new ShortcutStandardSchemeFactory());
    // Serves TTupleProtocol, which reports TupleScheme. Its scheme writes fields by position, with
    // no field headers.
    SCHEME_FACTORIES.put(org.apache.thrift.scheme.TupleScheme.class, new ShortcutTupleSchemeFactory());
  }

  /**
   * The identifier for this shortcut
   */
  @FieldId(id=1)
  public String id; // required
  /**
   * The user friendly name of the shortcut
   */
  @FieldId(id=2)
  public String friendlyName; // required
  /**
   * An image representing the shortcut
   */
  @FieldId(id=3)
  public String imageUri; // required
  /**
   * A boolean cannot be null, so the annotation's isSetIndex 0 names the bit in isSetBitfield that
   * records whether pinned has been assigned. The optional primitives below use indexes 1 to 8 in
   * the same way. versionName has no isSetIndex because its presence is its non-null value.
   */
  @FieldId(id=4, isSetIndex=0)
  public boolean pinned; // required
  /**
   * The last time this shortcut was accessed
   */
  @FieldId(id=5, isSetIndex=1)
  public long lastAccessDate; // optional
  /**
   * Is the application installed
   */
  @FieldId(id=6, isSetIndex=2)
  public boolean isInstalled; // optional
  /**
   * Is the application an adult asin
   */
  @FieldId(id=7, isSetIndex=3)
  public boolean isAdultAsin; // optional
  /**
   * Is the shortcut a favorite
   */
  @FieldId(id=8, isSetIndex=4)
  public boolean isFavorite; // optional
  /**
   * Is the shortcut a Side Loaded Application
   */
  @FieldId(id=9, isSetIndex=5)
  public boolean isSideloaded; // optional
  /**
   * The application update time
   */
  @FieldId(id=10, isSetIndex=6)
  public long lastUpdateTime; // optional
  /**
   * The application install time
   */
  @FieldId(id=11, isSetIndex=7)
  public long firstInstallTime; // optional
  /**
   * The application version code
   */
  @FieldId(id=12, isSetIndex=8)
  public int versionCode; // optional
  /**
   * The application version name
   */
  @FieldId(id=13)
  public String versionName; // optional

  /**
   * Delegates to the enum's switch. Any id outside 1 to 13 yields null instead of an exception.
   */
  @Override
  public ShortcutField fieldForId(int fieldId) {
    return ShortcutField.findByThriftId(fieldId);
  }

  /**
   * Describes every field's name, requirement level and wire type for code that inspects structs
   * by reflection. The EnumMap iterates in declaration order, which is also field id order.
   */
  public static final Map<ShortcutField, org.apache.thrift.meta_data.FieldMetaData> META_DATA_MAP;
  static {
    Map<ShortcutField, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<ShortcutField, org.apache.thrift.meta_data.FieldMetaData>(ShortcutField.class);
    tmpMap.put(ShortcutField.ID, new org.apache.thrift.meta_data.FieldMetaData("id", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(ShortcutField.FRIENDLY_NAME, new org.apache.thrift.meta_data.FieldMetaData("friendlyName", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(ShortcutField.IMAGE_URI, new org.apache.thrift.meta_data.FieldMetaData("imageUri", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(ShortcutField.PINNED, new org.apache.thrift.meta_data.FieldMetaData("pinned", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ShortcutField.LAST_ACCESS_DATE, new org.apache.thrift.meta_data.FieldMetaData("lastAccessDate", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
    tmpMap.put(ShortcutField.IS_INSTALLED, new org.apache.thrift.meta_data.FieldMetaData("isInstalled", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ShortcutField.IS_ADULT_ASIN, new org.apache.thrift.meta_data.FieldMetaData("isAdultAsin", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ShortcutField.IS_FAVORITE, new org.apache.thrift.meta_data.FieldMetaData("isFavorite", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ShortcutField.IS_SIDELOADED, new org.apache.thrift.meta_data.FieldMetaData("isSideloaded", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(ShortcutField.LAST_UPDATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("lastUpdateTime", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
    tmpMap.put(ShortcutField.FIRST_INSTALL_TIME, new org.apache.thrift.meta_data.FieldMetaData("firstInstallTime", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
    tmpMap.put(ShortcutField.VERSION_CODE, new org.apache.thrift.meta_data.FieldMetaData("versionCode", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));
    tmpMap.put(ShortcutField.VERSION_NAME, new org.apache.thrift.meta_data.FieldMetaData("versionName", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    // The map is wrapped as unmodifiable before it is published and registered. Callers can read
    // it but cannot add or replace entries.
    META_DATA_MAP = Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata in the library's shared registry, so the metadata can be
    // looked up from Shortcut.class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Shortcut.class, META_DATA_MAP);
  }

  // isset id assignments
  private static final int PINNED_ISSET_ID = 0;
  private static final int LAST_ACCESS_DATE_ISSET_ID = 1;
  private static final int IS_INSTALLED_ISSET_ID = 2;
  private static final int IS_ADULT_ASIN_ISSET_ID = 3;
  private static final int IS_FAVORITE_ISSET_ID = 4;
  private static final int IS_SIDELOADED_ISSET_ID = 5;
  private static final int LAST_UPDATE_TIME_ISSET_ID = 6;
  private static final int FIRST_INSTALL_TIME_ISSET_ID = 7;
  private static final int VERSION_CODE_ISSET_ID = 8;
  /**
   * Presence bits for pinned and the eight optional primitives. For example, after setPinned(true)
   * and then setVersionCode(5), bits 0 and 8 are set and the short holds 0x101, which is 257. Bit
   * 8 does not fit in a byte, so a short is needed here.
   */
  private short isSetBitfield = 0;
  private ShortcutField[] OPTIONAL_FIELDS = {ShortcutField.LAST_ACCESS_DATE,ShortcutField.IS_INSTALLED,ShortcutField.IS_ADULT_ASIN,ShortcutField.IS_FAVORITE,ShortcutField.IS_SIDELOADED,ShortcutField.LAST_UPDATE_TIME,ShortcutField.FIRST_INSTALL_TIME,ShortcutField.VERSION_CODE,ShortcutField.VERSION_NAME};

  /**
   * Leaves every string null and every presence bit clear. validate would reject the instance
   * until id, friendlyName and imageUri are assigned. The standard reader would also reject it
   * unless pinned arrives on the wire.
   */
  public Shortcut() {
  }

  /**
   * Assigns the four required fields and leaves every optional field unset. Null strings are
   * accepted here, but validate later rejects them on write.
   */
  public Shortcut(
    String id,
    String friendlyName,
    String imageUri,
    boolean pinned)
  {
    this();
    this.id = id;
    this.friendlyName = friendlyName;
    this.imageUri = imageUri;
    this.pinned = pinned;
    // Marks pinned as present. Without this, isSetPinned would report false, compareTo would order
    // the struct as if pinned were absent, and toString would still print the value.
    setPinnedIsSet(true);
  }

  /**
   * Performs a copy of <i>other</i>.
   */
  public Shortcut(Shortcut other) {
    // Copies every primitive presence bit in one assignment. The primitive values below can
    // therefore be copied unconditionally, because their meaning depends on these bits and not on
    // the values.
    isSetBitfield = other.isSetBitfield;
    // Strings are immutable, so sharing the reference gives an independent copy. The guard only
    // skips assigning a null that the field already holds.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetFriendlyName()) {
      this.friendlyName = other.friendlyName;
    }
    if (other.isSetImageUri()) {
      this.imageUri = other.imageUri;
    }
    // The primitive values are copied whether or not their bits are set, so an unset field keeps
    // its hidden value in the copy as well.
    this.pinned = other.pinned;
    this.lastAccessDate = other.lastAccessDate;
    this.isInstalled = other.isInstalled;
    this.isAdultAsin = other.isAdultAsin;
    this.isFavorite = other.isFavorite;
    this.isSideloaded = other.isSideloaded;
    this.lastUpdateTime = other.lastUpdateTime;
    this.firstInstallTime = other.firstInstallTime;
    this.versionCode = other.versionCode;
    if (other.isSetVersionName()) {
      this.versionName = other.versionName;
    }
  }

  @Override
  public Shortcut deepCopy() {
    // Every field is a primitive or a String, so the copy constructor already yields a copy that
    // shares no mutable state with this one.
    return new Shortcut(this);
  }

  @Override
  public void clear() {
    // Nulling a string is how it becomes unset, because string presence means non-null. After
    // clear, validate fails on id first.
    this.id = null;
    this.friendlyName = null;
    this.imageUri = null;
    // Each primitive gets its bit cleared and its value reset to the Java default. A later
    // setXIsSet(true) with no new value would then expose false or 0, not the old value.
    setPinnedIsSet(false);
    this.pinned = false;
    setLastAccessDateIsSet(false);
    this.lastAccessDate = 0;
    setIsInstalledIsSet(false);
    this.isInstalled = false;
    setIsAdultAsinIsSet(false);
    this.isAdultAsin = false;
    setIsFavoriteIsSet(false);
    this.isFavorite = false;
    setIsSideloadedIsSet(false);
    this.isSideloaded = false;
    setLastUpdateTimeIsSet(false);
    this.lastUpdateTime = 0;
    setFirstInstallTimeIsSet(false);
    this.firstInstallTime = 0;
    setVersionCodeIsSet(false);
    this.versionCode = 0;
    // versionName is unset by nulling it, just like the required strings.
    this.versionName = null;
  }

  /**
   * The identifier for this shortcut
   */
  public String getId() {
    return this.id;
  }

  /**
   * The identifier for this shortcut
   */
  public Shortcut setId(String id) {
    // Returns this so setters can be chained. Passing null has the same effect as unsetId, because
    // presence is just a non-null id.
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // String presence is derived from the value, so there is no bit for id in isSetBitfield.
    return this.id != null;
  }

  /**
   * Only false has an effect. true cannot make a null id present, which is why the readers assign
   * the string before calling this.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * The user friendly name of the shortcut
   */
  public String getFriendlyName() {
    return this.friendlyName;
  }

  /**
   * The user friendly name of the shortcut
   */
  public Shortcut setFriendlyName(String friendlyName) {
    // Chainable like setId. A null argument unsets the field.
    this.friendlyName = friendlyName;
    return this;
  }

  public void unsetFriendlyName() {
    this.friendlyName = null;
  }

  /** Returns true if field friendlyName is set (has been assigned a value) and false otherwise */
  public boolean isSetFriendlyName() {
    return this.friendlyName != null;
  }

  /**
   * Same rule as setIdIsSet: true is a no-op, and false nulls the field.
   */
  public void setFriendlyNameIsSet(boolean value) {
    if (!value) {
      this.friendlyName = null;
    }
  }

  /**
   * An image representing the shortcut
   */
  public String getImageUri() {
    return this.imageUri;
  }

  /**
   * An image representing the shortcut
   */
  public Shortcut setImageUri(String imageUri) {
    // Chainable. A null argument leaves imageUri unset, which validate then rejects.
    this.imageUri = imageUri;
    return this;
  }

  public void unsetImageUri() {
    this.imageUri = null;
  }

  /** Returns true if field imageUri is set (has been assigned a value) and false otherwise */
  public boolean isSetImageUri() {
    return this.imageUri != null;
  }

  /**
   * true does nothing, because presence comes only from a non-null imageUri.
   */
  public void setImageUriIsSet(boolean value) {
    if (!value) {
      this.imageUri = null;
    }
  }

  /**
   * Returns the stored value even when the pinned bit is clear, so false here does not tell an
   * unset field from an explicit false.
   */
  public boolean isPinned() {
    return this.pinned;
  }

  /**
   * Writes the value and then raises bit 0, so the field counts as present from then on.
   */
  public Shortcut setPinned(boolean pinned) {
    this.pinned = pinned;
    setPinnedIsSet(true);
    return this;
  }

  public void unsetPinned() {
    // Clears only bit 0 (mask 0x1) and keeps the stored boolean. getFieldValue and toString still
    // show the old value, and the standard writer still emits it.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, PINNED_ISSET_ID);
  }

  /** Returns true if field pinned is set (has been assigned a value) and false otherwise */
  public boolean isSetPinned() {
    // Tests bit 0. The standard reader throws when this is false after the loop, and compareTo
    // uses it to order unset before set.
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, PINNED_ISSET_ID);
  }

  public void setPinnedIsSet(boolean value) {
    // setBit takes the flag, so this call can both raise and clear bit 0.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, PINNED_ISSET_ID, value);
  }

  /**
   * The last time this shortcut was accessed
   */
  public long getLastAccessDate() {
    // Returns 0 when the field was never set. Check isSetLastAccessDate to tell a real 0 from
    // absence.
    return this.lastAccessDate;
  }

  /**
   * The last time this shortcut was accessed
   */
  public Shortcut setLastAccessDate(long lastAccessDate) {
    // Storing the value and raising bit 1 together is what makes both wire formats emit the field.
    this.lastAccessDate = lastAccessDate;
    setLastAccessDateIsSet(true);
    return this;
  }

  public void unsetLastAccessDate() {
    // Clears bit 1 (mask 0x2) and keeps the number. A later setLastAccessDateIsSet(true) would
    // bring the old value back as present.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, LAST_ACCESS_DATE_ISSET_ID);
  }

  /** Returns true if field lastAccessDate is set (has been assigned a value) and false otherwise */
  public boolean isSetLastAccessDate() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, LAST_ACCESS_DATE_ISSET_ID);
  }

  public void setLastAccessDateIsSet(boolean value) {
    // Shares isSetBitfield with the other primitives. setBit changes only bit 1, so the other
    // flags survive.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, LAST_ACCESS_DATE_ISSET_ID, value);
  }

  /**
   * Is the application installed
   */
  public boolean isIsInstalled() {
    // Returns false both when the field is unset and when it was explicitly set to false.
    return this.isInstalled;
  }

  /**
   * Is the application installed
   */
  public Shortcut setIsInstalled(boolean isInstalled) {
    // Raises bit 2 as well, so an explicit false is still written and still counts in equality.
    this.isInstalled = isInstalled;
    setIsInstalledIsSet(true);
    return this;
  }

  public void unsetIsInstalled() {
    // Clears bit 2 (mask 0x4) and leaves the stored boolean untouched.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, IS_INSTALLED_ISSET_ID);
  }

  /** Returns true if field isInstalled is set (has been assigned a value) and false otherwise */
  public boolean isSetIsInstalled() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, IS_INSTALLED_ISSET_ID);
  }

  public void setIsInstalledIsSet(boolean value) {
    // Bit 2 of the shared field. Only that bit is changed.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, IS_INSTALLED_ISSET_ID, value);
  }

  /**
   * Is the application an adult asin
   */
  public boolean isIsAdultAsin() {
    // Unset reads as false. Use isSetIsAdultAsin to tell the two cases apart.
    return this.isAdultAsin;
  }

  /**
   * Is the application an adult asin
   */
  public Shortcut setIsAdultAsin(boolean isAdultAsin) {
    // Stores the value and raises bit 3, making it present for writing, equality and ordering.
    this.isAdultAsin = isAdultAsin;
    setIsAdultAsinIsSet(true);
    return this;
  }

  public void unsetIsAdultAsin() {
    // Clears bit 3 (mask 0x8) and keeps the value.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, IS_ADULT_ASIN_ISSET_ID);
  }

  /** Returns true if field isAdultAsin is set (has been assigned a value) and false otherwise */
  public boolean isSetIsAdultAsin() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, IS_ADULT_ASIN_ISSET_ID);
  }

  public void setIsAdultAsinIsSet(boolean value) {
    // Updates bit 3 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, IS_ADULT_ASIN_ISSET_ID, value);
  }

  /**
   * Is the shortcut a favorite
   */
  public boolean isIsFavorite() {
    // Unset and explicit false look the same here.
    return this.isFavorite;
  }

  /**
   * Is the shortcut a favorite
   */
  public Shortcut setIsFavorite(boolean isFavorite) {
    // Raises bit 4 along with the value.
    this.isFavorite = isFavorite;
    setIsFavoriteIsSet(true);
    return this;
  }

  public void unsetIsFavorite() {
    // Clears bit 4 (mask 0x10).
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, IS_FAVORITE_ISSET_ID);
  }

  /** Returns true if field isFavorite is set (has been assigned a value) and false otherwise */
  public boolean isSetIsFavorite() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, IS_FAVORITE_ISSET_ID);
  }

  public void setIsFavoriteIsSet(boolean value) {
    // Updates bit 4 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, IS_FAVORITE_ISSET_ID, value);
  }

  /**
   * Is the shortcut a Side Loaded Application
   */
  public boolean isIsSideloaded() {
    // Unset reads as false.
    return this.isSideloaded;
  }

  /**
   * Is the shortcut a Side Loaded Application
   */
  public Shortcut setIsSideloaded(boolean isSideloaded) {
    // Raises bit 5 along with the value.
    this.isSideloaded = isSideloaded;
    setIsSideloadedIsSet(true);
    return this;
  }

  public void unsetIsSideloaded() {
    // Clears bit 5 (mask 0x20).
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, IS_SIDELOADED_ISSET_ID);
  }

  /** Returns true if field isSideloaded is set (has been assigned a value) and false otherwise */
  public boolean isSetIsSideloaded() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, IS_SIDELOADED_ISSET_ID);
  }

  public void setIsSideloadedIsSet(boolean value) {
    // Updates bit 5 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, IS_SIDELOADED_ISSET_ID, value);
  }

  /**
   * The application update time
   */
  public long getLastUpdateTime() {
    // Returns 0 when the field has never been set.
    return this.lastUpdateTime;
  }

  /**
   * The application update time
   */
  public Shortcut setLastUpdateTime(long lastUpdateTime) {
    // Raises bit 6 so both schemes write the value.
    this.lastUpdateTime = lastUpdateTime;
    setLastUpdateTimeIsSet(true);
    return this;
  }

  public void unsetLastUpdateTime() {
    // Clears bit 6 (mask 0x40) and keeps the number.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, LAST_UPDATE_TIME_ISSET_ID);
  }

  /** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetLastUpdateTime() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, LAST_UPDATE_TIME_ISSET_ID);
  }

  public void setLastUpdateTimeIsSet(boolean value) {
    // Updates bit 6 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, LAST_UPDATE_TIME_ISSET_ID, value);
  }

  /**
   * The application install time
   */
  public long getFirstInstallTime() {
    // Returns 0 when the field has never been set.
    return this.firstInstallTime;
  }

  /**
   * The application install time
   */
  public Shortcut setFirstInstallTime(long firstInstallTime) {
    // Raises bit 7 with the value.
    this.firstInstallTime = firstInstallTime;
    setFirstInstallTimeIsSet(true);
    return this;
  }

  public void unsetFirstInstallTime() {
    // Clears bit 7 (mask 0x80), the highest bit a single byte could hold.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, FIRST_INSTALL_TIME_ISSET_ID);
  }

  /** Returns true if field firstInstallTime is set (has been assigned a value) and false otherwise */
  public boolean isSetFirstInstallTime() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, FIRST_INSTALL_TIME_ISSET_ID);
  }

  public void setFirstInstallTimeIsSet(boolean value) {
    // Updates bit 7 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, FIRST_INSTALL_TIME_ISSET_ID, value);
  }

  /**
   * The application version code
   */
  public int getVersionCode() {
    // Returns 0 when the field has never been set.
    return this.versionCode;
  }

  /**
   * The application version code
   */
  public Shortcut setVersionCode(int versionCode) {
    // Raises bit 8, the highest presence bit in use.
    this.versionCode = versionCode;
    setVersionCodeIsSet(true);
    return this;
  }

  public void unsetVersionCode() {
    // Clears bit 8 (mask 0x100), the one bit that needs the short.
    isSetBitfield = org.apache.thrift.EncodingUtils.clearBit(isSetBitfield, VERSION_CODE_ISSET_ID);
  }

  /** Returns true if field versionCode is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionCode() {
    return org.apache.thrift.EncodingUtils.testBit(isSetBitfield, VERSION_CODE_ISSET_ID);
  }

  public void setVersionCodeIsSet(boolean value) {
    // Updates bit 8 only.
    isSetBitfield = org.apache.thrift.EncodingUtils.setBit(isSetBitfield, VERSION_CODE_ISSET_ID, value);
  }

  /**
   * The application version name
   */
  public String getVersionName() {
    return this.versionName;
  }

  /**
   * The application version name
   */
  public Shortcut setVersionName(String versionName) {
    // Chainable. Null unsets the field, because versionName has no bit and its presence is a
    // non-null value.
    this.versionName = versionName;
    return this;
  }

  public void unsetVersionName() {
    this.versionName = null;
  }

  /** Returns true if field versionName is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionName() {
    return this.versionName != null;
  }

  /**
   * true cannot make a null versionName present, so the readers assign the string first.
   */
  public void setVersionNameIsSet(boolean value) {
    if (!value) {
      this.versionName = null;
    }
  }

  /**
   * Generic setter keyed by enum. A null value routes to the matching unset method, and any other
   * value is cast to the field's boxed type. For example, setFieldValue(VERSION_CODE, 5L) throws
   * ClassCastException, because a Long is not an Integer. A null field throws NullPointerException
   * from the enum switch.
   */
  @Override
  public void setFieldValue(ShortcutField field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case FRIENDLY_NAME:
      if (value == null) {
        unsetFriendlyName();
      } else {
        setFriendlyName((String)value);
      }
      break;

    case IMAGE_URI:
      if (value == null) {
        unsetImageUri();
      } else {
        setImageUri((String)value);
      }
      break;

    case PINNED:
      if (value == null) {
        unsetPinned();
      } else {
        // The cast Boolean is unboxed into setPinned, which also raises bit 0.
        setPinned((Boolean)value);
      }
      break;

    case LAST_ACCESS_DATE:
      if (value == null) {
        unsetLastAccessDate();
      } else {
        // A Long is needed here. An Integer would fail the cast even though it fits in a long.
        setLastAccessDate((Long)value);
      }
      break;

    case IS_INSTALLED:
      if (value == null) {
        unsetIsInstalled();
      } else {
        setIsInstalled((Boolean)value);
      }
      break;

    case IS_ADULT_ASIN:
      if (value == null) {
        unsetIsAdultAsin();
      } else {
        setIsAdultAsin((Boolean)value);
      }
      break;

    case IS_FAVORITE:
      if (value == null) {
        unsetIsFavorite();
      } else {
        setIsFavorite((Boolean)value);
      }
      break;

    case IS_SIDELOADED:
      if (value == null) {
        unsetIsSideloaded();
      } else {
        setIsSideloaded((Boolean)value);
      }
      break;

    case LAST_UPDATE_TIME:
      if (value == null) {
        unsetLastUpdateTime();
      } else {
        setLastUpdateTime((Long)value);
      }
      break;

    case FIRST_INSTALL_TIME:
      if (value == null) {
        unsetFirstInstallTime();
      } else {
        setFirstInstallTime((Long)value);
      }
      break;

    case VERSION_CODE:
      if (value == null) {
        unsetVersionCode();
      } else {
        // Only an Integer is accepted, since the field is a 32-bit wire value.
        setVersionCode((Integer)value);
      }
      break;

    case VERSION_NAME:
      if (value == null) {
        unsetVersionName();
      } else {
        setVersionName((String)value);
      }
      break;

    }
  }

  /**
   * Boxes primitive values whether or not they are set, so an unset lastAccessDate comes back as
   * Long 0, not null. Only the string fields can return null.
   */
  @Override
  public Object getFieldValue(ShortcutField field) {
    switch (field) {
    case ID:
      return getId();

    case FRIENDLY_NAME:
      return getFriendlyName();

    case IMAGE_URI:
      return getImageUri();

    case PINNED:
      return isPinned();

    case LAST_ACCESS_DATE:
      return getLastAccessDate();

    case IS_INSTALLED:
      return isIsInstalled();

    case IS_ADULT_ASIN:
      return isIsAdultAsin();

    case IS_FAVORITE:
      return isIsFavorite();

    case IS_SIDELOADED:
      return isIsSideloaded();

    case LAST_UPDATE_TIME:
      return getLastUpdateTime();

    case FIRST_INSTALL_TIME:
      return getFirstInstallTime();

    case VERSION_CODE:
      return getVersionCode();

    case VERSION_NAME:
      return getVersionName();

    }
    // Reached only if ShortcutField gains a constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(ShortcutField field) {
    // A null field is rejected up front with IllegalArgumentException, instead of letting the
    // switch throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case FRIENDLY_NAME:
      return isSetFriendlyName();
    case IMAGE_URI:
      return isSetImageUri();
    case PINNED:
      return isSetPinned();
    case LAST_ACCESS_DATE:
      return isSetLastAccessDate();
    case IS_INSTALLED:
      return isSetIsInstalled();
    case IS_ADULT_ASIN:
      return isSetIsAdultAsin();
    case IS_FAVORITE:
      return isSetIsFavorite();
    case IS_SIDELOADED:
      return isSetIsSideloaded();
    case LAST_UPDATE_TIME:
      return isSetLastUpdateTime();
    case FIRST_INSTALL_TIME:
      return isSetFirstInstallTime();
    case VERSION_CODE:
      return isSetVersionCode();
    case VERSION_NAME:
      return isSetVersionName();
    }
    // Reached only for an enum constant without a case.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a Shortcut compares unequal. Subclass instances pass the instanceof
    // test.
    if (that == null)
      return false;
    if (that instanceof Shortcut)
      return this.equalsShortcut((Shortcut)that);
    return false;
  }

  /**
   * Checks fields in id order and stops at the first difference. Two absent fields match, one
   * present and one absent do not, and two present fields compare by value. For example, a
   * shortcut with isFavorite set to false differs from one where isFavorite is unset, even though
   * both store false.
   */
  public boolean equalsShortcut(Shortcut that) {
    if (that == null)
      return false;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Both ids are present here, so neither side is null when equals is called.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_friendlyName = true && this.isSetFriendlyName();
    boolean that_present_friendlyName = true && that.isSetFriendlyName();
    if (this_present_friendlyName || that_present_friendlyName) {
      if (!(this_present_friendlyName && that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName))
        return false;
    }

    boolean this_present_imageUri = true && this.isSetImageUri();
    boolean that_present_imageUri = true && that.isSetImageUri();
    if (this_present_imageUri || that_present_imageUri) {
      if (!(this_present_imageUri && that_present_imageUri))
        return false;
      if (!this.imageUri.equals(that.imageUri))
        return false;
    }

    // Presence is taken as given for pinned, so only the two stored booleans decide. Its set bit
    // is never consulted, unlike in compareTo.
    boolean this_present_pinned = true;
    boolean that_present_pinned = true;
    if (this_present_pinned || that_present_pinned) {
      if (!(this_present_pinned && that_present_pinned))
        return false;
      if (this.pinned != that.pinned)
        return false;
    }

    boolean this_present_lastAccessDate = true && this.isSetLastAccessDate();
    boolean that_present_lastAccessDate = true && that.isSetLastAccessDate();
    if (this_present_lastAccessDate || that_present_lastAccessDate) {
      if (!(this_present_lastAccessDate && that_present_lastAccessDate))
        return false;
      // Primitive fields are compared with != once both are known to be present.
      if (this.lastAccessDate != that.lastAccessDate)
        return false;
    }

    boolean this_present_isInstalled = true && this.isSetIsInstalled();
    boolean that_present_isInstalled = true && that.isSetIsInstalled();
    if (this_present_isInstalled || that_present_isInstalled) {
      if (!(this_present_isInstalled && that_present_isInstalled))
        return false;
      if (this.isInstalled != that.isInstalled)
        return false;
    }

    boolean this_present_isAdultAsin = true && this.isSetIsAdultAsin();
    boolean that_present_isAdultAsin = true && that.isSetIsAdultAsin();
    if (this_present_isAdultAsin || that_present_isAdultAsin) {
      if (!(this_present_isAdultAsin && that_present_isAdultAsin))
        return false;
      if (this.isAdultAsin != that.isAdultAsin)
        return false;
    }

    boolean this_present_isFavorite = true && this.isSetIsFavorite();
    boolean that_present_isFavorite = true && that.isSetIsFavorite();
    if (this_present_isFavorite || that_present_isFavorite) {
      if (!(this_present_isFavorite && that_present_isFavorite))
        return false;
      if (this.isFavorite != that.isFavorite)
        return false;
    }

    boolean this_present_isSideloaded = true && this.isSetIsSideloaded();
    boolean that_present_isSideloaded = true && that.isSetIsSideloaded();
    if (this_present_isSideloaded || that_present_isSideloaded) {
      if (!(this_present_isSideloaded && that_present_isSideloaded))
        return false;
      if (this.isSideloaded != that.isSideloaded)
        return false;
    }

    boolean this_present_lastUpdateTime = true && this.isSetLastUpdateTime();
    boolean that_present_lastUpdateTime = true && that.isSetLastUpdateTime();
    if (this_present_lastUpdateTime || that_present_lastUpdateTime) {
      if (!(this_present_lastUpdateTime && that_present_lastUpdateTime))
        return false;
      if (this.lastUpdateTime != that.lastUpdateTime)
        return false;
    }

    boolean this_present_firstInstallTime = true && this.isSetFirstInstallTime();
    boolean that_present_firstInstallTime = true && that.isSetFirstInstallTime();
    if (this_present_firstInstallTime || that_present_firstInstallTime) {
      if (!(this_present_firstInstallTime && that_present_firstInstallTime))
        return false;
      if (this.firstInstallTime != that.firstInstallTime)
        return false;
    }

    boolean this_present_versionCode = true && this.isSetVersionCode();
    boolean that_present_versionCode = true && that.isSetVersionCode();
    if (this_present_versionCode || that_present_versionCode) {
      if (!(this_present_versionCode && that_present_versionCode))
        return false;
      if (this.versionCode != that.versionCode)
        return false;
    }

    boolean this_present_versionName = true && this.isSetVersionName();
    boolean that_present_versionName = true && that.isSetVersionName();
    if (this_present_versionName || that_present_versionName) {
      if (!(this_present_versionName && that_present_versionName))
        return false;
      // Both strings are non-null at this point, because presence for versionName means non-null.
      if (!this.versionName.equals(that.versionName))
        return false;
    }

    return true;
  }

  /**
   * Every instance returns 0. This never contradicts equalsShortcut, since equal objects always
   * share a hash, but hash-based collections place all shortcuts in one bucket.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by fields in id order. For each field, unset sorts before set (false before true), and
   * then the values decide. For example, a shortcut without an id sorts before one with an id, and
   * id "a" sorts before id "b". A null argument throws NullPointerException from getClass.
   */
  @Override
  public int compareTo(Shortcut other) {
    // Objects of different runtime classes are ordered by class name, so subclasses never reach
    // the field comparisons.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Shortcut typedOther = other;

    // Boolean.compareTo puts false first, so a missing id yields -1 against a present one.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Reached only when both ids are present, since the presence comparison above returned 0.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFriendlyName()).compareTo(typedOther.isSetFriendlyName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendlyName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.friendlyName, typedOther.friendlyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetImageUri()).compareTo(typedOther.isSetImageUri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetImageUri()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.imageUri, typedOther.imageUri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equalsShortcut, pinned's presence bit takes part here, so two shortcuts that are
    // equal by equals can still compare nonzero.
    lastComparison = Boolean.valueOf(isSetPinned()).compareTo(typedOther.isSetPinned());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPinned()) {
      // Booleans order false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pinned, typedOther.pinned);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastAccessDate()).compareTo(typedOther.isSetLastAccessDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastAccessDate()) {
      // Longs compare numerically, so an earlier access time sorts first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastAccessDate, typedOther.lastAccessDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsInstalled()).compareTo(typedOther.isSetIsInstalled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsInstalled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isInstalled, typedOther.isInstalled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsAdultAsin()).compareTo(typedOther.isSetIsAdultAsin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsAdultAsin()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isAdultAsin, typedOther.isAdultAsin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsFavorite()).compareTo(typedOther.isSetIsFavorite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsFavorite()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isFavorite, typedOther.isFavorite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsSideloaded()).compareTo(typedOther.isSetIsSideloaded());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsSideloaded()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isSideloaded, typedOther.isSideloaded);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(typedOther.isSetLastUpdateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLastUpdateTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lastUpdateTime, typedOther.lastUpdateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirstInstallTime()).compareTo(typedOther.isSetFirstInstallTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirstInstallTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firstInstallTime, typedOther.firstInstallTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionCode()).compareTo(typedOther.isSetVersionCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionCode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.versionCode, typedOther.versionCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVersionName()).compareTo(typedOther.isSetVersionName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionName()) {
      // String comparison here is the library's lexicographic order on the two non-null values.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.versionName, typedOther.versionName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matched in both presence and value.
    return 0;
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws TException {
    // Dispatches by the protocol's scheme class to a fresh scheme instance. The standard scheme
    // also validates the struct after reading it.
    SCHEME_FACTORIES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws TException {
    // The standard scheme validates before writing anything. The tuple scheme writes positionally
    // and does not call validate.
    SCHEME_FACTORIES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds "LShortcut(" followed by field:value pairs. The four required fields always appear,
    // and optionals appear only when set. For example, new Shortcut("x","X","u",true) prints
    // LShortcut(id:x, friendlyName:X, imageUri:u, pinned:true).
    StringBuilder sb = new StringBuilder("LShortcut(");
    boolean first = true;

    sb.append("id:");
    // Prints the word null for an absent string instead of failing, so toString is usable on an
    // invalid struct, as validate's messages need.
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    // first is cleared before the test below, so a comma always follows the id entry.
    first = false;
    if (!first) sb.append(", ");
    sb.append("friendlyName:");
    if (this.friendlyName == null) {
      sb.append("null");
    } else {
      sb.append(this.friendlyName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("imageUri:");
    if (this.imageUri == null) {
      sb.append("null");
    } else {
      sb.append(this.imageUri);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("pinned:");
    // pinned prints its value even when its bit is clear.
    sb.append(this.pinned);
    first = false;
    // Optional entries are skipped entirely when unset, so their default 0 or false never appears.
    if (isSetLastAccessDate()) {
      if (!first) sb.append(", ");
      sb.append("lastAccessDate:");
      sb.append(this.lastAccessDate);
      first = false;
    }
    if (isSetIsInstalled()) {
      if (!first) sb.append(", ");
      sb.append("isInstalled:");
      sb.append(this.isInstalled);
      first = false;
    }
    if (isSetIsAdultAsin()) {
      if (!first) sb.append(", ");
      sb.append("isAdultAsin:");
      sb.append(this.isAdultAsin);
      first = false;
    }
    if (isSetIsFavorite()) {
      if (!first) sb.append(", ");
      sb.append("isFavorite:");
      sb.append(this.isFavorite);
      first = false;
    }
    if (isSetIsSideloaded()) {
      if (!first) sb.append(", ");
      sb.append("isSideloaded:");
      sb.append(this.isSideloaded);
      first = false;
    }
    if (isSetLastUpdateTime()) {
      if (!first) sb.append(", ");
      sb.append("lastUpdateTime:");
      sb.append(this.lastUpdateTime);
      first = false;
    }
    if (isSetFirstInstallTime()) {
      if (!first) sb.append(", ");
      sb.append("firstInstallTime:");
      sb.append(this.firstInstallTime);
      first = false;
    }
    if (isSetVersionCode()) {
      if (!first) sb.append(", ");
      sb.append("versionCode:");
      sb.append(this.versionCode);
      first = false;
    }
    if (isSetVersionName()) {
      if (!first) sb.append(", ");
      sb.append("versionName:");
      if (this.versionName == null) {
        sb.append("null");
      } else {
        sb.append(this.versionName);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required strings, in id order, so a struct missing both id and
   * friendlyName reports id. Optional fields are never checked. pinned is checked only by the
   * standard reader.
   */
  public void validate() throws TException {
    // check for required fields
    if (id == null) {
      // The message embeds toString, so the failing struct's present fields appear in the
      // exception.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'id' was not present! Struct: " + toString());
    }
    if (friendlyName == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'friendlyName' was not present! Struct: " + toString());
    }
    if (imageUri == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'imageUri' was not present! Struct: " + toString());
    }
    // 'pinned' is a primitive and is checked while reading instead
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is carried out as a compact-protocol write over the object stream. The
      // compact protocol uses the standard scheme, so validate runs and a shortcut missing id
      // cannot be serialized.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      // TException is wrapped, because writeObject may throw only IOException.
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so the set flags are reset here
      isSetBitfield = 0;
      // The compact-protocol read raises presence bits only for fields found on the stream,
      // starting from the cleared bitfield above.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      // Thrift failures, including a missing required field, surface as IOException to the
      // deserializing caller.
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme object on each call, so no state is carried between reads or writes.
   */
  private static class ShortcutStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public ShortcutStandardScheme getScheme() {
      return new ShortcutStandardScheme();
    }
  }

  /**
   * Reads and writes fields tagged with id and type, in any order, ending at a STOP marker.
   */
  private static class ShortcutStandardScheme extends org.apache.thrift.scheme.StandardScheme<Shortcut> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, Shortcut struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      // The loop runs until a STOP header. Each field is matched by id and type, and a field with
      // an unknown id or a mismatched type is skipped, so data carrying extra fields still parses.
      // If an id repeats, the last value read wins.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == TType.STRING) {
              struct.id = iprot.readString();
              // Has no effect for a string field. Presence comes from the non-null value assigned
              // just above.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FRIENDLY_NAME
            if (schemeField.type == TType.STRING) {
              struct.friendlyName = iprot.readString();
              struct.setFriendlyNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IMAGE_URI
            if (schemeField.type == TType.STRING) {
              struct.imageUri = iprot.readString();
              struct.setImageUriIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // PINNED
            // pinned is taken only when its wire type is BOOL. Otherwise it is skipped, and the
            // presence check after the loop then throws.
            if (schemeField.type == TType.BOOL) {
              struct.pinned = iprot.readBool();
              // This bit is the only evidence that pinned arrived, since false is also the
              // default.
              struct.setPinnedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // LAST_ACCESS_DATE
            if (schemeField.type == TType.I64) {
              struct.lastAccessDate = iprot.readI64();
              // Raising the bit here keeps the optional field present, so it is written again on
              // output.
              struct.setLastAccessDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // IS_INSTALLED
            if (schemeField.type == TType.BOOL) {
              struct.isInstalled = iprot.readBool();
              struct.setIsInstalledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // IS_ADULT_ASIN
            if (schemeField.type == TType.BOOL) {
              struct.isAdultAsin = iprot.readBool();
              struct.setIsAdultAsinIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IS_FAVORITE
            if (schemeField.type == TType.BOOL) {
              struct.isFavorite = iprot.readBool();
              struct.setIsFavoriteIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // IS_SIDELOADED
            if (schemeField.type == TType.BOOL) {
              struct.isSideloaded = iprot.readBool();
              struct.setIsSideloadedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // LAST_UPDATE_TIME
            if (schemeField.type == TType.I64) {
              struct.lastUpdateTime = iprot.readI64();
              struct.setLastUpdateTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // FIRST_INSTALL_TIME
            if (schemeField.type == TType.I64) {
              struct.firstInstallTime = iprot.readI64();
              struct.setFirstInstallTimeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // VERSION_CODE
            if (schemeField.type == TType.I32) {
              struct.versionCode = iprot.readI32();
              struct.setVersionCodeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // VERSION_NAME
            if (schemeField.type == TType.STRING) {
              struct.versionName = iprot.readString();
              struct.setVersionNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields with unknown ids are consumed by type and dropped, so they do not survive a
            // read followed by a write.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetPinned()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'pinned' was not found in serialized data! Struct: " + toString());
      }
      // Runs after the pinned check, so a struct missing both id and pinned reports pinned.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, Shortcut struct) throws TException {
      // Validation comes before writeStructBegin, so an invalid struct sends no bytes to the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate succeeds, these strings are non-null, so the three required fields are
      // always written.
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.friendlyName != null) {
        oprot.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
        oprot.writeString(struct.friendlyName);
        oprot.writeFieldEnd();
      }
      if (struct.imageUri != null) {
        oprot.writeFieldBegin(IMAGE_URI_FIELD_DESC);
        oprot.writeString(struct.imageUri);
        oprot.writeFieldEnd();
      }
      // pinned is written unconditionally, including its stored value when its bit is clear. The
      // reader then finds it present.
      oprot.writeFieldBegin(PINNED_FIELD_DESC);
      oprot.writeBool(struct.pinned);
      oprot.writeFieldEnd();
      // Optional primitives are written only when their bits are set, and always in id order.
      if (struct.isSetLastAccessDate()) {
        oprot.writeFieldBegin(LAST_ACCESS_DATE_FIELD_DESC);
        oprot.writeI64(struct.lastAccessDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsInstalled()) {
        oprot.writeFieldBegin(IS_INSTALLED_FIELD_DESC);
        oprot.writeBool(struct.isInstalled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsAdultAsin()) {
        oprot.writeFieldBegin(IS_ADULT_ASIN_FIELD_DESC);
        oprot.writeBool(struct.isAdultAsin);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsFavorite()) {
        oprot.writeFieldBegin(IS_FAVORITE_FIELD_DESC);
        oprot.writeBool(struct.isFavorite);
        oprot.writeFieldEnd();
      }
      if (struct.isSetIsSideloaded()) {
        oprot.writeFieldBegin(IS_SIDELOADED_FIELD_DESC);
        oprot.writeBool(struct.isSideloaded);
        oprot.writeFieldEnd();
      }
      if (struct.isSetLastUpdateTime()) {
        oprot.writeFieldBegin(LAST_UPDATE_TIME_FIELD_DESC);
        oprot.writeI64(struct.lastUpdateTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFirstInstallTime()) {
        oprot.writeFieldBegin(FIRST_INSTALL_TIME_FIELD_DESC);
        oprot.writeI64(struct.firstInstallTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVersionCode()) {
        oprot.writeFieldBegin(VERSION_CODE_FIELD_DESC);
        oprot.writeI32(struct.versionCode);
        oprot.writeFieldEnd();
      }
      // The non-null test already implies isSetVersionName, so both conditions pass together.
      if (struct.versionName != null) {
        if (struct.isSetVersionName()) {
          oprot.writeFieldBegin(VERSION_NAME_FIELD_DESC);
          oprot.writeString(struct.versionName);
          oprot.writeFieldEnd();
        }
      }
      // Marks the end of the fields. The reader's loop stops on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ShortcutTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public ShortcutTupleScheme getScheme() {
      return new ShortcutTupleScheme();
    }
  }

  /**
   * Writes no field headers. Both sides must agree on field order: the four required values come
   * first, then a 9-bit presence mask, then only the present optional values in mask order.
   */
  private static class ShortcutTupleScheme extends org.apache.thrift.scheme.TupleScheme<Shortcut> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Shortcut struct) throws TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      oprot.writeString(struct.id);
      oprot.writeString(struct.friendlyName);
      oprot.writeString(struct.imageUri);
      oprot.writeBool(struct.pinned);
      // Bit i here is the position of the field in the optional list, not its index in
      // isSetBitfield. lastAccessDate is bit 0 here but bit 1 there. For example, with only
      // lastAccessDate and versionName set, bits 0 and 8 are raised.
      BitSet optionals = new BitSet();
      if (struct.isSetLastAccessDate()) {
        optionals.set(0);
      }
      if (struct.isSetIsInstalled()) {
        optionals.set(1);
      }
      if (struct.isSetIsAdultAsin()) {
        optionals.set(2);
      }
      if (struct.isSetIsFavorite()) {
        optionals.set(3);
      }
      if (struct.isSetIsSideloaded()) {
        optionals.set(4);
      }
      if (struct.isSetLastUpdateTime()) {
        optionals.set(5);
      }
      if (struct.isSetFirstInstallTime()) {
        optionals.set(6);
      }
      if (struct.isSetVersionCode()) {
        optionals.set(7);
      }
      if (struct.isSetVersionName()) {
        optionals.set(8);
      }
      // The width of 9 must match readBitSet(9) on the reading side. Otherwise every later value
      // is read at the wrong position.
      oprot.writeBitSet(optionals, 9);
      // Values follow in the same order as the mask bits, because the reader consumes them by
      // position.
      if (struct.isSetLastAccessDate()) {
        oprot.writeI64(struct.lastAccessDate);
      }
      if (struct.isSetIsInstalled()) {
        oprot.writeBool(struct.isInstalled);
      }
      if (struct.isSetIsAdultAsin()) {
        oprot.writeBool(struct.isAdultAsin);
      }
      if (struct.isSetIsFavorite()) {
        oprot.writeBool(struct.isFavorite);
      }
      if (struct.isSetIsSideloaded()) {
        oprot.writeBool(struct.isSideloaded);
      }
      if (struct.isSetLastUpdateTime()) {
        oprot.writeI64(struct.lastUpdateTime);
      }
      if (struct.isSetFirstInstallTime()) {
        oprot.writeI64(struct.firstInstallTime);
      }
      if (struct.isSetVersionCode()) {
        oprot.writeI32(struct.versionCode);
      }
      if (struct.isSetVersionName()) {
        oprot.writeString(struct.versionName);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Shortcut struct) throws TException {
      // Reads back in exactly the order write used. The required fields are taken as present
      // without any check, since the tuple format has no way to mark them absent.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      struct.id = iprot.readString();
      struct.setIdIsSet(true);
      struct.friendlyName = iprot.readString();
      struct.setFriendlyNameIsSet(true);
      struct.imageUri = iprot.readString();
      struct.setImageUriIsSet(true);
      struct.pinned = iprot.readBool();
      // Presence of pinned is asserted here, because the tuple format always carries it.
      struct.setPinnedIsSet(true);
      // Each set bit signals that one value follows, in the same order the writer used.
      BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.lastAccessDate = iprot.readI64();
        struct.setLastAccessDateIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isInstalled = iprot.readBool();
        struct.setIsInstalledIsSet(true);
      }
      if (incoming.get(2)) {
        struct.isAdultAsin = iprot.readBool();
        struct.setIsAdultAsinIsSet(true);
      }
      if (incoming.get(3)) {
        struct.isFavorite = iprot.readBool();
        struct.setIsFavoriteIsSet(true);
      }
      if (incoming.get(4)) {
        struct.isSideloaded = iprot.readBool();
        struct.setIsSideloadedIsSet(true);
      }
      if (incoming.get(5)) {
        struct.lastUpdateTime = iprot.readI64();
        struct.setLastUpdateTimeIsSet(true);
      }
      if (incoming.get(6)) {
        struct.firstInstallTime = iprot.readI64();
        struct.setFirstInstallTimeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.versionCode = iprot.readI32();
        struct.setVersionCodeIsSet(true);
      }
      // Bit 8 is the last optional field. When it is clear, versionName keeps whatever value the
      // struct held before the read.
      if (incoming.get(8)) {
        struct.versionName = iprot.readString();
        struct.setVersionNameIsSet(true);
      }
    }
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum ShortcutField implements org.apache.thrift.TFieldIdEnum {
    /**
     * The identifier for this shortcut
     */
    ID((short)1, "id"),
    /**
     * The user friendly name of the shortcut
     */
    FRIENDLY_NAME((short)2, "friendlyName"),
    /**
     * An image representing the shortcut
     */
    IMAGE_URI((short)3, "imageUri"),
    /**
     * Wire id 4, the only required primitive field.
     */
    PINNED((short)4, "pinned"),
    /**
     * The last time this shortcut was accessed
     */
    LAST_ACCESS_DATE((short)5, "lastAccessDate"),
    /**
     * Is the application installed
     */
    IS_INSTALLED((short)6, "isInstalled"),
    /**
     * Is the application an adult asin
     */
    IS_ADULT_ASIN((short)7, "isAdultAsin"),
    /**
     * Is the shortcut a favorite
     */
    IS_FAVORITE((short)8, "isFavorite"),
    /**
     * Is the shortcut a Side Loaded Application
     */
    IS_SIDELOADED((short)9, "isSideloaded"),
    /**
     * The application update time
     */
    LAST_UPDATE_TIME((short)10, "lastUpdateTime"),
    /**
     * The application install time
     */
    FIRST_INSTALL_TIME((short)11, "firstInstallTime"),
    /**
     * The application version code
     */
    VERSION_CODE((short)12, "versionCode"),
    /**
     * The application version name
     */
    VERSION_NAME((short)13, "versionName");

    /**
     * Lookup table from wire name to constant, filled once when the enum class initializes.
     */
    private static final Map<String, ShortcutField> BY_NAME = new HashMap<String, ShortcutField>();

    static {
      // EnumSet.allOf covers every constant, so each field name is registered exactly once.
      for (ShortcutField field : EnumSet.allOf(ShortcutField.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    /**
     * Finds the field constant that matches fieldId, or null if it is not found.
     */
    public static ShortcutField findByThriftId(int fieldId) {
      // A switch instead of a table, so any id outside 1 to 13, including 0 and negative values,
      // returns null.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // FRIENDLY_NAME
          return FRIENDLY_NAME;
        case 3: // IMAGE_URI
          return IMAGE_URI;
        case 4: // PINNED
          return PINNED;
        case 5: // LAST_ACCESS_DATE
          return LAST_ACCESS_DATE;
        case 6: // IS_INSTALLED
          return IS_INSTALLED;
        case 7: // IS_ADULT_ASIN
          return IS_ADULT_ASIN;
        case 8: // IS_FAVORITE
          return IS_FAVORITE;
        case 9: // IS_SIDELOADED
          return IS_SIDELOADED;
        case 10: // LAST_UPDATE_TIME
          return LAST_UPDATE_TIME;
        case 11: // FIRST_INSTALL_TIME
          return FIRST_INSTALL_TIME;
        case 12: // VERSION_CODE
          return VERSION_CODE;
        case 13: // VERSION_NAME
          return VERSION_NAME;
        default:
          return null;
      }
    }

    /**
     * Finds the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ShortcutField findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but absence becomes an exception. For example, id 14 throws
      // IllegalArgumentException with the message "Field 14 doesn't exist!".
      ShortcutField field = findByThriftId(fieldId);
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    /**
     * Finds the field constant that matches name, or null if it is not found.
     */
    public static ShortcutField findByName(String name) {
      // The match is exact and case-sensitive on the wire name. "friendlyName" finds
      // FRIENDLY_NAME, while "FRIENDLY_NAME" and null return null.
      return BY_NAME.get(name);
    }

    /**
     * Equals the id in the matching field descriptor and the case label in the standard reader.
     */
    private final short thriftId;
    /**
     * The wire name, which also serves as the key in BY_NAME and the name shown in toString.
     */
    private final String fieldName;

    ShortcutField(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      // Returned as a short, matching the width of Thrift field ids.
      return thriftId;
    }

    @Override
    public String getFieldName() {
      // Used to build BY_NAME, so changing a name also changes what findByName accepts.
      return fieldName;
    }
  }

}
