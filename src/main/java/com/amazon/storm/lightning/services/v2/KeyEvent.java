/*
 * Holds one key event as a Thrift struct and converts it to and from a wire protocol. read and
 * write look up the protocol's scheme class in the schemes map, then hand the struct either to the
 * tagged field reader and writer or to the positional tuple one. Java serialization goes through
 * the same path with the compact protocol. The enum fields record whether they are set by being
 * null or not, while keyCode and isKeyCodeChar use bits in __isset_bitfield. Every reader, writer,
 * equals, compareTo and toString consults one of these two records, and the _Fields enum and
 * metaDataMap describe the fields for generic access through setFieldValue, getFieldValue and
 * isSet.
 */
package com.amazon.storm.lightning.services.v2;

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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

/**
 * Thrift struct for a single key event. inputType and keyCode are written on every encode;
 * keyAction and isKeyCodeChar are optional. The object enum fields track "set" by being non-null,
 * while the primitive fields track it with bits in __isset_bitfield.
 */
public class KeyEvent implements TBase<KeyEvent, KeyEvent._Fields>, Serializable, Cloneable {
  /**
   * The struct name passed to writeStructBegin. toString builds the same text by hand, so renaming
   * it means changing both places.
   */
  private static final TStruct STRUCT_DESC = new TStruct("LKeyEvent");

  // field types: 8 = i32, 2 = bool
  private static final TField INPUT_TYPE_FIELD_DESC = new TField("inputType", TType.I32, (short)1);
  /**
   * Each descriptor pairs the name, wire type and id that writeFieldBegin emits. The tagged reader
   * matches only on id and type, never on the name.
   */
  private static final TField KEY_CODE_FIELD_DESC = new TField("keyCode", TType.I32, (short)2);
  private static final TField KEY_ACTION_FIELD_DESC = new TField("keyAction", TType.I32, (short)3);
  /**
   * Field id 4 is never used, so ids 1, 2, 3 and 5 must stay as they are for wire compatibility.
   */
  private static final TField IS_KEY_CODE_CHAR_FIELD_DESC = new TField("isKeyCodeChar", TType.BOOL, (short)5);

  /**
   * Maps a protocol's scheme class to the factory that read and write use. It is filled once in
   * the static block below and only looked up after that.
   */
  private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

  /**
   * Bit positions within __isset_bitfield. Only primitive fields need a bit, because a primitive
   * cannot be null. For example, with both flags set the byte is 0b11 = 3.
   */
  private static final int KEY_CODE_SET_BIT = 0;
  private static final int IS_KEY_CODE_CHAR_SET_BIT = 1;

  /**
   * Starts at 0, so a new instance has both primitive fields unset. EncodingUtils sets and clears
   * one bit at a time, and the other bit is left alone.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the two optional fields in the same order as the tuple scheme's presence bits:
   * KEY_ACTION, then IS_KEY_CODE_CHAR.
   */
  private _Fields optionals[] = {_Fields.KEY_ACTION,_Fields.IS_KEY_CODE_CHAR};
  /**
   * 
   * @see EventType
   */
  public EventType inputType;
  /**
   * No default is assigned, so the no-arg constructor leaves 0 here with its set bit cleared.
   */
  public int keyCode;
  /**
   * 
   * @see KeyAction
   */
  public KeyAction keyAction;
  /**
   * Defaults to false with its set bit cleared. Both writers leave it out until setIsKeyCodeChar
   * or a read marks it set.
   */
  public boolean isKeyCodeChar;

  static {
    // The key is the scheme class the protocol reports, and the value is the factory whose scheme
    // extends that same base class. Field-by-field protocols get the tagged reader, and tuple
    // protocols get the positional one.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new KeyEventStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new KeyEventTupleSchemeFactory());
  }

  /**
   * Maps wire ids and field names to constants. fieldForId and the generic accessors work through
   * it.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see EventType
     */
    INPUT_TYPE((short)1, "inputType"),
    KEY_CODE((short)2, "keyCode"),
    /**
     * 
     * @see KeyAction
     */
    KEY_ACTION((short)3, "keyAction"),
    IS_KEY_CODE_CHAR((short)5, "isKeyCodeChar");

    /**
     * Built once from every constant in the static block below. findByName therefore accepts wire
     * names such as keyCode, not constant names such as KEY_CODE.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private final short thriftId;
    private final String fieldName;

    _Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    /**
     * Id 4 falls through to the default and returns null, like any other unknown id.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1:
          return INPUT_TYPE;
        case 2:
          return KEY_CODE;
        case 3:
          return KEY_ACTION;
        case 5:
          return IS_KEY_CODE_CHAR;
        default:
          return null;
      }
    }

    /**
     * For example, 4 throws IllegalArgumentException with the message "Field 4 doesn't exist!".
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Returns null for a name that is not in byName. The lookup is case-sensitive, so "KEYCODE"
     * finds nothing.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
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

  /**
   * Exposed as an unmodifiable map. The static block also registers it with FieldMetaData under
   * KeyEvent.class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The required/optional flags here (1 and 2) mirror the checks in validate() and in the
    // reader, so change them together.
    tmpMap.put(_Fields.INPUT_TYPE, new org.apache.thrift.meta_data.FieldMetaData("inputType", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.EnumMetaData(TType.ENUM, EventType.class)));
    // keyCode is described as a plain i32. inputType and keyAction carry EnumMetaData that names
    // their enum classes.
    tmpMap.put(_Fields.KEY_CODE, new org.apache.thrift.meta_data.FieldMetaData("keyCode", TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.KEY_ACTION, new org.apache.thrift.meta_data.FieldMetaData("keyAction", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(TType.ENUM, KeyAction.class)));
    tmpMap.put(_Fields.IS_KEY_CODE_CHAR, new org.apache.thrift.meta_data.FieldMetaData("isKeyCodeChar", TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(KeyEvent.class, metaDataMap);
  }

  /**
   * The defaults make inputType and keyAction count as set at once, because those two track "set"
   * by being non-null. keyCode stays unset until it is assigned.
   */
  public KeyEvent() {
    this.inputType = EventType.EV_BTN;

    this.keyAction = KeyAction.ACTION_DOWN_UP;

  }

  /**
   * Sets both required fields. The optional ones keep the no-arg defaults, so keyAction is
   * ACTION_DOWN_UP and set, and isKeyCodeChar is unset.
   */
  public KeyEvent(EventType inputType, int keyCode) {
    this();
    this.inputType = inputType;
    this.keyCode = keyCode;
    // Without this flag, the reader and the tuple writer would treat keyCode as absent even though
    // it was passed in.
    setKeyCodeIsSet(true);
  }

  /**
   * Performs a deep copy on _other_.
   */
  public KeyEvent(KeyEvent other) {
    // The bitfield is copied first, so the primitive fields below keep the same set/unset state as
    // the source.
    __isset_bitfield = other.__isset_bitfield;
    // Copying the reference is enough because enum constants are shared singletons. This
    // constructor does not call this(), so an unset (null) source field stays null here instead of
    // taking the default.
    if (other.isSetInputType()) {
      this.inputType = other.inputType;
    }
    this.keyCode = other.keyCode;
    if (other.isSetKeyAction()) {
      this.keyAction = other.keyAction;
    }
    this.isKeyCodeChar = other.isKeyCodeChar;
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization does not run the constructor, so reset the set-flags first
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so Java serialization uses the tagged
      // field format.
      read(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Wraps the Thrift error so the method throws only the checked exception type that Java
      // serialization allows.
      throw new IOException(te);
    }
  }

  /**
   * Goes through the tagged writer, which calls validate first. Serializing an instance with a
   * null inputType therefore fails with an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  @Override
  public KeyEvent deepCopy() {
    // Uses the copy constructor, so the set flags are copied along with the values.
    return new KeyEvent(this);
  }

  @Override
  public void clear() {
    this.inputType = EventType.EV_BTN;

    // Clears the flag as well as the value, so isSetKeyCode() becomes false. inputType and
    // keyAction go back to their constructor defaults and stay set.
    setKeyCodeIsSet(false);
    this.keyCode = 0;
    this.keyAction = KeyAction.ACTION_DOWN_UP;

    setIsKeyCodeCharIsSet(false);
    this.isKeyCodeChar = false;
  }

  /**
   * 
   * @see EventType
   */
  public EventType getInputType() {
    return this.inputType;
  }

  /**
   * 
   * @see EventType
   */
  public KeyEvent setInputType(EventType inputType) {
    // Passing null makes the field unset, with the same effect as unsetInputType.
    this.inputType = inputType;
    return this;
  }

  public void unsetInputType() {
    this.inputType = null;
  }

  /** Returns true if field inputType is set (has been assigned a value) and false otherwise */
  public boolean isSetInputType() {
    return this.inputType != null;
  }

  /**
   * Passing true does nothing. This field only becomes set by assigning a non-null value.
   */
  public void setInputTypeIsSet(boolean value) {
    if (!value) {
      this.inputType = null;
    }
  }

  public int getKeyCode() {
    return this.keyCode;
  }

  /**
   * Also raises the set bit. The tagged reader's keyCode check, compareTo and the tuple writer's
   * read side all rely on that bit.
   */
  public KeyEvent setKeyCode(int keyCode) {
    this.keyCode = keyCode;
    setKeyCodeIsSet(true);
    return this;
  }

  public void unsetKeyCode() {
    // Only the flag is cleared. The old keyCode value stays in the field and is still written by
    // both writers.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, KEY_CODE_SET_BIT);
  }

  /** Returns true if field keyCode is set (has been assigned a value) and false otherwise */
  public boolean isSetKeyCode() {
    return EncodingUtils.testBit(__isset_bitfield, KEY_CODE_SET_BIT);
  }

  /**
   * setBit sets or clears bit 0 according to value and leaves bit 1 as it is. For example, 0b10
   * with true becomes 0b11, and 0b11 with false becomes 0b10.
   */
  public void setKeyCodeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, KEY_CODE_SET_BIT, value);
  }

  /**
   * 
   * @see KeyAction
   */
  public KeyAction getKeyAction() {
    return this.keyAction;
  }

  /**
   * 
   * @see KeyAction
   */
  public KeyEvent setKeyAction(KeyAction keyAction) {
    // Passing null makes the field unset, so both writers then leave it out.
    this.keyAction = keyAction;
    return this;
  }

  public void unsetKeyAction() {
    this.keyAction = null;
  }

  /** Returns true if field keyAction is set (has been assigned a value) and false otherwise */
  public boolean isSetKeyAction() {
    return this.keyAction != null;
  }

  /**
   * As with setInputTypeIsSet, passing true does nothing, because the field counts as set only
   * through a non-null value.
   */
  public void setKeyActionIsSet(boolean value) {
    if (!value) {
      this.keyAction = null;
    }
  }

  public boolean getIsKeyCodeChar() {
    return this.isKeyCodeChar;
  }

  public KeyEvent setIsKeyCodeChar(boolean isKeyCodeChar) {
    this.isKeyCodeChar = isKeyCodeChar;
    setIsKeyCodeCharIsSet(true);
    return this;
  }

  public void unsetIsKeyCodeChar() {
    // Like unsetKeyCode, this clears only bit 1 and keeps the stored value. Unlike keyCode, both
    // writers, equals and toString then ignore it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, IS_KEY_CODE_CHAR_SET_BIT);
  }

  /** Returns true if field isKeyCodeChar is set (has been assigned a value) and false otherwise */
  public boolean isSetIsKeyCodeChar() {
    return EncodingUtils.testBit(__isset_bitfield, IS_KEY_CODE_CHAR_SET_BIT);
  }

  public void setIsKeyCodeCharIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, IS_KEY_CODE_CHAR_SET_BIT, value);
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // For every field, a null value unsets it. Any other value is cast to the field's Java type,
    // and a value of the wrong type throws ClassCastException.
    switch (field) {
    case INPUT_TYPE:
      if (value == null) {
        unsetInputType();
      } else {
        setInputType((EventType)value);
      }
      break;

    case KEY_CODE:
      if (value == null) {
        unsetKeyCode();
      } else {
        // Unboxing: the value must be an Integer, or a ClassCastException is thrown.
        setKeyCode((Integer)value);
      }
      break;

    case KEY_ACTION:
      if (value == null) {
        unsetKeyAction();
      } else {
        setKeyAction((KeyAction)value);
      }
      break;

    case IS_KEY_CODE_CHAR:
      if (value == null) {
        unsetIsKeyCodeChar();
      } else {
        setIsKeyCodeChar((Boolean)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException at the switch itself, before the
    // IllegalStateException below can be reached.
    switch (field) {
    case INPUT_TYPE:
      return getInputType();

    case KEY_CODE:
      // Returns the primitive value even when the field is unset, so the result is 0 rather than
      // null after clear().
      return getKeyCode();

    case KEY_ACTION:
      return getKeyAction();

    case IS_KEY_CODE_CHAR:
      // Like keyCode, this returns the boxed primitive even when the field is unset, so the result
      // is false rather than null.
      return getIsKeyCodeChar();

    }
    // Reached only by a _Fields constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null argument is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case INPUT_TYPE:
      return isSetInputType();
    case KEY_CODE:
      return isSetKeyCode();
    case KEY_ACTION:
      return isSetKeyAction();
    case IS_KEY_CODE_CHAR:
      return isSetIsKeyCodeChar();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Hands off to the typed overload. Any subclass instance also passes the instanceof test.
    if (that instanceof KeyEvent)
      return this.equals((KeyEvent)that);
    return false;
  }

  public boolean equals(KeyEvent that) {
    if (that == null)
      return false;

    // Both sides null counts as equal, and one null against one set counts as unequal. Only when
    // both are set are the enum constants compared.
    boolean this_present_inputType = true && this.isSetInputType();
    boolean that_present_inputType = true && that.isSetInputType();
    if (this_present_inputType || that_present_inputType) {
      if (!(this_present_inputType && that_present_inputType))
        return false;
      if (!this.inputType.equals(that.inputType))
        return false;
    }

    // keyCode is always compared by value, ignoring its set flag, so an unset keyCode with a
    // leftover value still affects equality.
    boolean this_present_keyCode = true;
    boolean that_present_keyCode = true;
    if (this_present_keyCode || that_present_keyCode) {
      if (!(this_present_keyCode && that_present_keyCode))
        return false;
      // For example, a fresh instance (keyCode 0, unset) equals one that got setKeyCode(0), yet
      // compareTo orders them apart because it checks the set bit.
      if (this.keyCode != that.keyCode)
        return false;
    }

    boolean this_present_keyAction = true && this.isSetKeyAction();
    boolean that_present_keyAction = true && that.isSetKeyAction();
    if (this_present_keyAction || that_present_keyAction) {
      if (!(this_present_keyAction && that_present_keyAction))
        return false;
      if (!this.keyAction.equals(that.keyAction))
        return false;
    }

    // Compared only when set on both sides. If it is set on just one side, the objects are unequal
    // even when both hold false.
    boolean this_present_isKeyCodeChar = true && this.isSetIsKeyCodeChar();
    boolean that_present_isKeyCodeChar = true && that.isSetIsKeyCodeChar();
    if (this_present_isKeyCodeChar || that_present_isKeyCodeChar) {
      if (!(this_present_isKeyCodeChar && that_present_isKeyCodeChar))
        return false;
      if (this.isKeyCodeChar != that.isKeyCodeChar)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant is consistent with equals(), but it puts every instance in the same hash bucket.
    return 0;
  }

  @Override
  public int compareTo(KeyEvent other) {
    // Instances of different classes are ordered by class name, so a subclass is never compared
    // field by field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Order is inputType, keyCode, keyAction, isKeyCodeChar. At each field, an unset field sorts
    // before a set one, and values are compared only when both sides are set.
    lastComparison = Boolean.valueOf(isSetInputType()).compareTo(other.isSetInputType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInputType()) {
      // Enums are compared as Comparable, which for Java enums follows declaration order rather
      // than the wire value.
      lastComparison = TBaseHelper.compareTo(this.inputType, other.inputType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For example, with inputType EV_BTN on both sides, an instance from the no-arg constructor
    // sorts before one from the two-argument constructor, because false sorts below true here.
    lastComparison = Boolean.valueOf(isSetKeyCode()).compareTo(other.isSetKeyCode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeyCode()) {
      lastComparison = TBaseHelper.compareTo(this.keyCode, other.keyCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeyAction()).compareTo(other.isSetKeyAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeyAction()) {
      lastComparison = TBaseHelper.compareTo(this.keyAction, other.keyAction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsKeyCodeChar()).compareTo(other.isSetIsKeyCodeChar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsKeyCodeChar()) {
      // Booleans order false before true.
      lastComparison = TBaseHelper.compareTo(this.isKeyCodeChar, other.isKeyCodeChar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    // Returns null for unknown ids, 4 among them.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Assumes the protocol's scheme is one of the two registered. Any other scheme finds no
    // factory and throws NullPointerException.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same lookup as read, so a protocol that reports some other scheme class fails here
    // too.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LKeyEvent(");
    boolean first = true;

    sb.append("inputType:");
    // inputType can be null after unsetInputType, so it is printed as "null" instead of being
    // dereferenced.
    if (this.inputType == null) {
      sb.append("null");
    } else {
      sb.append(this.inputType);
    }
    // inputType and keyCode are always printed, while the optional fields are printed only when
    // set.
    first = false;
    if (!first) sb.append(", ");
    sb.append("keyCode:");
    // Printed even when unset. After clear(), for example, the output shows keyCode:0.
    sb.append(this.keyCode);
    first = false;
    if (isSetKeyAction()) {
      if (!first) sb.append(", ");
      sb.append("keyAction:");
      if (this.keyAction == null) {
        sb.append("null");
      } else {
        sb.append(this.keyAction);
      }
      first = false;
    }
    if (isSetIsKeyCodeChar()) {
      if (!first) sb.append(", ");
      sb.append("isKeyCodeChar:");
      sb.append(this.isKeyCodeChar);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The tagged writer calls this before encoding and the tagged reader after decoding. The tuple
   * scheme calls it in neither direction.
   */
  public void validate() throws org.apache.thrift.TException {
    // Only inputType is checked here. The requirement on keyCode is enforced by the tagged reader
    // after parsing, not on write.
    if (inputType == null) {
      throw new TProtocolException("Required field 'inputType' was not present! Struct: " + toString());
    }

  }

  /**
   * Returns a new scheme object on every call, and read and write fetch one for each operation.
   */
  private static class KeyEventTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public KeyEventTupleScheme getScheme() {
      return new KeyEventTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids. Both sides must agree on the order: inputType, keyCode,
   * a 2-bit presence mask, then the optional values in bit order.
   */
  private static class KeyEventTupleScheme extends org.apache.thrift.scheme.TupleScheme<KeyEvent> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, KeyEvent struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if a protocol reports the tuple scheme but is not a
      // TTupleProtocol.
      TTupleProtocol tupleArg = (TTupleProtocol) iprot;
      // An unknown code leaves inputType null. Because set-ness is null-based, this read then
      // counts as unset despite the set call.
      struct.inputType = EventType.fromValue(tupleArg.readI32());
      struct.setInputTypeIsSet(true);
      // keyCode is positional here, so a read always marks it set, even if the sender's keyCode
      // was unset when it was written.
      struct.keyCode = tupleArg.readI32();
      struct.setKeyCodeIsSet(true);
      // Bit 0 marks keyAction and bit 1 marks isKeyCodeChar, matching the writer below.
      BitSet incoming = tupleArg.readBitSet(2);
      if (incoming.get(0)) {
        // Each optional value is read only when its bit is present. This keeps the reader aligned
        // with exactly the bytes the writer sent.
        struct.keyAction = KeyAction.findByValue(tupleArg.readI32());
        struct.setKeyActionIsSet(true);
      }
      if (incoming.get(1)) {
        struct.isKeyCodeChar = tupleArg.readBool();
        struct.setIsKeyCodeCharIsSet(true);
      }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, KeyEvent struct) throws org.apache.thrift.TException {
      TTupleProtocol tupleArg = (TTupleProtocol) oprot;
      // Throws NullPointerException if inputType is null, because this path does not call
      // validate() first.
      tupleArg.writeI32(struct.inputType.getValue());
      // Written unconditionally, so a keyCode whose set bit was cleared is still sent and arrives
      // set on the other side.
      tupleArg.writeI32(struct.keyCode);
      // For example, with keyAction set and isKeyCodeChar unset, the mask is 0b01 and exactly one
      // i32 follows it.
      BitSet optionals = new BitSet();
      if (struct.isSetKeyAction()) {
        optionals.set(0);
      }
      if (struct.isSetIsKeyCodeChar()) {
        optionals.set(1);
      }
      // The mask is written before the optional values so the reader knows which of them follow.
      tupleArg.writeBitSet(optionals, 2);
      if (struct.isSetKeyAction()) {
        tupleArg.writeI32(struct.keyAction.getValue());
      }
      if (struct.isSetIsKeyCodeChar()) {
        tupleArg.writeBool(struct.isKeyCodeChar);
      }
    }
  }

  private static class KeyEventStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    @Override
    public KeyEventStandardScheme getScheme() {
      return new KeyEventStandardScheme();
    }
  }

  private static class KeyEventStandardScheme extends org.apache.thrift.scheme.StandardScheme<KeyEvent> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, KeyEvent struct) throws org.apache.thrift.TException {
      // Fields may arrive in any order and any of them may be missing. The loop dispatches on the
      // id of each field until it reaches the stop marker.
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        // Type 0 is the stop marker that ends the struct.
        if (schemeField.type == TType.STOP) { // end of struct
          break;
        }
        switch (schemeField.id) {
          case 1: // INPUT_TYPE
            if (schemeField.type == TType.I32) {
              // A repeated id overwrites the earlier value, so the last occurrence wins.
              struct.inputType = EventType.fromValue(iprot.readI32());
              struct.setInputTypeIsSet(true);
            } else { 
              // A known id with an unexpected type is skipped rather than rejected, so the default
              // value is kept.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // KEY_CODE
            if (schemeField.type == TType.I32) {
              struct.keyCode = iprot.readI32();
              struct.setKeyCodeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // KEY_ACTION
            if (schemeField.type == TType.I32) {
              struct.keyAction = KeyAction.findByValue(iprot.readI32());
              struct.setKeyActionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // IS_KEY_CODE_CHAR
            if (schemeField.type == TType.BOOL) {
              struct.isKeyCodeChar = iprot.readBool();
              struct.setIsKeyCodeCharIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped, which lets older readers accept data with newer
            // fields.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped ones included, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // keyCode is required. Its presence can only be seen through the bit, because the primitive
      // always holds some value.
      if (!struct.isSetKeyCode()) {
        throw new TProtocolException("Required field 'keyCode' was not found in serialized data! Struct: " + struct.toString());
      }
      // Rejects data where inputType was missing or had an unknown code.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, KeyEvent struct) throws org.apache.thrift.TException {
      // Fails before any bytes are written, so a struct with a null inputType never produces a
      // partial encoding.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // validate has already thrown if inputType is null, so this test always passes here.
      if (struct.inputType != null) {
        oprot.writeFieldBegin(INPUT_TYPE_FIELD_DESC);
        oprot.writeI32(struct.inputType.getValue());
        oprot.writeFieldEnd();
      }
      // keyCode is written even when it is unset, and its current value goes out.
      oprot.writeFieldBegin(KEY_CODE_FIELD_DESC);
      oprot.writeI32(struct.keyCode);
      oprot.writeFieldEnd();
      // The outer null check and isSetKeyAction test the same condition.
      if (struct.keyAction != null) {
        if (struct.isSetKeyAction()) {
          oprot.writeFieldBegin(KEY_ACTION_FIELD_DESC);
          oprot.writeI32(struct.keyAction.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIsKeyCodeChar()) {
        oprot.writeFieldBegin(IS_KEY_CODE_CHAR_FIELD_DESC);
        oprot.writeBool(struct.isKeyCodeChar);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the reader's loop. Without it, the reader would go on reading into
      // whatever follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
