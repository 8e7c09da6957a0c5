/*
 * Limits text input by UTF-8 byte count rather than character count, following the InputFilter
 * contract: null accepts the edit, "" rejects it, and a prefix inserts only that part. For each
 * edit it measures the bytes left once the replaced range is removed, then accepts, rejects or
 * trims the source to fit. With supportEmoji false, a source whose first char is flagged by
 * isEmojiCharacter is rejected whenever it does not fit whole.
 */
package com.module.utils.inputfilter

import android.text.InputFilter
import android.text.Spanned
import java.nio.charset.Charset

/**
 * 输入框按字节限制长度，传入限制字节长度、是否支持表情
 * maxLen         限制字节长度
 * supportEmoji   false 不支持表情 true支持
 */
class InputByteLengthFilter(
    private val maxLen: Int,
    private val supportEmoji: Boolean = false
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        if (source == null || dest == null) {
            return null
        }
        // 替换内容与原内容相同，直接返回
        val destContent = dest.subSequence(dstart, dend).toString()
        val srcContent = source.subSequence(start, end).toString()
        // Replacing text with identical text changes no length, so it is accepted as is.
        if (destContent == srcContent) {
            return null
        }
        // The text left outside the replaced range already fills maxLen: nothing more fits.
        if (getByteLen(dest.toString()) - getByteLen(destContent) >= this.maxLen) {
            return ""
        }

        // 剩余可输入的字节长度（去掉被替换的选中内容后），不足则return ""
        val length = maxLen - (getByteLen(dest.toString()) - getByteLen(destContent))
        if (!(length > 0)) {
            return ""
        }
        if (getByteLen(srcContent) <= length) {
            return null
        }
        val singleContent: String = srcContent.substring(0, 1)
        // If even the first char cannot fit, the whole source is rejected; e.g. with 2 bytes left,
        // "中文" is dropped because "中" takes 3.
        if (getByteLen(singleContent) > length) {
            return ""
        }
        // 删除表情
        if (!this.supportEmoji) {
            val srcChars: CharArray = srcContent.toCharArray()
            if (this.isEmojiCharacter(srcChars[0])) {
                return ""
            }
        }
        // A source that exceeds the room is cut to its longest prefix that fits.
        if (getByteLen(srcContent) > length && srcContent.length > 1) {
            val textLen: Int = srcContent.length
            // Grows the prefix one char at a time and returns the last one that fit; e.g. with 6
            // bytes left, "a中文" (7 bytes) tries "a中" (4), then "a中文" (7), and returns "a中". A
            // return always happens by the full string, since the whole source is known to exceed
            // length.
            for (index in 0 until textLen) {
                val subContent = srcContent.substring(0, index + 2)
                if (getByteLen(subContent) > length) {
                    return srcContent.substring(0, index + 1)
                }
            }
        }
        return null
    }

    /**
     * 计算字符串的UTF-8字节长度
     */
    private fun getByteLen(content: String): Int {
        // UTF-8 sizes: ASCII takes 1 byte, CJK 3 and a surrogate pair 4.
        val charset = Charset.forName("UTF-8")
        val contentBytes = content.toByteArray(charset)
        return contentBytes.size
    }

    /**
     * 是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    private fun isEmojiCharacter(codePoint: Char): Boolean {
        // A UTF-16 unit counts as emoji when it falls outside the listed ranges: the surrogate
        // halves 0xD800–0xDFFF, which form characters beyond the BMP such as most emoji, as well
        // as 0xFFFE, 0xFFFF and control chars other than NUL, tab, LF and CR.
        return !(codePoint.code == 0x0 ||
                codePoint.code == 0x9 ||
                codePoint.code == 0xA ||
                codePoint.code == 0xD ||
                codePoint.code >= 0x20 && codePoint.code <= 0xD7FF ||
                codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD ||
                codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
    }
}
