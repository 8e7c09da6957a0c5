/*
 * Int extensions convert dp and sp to pixels from the system-wide display metrics. dp results
 * round to a whole pixel, while sp results keep a fractional Float.
 */
package com.obrora.uikit.progress

import android.content.res.Resources

fun Int.dpToPx() = dpToPixels(this)
fun Int.spToPx() = spToPixels(this)

private fun pxToDp(px: Int): Int {
    // 1. 获取系统的相关手机参数
    val displayMetrics = Resources.getSystem().displayMetrics
    return (px / displayMetrics.density + 0.5f).toInt()
}

// density 像素密度度，这个度量的是一个英寸所包含的像素的个数
private fun dpToPixels(dp: Int) : Int {
    // 1. 获取系统的相关手机参数
    val displayMetrics = Resources.getSystem().displayMetrics
    var density: Float = displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 + 0.5
    // = 8.75, which gives 8.
    return (dp * density + 0.5f).toInt()
}

// sp 与 dp 类似，优先用于字体大小的比例，sp 和 dp 可以当前文字更大的时候，可读性可以更高
private fun spToPixels(sp: Int): Float {
    // 1. 获取系统的相关手机参数
    val displayMetrics = Resources.getSystem().displayMetrics
    return sp * displayMetrics.scaledDensity
}
