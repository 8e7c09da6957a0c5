/*
 * Wraps java.util.Base64 behind an IOException-throwing API: null input and undecodable text both
 * surface as IOException.
 */
package com.dallatia.camviewplus.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Base64 text for StringHelper's URL-safe helpers.
 */
public class Base64 {
    /** Encode with the URL- and file-name-safe alphabet ('-' and '_' for '+' and '/'). */
    public static final int URL_SAFE = 16;

    public static String encodeBytes(byte[] source, int options) throws IOException {
        if (source == null) {
            throw new IOException("Cannot serialize a null array.");
        }
        // URL_SAFE is a bit flag: only that bit of options is tested and other bits are ignored.
        // Both encoders keep the '=' padding.
        java.util.Base64.Encoder encoder = (options & URL_SAFE) != 0
                ? java.util.Base64.getUrlEncoder() : java.util.Base64.getEncoder();
        return encoder.encodeToString(source);
    }

    public static byte[] decode(String text) throws IOException {
        if (text == null) {
            throw new IOException("Input string was null.");
        }
        try {
            // The basic decoder rejects line breaks and characters outside its alphabet; its
            // IllegalArgumentException is rethrown as IOException with the same message. Non-ASCII
            // characters become '?' here and are rejected.
            return java.util.Base64.getDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
