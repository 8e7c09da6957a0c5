/*
 * Holds file name extensions, and each one includes its leading dot.
 */
package com.module.utils

object FileSuffixes {
    const val MP4_EXTENSION: String = ".mp4"
    const val RF_EXTENSION: String = ".rf"
    const val PNG_EXTENSION: String = ".png"
    const val JPG_EXTENSION: String = ".jpg"
}
