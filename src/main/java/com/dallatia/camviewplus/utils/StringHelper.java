/*
 * String utilities for whitespace cleanup, UTF-8 byte counts, URL-safe unpadded Base64 and
 * hash-derived keys. createClientToken passes a fixed prefix to createUniqueKey. createUniqueKey
 * interleaves the device ID with a reversed UUID built from that prefix's hash, using
 * mixUniqueKey, then cuts a window from the result. Both Base64 helpers rely on the Base64 class
 * in this package.
 */
package com.dallatia.camviewplus.utils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Pattern;

public class StringHelper {
    /**
     * Used with replaceAll(""), this removes every whitespace character, so "a b\tc" becomes
     * "abc". The \s* branch also matches empty spans, which replace with nothing.
     */
    private final static Pattern BLANK_PATTERN = Pattern.compile("\\s*|\t|\r|\n");
    /**
     * Runs of two or more whitespace characters, or a lone tab, CR or LF, become one space. A
     * single ordinary space is kept.
     */
    private final static Pattern BLANK_LEAVE_ONE_PATTERN = Pattern.compile("\\s{2,}|\t|\r|\n");

    public static String getStringByResId(int resId) {
        return com.blankj.utilcode.util.Utils.getApp().getResources().getString(resId);
    }

    public static String replaceAllBlank(String str) {
        return str != null ? BLANK_PATTERN.matcher(str).replaceAll("") : "";
    }

    public static String replaceBlankLeaveOne(String str) {
        return str != null ? BLANK_LEAVE_ONE_PATTERN.matcher(str).replaceAll(" ") : "";
    }

    public static String escaping(String content) {
        // Doubles every backslash. A null content throws NullPointerException.
        return content.replace("\\", "\\\\");
    }

    public static int getByteLen(String content) {
        return content == null ? 0 : content.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * 生成秘钥
     *
     * @param userLoginName 用户登录名
     * @param password      用户登录密码
     * @return 返回秘钥
     */
    public static String createEncryptKey(String userLoginName, String password) {
        // The same login name and password always give the same key, because only their String
        // hashCodes feed the UUID. Removing the dashes leaves exactly 32 hex digits.
        UUID uuid = new UUID(userLoginName.hashCode(), password.hashCode());
        String key = uuid.toString().replaceAll("-", "").substring(0, 32);
        return key;
    }

    public static String createClientToken() {
        return createUniqueKey("rUhwyOpxmhtzWYsf", 16);
    }

    /**
     * 生成UniqueKey
     */
    private static String createUniqueKey(String prefix, int length) {
        String system_uuid = com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
        UUID app_uuid = new UUID(630439463, prefix.hashCode());
        String unique_key = StringHelper.mixUniqueKey(system_uuid.replace("-", ""),
                com.blankj.utilcode.util.StringUtils.reverse(app_uuid.toString().replaceAll("-", "")));
        int begin;

        // Up to 48, the window is shifted by 6: length 16 returns characters 6 to 21. From 49 to
        // 64 it starts at 0, and above 64 it throws.
        if (length <= 48) {
            begin = 6;
            length += 6;
        } else if (length > 64) {
            throw new IllegalArgumentException("createUniqueKey, length should short than 64.");
        } else {
            begin = 0;
        }

        return unique_key.substring(begin, length);
    }

    /**
     * Takes one character from each key in turn, then appends the longer key's leftover tail. For
     * example, "abc" and "12" give "a1b2c".
     */
    private static String mixUniqueKey(String key1, String key2) {
        StringBuilder mixed = new StringBuilder();

        String more;
        if (key1.length() > key2.length()) {
            more = key1.substring(key2.length());
        } else {
            more = key2.substring(key1.length());
        }

        for (int i = 0; i < key1.length() && i < key2.length(); i++) {
            mixed.append(key1.charAt(i));
            mixed.append(key2.charAt(i));
        }

        mixed.append(more);

        return mixed.toString();
    }

    public static boolean isBase64(String base64) {
        // The final group is required, so an empty string or "QUJ" fails while "QUJD" or "QQ=="
        // matches.
        String base64Pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        return Pattern.matches(base64Pattern, base64);
    }

    public static String encodeSafeBase64(String input) {
        return encodeSafeBase64(input.getBytes(Charset.forName("UTF-8")));
    }

    public static String encodeSafeBase64(byte[] input) {
        try {
            String encode = Base64.encodeBytes(input, 16);
            // Padding is stripped and + and / become - and _. An IOException gives an empty string
            // instead of throwing.
            encode = encode.replace("=", "");
            encode = encode.replace("+", "-");
            encode = encode.replace("/", "_");
            return encode;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String decodeSafeBase64(String input) {
        input = input.replace('-', '+'); 	// 62nd char of encoding
        input = input.replace('_', '/'); 	// 63rd char of encoding

        // Restores the padding that encodeSafeBase64 strips. For example, "QUI" has length 3, gets
        // one "=" and becomes "QUI=".
        switch (input.length() % 4) {  	// Pad with trailing '='s
            case 0: 							// No pad chars in this case
                break;
            case 2: 							// Two pad chars
                input += "==";
                break;
            case 3: 							// One pad char
                input += "=";
                break;
            default:
                break;
        }
        try {
            return new String(Base64.decode(input));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }
}
