/*
 * Single-method callback for reacting to a cancel action, taking no arguments.
 */
package com.obrora.uikit.dialog.edit

fun interface OnCancelListener {
    fun onCancel()
}
