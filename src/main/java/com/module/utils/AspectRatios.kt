/*
 * Holds width-over-height ratio constants, rounded to four decimals, in landscape and portrait
 * pairs.
 */
package com.module.utils

object AspectRatios {
    const val RATIO_4_3: Float = 1.3333f
    const val RATIO_3_4 = 0.75f
    const val RATIO_14_9 = 1.5555f
    const val RATIO_9_14 = 0.6428f

    const val RATIO_16_9 = 1.7778f
    const val RATIO_9_16 = 0.5625f
}
