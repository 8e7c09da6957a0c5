/*
 * Builds a Uri for a file. On Android N and later it asks FileProvider for one under the given
 * authority, and it falls back to a plain file Uri if that call throws IllegalArgumentException or
 * on older versions.
 */
package com.module.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun getFileUri(context: Context, authority: String, file: File): Uri? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            return FileProvider.getUriForFile(context, authority, file)
        } catch (exception: IllegalArgumentException) {
            // fall back to a plain file URI
        }
    }
    return Uri.fromFile(file)
}
