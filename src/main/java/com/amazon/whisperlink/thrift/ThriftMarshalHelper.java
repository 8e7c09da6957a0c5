package com.amazon.whisperlink.thrift;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.DeviceCallback2;
import com.amazon.whisperlink.service.Endpoint;
import com.amazon.whisperlink.util.DeviceUtils;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperplay.thrift.FieldId;
import org.apache.thrift.TException;

import app.whisper.DeviceService;
import serialization.EndpointSerializer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Do the work of marshalling values between Thrift formats and Java Objects
 */

public final class ThriftMarshalHelper {
    private static final String LOG_TAG = "MarshalHelper";

    /**
     * Convert a class type to a TType constant. Note: Enums are represented using the I32 variant
     * so it will lose the typing.
     * 
     * @param classToConvert
     *        The class for some field or return value
     * @return the corresponding TType, or -1 if the type cannot be converted
     */
    public static byte getTType(Type classToConvert) {
        // Returns a TType byte; the order of the checks matters because the last test treats any
        // remaining Class as a STRUCT. Boxed and primitive forms map to the same TType.
        if (Void.class.equals(classToConvert) || void.class.equals(classToConvert)) {
            return TType.VOID;
        }
        if (Boolean.class.equals(classToConvert) || boolean.class.equals(classToConvert)) {
            return TType.BOOL;
        }
        if (Byte.class.equals(classToConvert) || byte.class.equals(classToConvert)) {
            return TType.BYTE;
        }
        if (Double.class.equals(classToConvert) || double.class.equals(classToConvert)) {
            return TType.DOUBLE;
        }
        if (Short.class.equals(classToConvert) || short.class.equals(classToConvert)) {
            return TType.I16;
        }
        if (Integer.class.equals(classToConvert) || int.class.equals(classToConvert)) {
            return TType.I32;
        }
        if (Long.class.equals(classToConvert) || long.class.equals(classToConvert)) {
            return TType.I64;
        }
        // String, byte[] and DeviceService all share STRING on the wire, so a reader has to use
        // the expected Java type to tell them apart.
        if (String.class.equals(classToConvert)) {
            return TType.STRING;
        }
        if (byte[].class.equals(classToConvert)) {
            return TType.STRING;
        }
        if (DeviceService.class.equals(classToConvert)) {
            return TType.STRING;
        }
        // byte[] can also show up as a GenericArrayType when it is reached through generic
        // signatures, so check it here as well as the plain Class case above.
        if (classToConvert instanceof GenericArrayType) {
            final GenericArrayType genType = (GenericArrayType) classToConvert;
            if (genType.getGenericComponentType().equals(byte.class)
                    || genType.getGenericComponentType().equals(Byte.class)) {
                return TType.STRING; // byte[]
            }
        }
        // Only the raw interfaces List, Map and Set are matched. A field declared as ArrayList<X>
        // is a ParameterizedType but not a Class, so it ends up at -1.
        if (classToConvert instanceof ParameterizedType
                && ((ParameterizedType) classToConvert).getRawType().equals(List.class)) {
            return TType.LIST;
        }
        if (classToConvert instanceof ParameterizedType
                && ((ParameterizedType) classToConvert).getRawType().equals(Map.class)) {
            return TType.MAP;
        }
        if (classToConvert instanceof ParameterizedType
                && ((ParameterizedType) classToConvert).getRawType().equals(Set.class)) {
            return TType.SET;
        }
        // Enums have to be tested before the general Class check, or they would be sent as
        // structs.
        if (classToConvert instanceof Class<?>
                && Enum.class.isAssignableFrom((Class<?>) classToConvert)) {
            return TType.I32; // Used to serialize enums.
        }
        if (classToConvert instanceof Class<?>) {
            return TType.STRUCT;
        }
        Log2.info(LOG_TAG, "Unknown Type " + classToConvert
                + " is NOT Class instance, but is:" + classToConvert.getClass());
        if (classToConvert instanceof ParameterizedType) {
            Log2.info(LOG_TAG, "Unknown Type " + classToConvert
                    + " is a parameterized type with raw type "
                    + ((ParameterizedType) classToConvert).getRawType());
        }
        Log2.error(LOG_TAG, "classToTType: Cannot convert to TType.  Type to convert:"
                + classToConvert);
        // -1 never equals a wire type, so callers that compare against it will skip the field.
        return -1;
    }

    /**
     * Reads a value from the stream, based on the field information read before
     * 
     * @param iprot
     *        The inbound protocol
     * @param fieldType
     *        The field type (from the stream)
     * @param expectedType
     *        The java/android type of the value to convert to
     * @return The value read from the protocol in the correct format
     * @throws TException
     *         if there is a parse error.
     */
    public static Object readValue(TProtocol iprot, int fieldType, Type expectedType)
            throws TException {
        return readValueByType(iprot, fieldType, expectedType, null);
    }

    /**
     * Reads one value whose wire type is already known. mechanism is only used for DeviceService
     * strings, and it is null when called through readValue, including inside containers.
     */
    public static Object readValueByType(TProtocol iprot,
            int fieldType, Type expectedType, EndpointSerializer mechanism) throws TException {
        switch (fieldType) {
            case TType.BOOL:
                return iprot.readBool();
            case TType.BYTE:
                return iprot.readByte();
            case TType.DOUBLE:
                return iprot.readDouble();
            case TType.I16:
                return iprot.readI16();
            case TType.I32: // I32 needed to support enums. The value is passed to the enum's findByValue.
                // Match anything that looks like an integer.
                if (expectedType.equals(int.class) || expectedType.equals(Integer.class)) {
                    return iprot.readI32();
                } else { // Could be an enum or Integer.
                    int rawValue = iprot.readI32();
                    try {
                        Method findByVal =
                                ((Class<?>) expectedType).getMethod("findByValue", int.class);
                        if (findByVal != null) {
                            return findByVal.invoke(null, new Integer(rawValue));
                        }
                    } catch (Exception ex) {
                        Log2.error(LOG_TAG, "Exception reading enum", ex);
                    }
                    return null; // null indicates enum was not found or could not be created.
                }
            case TType.I64:
                return iprot.readI64();
            // For DeviceService without a mechanism, this falls through to readBinary, so the
            // caller gets a byte[] rather than a DeviceService.
            case TType.STRING: // also handles byte[]
                if (expectedType.equals(String.class)) { // Match a string.
                    return iprot.readString();
                } else if (expectedType.equals(DeviceService.class)) {
                    if (mechanism != null) {
                        try {
                            return mechanism.deserialize(iprot.readString());
                        } catch (final IOException ioe) {
                            throw new TException("Could not deserialize service endpoint");
                        }
                    }
                    Log2.error(LOG_TAG, "Trying to deserialize endpoint without providing mechanism");
                }
                return org.apache.thrift.TBaseHelper.byteBufferToByteArray(iprot.readBinary()); // Match a byte[].
            case TType.STRUCT:
                return readStruct(iprot, expectedType);
            case TType.MAP:
                return readMap(iprot, expectedType);
            case TType.SET:
                return readSet(iprot, expectedType);
            case TType.LIST:
                return readList(iprot, expectedType);

        }
        // Unhandled wire types such as VOID or STOP read nothing and return null.
        return null;
    }

    /**
     * Read fields based on fieldId.
     * 
     * @param iprot
     *        read from this protocol.
     * @param fieldIds
     *        an array of short fieldIds.
     * @param expectedTypes
     *        an array the expected types of the fields, corresponds to fields in fieldIds.
     * @return the Object[] that was read from the protocol. Corresponding fieldIds and
     *         their types.
     * @throws TException
     *         if there was an issue reading from the protocol.
     */
    public static Object[] readFieldsById(TProtocol iprot, short[] fieldIds, Type[] expectedTypes,
            EndpointSerializer mechanism) throws TException {
        // Fields that are absent from the stream stay null in the returned array, which keeps the
        // same positions as fieldIds.
        Object[] returnFields = new Object[fieldIds.length];
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // Lookup the fieldId in the field map and see if we care about the field
            int targetField = -1;
            // Linear search, so if an id appears twice in fieldIds the first one wins.
            for (int i = 0; i < fieldIds.length; i++) {
                if (fieldIds[i] == field.id) {
                    targetField = i;
                    break;
                }
            }
            // A field whose wire type does not match the expected type is skipped instead of being
            // misread.
            if (targetField != -1 && field.type == ThriftMarshalHelper.getTType(expectedTypes[targetField])) {
                returnFields[targetField] = readValueByType(iprot, field.type, expectedTypes[targetField], mechanism);
            } else {
                // Either we did not find the field, or the type was not what was
                // expected. In either case, skip the field.
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return returnFields;
    }

    /**
     * Read the list from the protocol.
     * 
     * @param iprot
     *        The inbound stream
     * @param expectedType
     *        The parameterized type of the list.
     * @return a List<Object> of the types. Note that this needs some casting to the user type
     */
    private static List<Object> readList(TProtocol iprot,
            Type expectedType) throws TException {
        // Note: We only expect lists of 1 type.
        Type[] t = null;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        }
        if (t == null || t.length != 1) {
            throw new TException("List expects too many types, or is not parameterized");
        }
        TList theList = iprot.readListBegin();
        // A negative size from a malformed stream would otherwise just produce an empty loop, so
        // it is rejected explicitly.
        if (theList.size < 0) {
            throw new TException("Negative list size: " + theList.size);
        }
        List<Object> theReturn = new ArrayList<Object>();
        for (int i = 0; i < theList.size; i++) {
            // Elements are read without a mechanism, so a List<DeviceService> comes back as byte[]
            // elements.
            Object element = readValue(iprot, theList.elemType, t[0]);
            theReturn.add(element);
        }
        iprot.readListEnd();
        return theReturn;
    }

    /**
     * Read map from stream.
     * 
     * @param iprot
     *        the Protocol for incoming data
     * @param expectedType
     *        The parameterized type of the map, giving the key and value types.
     * @return a HashMap<Object, Object> holding the entries read
     * @throws TException
     */
    private static Map<Object, Object> readMap(TProtocol iprot,
            Type expectedType) throws TException {
        // Note: We only expect one key type and one value type.
        Type[] t = null;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        }
        if (t == null || t.length != 2) {
            throw new TException("Map expects too many types, or is not parameterized");
        }
        TMap theMap = iprot.readMapBegin();
        if (theMap.size < 0) {
            throw new TException("Negative map size: " + theMap.size);
        }
        Map<Object, Object> theReturn = new HashMap<Object, Object>();
        // If keys are duplicated on the wire, the later value replaces the earlier one, so the map
        // can end up with fewer entries than theMap.size.
        for (int i = 0; i < theMap.size; i++) {
            Object key = readValue(iprot, theMap.keyType, t[0]);
            Object value = readValue(iprot, theMap.valueType, t[1]);

            theReturn.put(key, value);
        }
        iprot.readMapEnd();
        return theReturn;

    }

    /**
     * Read the set from the protocol.
     * 
     * @param iprot
     *        The inbound stream
     * @param expectedType
     *        The parameterized type of the set.
     * @return a Set<Object> of the types. Note that this needs some casting to the user type
     */
    private static Set<Object> readSet(TProtocol iprot,
            Type expectedType) throws TException {
        // Note: We only expect sets of 1 type.
        Type[] t = null;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        }
        if (t == null || t.length != 1) {
            throw new TException("Set expects too many types, or is not parameterized");
        }
        TSet theSet = iprot.readSetBegin();
        if (theSet.size < 0) {
            throw new TException("Negative set size: " + theSet.size);
        }
        Set<Object> theReturn = new HashSet<Object>();
        // Duplicate elements collapse, so the resulting set can be smaller than theSet.size.
        for (int i = 0; i < theSet.size; i++) {
            Object element = readValue(iprot, theSet.elemType, t[0]);
            theReturn.add(element);
        }
        iprot.readSetEnd();
        return theReturn;
    }

    /**
     * Marshal a Struct off the wire
     * 
     * @param iprot
     *        the protocol to read from
     * @param expectedType
     *        The class that is expected to be returned
     * @return a deserialized object of the expected type
     * @throws TException
     */
    private static Object readStruct(TProtocol iprot,
            Type expectedType) throws TException {
        Class<?> cooked;

        // DeviceCallback2 reads itself with its own read method instead of the reflective path
        // below.
        if (expectedType.equals(DeviceCallback2.class)) {
            Log2.debug(LOG_TAG, "legacy DeviceCallback readStruct marshaling");
            DeviceCallback2 cb = new DeviceCallback2();
            cb.read(iprot);
            return cb;
        }
        cooked = (Class<?>) expectedType;
        Object retVal;
        try {
            // Needs an accessible no-arg constructor. If construction fails, the struct bytes are
            // left unread on the stream.
            retVal = cooked.newInstance();
        } catch (Exception e) {
            Log2.error(LOG_TAG, "Exception reading struct - cannot create class:" + cooked);
            throw new TException("Cannot instanciate " + cooked);
        }

        Field[] fields = cooked.getDeclaredFields();
        FieldId[] ids = new FieldId[fields.length];
        Field isSetField = null;
        for (int i = 0; i < fields.length; ++i) {
            ids[i] = fields[i].getAnnotation(FieldId.class);
            // Generated Thrift structs keep the primitive fields' set flags in this array, and
            // isSetIndex points into it.
            if (isSetField == null && fields[i].getType() == boolean[].class) { // the isset vector, whatever the struct names it
                isSetField = fields[i];
            }
        }
        boolean[] isSetVector = null;
        if (isSetField != null) {
            isSetField.setAccessible(true);
            try {
                isSetVector = (boolean[])isSetField.get(retVal);
            } catch (Exception e) {
                Log2.error(LOG_TAG, "Exception reading struct - cannot get isSet vector");
            }
        }

        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }

            // Lookup the fieldId in the field map and see if we care about the field
            int targetField = -1;
            for (int i = 0; i < fields.length; i++) {
                if (ids[i] != null && ids[i].id() == field.id) {
                    targetField = i;
                    break;
                }
            }

            // Check if the field has the same type as in the annotation
            if (targetField == -1
                    || field.type != ThriftMarshalHelper.getTType(fields[targetField].getGenericType())) {
                // fieldId was not found, or the type was not what we expected
                // Skip the stream until the field is passed
                TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
                continue;
            }

            Type targetType = fields[targetField].getGenericType();
            Object value = readValue(iprot, ThriftMarshalHelper.getTType(targetType), targetType);
            iprot.readFieldEnd();

            try {
                // A set failure is only logged, so the field keeps its default value and its isSet
                // flag is left false.
                fields[targetField].set(retVal, value);
                int index = ids[targetField].isSetIndex();
                if (index >= 0 && isSetVector != null) {
                    isSetVector[index] = true;
                }
            } catch (Exception e) {
                Log2.error(LOG_TAG,
                        "Exception reading struct - cannot set field:" + fields[targetField].getName());
            }
        }
        iprot.readStructEnd();
        if (isSetVector != null) {
            try {
                // Writes back the same array reference that was changed in place above.
                isSetField.set(retVal, isSetVector);
            } catch (Exception e) {
                Log2.error(LOG_TAG,
                        "Exception reading struct - cannot set isSet vector");
            }
        }

        // Validation runs only after all fields are assigned, so required-field checks see the
        // whole struct.
        validateStruct(retVal, cooked);
        return retVal;
    }

    /**
     * Only a TException thrown by validate propagates. A missing or inaccessible validate is
     * logged and the data passes through unvalidated.
     */
    private static void validateStruct(Object struct, Class<?> structClass)
            throws TException {
        try {
            Method validate = structClass.getMethod("validate");
            if (validate != null) {
                validate.invoke(struct);
            }
        } catch (SecurityException e) {
            Log2.error(LOG_TAG,
                    "Exception calling validate.  data unvalidated");
        } catch (NoSuchMethodException e) {
            // Thrown if validate does not exist.
            Log2.warning(LOG_TAG, "No validate method, data unvalidated");
        } catch (IllegalArgumentException | IllegalAccessException e) {
            Log2.error(LOG_TAG, "Exception calling validate.  data unvalidated", e);
        } catch (InvocationTargetException e) {
            // If the exception thrown by validate was a TException propagate this exception.
            Throwable cause = e.getCause();
            if (cause instanceof TException) {
                throw (TException) cause;
            }
            Log2.error(LOG_TAG, "Exception calling validate.  data unvalidated", e);
        }
    }

    /**
     * Write a value to the outbound stream.
     * 
     * @param oprot
     *        The outgoing protocol.
     * @param expectedType
     *        The Class of the value being written
     * @param toWrite
     *        An Object of the correct type
     * @throws TException
     *         on error writing the data
     */

    public static void writeValue(TProtocol oprot, Type expectedType, Object toWrite) throws TException {
        writeValueOptional(oprot, expectedType, toWrite, true);
    }

    public static void writeValueOptional(TProtocol oprot, Type expectedType, Object toWrite,
            boolean performValidation) throws TException {
        writeValueByType(oprot, expectedType, toWrite, performValidation, null);
    }

    /**
     * Dispatches on the Java type, not on the runtime class of toWrite. Primitive cases unbox
     * toWrite, so a null there throws NullPointerException.
     */
    public static void writeValueByType(TProtocol oprot, Type expectedType, Object toWrite,
            boolean performValidation, EndpointSerializer mechanism) throws TException {
        switch (getTType(expectedType)) {
            case TType.BOOL:
                oprot.writeBool((Boolean)toWrite);
                break;
            case TType.BYTE:
                oprot.writeByte((Byte)toWrite);
                break;
            case TType.DOUBLE:
                oprot.writeDouble((Double)toWrite);
                break;
            case TType.I16:
                oprot.writeI16((Short)toWrite);
                break;
            case TType.I32: // I32 used to support enums. (And Ints)
                // Integer values are written directly. Anything else is treated as an enum and
                // written through its getValue(). If that fails, it is logged and a TException is
                // thrown.
                if (toWrite instanceof Integer) {
                    oprot.writeI32((Integer)toWrite);
                } else { // Handle enums.
                    try {
                        Method getVal = ((Class<?>) expectedType).getMethod("getValue");
                        if (getVal != null) {
                            Object rawVal = getVal.invoke(toWrite);
                            oprot.writeI32((Integer) rawVal);
                        }
                    } catch (Exception ex) {
                        Log2.error(LOG_TAG, "Exception reading enum", ex);
                        throw new TException("Could not write enum value", ex);
                    }
                }
                break;
            case TType.I64:
                oprot.writeI64((Long)toWrite);
                break;
            case TType.STRING: // also handles byte[]
                if (toWrite instanceof byte[]) {
                    oprot.writeBinary(java.nio.ByteBuffer.wrap((byte[]) toWrite));
                } else if (toWrite instanceof DeviceService) {
                    if (mechanism == null) {
                        Log2.error(LOG_TAG,
                                "Trying to serialize endpoint without providing mechanism");
                        // Nothing is written for the value, but the field header may already have
                        // been emitted by the caller.
                        break;
                    }
                    try {
                        oprot.writeString(mechanism.serialize((DeviceService)toWrite));
                    } catch (final IOException ioe) {
                        Log2.error(LOG_TAG, "We couldn't write JSON, something went REALLY wrong");
                        throw new TException("Could not serialize service endpoint");
                    }
                } else {
                    // Any other STRING-typed value must be a String, or the cast throws.
                    oprot.writeString((String) toWrite);
                }
                break;
            case TType.STRUCT:
                writeStruct(oprot, expectedType, toWrite, performValidation);
                break;
            case TType.MAP:
                writeMap(oprot, expectedType, (Map<?, ?>) toWrite);
                break;
            case TType.SET:
                writeSet(oprot, expectedType, (Set<?>) toWrite);
                break;
            case TType.LIST:
                writeList(oprot, expectedType, (List<?>) toWrite);
                break;
            default:
                break;
        }
    }

    public static void writeField(TProtocol oprot, short fieldId, Type expectedType,
            Object toWrite, String name) throws TException {
        writeFieldWithMechanism(oprot, fieldId, expectedType, toWrite, name, true, null);
    }

    public static void writeFieldWithMechanism(TProtocol oprot, short fieldId, Type expectedType,
            Object toWrite, String name, boolean performValidation, EndpointSerializer mechanism)
            throws TException {
        TField field;

        // Service endpoints named "DeviceCallback" are sent as the DeviceCallback2 struct, which
        // carries the local device and the endpoint id. This matches what readStruct handles on
        // the receiving side.
        if (toWrite instanceof DeviceService && ((DeviceService) toWrite).getEndpointName().equals("DeviceCallback")) {
            Log2.info(LOG_TAG, "Writing ServiceEndpoint as DeviceCallback");

            Device sender = DeviceUtils.getLocalDevice(false);

            Endpoint e = new Endpoint();
            e.setId(((DeviceService) toWrite).getServiceId());

            final DeviceCallback2 cb = new DeviceCallback2();
            cb.setDevice(sender);
            cb.setEndpoint(e);

            toWrite = cb;
            expectedType = DeviceCallback2.class;
            // The wire type is forced to STRUCT because getTType(DeviceService) would give STRING.
            field = new TField(name + fieldId, TType.STRUCT, fieldId);
        } else {
            field = new TField(name + fieldId, getTType(expectedType), fieldId);
            Log2.debug(LOG_TAG,
                    "Writing Field. Type=" + expectedType + "  TType=" + getTType(expectedType));
        }
        // Null values in Thrift require the field to just not be written.
        if (toWrite != null) {
            oprot.writeFieldBegin(field);
            // Nested values are always validated here, whatever performValidation the outer call
            // was given.
            writeValueByType(oprot, expectedType, toWrite, true, mechanism);
            oprot.writeFieldEnd();
        }
    }

    /**
     * Write a list to the stream
     * 
     * @param oprot
     *        The outgoing protocol
     * @param expectedType
     *        The parameterized type of the list
     * @param toWrite
     *        The List of data we need to write.
     * @throws TException
     *         on error
     */
    @SuppressWarnings("unchecked")
    private static void writeList(TProtocol oprot,
            Type expectedType, List<?> toWrite) throws TException {
        Type[] t;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        } else {
            t = null;
        }
        if (t == null || t.length != 1) { // Java failed to keep our type
            // parameters.
            Log2.debug(LOG_TAG, "List parameters not preserved");
            throw new TException("List has too many types, or is not parameterized");
        }
        // The header count comes from size() and must match the number of elements written after
        // it.
        oprot.writeListBegin(new TList(getTType(t[0]), toWrite.size()));
        for (Object o : toWrite) {
            writeValue(oprot, t[0], o);
        }
        oprot.writeListEnd();
    }

    /**
     * Write map to the outgoing stream.
     * 
     * @param oprot
     *        The protocol to write on
     * @param expectedType
     *        The field descriptor from java. Used to get the parameterized type specifiers for the
     *        objects in this map.
     * @param toWrite
     *        The map to write
     * @throws TException
     */
    @SuppressWarnings("unchecked")
    private static void writeMap(TProtocol oprot,
            Type expectedType, Map<?, ?> toWrite) throws TException {
        Type[] t;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        } else {
            t = null;
        }
        if (t == null || t.length != 2) {
            throw new TException("Map has too many types, or is not parameterized");
        }
        oprot.writeMapBegin(new TMap(getTType(t[0]), getTType(t[1]), toWrite.size()));
        for (Map.Entry<?, ?> e : toWrite.entrySet()) {
            writeValue(oprot, t[0], e.getKey());
            writeValue(oprot, t[1], e.getValue());
        }

        oprot.writeMapEnd();
    }

    /**
     * Writes the Set (java Set container type) and data to the outgoing stream
     * 
     * @param oprot
     *        The outgoing protocol
     * @param expectedType
     *        The parameterized type of the Set
     * @param toWrite
     *        The data in the set
     * @throws TException
     *         Forwards the TException from the protocol.
     */
    @SuppressWarnings("unchecked")
    private static void writeSet(TProtocol oprot,
            Type expectedType, Set<?> toWrite) throws TException {
        Type[] t;
        if (expectedType instanceof ParameterizedType) {
            t = ((ParameterizedType) expectedType).getActualTypeArguments();
        } else {
            t = null;
        }
        if (t == null || t.length != 1) {
            throw new TException("Set has too many types, or is not parameterized");
        }
        oprot.writeSetBegin(new TSet(getTType(t[0]), toWrite.size()));
        for (Object o : toWrite) {
            writeValue(oprot, t[0], o);
        }
        oprot.writeSetEnd();
    }

    /**
     * Write a struct to an outgoing stream.
     * 
     * @param oprot
     *        The protocol to write to.
     * @param expectedType
     *        The class of the struct
     * @param toWrite
     *        An object of the correct type (has an associted TType, and is assumed not null - the
     *        null check is done one call-higher)
     * @param performValidation
     *        Whether to call the struct's validate method first
     * @throws TException
     *         If there is an issue writing the Struct
     */
    private static void writeStruct(TProtocol oprot,
            Type expectedType, Object toWrite, boolean performValidation) throws TException {
        if (expectedType.equals(DeviceCallback2.class)) {
            Log2.debug(LOG_TAG, "legacy DeviceCallback writeStruct marshaling");
            final DeviceCallback2 cb = (DeviceCallback2) toWrite;
            // Writes a copy made from cb rather than cb itself.
            new DeviceCallback2(cb).write(oprot);
            return;
        }
        Class<?> cooked = (Class<?>) expectedType;
        Field[] fields = cooked.getDeclaredFields();
        FieldId ids[] = new FieldId[fields.length];
        // Validation runs before any bytes are written, so a failed struct leaves the stream
        // untouched.
        if (performValidation) {
            validateStruct(toWrite, cooked);
        }
        Field isSetField = null;
        for (int i = 0; i < fields.length; ++i) {
            ids[i] = fields[i].getAnnotation(FieldId.class);
            if (isSetField == null && fields[i].getType() == boolean[].class) { // the isset vector, whatever the struct names it
                isSetField = fields[i];
            }
        }
        boolean[] isSetVector = null;
        if (isSetField != null) {
            isSetField.setAccessible(true);
            try {
                isSetVector = (boolean[])isSetField.get(toWrite);
            } catch (Exception e) {
                Log2.error(LOG_TAG, "Exception writing struct - cannot get isSet vector");
            }
        }
        oprot.writeStructBegin(new TStruct(cooked.getSimpleName()));
        for (int i = 0; i < fields.length; ++i) {
            if (ids[i] != null) {
                int index = ids[i].isSetIndex();
                Object value = null;
                try {
                    value = fields[i].get(toWrite);
                } catch (Exception e) {
                    Log2.error(LOG_TAG,
                            "Exception writing struct - cannot get field:" + fields[i].getName());
                }
                // Thrift uses a special isSet annotation for validation.
                // If isSet exists, disregard the value, otherwise check if the value is null.
                // If the value is null, do no write it.
                boolean write = (index != -1) ? false : value != null;
                if (write || (isSetVector != null && index >= 0 && isSetVector[index])) {
                    writeField(oprot, ids[i].id(), fields[i].getGenericType(), value,
                            fields[i].getName());
                }
            }
        }
        // STOP ends the field list. Readers loop until they see it.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
