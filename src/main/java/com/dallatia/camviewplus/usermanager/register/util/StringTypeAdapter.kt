/*
 * Handles String fields strictly: an empty or null string is written as JSON null, and reading
 * accepts only a JSON string token.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        out?.run {
            // Example: "" and null are both written as null, while "abc" is written as "abc".
            if (value?.isEmpty() != false) nullValue() else this.value(value)
        }
    }

    override fun read(jsonReader: JsonReader?): String {
        if (jsonReader == null) {
            return ""
        }
        val token = jsonReader.peek()
        if (token == JsonToken.STRING) {
            return jsonReader.nextString()
        } else {
            // Numbers, booleans and JSON null all throw here instead of being converted to text.
            throw IllegalStateException("need String, but Unexpected token: $token")
        }
    }
}
