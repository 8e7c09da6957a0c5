/*
 * Wraps named preference tables with typed reads and writes, plus optional encryption through
 * CipherHelper. ConfigStoreBuilder first seeds the install time and app UUID into its table. Then
 * initStore either creates the single process-wide AppConfig for the "global" prefix or replaces
 * the table-scoped UserConfig. The companion getters throw until the global store exists, and the
 * instance setX methods refuse the reserved keys.
 */
package com.module.config

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.dallatia.common.security.CipherHelper
import crypto.CipherException
import logging.Logger
import com.module.config.SharePreferenceUtil as PreferenceUtil
import java.util.UUID

/**
 * @Description 配置文件 提供者
 */
open class ConfigStore(private val mContext: Context, open val tableName: String) {

    class ConfigStoreBuilder(private val mBuilderContext: Context, private val namePrefix: String) {
        private val defaultName: String = "config"

        /**
         * This table name is shared by every builder step. For example, the prefix "global" gives
         * "global_config", and an empty prefix gives plain "config".
         */
        private val configName: String

        init {
            configName = if (!TextUtils.isEmpty(namePrefix)) {
                "${namePrefix}_${defaultName}"
            } else defaultName
        }

        /**
         * The global store is created once, guarded by a second check inside the class lock, and
         * later calls keep the first instance. Any other prefix replaces tableStore on every call,
         * with no locking.
         */
        fun initStore() {
            if (namePrefix == DEFAULT_TABLE) {
                if (globalStore == null) {
                    synchronized(ConfigStore::class.java) {
                        if (globalStore == null) {
                            globalStore = AppConfig(mBuilderContext, configName)
                        }
                    }
                }
            } else {
                tableStore = UserConfig(mBuilderContext, configName)
            }
        }

        /**
         * A random UUID is written only when the stored value is empty, so the ID stays the same
         * on later launches until that entry is removed.
         */
        fun ensureAppUuid(): ConfigStoreBuilder {
            val needInit: Boolean = TextUtils.isEmpty(PreferenceUtil.getValue(mBuilderContext, configName, APP_UUID, "") as String)
            if (needInit) {
                val uuid = UUID.randomUUID().toString()
                PreferenceUtil.putValue(mBuilderContext, configName, APP_UUID, uuid)
            }
            return this
        }

        /**
         * Returns the builder unchanged, so it can sit in the call chain without effect.
         */
        fun noOp(): ConfigStoreBuilder {
            return this
        }

        /**
         * A stored 0 means not yet set. The first run records System.currentTimeMillis(), and
         * later runs leave that value untouched.
         */
        fun ensureInstallTime(): ConfigStoreBuilder {
            val value = PreferenceUtil.getValue(mBuilderContext, configName, APP_INSTALL_TIME, 0L)
            if ((value as Long) == 0L) {
                PreferenceUtil.putValue(mBuilderContext, configName, APP_INSTALL_TIME, System.currentTimeMillis())
            }
            return this
        }
    }

    companion object {

        /**
         * This prefix selects the process-wide AppConfig in initStore; any other prefix builds a
         * UserConfig.
         */
        const val DEFAULT_TABLE = "global"

        private const val TAG = "Configuration"
        const val APP_UUID = "app_uuid"

        const val FIRST_INSTALL_FLAG = "first_install_flag"
        const val APP_INSTALL_TIME = "app_install_time"

        const val GUIDE_VERSION = "guide_version"

        const val APP_EVALUATION_START_TIME = "app_evaluation_start_time"

        const val EVALUATION_CODE = "evaluation_code"

        const val BATTERY_OPTIMIZATION_START_TIME = "battery_optimization_start_time"

        const val BATTERY_OPTIMIZATION_NEVER_DISPLAY_AGAIN = "battery_optimization_never_display_again"

        const val IS_SHOW_THREE_DAY_BEFORE_DIALOG = "is_show_three_day_before_dialog"

        const val IS_SHOW_SEVEN_DAY_BEFORE_DIALOG = "is_show_seven_day_before_dialog"

        /**
         * These are the keys that the setX methods refuse with a warning. The builder seeds only
         * APP_UUID and APP_INSTALL_TIME among them.
         */
        private val RESERVED_KEYS: List<String> = listOf(APP_UUID, FIRST_INSTALL_FLAG, APP_INSTALL_TIME)

        @SuppressLint("StaticFieldLeak")
        private var globalStore: AppConfig? = null

        @SuppressLint("StaticFieldLeak")
        private var tableStore: UserConfig? = null

        private var extraConfig: UserConfig? = null

        /**
         * Throws IllegalStateException("Not initialized") until initStore has run with
         * DEFAULT_TABLE. getGlobalConfig, globalConfig and getInstance all go through this method.
         */
        fun requireGlobalConfig(): AppConfig {
            check(globalStore != null) { "Not initialized" }
            return globalStore!!
        }

        /**
         * This also requires the global store to exist, and then it may still return null when no
         * non-default table has been built.
         */
        fun getTableConfig(): UserConfig? {
            check(globalStore != null) { "Not initialized" }
            return tableStore
        }

        fun getGlobalConfig(): AppConfig = requireGlobalConfig()

        /**
         * JvmName stops this getter from clashing with getGlobalConfig() on the JVM, where both
         * would otherwise compile to the same method name.
         */
        @get:JvmName("globalConfig")
        val globalConfig: AppConfig get() = requireGlobalConfig()

        /**
         * Renamed for the same reason, so the getter does not clash with getTableConfig().
         */
        @get:JvmName("tableConfig")
        val tableConfig: UserConfig? get() = getTableConfig()

        fun getInstance(): AppConfig = requireGlobalConfig()

        fun setExtraConfig(config: UserConfig?) {
            extraConfig = config
        }
    }

    /**
     * Logs a warning and returns true for a reserved key, which makes the calling setter return
     * without writing anything.
     */
    private fun isReservedKey(key: String): Boolean {
        if (RESERVED_KEYS.contains(key)) {
            Logger.warn(TAG, "key:[%s] is Reserved key, change it or use the specific api", key)
            return true
        }

        return false
    }

    /**
     * Each typed getter casts PreferenceUtil's result. If that result is of another type, the cast
     * throws ClassCastException.
     */
    fun getFloat(key: String, defValue: Float): Float {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as Float)
    }

    fun getInt(key: String, defValue: Int): Int {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as Int)
    }

    fun getLong(key: String, defValue: Long): Long {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as Long)
    }

    /**
     * getConfigString, getString and getStringOrDefault make the same read and return the same
     * result.
     */
    fun getConfigString(key: String, defValue: String): String {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as String)
    }

    fun getStringList(key: String, defValue: List<String>?): List<String?>? {
        return PreferenceUtil.getStringList(mContext, tableName, key, defValue)
    }

    fun setStringSet(key: String, set: Set<String>?) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putStringSet2(mContext, tableName, key, set)
    }

    fun getStringSet(key: String, defValue: Set<String>?): Set<String?>? {
        return PreferenceUtil.getStringSet2(mContext, tableName, key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as Boolean)
    }

    /**
     * Returns defValue when the stored string is empty or equal to defValue; otherwise the string
     * is decrypted. Example: with nothing stored and defValue "x", the read gives "x", which is
     * returned without any decryption.
     */
    fun getDecryptedString(key: String, defValue: String): String {
        val encryptedValue: String = PreferenceUtil.getValue(mContext, tableName, key, defValue) as String
        if (TextUtils.isEmpty(encryptedValue)) {
            return defValue
        }
        if (encryptedValue == defValue) {
            return defValue
        }
        return try {
            CipherHelper.getCipher(mContext).decrypt(encryptedValue)
        } catch (e: CipherException) {
            e.printStackTrace()
            Logger.warn(TAG, "getConfigValueWithDecrypt Failed, key: %s", key)
            // On a cipher failure the stored text is returned as it is, so callers may receive the
            // undecrypted value rather than defValue.
            encryptedValue
        }
    }

    /**
     * There is no reserved-key check here. If APP_UUID is removed from a table, ensureAppUuid
     * writes a new one the next time a builder with that prefix runs.
     */
    fun remove(key: String) {
        PreferenceUtil.removeValue(mContext, tableName, key)
    }

    fun setBoolean(key: String, value: Boolean) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    fun setFloat(key: String, value: Float) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    fun setInt(key: String, value: Int) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    fun setLong(key: String, value: Long) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    /**
     * If encryption throws CipherException, nothing is written and any earlier value for the key
     * stays.
     */
    fun setEncryptedString(key: String, value: String?) {
        if (isReservedKey(key)) {
            return
        }
        try {
            val encryptedValue = CipherHelper.getCipher(mContext).encrypt(value)
            PreferenceUtil.putValue(mContext, tableName, key, encryptedValue)
        } catch (e: CipherException) {
            e.printStackTrace()
            Logger.warn(TAG, "setConfigValueWithEncrypt Failed, key: %s", key)
        }
    }

    fun setString(key: String, value: String) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    fun setStringList(key: String, list: List<String?>?) {
        if (isReservedKey(key)) {
            return
        }
        PreferenceUtil.putStringList(mContext, tableName, key, list)
    }

    fun getString(key: String, defValue: String): String {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as String)
    }

    fun getStringOrDefault(key: String, defValue: String): String {
        return (PreferenceUtil.getValue(mContext, tableName, key, defValue) as String)
    }

    /**
     * putString and putStringValue write without the reserved-key check that setString applies.
     */
    fun putString(key: String, value: String) {
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    fun putStringValue(key: String, value: String) {
        PreferenceUtil.putValue(mContext, tableName, key, value)
    }

    /**
     * Passes the whole tableName to clearPreferences, without the reserved-key check.
     */
    fun clear() {
        PreferenceUtil.clearPreferences(mContext, tableName)
    }


}
