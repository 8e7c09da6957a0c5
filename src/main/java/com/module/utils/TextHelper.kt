/*
 * Measures UTF-8 byte length, giving 0 for null. Also drops the characters at positions 0, 3, 6
 * and so on of a URL-safe Base64 encoding, so an encoded "abcdef" becomes "bcef".
 */
package com.module.utils

import java.io.IOException
import java.nio.charset.StandardCharsets

fun getUtf8ByteLength(text: String?): Int {
    return text?.toByteArray(StandardCharsets.UTF_8)?.size ?: 0
}

/**
 * 将字符串编码后，删除每三个字符中的第一个字符
 */
@Throws(IOException::class)
fun removeEveryThirdChar(text: String?): String? {
    if (text == null) {
        return null
    }
    val words = Base64Util.encodeStringUrlSafe(text)
    // 创建一个新的字符串，只包含每三个字符之间的字符
    return words.filterIndexed { index, _ -> index % 3 != 0 }
}
