/*
 * Gson fills data from the message's "data" member and keeps it as a raw JsonObject, which is not
 * turned into typed fields.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonObject;

/**
 * The recorder's answer to comparing a picture against the added faces. Its data is handed on as the recorder sent it.
 */
public class AIAddCompareFacesCallback extends AIMsgId {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
