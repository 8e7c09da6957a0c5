/*
 * Keeps the reply's "data" as a JsonObject tree, or null when the key is absent, so callers read
 * its fields by key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonObject;

/**
 * The recorder's cross-counting (people/vehicle counting) statistics of a channel. Its data is handed on as the recorder sent it.
 */
public class AiGetCcStatistics extends AIMsgId {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
