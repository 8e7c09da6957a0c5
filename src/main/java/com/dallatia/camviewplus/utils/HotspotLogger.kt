/*
 * Logs a message together with the phone's current IP, Wi-Fi IP, network type and SSID. It then
 * checks, on an IO coroutine, whether the hotspot host and port accept a connection. The three
 * hotspot helpers read the same system property, so setting it once redirects the URL, host and
 * port together. Without that property, each helper returns the default its caller passes in.
 */
package com.dallatia.camviewplus.utils

import com.blankj.utilcode.util.NetworkUtils
import com.module.utils.net.SocketProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

object HotspotLogger {

    /**
     * The device hotspot's address (its gateway 192.168.69.1, port 80) unless the setting
     * camviewplus.deviceHotspotUrl ("http://host:port") points at another one, e.g. a stand-in.
     */
    @JvmStatic
    fun hotspotUrl(given: String): String = System.getProperty("camviewplus.deviceHotspotUrl") ?: given

    /**
     * If the property is set but the URI has no host, the null host falls through to the given
     * value.
     */
    @JvmStatic
    fun hotspotHost(given: String): String = System.getProperty("camviewplus.deviceHotspotUrl")?.let { java.net.URI(it).host } ?: given

    @JvmStatic
    fun hotspotPort(given: Int): Int = System.getProperty("camviewplus.deviceHotspotUrl")?.let { java.net.URI(it).port.takeIf { port -> port > 0 } ?: 80 } ?: given

    val networkInfo: String
        get() = "Phone IP:" + NetworkUtils.getIPAddress(true) +
            " Wifi IP:" + NetworkUtils.getIpAddressByWifi() +
            " NetworkType:" + NetworkUtils.getNetworkType() +
            " SSID:" + NetworkUtils.getSSID()

    /**
     * The info line is written at once, while the probe result appears later at debug level.
     * Because the probe is launched in scope, cancelling scope can stop it before that line is
     * written.
     */
    fun logHotspotConnectInfo(tag: String, content: String, scope: CoroutineScope) {
        Logger.info(tag, "$content $networkInfo")
        scope.launch {
            // Probe the hotspot gateway off the caller's thread
            withContext(Dispatchers.IO) {
                Logger.debug(tag, "$content detectHotspotConnect ${SocketProbe.probeHost(hotspotHost("192.168.69.1"), hotspotPort(80))}")
            }
        }
    }
}
