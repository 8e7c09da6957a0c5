/*
 * Runs a JSON request/reply exchange with one BLE device. connect() starts a chain: a successful
 * connection asks for a 512-byte MTU, and the MTU result turns on notifications for the notify
 * characteristic. Only 200 ms later is connected set from the device state. Each public request
 * serializes an ApiRequest, stores its callback in pendingRequests under the request path, and
 * writes the bytes. A reply comes back as a notification whose "response" field chooses the
 * pending callback to complete. BleDeviceConfig lets callers attach optional start, success and
 * error listeners in a builder block.
 */
package com.module.device.add.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import poe.protocol.BleRequest as ApiRequest
import poe.protocol.PoeCloudInfo as CloudInfo
import poe.protocol.PoeWifiStaParam as WifiStaConfig
import ble.callback.BleCallback
import ble.callback.BleCharacteristicReadCallback
import ble.callback.BleCharacteristicWriteCallback
import ble.callback.BleDeviceCallback
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.BleDevice
import com.google.gson.JsonParser
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.utils.GsonUtils
import logging.Logger
import com.dallatia.camviewplus.R
import app.device.payload.KeyType
import app.device.payload.SystemTime

class BleDeviceController(
    private val device: RSBleDevice
) {


    companion object {
        private const val TAG = "BleDeviceManager"
    }

    /**
     * Written only with postValue, so connected.value can lag behind the device until the main
     * thread runs the posted update.
     */
    private val connectedState = MutableLiveData<Boolean>(false)
    val connected: LiveData<Boolean> = connectedState

    private val bleManager: Ble<RSBleDevice> = Ble.getInstance()
    /**
     * Keyed by RequestCallback.name(). A second request with the same name replaces the first
     * entry, so the earlier callback never gets a reply. An entry leaves the map only when a
     * matching notification arrives.
     */
    private val pendingRequests = mutableMapOf<String, RequestCallback>()

    // ======================== 内部回调 ========================

    /** 通知特征值回调 */
    private val notifyCallback = object : BleCharacteristicReadCallback<RSBleDevice>() {

        override fun onCharacteristicRead(
            device: RSBleDevice?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            characteristic ?: return
            // Decodes the characteristic's whole current value, from offset 0, as one string.
            val data = characteristic.getStringValue(0)
            Logger.info(TAG, "Notify onChanged 收到消息：$data")
            // Assumes every notification is one complete JSON object; a payload split across
            // notifications or non-JSON text is logged and dropped here.
            val jsonObject = try {
                JsonParser().parse(data).asJsonObject
            } catch (e: Exception) {
                Logger.error(TAG, "Notify payload is not a JSON object: $data")
                return
            }
            if (jsonObject.isJsonObject) {
                if (jsonObject.has("response")) {
                    // For example, a notification
                    // {"response":"/API/APNetworkCfg/DateTime/Set",...} removes the setDateTime
                    // callback and passes it the full raw text. A response name with no pending
                    // entry is ignored.
                    val name = jsonObject.get("response").asString
                    pendingRequests.remove(name)?.onSuccess(data)
                }
            }
        }

        override fun onProgress(device: RSBleDevice?, progress: Int) {
            super.onProgress(device, progress)
            // The progress value is treated here as a notify failure code and is only logged; no
            // pending request is failed.
            Logger.error(TAG, "Notify onNotifyFailed, failedCode: $progress")
        }

        override fun onEnd(device: RSBleDevice?) {
            super.onEnd(device)
        }

    }


    /** MTU 协商回调 */
    private val mtuCallback = object : BleDeviceCallback<RSBleDevice>() {
        override fun onDeviceStateChanged(
            device: BleDevice,
            mtu: Int,
            status: Int
        ) {
            super.onDeviceStateChanged(device, mtu, status)
            Logger.debug(
                TAG,
                "onMtuChanged, status: $status, mtu: $mtu," +
                        " device.isConnected: ${(device as RSBleDevice).isConnected}"
            )
            // Notifications are enabled whatever mtu or status is reported, so replies can arrive
            // even if the MTU request did not succeed.
            bleManager.enableNotifyByUuid(
                device, true,
                BleUuids.serviceUuid(),
                BleUuids.notifyUuid(), notifyCallback
            )
            // isConnected is read when the 200 ms timer fires, not when the MTU result arrives, so
            // a link lost in between posts false.
            RxTimerUtils.startTimerMillis(200) {
                connectedState.postValue((device as RSBleDevice).isConnected)
            }
        }
    }


    /** 连接生命周期回调 */
    private val connectionCallback = object : BleCallback<RSBleDevice>() {
        override fun onFailure(device: RSBleDevice) {
            Logger.debug(TAG, "onConnectionChanged, isConnected: ${device.isConnected}")
            // A failure report while the device still counts as connected leaves the connected
            // state unchanged.
            if (!device.isConnected) connectedState.postValue(false)
        }

        override fun onSuccess(device: RSBleDevice) {
            super.onSuccess(device)
            Logger.debug(TAG, "onReady, device.connectionState: ${device.isConnected}")
            if (device.isConnected)
                // The next step runs in mtuCallback, which enables notifications and then
                // publishes the connected state.
                bleManager.setMTU(device.bleAddress, 512, mtuCallback)
        }

        override fun onGattReady(device: RSBleDevice, gatt: BluetoothGatt?) {
            super.onGattReady(device, gatt)
            Logger.debug(TAG, "onServicesDiscovered, device.mtuUpdated: ${device.isConnected}")
        }
    }

    /** 将蓝牙库的错误码转换为可读名称 */
    private fun errorMessage(code: Int) = when (code) {
        // Gives the names used in logs and as the message passed to BleDeviceConfig.onFailed. For
        // example, 2034 gives "ConnectTimeOut", and the -1 used for a refused write gives "[-1]
        // Not Found in BleStates".
        2000 -> "NotInit"
        2045 -> "NotInitUuid"
        2050 -> "CharaUuidNull"
        2040 -> "NoService"
        2041 -> "DeviceNull"
        2005 -> "NotSupportBLE"
        2006 -> "BluetoothNotOpen"
        2007 -> "NotAvailable"
        2008 -> "BlePermissionError"
        2009 -> "NotFindDevice"
        2010 -> "InvalidAddress"
        2021 -> "ScanStopAlready"
        2022 -> "ScanFrequentlyError"
        2023 -> "ScanError"
        2031 -> "ConnectFailed"
        2032 -> "ConnectError"
        2033 -> "ConnectException"
        2034 -> "ConnectTimeOut"
        2035 -> "MaxConnectNumException"
        else -> "[${code}] Not Found in BleStates"
    }


    /** 封装请求，自动注册回调，写入失败时最多重试 3 次 */
    private fun sendRequest(
        data: String,
        callback: RequestCallback
    ) {
        // The callback is stored before the write, so a reply that arrives right after the write
        // still finds it.
        pendingRequests[callback.name()] = callback
        Logger.info(TAG, "sendRequest [${device.bleAddress}]: $data")
        callback.onStart()
        // Retries run only sendWithRetry again, so onStart fires once per request and the map
        // entry is stored only once.
        sendWithRetry(data, callback, 3)
    }

    /** 带有限重试的写入，失败码为 2045 时延迟 200 毫秒后重试，最多重试 retries 次 */
    private fun sendWithRetry(
        data: String,
        callback: RequestCallback,
        retries: Int
    ) {
        // write returning false means the write was never queued, so no write callback will fire and
        // the failure is reported here with -1.
        val ok = bleManager.write(
            device, data.encodeToByteArray(),
            object : BleCharacteristicWriteCallback<RSBleDevice>() {
                override fun onProgress(device: RSBleDevice?, progress: Int) {
                    super.onProgress(device, progress)
                    Logger.info(TAG, "onWriteFailed, failedCode: ${errorMessage(progress)}")
                    // UUID 未初始化时延迟重试
                    if (progress == 2045 && retries > 0) {
                        RxTimerUtils.startTimerMillis(200) {
                            sendWithRetry(data, callback, retries - 1)
                        }
                        return
                    }
                    callback.onFailed(progress)
                }

                // A finished write is only logged. The request completes when its reply
                // notification arrives.
                override fun onCharacteristicWrite(
                    device: RSBleDevice,
                    characteristic: BluetoothGattCharacteristic?
                ) {
                    Logger.info(
                        TAG,
                        "onWriteSuccess, ${
                            characteristic?.getStringValue(0)
                        }"
                    )
                }

            }
        )
        if (!ok) {
            callback.onFailed(-1)
        }
    }

    /**
     * 连接设备
     */
    fun connect() {
        bleManager.connect(device, connectionCallback)
    }

    /**
     * 断开设备连接/取消连接
     */
    fun disconnect() {
        // The connecting state is checked first, so a pending connect is cancelled rather than
        // disconnected.
        if (device.isConnecting) {
            Logger.info(TAG, "call cancelConnecting")
            bleManager.cancelConnecting(device)
        } else if (device.isConnected) {
            Logger.info(TAG, "call disconnect")
            bleManager.disconnect(device)
        }
        // connectionCallback is passed to cancelCallback in every case, even when the device was
        // neither connecting nor connected.
        bleManager.cancelCallback(connectionCallback)
    }

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(configure: (BleDeviceConfig.() -> Unit)? = null) {
        // A new config is made for each call, and the caller's block fills it before sendRequest.
        // The listeners are therefore set before onStart fires inside sendRequest.
        val config = BleDeviceConfig()
        configure?.invoke(config)
        val request = ApiRequest<Unit>(
            "/API/APNetworkCfg/DeviceInfo/Get",
            data = Unit
        )
        sendRequest(GsonUtils.toJson(request), object : RequestCallback {
            override fun onStart() {
                config.onStart()
            }

            // The device's reply must carry this exact path in its "response" field to reach this
            // callback.
            override fun name() = request.path

            override fun onSuccess(json: String) {
                config.onSuccess(json)
            }

            override fun onFailed(code: Int) {
                config.onFailed(code.toString(), errorMessage(code))
            }
        })
    }

    /**
     * 获取安全认证公钥参数
     */
    fun getTransKey(configure: (BleDeviceConfig.() -> Unit)? = null) {
        val config = BleDeviceConfig()
        configure?.invoke(config)
        // Asks only for the "base_x_public" key type.
        val request = ApiRequest<KeyType>(
            "/API/APNetworkCfg/TransKey/Get",
            data = KeyType(listOf("base_x_public"))
        )
        sendRequest(GsonUtils.toJson(request), object : RequestCallback {
            override fun onStart() {
                config.onStart()
            }

            override fun name() = request.path

            override fun onSuccess(json: String) {
                config.onSuccess(json)
            }

            override fun onFailed(code: Int) {
                config.onFailed(code.toString(), errorMessage(code))
            }
        })
    }

    /**
     * 配置设备时间
     */
    fun setDateTime(data: SystemTime, configure: (BleDeviceConfig.() -> Unit)? = null) {
        val config = BleDeviceConfig()
        configure?.invoke(config)
        val request = ApiRequest<SystemTime>("/API/APNetworkCfg/DateTime/Set", data = data)
        sendRequest(GsonUtils.toJson(request), object : RequestCallback {
            override fun onStart() {
                config.onStart()
            }

            override fun name() = request.path

            override fun onSuccess(json: String) {
                config.onSuccess(json)
            }

            override fun onFailed(code: Int) {
                config.onFailed(code.toString(), errorMessage(code))
            }
        })
    }

    /** Whether a connect of this device is under way. */
    fun isConnecting(): Boolean = device.isConnecting

    /** Runs the block once the link reports connected (at once when it already is). */
    fun afterConnected(block: () -> Unit) {
        // observeForever must run on the main thread. The observer ignores false values and
        // removes itself at the first true, so the block runs at most once. If the link never
        // comes up, the observer stays registered.
        if (connected.value == true) {
            block()
            return
        }
        connected.observeForever(object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (value) {
                    connected.removeObserver(this)
                    block()
                }
            }
        })
    }

    /**
     * Sets the device clock and reports the outcome: 0 when the device took it, else the message
     * to show (a refused device password, or a failed setup).
     */
    fun setSystemTime(time: SystemTime, result: (errorResId: Int) -> Unit) {
        setDateTime(time) {
            onSuccess { json ->
                val reply = JsonParser().parse(json).asJsonObject
                // A missing or non-primitive error_code becomes null and so falls through to the
                // generic message.
                val errorCode = reply.get("error_code")?.takeIf { it.isJsonPrimitive }?.asString
                // Trace: {"result":"fail","error_code":"current_pwd_error_ntime"} gives the
                // five-times password message, and {"result":"success"} gives 0 whatever
                // error_code holds.
                result(
                    when {
                        reply.get("result")?.asString == "success" -> 0
                        errorCode == "current_pwd_error" -> R.string.add_device_password_is_incorrect
                        errorCode == "current_pwd_error_ntime" -> R.string.add_device_password_is_incorrect_five_times
                        else -> R.string.add_device_fail_connect_server
                    }
                )
            }
            // Write failures give the same generic message as unknown error codes, so callers
            // cannot tell them apart by the result alone.
            onError { code, message, _ ->
                Logger.error(TAG, "setSystemTime code: $code, msg: $message")
                result(R.string.add_device_fail_connect_server)
            }
        }
    }

    /**
     * 是否已连接或正在连接
     */
    fun isConnectingOrConnected(): Boolean {
        return device.isConnecting || device.isConnected
    }

    /**
     * 配置设备云连接参数
     */
    fun setCloudInfo(data: CloudInfo, configure: (BleDeviceConfig.() -> Unit)? = null) {
        val config = BleDeviceConfig()
        configure?.invoke(config)

        // This name is also the value the reply's "response" field must match.
        val request = ApiRequest<CloudInfo>("SetCloudInfo", data = data)
        sendRequest(GsonUtils.toJson(request), object : RequestCallback {
            override fun onStart() {
                config.onStart()
            }

            override fun name() = request.path

            override fun onSuccess(json: String) {
                config.onSuccess(json)
            }

            override fun onFailed(code: Int) {
                config.onFailed(code.toString(), errorMessage(code))
            }
        })
    }

    /**
     * 配置WiFi参数
     */
    fun setWifiStaParam(data: WifiStaConfig, configure: (BleDeviceConfig.() -> Unit)? = null) {
        val config = BleDeviceConfig()
        configure?.invoke(config)

        // Like the other requests, the reply is matched by this name through pendingRequests.
        val request = ApiRequest<WifiStaConfig>("RxcamviewWifiStaParam", data = data)
        sendRequest(GsonUtils.toJson(request), object : RequestCallback {
            override fun onStart() {
                config.onStart()
            }

            override fun name() = request.path

            override fun onSuccess(json: String) {
                config.onSuccess(json)
            }

            override fun onFailed(code: Int) {
                config.onFailed(code.toString(), errorMessage(code))
            }
        })
    }


    /**
     * Listeners are set in the caller's configure block. Setting one twice keeps the last, and any
     * listener never set is skipped instead of throwing.
     */
    class BleDeviceConfig : ResultCallback {

        private lateinit var _success: (json: String) -> Unit
        private lateinit var _failed: (code: String, message: String?, detail: String?) -> Unit
        private lateinit var _start: () -> Unit

        fun onSuccess(listener: (json: String) -> Unit) {
            _success = listener
        }

        fun onError(listener: (code: String, message: String?, detail: String?) -> Unit) {
            _failed = listener
        }

        fun startListener(listener: () -> Unit) {
            _start = listener
        }

        override fun onStart() {
            // The isInitialized check avoids the exception Kotlin raises when an unset lateinit
            // property is read.
            if (::_start.isInitialized) {
                _start.invoke()
            }
        }

        override fun onSuccess(json: String) {
            if (::_success.isInitialized) {
                _success.invoke(json)
            }
        }

        override fun onFailed(code: String, message: String?, detail: String?) {
            if (::_failed.isInitialized) {
                _failed.invoke(code, message, detail)
            }
        }
    }

    /**
     * The controller's internal contract. name() is the pendingRequests key, and onFailed receives
     * the raw library code or -1.
     */
    interface RequestCallback {
        fun onStart()
        fun name(): String
        fun onSuccess(json: String)
        fun onFailed(code: Int)
    }

    /**
     * onFailed's detail defaults to null, and the controller never passes one.
     */
    interface ResultCallback {
        fun onStart()
        fun onSuccess(json: String)
        fun onFailed(code: String, message: String?, detail: String? = null)
    }
}
