/*
 * Counts Unicode code points over the whole string with String.codePointCount. Null counts as 0,
 * and an unpaired surrogate counts as one.
 */
package com.module.utils

/**
 * Counts the characters of a text as a person reads them: a character outside the Basic
 * Multilingual Plane (an emoji, for example) counts once, not as its two UTF-16 halves.
 */
object CharCountUtils {
    @JvmStatic
    fun count(text: String?): Int {
        if (text == null) return 0
        return text.codePointCount(0, text.length)
    }
}
