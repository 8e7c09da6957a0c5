/*
 * Gives each subclass a held JSON tree. The Factory, named by the subclasses' JsonAdapter
 * annotations, parses the whole incoming value into that tree on read and writes the tree back
 * unchanged on write. Between the two, getInt and putInt let subclasses read or set single
 * numbers.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A part of a recorder's AI message the app passes on without reading all of it (a face group's
 * policy settings and alarm outputs, a channel's AI settings): it keeps the JSON the recorder
 * sent, so what is saved back carries the parts the app does not change as they came.
 */
public abstract class RawJsonBean {

    /**
     * Package-private and starts as JSON null, so getInt returns 0 and putInt starts a fresh
     * object until a value has been read.
     */
    JsonElement json = JsonNull.INSTANCE;

    /** A number of the held JSON object; 0 where it is absent. */
    protected int getInt(String key) {
        JsonElement value = json.isJsonObject() ? json.getAsJsonObject().get(key) : null;
        // A string value is parsed as a number and throws if it is not one; a decimal such as 2.7
        // gives 2.
        return value == null || !value.isJsonPrimitive() ? 0 : value.getAsInt();
    }

    /** Sets a number of the held JSON object, the rest staying as it came. */
    protected void putInt(String key, int value) {
        // A held array or primitive is replaced by an empty object, so its earlier contents are
        // lost.
        if (!json.isJsonObject()) {
            json = new com.google.gson.JsonObject();
        }
        // Replaces the key's value if the key is present and adds it otherwise; the other keys
        // stay as they were.
        json.getAsJsonObject().addProperty(key, value);
    }

    /** The (de)serializer of every RawJsonBean: the JSON as it came. */
    public static class Factory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final Class<? super T> raw = type.getRawType();
            return (TypeAdapter<T>) new TypeAdapter<RawJsonBean>() {
                @Override
                public void write(JsonWriter out, RawJsonBean value) throws IOException {
                    // A null bean is written as JSON null.
                    gson.toJson(value == null ? JsonNull.INSTANCE : value.json, out);
                }

                @Override
                public RawJsonBean read(JsonReader in) throws IOException {
                    try {
                        // Creates the annotated subclass through its no-argument constructor; a
                        // class without one, or an abstract class, fails with an IOException.
                        RawJsonBean bean = (RawJsonBean) raw.getDeclaredConstructor().newInstance();
                        bean.json = JsonParser.parseReader(in);
                        return bean;
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            };
        }
    }
}
