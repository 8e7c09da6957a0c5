package com.dallatia.camviewplus.utils.configapp

/**
 * The config chosen by [AppConfigManager.initProduct], for Kotlin callers.
 */
val appConfig: AppConfig
    get() = AppConfigManager.current
