/*
 * Keeps app-wide settings and account values for one named preferences table, each behind a getter
 * and setter with a fixed key and a default. Values reach storage along two paths. Many accessors
 * call the inherited ConfigStore helpers (getConfigString/setString, getBoolean/setBoolean, the
 * encrypted-string pair and others). The install, guide, evaluation and battery-optimization
 * values call SharePreferenceUtil directly, using tableName as the file name. Each key must be
 * read back through the same path and type it was written with, and the property forms near the
 * end wrap the same functions, so both forms touch the same keys.
 */
package com.module.config

import android.content.Context
import com.module.utils.Base64Util

/**
 * tableName goes to ConfigStore and is also overridden here. The direct SharePreferenceUtil calls
 * below use the overriding value as the preferences file name.
 */
class AppConfig(mContext: Context, tableName: String) : ConfigStore(mContext, tableName) {
    /**
     * Kept as a property so the direct SharePreferenceUtil calls have a Context, since the
     * constructor parameter alone is not stored.
     */
    private val context: Context = mContext

    /**
     * 表名
     */
    override var tableName: String = tableName

    /**
     * Defaults to true, so with no stored value, as on a fresh install, this reads true until
     * setFirstInstallFlag(false) writes the key.
     */
    val isFirstInstallFlag: Boolean
        get() = SharePreferenceUtil.getValue(context, tableName, "first_install_flag", true)

    fun setFirstInstallFlag(flag: Boolean) {
        SharePreferenceUtil.putValue(context, tableName, "first_install_flag", flag)
    }

    fun getLastRegion(): String {
        return getConfigString("last_region", "")
    }

    fun setLastRegion(value: String) {
        setString("last_region", value)
    }

    fun getLastRegionCode(): String {
        return getConfigString("last_region_code", "")
    }

    fun setLastRegionCode(value: String) {
        setString("last_region_code", value)
    }

    /**
     * Defaults to true, so a table that never stored "logout" reports logged out.
     */
    fun isLogout(): Boolean {
        return getBoolean("logout", true)
    }

    fun setLogout(logout: Boolean) {
        setBoolean("logout", logout)
    }

    fun getLatestEmail(): String {
        return getConfigString("latest_email", "")
    }

    fun setLatestEmail(value: String) {
        setString("latest_email", value)
    }

    fun getLatestUserId(): String {
        return getConfigString("latest_user_id", "")
    }

    fun setLatestUserId(value: String) {
        setString("latest_user_id", value)
    }

    /**
     * Written with setEncryptedString, so it must be read with the matching getDecryptedString. If
     * the key ever changes, change both sides together.
     */
    fun getToken(): String {
        return getDecryptedString("token", "")
    }

    fun setToken(value: String) {
        setEncryptedString("token", value)
    }

    /**
     * Unlike the region and email values, the guide version goes straight to SharePreferenceUtil
     * in the tableName file, read with a String default so getString is used.
     */
    fun getGuideVersion(): String {
        return SharePreferenceUtil.getValue(context, tableName, "guide_version", "")
    }

    fun setGuideVersion(guideVersion: String) {
        SharePreferenceUtil.putValue(context, tableName, "guide_version", guideVersion)
    }

    /**
     * Read through SharePreferenceUtil, giving "" when the key is absent.
     */
    fun getAppUuid(): String {
        return SharePreferenceUtil.getValue(context, tableName, "app_uuid", "")
    }

    /**
     * The Int default 0 makes getValue choose getInt, which matches setEvaluationCode's Int write.
     */
    fun getEvaluationCode(): Int {
        return SharePreferenceUtil.getValue(context, tableName, "evaluation_code", 0)
    }

    fun setEvaluationCode(evaluationCode: Int) {
        SharePreferenceUtil.putValue(context, tableName, "evaluation_code", evaluationCode)
    }

    /**
     * The token expiry is an Int under "token_expire_time", while the token time below is a Long
     * under "token_time". Each must be read with the type it was written with.
     */
    fun getTokenExpireTime(): Int {
        return getInt("token_expire_time", 0)
    }

    fun setTokenExpireTime(tokenTime: Int) {
        setInt("token_expire_time", tokenTime)
    }

    fun getTokenTime(): Long {
        return getLong("token_time", 0)
    }

    fun setTokenTime(tokenTime: Long) {
        setLong("token_time", tokenTime)
    }

    /**
     * Passes 0L, not 0, so SharePreferenceUtil.getValue picks getLong. A plain 0 would select
     * getInt, which throws ClassCastException on a value stored as Long.
     */
    fun getAppInstallTime(): Long {
        return SharePreferenceUtil.getValue(context, tableName, "app_install_time", 0L)
    }

    fun setAppInstallTime(time: Long) {
        SharePreferenceUtil.putValue(context, tableName, "app_install_time", time)
    }

    fun getBatteryOptimizationStartTime(): Long {
        return SharePreferenceUtil.getValue(context, tableName, "battery_optimization_start_time", 0L)
    }

    fun setBatteryOptimizationStartTime(time: Long) {
        SharePreferenceUtil.putValue(context, tableName, "battery_optimization_start_time", time)
    }

    fun getAppEvaluationStartTime(): Long {
        return SharePreferenceUtil.getValue(context, tableName, "app_evaluation_start_time", 0L)
    }

    fun setAppEvaluationStartTime(time: Long) {
        SharePreferenceUtil.putValue(context, tableName, "app_evaluation_start_time", time)
    }

    /**
     * The seven-day and three-day flags are separate keys. Both default to false until their own
     * setter writes.
     */
    fun isShowSevenDayBeforeDialog(): Boolean {
        return getBoolean("is_show_seven_day_before_dialog", false)
    }

    fun setShowSevenDayBeforeDialog(value: Boolean) {
        setBoolean("is_show_seven_day_before_dialog", value)
    }

    fun isShowThreeDayBeforeDialog(): Boolean {
        return getBoolean("is_show_three_day_before_dialog", false)
    }

    fun setShowThreeDayBeforeDialog(value: Boolean) {
        setBoolean("is_show_three_day_before_dialog", value)
    }

    fun getPushLanguage(): String {
        return getConfigString("push_language", "")
    }

    fun setPushLanguage(language: String) {
        setString("push_language", language)
    }

    /**
     * This is also the storage behind isBiometricEnabled, so the property and this pair read and
     * write the same "is_finger_on" key.
     */
    fun isFingerOn(): Boolean {
        return getBoolean("is_finger_on", false)
    }

    fun setFingerOn(on: Boolean) {
        setBoolean("is_finger_on", on)
    }

    /**
     * The biometric unlock switch callers read and write; stored as the finger-on flag.
     */
    var isBiometricEnabled: Boolean
        get() = isFingerOn()
        set(value) = setFingerOn(value)

    /**
     * The region code of the signed-in account, i.e. the last region code chosen.
     */
    fun getRegionCode(): String = getLastRegionCode()

    /**
     * Stored through the encrypted-string pair, like the token, and read back with the matching
     * getDecryptedString.
     */
    fun getFcmToken(): String {
        return getDecryptedString("fcm_token", "")
    }

    fun setFcmToken(value: String) {
        setEncryptedString("fcm_token", value)
    }

    fun isFcmTokenExpired(): Boolean {
        return getBoolean("fcm_token_expired", false)
    }

    fun setFcmTokenExpired(on: Boolean) {
        setBoolean("fcm_token_expired", on)
    }

    fun getFcmTokenExpiredInfo(): String {
        return getConfigString("fcm_token_expired_info", "")
    }

    fun setFcmTokenExpiredInfo(value: String) {
        setString("fcm_token_expired_info", value)
    }

    /**
     * Uses the superclass getString/putString pair rather than getConfigString/setString. Reads
     * and writes of "account_list" must stay on this pair.
     */
    fun getAccountList(): String {
        return getString("account_list", "")
    }

    fun setAccountList(value: String) {
        putString("account_list", value)
    }

    /**
     * Uses getStringOrDefault/putStringValue, another pair. Keep both sides of "account_uuid" on
     * it when changing either.
     */
    fun getAccountUuid(): String {
        return getStringOrDefault("account_uuid", "")
    }

    fun setAccountUuid(value: String) {
        putStringValue("account_uuid", value)
    }

    /**
     * 保存WiFi密码。
     * @param ssid      WiFi SSID
     * @param psw       WiFi密码
     */
    fun saveWifiPassword(ssid: String, psw: String) {
        // The stored key is the URL-safe Base64 form of the SSID, so each SSID gets its own entry
        // and saving the same SSID again overwrites its earlier password.
        val key = Base64Util.encodeStringUrlSafe(ssid)
        setEncryptedString(key, psw)
    }

    /**
     * 获取WiFi密码。
     * @param ssid      WiFi SSID
     * @return      返回SSID对应的密码
     */
    fun getWifiPassword(ssid: String): String {
        // Must derive the key exactly as saveWifiPassword does. An SSID that was never saved gets
        // the "" default passed here.
        val key = Base64Util.encodeStringUrlSafe(ssid)
        return getDecryptedString(key, "")
    }

    fun getTerminalUuid(): String {
        return getConfigString("terminal_uuid", "")
    }

    fun setTerminalUuid(uuid: String) {
        setString("terminal_uuid", uuid)
    }

    fun isBatteryOptimizationNeverDisplayAgain(): Boolean {
        return getBoolean("battery_optimization_never_display_again", false)
    }

    fun setBatteryOptimizationNeverDisplayAgain(value: Boolean) {
        setBoolean("battery_optimization_never_display_again", value)
    }

    /**
     * The signed-in account's user id: the latest user id written at login.
     */
    fun getUid(): String = getLatestUserId()

    /**
     * The signed-in account name: the latest email written at login.
     */
    fun getAccount(): String = getLatestEmail()

    fun getLoginAccount(): String {
        return getConfigString("login_account", "")
    }

    fun setLoginAccount(value: String) {
        setString("login_account", value)
    }

    fun getUserName(): String {
        return getConfigString("user_name", "")
    }

    fun setUserName(value: String) {
        setString("user_name", value)
    }

    fun getDeviceName(): String {
        return getConfigString("device_name", "")
    }

    fun setDeviceName(value: String) {
        setString("device_name", value)
    }

    /**
     * The region code the account's terminal uuid is kept under (its caller, the account API's
     * x-uuid header, hands it to getAccountUuid as the region code): the last region code.
     */
    fun getPassword(): String {
        return getLastRegionCode()
    }

    /**
     * Assigning null writes "" instead. The same holds for baseServer and basePort below.
     */
    var serverRegion: String?
        get() = getConfigString("server_region", "")
        set(value) = setString("server_region", value ?: "")

    var baseServer: String?
        get() = getConfigString("base_server", "")
        set(value) = setString("base_server", value ?: "")

    var basePort: String?
        get() = getConfigString("base_port", "")
        set(value) = setString("base_port", value ?: "")

    fun isSupportDefaultLoginAccount(): Boolean {
        return getBoolean("support_default_login_account", false)
    }

    fun setSupportDefaultLoginAccount(value: Boolean) {
        setBoolean("support_default_login_account", value)
    }

    fun isNeedResetFcmToken(): Boolean {
        return getBoolean("need_reset_fcm_token", false)
    }

    fun setNeedResetFcmToken(value: Boolean) {
        setBoolean("need_reset_fcm_token", value)
    }

    /**
     * Keeps the Wi-Fi password for the SSID, as saveWifiPassword does.
     */
    fun saveWifiInfo(ssid: String, psw: String) = saveWifiPassword(ssid, psw)

    /**
     * Property forms of the account values for callers that
     * use them as properties.
     */
    var latestEmail: String
        @JvmName("latestEmail") get() = getLatestEmail()
        @JvmName("latestEmail") set(value) = setLatestEmail(value)

    var lastRegion: String
        @JvmName("lastRegion") get() = getLastRegion()
        @JvmName("lastRegion") set(value) = setLastRegion(value)

    var accountUuid: String
        @JvmName("accountUuid") get() = getAccountUuid()
        @JvmName("accountUuid") set(value) = setAccountUuid(value)

    var lastRegionCode: String
        @JvmName("lastRegionCode") get() = getLastRegionCode()
        @JvmName("lastRegionCode") set(value) = setLastRegionCode(value)

    var latestUserId: String
        @JvmName("latestUserId") get() = getLatestUserId()
        @JvmName("latestUserId") set(value) = setLatestUserId(value)

    /**
     * The signed-in account's user id, as getUid gives it.
     */
    val userId: String
        /**
         * Read-only and renamed like the others, so Java sees userId().
         */
        @JvmName("userId") get() = getUid()

    var token: String
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)

    /**
     * A third way to write the token, alongside setToken and the token property. All three store
     * under "token" through setEncryptedString.
     */
    fun putToken(value: String) = setToken(value)

    /**
     * The region code that the account pages send their requests to (the last region code).
     */
    val jwtToken: String?
        @JvmName("jwtToken") get() = getLastRegionCode()

    /**
     * The signed-in account as the account pages show it and send it: the latest email.
     */
    val jwtTokenExpireTime: String?
        @JvmName("jwtTokenExpireTime") get() = getLatestEmail()

    var terminalUuid: String
        @JvmName("terminalUuid") get() = getTerminalUuid()
        @JvmName("terminalUuid") set(value) = setTerminalUuid(value)

    var accountList: String
        @JvmName("accountList") get() = getAccountList()
        @JvmName("accountList") set(value) = setAccountList(value)

    /**
     * The default getter name would not clash with isFcmTokenExpired, but the setter would clash
     * with setFcmTokenExpired, so both accessors are renamed.
     */
    var fcmTokenExpired: Boolean
        @JvmName("fcmTokenExpired") get() = isFcmTokenExpired()
        @JvmName("fcmTokenExpired") set(value) = setFcmTokenExpired(value)
}
