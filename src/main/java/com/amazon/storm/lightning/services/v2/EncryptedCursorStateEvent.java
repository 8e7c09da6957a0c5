/*
 * Holds an initialization vector and an encrypted state payload as two required binary fields and
 * moves them through Apache Thrift. read and write look up a per-protocol scheme in the static
 * schemes map. The standard scheme writes tagged fields and validates on both ends, while the
 * tuple scheme writes the two buffers by position. The Fields enum and metaDataMap describe the
 * two fields to generic Thrift code, which reaches them through setFieldValue, getFieldValue and
 * isSet. Java serialization goes through the same Thrift path with a compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class EncryptedCursorStateEvent
    implements TBase<EncryptedCursorStateEvent, EncryptedCursorStateEvent.Fields>,
               Serializable,
               Cloneable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin; this text is what the
   * protocol receives, not the Java class name.
   */
  private static final TStruct structDesc = new TStruct("LEncryptedCursorStateEvent");

  /**
   * Descriptor for field id 1 with wire type STRING, which Thrift also uses for binary data; the
   * id must match case 1 in the standard reader and INIT_VECTOR in Fields.
   */
  private static final TField initVectorDesc =
      new TField("initVector", TType.STRING, (short) 1);

  private static final TField encryptedStateEventDesc =
      new TField("encryptedStateEvent", TType.STRING, (short) 2);

  /**
   * Maps a protocol's scheme class to the factory that builds its reader and writer; it is filled
   * once in the static block below and read by read and write.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes =
      new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * Both buffers are public and may be assigned directly; a field counts as set exactly when it is
   * non-null, so there is no separate set flag.
   */
  public java.nio.ByteBuffer initVector; // required
  public java.nio.ByteBuffer encryptedStateEvent; // required

  /**
   * Ties each field's numeric Thrift id to its name so generic Thrift code can look fields up
   * either way.
   */
  public enum Fields implements TFieldIdEnum {

    INIT_VECTOR((short) 1, "initVector"),
    ENCRYPTED_STATE_EVENT((short) 2, "encryptedStateEvent");
    private static final Map<String, EncryptedCursorStateEvent.Fields> byName;

    static {
      // Index from field name to constant, built once when the enum loads; it holds both
      // constants.
      byName = new HashMap<String, EncryptedCursorStateEvent.Fields>();
      for (EncryptedCursorStateEvent.Fields field :
          EnumSet.allOf(EncryptedCursorStateEvent.Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
    private final short thriftId;
    private final String fieldName;

    private Fields(short thriftId, String fieldName) {
      this.thriftId = thriftId;
      this.fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return thriftId;
    }

    @Override
    public String getFieldName() {
      return fieldName;
    }

    /**
     * Returns null for any name not in the index, for example "iv".
     */
    public static EncryptedCursorStateEvent.Fields findByName(String name) {
        return byName.get(name);
      }

    /**
     * Only ids 1 and 2 are known; any other id yields null, which lets callers decide whether to
     * skip it.
     */
    public static EncryptedCursorStateEvent.Fields findByThriftId(int fieldId) {
        switch (fieldId) {
        case 1: // INIT_VECTOR
          return INIT_VECTOR;
        case 2: // ENCRYPTED_STATE_EVENT
          return ENCRYPTED_STATE_EVENT;
        default:
          return null;
      }
      }

    /**
     * Same lookup, but a null result becomes an IllegalArgumentException naming the id, for
     * example "Field 3 doesn't exist!".
     */
    public static EncryptedCursorStateEvent.Fields findByThriftIdOrThrow(int fieldId) {
        EncryptedCursorStateEvent.Fields fields = findByThriftId(fieldId);
        if (fields == null) {
          throw new IllegalArgumentException(
                  "Field " + fieldId + " doesn't exist!");
        }
        return fields;
      }
  }

  /**
   * Read-only metadata for each field: both fields are REQUIRED and typed STRING with the binary
   * flag set, and the map is registered globally under this class.
   */
  public static final Map<EncryptedCursorStateEvent.Fields, FieldMetaData> metaDataMap;

  static {
    // Registers both scheme factories when the class loads, before any read or write can run,
    // because read and write depend on finding an entry here.
    schemes.put(StandardScheme.class,
            new EncryptedCursorStateEventStandardSchemeFactory());
    schemes.put(TupleScheme.class,
            new EncryptedCursorStateEventTupleSchemeFactory());
    Map<EncryptedCursorStateEvent.Fields, FieldMetaData> tmpMap =
        new EnumMap<EncryptedCursorStateEvent.Fields, FieldMetaData>(
            EncryptedCursorStateEvent.Fields.class);
    tmpMap.put(
        EncryptedCursorStateEvent.Fields.INIT_VECTOR,
        new FieldMetaData(
            "initVector",
            TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(
                TType.STRING, true)));

    tmpMap.put(
        EncryptedCursorStateEvent.Fields.ENCRYPTED_STATE_EVENT,
        new FieldMetaData(
            "encryptedStateEvent",
            TFieldRequirementType.REQUIRED,
            new FieldValueMetaData(
                TType.STRING, true)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(
        EncryptedCursorStateEvent.class, metaDataMap);
  }

  public EncryptedCursorStateEvent() {
  }

  /**
   * Stores both buffers as given, without copying, so later changes to their contents show through
   * this object.
   */
  public EncryptedCursorStateEvent(
      java.nio.ByteBuffer initVector,
      java.nio.ByteBuffer encryptedStateEvent) {
    this();
    this.initVector = initVector;

    this.encryptedStateEvent = encryptedStateEvent;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EncryptedCursorStateEvent(EncryptedCursorStateEvent other) {
    // copyBinary copies only the remaining bytes into new storage, so the copy shares nothing with
    // other; fields that are unset stay null.
    if (other.isSetInitVector()) {
      this.initVector = TBaseHelper.copyBinary(other.initVector);
    }
    if (other.isSetEncryptedStateEvent()) {
      this.encryptedStateEvent = TBaseHelper.copyBinary(other.encryptedStateEvent);
    }
  }

  @Override
  public EncryptedCursorStateEvent deepCopy() {
    return new EncryptedCursorStateEvent(this);
  }

  @Override
  public void clear() {
    // Unsets both fields; the struct then fails validate until both are set again.
    this.initVector = null;
    this.encryptedStateEvent = null;
  }

  public byte[] getInitVector() {
    // rightSize swaps the field for a buffer whose backing array holds just the readable bytes, so
    // array() returns exactly those bytes. For example, 16 readable bytes starting at position 4
    // of a 64-byte array become a fresh 16-byte array, which is stored back in the field.
    this.setInitVector(TBaseHelper.rightSize(this.initVector));
    return this.initVector == null ? null : this.initVector.array();
  }

  public EncryptedCursorStateEvent setInitVector(byte[] initVector) {
    // ByteBuffer.wrap shares the caller's array instead of copying it; null unsets the field.
    this.setInitVector(initVector == null ? (java.nio.ByteBuffer) null
        : java.nio.ByteBuffer.wrap(initVector));
    return this;
  }

  public EncryptedCursorStateEvent setInitVector(java.nio.ByteBuffer initVector) {
    this.initVector = initVector;
    return this;
  }

  public void unsetInitVector() {
    this.initVector = null;
  }

  /** Returns true if field initVector is set (has been assigned a value) and false otherwise */
  public boolean isSetInitVector() {
    return this.initVector != null;
  }

  /**
   * Passing true has no effect; only false clears the field, because being set means being
   * non-null.
   */
  public void setInitVectorIsSet(boolean value) {
    if (!value) {
      this.initVector = null;
    }
  }

  public byte[] getEncryptedStateEvent() {
    // Same right-sizing as getInitVector, so this getter may replace the field with a compact copy
    // whenever the buffer is larger than its readable bytes.
    this.setEncryptedStateEvent(TBaseHelper.rightSize(this.encryptedStateEvent));
    return this.encryptedStateEvent == null ? null : this.encryptedStateEvent.array();
  }

  public EncryptedCursorStateEvent setEncryptedStateEvent(byte[] encryptedStateEvent) {
    this.setEncryptedStateEvent(encryptedStateEvent == null ? (java.nio.ByteBuffer) null
        : java.nio.ByteBuffer.wrap(encryptedStateEvent));
    return this;
  }

  public EncryptedCursorStateEvent setEncryptedStateEvent(java.nio.ByteBuffer encryptedStateEvent) {
    this.encryptedStateEvent = encryptedStateEvent;
    return this;
  }

  public void unsetEncryptedStateEvent() {
    this.encryptedStateEvent = null;
  }

  /** Returns true if field encryptedStateEvent is set (has been assigned a value) and false otherwise */
  public boolean isSetEncryptedStateEvent() {
    return this.encryptedStateEvent != null;
  }

  public void setEncryptedStateEventIsSet(boolean value) {
    if (!value) {
      this.encryptedStateEvent = null;
    }
  }

  @Override
  public void setFieldValue(EncryptedCursorStateEvent.Fields field, Object value) {
    // value must be a ByteBuffer or null: null unsets the field, and a byte[] such as
    // getFieldValue returns would fail the cast.
    switch (field) {
    case INIT_VECTOR:
      if (value == null) {
        unsetInitVector();
      } else {
        setInitVector((java.nio.ByteBuffer)value);
      }
      break;

    case ENCRYPTED_STATE_EVENT:
      if (value == null) {
        unsetEncryptedStateEvent();
      } else {
        setEncryptedStateEvent((java.nio.ByteBuffer)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(EncryptedCursorStateEvent.Fields field) {
    // Returns byte[] through the right-sizing getters, not the stored ByteBuffer.
    switch (field) {
    case INIT_VECTOR:
      return getInitVector();

    case ENCRYPTED_STATE_EVENT:
      return getEncryptedStateEvent();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(EncryptedCursorStateEvent.Fields field) {
    // A null field is rejected before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case INIT_VECTOR:
      return isSetInitVector();
    case ENCRYPTED_STATE_EVENT:
      return isSetEncryptedStateEvent();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof EncryptedCursorStateEvent) {
      return this.equalsTo((EncryptedCursorStateEvent)that);
    }
    return false;
  }

  /**
   * Two fields match when both are unset, or both are set with equal contents. ByteBuffer.equals
   * compares only the remaining bytes, so position matters. For example, an unset initVector
   * against a set one returns false at once.
   */
  public boolean equalsTo(EncryptedCursorStateEvent that) {
    if (that == null) {
      return false;
    }

    boolean this_present_initVector = true && this.isSetInitVector();
    boolean that_present_initVector = true && that.isSetInitVector();
    if (this_present_initVector || that_present_initVector) {
      if (!(this_present_initVector && that_present_initVector)) {
        return false;
      }
      if (!this.initVector.equals(that.initVector)) {
        return false;
      }
    }

    boolean this_present_encryptedStateEvent = true && this.isSetEncryptedStateEvent();
    boolean that_present_encryptedStateEvent = true && that.isSetEncryptedStateEvent();
    if (this_present_encryptedStateEvent || that_present_encryptedStateEvent) {
      if (!(this_present_encryptedStateEvent && that_present_encryptedStateEvent)) {
        return false;
      }
      if (!this.encryptedStateEvent.equals(that.encryptedStateEvent)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns the constant 0 for every instance, which keeps it consistent with equalsTo whatever
    // the field values are.
    return 0;
  }

  @Override
  public int compareTo(EncryptedCursorStateEvent other) {
    // Different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set because Boolean false compares below true. For example, this without
    // an initVector against other with one gives a negative result without comparing any bytes.
    lastComparison = Boolean.valueOf(isSetInitVector()).compareTo(other.isSetInitVector());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitVector()) {
      // Both fields are set at this point, so the buffers are compared by content.
      lastComparison = TBaseHelper.compareTo(this.initVector, other.initVector);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncryptedStateEvent()).compareTo(other.isSetEncryptedStateEvent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncryptedStateEvent()) {
      lastComparison = TBaseHelper.compareTo(this.encryptedStateEvent, other.encryptedStateEvent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public EncryptedCursorStateEvent.Fields fieldForId(int fieldId) {
    return EncryptedCursorStateEvent.Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol's getScheme picks the entry: the tuple protocol maps to the tuple scheme, and
    // other protocols map to the standard scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Produces LEncryptedCursorStateEvent(initVector:..., encryptedStateEvent:...), printing null
    // for an unset field and the buffer's bytes otherwise.
    StringBuilder sb = new StringBuilder("LEncryptedCursorStateEvent(");
    boolean first = true;

    sb.append("initVector:");
    if (this.initVector == null) {
      sb.append("null");
    } else {
      TBaseHelper.toString(this.initVector, sb);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("encryptedStateEvent:");
    if (this.encryptedStateEvent == null) {
      sb.append("null");
    } else {
      TBaseHelper.toString(this.encryptedStateEvent, sb);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * The standard scheme calls this after reading and before writing, so under that scheme a struct
   * missing either field can neither be written nor accepted from input; the message embeds
   * toString.
   */
  public void validate() throws TException {
    // check for required fields
    if (initVector == null) {
      throw new TProtocolException("Required field 'initVector' was not present! Struct: " + toString());
    }
    if (encryptedStateEvent == null) {
      throw new TProtocolException("Required field 'encryptedStateEvent' was not present! Struct: " + toString());
    }
  }

  /**
   * Java serialization is redirected through Thrift, using a compact protocol over the object
   * stream; that protocol uses the standard scheme and therefore validates, and any TException is
   * wrapped in an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject; the fields are filled in place on the instance being deserialized.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class EncryptedCursorStateEventStandardSchemeFactory implements SchemeFactory {
    @Override
    public EncryptedCursorStateEventStandardScheme getScheme() {
      return new EncryptedCursorStateEventStandardScheme();
    }
  }

  private static class EncryptedCursorStateEventStandardScheme extends StandardScheme<EncryptedCursorStateEvent> {

    @Override
    public void read(TProtocol iprot, EncryptedCursorStateEvent struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      // Reads tagged fields until a STOP marker, so fields may arrive in any order; an unknown id,
      // or a known id with an unexpected wire type, is skipped rather than failing.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // INIT_VECTOR
            if (schemeField.type == TType.STRING) {
              struct.initVector = iprot.readBinary();
              struct.setInitVectorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ENCRYPTED_STATE_EVENT
            if (schemeField.type == TType.STRING) {
              struct.encryptedStateEvent = iprot.readBinary();
              struct.setEncryptedStateEventIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Rejects the input if either required field never arrived, for example a stream holding
      // only field 1.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, EncryptedCursorStateEvent struct) throws TException {
      // Validating first means a struct with a null field throws before any bytes are written.
      struct.validate();

      oprot.writeStructBegin(EncryptedCursorStateEvent.structDesc);
      if (struct.initVector != null) {
        oprot.writeFieldBegin(EncryptedCursorStateEvent.initVectorDesc);
        oprot.writeBinary(struct.initVector);
        oprot.writeFieldEnd();
      }
      if (struct.encryptedStateEvent != null) {
        oprot.writeFieldBegin(EncryptedCursorStateEvent.encryptedStateEventDesc);
        oprot.writeBinary(struct.encryptedStateEvent);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list that the reader loops over.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class EncryptedCursorStateEventTupleSchemeFactory implements SchemeFactory {
    @Override
    public EncryptedCursorStateEventTupleScheme getScheme() {
      return new EncryptedCursorStateEventTupleScheme();
    }
  }

  /**
   * Writes both buffers by position with no ids or types, so reader and writer must use the same
   * order: initVector, then encryptedStateEvent.
   */
  private static class EncryptedCursorStateEventTupleScheme extends TupleScheme<EncryptedCursorStateEvent> {

    @Override
    public void write(TProtocol prot, EncryptedCursorStateEvent struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBinary(struct.initVector);
      oprot.writeBinary(struct.encryptedStateEvent);
    }

    @Override
    public void read(TProtocol prot, EncryptedCursorStateEvent struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.initVector = iprot.readBinary();
      struct.setInitVectorIsSet(true);
      struct.encryptedStateEvent = iprot.readBinary();
      struct.setEncryptedStateEventIsSet(true);
    }
  }

}
