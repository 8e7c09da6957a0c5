/*
 * Converts dp, rounded to the nearest pixel, and sp to pixels using system display density.
 */
package com.obrora.uikit.schedule

import android.content.res.Resources

fun dpToPx(dp: Int): Int {
    return (dp * Resources.getSystem().displayMetrics.density + .5f).toInt()
}

fun spToPx(sp: Int): Float {
    return sp * Resources.getSystem().displayMetrics.scaledDensity
}
