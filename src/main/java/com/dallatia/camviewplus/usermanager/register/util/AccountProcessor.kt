/*
 * Groups the application-wide state changes for the account life cycle: opening per-user storage,
 * switching to a default database, and applying login success, login failure and logout.
 * initUserData builds the per-user config store, database and media paths, keyed by region and
 * uid. onLoginSuccess then records the user's identity and reloads devices, alarms and groups.
 * onLogout and onLoginFailed clear the identity held by the application instance and mark the push
 * token as expired. Logout also resets saved screen layout values and closes the database and
 * repositories.
 */
package com.dallatia.camviewplus.usermanager.register.util

import app.register.saveAccountUuid
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.module.config.ConfigStore
import com.module.utils.UserMediaPaths
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.db.GreenDaoHelper
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.GroupRepository
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.utils.SharedPrefsUtils
import logging.Logger
import org.greenrobot.eventbus.EventBus

object AccountProcessor {

    private const val TAG = "AccountProcessor"

    @MainThread
    fun initUserData(uid: String, regionCode: String) {
        // Example: region "EU" and uid "42" give the store name "EU_42", so each account in each
        // region gets its own config store.
        val storeName = regionCode + "_" +uid
        ConfigStore.ConfigStoreBuilder(
            DallaTiaApplication.getInstance(),
            storeName
        ).initStore()

        GreenDaoHelper.initGreenDao(regionCode, uid)
        UserMediaPaths.initUser(uid)
    }

    @MainThread
    fun onLoadDefaultDb() {
        // Opens the database without a region or user, reloads the repositories from it, and posts
        // a sticky refresh so that screens created later still receive it.
        GreenDaoHelper.initGreenDao()
        DeviceRepostiory.INSTANCE.reloadAllDevice()
        AlarmInfoRepostiory.reloadAlarmList()
        GroupRepository.INSTANCE.loadAllGroups()
        EventBus.getDefault().postSticky(ActionEvent(RSDefine.ActionEventType.RefreshDevList))
    }

    @WorkerThread
    fun onLoginFailed() {
        DallaTiaApplication.getInstance().setUserId("")
        DallaTiaApplication.getInstance().email = ""
        DallaTiaApplication.getInstance().setLogined(false)
        ConfigStore.getGlobalConfig().fcmTokenExpired = true
        // After the identity is cleared, the database falls back to the one opened without a
        // region or user.
        GreenDaoHelper.initGreenDao()
    }

    @MainThread
    fun onLoginSuccess(uid: String, email: String, regionCode: String, terminalUuid: String) {
        Logger.logMessage(TAG, "onLoginSuccess region: $regionCode "+ " " + email)
        // The terminal UUID is saved before any identity field is set.
        saveAccountUuid(DallaTiaApplication.getInstance(), terminalUuid)

        DallaTiaApplication.getInstance().setUserId(uid)
        DallaTiaApplication.getInstance().email = email
        DallaTiaApplication.getInstance().setLogined(true)

        DeviceRepostiory.INSTANCE.reloadAllDevice()
        // Because the event is sticky, subscribers that register after this call still get the
        // device list refresh.
        EventBus.getDefault().postSticky(ActionEvent(RSDefine.ActionEventType.RefreshDevList))
        AlarmInfoRepostiory.reloadAlarmList()
        GroupRepository.INSTANCE.loadAllGroups()
    }

    @MainThread
    fun onLogout() {
        DallaTiaApplication.getInstance().setLogined(false)
        DallaTiaApplication.getInstance().setUserId("")
        DallaTiaApplication.getInstance().email = ""
        DallaTiaApplication.getInstance().setHasSyncCloudList(false)

        val config = ConfigStore.getGlobalConfig()
        config.putToken("")
        config.fcmTokenExpired = true

        //reset screen mode
        SharedPrefsUtils.setInt(DallaTiaApplication.getInstance(), "splitMode", 1)
        SharedPrefsUtils.setInt(DallaTiaApplication.getInstance(), "previousShowView", 1)
        SharedPrefsUtils.setInt(DallaTiaApplication.getInstance(), "currentPage", 0)
        SharedPrefsUtils.setInt(DallaTiaApplication.getInstance(), "currentIndex", 0)
        SharedPrefsUtils.setString(DallaTiaApplication.getInstance(), "channelNos", "")

        // Storage teardown comes last, after the identity, token and screen settings have been
        // reset.
        GreenDaoHelper.closeDb()
        DeviceRepostiory.INSTANCE.close()
        AlarmInfoRepostiory.clear()
    }
}
