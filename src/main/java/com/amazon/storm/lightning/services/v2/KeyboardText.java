/*
 * Holds one piece of keyboard text with an int sequence number and moves it through Thrift
 * protocols under the struct name LKeyboardText. read and write look up a scheme factory in the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields (id
 * 1 string, id 2 i32) and skips unknown or mistyped ones, while the tuple scheme writes both
 * values back to back with no tags. The string counts as present when it is non-null, and
 * sequenceId's presence is one bit in __isset_bitfield. Java serialization reuses the same write
 * and read through a compact protocol laid over the object stream.
 */
package com.amazon.storm.lightning.services.v2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class KeyboardText implements TBase<KeyboardText, KeyboardText._Fields>, Serializable, Cloneable {
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LKeyboardText");
    /**
     * These descriptors give the wire name, type and id of each field, and must agree with the
     * _Fields ids and with the case labels in the standard read loop.
     */
    private static final org.apache.thrift.protocol.TField KEYBOARD_TEXT_FIELD_DESC = new org.apache.thrift.protocol.TField("keyboardText", TType.STRING, (short) 1);
    private static final org.apache.thrift.protocol.TField SEQUENCE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("sequenceId", TType.I32, (short) 2);
    // Scheme factories keyed by the scheme class the protocol asks for
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Filled once in the static block with both fields marked REQUIRED, then wrapped unmodifiable
     * and registered with FieldMetaData under this class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit position of sequenceId inside __isset_bitfield; it is the only bit this class uses.
     */
    private static final int __SEQUENCEID_ISSET_ID = 0;
    /**
     * An int cannot be null, so this bit records whether sequenceId was assigned; readObject
     * resets it to 0 before reading.
     */
    private byte __isset_bitfield = 0;
    public String keyboardText;
    public int sequenceId;

    /**
     * With no field headers, reader and writer depend purely on order: the string first, then the
     * i32. Both values are always read, so both presence flags end up set.
     */
    private static class KeyboardTextTupleScheme extends TupleScheme<KeyboardText> {
        private KeyboardTextTupleScheme() {
        }

        @Override
        public void read(TProtocol prot, KeyboardText struct) throws TException {
            TCompactProtocol iprot = (TTupleProtocol) prot;
            struct.keyboardText = iprot.readString();
            struct.setKeyboardTextIsSet(true);
            struct.sequenceId = iprot.readI32();
            struct.setSequenceIdIsSet(true);
        }

        @Override
        public void write(TProtocol prot, KeyboardText struct) throws TException {
            TCompactProtocol oprot = (TTupleProtocol) prot;
            oprot.writeString(struct.keyboardText);
            oprot.writeI32(struct.sequenceId);
        }
    }

    private static class KeyboardTextTupleSchemeFactory implements SchemeFactory {
        private KeyboardTextTupleSchemeFactory() {
        }

        @Override
        public KeyboardTextTupleScheme getScheme() {
            return new KeyboardTextTupleScheme();
        }
    }

    private static class KeyboardTextStandardScheme extends StandardScheme<KeyboardText> {
        private KeyboardTextStandardScheme() {
        }

        @Override
        public void write(TProtocol oprot, KeyboardText struct) throws TException {
            // validate runs before any bytes go out, so a null keyboardText throws
            // TProtocolException and nothing of the struct is written.
            struct.validate();
            oprot.writeStructBegin(KeyboardText.STRUCT_DESC);
            if (struct.keyboardText != null) {
                oprot.writeFieldBegin(KeyboardText.KEYBOARD_TEXT_FIELD_DESC);
                oprot.writeString(struct.keyboardText);
                oprot.writeFieldEnd();
            }
            // sequenceId is written every time, even with its bit clear; a freshly built object
            // sends 0.
            oprot.writeFieldBegin(KeyboardText.SEQUENCE_ID_FIELD_DESC);
            oprot.writeI32(struct.sequenceId);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public void read(TProtocol iprot, KeyboardText struct) throws TException {
            iprot.readStructBegin();
            // Reads field headers until STOP. The id and wire type together choose the assignment,
            // and an unknown id or a type mismatch is skipped, so a sender with extra fields still
            // parses.
            while (true) {
                TField readField = iprot.readFieldBegin();
                if (readField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // Only sequenceId's bit is checked at STOP; a missing field 1 leaves
                    // keyboardText null, and validate then rejects the struct instead.
                    if (struct.isSetSequenceId()) {
                        struct.validate();
                        return;
                    }
                    throw new TProtocolException("Required field 'sequenceId' was not found in serialized data! Struct: " + toString());
                }
                switch (readField.id) {
                    case (short) 1:
                        if (readField.type == TType.STRING) {
                            struct.keyboardText = iprot.readString();
                            struct.setKeyboardTextIsSet(true);
                            break;
                        }
                        // A field 1 carrying a non-string type is skipped, leaving whatever
                        // keyboardText held before.
                        TProtocolUtil.skip(iprot, readField.type);
                        break;
                    case (short) 2:
                        if (readField.type == TType.I32) {
                            struct.sequenceId = iprot.readI32();
                            struct.setSequenceIdIsSet(true);
                            break;
                        }
                        TProtocolUtil.skip(iprot, readField.type);
                        break;
                    default:
                        TProtocolUtil.skip(iprot, readField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }
    }

    private static class KeyboardTextStandardSchemeFactory implements SchemeFactory {
        private KeyboardTextStandardSchemeFactory() {
        }

        @Override
        public KeyboardTextStandardScheme getScheme() {
            return new KeyboardTextStandardScheme();
        }
    }

    /**
     * Maps wire ids and names to constants for generic TBase access through setFieldValue,
     * getFieldValue, isSet and fieldForId.
     */
    public enum _Fields implements TFieldIdEnum {
        KEYBOARD_TEXT((short) 1, "keyboardText"),
        SEQUENCE_ID((short) 2, "sequenceId");
        
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            // Built once at class init from every constant, keyed by wire name, so
            // findByName("sequenceId") gives SEQUENCE_ID and unknown names give null.
            byName = new HashMap();
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields field = (_Fields) it.next();
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Returns null for any id other than 1 or 2, e.g. 3; fieldForId passes that null straight
         * to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return KEYBOARD_TEXT;
                case 2:
                    return SEQUENCE_ID;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

    public KeyboardText() {
    }

    /**
     * Passing an int counts as assigning it, so the bit is set here; keyboardText's presence comes
     * only from being non-null.
     */
    public KeyboardText(String keyboardText, int sequenceId) {
        this();
        this.keyboardText = keyboardText;
        this.sequenceId = sequenceId;
        setSequenceIdIsSet(true);
    }

    /**
     * String is immutable, so sharing the reference is enough for a deep copy; copying the
     * bitfield carries sequenceId's set state over.
     */
    public KeyboardText(KeyboardText other) {
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetKeyboardText()) {
            this.keyboardText = other.keyboardText;
        }
        this.sequenceId = other.sequenceId;
    }

    static {
        // read and write depend on this map; a protocol whose getScheme reports any other class
        // makes schemes.get return null and the call fail with NullPointerException.
        schemes.put(StandardScheme.class, new KeyboardTextStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KeyboardTextTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.KEYBOARD_TEXT, new FieldMetaData("keyboardText", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.SEQUENCE_ID, new FieldMetaData("sequenceId", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(KeyboardText.class, metaDataMap);
    }

    @Override
    public KeyboardText deepCopy() {
        return new KeyboardText(this);
    }

    /**
     * Returns both fields to absent and zeroes sequenceId, matching a no-arg instance.
     */
    @Override
    public void clear() {
        this.keyboardText = null;
        setSequenceIdIsSet(false);
        this.sequenceId = 0;
    }

    public String getKeyboardText() {
        return this.keyboardText;
    }

    public KeyboardText setKeyboardText(String keyboardText) {
        this.keyboardText = keyboardText;
        return this;
    }

    public void unsetKeyboardText() {
        this.keyboardText = null;
    }

    public boolean isSetKeyboardText() {
        return this.keyboardText != null;
    }

    /**
     * Passing true has no effect because presence is only the non-null value; the schemes call it
     * after assigning for symmetry with the int field.
     */
    public void setKeyboardTextIsSet(boolean value) {
        if (!value) {
            this.keyboardText = null;
        }
    }

    public int getSequenceId() {
        return this.sequenceId;
    }

    public KeyboardText setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
        setSequenceIdIsSet(true);
        return this;
    }

    public void unsetSequenceId() {
        // Clears only the bit; getSequenceId still returns the old number and the standard write
        // still sends it.
        this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(this.__isset_bitfield, __SEQUENCEID_ISSET_ID);
    }

    public boolean isSetSequenceId() {
        return org.apache.thrift.EncodingUtils.testBit(this.__isset_bitfield, __SEQUENCEID_ISSET_ID);
    }

    public void setSequenceIdIsSet(boolean value) {
        this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(this.__isset_bitfield, __SEQUENCEID_ISSET_ID, value);
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case KEYBOARD_TEXT:
                if (value == null) {
                    unsetKeyboardText();
                    return;
                } else {
                    setKeyboardText((String) value);
                    return;
                }
            case SEQUENCE_ID:
                if (value == null) {
                    unsetSequenceId();
                    return;
                } else {
                    setSequenceId(((Integer) value).intValue());
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case KEYBOARD_TEXT:
                return getKeyboardText();
            case SEQUENCE_ID:
                return Integer.valueOf(getSequenceId());
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case KEYBOARD_TEXT:
                return isSetKeyboardText();
            case SEQUENCE_ID:
                return isSetSequenceId();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof KeyboardText) {
            return isEqualTo((KeyboardText) that);
        }
        return false;
    }

    /**
     * Text is compared only when either side has it, and absent on both counts as equal.
     * sequenceId is compared by value regardless of its bit, so two objects with 5 and one cleared
     * bit are still equal.
     */
    public boolean isEqualTo(KeyboardText that) {
        if (that == null) {
            return false;
        }
        boolean this_present_keyboardText = isSetKeyboardText();
        boolean that_present_keyboardText = that.isSetKeyboardText();
        if (this_present_keyboardText || that_present_keyboardText) {
            if (!(this_present_keyboardText && that_present_keyboardText)) {
                return false;
            }
            if (!this.keyboardText.equals(that.keyboardText)) {
                return false;
            }
        }
        if (this.sequenceId != that.sequenceId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, since equal objects always share it; every
        // instance gets the same hash.
        return 0;
    }

    @Override
    public int compareTo(KeyboardText other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetKeyboardText()).compareTo(Boolean.valueOf(other.isSetKeyboardText()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetKeyboardText()) {
                lastComparison = TBaseHelper.compareTo(this.keyboardText, other.keyboardText);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSequenceId()).compareTo(Boolean.valueOf(other.isSetSequenceId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSequenceId()) {
                lastComparison = TBaseHelper.compareTo(this.sequenceId, other.sequenceId);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches to a fresh scheme from the factory registered for this protocol's scheme
        // class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Both fields are always printed, sequenceId even when its bit is clear.
        StringBuilder sb = new StringBuilder("LKeyboardText(");
        sb.append("keyboardText:");
        if (this.keyboardText == null) {
            sb.append("null");
        } else {
            sb.append(this.keyboardText);
        }
        sb.append(", ");
        sb.append("sequenceId:");
        sb.append(this.sequenceId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only keyboardText is checked here; a missing sequenceId is caught by the standard read at
     * STOP.
     */
    public void validate() throws TException {
        if (this.keyboardText == null) {
            throw new TProtocolException("Required field 'keyboardText' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization is routed through the Thrift write over a compact protocol, so the stream
     * holds the compact encoding rather than default field serialization; a TException is rethrown
     * wrapped in IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clearing first means sequenceId's set state comes only from what this read finds.
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
