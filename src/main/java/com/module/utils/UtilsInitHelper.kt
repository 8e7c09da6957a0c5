/*
 * Registers through AutoService an AppInitializer that sets up this module when the application
 * starts. onCreate hands the Application to BleDeviceManager, UserMediaPaths and NetworkTypeUtil
 * in that order, which puts their init calls before any later use. The other lifecycle callbacks
 * do nothing, and getPriority returns 2.
 */
package com.module.utils

import android.app.Application
import android.content.res.Configuration
import android.util.Log
import com.google.auto.service.AutoService
import app.startup.AppInitializer
import com.module.utils.net.NetworkTypeUtil

@AutoService(AppInitializer::class)
class UtilsInitHelper : AppInitializer {

    companion object {
        private const val TAG = "UtilsInitHelper"
    }

    override fun getPriority(): Int {
        return 2
    }

    override fun onCreate(application: Application) {
        Log.i(TAG, "onCreate")
        BleDeviceManager.init(application)
        UserMediaPaths.init(application)
        NetworkTypeUtil.init(application)
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

}
