/*
 * Fixes the shape of a snapped-object reply before binding it. It copies the tree, rewrites the
 * "SnapedObjInfo" key under "data" as an array of only its object records, and lets a plain Gson
 * map the result. Any other shape of "data" passes through unchanged.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads an AIGetSnapedObjectsCallback. The recorder sends "SnapedObjInfo" as an array of records, as a single
 * record when it found one, or leaves entries null; the list always comes out as a list of the
 * records present.
 */
public class AIGetSnapedObjectsCallbackDeserializer implements JsonDeserializer<AIGetSnapedObjectsCallback> {

    /**
     * Uses a plain Gson rather than the context, which would route the same type back to this
     * deserializer.
     */
    private final Gson gson = new Gson();

    @Override
    public AIGetSnapedObjectsCallback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        // Works on a deep copy, so the caller's tree is not changed.
        JsonObject root = json.getAsJsonObject().deepCopy();
        if (root.has("data") && root.get("data").isJsonObject()) {
            JsonObject data = root.getAsJsonObject("data");
            JsonElement info = data.get("SnapedObjInfo");
            // For example, [{a}, null, "x", {b}] becomes [{a}, {b}], a single {a} becomes [{a}],
            // and a value that is missing or null becomes [].
            JsonArray records = new JsonArray();
            if (info != null && info.isJsonArray()) {
                for (JsonElement record : info.getAsJsonArray()) {
                    if (record != null && record.isJsonObject()) {
                        records.add(record);
                    }
                }
            } else if (info != null && info.isJsonObject()) {
                records.add(info);
            }
            data.add("SnapedObjInfo", records);
        }
        return gson.fromJson(root, AIGetSnapedObjectsCallback.class);
    }
}
