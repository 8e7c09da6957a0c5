/*
 * When registered with Gson, this factory wraps the adapter Gson would otherwise choose for each
 * type in a SafeTypeAdapter.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class SafeTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory itself, which stops the wrapper from wrapping
        // itself without end.
        val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
        return SafeTypeAdapter<T>(delegate)
    }
}
