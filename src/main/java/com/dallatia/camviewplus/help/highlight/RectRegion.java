/*
 * Holds its RectF by reference, so later changes to that RectF show through this region.
 */
package com.dallatia.camviewplus.help.highlight;

import android.graphics.RectF;

/**
 * The see-through area of a {@link HighLight}: a plain rectangle in window coordinates.
 */
public class RectRegion {
    public final RectF rect;

    public RectRegion(RectF rect) {
        this.rect = rect;
    }
}
