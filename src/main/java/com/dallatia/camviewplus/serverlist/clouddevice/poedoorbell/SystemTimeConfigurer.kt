/*
 * Handles the result of an earlier Bluetooth device step and, on success, provisions the device
 * with Wi-Fi settings and encrypted passwords. It first asks the device for a transfer key, then
 * encrypts the Wi-Fi and device passwords with that key, then sends the station parameters. Each
 * request is started only from inside the success handler of the one before it, so the three steps
 * always run in that order. The device's final reply decides whether the fragment logs in the new
 * device or shows a password-specific or generic error. Every transport error, and a key reply
 * whose result is not "success", ends in reportFailure.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import androidx.lifecycle.lifecycleScope
import crypto.TransKeyCrypto
import app.device.payload.KeyData
import app.device.payload.PasswordEncryption
import poe.protocol.PoeWifiStaParam as WifiStaConfig
import com.google.gson.reflect.TypeToken
import com.module.device.add.ble.BleDeviceController
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Implements a function type, so an instance can be passed straight to anything that expects a
 * BleDeviceConfig callback.
 */
class SystemTimeConfigurer(
    private val controller: BleDeviceController,
    private val fragment: PoeConnectServerFragment,
) : (BleDeviceController.BleDeviceConfig) -> Unit {
    /**
     * Only registers handlers on config, so no request reaches the device unless config reports
     * success.
     */
    override fun invoke(config: BleDeviceController.BleDeviceConfig) {
        config.onSuccess {
            controller.getTransKey { val transKeyConfig = this
                transKeyConfig.onSuccess { keyStr ->
                    Logger.info(TAG, "getTransKey: $keyStr")
                    // The anonymous TypeToken subclass keeps the generic argument KeyData at
                    // runtime, so the response parses into the right data type.
                    val keyType = object : TypeToken<BaseResponse<KeyData>>() {}.type
                    val key = fromJson<BaseResponse<KeyData>>(keyStr, keyType)
                    // Any result other than "success" is logged and reported to the fragment as a
                    // failure.
                    if (key.result == "success") {
                        val encKey = key.data.key
                        val seq = key.data.seq
                        // The order of this list is significant: index 0 holds the Wi-Fi password
                        // and index 1 the device password, matching the indexes read back from
                        // encryptedPasswords below.
                        val encPasswordList = arrayListOf<String>()
                        encPasswordList.add(fragment.addDeviceViewModel.wifiPass)
                        encPasswordList.add(fragment.addDeviceViewModel.devicePassword)

                        // The same seq is passed into PasswordEncryption, so the device can pair
                        // the ciphertext with the transfer key it issued.
                        val encryptPassword = TransKeyCrypto.encrypt(encKey, encPasswordList, seq)

                        // The two ciphertexts, the peer key and seq must stay in this argument
                        // order.
                        val encryption = PasswordEncryption(
                            encryptPassword.encryptedPasswords[0],
                            encryptPassword.encryptedPasswords[1],
                            encryptPassword.peerKey,
                            seq,
                        )

                        // The security mode is "NONE" when the Wi-Fi password is empty and
                        // "WPA-PSK" otherwise, so an open network with "" sends "NONE". The last
                        // argument is true only when the selected name is exactly "Mechanical",
                        // compared case-sensitively.
                        val data =
                            WifiStaConfig(if (fragment.addDeviceViewModel.wifiPass.isEmpty()) "NONE" else "WPA-PSK",
                                encryption,
                                fragment.addDeviceViewModel.wifiSsid,
                                fragment.addPoeDeviceViewModel.selectedName == "Mechanical")

                        controller.setWifiStaParam(data) { val staParamConfig = this
                            staParamConfig.onSuccess { result ->
                                val type = object : TypeToken<BaseResponse<Unit>>() {}.type
                                val deviceResponse = fromJson<BaseResponse<Unit>>(result, type)
                                // Only a result of exactly "failed" counts as a rejection; any
                                // other value, including an unexpected one, leads to
                                // loginNewDevice.
                                if (deviceResponse.result == "failed") {
                                    // The launch is tied to the fragment's lifecycleScope, so it
                                    // is cancelled once that lifecycle is destroyed, and
                                    // withContext moves the fragment calls onto the main thread.
                                    fragment.lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            // The errorCode picks the message: "current_pwd_error"
                                            // shows the incorrect-password text, and
                                            // "current_pwd_error_ntime" shows the five-times text.
                                            // Any other code logs the reason and shows the generic
                                            // failure.
                                            if (deviceResponse.errorCode == "current_pwd_error") {
                                                Logger.error(TAG, "Password Error")
                                                fragment.connectServerError(R.string.add_device_password_is_incorrect)
                                            } else if (deviceResponse.errorCode == "current_pwd_error_ntime") {
                                                Logger.error(TAG, "Password Error NTIME")
                                                fragment.connectServerError(R.string.add_device_password_is_incorrect_five_times)
                                            } else {
                                                Logger.error(TAG, "Other Reason Failed: ${deviceResponse.reason}")
                                                fragment.connectServerFailed()
                                            }
                                        }
                                    }
                                } else {
                                    fragment.loginNewDevice()
                                }
                            }
                            // Transport errors at each step are logged and reported to the
                            // fragment as a failure.
                            staParamConfig.onError { code, msg, _ ->
                                Logger.error(TAG, "code: $code, msg: $msg")
                                reportFailure()
                            }
                        }
                    } else {
                        Logger.error(TAG, "getTransKey result: ${key.result}")
                        reportFailure()
                    }
                }

                transKeyConfig.onError { code, msg, _ ->
                    Logger.error(TAG, "code: $code, msg: $msg")
                    reportFailure()
                }
            }
        }
        config.onError { code, msg, _ ->
            Logger.error(TAG, "code: $code, msg: $msg")
            reportFailure()
        }
    }

    /**
     * Shared by all failure paths; it posts connectServerFailed through the fragment's
     * lifecycleScope on the main thread, in the same way as the password errors.
     */
    private fun reportFailure() {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                fragment.connectServerFailed()
            }
        }
    }

    private companion object {
        /**
         * The tag matches the fragment's name, so these log lines are grouped with the fragment's
         * own logs.
         */
        const val TAG = "PoeConnectServerFragment"
    }
}
