/*
 * Converts objects to and from JSON with a default Gson. Every fromJson overload catches only
 * JsonSyntaxException, prints its stack trace, logs the raw input under TAG and returns null, so a
 * null result can mean malformed input.
 */
package com.dallatia.camviewplus.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import logging.Logger;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final String TAG ="GsonUtil";
    public static <T> String toJson(T src){
        return getDefaultGson().toJson(src);
    }

    public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
        try {
            return getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG,json.toString());
            return null;
        }
    }

    /**
     * Takes a reflective Type so that generic targets, such as a parameterised list, can be read;
     * a Class cannot express those.
     */
    public static <T> T fromJson(JsonElement json, Type classOfT) {
        try {
            return getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG,json.toString());
            return null;
        }
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG,json);
            return null;
        }
    }

    public static <T> T fromJson(String json, Type classOfT) {
        try {
            return getDefaultGson().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Logger.e(TAG,json);
            return null;
        }
    }

    /**
     * Builds a new Gson with default settings on every call; no instance is cached or shared
     * between calls.
     */
    public static Gson getDefaultGson(){
        return new GsonBuilder().create();
    }
}
