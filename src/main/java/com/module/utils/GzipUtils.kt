/*
 * Gzip-compresses a string's UTF-8 bytes into a byte array and inflates such an array back into a
 * UTF-8 string. Both methods throw IOException on stream errors.
 */
package com.module.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipUtils {
    @Throws(IOException::class)
    fun compress(input: String): ByteArray {
        val outputStream = ByteArrayOutputStream()
        GZIPOutputStream(outputStream).use { gzipOutputStream ->
            gzipOutputStream.write(input.toByteArray())
        }
        // The use block has already closed the gzip stream, which writes its trailer, before the
        // bytes are taken here.
        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun decompress(compressedData: ByteArray): String {
        val inputStream = ByteArrayInputStream(compressedData)
        val stringBuilder = StringBuilder()
        GZIPInputStream(inputStream).use { gzipInputStream ->
            val buffer = gzipInputStream.readBytes()
            stringBuilder.append(String(buffer, Charsets.UTF_8))
        }
        return stringBuilder.toString()
    }
}
