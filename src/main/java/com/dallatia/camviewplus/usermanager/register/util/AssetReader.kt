package com.dallatia.camviewplus.usermanager.register.util

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException

object AssetReader {
    /**
     * get() Reads an asset file into a String
     *
     * @param context
     * @param fileName
     * @return String
     */
    operator fun get(context: Context, fileName: String): String {
        // Throws IOException if the asset is missing; this open is outside the try in read().
        val inputStream = context.assets.open(fileName)
        return read(inputStream)
    }

    /**
     * read() Write Content into String Type
     *
     * @param stream
     * @return String
     */
    fun read(stream: InputStream): String {
        return read(stream, "utf-8")
    }

    /**
     * read() Write Content into String Type according to specific code
     *
     * @param inputStream
     * @param encode
     * @return String, or an empty String when reading fails
     */
    fun read(inputStream: InputStream, encode: String): String {
        // Lines are joined with no separator, so line breaks in the file are dropped from the
        // result.
        var cache = ""
        try {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, encode))
            var str: String
            var line = bufferedReader.readLine()
            while (line != null) {
                str = cache
                line = str + line
                cache = line
                line = bufferedReader.readLine()
            }
            // The stream is closed only on success; when an exception is caught it stays open.
            inputStream.close()
            return cache
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Reached only after a caught encoding or IO error, so callers cannot tell a failed read
        // from an empty file.
        return ""
    }
}
