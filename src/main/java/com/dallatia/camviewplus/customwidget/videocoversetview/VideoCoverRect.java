/*
 * Adds the zone's device-coordinate origin and size to a RectF, so a single object carries both
 * forms.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.graphics.RectF;

/**
 * One cover (privacy mask) zone of a {@link VideoCoverSetView}. The relative fields hold the zone
 * in the device's coordinates; the RectF edges hold it in view pixels once the view has placed it.
 * An empty rect is a zone that is switched off.
 */
public class VideoCoverRect extends RectF {

    /**
     * Device coordinates within the range given to VideoCoverSetView.init; a width or height of 0
     * or less marks the zone as off.
     */
    public int relativeX;
    public int relativeY;
    public int relativeWidth;
    public int relativeHeight;
}
