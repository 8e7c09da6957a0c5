/*
 * Adds corner radii rx and ry to a rectangle; the one-argument constructor converts 4dp to pixels
 * for both radii, using the screen density at the time it runs.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A see-through area with rounded corners; without a radius of its own it rounds by 4dp.
 */
public class RoundRectRegion extends RectRegion {
    public final float rx;
    public final float ry;

    public RoundRectRegion(RectF rect) {
        this(rect, SizeUtils.dp2px(4), SizeUtils.dp2px(4));
    }

    public RoundRectRegion(RectF rect, float rx, float ry) {
        super(rect);
        this.rx = rx;
        this.ry = ry;
    }
}
