/*
 * Carries a result request through a Bundle: toBundle writes the page's own arguments and then the
 * two keys, and the Bundle constructor reads the keys back. Example: NavResultArgs(5,
 * 7).toBundle() read back gives recipientId 5 and requestCode 7.
 */
package com.dallatia.camviewplus.usermanager.base

import android.os.Bundle

/**
 * The arguments a page opened for a result is started with: the destination that waits for the
 * result (recipientId), the request code it waits under, and the page's own arguments.
 */
class NavResultArgs(val recipientId: Int, val requestCode: Int) {
    private var businessArgs: Bundle? = null

    /** Reads them back from a page's arguments; a page not opened for a result gets 0 and 0. */
    constructor(arguments: Bundle?) : this(
        arguments?.getInt(KEY_RECIPIENT_ID) ?: 0,
        arguments?.getInt(KEY_REQUEST_CODE) ?: 0
    )

    /**
     * Returns this, so it chains straight into toBundle.
     */
    fun setBusinessArgs(args: Bundle?): NavResultArgs {
        businessArgs = args
        return this
    }

    fun toBundle(): Bundle = Bundle().apply {
        // The business args go in first, so the two result keys overwrite any same-named entries.
        businessArgs?.let { putAll(it) }
        putInt(KEY_RECIPIENT_ID, recipientId)
        putInt(KEY_REQUEST_CODE, requestCode)
    }

    companion object {
        private const val KEY_RECIPIENT_ID = "nav_result_recipient_id"
        private const val KEY_REQUEST_CODE = "nav_result_request_code"
    }
}
