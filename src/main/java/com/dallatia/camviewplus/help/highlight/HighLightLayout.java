/*
 * A FrameLayout with no behaviour of its own; the one-argument constructor passes null attributes,
 * so the layout can be created in code as well as inflated from XML.
 */
package com.dallatia.camviewplus.help.highlight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of a help screen that carries its highlights (see {@link HighLight}).
 */
public class HighLightLayout extends FrameLayout {

    public HighLightLayout(Context context) {
        this(context, null);
    }

    public HighLightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
