/*
 * Keeps the reply's "data" as a Gson JsonObject tree, or null when the key is absent; readers take
 * its fields out by key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.JsonObject;

/**
 * The recorder's answer with the extra pictures of an added face. Its data is handed on as the recorder sent it.
 */
public class AIGetExtFacesCallback extends AIMsgId {
    private JsonObject data;

    public JsonObject getData() {
        return data;
    }
}
