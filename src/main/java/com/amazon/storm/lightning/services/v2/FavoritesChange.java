/*
 * Holds a pair of Shortcut lists, one to add and one to remove, as a Thrift struct that can be
 * written and read through either the standard (field-tagged) scheme or the tuple (positional)
 * scheme. read and write look up the protocol's scheme class in the static schemes map and hand
 * off to the matching nested scheme, which fills or emits addList and removeList directly. A
 * list's presence is its only set flag: null means unset, so the unset methods, setXIsSet(false)
 * and clear all just null the references. Both lists are required: the standard scheme calls
 * validate before writing and after reading, while the tuple scheme assumes both lists are
 * present.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class FavoritesChange implements org.apache.thrift.TBase<FavoritesChange, FavoritesChange.FavoritesChangeFields>, java.io.Serializable, Cloneable              
{
  /**
   * Struct name emitted by the standard scheme at writeStructBegin; toString prints the same
   * label.
   */
  private final static org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LFavoritesChange");

  /**
   * Field headers for the standard scheme. The ids 1 and 2 must match FavoritesChangeFields and
   * the case labels in the standard reader, or a reader will skip the fields as unknown.
   */
  private final static org.apache.thrift.protocol.TField ADD_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("addList", TType.LIST, (short)1);
  private final static org.apache.thrift.protocol.TField REMOVE_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("removeList", TType.LIST, (short)2);

  /**
   * Keyed by the scheme class that TProtocol.getScheme() reports. If a protocol reports a class
   * with no entry here, get returns null and read or write fails with a NullPointerException.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new FavoritesChangeStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new FavoritesChangeTupleSchemeFactory());
  }

  /**
   * Per-field metadata, made unmodifiable in the static block further down and registered with
   * org.apache.thrift.meta_data.FieldMetaData under this class.
   */
  public static final Map<FavoritesChangeFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  /**
   * Null means unset, and no separate flag tracks presence, so assigning null directly has the
   * same effect as unsetAddList.
   */
  public List<Shortcut> addList; // required
  public List<Shortcut> removeList; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum FavoritesChangeFields implements org.apache.thrift.TFieldIdEnum {
    ADD_LIST((short)1, "addList"),
    REMOVE_LIST((short)2, "removeList");

    /**
     * Filled once from every constant's field name, so findByName is a plain map lookup. Lookups
     * are case-sensitive: "AddList" returns null.
     */
    private static final Map<String, FavoritesChangeFields> BY_NAME = new HashMap<String, FavoritesChangeFields>();
	static {
		for (FavoritesChangeFields field : EnumSet.allOf(FavoritesChangeFields.class)) {
			BY_NAME.put(field.getFieldName(), field);
		}
	}

    private final short thriftId;
    private final String fieldName;

    FavoritesChangeFields(short thriftId, String fieldName) {
	  this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    /**
     * Find the field constant that matches {@code name}, or null if it is not found.
     */
    public static FavoritesChangeFields findByName(String name) {
      return BY_NAME.get(name);
    }

    
	/**
     * Find the field constant that matches {@code fieldId}, or null if it is not found.
     */
    public static FavoritesChangeFields findByThriftId(int fieldId) {
      // Maps wire ids to constants. Any id other than 1 or 2 yields null, which callers such as
      // fieldForId must handle.
      switch(fieldId) {
        case 1: // ADD_LIST
          return ADD_LIST;
        case 2: // REMOVE_LIST
          return REMOVE_LIST;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches {@code fieldId}, throwing an exception
     * if it is not found.
     */
    public static FavoritesChangeFields findByThriftIdOrThrow(int fieldId) {
      FavoritesChangeFields fields = findByThriftId(fieldId);
      // For example, findByThriftIdOrThrow(3) throws IllegalArgumentException with "Field 3
      // doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    @Override
    public short getThriftFieldId() {
      return thriftId;
    }

    @Override
    public String getFieldName() {
      return fieldName;
    }
  }

  static {
	// EnumMap keeps entries in declaration order, ADD_LIST then REMOVE_LIST. Both fields are
	// recorded as REQUIRED lists of Shortcut structs, which matches what validate enforces.
	Map<FavoritesChangeFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<FavoritesChangeFields, org.apache.thrift.meta_data.FieldMetaData>(FavoritesChangeFields.class);
    tmpMap.put(FavoritesChangeFields.ADD_LIST, new org.apache.thrift.meta_data.FieldMetaData("addList", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, Shortcut.class))));
    tmpMap.put(FavoritesChangeFields.REMOVE_LIST, new org.apache.thrift.meta_data.FieldMetaData("removeList", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.ListMetaData(TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, Shortcut.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(FavoritesChange.class, metaDataMap);
  }

  public FavoritesChange() {
  }

  /**
   * Stores the given references as they are, without copying. Passing null leaves that list unset,
   * and validate will then reject the struct.
   */
  public FavoritesChange(
    List<Shortcut> addList,
    List<Shortcut> removeList)
  {
    this();
    this.addList = addList;
    this.removeList = removeList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FavoritesChange(FavoritesChange other) {
    // An unset list in other stays null here rather than becoming an empty list, so isSet results
    // match the source.
    if (other.isSetAddList()) {
      List<Shortcut> __this__addList = new ArrayList<Shortcut>();
      for (Shortcut other_element : other.addList) {
        // Each element is rebuilt with new Shortcut(other_element), so the new list holds distinct
        // Shortcut instances rather than the source's own objects.
        __this__addList.add(new Shortcut(other_element));
      }
      this.addList = __this__addList;
    }
    if (other.isSetRemoveList()) {
      List<Shortcut> __this__removeList = new ArrayList<Shortcut>();
      for (Shortcut other_element : other.removeList) {
        __this__removeList.add(new Shortcut(other_element));
      }
      this.removeList = __this__removeList;
    }
  }

  public FavoritesChange deepCopy() {
    return new FavoritesChange(this);
  }

  public List<Shortcut> getAddList() {
    return this.addList;
  }

  /**
   * Returns this so that calls can be chained, e.g. new
   * FavoritesChange().setAddList(a).setRemoveList(r).
   */
  public FavoritesChange setAddList(List<Shortcut> addList) {
    this.addList = addList;
    return this;
  }

  public void unsetAddList() {
    this.addList = null;
  }

  /** Returns true if field addList is set (has been assigned a value) and false otherwise */
  public boolean isSetAddList() {
    return this.addList != null;
  }

  /**
   * Passing true does nothing, because presence comes from the reference itself; only false has an
   * effect, and it clears the list.
   */
  public void setAddListIsSet(boolean __value) {
    if (!__value) {
      this.addList = null;
    }
  }

  public int getAddListSize() {
    // An unset list and an empty list both report 0 here, even though isSetAddList tells them
    // apart.
    return (this.addList == null) ? 0 : this.addList.size();
  }

  public java.util.Iterator<Shortcut> getAddListIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before looping.
    return (this.addList == null) ? null : this.addList.iterator();
  }

  public void addToAddList(Shortcut elem) {
    // Creates the list on the first add, which also makes the field count as set.
    if (this.addList == null) {
      this.addList = new ArrayList<Shortcut>();
    }
    this.addList.add(elem);
  }

  public List<Shortcut> getRemoveList() {
    return this.removeList;
  }

  public FavoritesChange setRemoveList(List<Shortcut> removeList) {
    this.removeList = removeList;
    return this;
  }

  public void unsetRemoveList() {
    this.removeList = null;
  }

  /** Returns true if field removeList is set (has been assigned a value) and false otherwise */
  public boolean isSetRemoveList() {
    return this.removeList != null;
  }

  public void setRemoveListIsSet(boolean __value) {
    if (!__value) {
      this.removeList = null;
    }
  }

  public int getRemoveListSize() {
    return (this.removeList == null) ? 0 : this.removeList.size();
  }

  public java.util.Iterator<Shortcut> getRemoveListIterator() {
    return (this.removeList == null) ? null : this.removeList.iterator();
  }

  public void addToRemoveList(Shortcut elem) {
    if (this.removeList == null) {
      this.removeList = new ArrayList<Shortcut>();
    }
    this.removeList.add(elem);
  }

  /**
   * Leaves both required lists null, so validate, and with it the standard write, fails until both
   * lists are set again.
   */
  public void clear() {
    this.addList = null;
    this.removeList = null;
  }

  /**
   * Generic setter keyed by field constant: null unsets the field, otherwise the value is cast to
   * List<Shortcut>. That cast checks only that the value is a List, not what type its elements
   * are.
   */
  public void setFieldValue(FavoritesChangeFields field, Object value) {
    switch (field) {
    case ADD_LIST:
      if (value == null) {
        unsetAddList();
      } else {
        setAddList((List<Shortcut>)value);
      }
      break;

    case REMOVE_LIST:
      if (value == null) {
        unsetRemoveList();
      } else {
        setRemoveList((List<Shortcut>)value);
      }
      break;

    }
  }

  public FavoritesChangeFields fieldForId(int fieldId) {
    return FavoritesChangeFields.findByThriftId(fieldId);
  }

  public Object getFieldValue(FavoritesChangeFields field) {
    switch (field) {
    case ADD_LIST:
      return getAddList();

    case REMOVE_LIST:
      return getRemoveList();

    }
    // Reached only if the switch matched neither constant; a null field throws
    // NullPointerException at the switch before this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(FavoritesChangeFields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ADD_LIST:
      return isSetAddList();
    case REMOVE_LIST:
      return isSetRemoveList();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FavoritesChange)
      return this.isEqualTo((FavoritesChange)that);
    return false;
  }

  /**
   * Two structs match when each list is either unset on both sides, or set on both and equal by
   * List.equals, which compares elements in order. Example: an addList of null against an empty
   * addList is unequal, because presence differs even though neither side holds any elements.
   */
  public boolean isEqualTo(FavoritesChange that) {
    if (that == null)
      return false;

    boolean this_present_addList = true && this.isSetAddList();
    boolean that_present_addList = true && that.isSetAddList();
    if (this_present_addList || that_present_addList) {
      if (!(this_present_addList && that_present_addList))
        return false;
      if (!this.addList.equals(that.addList))
        return false;
    }

    boolean this_present_removeList = true && this.isSetRemoveList();
    boolean that_present_removeList = true && that.isSetRemoveList();
    if (this_present_removeList || that_present_removeList) {
      if (!(this_present_removeList && that_present_removeList))
        return false;
      if (!this.removeList.equals(that.removeList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Different classes are ordered by class name. Otherwise fields are compared in id order: an
   * unset list sorts before a set one (false < true), and two set lists go to
   * TBaseHelper.compareTo. The first nonzero result is returned.
   */
  public int compareTo(FavoritesChange other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAddList()).compareTo(other.isSetAddList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAddList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.addList, other.addList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoveList()).compareTo(other.isSetRemoveList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoveList()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.removeList, other.removeList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme from the protocol, e.g. a TTupleProtocol reports TupleScheme and so selects
    // FavoritesChangeTupleScheme. The factory builds a new scheme object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("LFavoritesChange(");

    sb.append("addList:");
    if (this.addList == null) {
      sb.append("null");
    } else {
      sb.append(this.addList);
    }
    sb.append(", ");
    sb.append("removeList:");
    if (this.removeList == null) {
      sb.append("null");
    } else {
      sb.append(this.removeList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks run in field id order, so when both lists are null the message names addList.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (addList == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'addList' was not present! Struct: " + toString());
    }
    if (removeList == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'removeList' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization is routed through Thrift: the struct is encoded with TCompactProtocol onto
   * the object stream, and any TException is wrapped in IOException. readObject decodes it with
   * the same protocol, so the two must stay paired.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Replaces default deserialization, so field values come only from the Thrift data decoded out
   * of the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class FavoritesChangeStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public FavoritesChangeStandardScheme getScheme() {
      return new FavoritesChangeStandardScheme();
    }
  }

  private static class FavoritesChangeStandardScheme extends org.apache.thrift.scheme.StandardScheme<FavoritesChange> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, FavoritesChange struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ADD_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                // Presizes the list from the count in the list header, then reads each element
                // into a fresh Shortcut in wire order. If the same field id appears twice, the
                // later list replaces the earlier one.
                struct.addList = new ArrayList<Shortcut>(listHeader.size);
                for (int i = 0; i < listHeader.size; ++i)
                {
                  Shortcut element;
                  element = new Shortcut();
                  element.read(iprot);
                  struct.addList.add(element);
                }
                iprot.readListEnd();
              }
              // Passing true is a no-op; the non-null list assigned above already marks the field
              // as set.
              struct.setAddListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // REMOVE_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                struct.removeList = new ArrayList<Shortcut>(listHeader.size);
                for (int i = 0; i < listHeader.size; ++i)
                {
                  Shortcut element;
                  element = new Shortcut();
                  element.read(iprot);
                  struct.removeList.add(element);
                }
                iprot.readListEnd();
              }
              struct.setRemoveListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct is consumed, so a message missing either list throws
      // TProtocolException once the stream is already past that struct.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, FavoritesChange struct) throws org.apache.thrift.TException {
      // Validation comes first, so a struct with a null list throws before any bytes are written,
      // and the null checks below are then satisfied.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.addList != null) {
        oprot.writeFieldBegin(ADD_LIST_FIELD_DESC);
        {
          // The list header records the element type STRUCT and the size, e.g. two shortcuts give
          // TList(STRUCT, 2), and each element's own encoding follows.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.addList.size()));
          for (Shortcut element : struct.addList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.removeList != null) {
        oprot.writeFieldBegin(REMOVE_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.removeList.size()));
          for (Shortcut element : struct.removeList)
          {
            element.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP field ends the struct, which is what lets the reader's loop terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FavoritesChangeTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public FavoritesChangeTupleScheme getScheme() {
      return new FavoritesChangeTupleScheme();
    }
  }

  private static class FavoritesChangeTupleScheme extends org.apache.thrift.scheme.TupleScheme<FavoritesChange> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, FavoritesChange struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        oprot.writeI32(struct.addList.size());
        for (Shortcut element : struct.addList)
        {
          element.write(oprot);
        }
      }
      {
        oprot.writeI32(struct.removeList.size());
        for (Shortcut element : struct.removeList)
        {
          element.write(oprot);
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, FavoritesChange struct) throws org.apache.thrift.TException {
      // Mirrors write in the same fixed order. No element type is on the wire, so the header is
      // built here as STRUCT with the count read. Both lists are always assigned, and validate is
      // not called.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      {
        org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.addList = new ArrayList<Shortcut>(listHeader.size);
        for (int i = 0; i < listHeader.size; ++i)
        {
          Shortcut element;
          element = new Shortcut();
          element.read(iprot);
          struct.addList.add(element);
        }
      }
      struct.setAddListIsSet(true);
      {
        org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
        struct.removeList = new ArrayList<Shortcut>(listHeader.size);
        for (int i = 0; i < listHeader.size; ++i)
        {
          Shortcut element;
          element = new Shortcut();
          element.read(iprot);
          struct.removeList.add(element);
        }
      }
      struct.setRemoveListIsSet(true);
    }
  }

}
