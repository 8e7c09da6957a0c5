/*
 * Holds state shared by the screens of the add-device flow. This includes QR code data, Wi-Fi
 * credentials, search results, pairing data and device login defaults. The screens read and write
 * the fields directly; the class has no logic beyond two initialization checks. The lateinit
 * strings throw if read before they are set. For Wi-Fi SSID and password, isWifiSsidInitialized
 * and isWifiPswInitialized let callers check first.
 */
package com.dallatia.camviewplus.serverlist.clouddevice

import androidx.lifecycle.ViewModel
import device.model.DeviceSearchInfo
import device.model.WiredDeviceSearch

class AddDeviceViewModel : ViewModel() {
    var isWiredProcess: Boolean = false

    /**
     * 二维码信息
     */
    lateinit var qrcodeValue: String

    lateinit var productCode: String
    lateinit var p2pId: String
    lateinit var productApSsid: String
    lateinit var cloudId: String
    lateinit var wifiSsid: String
    lateinit var wifiPass: String

    var reConfig = false
    /**
     * A val list, so results are changed in place rather than by replacing the list.
     */
    val searchList: MutableList<DeviceSearchInfo> = ArrayList()

    /*
    有线设备搜索
     */
    val searchWiredDeviceList: MutableList<WiredDeviceSearch> = mutableListOf()

    // 有线设备搜索条件参数
    var searchWiredDeviceParams: String = ""
    /**
     * Starts as an empty string rather than null, so an unset value cannot be told apart from an
     * empty one.
     */
    var devicePassword: String = ""

    // 配对信息
    var pairDid: String = ""
    /**
     * Stays -1 until a pairing channel is assigned.
     */
    var pairChannel: Int = -1
    val multiSearchDelayTime = 200

    /**
     * multiSearchTime is 5 * 1000 = 5000, which is 25 times multiSearchDelayTime.
     */
    val multiSearchTime = 5 * 1000

    companion object {
        const val BAND_2_4G = "2.4G"
        const val BAND_5G = "5G"

        const val OPERATION_FAILED = "operation_failed"

        /**
         * 密码错误返回值
         */
        const val CURRENT_PWD_ERROR = "current_pwd_error"

        /**
         * 密码错误返回值-ntimes
         */
        const val CURRENT_PWD_ERROR_NTIME = "current_pwd_error_ntime"
    }

    /*
    wifiSsid是否初始化
     */
    val isWifiSsidInitialized: Boolean
        get() = ::wifiSsid.isInitialized

    /*
    wifiPass是否初始化
     */
    val isWifiPswInitialized: Boolean
        get() = ::wifiPass.isInitialized

    /*
    设置wifi时，支持2.4G or 5G
     */
    var isWifiTypeSupport5G: Boolean = false

    /*
    验证码
     */
    var verificationCode: String? = null

    /*
    记录用户密码
     */
    var sameRecordPwd: Boolean? = null

    /*
    激活密码
     */
    var activationPassword: String? = null

    /*
    是否需要搜索设备
     */
    var isNeedSearch: Boolean = true

    /*
    来源Action
     */
    var fromAction: String = ""

    /*
    devInfo数据
     */
    var userName: String = "admin"
    /**
     * Defaults give a login of "admin" with an empty password on port 80 until the flow overwrites
     * them.
     */
    var password: String = ""
    var port: Int = 80

    /*
    从哪个指示灯闪动页面过来
     */
    var fromIndicatorLight: Int = -1

    /*
    是否激活设备
     */
    var isActive: Boolean = false

    /**
     * Starts false; nothing here sets it, so the flow must set it when entry is by QR code.
     */
    var isFromQRCode: Boolean = false
}
