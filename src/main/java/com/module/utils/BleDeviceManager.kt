/*
 * Keeps the Application passed to init, and init must run before app is read.
 */
package com.module.utils

import android.app.Application

object BleDeviceManager {
    lateinit var app: Application

    fun init(application: Application) {
        BleDeviceManager.app = application
    }

}
