/*
 * Restores a saved account session in the background and handles logout and expired-token events.
 * init subscribes this object to EventBus and watches activity creation; when a non-exempt screen
 * opens and needLogin holds, loginBackground sends the stored token to UserHttpService and, on
 * "ok", initializes user data and starts a SyncPushTask. An AuthTokenError event shows a blocking
 * dialog whose button deletes the Firebase token and then posts a Logout event, which onEvent
 * turns into AccountProcessor.onLogout and a return to LoginActivity. loggingIn,
 * expiredDialogShown and loginDisposable are shared state read and written by these paths.
 */
package com.dallatia.camviewplus.usermanager.worker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.ActivityUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.FirebaseTokenHelper
import com.dallatia.camviewplus.task.SyncPushTask
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthTokenParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.utils.configapp.AppConfigManager
import app.dialog3.MessageDialog
import app.register.getAccountUuid
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object LoginManager {
    private val TAG = LoginManager::class.java.simpleName
    /**
     * Kept so clear() can dispose the pending token login; disposing stops its success, error and
     * completion callbacks from running.
     */
    private var loginDisposable: Disposable? = null
    /**
     * Stops a second expired-token dialog from stacking on the first; reset by the dialog's
     * dismiss listener.
     */
    private var expiredDialogShown = false
    private var syncPushTask: SyncPushTask? = null
    /**
     * Set before the token request and reset on success, error or completion, so concurrent
     * activity creations do not start parallel logins.
     */
    private var loggingIn = false

    @JvmStatic
    fun clear() {
        // Returns early when no login request was ever started.
        val disposable = loginDisposable ?: return
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    private fun deleteFirebaseToken() {
        // Token deletion runs on the io scheduler; the Logout event is posted on the main thread
        // only after deleteFirebaseToken returns.
        Observable.create { e: ObservableEmitter<Boolean> ->
            FirebaseTokenHelper.deleteFirebaseToken()
            e.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { success: Boolean? ->
                Logger.e(TAG, "deleteFirebaseToken")
                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout, "token expired"))
            }
    }

    @JvmStatic
    fun init(application: Application) {
        // EventBus rejects registering the same subscriber twice, so init should run once per
        // process.
        EventBus.getDefault().register(this)
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Screens are matched by simple class name only, so renaming one of these
                // activities makes it trigger background login.
                if ("LoginActivity" != activity.javaClass.simpleName && "VerificationCodeLoginActivity" != activity.javaClass.simpleName &&
                    "MainActivity" != activity.javaClass.simpleName && "RemotePlayActivity" != activity.javaClass.simpleName &&
                    "StartupActivity" != activity.javaClass.simpleName
                ) {
                    if (needLogin()) {
                        val globalConfig = ConfigStore.requireGlobalConfig()
                        // userId cannot be null here because needLogin returned true only after
                        // finding a non-empty uid.
                        DallaTiaApplication.getInstance().setUserId(globalConfig.userId!!)
                        loginBackground()
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * logined: whether the account is already logged in
     * token: the token obtained when logging in
     * terminalUuid: generated from the account email and the account region code
     * uid: identity id
     */
    @JvmStatic
    fun needLogin(): Boolean {
        // With user accounts disabled, automatic login is never attempted.
        if (!AppConfigManager.enableUserAccount()) {
            return false
        }
        return isLastLoggedAccount
    }

    /**
     * True when no account is logged in yet but a stored token, uid and terminal uuid exist.
     */
    @JvmStatic
    val isLastLoggedAccount: Boolean
        get() {
            val globalConfig = ConfigStore.requireGlobalConfig()
            val email = globalConfig.latestEmail
            val regionCode = globalConfig.lastRegionCode
            val uid = globalConfig.userId
            // The terminal uuid is derived from the last email and region code, so a missing email
            // or region can leave it empty.
            val terminalUuid = getAccountUuid(email, regionCode)

            // Refer to the description of the variables
            val logined = DallaTiaApplication.getInstance().logined
            val token = globalConfig.token
            val tokenIsEmpty = token == null || token.isEmpty()
            val terminalIsEmpty = terminalUuid == null || terminalUuid.isEmpty()
            val idIsEmpty = uid == null || uid.isEmpty()
            // Example: logined false, token "abc", uid "42" and a non-empty uuid give true; an
            // already logged-in app or any empty value gives false.
            val needLogin = !logined && !tokenIsEmpty && !idIsEmpty && !terminalIsEmpty
            Logger.e(
                TAG, "logined: " + logined + "  loginToken is empty: "
                        + tokenIsEmpty + "  terminalUuid is empty: " + terminalIsEmpty + "  uid is empty: "
                        + idIsEmpty + " needLogin: " + needLogin
            )
            return needLogin
        }

    /**
     * Log in using the latest token.
     * Guarded against re-entry while a login is in progress.
     */
    private fun loginBackground() {
        // Activities created while a request is pending end here instead of sending another
        // request.
        if (loggingIn) {
            Logger.i(TAG, "loginBackground authByToken is logging")
            return
        }
        val globalConfig = ConfigStore.requireGlobalConfig()
        val loginToken = globalConfig.token
        val uid = globalConfig.userId
        val email = globalConfig.latestEmail
        val regionCode = globalConfig.lastRegionCode
        val terminalUuid = getAccountUuid(email, regionCode)
        // Repeats the emptiness checks because loginBackground reads the config again and does not
        // rely on the caller having checked.
        if (loginToken == null || loginToken!!.isEmpty() || uid == null || uid!!.isEmpty()
            || terminalUuid == null || terminalUuid!!.isEmpty()
        ) {
            return
        }
        Logger.i(TAG, "authByToken, uid: $uid, terminalUuid: $terminalUuid, regionCode = $regionCode")
        val param = AuthTokenParam(uid, terminalUuid, loginToken)
        loggingIn = true
        // A null region code is sent as an empty string.
        loginDisposable = UserHttpService.authTokenLogin(param, if (regionCode != null) regionCode else "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { bean: AuthTokenData ->
                    if (bean.ret == "ok") {
                        // Success path order: user data is initialized before the login is
                        // recorded, then push settings are synced.
                        AccountProcessor.initUserData(uid, regionCode!!)
                        AccountProcessor.onLoginSuccess(uid, email!!, regionCode!!, terminalUuid)
                        syncPushTask = SyncPushTask(DallaTiaApplication.getInstance())
                        syncPushTask?.execute()
                        loggingIn = false
                    } else if (bean.ret != "e_auth_token_expired") {
                        Logger.e(TAG, "loginBackground err ret: $bean")
                    }
                },
                { e: Throwable ->
                    Logger.e(TAG, "loginBackground error: ${e.message}")
                    loggingIn = false
                },
                { loggingIn = false },
                { }
            )
    }

    private fun showExpiredTokenDialog() {
        // When nobody is logged in and no token is stored there is nothing to expire, so no dialog
        // appears.
        if (!DallaTiaApplication.getInstance().getLogined()) {
            val globalConfig = ConfigStore.requireGlobalConfig()
            val loginToken = globalConfig.token
            if (loginToken == null || loginToken!!.isEmpty()) {
                return
            }
        }
        if (expiredDialogShown) {
            return
        }
        val dialog =
            MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
        // setCancelable(false) leaves the button as the only way out, so acknowledging always
        // leads to token deletion and logout.
        dialog.create().setMessage(R.string.login_dialog_token_expired).setPositiveButton(
            R.string.dialog_got_it
        ) { deleteFirebaseToken() }.setOnDismissListener {
            // Clearing the flag on dismiss lets a later AuthTokenError show the dialog again.
            expiredDialogShown = false
        }.setCancelable(false).show()
        expiredDialogShown = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActionEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, which the activity calls below need.
        if (event.getEventType() === RSDefine.ActionEventType.Logout) {
            Logger.d(TAG, "Account Logout reason: " + event.getObject())
            AccountProcessor.onLogout()
            val activity = ActivityUtils.getTopActivity()
            // If LoginActivity is already on top, only the account state is cleared; otherwise
            // every activity except the newest is finished and LoginActivity is started.
            if (activity != null && activity !is LoginActivity) {
                ActivityUtils.finishAllActivitiesExceptNewest()
                ActivityUtils.startActivity(Intent(activity, LoginActivity::class.java))
            }
        } else if (event.getEventType() === RSDefine.ActionEventType.AuthTokenError) {
            Logger.d(TAG, "showExpiredTokenDialog")
            showExpiredTokenDialog()
        }
    }
}
