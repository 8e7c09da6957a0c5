/*
 * Single-method callback that EditDialog's confirm button calls with the input text.
 */
package com.obrora.uikit.dialog.edit

fun interface OnEditTextListener {
    fun getEditTextContent(content: String)
}
