/*
 * Both methods use the system display density, not an Activity's own. dpToPxInt rounds half up, so
 * 3 dp at density 2.625 gives 8.
 */
package com.module.utils

import android.content.res.Resources

/**
 * dp to pixels with the screen density of the system resources.
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
