/*
 * Converts dp and sp values to pixels with the system display metrics. Float versions keep
 * fractions, while Double and Int versions add 0.5 and truncate, so 10 dp at density 2.75 gives
 * 28.
 */
package com.module.utils

import android.content.res.Resources

fun Float.dpFloatToPx():Float {
    return this * Resources.getSystem().displayMetrics.density
}

fun Double.dpDoubleToPx():Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Int.dpIntToPx():Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Float.spFloatToPx():Float {
    return this * Resources.getSystem().displayMetrics.scaledDensity
}

fun Double.spDoubleToPx():Int {
    return (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}

fun Int.spIntToPx():Int {
    return (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
