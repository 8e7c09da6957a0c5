/*
 * Runs the password login screen: the user enters an email, a password and a region, then the
 * shared view model performs the login and drives loading, error, lock and verification-code
 * dialogs through LiveData flags. The view model's loginLiveData carries a LoginParam, and its
 * observer copies it into mLoginParam and fills the account dropdown and region field. Region and
 * registration results come back through one activity-result launcher, which edits mLoginParam and
 * posts it back to the view model so the observer refreshes the fields. Code that reads
 * mLoginParam depends on that observer having run first. The typed email also survives recreation
 * through the saved state.
 */
package com.dallatia.camviewplus.usermanager.register.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.register.exceptionHandling
import com.dallatia.camviewplus.usermanager.register.http.UserHttpService
import logging.Logger
import com.dallatia.camviewplus.MainActivity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentPasswordLoginBinding
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.task.SyncPushTask
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.activity.ChooseRegionActivity
import com.dallatia.camviewplus.usermanager.register.activity.ForgetPasswordActivity
import com.dallatia.camviewplus.usermanager.register.activity.RegisterActivity
import com.dallatia.camviewplus.usermanager.register.data.LoginParam
import com.dallatia.camviewplus.usermanager.register.model.PasswordLoginViewModel
import com.dallatia.camviewplus.usermanager.register.util.AccountProcessor
import com.dallatia.camviewplus.usermanager.register.util.getContainCountryCode
import com.obrora.uikit.dialog.edit.ProgressEditDialog
import com.obrora.uikit.dialog.edit.OnEditTextDialogListener
import app.dialog3.MessageDialog
import org.greenrobot.eventbus.EventBus
import java.util.Date

class PasswordLoginFragment : BaseViewBindingFragment<FragmentPasswordLoginBinding>(),
    TextWatcher {

    private val TAG = "PasswordLoginFragment"

    /**
     * Read from the "path" argument in initView and passed unchanged to every pwLogin call. It is
     * null when the argument is absent.
     */
    private var path: String? = null
    /**
     * Email text to put back into binding.emailLayout on resume. It is filled from saved state in
     * onViewCreated and cleared in onSaveInstanceState.
     */
    private var mEmail: String? = ""

    /**
     * Assigned only inside the loginLiveData observer. The launcher callback, the remove listener
     * and the email right icon all touch it, so they throw if they run before the first emission.
     */
    private lateinit var mLoginParam: LoginParam
    /**
     * Built in the same order as LoginParam.accounts, so a dropdown position is also an index into
     * accounts. The click and remove callbacks use that index directly on accounts.
     */
    private val mAccountList: MutableList<String> = mutableListOf()


    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity and with
     * anything else in it that asks for the same type.
     */
    private val viewModel by activityViewModels<PasswordLoginViewModel>()

    private var firstTime: Long = 0
    /**
     * Built on the first showProgressDialog call and reused afterwards, with only the countdown
     * refreshed.
     */
    private lateinit var progressDialog: ProgressEditDialog

    
    /**
     * Shared state of continuousClick: the length of the current fast-click run and the time of
     * the last click in milliseconds.
     */
    var clickCount = 0
    var time = 0L

    // Runs the action once the view was clicked count times, each click within one second of the previous.
    /**
     * Asks the cloud to lift the password lock of the chosen region's account service (after too
     * many wrong passwords) and tells the outcome.
     */
    private fun clickUnlockAction() {
        // Uses the current countryCode, which stays empty until a region has been chosen. A ret of
        // "ok" shows the success toast, and any other ret goes to exceptionHandling. A stream
        // error is only logged.
        UserHttpService.pwdUnlock(countryCode).subscribe({
            if (it.ret == "ok") ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS) else exceptionHandling(it.ret)
        }, {
            Logger.e("PasswordLoginFragment", "pwdUnlock error: ${it.message}")
        })
    }

    /**
     * Example with count 15: clicks at 0, 400 and 900 ms give counts 1, 2 and 3. A click at 2000
     * ms is more than 1000 ms after the previous one, so the run restarts at 1. The very first
     * click also counts as 1, because time starts at 0. On the 15th quick click the counter resets
     * to 0 before the action runs, so the next trigger needs another full run.
     */
    private fun continuousClick(count: Int, action: () -> Unit) {
        val currentTime = Date().time
        clickCount = if (currentTime - time < 1000) {
            clickCount + 1
        } else {
            1
        }
        time = currentTime
        if (clickCount >= count) {
            clickCount = 0
            action()
        }
    }


    // Lowercased ISO2 code of the selected region.
    private var countryCode: String = ""

    /**
     * Registered as a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. The region picker and the registration screen both
     * launch through it.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val resultCode: Int = it.resultCode

            // Only result codes 100 and 101 are handled. Any other result, including a cancel,
            // leaves the fields and the view model untouched.
            if (resultCode == 100 || resultCode == 101) {
                if (resultCode == 100) {
                    //choose region activity successful callback.
                    val countryName = it.data?.getStringExtra("countryName")
                        ?: return@registerForActivityResult
                    // Turns the chosen region name into its lowercased ISO2 code. Both the code
                    // and the name are stored in mLoginParam.
                    countryCode = getContainCountryCode(requireContext(), countryName,"")?.ISO2?.lowercase().toString()
                    mLoginParam.lastRegionCode = countryCode
                    mLoginParam.lastRegion = countryName

                } else {
                    //result carrying an email address and a region.
                    val emailAddress = it.data?.getStringExtra("email_address")
                    val region = it.data?.getStringExtra("region")!!
                    countryCode = getContainCountryCode(requireContext(), region,"")?.ISO2?.lowercase().toString()
                    mLoginParam.lastRegion = region
                    mLoginParam.lastUserEmail = emailAddress
                    mLoginParam.lastRegionCode = countryCode
                    // Setting the text fires the shared TextWatcher, so the login button's enabled
                    // state is worked out again.
                    binding.emailLayout.setText(emailAddress)
                }

                // Republishing the param makes the loginLiveData observer set
                // binding.countryLayout from lastRegion. Because init is already false, the email
                // just set here is not overwritten.
                viewModel.setLoginParam(mLoginParam)
            }
        }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val enableEmailInput: Boolean = binding.emailLayout.getInputText().isNotEmpty()
        val enablePwInput: Boolean = binding.passwordLayout.getInputText().isNotEmpty()
        val enableRegionInput: Boolean = binding.countryLayout.getInputText().isNotEmpty()
        // binding.loginButton is enabled only while binding.emailLayout, binding.passwordLayout and binding.countryLayout all hold non-empty
        // text. This same watcher is registered on all three edit texts.
        binding.loginButton.isEnabled = enableEmailInput && enablePwInput && enableRegionInput
    }

    override fun inflateViewBinding(inflater: LayoutInflater) = FragmentPasswordLoginBinding.inflate(inflater)

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun initView() {
        path = arguments?.getString("path")
        // Back leaves without logging in: the default database is reloaded and the host activity
        // is finished.
        handleOnBackPressed {
            AccountProcessor.onLoadDefaultDb()
            activity?.finish()
        }

        // LiveData hands its latest value to each observer when it is attached, so whatever
        // initData posts still reaches the observers below.
        viewModel.initData()

        // Only the first emission fills binding.emailLayout with lastUserEmail. Later emissions still
        // refresh the list and binding.countryLayout but keep whatever text is already in binding.emailLayout.
        var init = true
        // LoginParam observer source.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            mLoginParam = it

            // An emission with no accounts leaves the dropdown showing its previous list.
            if (it.accounts.isNotEmpty()) {
                mAccountList.clear()
                for (account in it.accounts) {
                    mAccountList.add(account.account)
                }
                binding.emailLayout.setList(mAccountList)
            }

            if (init) {
                binding.emailLayout.setText(it.lastUserEmail)
                init = false
            }
            // Unlike the email, the region field is reset from lastRegion on every emission.
            binding.countryLayout.setText(it.lastRegion)
         }
        binding.emailLayout.setRemoveListener {
            // The index comes from binding.emailLayout's remove callback and is used directly on the live
            // data's accounts list.
            viewModel.loginLiveData.value!!.accounts.removeAt(it)
            // mLoginParam is the value the observer last received, so posting it again publishes
            // the removal and refreshes the fields.
            viewModel.setLoginParam(mLoginParam)
        }

        viewModel.mShowLoading.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }

        // Only a true value opens a dialog; a false value does nothing. The same pattern applies
        // to the loading, lock and login-success flags.
        viewModel.mShowErrorPwdDialog.observe(viewLifecycleOwner) {
            if (it) showErrorPwdDialog()
        }

        viewModel.mShowPwdLockDialog.observe(viewLifecycleOwner) {
            if (it) showPwdLockDialog()
        }



        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            if (it) onLoginSuccess()
        }

        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            // The countdown is read from the view model when the flag fires, not when the observer
            // is attached.
            if (it) showProgressDialog(viewModel.countdown)
        }

        initListener()

        val signupSpannableString = SpannableString(getString(R.string.login_sign_up))

        // Both spans cover the whole sign-up string. Because it is appended after the no-account
        // text and a space, only the sign-up part is underlined and colored.
        signupSpannableString.setSpan(UnderlineSpan(), 0, signupSpannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        signupSpannableString.setSpan(ForegroundColorSpan( ColorUtils.getColor(R.color.user_manager_tips_text_color)), 0, signupSpannableString.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.signUpText.apply {
            append(getString(R.string.login_no_account))
            append(" ")
            append(signupSpannableString)
        }

        binding.closeButton.visibility = View.VISIBLE

        // Leaves as a signed-out user: log out, load the default database, run a SyncPushTask,
        // open MainActivity and finish this activity.
        binding.closeButton.setOnClickListener {
            AccountProcessor.onLogout()
            AccountProcessor.onLoadDefaultDb()
            val task = SyncPushTask(DallaTiaApplication.getInstance())
            task.execute()
            val intent = Intent(requireContext(), MainActivity::class.java)
            startActivity(intent)

            activity?.finish()
        }
    }

    private fun initListener() {
        // Both layouts expose their text through the same inner id, et_input. Their edits go to
        // onTextChanged, which gates the login button.
        binding.emailLayout.findViewById<EditText>(R.id.et_input).addTextChangedListener(this@PasswordLoginFragment)
        binding.countryLayout.findViewById<EditText>(R.id.et_input).addTextChangedListener(this@PasswordLoginFragment)
        val pwEditText: EditText
        // The listener goes on whichever inner EditText binding.passwordLayout is currently using, so text
        // changes and the Done key are caught in either mode.
        if (binding.passwordLayout._isShowPasswordEditText) {
            pwEditText = binding.passwordLayout.findViewById<EditText>(R.id.et_password_input)
        } else {
            pwEditText = binding.passwordLayout.findViewById<EditText>(R.id.et_input)
        }
        pwEditText.addTextChangedListener(this@PasswordLoginFragment)
        pwEditText
            .setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(v)
                    return@OnEditorActionListener true
                }
                false
            })

        binding.logoImage.setOnClickListener {
            // Fifteen taps on the logo, each within one second of the previous one, send the
            // unlock request.
            continuousClick(15) {
                clickUnlockAction()
            }
        }

        binding.forgotPasswordText.setOnClickListener(View.OnClickListener {
            val forgetPasswordIntent = Intent(requireContext(), ForgetPasswordActivity::class.java)
            // The region currently shown is passed on, so the forgot-password screen starts with
            // it. The two dialogs below do the same.
            val countryName = binding.countryLayout.getInputText()
            forgetPasswordIntent.putExtra("countryName", countryName)
            ActivityUtils.startActivity(forgetPasswordIntent)
        })

        binding.signUpText.setOnClickListener(View.OnClickListener {
            val registerIntent = Intent(requireContext(), RegisterActivity::class.java)
            // The registration result comes back through the same callback as the region picker,
            // so any result it returns with code 100 or 101 fills the fields.
            requestDataLauncher.launch(registerIntent)
        })

        // With no key listener and TYPE_NULL, binding.countryLayout cannot be typed into. Its value can only
        // come back from ChooseRegionActivity or from an account click.
        binding.countryLayout.getEditTextView().setOnKeyListener(null)
        binding.countryLayout.getEditTextView().setInputType(InputType.TYPE_NULL)
        // Every ACTION_DOWN opens the region picker. Returning false lets the EditText handle the
        // touch as usual.
        binding.countryLayout.getEditTextView().setOnTouchListener(View.OnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val chooseRegionIntent = Intent(
                    requireContext(),
                    ChooseRegionActivity::class.java
                )
                requestDataLauncher.launch(chooseRegionIntent)
            }
            false
        })


        // Rebuilds the dropdown from mLoginParam.accounts. With no accounts, setList is skipped
        // and the old list stays.
        binding.emailLayout.rightIconClick {
            // mAccountList is cleared before the entries are added again.
            mAccountList.clear()
            for (account in mLoginParam.accounts) {
                mAccountList.add(account.account)
            }

            if (mAccountList.isNotEmpty()) binding.emailLayout.setList(mAccountList)
        }

        binding.countryLayout.rightIconClick {
            requestDataLauncher.launch(Intent(requireContext(), ChooseRegionActivity::class.java))
        }

        binding.loginButton.setOnClickListener {
            val email = binding.emailLayout.getInputText()
            // Only the password is trimmed; the text of binding.emailLayout is sent as typed.
            val password = binding.passwordLayout.getInputText().trim()

            // Validation, the network call and the resulting dialogs all belong to the view model.
            // This fragment only reacts to its LiveData flags.
            viewModel.pwLogin(requireContext(), email, password,path)
        }

        // The position is stored in the view model, and that account's region code is converted
        // back to a name. A null region code leaves region empty, which clears
        // binding.countryLayout. The live value is changed in place without being posted, so the
        // observers are not notified; that is why the region field is set directly here.
        binding.emailLayout.setClickCallback {
            viewModel.clickPosition = it
            val countryCode: String? = viewModel.loginLiveData.value!!.accounts[it].regionCode
            var region = ""
            countryCode?.let {
                region = getContainCountryCode(requireContext(),"",it)?.name.toString()
            }
            viewModel.loginLiveData.value!!.lastRegionCode = countryCode
            viewModel.loginLiveData.value!!.lastRegion = region
            binding.countryLayout.setText(region)
        }
    }

    /**
     * Opens MainActivity, posts RefreshDevList on the default EventBus so subscribers reload the
     * device list, then finishes this activity.
     */
    private fun onLoginSuccess() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        startActivity(intent)
        EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.RefreshDevList))
        activity?.finish()
    }

    // Handle the press Back key
    private fun setOnKeyListener() {
        requireView().setFocusableInTouchMode(true)
        requireView().requestFocus()
        requireView()
            .setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
                // 同时监听“事件”和“退出键”
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        val secondTime = System.currentTimeMillis()
                        if (secondTime - firstTime > 2000) { // 判断2次按键之间时间是不是超过了2秒
                            ToastUtils.showShort(R.string.login_toast_press_again_to_exit)
                            firstTime = secondTime
                            return@setOnKeyListener true
                        } else {
                            activity?.finish()
                        }
                    }
                }
                false
            }
    }

    /**
     * Not cancelable, so it closes only through a button. The retry button adds no action of its
     * own, and the reset button opens ForgetPasswordActivity with the current region.
     */
    private fun showErrorPwdDialog() {
        MessageDialog(requireContext(), Gravity.CENTER)
            .apply {
                create()
                setTitle(R.string.login_dialog_pwd_error_title)
                setMessage(R.string.login_dialog_pwd_error_msg)
                setNegativeButton(R.string.remote_setting_try_again) { }
                setPositiveButton(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET) {
                    val forgetPasswordIntent =
                        Intent(requireContext(), ForgetPasswordActivity::class.java)
                    val countryName = binding.countryLayout.getInputText()
                    forgetPasswordIntent.putExtra("countryName", countryName)
                    ActivityUtils.startActivity(forgetPasswordIntent)
                }
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The confirm listener, the title and the resend action are set only when the dialog is first
     * built. Later calls just update the countdown and show the same instance again.
     */
    private fun showProgressDialog(countdown: Float) {
        if (!::progressDialog.isInitialized) {
            progressDialog = ProgressEditDialog(requireContext(), Gravity.CENTER)
                .create()
                .setTitle(R.string.login_dialog_pwd_error_title)
                .setMessage(R.string.login_verification_code_msg)
                .setCountdown(countdown)
                .setConfirmButton(R.string.login_btn_login,
                    object : OnEditTextDialogListener{
                        override fun getEditTextContent(dialog: DialogInterface, content: String) {
                            // The dialog is dismissed only through the callback handed to
                            // verificationCodeLogin, so it stays open until the view model calls
                            // it.
                            viewModel.verificationCodeLogin(requireContext(), content) { dialog.dismiss() }
                        }

                        // The single-argument overload adds nothing and defers to the interface's
                        // default.
                        override fun getEditTextContent(content: String) {
                            super.getEditTextContent(content)
                        }
                    })
                .setCancelButton(R.string.uikit_get_verification_code_resend) { v: View? -> viewModel.getVerificationCode() }
                .setCancelable(false)
        }
        progressDialog
            .setCountdown(countdown)
            .show()
    }

    /**
     * Offers two ways out of a locked password: request a verification code, whose flow then shows
     * the code dialog through showProgressDialog, or reset through ForgetPasswordActivity with the
     * current region.
     */
    private fun showPwdLockDialog() {
        MessageDialog(requireContext(), Gravity.CENTER)
            .apply {
                create()
                setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                setMessage(R.string.login_dialog_pwd_lock_msg)
                setVertical()
                setNegativeButton(R.string.uikit_get_verification_code) { viewModel.getVerificationCode() }
                setPositiveButton(R.string.IDS_SETTINGS_SYS_LOAD_DEFAULT_RESET) {
                    val forgetPasswordIntent = Intent(requireContext(), ForgetPasswordActivity::class.java)
                    val countryName = binding.countryLayout.getInputText()
                    forgetPasswordIntent.putExtra("countryName", countryName)
                    ActivityUtils.startActivity(forgetPasswordIntent)
                }
            }
            .setCancelable(false)
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing mEmail here means a later onResume won't overwrite binding.emailLayout with a stale
        // value. The saved copy is restored in onViewCreated.
        mEmail = null
        // Saved under the "mEmail" key, which onViewCreated reads back after recreation.
        val email = binding.emailLayout.getInputText()
        outState.putString("mEmail", email)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // LiveData observers are served at onStart, before onResume, so a restored email here
        // replaces the lastUserEmail the first emission put in. mEmail is not cleared here, so
        // each later resume sets the same text again until onSaveInstanceState runs.
        if (mEmail != null) {
            binding.emailLayout.setText(mEmail)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This stays null on a fresh start, so onResume leaves binding.emailLayout unchanged.
        mEmail = savedInstanceState?.getString("mEmail")
    }

}
