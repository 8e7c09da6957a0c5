/*
 * Drives a password-reset screen where the user enters an email account, picks a country or
 * region, requests a verification code, types a new password twice and submits. Text watchers on
 * each field re-run validation and toggle the send-code and save buttons, and isForgetInfoCorrect
 * is the single gate for saving. It combines the email regex, a six-character code, the two
 * password flags, a non-blank region and hasGetVerifyCode. countryCode comes from the country
 * name, either the intent extra or the region picker's result, and is sent with both HTTP
 * requests. A code request must succeed before the code field opens and saving can be enabled.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog3.MessageDialog
import app.register.exceptionHandling
import com.blankj.utilcode.util.RegexUtils
import com.module.utils.PasswordValidator
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityForgetPasswordBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ForgetPwdParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import logging.Logger
import java.util.Locale

class ForgetPasswordActivity : BaseUserManagerActivity() {
    private val TAG = "ForgetPasswordActivity"

    /**
     * Set true only when the server answers "ok" to a code request, and cleared on any other
     * answer; an error callback leaves it unchanged.
     */
    private var hasGetVerifyCode = false
    /**
     * Each check method first clears its flag, then sets it true only when every rule passes, so a
     * flag never outlives a later failing edit.
     */
    private var setNewPwdCorrect = false
    private var setConfirmPwdCorrect = false

    private lateinit var countryName: String
    private lateinit var countryCode: String
    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var accountEd: EditText
    private lateinit var verifyCode: EditText
    private lateinit var newPwdEd: EditText
    private lateinit var confirmPwdEd: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        countryName = intent.getStringExtra("countryName").toString()
        // Looks up the country entry by name and keeps its iso2 code in lower case, for example
        // "US" becomes "us".
        countryCode = getContainCountryCode(this, countryName, "")?.iso2.toString().lowercase(Locale.ROOT)

        binding.appbar.ivStart.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { forgetPassword() }
        binding.sendMsgBtn.setOnClickListener { getVerifyCode() }
        // Any state other than VISIBLE, including INVISIBLE, switches the rules text to VISIBLE,
        // so the next tap hides it with GONE.
        binding.registerPasswordRulesTv.setOnClickListener {
            binding.registerPasswordRulesContentTv.visibility =
                if (binding.registerPasswordRulesContentTv.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }

        // The account, code and password rows are composite views, so the real EditTexts are
        // fetched by their inner ids.
        accountEd = binding.edAccount.findViewById(R.id.et_input)
        verifyCode = binding.verificationCodeEd.findViewById(R.id.et_input)
        newPwdEd = binding.edNewPassword.findViewById(R.id.et_password_input)
        confirmPwdEd = binding.edConfirmPassword.findViewById(R.id.et_password_input)

        accountEd.isSingleLine = true
        accountEd.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        accountEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // checkoutAccount only shows the error or success state. The regex is then applied
            // again here so that save stays disabled unless the whole form passes
            // isForgetInfoCorrect.
            override fun afterTextChanged(s: Editable?) {
                checkoutAccount()
                if (RegexUtils.isEmail(s.toString().trim())) {
                    binding.sendMsgBtn.isEnabled = true
                    binding.btnSave.isEnabled = isForgetInfoCorrect()
                } else {
                    binding.sendMsgBtn.isEnabled = false
                    binding.btnSave.isEnabled = false
                }
            }
        })


        val countryRegionEdit: EditText = binding.ilForgetCountry.getEditTextView()
        countryRegionEdit.setText(countryName)
        countryRegionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A blank region disables both buttons, and save also needs the rest of the form
                // to be valid.
                if (s == null) return
                binding.sendMsgBtn.isEnabled = !s.isNullOrBlank()
                binding.btnSave.isEnabled = !(s.isNullOrBlank() || !isForgetInfoCorrect())
            }
        })
        // TYPE_NULL suppresses the soft keyboard, so the region can only change through the picker
        // below.
        countryRegionEdit.setOnKeyListener(null)
        countryRegionEdit.inputType = InputType.TYPE_NULL

        // Only ACTION_DOWN is consumed and opens the picker; other events return false and fall
        // through to default handling.
        countryRegionEdit.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                requestDataLauncher.launch(Intent(this, ChooseRegionActivity::class.java))
                return@setOnTouchListener true
            }
            false
        }

        binding.ilForgetCountry.rightIconClick { requestDataLauncher.launch(Intent(this, ChooseRegionActivity::class.java)) }

        verifyCode.inputType = InputType.TYPE_CLASS_NUMBER
        // The code field stays disabled until setVerifyCodeInputEnable runs after a successful
        // code request.
        verifyCode.isEnabled = false
        verifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnSave.isEnabled = isForgetInfoCorrect()
            }
        })

        newPwdEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The confirm check is re-run as well, because it compares against this field;
                // otherwise a stale match flag would remain after the new password is edited.
                checkoutNewPsw()
                checkoutConfirmPwd()
                binding.btnSave.isEnabled = isForgetInfoCorrect()
            }
        })

        confirmPwdEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkoutConfirmPwd()
                binding.btnSave.isEnabled = isForgetInfoCorrect()
            }
        })
    }


    /**
     * Only result code 100 with a countryName extra is applied. Any other result leaves the region
     * text and countryCode as they were, and countryCode is what later requests use.
     */
    private val requestDataLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            val data: Intent? = result.data
            val countryName = data?.getStringExtra("countryName")
            countryName?.let {
                binding.ilForgetCountry.setText(it)
                this.countryCode =
                    getContainCountryCode(this, countryName, "")?.iso2.toString()
                        .lowercase(Locale.ROOT)
            }
        }
    }


    //Check the Account
    private fun checkoutAccount() {
        // The blank case does not touch sendMsgBtn here, because the account watcher disables it
        // right after this call.
        if (accountEd.text.toString().isBlank()) {
            binding.edAccount.showErrorText(getString(com.dallatia.camviewplus.R.string.register_error_message_email_cannot_be_empty))
        } else {
            if (RegexUtils.isEmail(accountEd.text.toString().trim())) {
                binding.sendMsgBtn.isEnabled = true
                binding.edAccount.showSuccessIcon()
            } else {
                binding.edAccount.showErrorText(getString(com.dallatia.camviewplus.R.string.login_alarm_email_format_error))
                binding.sendMsgBtn.isEnabled = false
            }
        }

    }

    //Check the New password
    private fun checkoutNewPsw() {
        // Rules are checked in order: the length check, then complexity, then disallowed
        // characters, then equality with the account. Only the first failure's message is shown;
        // for example, "abc" stops at the length check with the too-long message.
        val pwd = newPwdEd.text.toString()
        setNewPwdCorrect = false
        if (PasswordValidator().isLengthBetween8And16(pwd)) {
            val acc = accountEd.text.toString()
            if (PasswordValidator().lacksComplexity(pwd)) {
                binding.edNewPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_error_message_password_combination_not_enough))
            } else if (PasswordValidator().containsDisallowedChars(pwd)) {
                binding.edNewPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_format_error))
            } else {
                // The comparison uses the untrimmed account text, while the email checks trim it.
                if (pwd.contentEquals(acc)) {
                    binding.edNewPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_cannot_same_username))
                } else {
                    setNewPwdCorrect = true
                    binding.edNewPassword.showSuccessIcon()
                }
            }
        } else {
            binding.edNewPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_too_length))
        }
    }

    //Check the Confirmation password

    private fun checkoutConfirmPwd() {
        // Applies the same rule sequence as the new password and then requires an exact match with
        // the new-password field. For example, "Abcdefg1" against "Abcdefg2" passes every rule but
        // gets the entered-twice message.
        val pwd = confirmPwdEd.text.toString()
        setConfirmPwdCorrect = false
        if (PasswordValidator().isLengthBetween8And16(pwd)) {
            val acc = accountEd.text.toString()
            if (PasswordValidator().lacksComplexity(pwd)) {
                binding.edConfirmPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_error_message_password_combination_not_enough))
            } else if (PasswordValidator().containsDisallowedChars(pwd)) {
                binding.edConfirmPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_format_error))
            } else if (pwd.contentEquals(acc)) {
                binding.edConfirmPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_cannot_same_username))
            } else if (pwd == newPwdEd.text.toString()) {
                setConfirmPwdCorrect = true
                binding.edConfirmPassword.showSuccessIcon()
            } else {
                binding.edConfirmPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_entered_twice))
            }
        } else {
            binding.edConfirmPassword.showErrorText(getString(com.dallatia.camviewplus.R.string.person_center_pwd_too_length))
        }
    }

    //当账号、验证码、密码和确认密码都不为空并输入正确格式才能点击保存

    private fun isForgetInfoCorrect(): Boolean {
        // As an example, a valid email with the code "12345" fails here because only five
        // characters were entered, whatever the other fields hold.
        return (RegexUtils.isEmail(accountEd.text.toString().trim())
                && verifyCode.text.length == 6
                && setNewPwdCorrect
                && setConfirmPwdCorrect
                && !binding.ilForgetCountry.getInputText().isBlank()
                && hasGetVerifyCode)
    }

    private fun forgetPassword() {
        val account = accountEd.text.toString().trim()
        // The confirm field's value is sent. When save is enabled it is identical to the new
        // password.
        val password = confirmPwdEd.text.toString().trim()
        val verificationCode = verifyCode.text.toString().trim()
        val forgetPwdParam = ForgetPwdParam(account, password, verificationCode)
        // The four lambdas are the RxJava subscribe callbacks for next, error, complete and
        // subscribe. The loading dialog appears on subscribe and is dismissed on every terminal
        // path.
        UserHttpService.forgetPassword(forgetPwdParam, countryCode)
            .subscribe({
                loadingDialog.dismiss()
                // On "ok", a dialog appears whose button closes this screen. Any other ret value
                // is passed to exceptionHandling.
                if (it.ret == "ok") {
                    MessageDialog(this)
                        .create()
                        .setPositiveButton(com.dallatia.camviewplus.R.string.IDS_SCHEDULE_GUIDE_GOTIT) { finish() }
                        .setTitle(com.dallatia.camviewplus.R.string.register_alert_congratulation)
                        .setMessage(com.dallatia.camviewplus.R.string.register_forget_password_tip)
                        .show()
                } else {
                    exceptionHandling(it.ret)
                }
            }, {
                loadingDialog.dismiss()
                Logger.e("TAG", "forgetPassword error: ${it.message}")
            }, {
                loadingDialog.dismiss()
            }, {
                loadingDialog.show()
            })
    }

    /**
     * This is the only place that opens the code field and satisfies the hasGetVerifyCode part of
     * the save gate.
     */
    private fun setVerifyCodeInputEnable() {
        hasGetVerifyCode = true
        verifyCode.isEnabled = true
    }

    private fun getVerifyCode() {
        val account = accountEd.text.toString().trim()
        // The second argument names the password-reset path the code is requested for.
        val verifyCodeParam = VerificationCodeParam(account, "/usr/forgot_pwd")
        UserHttpService.getVerificationCode(verifyCodeParam, countryCode)
            .subscribe({
                loadingDialog.dismiss()
                Logger.e(TAG, "it: $it")
                if (it.ret == "ok") {
                    setVerifyCodeInputEnable()
                    // When the response carries retryAfterSecs, the send button receives that many
                    // seconds, for example 60. When it is absent, sendVerifyCode is not called.
                    it.retryAfterSecs?.toInt()?.let { time -> binding.sendMsgBtn.sendVerifyCode(time) }
                } else {
                    hasGetVerifyCode = false
                    exceptionHandling(it.ret)
                }
            }, {
                Logger.e(TAG, "error: ${it.message}")
                loadingDialog.dismiss()
            }, {
                loadingDialog.dismiss()
                // The code tip appears only on completion, not on the error path.
                binding.verificationCodeTip.visibility = View.VISIBLE
            }, {
                loadingDialog.show()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the send button drops its pending runnable once the
        // screen is gone.
        binding.sendMsgBtn.removeRunnable()
    }

}
