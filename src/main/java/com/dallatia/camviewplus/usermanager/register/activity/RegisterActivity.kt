/*
 * Drives an email sign-up screen: the user enters an email, picks a region on a separate chooser
 * screen, sets and repeats a password, requests an emailed verification code and then submits the
 * registration. Each field's text watcher revalidates its input and recomputes whether the sign-up
 * and get-code buttons are enabled, so button state follows the current inputs and the flags set
 * by the password checks. The chooser returns a country name, which becomes a lowercase country
 * code sent with both the code request and the registration call. The code button's countdown is
 * saved in onPause and resumed in onRestart, less the seconds spent away. A successful
 * registration writes account details to the global config and returns the email and region to the
 * caller.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog3.MessageDialog
import app.register.exceptionHandling
import app.register.getPhoneName
import app.register.saveAccountUuid
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.module.config.ConfigStore
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityRegisterBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.callback.AgreementClickableSpan
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.obrora.uikit.edittext.PasswordEditText
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import logging.Logger

class RegisterActivity : BaseUserManagerActivity() {

    /**
     * Log tag for the verification-code response and for both network calls' error messages.
     */
    private val _tag = "RegisterActivity"

    private lateinit var _binding: ActivityRegisterBinding

    private lateinit var emailInput: EditText
    private lateinit var chooseRegionInput: EditText
    private lateinit var passwordInput: PasswordEditText
    private lateinit var confirmPasswordInput: PasswordEditText
    private lateinit var enterCodeInput: EditText

    /**
     * Set only by checkoutPsw and checkoutConfirmPsw. isRegisterInfoReady reads these flags
     * instead of revalidating, so both must be refreshed whenever either password field changes.
     */
    private var setPwdCorrect = false
    private var setConfirmPwdCorrect = false
    /**
     * Becomes true once the server accepts a code request. It gates the sign-up button, and
     * onPause saves the countdown only when it is set.
     */
    private var isGetVerificationCode = false
    private var focusView: View? = null

    /**
     * Filled from the registration response and persisted with saveAccountUuid.
     */
    private var mTerminalUuid = ""
    /**
     * Lowercase country code derived from the chosen region. It is empty until a region is picked
     * and is passed to both getVerificationCode and register.
     */
    private var countryCode = ""

    /**
     * Wall-clock milliseconds at the moment onPause saved the countdown; differenceTime measures
     * elapsed time from here.
     */
    private var pauseTime = 0L
    /**
     * Seconds left on the code countdown. It is first taken from retryAfterSecs and later
     * snapshotted in onPause; onRestart resumes only when it is above zero.
     */
    private var countTime = 0

    // 定义一个Activity结果的启动器
    private val registerForChooseActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // Only result code 100 carries a chosen country. Any other code, such as the user
            // backing out of the chooser, leaves the region field and countryCode unchanged.
            if (result.resultCode == 100) {
                data?.getStringExtra("countryName")?.let {
                    // Setting the text fires the region watcher below, which shows the success
                    // icon and re-evaluates both buttons.
                    chooseRegionInput.setText(it)
                    // Looks the country up by its display name and keeps its ISO2 code in
                    // lowercase for the HTTP calls.
                    val countryInfo = getContainCountryCode(this, it, "")
                    countryCode = countryInfo?.iso2.toString().lowercase()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setStatusBarColor()

        // The binding must be inflated and set before initView runs, because initView pulls the
        // inner edit texts out of it and every listener below uses those fields.
        initView()

        _binding.appbar.ivStart.setOnClickListener { finish() }

        emailInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutEmail()
                _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
                // The get-code button depends only on email and region, so it is refreshed here
                // and in the region watcher, but not in the password or code watchers.
                _binding.registerGetVerificationCodeCb.isEnabled = isPossibleGetVerification()
            }
        })
        // Done or Enter only hides the keyboard and consumes the event; it neither moves focus nor
        // submits.
        emailInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(v)
                true
            } else {
                false
            }
        }

        chooseRegionInput.setOnKeyListener(null)
        // Key input is dropped and the input type is TYPE_NULL, so the region field cannot be
        // typed into and only shows what the chooser returns.
        chooseRegionInput.inputType = InputType.TYPE_NULL
        chooseRegionInput.setText("")
        // The chooser opens on each press-down. Returning false lets the touch continue to the
        // view's normal handling.
        chooseRegionInput.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                gotoRegionSelect()
            }
            false
        }
        chooseRegionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
                // The success icon is shown only for a non-empty region.
                if (chooseRegionInput.text.toString() != "") {
                    _binding.registerChooseRegionEt.showSuccessIcon()
                }
                _binding.registerGetVerificationCodeCb.isEnabled = isPossibleGetVerification()
            }
        })

        // 密码格式
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutPsw()
                // The confirmation is rechecked as well, because its match against the password
                // can change when only the password is edited.
                checkoutConfirmPsw()
                _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
            }
        })

        // 在重复密码栏中检查密码
        confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutConfirmPsw()
                _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
            }
        })

        // Each tap toggles the rules text between shown and gone.
        _binding.registerPasswordRulesTv.setOnClickListener {
            _binding.registerPasswordRulesContentTv.visibility =
                if (_binding.registerPasswordRulesContentTv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }


        // The code field affects only the sign-up button, since a code is one of its requirements.
        enterCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
            }
        })

        _binding.registerGetVerificationCodeCb.setOnClickListener {
            getVerifyCode()
            // The tip appears as soon as the button is pressed, before the request returns and
            // whether or not it succeeds.
            _binding.registerGetVerificationCodeTipTv.visibility = View.VISIBLE
        }

        val longText =
            "${getString(R.string.register_signup_agreeTerms_1)} ${getString(R.string.register_signup_agreeTerms_2)}"
        val signText = getString(R.string.register_signup_agreeTerms_2)
        val span = SpannableString(longText)
        // indexOf returns the first match. With a 20-character first part, the second part starts
        // at 21, after the space, and a 16-character second part ends at 37, so only that part is
        // clickable.
        val startIndex = longText.indexOf(signText)
        val endIndex = startIndex + signText.length
        val clickableSpan = AgreementClickableSpan(signText, this)
        span.setSpan(clickableSpan, startIndex, endIndex, (Spanned.SPAN_INCLUSIVE_INCLUSIVE))
        _binding.registerPrivacyContentTv.text = span
        // LinkMovementMethod is needed for the clickable span to receive taps.
        _binding.registerPrivacyContentTv.movementMethod = LinkMovementMethod.getInstance()

        // Ticking or unticking the agreement only recomputes the sign-up button, since the
        // agreement is one of its requirements.
        _binding.registerAgreePrivacyCb.setOnClickListener {
            _binding.registerSignUpTv.isEnabled = isRegisterInfoReady()
        }

        _binding.registerSignUpTv.setOnClickListener {
            registerAccount()
        }
    }

    /**
     * Trims the email, then shows either the success icon or one of two errors: empty, or failing
     * RegexUtils.isEmail. It runs after every edit, so the error can appear while the user is
     * still typing.
     */
    private fun checkoutEmail() {
        val emailString: String = emailInput.text.toString().trim()
        val msg: String
        if (!TextUtils.isEmpty(emailString)) {
            if (RegexUtils.isEmail(emailString)) {
                _binding.registerEmailAddressEt.showSuccessIcon()
                return
            }
            msg = getString(R.string.login_alarm_email_format_error)
        } else {
            msg = getString(R.string.register_error_message_email_cannot_be_empty)
        }
        _binding.registerEmailAddressEt.showErrorText(msg)
    }

    /**
     * Runs the password through a fixed order of checks and shows only the first failure: length 8
     * to 16, enough character mix, no disallowed characters, and not equal to the trimmed email.
     * setPwdCorrect is cleared first, so every early exit leaves it false; only passing all four
     * checks sets it and shows the success icon.
     */
    private fun checkoutPsw() {

        val emailString: String = emailInput.text.toString().trim()
        val pswString: String = passwordInput.text.toString()
        setPwdCorrect = false
        //空串格式判断
        val msg: String
        if (!PasswordValidator().isLengthBetween8And16(pswString)) {
            msg = getString(R.string.person_center_pwd_too_length)
        } else {
            //数字字母组合判断
            if (PasswordValidator().lacksComplexity(pswString)) {
                msg = getString(R.string.person_center_error_message_password_combination_not_enough)
            } else {
                //字符格式判断
                if (!PasswordValidator().containsDisallowedChars(pswString)) {
                    //密码和用户名不一致判断
                    if (pswString.contentEquals(emailString)) {
                        msg = getString(R.string.person_center_pwd_cannot_same_username)
                    } else {
                        setPwdCorrect = true
                        _binding.registerPasswordEt.showSuccessIcon()
                        return
                    }
                } else {
                    msg = getString(R.string.person_center_pwd_format_error)
                }
            }
        }
        _binding.registerPasswordEt.showErrorText(msg)
    }

    /**
     * Repeats checkoutPsw's four checks on the confirmation text, then adds a fifth that requires
     * an exact match with the password field. For example, with password "Abcd1234" and
     * confirmation "Abcd1235", the first four checks pass, the mismatch message is shown and
     * setConfirmPwdCorrect stays false.
     */
    private fun checkoutConfirmPsw() {
        val pswString: String = passwordInput.text.toString()
        val confirmPswString: String = confirmPasswordInput.text.toString()
        setConfirmPwdCorrect = false
        val emailString: String = emailInput.text.toString().trim()
        //空串格式判断
        val msg: String
        if (!PasswordValidator().isLengthBetween8And16(confirmPswString)) {
            msg = getString(R.string.person_center_pwd_too_length)
        } else {
            //数字字母组合判断
            if (PasswordValidator().lacksComplexity(confirmPswString)) {
                msg = getString(R.string.person_center_error_message_password_combination_not_enough)
            } else {
                //字符格式判断
                if (!PasswordValidator().containsDisallowedChars(confirmPswString)) {
                    //密码和用户名不一致判断
                    if (confirmPswString.contentEquals(emailString)) {
                        msg = getString(R.string.person_center_pwd_cannot_same_username)
                    } else {
                        //确认密码和密码是否一致
                        if (confirmPswString == pswString) {
                            setConfirmPwdCorrect = true
                            _binding.registerConfirmPasswordEt.showSuccessIcon()
                            return
                        } else {
                            msg =
                                getString(R.string.register_error_message_inconsistent_password_entered_twice)
                        }
                    }
                } else {
                    msg = getString(R.string.person_center_pwd_format_error)
                }
            }
        }
        _binding.registerConfirmPasswordEt.showErrorText(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the code button's countdown through removeRunnable once the screen is torn down.
        _binding.registerGetVerificationCodeCb.removeRunnable()
    }

    /**
     * The countdown is saved only after a successful code request. For example, with 60 seconds
     * showing, countTime becomes 60, pauseTime records the current time and the button's runnable
     * is removed.
     */
    override fun onPause() {
        super.onPause()
        if (isGetVerificationCode) {
            pauseTime = System.currentTimeMillis()
            countTime = _binding.registerGetVerificationCodeCb.countTime
            _binding.registerGetVerificationCodeCb.removeRunnable()
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (countTime > 0) {
            // Resumes with the saved seconds minus the time spent away. If 60 were saved and 7
            // seconds passed, the button restarts at 53.
            _binding.registerGetVerificationCodeCb.sendVerifyCode(countTime - differenceTime)
        }
    }

    private fun gotoRegionSelect() {
        val intent = Intent(this, ChooseRegionActivity::class.java)
        // Launched through the registered launcher, so the chooser's answer arrives in the result
        // callback declared above.
        registerForChooseActivityResult.launch(intent)
    }

    /**
     * Seconds between pauseTime and now. Both times are formatted to second precision and parsed
     * back, which drops milliseconds before subtracting. For example, pausing at 10:00:05.900 and
     * returning at 10:00:12.100 yields 10:00:05 and 10:00:12, a difference of 7000 ms and so 7
     * seconds. A parse failure returns 0, which resumes the countdown with no time taken off.
     */
    private val differenceTime: Int
        private get() {
            val pausedMillis = pauseTime
            val nowMillis = System.currentTimeMillis()
            val dateFormatter1: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date1 = dateFormatter1.format(pausedMillis)
            val date2 = dateFormatter1.format(nowMillis)
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val diff: Long
            var d1: Date? = null
            var d2: Date? = null
            try {
                d1 = dateFormatter.parse(date1)
                d2 = dateFormatter.parse(date2)
                diff = d2.time - d1.time
                return TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return 0
        }

    /**
     * Sends the trimmed email with the path "/usr/reg" and the region's country code. The four
     * lambdas are, in order, the response, error, completion and subscription callbacks. The
     * loading dialog is shown on subscribe and dismissed on every outcome.
     */
    private fun getVerifyCode() {
        val emailString: String = emailInput.text.toString().trim()
        val verificationCodeData = UserHttpService.getVerificationCode(
            VerificationCodeParam(emailString, "/usr/reg"),
            countryCode
        )
        verificationCodeData.subscribe({
            loadingDialog.dismiss()
            Logger.e(
                _tag, "it: $it"
            )
            // Only "ok" unlocks the code field, and the countdown starts only when the server also
            // returns retryAfterSecs. Any other ret value is passed to exceptionHandling.
            if (it.ret == "ok") {
                setVerifyCodeInputEnable()
                it.retryAfterSecs?.let {
                    countTime = it.toInt()
                    _binding.registerGetVerificationCodeCb.sendVerifyCode(countTime)
                }
            } else {
                exceptionHandling(it.ret)
            }
        }, {
            Logger.e(_tag, "getVerifyCode error: ${it.message}")
            loadingDialog.dismiss()
        }, {
            loadingDialog.dismiss() // onCompleted
        }, {
            loadingDialog.show() // onSubscribe
        })
    }

    /**
     * Neither this flag nor the field's enabled state is reset in this screen, so after one
     * successful request the code field stays usable.
     */
    private fun setVerifyCodeInputEnable() {
        isGetVerificationCode = true
        enterCodeInput.isEnabled = true
    }

    /**
     * Each custom field wraps its own edit text, found by a shared inner id. The code field
     * accepts only digits and stays disabled until a code request succeeds.
     */
    private fun initView() {
        emailInput = _binding.registerEmailAddressEt.findViewById(R.id.et_input)
        chooseRegionInput = _binding.registerChooseRegionEt.findViewById(R.id.et_input)
        passwordInput = _binding.registerPasswordEt.findViewById(R.id.et_password_input)
        confirmPasswordInput = _binding.registerConfirmPasswordEt.findViewById(R.id.et_password_input)
        enterCodeInput = _binding.registerEnterCodeEt.findViewById(R.id.et_input)
        enterCodeInput.inputType = InputType.TYPE_CLASS_NUMBER
        enterCodeInput.isEnabled = false
    }

    /**
     * Requires a non-empty email that passes RegexUtils.isEmail and a chosen region. The password
     * and code fields are not considered.
     */
    private fun isPossibleGetVerification(): Boolean {
        // 邮箱格式
        val email: String = emailInput.text.toString().trim()
        val region: String = chooseRegionInput.text.toString().trim()
        if (TextUtils.isEmpty(email) || !RegexUtils.isEmail(email)) {
            return false
        }
        if (TextUtils.isEmpty(region)) {
            return false
        }
        return true
    }

    /**
     * Enables sign-up only when the email is valid, a region is chosen, both password flags are
     * set, a code is entered, the agreement is ticked and a code request has succeeded. The
     * password fields are judged through setPwdCorrect and setConfirmPwdCorrect, which the
     * watchers refresh before calling this.
     */
    private fun isRegisterInfoReady(): Boolean {
        // 邮箱格式
        val email: String = emailInput.text.toString().trim()
        val region: String = chooseRegionInput.text.toString().trim()
        val password: String = passwordInput.text.toString().trim()
        val confirmPassword: String = confirmPasswordInput.text.toString().trim()
        val confirmCode: String = enterCodeInput.text.toString().trim()

        if (TextUtils.isEmpty(email) || !RegexUtils.isEmail(email)) {
            return false
        }
        if (TextUtils.isEmpty(region)) {
            return false
        }

        if (!setPwdCorrect ||
            !setConfirmPwdCorrect
        ) {
            return false
        }

        if (TextUtils.isEmpty(confirmCode)) {
            return false
        }

        if (!_binding.registerAgreePrivacyCb.isChecked) {
            return false
        }
        if (!isGetVerificationCode) {
            return false
        }
        return true
    }

    /**
     * Sends the trimmed email, password and code, the device name from getPhoneName and an empty
     * final field, along with the country code. It uses the same four-callback subscription as
     * getVerifyCode.
     */
    private fun registerAccount() {

        val uuid = getPhoneName()
        val emailAddress: String = emailInput.text.toString().trim()
        val password: String = passwordInput.text.toString().trim()
        val verificationCode: String = enterCodeInput.text.toString().trim()
        val registerInfoData = UserHttpService.register(
            RegisterParam(
                emailAddress,
                password,
                verificationCode,
                uuid,
                ""
            ), countryCode
        )
        registerInfoData.subscribe({
            loadingDialog.dismiss()
            // On "ok", the region code, region name, email and uid (empty when absent) are stored
            // in the global config before the uuid is saved.
            if (it.ret == "ok") {
                val globalConfig = ConfigStore.getGlobalConfig()
                globalConfig.lastRegionCode = countryCode
                globalConfig.lastRegion = chooseRegionInput.text.toString().trim()
                globalConfig.latestEmail = emailAddress
                globalConfig.latestUserId = it.uid ?: ""
                // The !! means an "ok" response without terminalUuid throws inside the response
                // callback, before the uuid is saved or the dialog is shown.
                mTerminalUuid = it.terminalUuid!!
                saveAccountUuid(this, mTerminalUuid)
                showRegisterSuccessDialog()
            } else {
                exceptionHandling(it.ret)
            }
        }, {
            loadingDialog.dismiss()
            Logger.e(_tag, "registerAccount error: ${it.message}")
        }, {
            // onCompleted
        }, {
            loadingDialog.show()
        })
    }

    /**
     * The dialog cannot be cancelled, so pressing OK is the only way on. OK returns result code
     * 101 with the email and region as they appear in the fields, untrimmed, then closes the
     * screen.
     */
    private fun showRegisterSuccessDialog() {
        MessageDialog(this)
            .create()
            .setTitle(getString(R.string.register_sign_up_success_message_dialog_title))
            .setMessage(getString(R.string.register_sign_up_success_message_dialog_content))
            .setPositiveButton(R.string.IDS_OK) {
                val intent = Intent()
                intent.putExtra("email_address", emailInput.text.toString())
                intent.putExtra("region", chooseRegionInput.text.toString())
                setResult(101, intent)
                finish()
            }
            .setCancelable(false)
            .show()
    }
}
