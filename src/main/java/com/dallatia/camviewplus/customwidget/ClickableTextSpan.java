/*
 * Keeps the span's default drawing, link colour included, and only turns off the underline.
 */
package com.dallatia.camviewplus.customwidget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/** A clickable run of text shown in the link colour without the underline. */
public abstract class ClickableTextSpan extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Must come after super, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
