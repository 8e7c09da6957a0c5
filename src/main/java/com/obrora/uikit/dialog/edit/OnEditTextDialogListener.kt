/*
 * Edit-text callback that also receives the dialog; the content-only variant does nothing by
 * default.
 */
package com.obrora.uikit.dialog.edit

import android.content.DialogInterface

fun interface OnEditTextDialogListener : OnEditTextListener {
    override fun getEditTextContent(content: String) {
    }

    fun getEditTextContent(dialog: DialogInterface, content: String)
}
