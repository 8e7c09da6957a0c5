/*
 * Round-trips every listed Thrift struct through three protocol factories, filling each from its
 * own field metadata rather than from hand-written values. fill walks the metadata map and sets
 * each field through setFieldValue. sample builds a value for each wire type, recursing into
 * nested structs and into container element, key and value types. Each struct is serialized with
 * one factory, deserialized into a fresh instance with the same factory, and compared with equals.
 * This exercises both the write and the read path of every field.
 */
package com.amazon.storm.lightning.services.v2;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.junit.Test;

/**
 * Every remote-control struct, with all its fields set, reads back equal through the standard
 * schemes (binary, compact) and the tuple scheme: each field is written and read with the same
 * wire type and in the same order.
 */
public class LightningStructsTest {

    @Test
    public void everyStructRoundTripsThroughStandardAndTupleSchemes() throws Exception {
        // Each class needs a public no-argument constructor for newInstance and a generated
        // metadata map for fill.
        Class<?>[] structs = {Application.class, AppsChange.class, AppsList.class, ControlEvent.class,
                CursorStateEvent.class, EncryptedCursorStateEvent.class, FavoritesChange.class, InputEvent.class,
                KeyEvent.class, KeyboardText.class, Shortcut.class, ShortcutList.class};
        for (Class<?> type : structs) {
            // A new in/out pair is built for every factory, so no state from an earlier round trip
            // carries over into the next.
            for (TProtocolFactory f : new TProtocolFactory[] {new TBinaryProtocol.Factory(),
                    new TCompactProtocol.Factory(), new TTupleProtocol.Factory()}) {
                // in is fully populated and out starts empty. Equality afterwards holds only if
                // every set field survives the serialize/deserialize trip.
                TBase<?, ?> in = fill((TBase<?, ?>) type.newInstance());
                TBase<?, ?> out = (TBase<?, ?>) type.newInstance();
                new TDeserializer(f).deserialize(out, new TSerializer(f).serialize(in));
                // The message names both the struct and the factory class, so a failure points to
                // the exact combination.
                assertEquals(type.getSimpleName() + " via " + f.getClass().getName(), in, out);
            }
        }
    }

    /**
     * Sets every field listed in the class's metadata map, optional ones included, so all of them
     * take part in the encoding. Returns the same struct so sample can nest it as a field value.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static TBase fill(TBase struct) throws Exception {
        Map<? extends TFieldIdEnum, FieldMetaData> meta = FieldMetaData.getStructMetaDataMap(struct.getClass());
        for (Map.Entry<? extends TFieldIdEnum, FieldMetaData> e : meta.entrySet()) {
            struct.setFieldValue(e.getKey(), sample(e.getValue().valueMetaData));
        }
        return struct;
    }

    /**
     * Returns one value per Thrift wire type, boxed in the Java type that setFieldValue casts to.
     * For example, I16 yields a Short 7 and I64 a Long 7, not a plain int. Nested structs are
     * filled recursively.
     */
    private static Object sample(FieldValueMetaData m) throws Exception {
        switch (m.type) {
            case TType.BOOL: return true;
            case TType.BYTE: return (byte) 7;
            case TType.I16: return (short) 7;
            case TType.I32: return 7;
            case TType.I64: return 7L;
            case TType.DOUBLE: return 1.5;
            // Binary fields travel as STRING on the wire. isBinary tells them apart: binary fields
            // take a ByteBuffer, text fields a String.
            case TType.STRING: return m.isBinary() ? ByteBuffer.wrap(new byte[] {1, 2}) : "s";
            case TType.ENUM:
                Object[] values = ((EnumMetaData) m).enumClass.getEnumConstants();
                // The last declared constant. An enum class with no constants would throw here,
                // because the index would be -1.
                return values[values.length - 1];
            case TType.STRUCT: return fill(((StructMetaData) m).structClass.newInstance());
            // Lists and sets hold a single element built by recursing on the element metadata. A
            // list of structs therefore contains one fully filled nested struct.
            case TType.LIST: return new ArrayList<>(Collections.singletonList(sample(((ListMetaData) m).elemMetaData)));
            case TType.SET: return new HashSet<>(Collections.singletonList(sample(((SetMetaData) m).elemMetaData)));
            case TType.MAP:
                Map<Object, Object> map = new HashMap<>();
                // Key and value are sampled separately from their own metadata. One entry is
                // enough to exercise both types.
                map.put(sample(((MapMetaData) m).keyMetaData), sample(((MapMetaData) m).valueMetaData));
                return map;
            // A wire type not handled above fails the test with its numeric code instead of
            // setting a wrong value.
            default: throw new IllegalStateException("type " + m.type);
        }
    }
}
