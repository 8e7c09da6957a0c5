/*
 * Deprecated no-argument cancel callback; use OnCancelListener instead.
 */
package com.obrora.uikit.dialog.edit

@Deprecated("replace with 'OnCancelListener'", replaceWith = ReplaceWith("OnCancelListener"))
fun interface LegacyOnCancelListener {
    fun onCancel()
}
