/*
 * Lets the user edit a nickname of at most 32 characters and save it to the server. The input
 * starts with the nickname held in ConfigStore.tableConfig. A TextWatcher keeps the save button
 * and error text in step with each edit and trims text that is too long. Saving sends the text
 * with the stored JWT and, on "ok", writes it back to tableConfig.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.NickNameFragmentBinding
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.SetNickNameParam
import logging.Logger
import statusbar.StatusBarUtils
import kotlin.text.isBlank

class NicknameFragment : BaseViewBindingFragment<NickNameFragmentBinding>() {
    private val TAG = "NicknameFragment"
    /**
     * Set in beforeTextChanged from the text before the edit, so the length error reflects the
     * previous content rather than the new one.
     */
    private var isShowLengthError = false
    private var currentLength = 0
    private val maxLength = 32

    override fun inflateViewBinding(inflater: LayoutInflater): NickNameFragmentBinding {
        return NickNameFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appBar.statusBar, true
        )

        binding.appBar.apply {
            titleText.setText(R.string.person_center_change_nickname)
            backIcon.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_back,
                    requireContext().theme
                )
            )
            backButton.setOnClickListener { navigateUp() }
        }
        binding.saveButton.setOnClickListener {
            saveNickname()
        }
        val nickName = getNickname()
        binding.nicknameInput.apply {
            // The text is set before the watcher is attached, so the starting nickname skips the
            // checks and the save button keeps its layout state.
            text = nickName
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    isShowLengthError = s.toString().length > maxLength
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (isShowLengthError) {
                        binding.saveButton.isEnabled = true
                        binding.errorText.setText(R.string.person_center_change_nickname_length_rule)
                        binding.errorText.visibility = View.VISIBLE
                    } else if (!s.toString().isBlank()) {
                        binding.saveButton.isEnabled = true
                        binding.errorText.visibility = View.GONE
                    } else {
                        binding.saveButton.isEnabled = false
                        binding.errorText.setText(R.string.person_center_error_message_nickName_cannot_be_empty)
                        binding.errorText.visibility = View.VISIBLE
                    }
                    currentLength = s.toString().length
                }

                // For an edit that turns 10 characters into 40, beforeTextChanged sees 10, so
                // onTextChanged enables save and hides the error. Here the 40 are cut to 32, which
                // runs the watcher again with 40 as the old length. The length error then shows
                // while save stays enabled, and nothing more is cut.
                override fun afterTextChanged(s: Editable?) {
                    if (currentLength > maxLength && s != null) {
                        s.delete(maxLength, s.length)
                    }
                }
            })
        }
        initBadge(requireActivity(), binding.appBar.backIcon)
    }

    private fun saveNickname() {
        val text = binding.nicknameInput.text.toString()
        showLoading()
        UserHttpService.setNickName(
            SetNickNameParam(text),
            ConfigStore.globalConfig.jwtToken ?: ""
        )
            .subscribe({
                // The nickname is stored locally on "ok" before the isAdded check, so it is kept
                // even when the fragment has already been removed; in that case the loading
                // indicator and toast are left alone.
                if (it.ret == "ok") {
                    ConfigStore.tableConfig?.nickname = text
                }
                if (!isAdded) return@subscribe
                dismissLoading()
                ToastUtils.showLong(
                    if (it.ret == "ok") {
                        resources.getText(R.string.person_center_save_nickname_success)
                    } else {
                        resources.getText(R.string.person_center_save_nickname_failure)
                    }
                )
            }, {
                Logger.e(TAG, "saveNickname err: " + it.message)
                if (!isAdded) return@subscribe
                dismissLoading()
                ToastUtils.showLong(resources.getText(R.string.person_center_save_nickname_failure))
            })
    }

    /**
     * Falls back to an empty string when tableConfig or its nickname is null.
     */
    private fun getNickname(): String {
        return ConfigStore.tableConfig?.nickname ?: ""
    }
}
