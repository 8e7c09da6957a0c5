/*
 * Converts between objects and JSON through one shared Gson built once by getNonEmptyGson. The
 * reified helpers capture generic types such as List<T> with an anonymous TypeToken subclass and
 * pass them to the Type-based overloads.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private var _gson: Gson = getNonEmptyGson()

inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type

fun <T> fromJson(json: String, type: Type): T = _gson.fromJson(json, type)

@JvmName("fromJsonExt")
fun <T> String.fromJson(type: Type): T = _gson.fromJson(this, type)

inline fun <reified T> String.fromJson(): T = fromJson(typeToken<T>())

fun getNonEmptyGson(): Gson {
    val builder = GsonBuilder().apply {
        registerTypeAdapterFactory(SafeTypeAdapterFactory())
        registerTypeAdapter(String::class.java, StringTypeAdapter())
    }
    return builder.disableHtmlEscaping().create()
}

fun <T> toJson(data: T): String = _gson.toJson(data)

@JvmName("toJsonExt")
fun <T> T.toJson(): String = _gson.toJson(this)
