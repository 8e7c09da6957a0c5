/*
 * Stand-in for the WhisperLink SDK's string helper (com.amazon.whisperlink.util.StringUtils).
 */
package com.amazon.whisperlink.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
