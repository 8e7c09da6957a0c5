package com.dallatia.camviewplus.usermanager.register.util

import com.google.gson.Gson
import logging.Logger

class ThrowableCallback(private val failure: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The caller's handler runs before the error is logged.
        failure(p1)
        Logger.logMessage("AsyncGeocoderUtil throwable,", Gson().toJson(p1))
    }
}
