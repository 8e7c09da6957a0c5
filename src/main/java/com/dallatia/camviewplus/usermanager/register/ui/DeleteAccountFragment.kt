/*
 * Runs the account deletion screen. The delete button stops with a notice while the device
 * repository still lists a device; otherwise it shows a warning and asks the server for a
 * verification code. A successful code request opens a countdown input dialog. Its confirm button
 * sends the typed code to delete the account, and its resend button requests a new code. Once the
 * server accepts, the Firebase token is removed on an I/O thread and a Logout ActionEvent is
 * posted on the main thread. Any failure keeps the dialog open and is reported by a dialog or a
 * toast.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.dialog3.MessageDialog
import app.register.exceptionHandling
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.DeleteAccountFragmentBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.FirebaseTokenHelper
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import com.dallatia.camviewplus.usermanager.register.http.entity.user.DelAccountParam
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam
import com.obrora.uikit.dialog.edit.ProgressEditDialog
import com.obrora.uikit.dialog.edit.OnEditTextDialogListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarUtils

class DeleteAccountFragment : BaseViewBindingFragment<DeleteAccountFragmentBinding>() {
    private val TAG = "DeleteAccountFragment"
    /**
     * Starts at 120 seconds and is replaced by retryAfterSecs after a successful code request; the
     * rate-limited branch passes its value straight to the dialog without storing it here.
     */
    private var mCountdown: Float = 120.0f

    override fun inflateViewBinding(inflater: LayoutInflater): DeleteAccountFragmentBinding {
        return DeleteAccountFragmentBinding.inflate(inflater)
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appBar.statusBar, true
        )
        binding.appBar.apply {
            titleText.setText(R.string.account_setting_delete_account)
            backIcon.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_back,
                    requireContext().theme
                )
            )
            backButton.setOnClickListener { navigateUp() }
        }

        // The value under jwtTokenExpireTime fills the account text, and both requests send that
        // same value with !!, so a null there makes them throw.
        val jwtAccount = ConfigStore.globalConfig.jwtTokenExpireTime
        if (jwtAccount != null) {
            binding.accountEmailText.text = jwtAccount
        }

        binding.deleteAccountButton.setOnClickListener {
            // The list size is checked as well as CollectionUtils.isNotEmpty, so the device warning appears only when
            // the list has at least one entry.
            if (CollectionUtils.isNotEmpty(DeviceRepostiory.INSTANCE.list) && DeviceRepostiory.INSTANCE.list.size > 0) {
                // 仍有绑定设备，无法继续
                showHaveBoundDevicesWaring()
            } else {
                showDeleteAccountWaring()
            }
        }

        initBadge(requireActivity(), binding.appBar.backIcon)
    }

    /**
     * Sends the typed code with the stored JWT, or an empty string if there is none. It reports
     * through b: true only for "ok", false for any other ret. When the request itself errors, b is
     * never called, so the code dialog stays open in that case as well.
     */
    private fun deleteAccount(code: String, b: (Boolean) -> Unit) {
        val param = DelAccountParam(ConfigStore.globalConfig.jwtTokenExpireTime!!, code)
        UserHttpService.delAccount(param, ConfigStore.globalConfig.jwtToken ?: "").subscribe({ it ->
            if (it.ret == "ok") {
                // 删除 Firebase token
                deleteFirebaseToken()
                // This runs as soon as token deletion has started, not after it finishes, so the
                // code dialog closes while the logout is still pending.
                b(true)
            } else {
                dismissLoading()
                b(false)
                // "e_account_existed_dev" gets a blocking dialog, "e_code" gets the wrong-code
                // toast, and every other ret gets the generic failure toast.
                if (it.ret == "e_account_existed_dev") {
                    MessageDialog(requireContext())
                        .create()
                        .setMessage(R.string.e_account_existed_dev)
                        .setPositiveButton(R.string.dialog_ok_text) { }
                        .setCancelable(false)
                        .show()
                } else {
                    val hintText = if (it.ret == "e_code") {
                        R.string.person_center_toast_verification_code_error
                    } else {
                        R.string.account_setting_delete_account_failed
                    }
                    ToastUtils.showShort(hintText)
                }
            }
        }, {
            dismissLoading()
            ToastUtils.showShort(R.string.account_setting_delete_account_failed)
        })
    }

    /**
     * The emitter sends one onNext and never completes or errors. That single value, delivered on
     * the main thread, hides the loading indicator and posts the Logout event that ends the
     * session after a deletion.
     */
    private fun deleteFirebaseToken() {
        Observable.create<Boolean> {
            FirebaseTokenHelper.deleteFirebaseToken()
            it.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.d(TAG, "onLogout deleteFirebaseToken")
                dismissLoading()
                EventBus.getDefault()
                    .post(ActionEvent(RSDefine.ActionEventType.Logout, "delete account"))
            }
    }

    /**
     * Requests a code for the "/usr/unsubscribe" action, and every reply or error hides the
     * loading indicator. Both "ok" and "e_limit_frequency" open the code dialog with the server's
     * retryAfterSecs, which is force-unwrapped and so must be present. Other ret values go to
     * exceptionHandling.
     */
    private fun getVerificationCode() {
        val param = VerificationCodeParam(
            ConfigStore.globalConfig.jwtTokenExpireTime!!,
            "/usr/unsubscribe"
        )
        showLoading()

        UserHttpService.getVerificationCode(
            param,
            ConfigStore.globalConfig.jwtToken ?: ""
        ).subscribe({ retData ->
            dismissLoading()
            if (retData.ret == "ok") {
                mCountdown = retData.retryAfterSecs!!.toFloat()
                // init count down view
                showDeleteAccountDialog(mCountdown)
            } else if (retData.ret == "e_limit_frequency") {
                // 操作太频繁
                showDeleteAccountDialog(retData.retryAfterSecs!!.toFloat())
            } else {
                exceptionHandling(retData.ret)
            }
        }, {
            Logger.e(TAG, "getVerificationCode err: " + it.message)
            dismissLoading()
        })
    }

    /**
     * 输入验证码以删除账号
     */
    private fun showDeleteAccountDialog(count: Float) {
        // The dialog cannot be cancelled and closes only when deleteAccount reports success, so a
        // wrong code leaves it open for another try or a resend.
        ProgressEditDialog(requireContext(), 17)
            .create()
            .setMessage(R.string.account_setting_dialog_mas2)
            .setCountdown(count)
            .setConfirmButton(
                R.string.dialog_continue_text,
                object : OnEditTextDialogListener {
                    override fun getEditTextContent(dialog: DialogInterface, content: String) {
                        deleteAccount(content) {
                            if (it) { // 验证码正确
                                dialog.dismiss()
                            }
                        }
                    }
                }
            )
            .setCancelButton(R.string.uikit_get_verification_code_resend) {
                getVerificationCode()
            }
            .setCancelable(false)
            .show()
    }

    private fun showDeleteAccountWaring() {
        MessageDialog(requireContext(), 17)
            .create()
            .setTitle(R.string.remote_setting_warning)
            .setMessage(R.string.account_setting_dialog_msg)
            .setNegativeButton(R.string.IDS_CANCEL) { }
            .setPositiveButton(R.string.account_setting_dialog_send_code) {
                getVerificationCode()
            }
            .setCancelable(false)
            .show()
    }

    private fun showHaveBoundDevicesWaring() {
        MessageDialog(requireContext(), 17)
            .create()
            .setTitle(R.string.remote_setting_warning)
            .setMessage(R.string.account_setting_dialog_have_bound_devices_msg)
            .setPositiveButton(R.string.IDS_CONFIRM) { }
            .show()
    }
}
