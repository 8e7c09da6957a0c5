/*
 * Watches device rotation through an OrientationEventListener and calls back with a new Direction
 * when the device turns toward a side the current screen orientation does not show.
 * registerOrientationSensor builds the listener once and enables it. Each reading is mapped to a
 * Direction and compared with the last one kept in direction. On a real change the detector
 * disables itself before the callback, and unregistering also clears direction to NONE.
 */
package com.module.utils

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.OrientationEventListener
import logging.Logger

class OrientationDetector {

    companion object {
        private const val TAG = "OrientationDetector"
    }

    private var listener: OrientationEventListener? = null
    private var direction = Direction.NONE

    private fun computeDirection(orientation: Int): Direction {
        var result = Direction.NONE
        // Only bands of about 40 degrees around 0, 90, 180 and 270 map to a side. For example, 45
        // or 300 yields NONE, which the listener ignores, so the last direction stays.
        if (orientation in 0..21 || orientation in 340..360) {
            result = Direction.TOP
        } else if (orientation in 70..111) {
            result = Direction.RIGHT
        } else if (orientation in 160..201) {
            result = Direction.BOTTOM
        } else if (orientation in 250..291) {
            result = Direction.LEFT
        }
        return result
    }

    private fun Context.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    fun registerOrientationSensor(context: Context, resetSensor: (orientation: Direction) -> Unit) {
        // The listener keeps the context and callback from the first call, and later calls only
        // enable it again.
        if (listener == null) {
            listener = object : OrientationEventListener(context) {
                override fun onOrientationChanged(orientation: Int) {
                    // When the auto-rotate setting is 0, meaning rotation is locked, every reading
                    // is ignored.
                    val switchStatus = Settings.System.getInt(context.contentResolver, Settings.System.ACCELEROMETER_ROTATION)
                    val isFlipVertical = switchStatus == 0
                    if (isFlipVertical) return
                    if (orientation == ORIENTATION_UNKNOWN) return
                    val newDirection: Direction = computeDirection(orientation)
                    if (newDirection != direction && newDirection != Direction.NONE) {
                        direction = newDirection
                        Logger.debug(TAG, "orientation: $orientation   mDirect: $direction")
                        // The screen already matches the new direction
                        if ((direction == Direction.TOP || direction == Direction.BOTTOM) && context.isPortrait()) {
                            return
                        }
                        if ((direction == Direction.LEFT || direction == Direction.RIGHT) && context.isLandscape()) {
                            return
                        }
                        // Disabling first also resets direction to NONE, so after re-registering
                        // the first valid side is reported again.
                        unregisterOrientationSensor()
                        resetSensor(newDirection)
                    }
                }
            }
        }
        listener!!.enable()
    }

    fun unregisterOrientationSensor() {
        if (null != listener) {
            listener!!.disable()
            direction = Direction.NONE
        }
    }

}
