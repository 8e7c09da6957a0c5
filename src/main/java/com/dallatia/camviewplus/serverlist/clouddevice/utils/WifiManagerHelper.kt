/*
 * Connects the phone to a device access point or to a router network, and drops the access-point
 * link again; each connect returns an Observable that emits one Boolean. Public entry points
 * choose by SDK level. On Q and above, the access point is joined through a ConnectivityManager
 * network request whose callback binds the process to that network, and router networks are only
 * added as suggestions. Below Q, a saved or new WifiConfiguration is enabled and the current SSID
 * is polled. One process-wide instance keeps the connectivity manager and network callback between
 * connect and disconnect calls.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import logging.Logger
import java.util.concurrent.TimeUnit

class WifiManagerHelper private constructor(private val context: Context) {

    companion object {

        private const val TAG = "WifiManagerHelper"

        /**
         * Saved configurations and connection info store SSIDs wrapped in double quotes; this is
         * used to build and strip that form.
         */
        private const val QUOTE = "\""

        /**
         * Only an application context is stored here, because withContext passes
         * applicationContext.
         */
        @SuppressLint("StaticFieldLeak")
        private var instance: WifiManagerHelper? = null

        /**
         * The first caller's context builds the instance; later calls ignore their context and
         * return that same instance.
         */
        fun withContext(context: Context): WifiManagerHelper {
            if (instance == null) {
                instance = WifiManagerHelper(context.applicationContext)
            }
            return instance!!
        }
    }

    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun addSuggestionWifi(ssid: String, password: String) = Observable.create<Boolean> {

        Logger.logFormat(TAG, "addSuggestionWifi [%s]", ssid)

        val proposal = WifiNetworkSuggestion.Builder()
            .setSsid(ssid)
            .setWpa2Passphrase(password)
            .build()

        val suggestions = ArrayList<WifiNetworkSuggestion>()
        suggestions.add(proposal)

        val status = wifiManager.addNetworkSuggestions(suggestions)

        Logger.logFormat(TAG, "connectSuggestionWifi ## addNetworkSuggestions , status: %d", status)

        it.onNext(status == WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS)
        it.onComplete()
    }

    /**
     * These fields are shared by the Q connect path, its onLost handler and
     * disConnectToApWifiAndroidQ.
     */
    private var connectivityManager: ConnectivityManager? = null

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun connectToApWifiAndroidQ(ssid: String, password: String): Observable<Boolean> {
        // This runs when the Observable is built, not when it is subscribed, so any earlier
        // request and process binding are released first.
        disConnectToApWifiAndroidQ()
        return Observable.create<Boolean> {

            val wifiSpecifier = WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(password)
                .build()

            // Removing the INTERNET capability lets an access point without internet satisfy the
            // request; the specifier pins the SSID and passphrase.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .setNetworkSpecifier(wifiSpecifier)
                .build()

            // Fetched again here because disconnect sets the field to null.
            if (connectivityManager == null) {
                connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            }

            if (networkCallback == null) {
                networkCallback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        // Binding sends all of this process's traffic over the access point until
                        // the binding is cleared.
                        connectivityManager?.bindProcessToNetwork(network)
                        Logger.log(TAG, "connect to wifi $ssid success")
                        it.onNext(true)
                        it.onComplete()
                    }

                    // On loss the binding is dropped, the callback unregistered and its field
                    // cleared so a later disconnect call does not unregister it again.
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        connectivityManager?.bindProcessToNetwork(null)
                        connectivityManager?.unregisterNetworkCallback(this)
                        if (networkCallback === this) {
                            networkCallback = null
                        }
                    }

                    // Emits false when the platform reports the request cannot be satisfied.
                    override fun onUnavailable() {
                        super.onUnavailable()
                        Logger.log(TAG, "connect to wifi $ssid failed,cause user cancel")
                        it.onNext(false)
                        it.onComplete()
                    }
                }
            }
            // The request stays registered after a result is emitted; only disconnect or onLost
            // releases it.
            connectivityManager!!.requestNetwork(request, networkCallback!!)
            Logger.log(TAG, "connect to wifi $ssid ...")
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun disConnectToApWifiAndroidQ() {
        // Does nothing when no request is active; both fields are cleared so the next connect
        // fetches a fresh manager.
        if (networkCallback != null) {
            connectivityManager?.bindProcessToNetwork(null)
            connectivityManager?.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
            connectivityManager = null
        }
    }

    /**
     * connect to wifi for low android q
     */

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    private fun connectToWifi4lowQ(ssid: String, password: String) =
        Observable.create<Boolean> { emitter ->

            val exitWifi = getExistWifi(ssid)
            // An already saved network with the quoted SSID is reused; otherwise a WPA/WPA2-PSK
            // configuration is added and the id from addNetwork is used.
            val wifiId = exitWifi?.networkId ?: run {
                val cf = WifiConfiguration()
                cf.priority = 40
                cf.status = WifiConfiguration.Status.ENABLED
                cf.SSID = convertToQuotedString(ssid)
                cf.preSharedKey = convertToQuotedString(password)
                cf.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                cf.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                cf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                cf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                cf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                cf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                cf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                cf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                cf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                wifiManager.addNetwork(cf)
            }

            // Disconnecting, enabling with disableOthers set to true, and then reconnecting pushes
            // the device onto the chosen network.
            wifiManager.disconnect()
            wifiManager.enableNetwork(wifiId, true)
            wifiManager.reconnect()

            var disposable: Disposable? = null

            // Polls the current SSID every second until it matches or the tick count reaches 5.
            disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .repeatUntil { ssid.equals(getCurrentWifiSsid()) }
                .subscribe {

                    // Reads the captured disposable variable, which is already assigned when ticks
                    // arrive, because the first tick comes a second after subscribe.
                    fun dispose() {
                        if (disposable != null && !disposable!!.isDisposed) {
                            disposable!!.dispose()
                        }
                    }

                    if (ssid.equals(getCurrentWifiSsid())) {
                        dispose()
                        emitter.onNext(true)
                    } else {
                        // Ticks count up from 0 at one per second, so tick 5 arrives about six
                        // seconds after subscribe; with no SSID match by then, false is emitted.
                        if (it >= 5) {
                            dispose()
                            Logger.logError(TAG, "connect wifi timeout")
                            emitter.onNext(false)
                        }
                    }
                }
        }

    /**
     * Compares against the quoted form because saved configurations store the SSID with quotes.
     */
    private fun getExistWifi(ssid: String): WifiConfiguration? {
        val configs = wifiManager.configuredNetworks
        val mSsid = "$QUOTE$ssid$QUOTE"
        configs.forEach {
            if (it.SSID == mSsid) {
                return it
            }
        }
        return null
    }

    /**
     * "Cam" becomes "\"Cam\"", an already quoted value is returned unchanged, and an empty value
     * gives "".
     */
    private fun convertToQuotedString(ssid: String): String {
        if (TextUtils.isEmpty(ssid)) {
            return ""
        }
        val lastPos = ssid.length - 1
        return if (lastPos < 0 || ssid[0] == '"' && ssid[lastPos] == '"') {
            ssid
        } else {
            "$QUOTE$ssid$QUOTE"
        }
    }

    /**
     * Returns "" when Wi-Fi is off, when there is no BSSID, or when the SSID has 2 or fewer
     * characters. Surrounding quotes are stripped, so "\"NC-a\"" becomes "NC-a" and can be
     * compared with the plain ssid argument.
     */
    private fun getCurrentWifiSsid(): String {
        if (wifiManager.isWifiEnabled) {
            val info = wifiManager.connectionInfo
            if (TextUtils.isEmpty(info.bssid)) return ""
            var ssid = info.ssid
            if (ssid.length > 2) {
                if (ssid.startsWith(QUOTE) && ssid.endsWith(QUOTE)) {
                    ssid = ssid.substring(1, ssid.length - 1)
                }
            } else return ""
            return ssid
        }
        return ""
    }

    /**
     * Connects to the device's access point; on Android Q and above through a network request.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    fun connectToApWifi(ssid: String, password: String) =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            connectToApWifiAndroidQ(ssid, password)
        } else {
            connectToWifi4lowQ(ssid, password)
        }

    /**
     * connect to route wifi, rather than AP.
     */

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    fun connectToRouteWifi(ssid: String, password: String) =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            addSuggestionWifi(ssid, password)
        } else {
            connectToWifi4lowQ(ssid, password)
        }

    fun disConnectToApWifi() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            disConnectToApWifiAndroidQ()
        } else {
            // Below Q, the phone disconnects only while the current SSID matches
            // DEVICE_ID_PATTERN; any other network stays connected.
            if (RegexUtils.isMatch(DeviceConstants.DEVICE_ID_PATTERN, NetworkUtils.getSSID())) {
                Logger.log(TAG, "low android Q disconnect ${NetworkUtils.getSSID()}")
                wifiManager.disconnect()
            }
        }

    }
}
