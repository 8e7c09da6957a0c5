/*
 * Holds per-user settings in a named table as getter and setter pairs over the inherited
 * ConfigStore helpers, each with a fixed key and default. The values cover account details,
 * credentials stored through the encrypted-string pair, view modes, guide and tip dismissal flags,
 * live-menu data and low-battery timestamps. Unlike AppConfig, no accessor here calls
 * SharePreferenceUtil, so every read and write goes through the superclass. Construction logs the
 * table name.
 */
package com.module.config

import android.content.Context
import logging.Logger

/**
 * tableName is handed to ConfigStore and also overridden here. The init block logs the name given
 * to the constructor.
 */
class UserConfig(mContext: Context, tableName: String) : ConfigStore(mContext, tableName) {
    private val context: Context = mContext

    /**
     * 表名
     */
    override var tableName: String = tableName

    init {
        Logger.log(TAG, "init, tableName: $tableName")
    }

    fun getEmail(): String {
        return getConfigString("email", "")
    }

    fun setEmail(value: String) {
        setString("email", value)
    }

    fun getDefaultGroupId(): String {
        // Defaults to "1", not "", so a table without this key reports group "1".
        return getConfigString("default_group_id", "1")
    }

    fun setDefaultGroupId(value: String) {
        setString("default_group_id", value)
    }

    /**
     * Written with setEncryptedString, so it must be read back only with the matching
     * getDecryptedString.
     */
    fun getJwtToken(): String {
        return getDecryptedString("jwt_token", "")
    }

    fun setJwtToken(value: String) {
        setEncryptedString("jwt_token", value)
    }

    /**
     * A Long expiry here, unlike AppConfig's Int "token_expire_time". Keep getLong and setLong
     * paired for this key.
     */
    fun getJwtTokenExpireTime(): Long {
        return getLong("jwt_token_expire_time", 0)
    }

    fun setJwtTokenExpireTime(tokenTime: Long) {
        setLong("jwt_token_expire_time", tokenTime)
    }

    fun isAlbumsGridMode(): Boolean {
        return getBoolean("albums_grid_mode", false)
    }

    fun setAlbumsGridMode(value: Boolean) {
        setBoolean("albums_grid_mode", value)
    }

    /**
     * The feedback keys use camelCase names, unlike the snake_case keys elsewhere. Renaming one
     * would leave values already stored under the old key unread.
     */
    fun getFeedbackContactEmail(): String {
        return getConfigString("feedbackContactEmail", "")
    }

    fun setFeedbackContactEmail(value: String) {
        setString("feedbackContactEmail", value)
    }

    fun getFeedbackNickname(): String {
        return getConfigString("feedbackNickname", "")
    }

    fun setFeedbackNickname(value: String) {
        setString("feedbackNickname", value)
    }

    fun getNickname(): String {
        return getConfigString("nickname", "")
    }

    fun setNickname(value: String) {
        setString("nickname", value)
    }

    var email: String
        @JvmName("email") get() = getEmail()
        @JvmName("email") set(value) = setEmail(value)

    var nickname: String
        @JvmName("nickname") get() = getNickname()
        @JvmName("nickname") set(value) = setNickname(value)

    /**
     * "db_key" goes through the encrypted pair, while "db_password" below is stored as given
     * through setString. They are separate keys, and writing one does not update the other.
     */
    fun getDbKey(): String {
        return getDecryptedString("db_key", "")
    }

    fun setDbKey(value: String) {
        setEncryptedString("db_key", value)
    }

    /**
     * The database key as the caller already wrapped it; kept as given.
     */
    fun getDbPassword(): String {
        return getConfigString("db_password", "")
    }

    fun setDbPassword(value: String) {
        setString("db_password", value)
    }

    fun isAlbumsHasUpdateFile(): Boolean {
        return getBoolean("albums_has_update_file", false)
    }

    fun setAlbumsHasUpdateFile(value: Boolean) {
        setBoolean("albums_has_update_file", value)
    }

    /**
     * Stored as an Int with default 0. Reads and writes of this key must both use getInt and
     * setInt.
     */
    fun getConfigDarkMode(): Int {
        return getInt("config_dark_mode", 0)
    }

    fun setConfigDarkMode(value: Int) {
        setInt("config_dark_mode", value)
    }

    /**
     * Defaults to a new empty ArrayList when nothing is stored. The list is passed to the
     * superclass getStringList and setStringList.
     */
    fun getInvitedUsers(): List<String?>? {
        return getStringList("invited_users", ArrayList())
    }

    fun setInvitedUsers(invitedusers: List<String?>?) {
        setStringList("invited_users", invitedusers)
    }

    fun isDeviceGridMode(): Boolean {
        return getBoolean("device_grid_mode", false)
    }

    fun setDeviceGridMode(value: Boolean) {
        setBoolean("device_grid_mode", value)
    }

    fun getIpcLiveMenu(): String {
        return getConfigString("ipc_live_menu", "")
    }

    fun setIpcLiveMenu(value: String) {
        setString("ipc_live_menu", value)
    }

    /**
     * An Int kept under its own key, separate from "ipc_live_menu". Updating one leaves the other
     * as it was.
     */
    fun getIpcLiveMenuVersion(): Int {
        return getInt("ipc_live_menu_version", 0)
    }

    fun setIpcLiveMenuVersion(value: Int) {
        setInt("ipc_live_menu_version", value)
    }

    fun isRecordingGuideScheduleNeverDisplay(): Boolean {
        return getBoolean("recording_guide_schedule_never_display", false)
    }

    fun setRecordingGuideScheduleNeverDisplay(value: Boolean) {
        setBoolean("recording_guide_schedule_never_display", value)
    }

    fun isMotionDetectionSensitivityNeverDisplay(): Boolean {
        return getBoolean("motion_detection_sensitivity_never_display", false)
    }

    fun setMotionDetectionSensitivityNeverDisplay(value: Boolean) {
        setBoolean("motion_detection_sensitivity_never_display", value)
    }

    fun isDeterrenceScheduleGuideNeverDisplay(): Boolean {
        return getBoolean("deterrence_schedule_guide_never_display", false)
    }

    fun setDeterrenceScheduleGuideNeverDisplay(value: Boolean) {
        setBoolean("deterrence_schedule_guide_never_display", value)
    }

    fun isNotificationScheduleGuideNeverDisplay(): Boolean {
        return getBoolean("notification_schedule_guide_never_display", false)
    }

    fun setNotificationScheduleGuideNeverDisplay(value: Boolean) {
        setBoolean("notification_schedule_guide_never_display", value)
    }

    /**
     * Defaults to true, so this reads true until false is stored.
     */
    fun isLiveUserOpenSound(): Boolean {
        return getBoolean("live_user_open_sound", true)
    }

    fun setLiveUserOpenSound(value: Boolean) {
        setBoolean("live_user_open_sound", value)
    }

    fun isPtzControl(): Boolean {
        return getBoolean("ptz_control", false)
    }

    fun setPtzControl(value: Boolean) {
        setBoolean("ptz_control", value)
    }

    fun isBabyModeTipsNeverDisplayAgain(): Boolean {
        return getBoolean("baby_mode_tips_never_display_again", false)
    }

    fun setBabyModeTipsNeverDisplayAgain(value: Boolean) {
        setBoolean("baby_mode_tips_never_display_again", value)
    }

    /**
     * The three low-battery values are independent Long keys, and each reads 0 until its own
     * setter writes.
     */
    fun getLowBattery5(): Long {
        return getLong("low_battery_5", 0)
    }

    fun setLowBattery5(value: Long) {
        setLong("low_battery_5", value)
    }

    fun getLowBattery10(): Long {
        return getLong("low_battery_10", 0)
    }

    fun setLowBattery10(value: Long) {
        setLong("low_battery_10", value)
    }

    fun getLowBattery20(): Long {
        return getLong("low_battery_20", 0)
    }

    fun setLowBattery20(value: Long) {
        setLong("low_battery_20", value)
    }

    /**
     * Defaults to true, unlike the album and device grid modes, which default to false.
     */
    fun isPlaybackGridMode(): Boolean {
        return getBoolean("playback_grid_mode", true)
    }

    fun setPlaybackGridMode(value: Boolean) {
        setBoolean("playback_grid_mode", value)
    }

    /**
     * A general key kept apart from the named dismissal flags above, so setting it changes none of
     * them.
     */
    fun isNeverDisplayAgain(): Boolean {
        return getBoolean("never_display_again", false)
    }

    fun setNeverDisplayAgain(value: Boolean) {
        setBoolean("never_display_again", value)
    }

    /**
     * Labels the log line written by the init block.
     */
    companion object {
        private const val TAG = "UserConfiguration"
    }

}
