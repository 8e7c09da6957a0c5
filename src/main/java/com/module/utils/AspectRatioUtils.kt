/*
 * Keeps six preset width-to-height ratios, converts a width to a rounded height, and snaps any
 * ratio to the closest value in a list.
 */
package com.module.utils

import kotlin.math.roundToInt

private val RATIOS: List<Float> = listOf(
    AspectRatios.RATIO_4_3,
    AspectRatios.RATIO_3_4,
    AspectRatios.RATIO_14_9,
    AspectRatios.RATIO_9_14,
    AspectRatios.RATIO_16_9,
    AspectRatios.RATIO_9_16
)

fun calculateHeight(width: Int, ratio: Float): Int = if (width == 0 || ratio == 0f) 0 else (width / ratio).roundToInt()

fun getRatios(): List<Float> {
    return RATIOS
}

/**
 * Sorts a copy with this value added and compares its two neighbours. Ties go to the larger one.
 * For example, 1.5 against RATIOS gives 1.5555. The list must not be empty.
 */
fun Float.nearestRatio(list: List<Float>): Float {
    val cp = ArrayList<Float>()
    cp.addAll(list)
    cp.add(this)
    cp.sort()
    val pos = cp.indexOf(this)
    return when (pos) {
        0 -> cp[1]
        cp.size - 1 -> cp[pos - 1]
        else -> {
            val left = cp[pos - 1]
            val right = cp[pos + 1]
            if (this - left < right - this) left else right
        }
    }
}
