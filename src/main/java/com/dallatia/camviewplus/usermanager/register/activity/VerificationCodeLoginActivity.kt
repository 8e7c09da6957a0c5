/*
 * Logs a user in with an emailed verification code. onCreate reads the email and region code from
 * the launching intent. It keeps the code field disabled until a code has been requested, and it
 * enables the confirm button only while the field has text after such a request.
 * getVerificationCode asks the server to send a code and starts the send button's countdown.
 * authCodeLogin posts the code, stores the returned uid, terminal UUID and token in the global
 * config, and records the account in the saved list, then loginSuccess syncs push settings and
 * opens MainActivity. Devices found in the local database are posted afterwards as a sticky
 * migration event.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import app.register.exceptionHandling
import app.register.getAccountUuid
import app.register.getDeviceModel
import app.register.getPhoneName
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.MainActivity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.ActivityVerificationCodeLoginBinding
import com.dallatia.camviewplus.db.GreenDaoLocalHelper
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.task.SyncPushTask
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthCodeParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeData
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.usermanager.register.util.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class VerificationCodeLoginActivity : BaseUserManagerActivity() {
    private val tag = "VerificationCodeLoginActivity"
    private lateinit var binding: ActivityVerificationCodeLoginBinding

    /**
     * Set on the first code request. It gates the confirm button and decides whether onPause must
     * remove the countdown runnable.
     */
    private var hasGetVerifyCode: Boolean = false
    /**
     * Filled by isExistLocalDbDevList and handed to the sticky migrate event once login succeeds.
     */
    private val localDeviceModelList: MutableList<DeviceModel> = mutableListOf()

    /**
     * Copies the trust checkbox at the moment the login response is ok; it is set inside the map
     * step of authCodeLogin.
     */
    var needTrust = false
    private var path: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerificationCodeLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()

        binding.loginVerificationCodeInput.hideIcon()

        val email              = intent.getStringExtra("email")
        val regionCode         = intent.getStringExtra("regionCode")
        val intentPath         = intent.extras
        path                   = intentPath?.getString("path")

        binding.loginBar.ivStart.setOnClickListener { finish() }
        binding.loginBar.tvTitle.setText(R.string.login_verification_code)
        binding.loginGetVerificationCode.isEnabled()
        binding.loginGetVerificationCode.setOnClickListener {
            // A missing region code is sent as an empty string rather than null.
            getVerificationCode(email!!, regionCode ?: "")
        }

        val et = binding.loginVerificationCodeInput.findViewById<EditText>(R.id.et_input)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button needs both non-empty text and a prior code request, so clearing the
                // field disables it again.
                binding.btnOk.isEnabled = (s != null && s.length != 0) && hasGetVerifyCode
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val verificationCodeEditText = binding.loginVerificationCodeInput.findViewById<EditText>(R.id.et_input)
        // Digits-only keyboard; the field stays disabled until setVerifyCodeInputEnable runs on
        // the first code request.
        verificationCodeEditText.inputType = InputType.TYPE_CLASS_NUMBER
        verificationCodeEditText.isEnabled = false

        binding.btnOk.setOnClickListener {
            authCodeLogin(email!!, regionCode ?: "")
        }
    }

    /**
     * 获取验证码
     *
     * @param email
     * @param regionCode
     */
    @SuppressLint("StringFormatMatches")
    private fun getVerificationCode(email: String, regionCode: String) {
        //获取验证码后，输入验证码输入框变成可输入状态
        setVerifyCodeInputEnable()
        // The input is unlocked before the request is made, so it stays enabled even if the
        // request later fails.
        val param    = VerificationCodeParam(email, "/usr/auth")
        val observer = UserHttpService.getVerificationCode(param, regionCode)

        // The lambdas are next, error, complete and subscribe in that order: the loading dialog is
        // shown on subscribe and dismissed on every terminal path, so a failed request does not
        // leave it visible.
        observer.subscribe(
                { data ->
                    loadingDialog.dismiss()
                    if (data.ret == "ok") {
                        // retryAfterSecs sets the countdown length; for example, 60 keeps the
                        // button counting down for 60 seconds before another send is offered.
                        binding.loginGetVerificationCode.sendVerifyCode(data.retryAfterSecs!!)
                    } else if (data.ret == "e_limit_frequency") {
                        // On rate limiting, the toast shows the server's remaining wait time; if
                        // the server omits that value, nothing is shown.
                        val retryAfterSecs = data.retryAfterSecs
                        if(retryAfterSecs != null){
                            ToastUtils.showShort(getString(R.string.toast_error_verification_code_during_sent,retryAfterSecs))
                        }
                    } else {
                        // Any other ret code goes to the shared error handler.
                        exceptionHandling(data.ret)
                    }
                },
                {
                    loadingDialog.dismiss()
                },
                {
                    loadingDialog.dismiss()
                },
                {
                    loadingDialog.show()
                }
        )
    }

    /**
     * 验证码登录
     *
     * @param email
     * @param regionCode
     */
    private fun authCodeLogin(email: String, regionCode: String) {
        // The stored user id and the account UUID come from the previously saved email and region
        // in the global config, not from the email being logged in now.
        val lodinParam = AuthCodeParam(
                email, binding.loginVerificationCodeInput.getInputText(),
                binding.trustCheckbox.isChecked,
                "",
                getPhoneName(),
                ConfigStore.requireGlobalConfig().latestUserId,
                getAccountUuid(ConfigStore.requireGlobalConfig().latestEmail, ConfigStore.requireGlobalConfig().lastRegionCode)
        )
        val observer = UserHttpService.authCodeLogin(lodinParam, regionCode)
                //解析登陆返回结果 存入必要数据
                .map { data: AuthCodeData ->
                    if (data.ret == "ok") {
                        val account         = ConfigStore.requireGlobalConfig()
                        account.latestEmail = email
                        account.latestUserId = data.uid
                        account.terminalUuid = data.terminalUuid
                        account.token = data.authToken
                        loadingDialog.dismiss()
                        needTrust = binding.trustCheckbox.isChecked
                        // lastRegionCode is read from the global config and is not updated by this
                        // method, so the duplicate check compares against the previously stored
                        // region rather than the regionCode argument.
                        val cacheAccount = ConfigStore.requireGlobalConfig()
                        //检查账号是否存在,不存在就添加到accountList中
                        if (cacheAccount.accountList.length > 0) {
                            val type        = object : TypeToken<List<LoginParam.Account>>() {}.type
                            val accountList = fromJson(cacheAccount.accountList, type) as MutableList<LoginParam.Account>
                            var isExist     = false
                            for (cache in accountList) {
                                if (cache.account.equals(email, ignoreCase = true)
                                        && cache.regionCode.equals(cacheAccount.lastRegionCode)
                                ) {
                                    isExist = true
                                    break
                                }
                            }
                            if (!isExist) {
                                // New entries keep the email and region code, with empty strings
                                // in the other two fields.
                                val newAccount = LoginParam.Account(email, "", "", regionCode)
                                accountList.add(newAccount)
                                cacheAccount.accountList = toJson(accountList)
                            }
                        } else {
                            val accountList = mutableListOf(LoginParam.Account(email, "", "", regionCode))
                            cacheAccount.accountList = toJson(accountList)
                        }

                        // Runs only on ok, after the config already holds the new uid.
                        AccountProcessor.initUserData(data.uid, regionCode)
                    }
                    // The response is passed on unchanged whatever ret says, so the subscriber
                    // chooses between success and error.
                    data
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observer.subscribe(
                { data ->
                    loadingDialog.dismiss()
                    Log.e(tag, "onNext: responseBody = $data")
                    if (data.ret == "ok") {
                        loginSuccess()
                        // This runs after loginSuccess has started MainActivity and called finish.
                        // The event is sticky, so a subscriber that registers later still receives
                        // the device list.
                        val existLocalDbDevList = isExistLocalDbDevList()
                        if (existLocalDbDevList) {
                            EventBus.getDefault().postSticky(ActionEvent(RSDefine.ActionEventType.MigrateLocalDevList, localDeviceModelList))
                        }
                    } else {
                        exceptionHandling(data.ret)
                    }
                },
                {
                    loadingDialog.dismiss()
                },
                {
                    loadingDialog.dismiss()
                },
                {
                    loadingDialog.show()
                }
        )
    }

    /**
     * 读取本地数据库中的设备到 localDeviceModelList，返回是否存在本地设备
     */
    private fun isExistLocalDbDevList(): Boolean {
        // Initialises the DAO before loading every stored device. Clearing the list first stops
        // repeated calls from duplicating entries.
        GreenDaoLocalHelper.initGreenDao()
        val deviceModelDao  = GreenDaoLocalHelper.getDeviceModelDao()
        val devCloudModels  = deviceModelDao.loadAll()
        localDeviceModelList.clear()
        for (item in devCloudModels) {
            localDeviceModelList.add(getDeviceModel(item))
        }
        // The result is only whether any row was loaded; an empty table returns false and leaves
        // the list empty.
        if (devCloudModels.size > 0) {
            return true
        }
        return false
    }

    /**
     * 登陆成功 同步推送配置并进入首页
     */
    private fun loginSuccess() {
        val account = ConfigStore.requireGlobalConfig()
        // These values were written by the map step in authCodeLogin, except lastRegionCode, which
        // authCodeLogin does not set.
        AccountProcessor.onLoginSuccess(
                account.latestUserId!!,
                account.latestEmail!!,
                account.lastRegionCode!!,
                account.terminalUuid!!
        )
        // Push sync is started before navigating and is not awaited here.
        SyncPushTask(DallaTiaApplication.getInstance()).execute()
        //直接进入首页
        toMain()
    }

    /**
     * 进入首页
     */
    private fun toMain() {
        // RESULT_OK tells a caller that started this screen for a result that login succeeded;
        // finish then removes this screen from the back stack.
        setResult(Activity.RESULT_OK)
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * 获取验证码后，输入验证码输入框变成可输入状态
     */
    private fun setVerifyCodeInputEnable() {
        hasGetVerifyCode = true
        val et: EditText = binding.loginVerificationCodeInput.findViewById(R.id.et_input)
        et.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        // Removes the send button's countdown when leaving the screen, but only after a code has
        // been requested.
        if (hasGetVerifyCode) {
            binding.loginGetVerificationCode.removeRunnable()
        }
    }
}
