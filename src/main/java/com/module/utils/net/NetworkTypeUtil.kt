/*
 * Tracks the device's network transport and metered state and publishes them through
 * NetworkTypeEvents as "wifi"/"cellular"/"unknown" and a Boolean. init must run first: it sets the
 * lateinit ConnectivityManager and calls register, which builds one NetworkCallback, reads the
 * current state once, and then registers the callback for later changes. From API 28 the state
 * comes from the active network's capabilities; below that, checkAllNetworks scans NetworkInfo.
 * Each post uses setValue on the main thread and postNonSticky on any other thread, since the
 * callbacks may run off the main thread.
 */
package com.module.utils.net

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresApi
import logging.Logger

object NetworkTypeUtil {

    private const val TAG = "NetworkStateUtil"

    private const val TYPE_WIFI = "wifi"
    private const val TYPE_CELLULAR = "cellular"
    private const val TYPE_UNKNOWN = "unknown"

    /**
     * Set only by init; every other method reads it and throws
     * UninitializedPropertyAccessException if init has not run.
     */
    private lateinit var manager: ConnectivityManager
    /**
     * Null until register and again after unregister; register reuses an existing callback instead
     * of building a second one.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @RequiresApi(Build.VERSION_CODES.P)
    private fun checkActiveNetwork() {
        val network: Network? = manager.activeNetwork
        if (network == null) {
            Logger.error(TAG, "No ActiveNetwork")
            postNetworkType(TYPE_UNKNOWN)
            return
        }
        val nc = manager.getNetworkCapabilities(network)
        // With no capabilities, it only logs and posts nothing, so subscribers keep the last type.
        if (nc == null) {
            Logger.error(TAG, "NetworkCapabilities is NULL")
            return
        }
        updateTransportType(nc)
    }

    private fun updateTransportType(capabilities: NetworkCapabilities) {
        // 网络已验证可用时才更新类型
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            val networkType = when {
                // Wi-Fi is tested before cellular, so a network reporting both transports is
                // posted as "wifi".
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_CELLULAR
                else -> TYPE_UNKNOWN
            }
            postNetworkType(networkType)
        }
    }

    /**
     * 更新是否为不计量网络
     */
    private fun updateNotMetered(capabilities: NetworkCapabilities) {
        // 未计量网络（流量不计费）
        val notMetered: Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API30起还需判断临时不计量
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_TEMPORARILY_NOT_METERED)
            } else {
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            }
        postNotMetered(notMetered)
    }

    private fun refreshNetworkState() {
        // Same branch as onAvailable: API 28+ reads the active network, older releases scan all
        // networks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            checkActiveNetwork()
        } else {
            checkAllNetworks()
        }
    }

    private fun register() {
        Logger.debug(TAG, "register NetworkCallback")
        networkCallback ?: run {
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Logger.info(TAG, "onAvailable")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        checkActiveNetwork()
                    } else {
                        checkAllNetworks()
                    }
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    // A capability change updates both type and metered state, while onAvailable
                    // updates only the type.
                    updateTransportType(networkCapabilities)
                    updateNotMetered(networkCapabilities)
                }

                // 断网
                override fun onLost(network: Network) {
                    super.onLost(network)
                    Logger.info(TAG, "onLost")
                    // Posts "unknown" without checking whether another network is still up; a
                    // later onAvailable or capability change posts the new type.
                    postNetworkType(TYPE_UNKNOWN)
                }
            }
        }

        // 状态重定位一下
        refreshNetworkState()

        // API24起注册默认网络回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, the default-network callback follows whichever network the system
            // currently uses by default.
            manager.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            val builder = NetworkRequest.Builder()
            // The request adds no transport, so the callback is not limited to Wi-Fi or cellular.
            val request = builder.build()
            manager.registerNetworkCallback(request, networkCallback!!)
        }
    }

    private fun postFiveG(is5G: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            NetworkTypeEvents.getFiveGEvent().setValue(is5G)
        } else {
            NetworkTypeEvents.getFiveGEvent().postNonSticky(is5G)
        }
    }

    private fun postNetworkType(networkType: String) {
        // 主线程直接设置，其他线程投递
        if (Looper.getMainLooper() == Looper.myLooper()) {
            NetworkTypeEvents.getNetworkTypeEvent().setValue(networkType)
        } else {
            NetworkTypeEvents.getNetworkTypeEvent().postNonSticky(networkType)
        }
    }

    private fun postNotMetered(notMetered: Boolean) {
        // 主线程直接设置，其他线程投递
        if (Looper.getMainLooper() == Looper.myLooper()) {
            NetworkTypeEvents.getNotMeteredEvent().setValue(notMetered)
        } else {
            NetworkTypeEvents.getNotMeteredEvent().postNonSticky(notMetered)
        }
    }

    @TargetApi(Build.VERSION_CODES.O_MR1)
    fun checkAllNetworks() {
        // The first connected network in allNetworks order decides the type and returns; Wi-Fi is
        // not preferred over mobile.
        val networkLists = manager.allNetworks
        Logger.debug(TAG, "checkNetworkState length: " + networkLists.size)
        for (networkList in networkLists) {
            // Networks with no NetworkInfo are skipped.
            val networkInfo = manager.getNetworkInfo(networkList) ?: continue
            Logger.debug(
                TAG,
                "type: " + networkInfo.type + ", typeName: " + networkInfo.typeName + ", isConnected: " + networkInfo.isConnected
            )

            // 处理网络类型
            if (networkInfo.isConnected) {
                when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> {
                        postNetworkType(TYPE_WIFI)
                        return
                    }
                    ConnectivityManager.TYPE_MOBILE -> {
                        postNetworkType(TYPE_CELLULAR)
                        return
                    }
                    else -> {
                        postNetworkType(TYPE_UNKNOWN)
                        return
                    }
                }
            }
        }
        // Reached when no network is connected, or allNetworks is empty.
        Logger.debug(TAG, "Maybe not connected")
        postNetworkType(TYPE_UNKNOWN)
    }

    fun init(context: Context) {
        manager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        register()
    }

    // 释放NetworkCallback
    fun unregister() {
        // Does nothing when no callback is registered; clearing the field lets a later init
        // register a fresh callback.
        networkCallback?.let {
            manager.unregisterNetworkCallback(it)
            networkCallback = null
        }
    }
}
