/*
 * One callback carrying the tapped view and the tap position in that view's coordinates.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import android.view.View;

/** Told of a double tap on the zero-channel (multi-camera) video at (x, y) of the view. */
public interface ZeroChannelEventListener {
    void onDoubleTapZeroChannel(View view, int x, int y);
}
