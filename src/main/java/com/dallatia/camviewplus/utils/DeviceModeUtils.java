/*
 * Matches the upper-cased build model against fixed model prefixes.
 */
package com.dallatia.camviewplus.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Phone model checks for decoder limits.
 */
public class DeviceModeUtils {

    /**
     * True on a Samsung Galaxy S21 (models SM-G991/G996/G998), whose hardware decoder serves only
     * a few streams at once.
     */
    public static boolean isS21Mode() {
        // A null model becomes empty text and matches nothing. Locale.US keeps upper-casing free
        // of locale-specific mappings, so "sm-g991u" still matches by prefix.
        String model = Build.MODEL == null ? "" : Build.MODEL.toUpperCase(Locale.US);
        return model.startsWith("SM-G991") || model.startsWith("SM-G996") || model.startsWith("SM-G998");
    }
}
