/*
 * Sends setup requests to a device's local HTTP server. Each public method wraps its payload in a
 * BaseRequest tagged with apiVersion and forwards it to a DeviceServerApi service. That service is
 * built on the first request and reused for every later one on the same instance.
 */
package com.dallatia.camviewplus.serverlist.poedoorbell.http

import app.device.payload.DeviceInfoData
import app.device.payload.KeyData
import app.device.payload.PasswordEncryption
import app.device.payload.SetWifiRequest
import app.device.payload.SystemTime
import com.dallatia.camviewplus.utils.StringHelper as Base64Util
import com.dallatia.camviewplus.utils.HotspotLogger
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import deviceserver.DeviceServerApi
import io.reactivex.Observable

class PoeDoorbellApi {

    companion object {
        /**
         * Kept Base64-encoded; the initializer decodes it with decodeSafeBase64 and passes it
         * through hotspotUrl before it becomes the client host.
         */
        private const val baseUrlHttp = "aHR0cDovLzE5Mi4xNjguNjkuMQ=="
        private const val baseUrlHttps = "aHR0cHM6Ly8xOTIuMTY4LjY5LjE="
        private const val apiVersion = "1.0"
    }

    /**
     * Used as the lazy initializer: invoke runs on the first read of initDeviceServer.
     */
    private object InitDeviceServerInitializer : () -> DeviceServerApi {
        override fun invoke(): DeviceServerApi {
            return RetrofitClient.Builder()
                .host(HotspotLogger.hotspotUrl(Base64Util.decodeSafeBase64(baseUrlHttp)))
                .build()
                .create(DeviceServerApi::class.java)
        }

    }

    fun getDeviceInfo(): Observable<BaseResponse<DeviceInfoData>> {
        val baseRequest = BaseRequest(apiVersion, Unit)
        return initDeviceServer.getDeviceInfo(baseRequest)
    }

    fun getTransKey(): Observable<BaseResponse<KeyData>> {
        val baseRequest = BaseRequest(apiVersion, Unit)
        return initDeviceServer.getTransKey(baseRequest)
    }

    fun initSystemTime(timeStamp: Int): Observable<BaseResponse<Unit>> {
        val systemTime = SystemTime(timeStamp)
        val baseRequest = BaseRequest(apiVersion, systemTime)
        return initDeviceServer.initSystemTime(baseRequest)
    }

    fun setWifi(ssid: String, cipherList: MutableList<String>, peerKey: String, seq: Int, encryptionType: String, cloudHost: String, cloudPort: String, uid: String, did: String, customerId: String, offlineAdd: Boolean = false): Observable<BaseResponse<Unit>> {
        // cipherList needs at least two entries, otherwise indexing throws
        // IndexOutOfBoundsException; only the first two are sent.
        val encryption = PasswordEncryption(cipherList[0], cipherList[1], peerKey, seq)
        val setWifiRequest = SetWifiRequest(cloudHost, cloudPort, encryptionType, encryption, ssid, did, uid, customerId, offlineAdd)
        val baseRequest = BaseRequest(apiVersion, setWifiRequest)
        return initDeviceServer.setWifi(baseRequest)
    }

    /**
     * The default lazy mode is synchronized, so even concurrent first calls build the client once.
     */
    private val initDeviceServer: DeviceServerApi by lazy(InitDeviceServerInitializer)

}
