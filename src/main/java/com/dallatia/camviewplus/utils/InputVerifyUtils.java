/*
 * Checks that text is a whole non-negative decimal number, optionally within 0-100, 0-255, 0-999
 * or 0-9999, by matching a regular expression with one alternative per digit count. No pattern
 * allows a sign, spaces or a leading zero, so "0" is the only accepted value that starts with 0.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * 常用数字判断
 *
 */
public class InputVerifyUtils {
    /**
     * 自然数，数字
     */
    public static boolean isNumber(CharSequence str) {
        // Leading zeros are rejected: "0" and "10" match, "01" does not. No upper limit and no
        // sign.
        return RegexUtils.isMatch("[0-9]|[1-9]\\d+", str);
    }

    /**
     * 大于等于0小于等于100
     */
    public static boolean isZeroTo100(CharSequence str) {
        // Whole-string match; "100" is the only three-digit value, so "101" or "007" fail.
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|100", str);
    }

    /**
     * 大于等于0小于等于255
     */
    public static boolean isZeroTo255(CharSequence str) {
        // Split by hundreds so 0-255 match without leading zeros, e.g. "255" matches and "256"
        // fails.
        return RegexUtils.isMatch("[0-9]|([1-9][0-9])|([1][0-9][0-9])|([2][0-4][0-9])|([2][5][0-5])", str);
    }

    /**
     * 大于等于0小于等于999
     */
    public static boolean isZeroTo999(CharSequence str) {
        // The second branch is two or three digits not starting with 0, i.e. 10-999. "999" matches
        // and "1000" fails.
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,2})", str);
    }

    /**
     * 大于等于0小于等于9999
     */
    public static boolean isZeroTo9999(CharSequence str) {
        // The same shape widened to four digits: 10-9999, so "9999" matches and "10000" fails.
        return RegexUtils.isMatch("[0-9]|([1-9][0-9]{1,3})", str);
    }
}
