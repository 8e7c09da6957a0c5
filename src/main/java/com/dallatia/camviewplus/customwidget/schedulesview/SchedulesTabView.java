/*
 * Tab title text view whose background is a single rounded shape. setShapeColor recolours that
 * shape from a colour resource and redraws the view.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * The title of one schedule-type tab: its text on a rounded background in the type's colour
 * (the binding hands the colour resource of the type, white when the tab is not selected).
 */
public class SchedulesTabView extends AppCompatTextView {

    /**
     * A single shape owned by the view and set as its background, so recolouring it changes the
     * background without creating a new drawable.
     */
    private final GradientDrawable mShape = new GradientDrawable();

    public SchedulesTabView(Context context) {
        this(context, null);
    }

    public SchedulesTabView(Context context, AttributeSet attrs) {
        // Falls back to the platform text view style, as a plain TextView would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SchedulesTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 4 dp to pixels: at density 2.0 the corners get an 8 px radius.
        mShape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        setBackground(mShape);
    }

    /** @param colorRes a colour resource; 0 (no value bound yet) leaves the shape as it is */
    public void setShapeColor(int colorRes) {
        if (colorRes == 0) {
            return;
        }
        mShape.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }
}
