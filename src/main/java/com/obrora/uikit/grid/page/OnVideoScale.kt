package com.obrora.uikit.grid.page

/**
 * Scale gestures on a video grid.
 */
class OnVideoScale {
    /** Told of the scale gestures; each hook does nothing unless overridden. */
    interface TouchCallback {
        fun onScaleBegin() {}

        fun onScale(scale: Float) {}

        fun onScaleEnd() {}
    }
}
