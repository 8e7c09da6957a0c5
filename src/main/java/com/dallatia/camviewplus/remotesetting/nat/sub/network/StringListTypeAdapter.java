/*
 * Gson adapter between a JSON array and a List<String>. write emits each item as a JSON string, or
 * the whole value as null. read accepts null or an array and drops any other element kinds, so the
 * list can be shorter than the array and positions need not match.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array of the device's range reply as a list of strings: numbers and booleans are
 * taken as their text, null stays null, nested objects and arrays are skipped.
 */
public class StringListTypeAdapter extends TypeAdapter<List<String>> {

    @Override
    public void write(JsonWriter out, List<String> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (String item : value) {
            out.value(item);
        }
        out.endArray();
    }

    @Override
    public List<String> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<String> list = new ArrayList<>();
        // Any top-level value other than null or an array makes beginArray throw.
        in.beginArray();
        while (in.hasNext()) {
            JsonToken token = in.peek();
            if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                // For a NUMBER token, nextString gives the number's text as it appears in the JSON
                // rather than a reformatted double.
                list.add(in.nextString());
            } else if (token == JsonToken.BOOLEAN) {
                list.add(String.valueOf(in.nextBoolean()));
            } else if (token == JsonToken.NULL) {
                in.nextNull();
                list.add(null);
            } else {
                in.skipValue();
            }
        }
        in.endArray();
        return list;
    }
}
