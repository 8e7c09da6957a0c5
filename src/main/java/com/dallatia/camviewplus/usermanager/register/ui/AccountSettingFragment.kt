/*
 * Builds the account settings screen: a list of rows from a string array, row taps that open the
 * nickname, account deletion, password and authentication screens, a biometric login switch, and a
 * sign-out button. checkBiometricsAvailable is the shared gate: it turns
 * BiometricManager.canAuthenticate(BIOMETRIC_WEAK) into biometricState and clears the stored
 * isBiometricEnabled flag whenever biometrics cannot be used. It runs while rows are built, on
 * every resume, after returning from the enrolment or settings screen, and inside openBiometric.
 * The global and table configs in ConfigStore hold the shared state: biometric flag, JWT token,
 * nickname and email. Sign-out deletes the Firebase token on an IO thread, then broadcasts a
 * Logout event and finishes the activity.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.module.config.ConfigStore
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentAccountSettingBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.notification.FirebaseTokenHelper
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.activity.ChangePasswordActivity
import com.dallatia.camviewplus.usermanager.register.adapter.AccountSettingItem
import com.dallatia.camviewplus.usermanager.register.adapter.AccountSettingListAdapter
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import app.dialog3.MessageDialog
import app.register.exceptionHandling
import logging.Logger
import statusbar.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Fragment whose layout comes from FragmentAccountSettingBinding; initView wires every listener
 * and the adapter, so adapter-dependent methods assume it has run.
 */
class AccountSettingFragment : BaseViewBindingFragment<FragmentAccountSettingBinding>() {
    private lateinit var accountSettingListAdapter: AccountSettingListAdapter
    private lateinit var biometric: BiometricManager
    /**
     * Codes set by checkBiometricsAvailable: 0 usable, 1 hardware present but nothing enrolled, -2
     * no hardware, -1 temporarily unavailable, unknown or any other status; -1 is also the value
     * before the first check.
     */
    var biometricState = -1
    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the fragment is created; the returned result is ignored and only the biometric status
     * is re-read.
     */
    private val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkBiometricsAvailable()

    }

    /**
     * Every status except BIOMETRIC_SUCCESS also switches the stored biometric flag off, so a
     * saved "enabled" setting cannot outlive removed enrolments or hardware.
     */
    private fun checkBiometricsAvailable(){
        val canAuthenticate = biometric.canAuthenticate(BIOMETRIC_WEAK)
        Logger.error(TAG, "canAuthenticate status: $canAuthenticate")
        when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                biometricState = 0
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Logger.error(TAG, "生物识别错误，没有硬件")
                // 更新状态：生物识别错误，没有硬件
                if (ConfigStore.requireGlobalConfig().isBiometricEnabled) {
                    // Only written when the flag was on, so repeated checks leave the config and
                    // the list untouched.
                    ConfigStore.requireGlobalConfig().isBiometricEnabled = false
                    // The isInitialized guard lets this run while rows are still being built,
                    // before the adapter exists, without throwing
                    // UninitializedPropertyAccessException.
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                // -2 is the only state that hides the biometrics row in initView.
                biometricState = -2
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                // 更新状态：生物识别暂不可用
                if (ConfigStore.requireGlobalConfig().isBiometricEnabled) {
                    ConfigStore.requireGlobalConfig().isBiometricEnabled = false
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                Logger.error(TAG, "生物识别暂不可用")
                biometricState = -1
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (ConfigStore.requireGlobalConfig().isBiometricEnabled) {
                    ConfigStore.requireGlobalConfig().isBiometricEnabled = false
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                // 1 is the state for which openBiometric offers to open the enrolment screen.
                biometricState = 1
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                // 更新状态：未知状态
                if (ConfigStore.requireGlobalConfig().isBiometricEnabled) {
                    ConfigStore.requireGlobalConfig().isBiometricEnabled = false
                    if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                }
                biometricState = -1
            }

             else->{
                 // 更新状态：未知状态
                 if (ConfigStore.requireGlobalConfig().isBiometricEnabled) {
                     ConfigStore.requireGlobalConfig().isBiometricEnabled = false
                     if (::accountSettingListAdapter.isInitialized) accountSettingListAdapter.notifyDataSetChanged()
                 }
                 biometricState = -1
             }
        }
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appBar.statusBar, true
        )
        binding.appBar.titleText.setText(R.string.account_setting_title)
        binding.appBar.backIcon.setImageDrawable(
            resources.getDrawable(
                R.drawable.ic_back,
                requireContext().theme
            )
        )
        binding.appBar.backButton.setOnClickListener {
            activity?.finish()
        }
        // Row content is picked by array position: index 0 shows the nickname, index 1 the token
        // expiry time, the rest show nothing; reordering the array resource changes which row gets
        // which value.
        val arrayItems = resources.getStringArray(R.array.account_setting_list)
        val listData = ArrayList<AccountSettingItem>()

        biometric= BiometricManager.from(requireContext())
        arrayItems.forEachIndexed { index, s ->
            val contentText = when (index) {
                0 -> ConfigStore.getTableConfig()?.nickname.toString()
                1->{
                    ConfigStore.requireGlobalConfig().jwtTokenExpireTime.toString()
                }

                else -> ""
            }
            // Only the fourth entry (index 3) gets a switch; if the fragment has no context, that
            // row gets none.
            val switchWidget = if(index==3) context?.let { SwitchCompat(it) } else null
            // Runs once per item so biometricState is current before the row filter below; the
            // adapter is not yet initialised on these passes, so the list refresh is skipped
            // there.
            checkBiometricsAvailable()
            // The biometrics item is hidden when the device has no biometric hardware
            if (s!= getString(R.string.person_center_biometrics) || biometricState!=-2){
                // Each row carries a reference to openBiometric so the adapter can ask for the
                // current biometric state when the switch is used.
                listData.add(
                    AccountSettingItem(::openBiometric,s, contentText, switchWidget)
                )
            }

        }
        accountSettingListAdapter = AccountSettingListAdapter(R.layout.account_setting_list, listData)
        // Targets are matched by the row's text, not its position, so hiding the biometrics row,
        // which shifts later positions up by one, still opens the right screen.
        accountSettingListAdapter.setOnItemClickListener { _, _, position ->
            val itemName = listData[position].itemName
            val action = when {
                itemName == getString(R.string.person_center_nickname) -> R.id.action_account_setting_to_nickname_setting
                itemName == getString(R.string.register_email_address) -> R.id.action_account_to_delete_account
                itemName == getString(R.string.SERVERLIST_BUTTON_MODIFYPSW)->{
                    // Password change is a separate activity rather than a navigation destination,
                    // so it returns before navigate.
                    startActivity(Intent(requireActivity(), ChangePasswordActivity::class.java))
                    return@setOnItemClickListener
                }
                itemName == getString(R.string.authentication_title) -> R.id.action_account_setting_to_authentication
                else -> return@setOnItemClickListener
            }
            // Reached only when one of the navigation action ids was chosen; unmatched rows return
            // above.
            navigate(action)
        }
        // The adapter passes the switch value the user asked for and a callback that receives the
        // final value: the requested one on success, its opposite on error or failure, so the
        // switch falls back.
        accountSettingListAdapter.biometricPromptCallback = { isEnabled, callback ->
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_dialog_title))
                .setSubtitle(getString(R.string.biometric_dialog_subtitle))
                .setNegativeButtonText(getString(R.string.IDS_CANCEL))
                .setConfirmationRequired(false).build()

            val biometricPrompt = BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), object : BiometricPrompt.AuthenticationCallback() {
                // Also reached when the prompt is dismissed with the cancel button, which counts
                // as an authentication error.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    Log.d("AccountSettingFragment", "Authentication error: ${errString}")
                    callback?.invoke(!isEnabled)
                }

                // BiometricPrompt reports each unrecognised attempt here while the prompt stays
                // open, so the callback can run several times before the session ends.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Log.d("AccountSettingFragment", "Authentication failed")
                    callback?.invoke(!isEnabled)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    callback?.invoke(isEnabled)
                    // The stored flag is written only on success; errors and failures leave the
                    // saved setting as it was.
                    ConfigStore.requireGlobalConfig().isBiometricEnabled = isEnabled
                    ToastUtils.showShort(R.string.biometric_verification_succeeded)
                }
            })

            // Start the authentication session
            biometricPrompt.authenticate(promptInfo)
        }
        binding.accountSettingList.run {
            layoutManager = LinearLayoutManager(context)
            // The custom divider drawable is applied only when the resource resolves; otherwise
            // the decoration keeps its default divider.
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.shape_recycler_divider
                )?.let {
                    setDrawable(
                        it
                    )
                }
            })
            adapter = accountSettingListAdapter
        }

        binding.signOutButton.setOnClickListener {
            // Sign-out always goes through this confirmation; the dialog cannot be cancelled from
            // outside, and the cancel button does nothing.
            MessageDialog(
                requireContext(),
                Gravity.CENTER
            )
                .create()
                .setMessage(R.string.account_setting_logout_account_msg)
                .setNegativeButton(R.string.IDS_CANCEL) {

                }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    logout()
                }
                .setCancelable(false)
                .show()
        }
        // Sign-out can only be used while the application reports a logged-in account.
        binding.signOutButton.isEnabled = DallaTiaApplication.getInstance().logined

        // Called last because updateNickName writes into the adapter created above.
        getUserInfo()
        initBadge(requireActivity(), binding.appBar.backIcon)
    }

    private fun getUserInfo() {
        // A missing token is sent as an empty string and left for the server to reject.
        UserHttpService.getUserInfo(ConfigStore.requireGlobalConfig().jwtToken?:"")
            .subscribe({
                // On "ok" both nickname and email are written into the table config, and only when
                // that config exists; any other ret code goes to exceptionHandling, while
                // transport errors are only logged.
                if (it.ret == "ok") {
                    ConfigStore.getTableConfig()?.let { config ->
                        config.nickname = it.usrInfo.name
                        config.email = it.usrInfo.email
                        updateNickName(it.usrInfo.name)
                    }
                } else {
                    exceptionHandling(it.ret)
                }
            }, {
                Logger.error(TAG, "getUserInfo err: ${it.message}")
            })
    }

    private fun updateNickName(name: String?) {
        // Assumes row 0 is the nickname row; getOrNull(0) skips the update when the list is empty.
        accountSettingListAdapter.data.getOrNull(0)?.let {
            it.itemContent = name ?: ""
            accountSettingListAdapter.notifyItemChanged(0)
        }
    }

    private fun logout() {
        showLoading()
        // Emits a single true after the token deletion returns; the emission is what moves the
        // rest of logout onto the main thread.
        Observable.create<Boolean> { emitter ->
            FirebaseTokenHelper.deleteFirebaseToken()
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Logger.debug(TAG, "onLogout deleteFirebaseToken")
                // Order matters: the logout flag is set before the Logout event is posted, so
                // listeners see the logged-out application, and the activity is finished last.
                DallaTiaApplication.getInstance().setLogoutAccount(true)
                EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.Logout, "logout"))
                dismissLoading()
                activity?.finish()
            }

    }

    /**
     * Re-checks the status first and returns it right away; when nothing is enrolled (1), the
     * enrolment dialog is shown, but the caller still receives 1 without waiting for the user's
     * answer.
     */
    private fun openBiometric():Int {
        checkBiometricsAvailable()
        if(biometricState==1){
            MessageDialog(
                requireContext(),
                Gravity.CENTER
            )
                .create()
                .setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(R.string.account_setting_biometric_msg)
                .setNegativeButton(R.string.IDS_CANCEL) {

                }
                .setPositiveButton(R.string.IDS_CONFIRM) {
                    var intent : Intent

                    // Prompts the user to create credentials that your app accepts.
                    intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    intent.putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        BIOMETRIC_WEAK
                    )
                    // When no activity handles the enrolment intent, the general Settings screen
                    // is opened instead.
                    if (intent.resolveActivity(requireContext().packageManager) == null) {
                        intent = Intent(Settings.ACTION_SETTINGS)
                        intent.putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BIOMETRIC_WEAK
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // On return, the launcher callback re-reads the status, so a fresh enrolment
                    // becomes state 0 without restarting the screen.
                    requestDataLauncher.launch(intent)


                }
                .setCancelable(false)
                .show()
        }

        return biometricState
    }




    companion object {
        private const val TAG = "AccountSettingFragment"
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentAccountSettingBinding {
        return FragmentAccountSettingBinding.inflate(inflater)
    }

    /**
     * Catches enrolment changes made in system settings while the fragment was in the background,
     * which may also switch the stored biometric flag off.
     */
    override fun onResume() {
        super.onResume()
        checkBiometricsAvailable()
    }
}
