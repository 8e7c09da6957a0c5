/*
 * Holds one message of eight optional fields, two booleans and six strings, and converts it to and
 * from Apache Thrift encodings. read and write choose a serializer by the protocol's scheme class.
 * StandardScheme emits tagged fields that end in a stop marker, while TupleScheme emits an 8-bit
 * presence mask followed by bare values. The booleans record presence as bits in issetBitfield and
 * the strings by being non-null; equalsTo, compareTo, toString and both schemes go by these checks
 * rather than by raw values. Java serialization reuses the same path through the compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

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
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

/**
 * Implementing TBase lets generic Thrift code read, write, compare and inspect this object field
 * by field through the Fields enum. Serializable is met by the private writeObject and readObject
 * below, which never call the default field serialization.
 */
public class ControlEvent
  implements org.apache.thrift.TBase<ControlEvent, ControlEvent.Fields>, Serializable, Cloneable {
  
  /**
   * Bit positions inside issetBitfield: bit 0 records whether showTutorial was assigned and bit 1
   * whether unencryptedInputs was. Only the two boolean fields need bits, because a primitive has
   * no null to mark absence.
   */
  private static final int SHOW_TUTORIAL_ISSET_ID = 0;
  private static final int UNENCRYPTED_INPUTS_ISSET_ID = 1;
  /**
   * Struct name written by writeStructBegin in StandardScheme.write; toString uses the same text
   * as its prefix.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LControlEvent");
  /**
   * Each descriptor's id and TType must agree with the Fields enum, findByThriftId and the case
   * labels in StandardScheme.read. Otherwise the reader skips a written field as unknown or as the
   * wrong type.
   */
  private static final org.apache.thrift.protocol.TField SHOW_TUTORIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("showTutorial", TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField INSTALLATION_UUID_FIELD_DESC = new org.apache.thrift.protocol.TField("installationUuid", TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField APP_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("appVersion", TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField BUILD_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("buildInfo", TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField OS_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("osVersion", TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField FRIENDLY_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("friendlyName", TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField DSN_FIELD_DESC = new org.apache.thrift.protocol.TField("dsn", TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField UNENCRYPTED_INPUTS_FIELD_DESC = new org.apache.thrift.protocol.TField("unencryptedInputs", TType.BOOL, (short)8);

  /**
   * Pairs each field with its Thrift id and wire name; ids 1 to 8 here match the descriptors above
   * and the scheme readers.
   */
  public enum Fields implements org.apache.thrift.TFieldIdEnum {

    SHOW_TUTORIAL((short)1, "showTutorial"),

    INSTALLATION_UUID((short)2, "installationUuid"),

    APP_VERSION((short)3, "appVersion"),

    BUILD_INFO((short)4, "buildInfo"),

    OS_VERSION((short)5, "osVersion"),

    FRIENDLY_NAME((short)6, "friendlyName"),

    DSN((short)7, "dsn"),

    UNENCRYPTED_INPUTS((short)8, "unencryptedInputs");

    /**
     * Name lookup table, filled once by the static block below with every constant; findByName
     * returns null for a name that is not in it, and the match is case-sensitive.
     */
    private static final Map<String, Fields> BY_NAME = new HashMap<String, Fields>();

    static {
      // Keys come from getFieldName, so findByName expects wire names such as showTutorial, not
      // constant names such as SHOW_TUTORIAL.
      for (Fields field : EnumSet.allOf(Fields.class)) {
        BY_NAME.put(field.getFieldName(), field);
      }
    }

    private final short thriftFieldId;

    private final String fieldName;

    Fields(short thriftFieldId, String fieldName) {
      this.thriftFieldId = thriftFieldId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return thriftFieldId;
    }

    @Override
    public String getFieldName() {
      return fieldName;
    }

    public static Fields findByName(String name) {
      return BY_NAME.get(name);
    }

    /**
     * Returns the constant for ids 1 to 8 and null for any other id, such as 0 or 9; fieldForId
     * passes that null on to its caller.
     */
    public static Fields findByThriftId(int id) {
      switch(id) {
        case 1: // SHOW_TUTORIAL
        return SHOW_TUTORIAL;
        case 2: // INSTALLATION_UUID
        return INSTALLATION_UUID;
        case 3: // APP_VERSION
        return APP_VERSION;
        case 4: // BUILD_INFO
        return BUILD_INFO;
        case 5: // OS_VERSION
        return OS_VERSION;
        case 6: // FRIENDLY_NAME
        return FRIENDLY_NAME;
        case 7: // DSN
        return DSN;
        case 8: // UNENCRYPTED_INPUTS
        return UNENCRYPTED_INPUTS;
        default:
        return null;
      }
    }

    /**
     * Same lookup as findByThriftId, but a missing id becomes IllegalArgumentException; id 9, for
     * example, gives the message "Field 9 doesn't exist!".
     */
    public static Fields findByThriftIdOrThrow(int id) {
      Fields fields = findByThriftId(id);
      if (fields == null) throw new IllegalArgumentException("Field " + id + " doesn't exist!");
      return fields;
    }
  }

  /**
   * Sets or clears only bit SHOW_TUTORIAL_ISSET_ID and never touches the showTutorial value.
   * setShowTutorial and both scheme readers call it with true, and clear calls it with false.
   */
  public void setShowTutorialIsSet(boolean set) {
    issetBitfield = org.apache.thrift.EncodingUtils.setBit(issetBitfield, SHOW_TUTORIAL_ISSET_ID, set);
  }

  /**
   * Per-field metadata built in the second static block below and wrapped there as unmodifiable,
   * so callers can read it but not change it.
   */
  public static final Map<Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  /**
   * Scheme factories keyed by the scheme class that a protocol reports; read and write look them
   * up here. The map must exist before the static block that fills it, which holds because static
   * initializers run in textual order.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> SCHEMES = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  /**
   * isSetIndex 0 matches SHOW_TUTORIAL_ISSET_ID. Assigning this public field directly does not set
   * that bit, so the schemes, equalsTo and toString ignore the value until setShowTutorial or
   * setShowTutorialIsSet(true) is called.
   */
  @FieldId(id = 1, isSetIndex = 0)
  public boolean showTutorial;

  /**
   * String fields have no isset bit: a non-null value counts as set, and assigning null directly
   * unsets the field.
   */
  @FieldId(id = 2)
  public String installationUuid;

  @FieldId(id = 3)
  public String appVersion;

  @FieldId(id = 4)
  public String buildInfo;

  @FieldId(id = 5)
  public String osVersion;

  @FieldId(id = 6)
  public String friendlyName;

  @FieldId(id = 7)
  public String dsn;

  /**
   * isSetIndex 1 matches UNENCRYPTED_INPUTS_ISSET_ID; as with showTutorial, a direct assignment
   * leaves the presence bit unchanged.
   */
  @FieldId(id = 8, isSetIndex = 1)
  public boolean unencryptedInputs;

  // Bit flags recording whether the primitive fields have been set.
  private byte issetBitfield = 0;
  private Fields[] optionals = {Fields.SHOW_TUTORIAL,Fields.INSTALLATION_UUID,Fields.APP_VERSION,Fields.BUILD_INFO,Fields.OS_VERSION,Fields.FRIENDLY_NAME,Fields.DSN,Fields.UNENCRYPTED_INPUTS};

  @Override
  public boolean isSet(Fields field) {
    // Rejects a null field here, because switching on a null enum would throw NullPointerException
    // instead. The IllegalStateException at the end is reached only when a Fields constant has no
    // case in this switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHOW_TUTORIAL:
      return isSetShowTutorial();
    case INSTALLATION_UUID:
      return isSetInstallationUuid();
    case APP_VERSION:
      return isSetAppVersion();
    case BUILD_INFO:
      return isSetBuildInfo();
    case OS_VERSION:
      return isSetOsVersion();
    case FRIENDLY_NAME:
      return isSetFriendlyName();
    case DSN:
      return isSetDsn();
    case UNENCRYPTED_INPUTS:
      return isSetUnencryptedInputs();
    }
    throw new IllegalStateException();
  }

  /**
   * Leaves every field unset: both isset bits are 0 and all strings are null.
   */
  public ControlEvent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ControlEvent(ControlEvent other) {
    // Copying the whole byte carries both boolean presence bits over at once, so the copy reports
    // the same isSet results as the source for showTutorial and unencryptedInputs.
    issetBitfield = other.issetBitfield;
    this.showTutorial = other.showTutorial;
    // A string is assigned only when present; otherwise the new object's field stays null, which
    // matches an absent field in the source.
    if (other.isSetInstallationUuid()) {
      this.installationUuid = other.installationUuid;
    }
    if (other.isSetAppVersion()) {
      this.appVersion = other.appVersion;
    }
    if (other.isSetBuildInfo()) {
      this.buildInfo = other.buildInfo;
    }
    if (other.isSetOsVersion()) {
      this.osVersion = other.osVersion;
    }
    if (other.isSetFriendlyName()) {
      this.friendlyName = other.friendlyName;
    }
    if (other.isSetDsn()) {
      this.dsn = other.dsn;
    }
    this.unencryptedInputs = other.unencryptedInputs;
  }

  /**
   * Delegates to the copy constructor, so setters called later on either object do not change the
   * other.
   */
  @Override
  public ControlEvent deepCopy() {
    return new ControlEvent(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of a new instance: both presence bits are cleared, the
    // booleans reset to false, and the strings set to null, which also unsets them.
    setShowTutorialIsSet(false);
    this.showTutorial = false;
    this.installationUuid = null;
    this.appVersion = null;
    this.buildInfo = null;
    this.osVersion = null;
    this.friendlyName = null;
    this.dsn = null;
    setUnencryptedInputsIsSet(false);
    this.unencryptedInputs = false;
  }

  /**
   * Returns the stored value even when the field is unset. That is false after construction or
   * clear, or the last value before unsetShowTutorial; check isSetShowTutorial to tell absence
   * from false.
   */
  public boolean isShowTutorial() {
    return this.showTutorial;
  }

  /**
   * Stores the value and marks it present, then returns this so calls can be chained, as in new
   * ControlEvent().setShowTutorial(true).setAppVersion(v).
   */
  public ControlEvent setShowTutorial(boolean showTutorial) {
    this.showTutorial = showTutorial;
    setShowTutorialIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. isShowTutorial still returns the old boolean, but the schemes,
   * equalsTo and toString now treat the field as absent.
   */
  public void unsetShowTutorial() {
    issetBitfield = org.apache.thrift.EncodingUtils.clearBit(issetBitfield, SHOW_TUTORIAL_ISSET_ID);
  }

  /**
   * Returns true if field showTutorial is set (has been assigned a value) and false otherwise
   */
  public boolean isSetShowTutorial() {
    return org.apache.thrift.EncodingUtils.testBit(issetBitfield, SHOW_TUTORIAL_ISSET_ID);
  }

  public String getInstallationUuid() {
    return this.installationUuid;
  }

  /**
   * Passing null here has the same effect as unsetInstallationUuid, because presence means
   * non-null.
   */
  public ControlEvent setInstallationUuid(String installationUuid) {
    this.installationUuid = installationUuid;
    return this;
  }

  public void unsetInstallationUuid() {
    this.installationUuid = null;
  }

  /**
   * Returns true if field installationUuid is set (has been assigned a value) and false otherwise
   */
  public boolean isSetInstallationUuid() {
    return this.installationUuid != null;
  }

  /**
   * Only false has an effect, and it nulls the field; true does nothing, because a string becomes
   * set only by being assigned a non-null value.
   */
  public void setInstallationUuidIsSet(boolean set) {
    if (!set) {
      this.installationUuid = null;
    }
  }

  public String getAppVersion() {
    return this.appVersion;
  }

  public ControlEvent setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public void unsetAppVersion() {
    this.appVersion = null;
  }

  /**
   * Returns true if field appVersion is set (has been assigned a value) and false otherwise
   */
  public boolean isSetAppVersion() {
    return this.appVersion != null;
  }

  /**
   * Same rule as setInstallationUuidIsSet: false nulls appVersion and true leaves it as it is.
   */
  public void setAppVersionIsSet(boolean set) {
    if (!set) {
      this.appVersion = null;
    }
  }

  public String getBuildInfo() {
    return this.buildInfo;
  }

  public ControlEvent setBuildInfo(String buildInfo) {
    this.buildInfo = buildInfo;
    return this;
  }

  public void unsetBuildInfo() {
    this.buildInfo = null;
  }

  /**
   * Returns true if field buildInfo is set (has been assigned a value) and false otherwise
   */
  public boolean isSetBuildInfo() {
    return this.buildInfo != null;
  }

  public void setBuildInfoIsSet(boolean set) {
    if (!set) {
      this.buildInfo = null;
    }
  }

  public String getOsVersion() {
    return this.osVersion;
  }

  public ControlEvent setOsVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

  public void unsetOsVersion() {
    this.osVersion = null;
  }

  /**
   * Returns true if field osVersion is set (has been assigned a value) and false otherwise
   */
  public boolean isSetOsVersion() {
    return this.osVersion != null;
  }

  public void setOsVersionIsSet(boolean set) {
    if (!set) {
      this.osVersion = null;
    }
  }

  public String getFriendlyName() {
    return this.friendlyName;
  }

  public ControlEvent setFriendlyName(String friendlyName) {
    this.friendlyName = friendlyName;
    return this;
  }

  public void unsetFriendlyName() {
    this.friendlyName = null;
  }

  /**
   * Returns true if field friendlyName is set (has been assigned a value) and false otherwise
   */
  public boolean isSetFriendlyName() {
    return this.friendlyName != null;
  }

  public void setFriendlyNameIsSet(boolean set) {
    if (!set) {
      this.friendlyName = null;
    }
  }

  public String getDsn() {
    return this.dsn;
  }

  /**
   * A null argument unsets dsn, as with every string setter in this class.
   */
  public ControlEvent setDsn(String dsn) {
    this.dsn = dsn;
    return this;
  }

  public void unsetDsn() {
    this.dsn = null;
  }

  /**
   * Returns true if field dsn is set (has been assigned a value) and false otherwise
   */
  public boolean isSetDsn() {
    return this.dsn != null;
  }

  public void setDsnIsSet(boolean set) {
    if (!set) {
      this.dsn = null;
    }
  }

  public boolean isUnencryptedInputs() {
    return this.unencryptedInputs;
  }

  /**
   * Works like setShowTutorial but uses bit UNENCRYPTED_INPUTS_ISSET_ID, so the two booleans are
   * set and unset independently within the same byte.
   */
  public ControlEvent setUnencryptedInputs(boolean unencryptedInputs) {
    this.unencryptedInputs = unencryptedInputs;
    setUnencryptedInputsIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; as with unsetShowTutorial, the boolean keeps its last value.
   */
  public void unsetUnencryptedInputs() {
    issetBitfield = org.apache.thrift.EncodingUtils.clearBit(issetBitfield, UNENCRYPTED_INPUTS_ISSET_ID);
  }

  /**
   * Returns true if field unencryptedInputs is set (has been assigned a value) and false otherwise
   */
  public boolean isSetUnencryptedInputs() {
    return org.apache.thrift.EncodingUtils.testBit(issetBitfield, UNENCRYPTED_INPUTS_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit sets bit 1 when set is true and clears it when false, leaving bit 0
   * untouched. For example, issetBitfield 0b01 with set true becomes 0b11.
   */
  public void setUnencryptedInputsIsSet(boolean set) {
    issetBitfield = org.apache.thrift.EncodingUtils.setBit(issetBitfield, UNENCRYPTED_INPUTS_ISSET_ID, set);
  }

  /**
   * Generic setter used through TBase. A null value unsets the field; any other value is cast to
   * Boolean or String according to the field, so a value of the wrong type throws
   * ClassCastException. A null field fails in the switch with NullPointerException.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setFieldValue(Fields field, Object value) {
    switch (field) {
    case SHOW_TUTORIAL:
      // For a boolean field, null clears only the presence bit; a non-null Boolean is unboxed, and
      // the field is marked set.
      if (value == null) {
        unsetShowTutorial();
      } else {
        setShowTutorial((Boolean)value);
      }
      break;

    case INSTALLATION_UUID:
      if (value == null) {
        unsetInstallationUuid();
      } else {
        setInstallationUuid((String)value);
      }
      break;

    case APP_VERSION:
      if (value == null) {
        unsetAppVersion();
      } else {
        setAppVersion((String)value);
      }
      break;

    case BUILD_INFO:
      if (value == null) {
        unsetBuildInfo();
      } else {
        setBuildInfo((String)value);
      }
      break;

    case OS_VERSION:
      if (value == null) {
        unsetOsVersion();
      } else {
        setOsVersion((String)value);
      }
      break;

    case FRIENDLY_NAME:
      if (value == null) {
        unsetFriendlyName();
      } else {
        setFriendlyName((String)value);
      }
      break;

    case DSN:
      if (value == null) {
        unsetDsn();
      } else {
        setDsn((String)value);
      }
      break;

    case UNENCRYPTED_INPUTS:
      if (value == null) {
        unsetUnencryptedInputs();
      } else {
        setUnencryptedInputs((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the raw value whether or not the field is set. An unset string comes back as null, but
   * an unset boolean comes back as Boolean.FALSE or its last value, so check presence with isSet.
   * A null field fails in the switch, as in setFieldValue.
   */
  @Override
  public Object getFieldValue(Fields field) {
    switch (field) {
    case SHOW_TUTORIAL:
      return Boolean.valueOf(isShowTutorial());

    case INSTALLATION_UUID:
      return getInstallationUuid();

    case APP_VERSION:
      return getAppVersion();

    case BUILD_INFO:
      return getBuildInfo();

    case OS_VERSION:
      return getOsVersion();

    case FRIENDLY_NAME:
      return getFriendlyName();

    case DSN:
      return getDsn();

    case UNENCRYPTED_INPUTS:
      return Boolean.valueOf(isUnencryptedInputs());

    }
    throw new IllegalStateException();
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Only another ControlEvent can be equal; null or any other type gives false, and equalsTo does
   * the field-by-field work.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ControlEvent)
      return equalsTo((ControlEvent)that);
    return false;
  }

  /**
   * Compares fields in id order and returns false at the first difference. Both sides must agree
   * on presence, and values are compared only when both are present. One object with showTutorial
   * set to false and another never given it are unequal, even though isShowTutorial returns false
   * on both.
   */
  public boolean equalsTo(ControlEvent that) {
    if (that == null)
      return false;

    boolean this_present_showTutorial = this.isSetShowTutorial();
    boolean that_present_showTutorial = that.isSetShowTutorial();
    if (this_present_showTutorial || that_present_showTutorial) {
      if (!(this_present_showTutorial && that_present_showTutorial))
        return false;
      if (this.showTutorial != that.showTutorial)
        return false;
    }

    boolean this_present_installationUuid = this.isSetInstallationUuid();
    boolean that_present_installationUuid = that.isSetInstallationUuid();
    if (this_present_installationUuid || that_present_installationUuid) {
      if (!(this_present_installationUuid && that_present_installationUuid))
        return false;
      // This equals call never sees a null receiver, because both sides were just found present,
      // which for strings means non-null.
      if (!this.installationUuid.equals(that.installationUuid))
        return false;
    }

    boolean this_present_appVersion = this.isSetAppVersion();
    boolean that_present_appVersion = that.isSetAppVersion();
    if (this_present_appVersion || that_present_appVersion) {
      if (!(this_present_appVersion && that_present_appVersion))
        return false;
      if (!this.appVersion.equals(that.appVersion))
        return false;
    }

    boolean this_present_buildInfo = this.isSetBuildInfo();
    boolean that_present_buildInfo = that.isSetBuildInfo();
    if (this_present_buildInfo || that_present_buildInfo) {
      if (!(this_present_buildInfo && that_present_buildInfo))
        return false;
      if (!this.buildInfo.equals(that.buildInfo))
        return false;
    }

    boolean this_present_osVersion = this.isSetOsVersion();
    boolean that_present_osVersion = that.isSetOsVersion();
    if (this_present_osVersion || that_present_osVersion) {
      if (!(this_present_osVersion && that_present_osVersion))
        return false;
      if (!this.osVersion.equals(that.osVersion))
        return false;
    }

    boolean this_present_friendlyName = this.isSetFriendlyName();
    boolean that_present_friendlyName = that.isSetFriendlyName();
    if (this_present_friendlyName || that_present_friendlyName) {
      if (!(this_present_friendlyName && that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName))
        return false;
    }

    boolean this_present_dsn = this.isSetDsn();
    boolean that_present_dsn = that.isSetDsn();
    if (this_present_dsn || that_present_dsn) {
      if (!(this_present_dsn && that_present_dsn))
        return false;
      if (!this.dsn.equals(that.dsn))
        return false;
    }

    boolean this_present_unencryptedInputs = this.isSetUnencryptedInputs();
    boolean that_present_unencryptedInputs = that.isSetUnencryptedInputs();
    if (this_present_unencryptedInputs || that_present_unencryptedInputs) {
      if (!(this_present_unencryptedInputs && that_present_unencryptedInputs))
        return false;
      if (this.unencryptedInputs != that.unencryptedInputs)
        return false;
    }

    return true;
  }

  /**
   * Orders objects by the same presence-then-value rule as equalsTo, in id order, stopping at the
   * first difference. An object of another runtime class is ordered by class name first, and a
   * null other throws NullPointerException at other.getClass().
   */
  @Override
  public int compareTo(ControlEvent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true, so an object that lacks a field sorts before one
    // that has it. If this lacks showTutorial and other has it, the result is negative.
    lastComparison = Boolean.valueOf(isSetShowTutorial()).compareTo(Boolean.valueOf(other.isSetShowTutorial()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowTutorial()) {
      // Reached only when both sides are set, because the presence comparison above has already
      // returned on any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.showTutorial, other.showTutorial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstallationUuid()).compareTo(Boolean.valueOf(other.isSetInstallationUuid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstallationUuid()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.installationUuid, other.installationUuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppVersion()) {
      // String values compare with String.compareTo character by character, so an appVersion of
      // "10" sorts before "9".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.appVersion, other.appVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBuildInfo()).compareTo(Boolean.valueOf(other.isSetBuildInfo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBuildInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.buildInfo, other.buildInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOsVersion()).compareTo(Boolean.valueOf(other.isSetOsVersion()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOsVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.osVersion, other.osVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFriendlyName()).compareTo(Boolean.valueOf(other.isSetFriendlyName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendlyName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.friendlyName, other.friendlyName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDsn()).compareTo(Boolean.valueOf(other.isSetDsn()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDsn()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dsn, other.dsn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUnencryptedInputs()).compareTo(Boolean.valueOf(other.isSetUnencryptedInputs()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnencryptedInputs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.unencryptedInputs, other.unencryptedInputs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 8 rather than throwing; findByThriftIdOrThrow is the variant
   * that throws.
   */
  @Override
  public Fields fieldForId(int fieldId) {
    return Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Thrift protocols report StandardScheme by default, and TTupleProtocol reports TupleScheme. A
    // protocol that reports any other class finds no entry, and calling getScheme on that null
    // throws NullPointerException.
    SCHEMES.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same lookup as read. The factory builds a fresh scheme object on every call, so calls share
    // no scheme state.
    SCHEMES.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Replaces default Java serialization with Thrift's compact encoding of the set fields, written
   * straight to the object stream. A TException is wrapped in IOException, which is what
   * writeObject may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Must use the same protocol as writeObject, or the bytes written there would not decode here.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the isset flags are reset here.
      issetBitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Lists only set fields, comma-separated in id order, after the prefix LControlEvent(. With
   * appVersion "1.0" and unencryptedInputs true and nothing else set, the result is
   * LControlEvent(appVersion:1.0, unencryptedInputs:true).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LControlEvent(");
    // Tracks whether anything has been appended yet, so a separator goes only between entries and
    // never before the first.
    boolean first = true;

    if (isSetShowTutorial()) {
      sb.append("showTutorial:");
      sb.append(this.showTutorial);
      first = false;
    }
    if (isSetInstallationUuid()) {
      if (!first) sb.append(", ");
      sb.append("installationUuid:");
      if (this.installationUuid == null) {
        sb.append("null");
      } else {
        sb.append(this.installationUuid);
      }
      first = false;
    }
    if (isSetAppVersion()) {
      if (!first) sb.append(", ");
      sb.append("appVersion:");
      if (this.appVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.appVersion);
      }
      first = false;
    }
    if (isSetBuildInfo()) {
      if (!first) sb.append(", ");
      sb.append("buildInfo:");
      if (this.buildInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.buildInfo);
      }
      first = false;
    }
    if (isSetOsVersion()) {
      if (!first) sb.append(", ");
      sb.append("osVersion:");
      if (this.osVersion == null) {
        sb.append("null");
      } else {
        sb.append(this.osVersion);
      }
      first = false;
    }
    if (isSetFriendlyName()) {
      if (!first) sb.append(", ");
      sb.append("friendlyName:");
      if (this.friendlyName == null) {
        sb.append("null");
      } else {
        sb.append(this.friendlyName);
      }
      first = false;
    }
    if (isSetDsn()) {
      if (!first) sb.append(", ");
      sb.append("dsn:");
      if (this.dsn == null) {
        sb.append("null");
      } else {
        sb.append(this.dsn);
      }
      first = false;
    }
    if (isSetUnencryptedInputs()) {
      if (!first) sb.append(", ");
      sb.append("unencryptedInputs:");
      sb.append(this.unencryptedInputs);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  static {
    // Registers the two scheme classes that read and write can handle; the class initializer runs
    // this before any instance exists.
    SCHEMES.put(org.apache.thrift.scheme.StandardScheme.class, new StandardSchemeFactory());
    SCHEMES.put(org.apache.thrift.scheme.TupleScheme.class, new TupleSchemeFactory());
  }

  static {
    // EnumMap keeps entries in Fields declaration order. Every field is marked OPTIONAL with a
    // plain BOOL or STRING value type, in line with the presence checks elsewhere.
    Map<Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<Fields, org.apache.thrift.meta_data.FieldMetaData>(Fields.class);
    tmpMap.put(Fields.SHOW_TUTORIAL, new org.apache.thrift.meta_data.FieldMetaData("showTutorial", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    tmpMap.put(Fields.INSTALLATION_UUID, new org.apache.thrift.meta_data.FieldMetaData("installationUuid", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.APP_VERSION, new org.apache.thrift.meta_data.FieldMetaData("appVersion", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.BUILD_INFO, new org.apache.thrift.meta_data.FieldMetaData("buildInfo", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.OS_VERSION, new org.apache.thrift.meta_data.FieldMetaData("osVersion", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.FRIENDLY_NAME, new org.apache.thrift.meta_data.FieldMetaData("friendlyName", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.DSN, new org.apache.thrift.meta_data.FieldMetaData("dsn", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.STRING)));
    tmpMap.put(Fields.UNENCRYPTED_INPUTS, new org.apache.thrift.meta_data.FieldMetaData("unencryptedInputs", TFieldRequirementType.OPTIONAL,
                                                new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Adds the map to Thrift's class-keyed metadata registry, so generic code can find it from
    // ControlEvent.class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ControlEvent.class, metaDataMap);
  }

  /**
   * Creates a new StandardScheme per call; scheme objects are never reused between reads or
   * writes.
   */
  private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public StandardScheme getScheme() {
      return new StandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each present field is written with its id and type, and the reader
   * accepts fields in any order, looping until a STOP marker.
   */
  private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<ControlEvent> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, ControlEvent struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each pass reads one field header, and the loop ends only on TType.STOP.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { // STOP
          break;
        }
        // A known id is read only when the wire type matches. A wrong type or an unknown id is
        // skipped with TProtocolUtil.skip, so input with extra or retyped fields still decodes and
        // drops what it does not recognise. A field that arrives twice is read twice, and the
        // later value wins.
        switch (schemeField.id) {
          case 1: // SHOW_TUTORIAL
            if (schemeField.type == TType.BOOL) { // BOOL
              struct.showTutorial = iprot.readBool();
              // The assignment above bypasses setShowTutorial, so without this call the value read
              // would count as unset.
              struct.setShowTutorialIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INSTALLATION_UUID
            if (schemeField.type == TType.STRING) { // STRING
              struct.installationUuid = iprot.readString();
              struct.setInstallationUuidIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // APP_VERSION
            if (schemeField.type == TType.STRING) { // STRING
              struct.appVersion = iprot.readString();
              struct.setAppVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // BUILD_INFO
            if (schemeField.type == TType.STRING) { // STRING
              struct.buildInfo = iprot.readString();
              struct.setBuildInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // OS_VERSION
            if (schemeField.type == TType.STRING) { // STRING
              struct.osVersion = iprot.readString();
              struct.setOsVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // FRIENDLY_NAME
            if (schemeField.type == TType.STRING) { // STRING
              struct.friendlyName = iprot.readString();
              struct.setFriendlyNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DSN
            if (schemeField.type == TType.STRING) { // STRING
              struct.dsn = iprot.readString();
              struct.setDsnIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // UNENCRYPTED_INPUTS
            if (schemeField.type == TType.BOOL) { // BOOL
              // Same pattern as showTutorial: the direct assignment needs the explicit bit so that
              // the field counts as present.
              struct.unencryptedInputs = iprot.readBool();
              struct.setUnencryptedInputsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      // Fields that are absent from the input keep whatever this struct held before the read,
      // because the loop only assigns the fields it meets.
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, ControlEvent struct) throws org.apache.thrift.TException {
      struct.validate();

      // Fields are written in id order 1 to 8, and only when present. An object with only dsn set
      // produces the struct header, one STRING field with id 7, and the stop marker.
      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetShowTutorial()) {
        oprot.writeFieldBegin(SHOW_TUTORIAL_FIELD_DESC);
        oprot.writeBool(struct.showTutorial);
        oprot.writeFieldEnd();
      }
      // For strings the null test and the isSet test are the same condition, so a null string is
      // never written.
      if (struct.installationUuid != null)
        if (struct.isSetInstallationUuid()) {
          oprot.writeFieldBegin(INSTALLATION_UUID_FIELD_DESC);
          oprot.writeString(struct.installationUuid);
          oprot.writeFieldEnd();
        }
      if (struct.appVersion != null)
        if (struct.isSetAppVersion()) {
          oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
          oprot.writeString(struct.appVersion);
          oprot.writeFieldEnd();
        }
      if (struct.buildInfo != null)
        if (struct.isSetBuildInfo()) {
          oprot.writeFieldBegin(BUILD_INFO_FIELD_DESC);
          oprot.writeString(struct.buildInfo);
          oprot.writeFieldEnd();
        }
      if (struct.osVersion != null)
        if (struct.isSetOsVersion()) {
          oprot.writeFieldBegin(OS_VERSION_FIELD_DESC);
          oprot.writeString(struct.osVersion);
          oprot.writeFieldEnd();
        }
      if (struct.friendlyName != null)
        if (struct.isSetFriendlyName()) {
          oprot.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
          oprot.writeString(struct.friendlyName);
          oprot.writeFieldEnd();
        }
      if (struct.dsn != null)
        if (struct.isSetDsn()) {
          oprot.writeFieldBegin(DSN_FIELD_DESC);
          oprot.writeString(struct.dsn);
          oprot.writeFieldEnd();
        }
      if (struct.isSetUnencryptedInputs()) {
        oprot.writeFieldBegin(UNENCRYPTED_INPUTS_FIELD_DESC);
        oprot.writeBool(struct.unencryptedInputs);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop; without it the reader would consume the bytes that
      // follow as more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Tuple counterpart of StandardSchemeFactory, also returning a new scheme per call.
   */
  private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public TupleScheme getScheme() {
      return new TupleScheme();
    }
  }

  /**
   * Encoding without field headers: a bitset of the present fields, then their values in fixed
   * order. Nothing on the wire names the fields, so both sides must agree on this layout exactly.
   */
  private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<ControlEvent> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ControlEvent struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if the protocol is not a TTupleProtocol; the read and
      // write methods route here only when the protocol reports TupleScheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1: bit 0 is showTutorial and bit 7 is
      // unencryptedInputs.
      BitSet optionals = new BitSet();
      if (struct.isSetShowTutorial()) {
        optionals.set(0);
      }
      if (struct.isSetInstallationUuid()) {
        optionals.set(1);
      }
      if (struct.isSetAppVersion()) {
        optionals.set(2);
      }
      if (struct.isSetBuildInfo()) {
        optionals.set(3);
      }
      if (struct.isSetOsVersion()) {
        optionals.set(4);
      }
      if (struct.isSetFriendlyName()) {
        optionals.set(5);
      }
      if (struct.isSetDsn()) {
        optionals.set(6);
      }
      if (struct.isSetUnencryptedInputs()) {
        optionals.set(7);
      }
      // The width of 8 must match the readBitSet(8) call in the reader. Adding a field means changing both
      // and appending the new bit at the end.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits. With only appVersion and dsn set, bits 2 and
      // 6 are on and exactly two strings follow, appVersion first.
      if (struct.isSetShowTutorial()) {
        oprot.writeBool(struct.showTutorial);
      }
      if (struct.isSetInstallationUuid()) {
        oprot.writeString(struct.installationUuid);
      }
      if (struct.isSetAppVersion()) {
        oprot.writeString(struct.appVersion);
      }
      if (struct.isSetBuildInfo()) {
        oprot.writeString(struct.buildInfo);
      }
      if (struct.isSetOsVersion()) {
        oprot.writeString(struct.osVersion);
      }
      if (struct.isSetFriendlyName()) {
        oprot.writeString(struct.friendlyName);
      }
      if (struct.isSetDsn()) {
        oprot.writeString(struct.dsn);
      }
      if (struct.isSetUnencryptedInputs()) {
        oprot.writeBool(struct.unencryptedInputs);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ControlEvent struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Values are consumed in the order the writer emitted them; any other order would assign one
      // field's bytes to another. A clear bit leaves that field as it was before the read.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        // Boolean presence bits are set explicitly because assigning the public field does not set
        // them; for strings the non-null value already marks presence.
        struct.showTutorial = iprot.readBool();
        struct.setShowTutorialIsSet(true);
      }
      if (incoming.get(1)) {
        struct.installationUuid = iprot.readString();
        struct.setInstallationUuidIsSet(true);
      }
      if (incoming.get(2)) {
        struct.appVersion = iprot.readString();
        struct.setAppVersionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.buildInfo = iprot.readString();
        struct.setBuildInfoIsSet(true);
      }
      if (incoming.get(4)) {
        struct.osVersion = iprot.readString();
        struct.setOsVersionIsSet(true);
      }
      if (incoming.get(5)) {
        struct.friendlyName = iprot.readString();
        struct.setFriendlyNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.dsn = iprot.readString();
        struct.setDsnIsSet(true);
      }
      if (incoming.get(7)) {
        struct.unencryptedInputs = iprot.readBool();
        struct.setUnencryptedInputsIsSet(true);
      }
    }
  }

}
