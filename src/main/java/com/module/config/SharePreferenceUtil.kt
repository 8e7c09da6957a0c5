/*
 * Wraps Android SharedPreferences so callers can store and read primitives, string sets and string
 * lists in a named private preferences file with one call. Each method opens the file with
 * getSharedPreferences(fileName, MODE_PRIVATE), and each write commits with apply(). With a null
 * Context, writes do nothing and reads return the given default. The typed getter or setter is
 * chosen at run time from the type of the value or default, and string lists are kept as Gson JSON
 * strings.
 */
package com.module.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object SharePreferenceUtil {
    /**
     * Only String, Boolean, Int, Long and Float are written. Any other type, or a null context,
     * returns without writing.
     */
    fun putValue(context: Context?, fileName: String, key: String, value: Any) {
        val isString = value is String
        if (isString || value is Boolean || value is Int || value is Long || value is Float) {
            if (context != null) {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                var editor: SharedPreferences.Editor
                if (isString) {
                    editor = sharedPreferences.edit().putString(key, value as String)
                } else if (value is Boolean) {
                    editor = sharedPreferences.edit().putBoolean(key, (value as Boolean))
                } else if (value is Int) {
                    editor = sharedPreferences.edit().putInt(key, (value as Int))
                } else if (value is Long) {
                    editor = sharedPreferences.edit().putLong(key, (value as Long))
                } else {
                    if (value !is Float) {
                        return
                    }
                    editor = sharedPreferences.edit().putFloat(key, (value as Float))
                }
                // apply() updates the in-memory copy at once and writes to disk in the background,
                // so a read right after this call already sees the new value.
                editor.apply()
            }
        }
    }

    /**
     * The run-time type of the default picks the getter. For example, getValue(ctx, f, "k", 0L)
     * calls getLong, while a default of 0 would call getInt, which throws ClassCastException if
     * "k" holds a Long. An unsupported default type, or a null context, returns the default
     * unchanged.
     */
    fun <T : Comparable<*>> getValue(
        context: Context?,
        fileName: String,
        key: String,
        defaultValue: T
    ): T {
        val isString = defaultValue is String
        if (isString || defaultValue is Boolean || defaultValue is Int || defaultValue is Long || defaultValue is Float) {
            if (context != null) {
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                if (isString) {
                    // With a missing key, getString returns the default string itself.
                    return sharedPreferences.getString(
                        key,
                        defaultValue as String?
                    ) as T
                } else {
                    if (defaultValue is Boolean) {
                        return sharedPreferences.getBoolean(
                            key,
                            (defaultValue as Boolean)
                        ) as T
                    }
                    if (defaultValue is Int) {
                        return sharedPreferences.getInt(key, (defaultValue as Int)) as T
                    }
                    if (defaultValue is Long) {
                        return sharedPreferences.getLong(
                            key,
                            (defaultValue as Long)
                        ) as T
                    }
                    if (defaultValue is Float) {
                        return sharedPreferences.getFloat(
                            key,
                            (defaultValue as Float)
                        ) as T
                    }
                }
            }
        }
        return defaultValue
    }

    fun removeValue(context: Context?, fileName: String, key: String) {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(key).apply()
        }
    }

    /**
     * clear() empties the whole named file, including keys written through any other helper that
     * uses the same file name.
     */
    fun clearPreferences(context: Context?, fileName: String) {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().clear().apply()
        }
    }

    /**
     * The returned set may be the stored instance, so edit a copy and write it back with
     * putStringSet2.
     */
    fun getStringSet2(
        context: Context?,
        fileName: String,
        key: String,
        defaultValue: Set<String?>?
    ): Set<String?>? {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            return sharedPreferences.getStringSet(key, defaultValue)
        } else {
            return defaultValue
        }
    }

    fun putStringSet2(
        context: Context?,
        fileName: String,
        key: String,
        values: Set<String?>?
    ) {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            sharedPreferences.edit().putStringSet(key, values).apply()
        }
    }

    fun getStringList(
        context: Context?, fileName: String, key: String,
        defaultValue: List<String?>?
    ): List<String?>? {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val gson = Gson()
            // A missing key yields "", which Gson parses to null, so the caller's default is
            // returned. Malformed JSON throws JsonSyntaxException out of this method.
            val json = sharedPreferences.getString(key, "")
            // The TypeToken subclass keeps the generic List<String?> type past erasure, so Gson
            // builds a list of strings.
            val type: Type = ListTypeToken().type
            val re = gson.fromJson<List<String?>>(json, type)
            return re ?: return defaultValue
        } else {
            return defaultValue
        }
    }

    fun putStringList(
        context: Context?,
        fileName: String,
        key: String,
        values: List<String?>?
    ) {
        if (context != null) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val gson = Gson()
            // A null list is written as the JSON text "null", which reads back as null and so
            // yields the caller's default in getStringList.
            sharedPreferences.edit().putString(key, gson.toJson(values)).apply()
        }
    }

    private class ListTypeToken : TypeToken<List<String?>?>()
}
