/*
 * Checks the new password on the device, then sends the old and new one to the account server for
 * the last used region. A failing check shows its message in errorText and stops; a passing one
 * shows the loading dialog until the reply. An "ok" reply toasts and closes the screen, and any
 * other code goes to exceptionHandling.
 */
package com.dallatia.camviewplus.usermanager.register.activity

import android.os.Bundle
import android.view.View
import app.register.exceptionHandling
import com.blankj.utilcode.util.ToastUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.ActivityChangePasswordBinding
import com.dallatia.camviewplus.usermanager.base.BaseUserManagerActivity
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.ChangePwdParam
import com.module.config.ConfigStore
import com.module.utils.PasswordValidator
import logging.Logger

/**
 * Changes the signed-in account's password (account settings): the current password, the new one
 * twice; the new one follows the same rules as at registration.
 */
class ChangePasswordActivity : BaseUserManagerActivity() {
    private val tag = "ChangePasswordActivity"
    private lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.titleText.visibility = View.VISIBLE
        binding.appBar.titleText.setText(R.string.SERVERLIST_BUTTON_MODIFYPSW)
        binding.appBar.backIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_back, theme))
        binding.appBar.backButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener { changePassword() }
    }

    private fun changePassword() {
        val oldPwd = binding.oldPasswordInput.text.toString()
        val newPwd = binding.newPasswordInput.text.toString()
        // Checks run in order and the first failure wins: "abc" is reported as too short, not as
        // too simple, and the confirmation is compared only once the new password passes all three
        // rules. 0 means no error, as resource ids are never 0. The current password is sent as
        // typed.
        val error = when {
            !PasswordValidator().isLengthBetween8And16(newPwd) -> R.string.person_center_pwd_too_length
            PasswordValidator().lacksComplexity(newPwd) -> R.string.person_center_error_message_password_combination_not_enough
            PasswordValidator().containsDisallowedChars(newPwd) -> R.string.person_center_pwd_format_error
            newPwd != binding.confirmPasswordInput.text.toString() -> R.string.register_error_message_inconsistent_password_entered_twice
            else -> 0
        }
        if (error != 0) {
            binding.errorText.setText(error)
            binding.errorText.visibility = View.VISIBLE
            return
        }
        // Hides a message left from an earlier attempt.
        binding.errorText.visibility = View.GONE
        loadingDialog.show()
        UserHttpService.changePwd(ChangePwdParam(oldPwd, newPwd), ConfigStore.requireGlobalConfig().lastRegionCode)
            .subscribe({
                loadingDialog.dismiss()
                // Only the exact string "ok" counts as success.
                if (it.ret == "ok") {
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS)
                    finish()
                } else {
                    // Other codes are handed to exceptionHandling and the screen stays open.
                    exceptionHandling(it.ret)
                }
            }, {
                // A failed request closes the dialog and is only logged; the user sees no message.
                loadingDialog.dismiss()
                Logger.e(tag, "changePassword error: ${it.message}")
            })
    }
}
