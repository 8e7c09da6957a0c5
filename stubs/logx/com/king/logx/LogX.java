/*
 * Stand-in for jenly's logx library (com.github.jenly1314:logx, class com.king.logx.LogX), which is
 * not served here. Only the static methods that camera-scan 1.2.0's classes call are present:
 * d(String, Object...), w(Throwable), e(Throwable) and e(Throwable, String, Object...). Each one
 * formats its message and writes it to android.util.Log under the tag "LogX".
 */
package com.king.logx;

import android.util.Log;

import java.util.IllegalFormatException;

public final class LogX {

    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, t == null ? "null" : String.valueOf(t.getMessage()), t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    /** Formats like String.format when arguments are given; a bad pattern logs the raw text. */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            return message;
        }
    }
}
