/*
 * Thin static wrappers over Android SharedPreferences opened in MODE_PRIVATE. Overloads without a
 * prefsName argument use the "config" file, and the others open the named file. A null context
 * makes reads return the caller's default and makes writes and removals do nothing. Writes go
 * through apply, which updates the in-memory values at once and saves them to disk in the
 * background.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

public class SharedPrefsUtils {

    /**
     * The file used by every overload that has no prefsName parameter.
     */
    private static final String DEFAULT_PREFS_NAME = "config";

    /**
     * Removes every key in the named file, leaving keys in other files untouched.
     */
    public static void clearAll(Context context, String prefsName) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void clearAll(Context context) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * A missing key returns def. A key stored with a different type makes SharedPreferences throw
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String prefsName, String key, boolean def) {
        if (context == null) return def;
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, def);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        if (context == null) return def;
        return context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        if (context == null) return def;
        return context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).getInt(key, def);
    }

    public static int getInt(Context context, String prefsName, String key, int def) {
        if (context == null) return def;
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        if (context == null) return def;
        return context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).getLong(key, def);
    }

    public static long getLong(Context context, String prefsName, String key, long def) {
        if (context == null) return def;
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong(key, def);
    }

    /**
     * Returns null when def is null and the key is absent.
     */
    public static String getString(Context context, String key, String def) {
        if (context == null) return def;
        return context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).getString(key, def);
    }

    public static String getString(Context context, String prefsName, String key, String def) {
        if (context == null) return def;
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, def);
    }

    /**
     * Removes the key whatever type its value has, not only string values.
     */
    public static void removeString(Context context, String key) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void removeString(Context context, String prefsName, String key) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * With a null context the value is silently not stored, and the caller gets no sign of it.
     */
    public static void setBoolean(Context context, String prefsName, String key, boolean value) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void setInt(Context context, String key, int value) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void setInt(Context context, String prefsName, String key, int value) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void setLong(Context context, String prefsName, String key, long value) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    /**
     * Passing a null value to putString removes the key instead of storing null.
     */
    public static void setString(Context context, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences(DEFAULT_PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setString(Context context, String prefsName, String key, String value) {
        if (context == null) return;
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }


}
