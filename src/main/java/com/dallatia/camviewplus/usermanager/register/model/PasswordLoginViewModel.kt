/*
 * A ViewModel that runs account login, either by password or by an emailed code, and keeps the
 * saved account list up to date. initData loads accounts and the last session from ConfigStore
 * into mLoginParam. pwLogin and verificationCodeLogin send the request. On "ok", a map step on the
 * io thread updates mLoginParam, then the main-thread subscriber stores it through setLoginParam
 * and calls loginSuccess. Results reach the UI through the MutableLiveData flags, toasts and
 * activity launches. mLoginParam is lateinit, so initData or setLoginParam must run before any
 * method that reads it.
 */
package com.dallatia.camviewplus.usermanager.register.model

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.register.exceptionHandling
import app.register.getAccountUuid
import app.register.getDeviceModel
import app.register.getPhoneName
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.db.GreenDaoLocalHelper
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.task.SyncPushTask
import com.dallatia.camviewplus.usermanager.register.activity.VerificationCodeLoginActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam
import com.dallatia.camviewplus.usermanager.register.data.LoginParam.Account
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.greenrobot.eventbus.EventBus

/**
 * Holds one login flow's state: the email the user typed, the current LoginParam and the emails
 * seen so far, shared by the password and code paths.
 */
class PasswordLoginViewModel : ViewModel() {

    private val tag = "PasswordLoginViewModel"

    /**
     * Set true by the onSubscribe callback when a login request starts, and false on its result,
     * error or completion.
     */
    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set true only when the server answers "e_pwd" and ePwdCount equals 5.
     */
    var mShowErrorPwdDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Set true when the server answers "e_pwd_locked", after the email has been saved.
     */
    var mShowPwdLockDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var loginSuccess = MutableLiveData<Boolean>(false)

    /**
     * Set true when a code request is accepted or rate-limited, and false in the other callbacks
     * of getVerificationCode.
     */
    var showProgressDialog = MutableLiveData<Boolean>(false)

    /**
     * Assigned in initData and setLoginParam; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoginParam: LoginParam
    /**
     * Saved by pwLogin and reused later by getVerificationCode and verificationCodeLogin, which
     * take no email argument.
     */
    private var email: String = ""
    private var password: String = ""
    /**
     * Whole seconds from the server's retryAfterSecs, kept as a Float, for example 60 becomes 60f;
     * it is left unchanged when the field is null.
     */
    var countdown: Float = 0f
    private var path: String? = ""

    /**
     * Republished each time initData or setLoginParam runs, so observers always see the latest
     * LoginParam.
     */
    var loginLiveData: MutableLiveData<LoginParam> = MutableLiveData<LoginParam>()

    /**
     * Filled by isExistLocalDbDevList and sent as the payload of the migrate event in
     * loginSuccess.
     */
    val localDeviceModelList: MutableList<DeviceModel> = ArrayList()

    /**
     * Only ever appended to, and not cleared, so an email can appear more than once.
     */
    private var knownEmails: MutableList<String> = mutableListOf()

    /**
     * Loads every DeviceModel row from the local GreenDao database and converts each row into
     * localDeviceModelList. The list is cleared first so repeated calls do not stack entries.
     * Returns true when at least one row exists.
     */
    private fun isExistLocalDbDevList(): Boolean {
        GreenDaoLocalHelper.initGreenDao()
        val deviceModels: List<DeviceModel> = GreenDaoLocalHelper.getDeviceModelDao().loadAll()
        localDeviceModelList.clear()
        for (dbModel in deviceModels) {
            localDeviceModelList.add(getDeviceModel(dbModel))
        }
        return deviceModels.isNotEmpty()
    }

    private fun onLoginSuccessByPwd(regionCode: String, authPwdParam: AuthPwdParam, authPwdResponseData: AuthPwdData) {
        AccountProcessor.initUserData(authPwdResponseData.uid!!, regionCode)
        mLoginParam.lastUserEmail = authPwdParam.email
        if (mLoginParam.accounts.isNotEmpty()) {
            mLoginParam.accounts.forEach{acc ->
                knownEmails.add(acc.account)
            }
        }
        // Despite its name, this becomes true when a match is found; a new Account is appended
        // only while it stays false.
        var newAccount = false
        for (account in mLoginParam.accounts) {
            if (account.account.equals(authPwdParam.email, ignoreCase = true) &&
                account.regionCode?.startsWith(regionCode) == true) {
                newAccount = true
                break
            }
        }
        if (!newAccount) {
            knownEmails.add(authPwdParam.email)
            mLoginParam.accounts.add(Account(authPwdParam.email, "",
                authPwdResponseData.uid, regionCode))
        }
        mLoginParam.lastRegionCode = regionCode
        mLoginParam.lastUserId = authPwdResponseData.uid
        mLoginParam.loginToken = authPwdResponseData.authToken
        mLoginParam.terminalUuid = authPwdResponseData.terminalUuid!!
    }

    /**
     * Asks the server for a code for the saved email, under the fixed path "/usr/auth" and the
     * last region code, or "" when that is null. "e_limit_frequency" is handled like "ok": the
     * countdown is taken from retryAfterSecs and the dialog is shown. Any other ret goes to
     * exceptionHandling.
     */
    fun getVerificationCode() {
        val verificationCode = VerificationCodeParam(email, "/usr/auth")
        UserHttpService.getVerificationCode(verificationCode, mLoginParam.lastRegionCode ?: "")
            .subscribe(
                { data: VerificationCodeData ->
                    if (data.ret == "ok" || data.ret == "e_limit_frequency") {
                        if (data.retryAfterSecs != null) {
                            countdown = data.retryAfterSecs.toInt().toFloat()
                        }
                        showProgressDialog.value = true
                    } else {
                        exceptionHandling(data.ret)
                    }
                },
                {
                    Logger.e(tag, "getVerificationCode error: ${it.message}")
                    showProgressDialog.value = false
                },
                {
                    showProgressDialog.value = false
                },
                {
                    showProgressDialog.value = false
                }
            )
    }

    fun initData() {
        val globalConfig = ConfigStore.requireGlobalConfig()
        var accountsList = arrayListOf<Account>()
        if (globalConfig.getAccountList().isNotEmpty()) {
            // Text that does not start with "{" is read as a JSON array of plain names. Each
            // non-null name becomes an Account with empty other fields, and the list is written
            // back in Account form.
            if (!globalConfig.getAccountList().startsWith("{")) {
                // Convert a stored list of plain account names into Account entries
                val savedAccounts = globalConfig.getAccountList()
                    .fromJson(object : TypeToken<List<String>>() {}.type) as MutableList<String?>

                if (savedAccounts.isNotEmpty()) {
                    accountsList = savedAccounts.mapNotNull { account ->
                        account?.let { Account(it, "", "", "") }
                    } as ArrayList<Account>

                    if (accountsList.isNotEmpty()) {
                        globalConfig.setAccountList(accountsList.toJson())
                        accountsList.clear()
                    }
                }
            }
            // Both branches end here, so the account list is always parsed from config as Account
            // objects.
            accountsList = globalConfig.getAccountList().fromJson(object : TypeToken<ArrayList<Account>>() {}.type)
            accountsList.forEach{ acc ->
                knownEmails.add(acc.account)
            }
        }
        // terminalUuid is not set here, so it keeps LoginParam's default until a login fills it
        // in.
        mLoginParam = LoginParam(
            accounts = accountsList,
            lastUserEmail = globalConfig.getLatestEmail(),
            lastRegion = globalConfig.getLastRegion(),
            lastUserId = globalConfig.getLatestUserId(),
            lastRegionCode = globalConfig.getLastRegionCode(),
            loginToken = globalConfig.getToken()
        )
        loginLiveData.value = mLoginParam
    }

    /**
     * Needs lastUserId, lastUserEmail and lastRegionCode to be non-null; the !! operators throw
     * otherwise. If any devices are stored locally, they are posted as a sticky
     * MigrateLocalDevList event after the success flag is set.
     */
    fun loginSuccess()  {
        AccountProcessor.onLoginSuccess(mLoginParam.lastUserId!!, mLoginParam.lastUserEmail!!, mLoginParam.lastRegionCode!!, mLoginParam.terminalUuid)
        SyncPushTask(DallaTiaApplication.getInstance()).execute()
        loginSuccess.value = true
        val hasDbDevList = isExistLocalDbDevList()
        if (hasDbDevList) {
            // Sticky: MainActivity, started a moment ago, registers (sticky) only once created.
            EventBus.getDefault().postSticky(
                ActionEvent(
                    RSDefine.ActionEventType.MigrateLocalDevList,
                    localDeviceModelList
                )
            )
        }

    }

    /**
     * The stored user id is sent only when the email equals the last saved email; otherwise "" is
     * sent. Because of subscribeOn, the map step runs on an io thread, while the subscriber, which
     * writes config and LiveData, runs on the main thread.
     */
    fun pwLogin(context: Context, email: String, password: String, path: String?) {
        this.email = email
        this.password = password
        this.path = path

        val deviceName = getPhoneName()
        val configLastUserId = ConfigStore.requireGlobalConfig().getLatestUserId()
        val lastUserId = if (email == ConfigStore.requireGlobalConfig().getLatestEmail()) configLastUserId else ""
        val terminalUuid = getAccountUuid(email, mLoginParam.lastRegionCode)
        val param = AuthPwdParam(email, password, deviceName, "", lastUserId, terminalUuid)
        UserHttpService.authPwdLogin(param, mLoginParam.lastRegionCode ?: "")
            .map { data: AuthPwdData ->
                if (data.ret == "ok") {
                    onLoginSuccessByPwd(mLoginParam.lastRegionCode ?: "", param, data)
                }
                data
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    mShowLoading.value = false
                    if (data.ret == "ok") {
                        setLoginParam(mLoginParam)
                        loginSuccess()
                    } else if (data.ret == "e_mfa") {
                        mLoginParam.lastUserEmail = email
                        setLoginParam(mLoginParam)
                        val intent = Intent(context, VerificationCodeLoginActivity::class.java)
                        intent.putExtra("email",email)
                        intent.putExtra("regionCode",mLoginParam.lastRegionCode)
                        intent.putExtra("path",path)
                        context.startActivity(intent)
                    } else if (data.ret == "e_pwd") {
                        // "e_pwd" always shows this toast. A second toast follows unless ePwdCount
                        // is exactly 5, in which case the error dialog is shown instead.
                        ToastUtils.showShort(R.string.toast_error_pwd)
                        if (data.ePwdCount != null) {
                            if (data.ePwdCount == 5) {
                                mShowErrorPwdDialog.value = true
                            } else {
                                ToastUtils.showShort(R.string.toast_error_password_incorrect)
                            }
                        } else {
                            ToastUtils.showShort(R.string.toast_error_password_incorrect)
                        }
                    } else if (data.ret == "e_pwd_locked") {
                        mLoginParam.lastUserEmail = email
                        setLoginParam(mLoginParam)
                        mShowPwdLockDialog.value = true
                    } else {
                        exceptionHandling(data.ret)
                    }
                }, {
                    mShowLoading.value = false
                    Logger.e(tag,"pwLogin error: ${it.message}")
                },{
                    mShowLoading.value = false
                },{
                    // The fourth callback runs at subscription, before the request, and turns the
                    // loading indicator on.
                    mShowLoading.value = true
                })
    }

    var clickPosition = -1

    /**
     * Writes every field to the global config, storing null strings as "", then makes loginParam
     * the current value and republishes it.
     */
    fun setLoginParam(loginParam: LoginParam) {
        val globalConfig = ConfigStore.requireGlobalConfig()
        globalConfig.setAccountList(loginParam.accounts.toJson())
        globalConfig.setLatestUserId(loginParam.lastUserId ?: "")
        globalConfig.setLatestEmail(loginParam.lastUserEmail ?: "")
        globalConfig.setLastRegion(loginParam.lastRegion ?: "")
        globalConfig.setLastRegionCode(loginParam.lastRegionCode ?: "")
        globalConfig.setToken(loginParam.loginToken ?: "")
        globalConfig.setTerminalUuid(loginParam.terminalUuid)
        mLoginParam = loginParam
        loginLiveData.value = loginParam
    }

    /**
     * Reuses the email saved by pwLogin, and reads the region code and user id from config, which
     * pwLogin's "e_mfa" branch stored. On "ok", the map step updates mLoginParam and the account
     * list the same way onLoginSuccessByPwd does. The callback receives true before loginSuccess
     * runs, and false on any other ret or error.
     */
    fun verificationCodeLogin(context: Context, code: String, callback: (Boolean) -> Unit) {
        val deviceName = getPhoneName()
        val terminalUuid = getAccountUuid(email, ConfigStore.requireGlobalConfig().getLastRegionCode())
        val param = AuthCodeParam(
            email,
            code,
            false,
            "",
            deviceName, ConfigStore.requireGlobalConfig().getLatestUserId(), terminalUuid
        )
        UserHttpService.authCodeLogin(param, mLoginParam.lastRegionCode ?: "")
            .map { data: AuthCodeData ->
                if (data.ret == "ok") {
                    AccountProcessor.initUserData(data.uid, ConfigStore.requireGlobalConfig().getLastRegionCode() ?: "")
                    mLoginParam.lastUserId = data.uid
                    mLoginParam.loginToken == data.authToken
                    mLoginParam.loginToken = data.authToken
                    if (mLoginParam.accounts.isNotEmpty()) {
                        mLoginParam.accounts.forEach{ acc ->
                            knownEmails.add(acc.account)
                        }
                    }
                    var newAccount = false
                    val regionCode: String = mLoginParam.lastRegionCode ?: ""
                    // The inner check compares against the property this.email, not the loop
                    // variable, so every pass gives the same result.
                    for (email in knownEmails) {
                        for (account in mLoginParam.accounts) {
                            if (account.account.equals(this.email, ignoreCase = true) && account.regionCode?.startsWith(regionCode) == true
                            ) {
                                newAccount = true
                                break
                            }
                        }
                    }
                    if (!newAccount) {
                        knownEmails.add(this.email)
                        mLoginParam.accounts.add(Account(this.email, "", data.uid, regionCode))
                    }
                }
                data
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    if (data.ret == "ok") {
                        setLoginParam(mLoginParam)
                        // The caller is told of success before loginSuccess posts events and sets
                        // its flag.
                        callback.invoke(true)
                        loginSuccess()
                    } else {
                        exceptionHandling(data.ret)
                        callback.invoke(false)
                    }
                }, {
                    Logger.e(tag,"verificationCodeLogin error: ${it.message}")
                    mShowLoading.value = false
                    callback.invoke(false)
                },{
                    mShowLoading.value = false
                },{
                    mShowLoading.value = true
                })
    }


}
