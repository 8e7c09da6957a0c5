/*
 * Keeps the reply's "data" as a JsonObject tree, or null when the key is absent, for callers to
 * read by key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonObject;

/**
 * The recorder's heat map statistics of a channel. Its data is handed on as the recorder sent it.
 */
public class AIGetHeatMapStatistics extends AIMsgId {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
