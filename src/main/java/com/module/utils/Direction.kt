/*
 * Names the four rotation sides found by OrientationDetector, plus NONE for no match.
 */
package com.module.utils

enum class Direction {
    NONE, LEFT, TOP, RIGHT, BOTTOM
}
