package com.dallatia.camviewplus.utils

import com.blankj.utilcode.util.NetworkUtils
import com.module.utils.net.SocketProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Logs connection details for a phone hotspot link, synchronously first and then a probe result
 * later on the given scope.
 */
object HotspotLogger {

    /**
     * Recomputed on every read, so each log line shows the network state at that moment.
     */
    val networkInfo: String
        get() = "Phone IP:" + NetworkUtils.getIPAddress(true) +
            " Wifi IP:" + NetworkUtils.getIpAddressByWifi() +
            " NetworkType:" + NetworkUtils.getNetworkType() +
            " SSID:" + NetworkUtils.getSSID()

    fun logHotspotConnectInfo(tag: String, content: String, scope: CoroutineScope) {
        Logger.info(tag, "$content $networkInfo")
        // The debug line may arrive after the info line, or never if the scope is cancelled.
        scope.launch {
            // Probe the hotspot gateway off the caller's thread
            withContext(Dispatchers.IO) {
                Logger.debug(tag, "$content detectHotspotConnect ${SocketProbe.probeHost("192.168.69.1", 80)}")
            }
        }
    }
}
