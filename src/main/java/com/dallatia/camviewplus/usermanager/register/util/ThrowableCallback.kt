/*
 * Wraps a failure lambda so that each error is passed to it first and then logged as JSON.
 */
package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.Gson
import logging.Logger

class ThrowableCallback(private val failure: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        failure(throwable)
        Logger.logMessage("AsyncGeocoderUtil throwable,", Gson().toJson(throwable))
    }
}
