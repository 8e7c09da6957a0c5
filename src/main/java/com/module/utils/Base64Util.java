/*
 * Static helpers built on FileIoUtil: decoding a space-separated credential pair, converting
 * between standard and URL-safe Base64, and wrappers for reading and writing files. Every helper
 * catches IOException and prints its stack trace. Instead of throwing, it returns null, an empty
 * string or nothing, so callers must check the result.
 */
package com.module.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;

public class Base64Util {
    private static final String TAG = "Base64Util";

    /**
     * Expects exactly two chunks split on single spaces, such as a scheme word followed by an
     * encoded token. The second chunk is decoded and split on ':'. Any other chunk count, or a
     * decode failure, returns null. A decoded value without ':' gives a one-element array, and
     * extra colons give more than two elements.
     */
    @Nullable
    public static String[] parseEncodedPair(@NonNull String encodedStr) {
        String[] chunks = encodedStr.split(" ");
        if (chunks.length == 2) {
            try {
                // new String(byte[]) uses the platform default charset.
                String usrPwdStr = new String(FileIoUtil.decode(chunks[1]));
                return usrPwdStr.split(":");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e(TAG, "error format: " + encodedStr);
        return null;
    }

    /**
     * Decodes URL-safe Base64: '-' and '_' are turned back into '+' and '/',
     * and the removed "=" padding is restored before decoding.
     */
    public static String decodeUrlSafe(String base64Str) {
        String str = base64Str.replace('-', '+').replace('_', '/');
        // Example: a 6-character input has length % 4 == 2 and gets "==" to reach 8. A remainder
        // of 0 or 1 falls to the default case and gets no padding.
        switch (str.length() % 4) {
            case 2: {
                str += "=="; //需要补两个"="
                break;
            }
            case 3: {
                str += "="; //需要补一个“=”
                break;
            }
            default: {
                break;
            }
        }
        try {
            return new String(FileIoUtil.decode(str));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty string here stands for a decode failure, so a failure looks the same as
        // decoding empty input.
        return "";
    }

    public static String encodeStringUrlSafe(String data) {
        // The text is turned into UTF-8 bytes before encoding.
        return encodeBytesUrlSafe(data.getBytes(Charset.forName("UTF-8")));
    }


    public static String encodeBytesUrlSafe(byte[] data) {
        try {
            String base64Result = FileIoUtil.encode(data, 16);
            // Removes '=' padding and maps '+' to '-' and '/' to '_', which is the reverse of the
            // mapping in decodeUrlSafe.
            return base64Result.replace("=", "").replace("+", "-").replace("/", "_");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String readFile(String filePath) {
        try {
            return FileIoUtil.readFile(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null, not an empty string, when the read fails.
        return null;
    }

    public static void writeFile(String filePath, String content) {
        try {
            FileIoUtil.writeFile(filePath, content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void appendFile(String filePath, String content) {
        try {
            FileIoUtil.appendFile(filePath, content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeText(String filePath, String content) {
        try {
            FileIoUtil.writeText(filePath, content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
