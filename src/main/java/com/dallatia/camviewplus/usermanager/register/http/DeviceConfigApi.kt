/*
 * Sends configuration requests to a device's local HTTP endpoint through a DeviceApi service
 * created on first use. Each call wraps its body with the fixed API version in a BaseRequest and
 * returns the service's Observable without applying schedulers, so the caller chooses threads. The
 * host comes from decoding a stored constant and passing it through HotspotLogger.hotspotUrl, with
 * clear-text traffic allowed.
 */
package com.dallatia.camviewplus.usermanager.register.http

import api.DeviceApi
import com.dallatia.camviewplus.utils.StringHelper.decodeSafeBase64
import com.dallatia.camviewplus.utils.HotspotLogger
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseRequest
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DeviceInfoData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.KeyData
import com.dallatia.camviewplus.usermanager.register.http.entity.device.PasswordEncryption
import com.dallatia.camviewplus.usermanager.register.http.entity.device.SystemTime
import com.dallatia.camviewplus.usermanager.register.http.entity.device.WifiParam
import io.reactivex.Observable

class DeviceConfigApi {
    /**
     * Built the first time initDeviceServer is read and reused afterwards; Kotlin's default lazy
     * mode keeps that first build thread-safe.
     */
    private val deviceServerLazy = lazy {
        RetrofitClient.Builder()
            .host(HotspotLogger.hotspotUrl(decodeSafeBase64(BASE_URL_HTTP))).setUseClearText(true)
            .build().create(DeviceApi::class.java)
    }

    private val initDeviceServer: DeviceApi
        get() = deviceServerLazy.value

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(): Observable<BaseResponse<DeviceInfoData>> {
        // A Unit body means the request carries only the version.
        val request = BaseRequest(API_VERSION, Unit)
        return initDeviceServer.getDeviceInfo(request)
    }

    /**
     * 获取密钥
     */
    fun getTransKey(): Observable<BaseResponse<KeyData>> {
        val request = BaseRequest(API_VERSION, Unit)
        return initDeviceServer.getTransKey(request)
    }

    fun initSystemTime(timeStamp: Int): Observable<BaseResponse<Unit>> {
        val body = SystemTime(timeStamp)
        val request = BaseRequest(API_VERSION, body)
        return initDeviceServer.initSystemTime(request)
    }

    /**
     * Puts the two cipher strings, peerKey and seq into PasswordEncryption, then nests that with
     * ssid and encryptionType in WifiParam; isMechanical defaults to null.
     */
    fun setNetworkCfg(encryptionType: String, ssid: String, wifiCipher: String, userCipher: String, peerKey: String, seq: Int, isMechanical: Boolean? = null): Observable<BaseResponse<Unit>> {
        val encryption = PasswordEncryption(wifiCipher, userCipher, peerKey, seq)
        val param = WifiParam(ssid, encryptionType, encryption, isMechanical)
        val request = BaseRequest(API_VERSION, param)
        return initDeviceServer.setAPNetworkCfg(request)
    }

    companion object {
        private const val BASE_URL_HTTP = "aHR0cDovLzE5Mi4xNjguNjkuMQ=="
        private const val BASE_URL_HTTPS = "aHR0cHM6Ly8xOTIuMTY4LjY5LjE="
        private const val API_VERSION = "1.0"
    }
}
