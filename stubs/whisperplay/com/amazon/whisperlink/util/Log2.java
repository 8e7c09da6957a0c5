/*
 * Stand-in for the Amazon WhisperLink SDK's logger (com.amazon.whisperlink.util.Log2): tagged
 * messages at debug/info/notice/warning/error level, handed on to android.util.Log.
 */
package com.amazon.whisperlink.util;

public final class Log2 {
    private Log2() {
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable cause) {
        android.util.Log.d(tag, message, cause);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable cause) {
        android.util.Log.i(tag, message, cause);
    }

    public static void notice(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }

    public static void warning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warning(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }

    public static void warningWithCause(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }

    public static void errorWithCause(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }
}
