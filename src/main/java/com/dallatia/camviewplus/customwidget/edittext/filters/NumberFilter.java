/*
 * Checks each edit to a text field against a numeric range chosen by a type code. It works out
 * what the text would be after the edit and asks InputVerifyUtils whether that text is valid. If
 * the check fails, the inserted text is dropped; otherwise the edit is kept as typed.
 */
package com.dallatia.camviewplus.customwidget.edittext.filters;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.dallatia.camviewplus.utils.InputVerifyUtils;

public class NumberFilter implements InputFilter {

    /**
     * The recognised codes are 100, 101, 102, 104 and 255. With any other code isVerify stays
     * false, so every insertion is rejected.
     */
    private int inputType;
    /**
     * Rebuilt on every filter() call; it holds nothing between edits.
     */
    private StringBuilder newTextBuilder;

    public NumberFilter(int type) {
        inputType = type;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            newTextBuilder = new StringBuilder(dest).delete(dstart, dend);
        } else {
            newTextBuilder = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString());
        }

        // the input type code selects the allowed value range
        boolean isVerify = false;
        switch (inputType) {
            case 100:
                isVerify = InputVerifyUtils.isZeroTo100(newTextBuilder.toString());
                break;
            case 102:
                isVerify = InputVerifyUtils.isZeroTo9999(newTextBuilder.toString());
                break;
            case 104:
                isVerify = InputVerifyUtils.isNumber(newTextBuilder.toString());
                break;
            case 255:
                isVerify = InputVerifyUtils.isZeroTo255(newTextBuilder.toString());
                break;
            case 101:
                isVerify = InputVerifyUtils.isZeroTo999(newTextBuilder.toString());
                break;
            default:
                break;
        }
        Log.e("TAG","=========>> "+newTextBuilder.toString());
        // Returning "" replaces the edit with nothing, and returning source keeps it. For a
        // deletion, source is empty either way, so a deletion always goes through and only
        // insertions or replacements can be blocked.
        if (!isVerify) {
            return "";
        }
        return source;
    }


}
