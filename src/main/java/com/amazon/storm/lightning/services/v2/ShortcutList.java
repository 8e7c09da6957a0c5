/*
 * Holds one required list of Shortcut structs and moves it to and from Thrift protocols and Java
 * serialization. Both read and write look up a scheme object in the static schemeFactories map by
 * the protocol's scheme class. The standard scheme writes a tagged field followed by a stop marker
 * and skips unknown fields on read, while the tuple scheme writes only an element count and the
 * elements. The list counts as set exactly when the field is non-null, and validate, called by the
 * standard scheme on both read and write, rejects a null list. Java serialization goes through the
 * same write and read using a compact protocol.
 */
package com.amazon.storm.lightning.services.v2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.TFieldRequirementType;

public class ShortcutList implements org.apache.thrift.TBase<ShortcutList, ShortcutList._Fields>, Serializable, Cloneable {

    /**
     * Name passed to writeStructBegin by the standard scheme; the same name prefixes the toString
     * output.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LShortcutList");
    /**
     * Field header for the list, with id 1 and type LIST; the id has to match the case 1 branch in
     * the standard scheme's read and in findByThriftId.
     */
    private static final org.apache.thrift.protocol.TField shortcutsFieldDesc = new org.apache.thrift.protocol.TField("shortcuts", TType.LIST, (short)1);

    private static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemeFactories = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();

    static {
        // The read and write methods choose a scheme by the class returned from the protocol's
        // getScheme(). Any class not registered here gives null and a NullPointerException.
        schemeFactories.put(org.apache.thrift.scheme.StandardScheme.class, new ShortcutListStandardSchemeFactory());
        schemeFactories.put(org.apache.thrift.scheme.TupleScheme.class, new ShortcutListTupleSchemeFactory());
    }

    /**
     * Public and mutable. Null means unset, and both the standard scheme and validate treat null
     * as a missing required field.
     */
    public List<Shortcut> shortcuts; // required

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        SHORTCUTS((short)1, "shortcuts");

        /**
         * Filled once in the static block from every constant's field name, so findByName resolves
         * "shortcuts" and returns null for any other name.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Only id 1 maps to a constant; any other id, such as 2, yields null here and an
            // exception in findByThriftIdOrThrow.
            switch(fieldId) {
                case 1: // SHORTCUTS
                    return SHORTCUTS;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        @Override
        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Marks the field REQUIRED and describes it as a list of Shortcut structs; the static block
     * also registers this map under ShortcutList.class in Thrift's global metadata registry.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SHORTCUTS, new org.apache.thrift.meta_data.FieldMetaData("shortcuts", TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.ListMetaData(TType.LIST,
                        new org.apache.thrift.meta_data.StructMetaData(TType.STRUCT, Shortcut.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ShortcutList.class, metaDataMap);
    }

    public ShortcutList() {
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes the caller makes to
     * that list show up here; a null argument leaves the field unset.
     */
    public ShortcutList(
            List<Shortcut> shortcuts)
    {
        this();
        this.shortcuts = shortcuts;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ShortcutList(ShortcutList other) {
        // An unset source stays unset in the copy. Otherwise a fresh ArrayList is filled with a
        // new Shortcut built from each element, so the copy does not share the list with other.
        if (other.isSetShortcuts()) {
            List<Shortcut> __this__shortcuts = new ArrayList<Shortcut>();
            for (Shortcut other_element : other.shortcuts) {
                __this__shortcuts.add(new Shortcut(other_element));
            }
            this.shortcuts = __this__shortcuts;
        }
    }

    @Override
    public ShortcutList deepCopy() {
        return new ShortcutList(this);
    }

    @Override
    public void clear() {
        this.shortcuts = null;
    }

    /**
     * Returns 0 for an unset list as well as an empty one; isSetShortcuts is what tells the two
     * apart.
     */
    public int shortcutsSize() {
        return (this.shortcuts == null) ? 0 : this.shortcuts.size();
    }

    /**
     * Returns null, not an empty iterator, when the list is unset, so callers check before
     * iterating.
     */
    public Iterator<Shortcut> shortcutsIterator() {
        return (this.shortcuts == null) ? null : this.shortcuts.iterator();
    }

    /**
     * Creates the list on the first add, which also makes the field count as set.
     */
    public void addToShortcuts(Shortcut elem) {
        if (this.shortcuts == null) {
            this.shortcuts = new ArrayList<Shortcut>();
        }
        this.shortcuts.add(elem);
    }

    /**
     * Returns the live list, so changes made through it alter this struct.
     */
    public List<Shortcut> getShortcuts() {
        return this.shortcuts;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ShortcutList setShortcuts(List<Shortcut> shortcuts) {
        this.shortcuts = shortcuts;
        return this;
    }

    public void unsetShortcuts() {
        this.shortcuts = null;
    }

    /** Returns true if field shortcuts is set (has been assigned a value) and false otherwise */
    public boolean isSetShortcuts() {
        return this.shortcuts != null;
    }

    /**
     * Passing true has no effect because being set is derived only from the field being non-null;
     * passing false clears the list.
     */
    public void setShortcutsIsSet(boolean value) {
        if (!value) {
            this.shortcuts = null;
        }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SHORTCUTS:
                if (value == null) {
                    unsetShortcuts();
                } else {
                    setShortcuts((List<Shortcut>)value);
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SHORTCUTS:
                return getShortcuts();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SHORTCUTS:
                return isSetShortcuts();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ShortcutList)
            return this.equalsShortcutList((ShortcutList)that);
        return false;
    }

    /**
     * Two unset lists are equal, one set and one unset are not, and two set lists are compared
     * with List.equals, so element order and each Shortcut's equals decide the result.
     */
    public boolean equalsShortcutList(ShortcutList that) {
        if (that == null)
            return false;

        boolean this_present_shortcuts = true && this.isSetShortcuts();
        boolean that_present_shortcuts = true && that.isSetShortcuts();
        if (this_present_shortcuts || that_present_shortcuts) {
            if (!(this_present_shortcuts && that_present_shortcuts))
                return false;
            if (!this.shortcuts.equals(that.shortcuts))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ShortcutList other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ShortcutList typedOther = other;

        lastComparison = Boolean.valueOf(isSetShortcuts()).compareTo(typedOther.isSetShortcuts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShortcuts()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shortcuts, typedOther.shortcuts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // A new scheme object is made on every call from the factory registered for the protocol's
        // scheme class; TTupleProtocol reports the tuple scheme, and other protocols report the
        // standard scheme.
        schemeFactories.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Reads the TObject from the given input stream using the scheme specified by the protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization fills this object from the stream using Thrift's compact
            // encoding; a Thrift failure is rethrown as IOException to fit the serialization
            // contract.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        schemeFactories.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Writes the TObject using the specified protocol.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Mirrors readObject: the struct is written in compact encoding, so a stream
            // round-trips only through this pair of methods.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new IOException(te);
        }
    }

    @Override
    public String toString() {
        // For example, an empty list prints as LShortcutList(shortcuts:[]) and an unset one as
        // LShortcutList(shortcuts:null).
        StringBuilder sb = new StringBuilder("LShortcutList(");

        sb.append("shortcuts:");
        if (this.shortcuts == null) {
            sb.append("null");
        } else {
            sb.append(this.shortcuts);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme after reading and before writing; the tuple scheme does not
     * call it.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for required fields
        if (shortcuts == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'shortcuts' was not present! Struct: " + toString());
        }
    }

    private static class ShortcutListStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ShortcutListStandardScheme getScheme() {
            return new ShortcutListStandardScheme();
        }
    }

    private static class ShortcutListStandardScheme extends org.apache.thrift.scheme.StandardScheme<ShortcutList> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol iprot, ShortcutList struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                // Reads field headers until the STOP marker. Fields may arrive in any order, and a
                // repeated id 1 replaces the list read earlier.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SHORTCUTS
                        // A field with id 1 but a type other than LIST is skipped rather than
                        // rejected; if no valid list arrives, validate fails at the end.
                        if (schemeField.type == TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                // The header's size presizes the list and bounds the loop; each
                                // element is a Shortcut that reads itself from the same protocol.
                                struct.shortcuts = new ArrayList<Shortcut>(listHeader.size);
                                for (int i = 0; i < listHeader.size; ++i)
                                {
                                    Shortcut element;
                                    element = new Shortcut();
                                    element.read(iprot);
                                    struct.shortcuts.add(element);
                                }
                                iprot.readListEnd();
                            }
                            struct.setShortcutsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Unknown field ids are skipped, so data with extra fields still parses.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol oprot, ShortcutList struct) throws org.apache.thrift.TException {
            // Validating first means a null list throws before anything is written.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.shortcuts != null) {
                oprot.writeFieldBegin(shortcutsFieldDesc);
                {
                    // The list header records element type STRUCT and the count, which tells the
                    // reader how many Shortcut structs follow.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList(TType.STRUCT, struct.shortcuts.size()));
                    for (Shortcut shortcut : struct.shortcuts)
                    {
                        shortcut.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class ShortcutListTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        @Override
        public ShortcutListTupleScheme getScheme() {
            return new ShortcutListTupleScheme();
        }
    }

    private static class ShortcutListTupleScheme extends org.apache.thrift.scheme.TupleScheme<ShortcutList> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, ShortcutList struct) throws org.apache.thrift.TException {
            // The tuple encoding has no field headers or stop marker: it is an i32 count followed
            // by that many Shortcut structs, so reader and writer have to agree on this layout
            // exactly.
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            {
                org.apache.thrift.protocol.TList listHeader = new org.apache.thrift.protocol.TList(TType.STRUCT, iprot.readI32());
                struct.shortcuts = new ArrayList<Shortcut>(listHeader.size);
                for (int i = 0; i < listHeader.size; ++i)
                {
                    Shortcut element;
                    element = new Shortcut();
                    element.read(iprot);
                    struct.shortcuts.add(element);
                }
            }
            // The list is always assigned above, so it counts as set after any tuple read, even
            // with a count of 0.
            struct.setShortcutsIsSet(true);
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, ShortcutList struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            {
                // Writes the element count and then each element; unlike the standard scheme, this
                // path does not call validate.
                oprot.writeI32(struct.shortcuts.size());
                for (Shortcut shortcut : struct.shortcuts)
                {
                    shortcut.write(oprot);
                }
            }
        }

    }

}
