/*
 * Wraps another Gson TypeAdapter so that a value which fails to parse is logged and read as null
 * instead of stopping the whole document. Writing is passed straight through to the wrapped
 * adapter.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import logging.Logger
import java.io.IOException

class SafeTypeAdapter<T>(private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {
    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: T?) {
        delegate.write(out, value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): T? {
        try {
            // Any Throwable from the delegate is caught here, not only IOException.
            return delegate.read(reader)
        } catch (t: Throwable) {
            // 记录错误日志
            Logger.logThrowable("GsonUtil", t, t.message)
            // 移动到下一个名称或对象，继续解析
            if (reader?.hasNext() == true) {
                if (reader.peek() == JsonToken.NAME) {
                    reader.nextName()
                } else {
                    reader.skipValue()
                }
            }
            // 返回 null 以避免崩溃
            return null
        }
    }
}
