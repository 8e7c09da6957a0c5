/*
 * Subclasses the AppCompat switch without adding behaviour; the three constructors just pass
 * through for creation from code, from layout XML, or with a style attribute.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.util.AttributeSet;

/** The on/off switch of the app's settings rows. */
public class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {

    public SwitchCompat(Context context) {
        super(context);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
