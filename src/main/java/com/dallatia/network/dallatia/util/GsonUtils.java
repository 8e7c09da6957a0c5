/*
 * Holds one Gson, created once when the class loads, with the same settings getGsonBuilder hands
 * out. HTML escaping is off, so characters such as < and = are written as they are.
 */
package com.dallatia.network.dallatia.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson the API layer parses and writes its JSON with. getGsonBuilder gives a new builder each
 * time, so callers can register their own type adapters without touching the shared instance.
 */
public class GsonUtils {

    private static final Gson gson = getGsonBuilder().create();

    public static Gson getGson() {
        return gson;
    }

    public static GsonBuilder getGsonBuilder() {
        return new GsonBuilder().disableHtmlEscaping();
    }
}
