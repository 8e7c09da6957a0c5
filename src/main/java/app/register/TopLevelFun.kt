/*
 * Top-level helpers that turn server error codes into toast messages, keep a per-account uuid map,
 * copy a device model and choose a display name for the phone. The uuid map is stored as a JSON
 * string in the global config's accountUuid field. Its keys are an email and a region code joined
 * by "_". saveAccountUuid writes entries under a lowercased key, and getAccountUuid reads them
 * back with a case-insensitive key match.
 */
package app.register

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.client.golmarview.R
import com.module.config.ConfigStore
import com.module.config.AppConfig as GlobalConfig
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.dallatia.camviewplus.usermanager.register.util.toJson
import com.dallatia.camviewplus.utils.AppUtil
import logging.Logger
import java.util.Locale

/**
 * Logs the code as an error, then shows a short toast. Most codes use the string resource of the
 * same name, "unreachable" and "cloud_timeout" use the toast_ messages, and any unknown code falls
 * back to the generic request-failed message.
 */
fun exceptionHandling(code: String) {
    Logger.e("exceptionHandling", code)
    when (code) {
        "e_parm_email" -> {
            ToastUtils.showShort(R.string.e_parm_email)
        }

        "e_usr_existed" -> {
            ToastUtils.showShort(R.string.e_usr_existed)
        }

        "e_service_unreachable" -> {
            ToastUtils.showShort(R.string.e_service_unreachable)
        }

        "e_code_expired" -> {
            ToastUtils.showShort(R.string.e_code_expired)
        }

        "e_code" -> {
            ToastUtils.showShort(R.string.e_code)
        }

        "unreachable" -> {
            ToastUtils.showShort(R.string.toast_error_service_unreachable)
        }

        "cloud_timeout" -> {
            ToastUtils.showShort(R.string.toast_request_timeout)
        }

        "e_usr_not_exist" -> {
            ToastUtils.showShort(R.string.e_usr_not_exist)
        }

        "e_parm_usage" -> {
            ToastUtils.showShort(R.string.e_parm_usage)
        }

        "e_parm_pwd" -> {
            ToastUtils.showShort(R.string.e_parm_pwd)
        }

        "e_parm_code" -> {
            ToastUtils.showShort(R.string.e_parm_code)
        }

        "e_pwd" -> {
            ToastUtils.showShort(R.string.e_pwd)
        }

        "e_unauth" -> {
            ToastUtils.showShort(R.string.e_unauth)
        }

        "e_auth_token" -> {
            ToastUtils.showShort(R.string.e_auth_token)
        }

        else -> {
            ToastUtils.showShort(R.string.toast_request_failed)
        }
    }
}

/**
 * 获取不同用户对应的 accountUuid
 * */
fun getAccountUuid(email: String?, regionCode: String?): String {
    Logger.info(
        "TopLevelFun",
        "getAccountUuid, email: $email, regionCode: $regionCode"
    )

    val globalConfig: GlobalConfig = ConfigStore.requireGlobalConfig()
    var accountUuid = ""

    // An empty stored string means nothing has been saved yet, so the result is "" without
    // parsing; a missing email or region also returns "".
    if (globalConfig.accountUuid.isNotEmpty()){
        if (email.isNullOrEmpty() || regionCode.isNullOrEmpty()) {
            return accountUuid
        }
        val accountUuidMap = globalConfig.accountUuid.fromJson<MutableMap<String, String>>()
        val accountToken = email + "_" + regionCode
        for (entry in accountUuidMap.keys) {
            if (entry.equals(accountToken, ignoreCase = true)) {
                accountUuid = accountUuidMap[entry] ?: ""
                break
            }
        }
    }
    return accountUuid
}

/**
 * Builds a new DeviceModel with the connection, push and display fields copied. The plain password
 * comes from AppUtil decrypting the old model, and the encrypted one is kept too. Fields not set
 * here keep DeviceModel() defaults.
 */
fun getDeviceModel(oldModel: DeviceModel): DeviceModel {
    return DeviceModel().apply {
        address = oldModel.address
        port = oldModel.port
        userName = oldModel.userName
        encryptedPassword = oldModel.encryptedPassword
        password = AppUtil.getDecryptedPassword(oldModel)
        pushOn = oldModel.pushOn
        pushID = oldModel.pushID
        pushType = oldModel.pushType
        protocol = oldModel.protocol
        devName = oldModel.devName
        top = oldModel.top
        supportPersonRecord = oldModel.supportPersonRecord
    }
}

/**
 * 保存不同用户对应的 accountUuid 到 globalConfig.accountUuid
 * */
fun saveAccountUuid(context: Context, terminalUuid: String) {
    val globalConfig = ConfigStore.requireGlobalConfig()
    // The region's ISO2 code, lowercased, forms the key suffix; both keys differ only in the
    // email's case.
    val countryCodeBean = getContainCountryCode(context, ConfigStore.requireGlobalConfig().lastRegion.toString(), "")
    val oldAccountToken = globalConfig.latestEmail + "_" + countryCodeBean?.iso2.toString().lowercase(Locale.ROOT)
    val newAccountToken = globalConfig.latestEmail?.lowercase(Locale.ROOT) + "_" + countryCodeBean?.iso2.toString().lowercase(Locale.ROOT)

    // First save: the map holds just this account's key.
    if (globalConfig.accountUuid.isEmpty()) {
        val accountUuid: MutableMap<String, String> = mutableMapOf()
        accountUuid[newAccountToken] = terminalUuid
        ConfigStore.requireGlobalConfig().accountUuid = accountUuid.toJson()
        return
    }

    val accountUuid = globalConfig.accountUuid.fromJson<MutableMap<String, String>>()

    // When the email has uppercase letters, an entry stored under its original case is dropped so
    // only the lowercased key remains.
    if (oldAccountToken != newAccountToken) {
        if (accountUuid.containsKey(oldAccountToken)) {
            accountUuid.remove(oldAccountToken)
        }
    }

    accountUuid[newAccountToken] = terminalUuid
    ConfigStore.requireGlobalConfig().accountUuid = accountUuid.toJson()
}

/**
 * 获取phoneDeviceName
 * */
fun getPhoneName(): String {
    var deviceName = ""
    // The Bluetooth name is read only up to Android S; above S, or when it is unset, the model
    // name is used.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
        deviceName =
            Settings.Secure.getString(Utils.getApp().getContentResolver(), "bluetooth_name") ?: ""
    }
    var modelName = ""
    if (deviceName.isEmpty()) {
        val phoneName = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // The manufacturer is prefixed unless the model already contains it: maker "Maker" with
        // model "Z1" gives "Maker Z1", while model "Maker Z1" stays as is.
        modelName = if (phoneName.contains(manufacturer)) {
            phoneName
        } else {
            "$manufacturer $phoneName"
        }
        deviceName = modelName
    }
    return deviceName
}
