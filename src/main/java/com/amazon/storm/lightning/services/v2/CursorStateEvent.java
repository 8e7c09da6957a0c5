/*
 * Holds one cursor update (sequence number, client time in milliseconds, x and y coordinates and a
 * touch state) as an Apache Thrift struct that records which fields are present in a single byte
 * of bits. The setters, unset methods, copy constructor, clear and both readers keep values and
 * bits in step, while equalsTo, hashCode, toString and both writers look only at the values. read
 * and write pick a serializer from the static schemes map by the protocol's scheme class. The
 * standard scheme writes tagged fields ending in a stop marker and rejects input that lacks any
 * field, while the tuple scheme writes the five values bare in id order. Java serialization goes
 * through the standard scheme over Thrift's compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TBaseHelper;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect it through the Fields
 * enum, and gets its ordering from compareTo.
 */
public class CursorStateEvent implements org.apache.thrift.TBase<CursorStateEvent, CursorStateEvent.Fields>, java.io.Serializable, Cloneable {
    /**
     * Public so callers and both schemes can assign directly; a direct assignment leaves the
     * matching bit untouched, so isSet and compareTo may then disagree with the value, whereas the
     * setters update both.
     */
    public long sequence;
    public long clientTimeInMs;
    public double x;
    public double y;
    public int touchState;
    // one bit per field, indexed by the *_ISSET_ID constants below
    private byte issetBitfield = 0;
    /**
     * Struct name passed to writeStructBegin by the standard scheme; toString opens with the same
     * text.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LCursorStateEvent");
    /**
     * The last number is the wire field id, which must match Fields and the StandardScheme switch.
     */
    private static final org.apache.thrift.protocol.TField SEQUENCE_FIELD_DESC = new org.apache.thrift.protocol.TField("sequence", TType.I64, (short) 1);
    private static final org.apache.thrift.protocol.TField CLIENT_TIME_IN_MS_FIELD_DESC = new org.apache.thrift.protocol.TField("clientTimeInMs", TType.I64, (short) 2);
    private static final org.apache.thrift.protocol.TField X_FIELD_DESC = new org.apache.thrift.protocol.TField("x", TType.DOUBLE, (short) 3);
    private static final org.apache.thrift.protocol.TField Y_FIELD_DESC = new org.apache.thrift.protocol.TField("y", TType.DOUBLE, (short) 4);
    private static final org.apache.thrift.protocol.TField TOUCH_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("touchState", TType.I32, (short) 5);
    /**
     * Filled once in the static block; read and write look up the protocol's scheme class here,
     * and a class that is not registered gives null and then a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
    /**
     * Unmodifiable per-field metadata marking all five fields REQUIRED with their wire types, also
     * registered with Thrift's global metadata registry.
     */
    public static final Map<Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    /**
     * Bit positions within issetBitfield, one per field in id order; an event with only x and y
     * set has bits 2 and 3 on, which is a byte value of 12.
     */
    private static final int SEQUENCE_ISSET_ID = 0;
    private static final int CLIENT_TIME_IN_MS_ISSET_ID = 1;
    private static final int X_ISSET_ID = 2;
    private static final int Y_ISSET_ID = 3;
    private static final int TOUCH_STATE_ISSET_ID = 4;

    /**
     * Leaves every value at zero and every bit clear, so isSet reports all five fields missing
     * until they are set or read.
     */
    public CursorStateEvent() {
    }

    /**
     * Sets each value together with its bit, so issetBitfield ends at 31, with all five low bits
     * on.
     */
    public CursorStateEvent(long sequence, long clientTimeInMs, double x, double y, int touchState) {
        this();
        this.sequence = sequence;
        this.setSequenceIsSet(true);
        this.clientTimeInMs = clientTimeInMs;
        this.setClientTimeInMsIsSet(true);
        this.x = x;
        this.setXIsSet(true);
        this.y = y;
        this.setYIsSet(true);
        this.touchState = touchState;
        this.setTouchStateIsSet(true);
    }

    /**
     * Copies the presence byte along with the five primitive values, so the copy shares no state
     * with the source and reports the same fields as set.
     */
    public CursorStateEvent(CursorStateEvent other) {
        issetBitfield = other.issetBitfield;
        sequence = other.sequence;
        clientTimeInMs = other.clientTimeInMs;
        x = other.x;
        y = other.y;
        touchState = other.touchState;
    }

    /**
     * Java deserialization does not run this class's constructor or field initializers, so the
     * presence byte is cleared before the compact-protocol read refills it from the stream that
     * writeObject produced; Thrift errors are rewrapped as IOException to fit the serialization
     * contract.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            this.issetBitfield = 0;
            this.read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding, so the stream
     * holds exactly what the standard scheme writes.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            this.write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Performs no checks; the standard scheme calls it after its own presence checks on read and
     * before writing, and the tuple scheme never calls it.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Orders by class name first when the classes differ, then field by field in id order,
     * comparing presence before value: an unset field sorts before a set one because false
     * compares below true, and values are compared only when both sides are set.
     */
    @Override
    public int compareTo(CursorStateEvent other) {
        int lastComparison;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            // Example: this event has sequence set and the other does not, so
            // true.compareTo(false) gives 1 and this event sorts after the other without looking
            // at later fields.
            lastComparison = Boolean.valueOf(this.isSetSequence()).compareTo(Boolean.valueOf(other.isSetSequence()));
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSequence()) {
                    // Longs compare numerically, so sequence 5 sorts before sequence 9.
                    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sequence, other.sequence);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetClientTimeInMs()).compareTo(Boolean.valueOf(other.isSetClientTimeInMs()));
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetClientTimeInMs()) {
                        lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientTimeInMs, other.clientTimeInMs);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetX()).compareTo(Boolean.valueOf(other.isSetX()));
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetX()) {
                            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.x, other.x);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetY()).compareTo(Boolean.valueOf(other.isSetY()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetY()) {
                                lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.y, other.y);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetTouchState()).compareTo(Boolean.valueOf(other.isSetTouchState()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetTouchState()) {
                                    lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.touchState, other.touchState);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                // Reached only when every field matches in presence and, where
                                // set, in value.
                                return 0;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the copy constructor; since all fields are primitives, this copy is already
     * deep.
     */
    @Override
    public CursorStateEvent deepCopy() {
        return new CursorStateEvent(this);
    }

    /**
     * Resets each bit and each value, leaving the struct as the no-argument constructor builds it,
     * so a cleared event equals a new one.
     */
    @Override
    public void clear() {
        this.setSequenceIsSet(false);
        this.sequence = 0L;
        this.setClientTimeInMsIsSet(false);
        this.clientTimeInMs = 0L;
        this.setXIsSet(false);
        this.x = 0.0;
        this.setYIsSet(false);
        this.y = 0.0;
        this.setTouchStateIsSet(false);
        this.touchState = 0;
    }

    /**
     * Returns the stored value whether or not the bit is set; use isSetSequence to tell a real 0
     * from an absent one.
     */
    public long getSequence() {
        return this.sequence;
    }

    /**
     * Returns this so setters chain; for example, new CursorStateEvent().setSequence(7).setX(1.5)
     * leaves bits 0 and 2 on.
     */
    public CursorStateEvent setSequence(long sequence) {
        this.sequence = sequence;
        this.setSequenceIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; sequence keeps its old value, which getSequence, equalsTo and
     * both writers still use.
     */
    public void unsetSequence() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, SEQUENCE_ISSET_ID);
    }

    public boolean isSetSequence() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, SEQUENCE_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 without touching the value; the all-argument constructor, the setter
     * and both readers call it after assigning the field.
     */
    public void setSequenceIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, SEQUENCE_ISSET_ID, value);
    }

    public long getClientTimeInMs() {
        return this.clientTimeInMs;
    }

    public CursorStateEvent setClientTimeInMs(long clientTimeInMs) {
        this.clientTimeInMs = clientTimeInMs;
        this.setClientTimeInMsIsSet(true);
        return this;
    }

    public void unsetClientTimeInMs() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID);
    }

    public boolean isSetClientTimeInMs() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID);
    }

    public void setClientTimeInMsIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, CLIENT_TIME_IN_MS_ISSET_ID, value);
    }

    public double getX() {
        return this.x;
    }

    public CursorStateEvent setX(double x) {
        this.x = x;
        this.setXIsSet(true);
        return this;
    }

    public void unsetX() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, X_ISSET_ID);
    }

    public boolean isSetX() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, X_ISSET_ID);
    }

    public void setXIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, X_ISSET_ID, value);
    }

    public double getY() {
        return this.y;
    }

    public CursorStateEvent setY(double y) {
        this.y = y;
        this.setYIsSet(true);
        return this;
    }

    public void unsetY() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, Y_ISSET_ID);
    }

    public boolean isSetY() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, Y_ISSET_ID);
    }

    public void setYIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, Y_ISSET_ID, value);
    }

    public int getTouchState() {
        return this.touchState;
    }

    public CursorStateEvent setTouchState(int touchState) {
        this.touchState = touchState;
        this.setTouchStateIsSet(true);
        return this;
    }

    public void unsetTouchState() {
        this.issetBitfield = org.apache.thrift.EncodingUtils.clearBit(this.issetBitfield, TOUCH_STATE_ISSET_ID);
    }

    public boolean isSetTouchState() {
        return org.apache.thrift.EncodingUtils.testBit(this.issetBitfield, TOUCH_STATE_ISSET_ID);
    }

    public void setTouchStateIsSet(boolean value) {
        this.issetBitfield = org.apache.thrift.EncodingUtils.setBit(this.issetBitfield, TOUCH_STATE_ISSET_ID, value);
    }

    /**
     * Returns null for an id outside 1 to 5, such as 6, rather than throwing.
     */
    @Override
    public Fields fieldForId(int fieldId) {
        return Fields.findByThriftId(fieldId);
    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's boxed type, so
     * passing an Integer for SEQUENCE throws ClassCastException, and a null field throws
     * NullPointerException at the switch.
     */
    @Override
    public void setFieldValue(Fields field, Object value) {
        switch (field) {
            case SEQUENCE:
                if (value == null) {
                    this.unsetSequence();
                } else {
                    this.setSequence((Long) value);
                }
                break;
            case CLIENT_TIME_IN_MS:
                if (value == null) {
                    this.unsetClientTimeInMs();
                } else {
                    this.setClientTimeInMs((Long) value);
                }
                break;
            case X:
                if (value == null) {
                    this.unsetX();
                } else {
                    this.setX((Double) value);
                }
                break;
            case Y:
                if (value == null) {
                    this.unsetY();
                } else {
                    this.setY((Double) value);
                }
                break;
            case TOUCH_STATE:
                if (value == null) {
                    this.unsetTouchState();
                } else {
                    // This is the last case, so no break is needed before the switch ends.
                    this.setTouchState((Integer) value);
                }
        }

    }

    /**
     * Returns the boxed current value even when the field's bit is clear, so an unset field reads
     * as 0 or 0.0.
     */
    @Override
    public Object getFieldValue(Fields field) {
        switch (field) {
            case SEQUENCE:
                return this.getSequence();
            case CLIENT_TIME_IN_MS:
                return this.getClientTimeInMs();
            case X:
                return this.getX();
            case Y:
                return this.getY();
            case TOUCH_STATE:
                return this.getTouchState();
            default:
                // No current constant reaches this branch, since all five have cases above.
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException, whereas setFieldValue and getFieldValue
     * fail on null at the switch itself.
     */
    @Override
    public boolean isSet(Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case SEQUENCE:
                    return this.isSetSequence();
                case CLIENT_TIME_IN_MS:
                    return this.isSetClientTimeInMs();
                case X:
                    return this.isSetX();
                case Y:
                    return this.isSetY();
                case TOUCH_STATE:
                    return this.isSetTouchState();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Accepts only CursorStateEvent instances, subclasses included, and hands the comparison to
     * equalsTo.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        } else {
            return that instanceof CursorStateEvent ? this.equalsTo((CursorStateEvent) that) : false;
        }
    }

    /**
     * Compares the five values only and ignores presence bits, so an event with sequence unset at
     * 0 equals one with sequence set to 0; doubles use !=, so 0.0 equals -0.0 and a NaN coordinate
     * never compares equal.
     */
    public boolean equalsTo(CursorStateEvent that) {
        if (that == null) {
            return false;
        } else {
            if (this.sequence != that.sequence) {
                return false;
            } else if (this.clientTimeInMs != that.clientTimeInMs) {
                return false;
            } else if (this.x != that.x) {
                return false;
            } else if (this.y != that.y) {
                return false;
            } else {
                return this.touchState != that.touchState ? false : true;
            }
        }
    }

    /**
     * Returns 0 for every instance, which can never contradict equalsTo, whatever the field values
     * are.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Looks up the factory for the protocol's scheme class: TTupleProtocol reports TupleScheme and
     * other protocols report StandardScheme, and each call builds a fresh scheme object.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read, so which scheme runs depends only on the protocol passed in.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the raw values whether or not their bits are set, for example
     * LCursorStateEvent(sequence:7, clientTimeInMs:0, x:1.5, y:2.0, touchState:1).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LCursorStateEvent(");
        sb.append("sequence:");
        sb.append(this.sequence);
        sb.append(", ");

        sb.append("clientTimeInMs:");
        sb.append(this.clientTimeInMs);
        sb.append(", ");

        sb.append("x:");
        sb.append(this.x);
        sb.append(", ");

        sb.append("y:");
        sb.append(this.y);
        sb.append(", ");

        sb.append("touchState:");
        sb.append(this.touchState);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Runs at class initialization, so both schemes are registered before any read or write
        // can look them up.
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new CursorStateEvent.StandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new CursorStateEvent.TupleSchemeFactory());
        // The metadata is built in an EnumMap keyed by Fields and then wrapped as unmodifiable
        // before it is published.
        Map<Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(Fields.class);
        tmpMap.put(CursorStateEvent.Fields.SEQUENCE, new org.apache.thrift.meta_data.FieldMetaData("sequence", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
        tmpMap.put(CursorStateEvent.Fields.CLIENT_TIME_IN_MS, new org.apache.thrift.meta_data.FieldMetaData("clientTimeInMs", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I64)));
        tmpMap.put(CursorStateEvent.Fields.X, new org.apache.thrift.meta_data.FieldMetaData("x", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(CursorStateEvent.Fields.Y, new org.apache.thrift.meta_data.FieldMetaData("y", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.DOUBLE)));
        tmpMap.put(CursorStateEvent.Fields.TOUCH_STATE, new org.apache.thrift.meta_data.FieldMetaData("touchState", TFieldRequirementType.REQUIRED, new org.apache.thrift.meta_data.FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so generic Thrift code can find it from the
        // struct's class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CursorStateEvent.class, metaDataMap);
    }

    /**
     * Creates a new TupleScheme on each getScheme call; the scheme holds no state between calls.
     */
    private static class TupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private TupleSchemeFactory() {
        }

        @Override
        public CursorStateEvent.TupleScheme getScheme() {
            return new CursorStateEvent.TupleScheme();
        }
    }

    // Reads and writes all fields in order, without field headers.
    private static class TupleScheme extends org.apache.thrift.scheme.TupleScheme<CursorStateEvent> {
        private TupleScheme() {
        }

        /**
         * Reads the five values in id order with no field headers or stop marker and marks each
         * one as set, so both ends must agree on the field list and its order.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, CursorStateEvent struct) throws org.apache.thrift.TException {
            // Casts to TTupleProtocol, so handing this scheme any other protocol type throws
            // ClassCastException.
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            struct.sequence = iprot.readI64();
            struct.setSequenceIsSet(true);
            struct.clientTimeInMs = iprot.readI64();
            struct.setClientTimeInMsIsSet(true);
            struct.x = iprot.readDouble();
            struct.setXIsSet(true);
            struct.y = iprot.readDouble();
            struct.setYIsSet(true);
            struct.touchState = iprot.readI32();
            struct.setTouchStateIsSet(true);
        }

        /**
         * Writes the values regardless of presence bits and without calling validate.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, CursorStateEvent struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            oprot.writeI64(struct.sequence);
            oprot.writeI64(struct.clientTimeInMs);
            oprot.writeDouble(struct.x);
            oprot.writeDouble(struct.y);
            oprot.writeI32(struct.touchState);
        }
    }

    /**
     * Follows the same pattern as the tuple factory: one new, stateless StandardScheme per call.
     */
    private static class StandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        private StandardSchemeFactory() {
        }

        @Override
        public CursorStateEvent.StandardScheme getScheme() {
            return new CursorStateEvent.StandardScheme();
        }
    }

    private static class StandardScheme extends org.apache.thrift.scheme.StandardScheme<CursorStateEvent> {
        private StandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker, storing each known id whose type matches
         * and skipping mismatched types and unknown ids, then requires all five bits to be set.
         */
        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, CursorStateEvent struct) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                byte type = field.type;
                if (type == TType.STOP) {
                    // The stop marker ends the struct, and the presence checks run only after
                    // every field has been read, so the order of fields in the stream does not
                    // matter.
                    iprot.readStructEnd();
                    // Example: a stream that carries field 3 as I32 instead of DOUBLE has it
                    // skipped, so x stays unset and the checks throw TProtocolException for 'x'.
                    if (!struct.isSetSequence()) {
                        throw new org.apache.thrift.protocol.TProtocolException("Required field 'sequence' was not found in serialized data! Struct: "
                                + toString());
                    }
                    if (!struct.isSetClientTimeInMs()) {
                        throw new org.apache.thrift.protocol.TProtocolException("Required field 'clientTimeInMs' was not found in serialized data! Struct: "
                                + toString());
                    }
                    if (!struct.isSetX()) {
                        throw new org.apache.thrift.protocol.TProtocolException("Required field 'x' was not found in serialized data! Struct: "
                                + toString());
                    }
                    if (!struct.isSetY()) {
                        throw new org.apache.thrift.protocol.TProtocolException("Required field 'y' was not found in serialized data! Struct: "
                                + toString());
                    }
                    if (!struct.isSetTouchState()) {
                        throw new org.apache.thrift.protocol.TProtocolException("Required field 'touchState' was not found in serialized data! Struct: "
                                + toString());
                    }
                    struct.validate();
                    return;
                }
                // A repeated field id overwrites the value read earlier, since each case simply
                // assigns again.
                switch (field.id) {
                    case 1:
                        if (type == TType.I64) {
                            struct.sequence = iprot.readI64();
                            struct.setSequenceIsSet(true);
                        } else {
                            // Skipping consumes the value's bytes according to its type, so the
                            // next readFieldBegin starts at the following header.
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 2:
                        if (type == TType.I64) {
                            struct.clientTimeInMs = iprot.readI64();
                            struct.setClientTimeInMsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 3:
                        if (type == TType.DOUBLE) {
                            struct.x = iprot.readDouble();
                            struct.setXIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 4:
                        if (type == TType.DOUBLE) {
                            struct.y = iprot.readDouble();
                            struct.setYIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    case 5:
                        if (type == TType.I32) {
                            struct.touchState = iprot.readI32();
                            struct.setTouchStateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                        }
                        break;
                    // Unknown ids are skipped whole, so extra fields in the input do not stop the
                    // read.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, type);
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Calls validate, then writes all five fields in id order with their descriptors, whatever
         * their presence bits say.
         */
        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, CursorStateEvent struct) throws org.apache.thrift.TException {
            struct.validate();
            oprot.writeStructBegin(CursorStateEvent.STRUCT_DESC);
            // Each field is framed by writeFieldBegin and writeFieldEnd with its descriptor, which
            // carries the id that the reader switches on.
            oprot.writeFieldBegin(CursorStateEvent.SEQUENCE_FIELD_DESC);
            oprot.writeI64(struct.sequence);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CursorStateEvent.CLIENT_TIME_IN_MS_FIELD_DESC);
            oprot.writeI64(struct.clientTimeInMs);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CursorStateEvent.X_FIELD_DESC);
            oprot.writeDouble(struct.x);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CursorStateEvent.Y_FIELD_DESC);
            oprot.writeDouble(struct.y);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CursorStateEvent.TOUCH_STATE_FIELD_DESC);
            oprot.writeI32(struct.touchState);
            oprot.writeFieldEnd();
            // The stop field is what the reader's TType.STOP check looks for.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Maps each field to its wire id and name for the generic TBase methods; the ids here must
     * match the field descriptors and the reader's switch.
     */
    public static enum Fields implements org.apache.thrift.TFieldIdEnum {
        SEQUENCE((short) 1, "sequence"),
        CLIENT_TIME_IN_MS((short) 2, "clientTimeInMs"),
        X((short) 3, "x"),
        Y((short) 4, "y"),
        TOUCH_STATE((short) 5, "touchState");

        /**
         * Name lookup table, filled by the static block at the end of this enum once all constants
         * exist.
         */
        private static final Map<String, CursorStateEvent.Fields> byName = new HashMap<>();
        private final short thriftId;
        private final String fieldName;

        private Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * Returns null for ids other than 1 to 5, for example 0 or 6.
         */
        public static CursorStateEvent.Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return SEQUENCE;
                case 2:
                    return CLIENT_TIME_IN_MS;
                case 3:
                    return X;
                case 4:
                    return Y;
                case 5:
                    return TOUCH_STATE;
                default:
                    return null;
            }
        }

        /**
         * Throws instead of returning null; for example, id 9 gives IllegalArgumentException with
         * the message Field 9 doesn't exist!
         */
        public static CursorStateEvent.Fields findByThriftIdOrThrow(int fieldId) {
            CursorStateEvent.Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Matches the wire names exactly: clientTimeInMs gives CLIENT_TIME_IN_MS, while the string
         * CLIENT_TIME_IN_MS gives null.
         */
        public static CursorStateEvent.Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return this.thriftId;
        }

        @Override
        public String getFieldName() {
            return this.fieldName;
        }

        static {
            // Indexes every constant by its wire name; this runs once, when the enum class
            // initializes.
            CursorStateEvent.Fields[] values = EnumSet.allOf(CursorStateEvent.Fields.class).toArray(new CursorStateEvent.Fields[0]);
            int count = values.length;

            for (int index = 0; index < count; ++index) {
                CursorStateEvent.Fields fields = values[index];
                // Keys are the wire names passed to each constructor, not the Java constant names.
                byName.put(fields.getFieldName(), fields);
            }

        }
    }
}
