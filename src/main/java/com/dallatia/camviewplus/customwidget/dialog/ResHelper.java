/*
 * Reads one theme attribute through a one-entry styled-attributes array.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;

/** Resolves theme attributes of the dialog styles. */
public class ResHelper {

    /** The drawable the context's theme gives the attribute, or null where it gives none. */
    public static Drawable getAttrDrawable(Context context, @AttrRes int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getDrawable(0);
        } finally {
            // Recycled in finally, so the TypedArray is released even when reading the drawable
            // throws.
            array.recycle();
        }
    }
}
