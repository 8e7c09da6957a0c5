/*
 * A bare View with no drawing or behaviour of its own; the one-argument constructor passes null
 * attributes, so it works from code as well as from XML.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The calendar pictured on the playback help screen (help_playback6).
 */
public class HelpCalendarView extends View {

    public HelpCalendarView(Context context) {
        this(context, null);
    }

    public HelpCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
