/*
 * Finishes adding a wireless camera over its access-point link by running a chain of calls, each
 * started by the last one's success: set the device clock, send the Wi-Fi settings encrypted with
 * a transfer key, log in to the new device, then store it in the cloud or locally. Any stage can
 * end in setupFailed instead, and so can the connecting progress bar when it finishes. Three view
 * stubs (connecting, successful, failed) are shown one at a time, and each binding field is
 * assigned only when its stub inflates. The clock and Wi-Fi tasks are disposed on either outcome,
 * and all three tasks are disposed when the view is destroyed. The success screen also offers to
 * save a captioned QR image of the device to the photo album.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.module.device.add.AddPoeDeviceViewModel
import com.module.rxutils.RetryWithDelay
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentDeviceInitSetupBinding
import com.dallatia.camviewplus.databinding.LayoutSetupConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutSetupFailedBinding
import com.dallatia.camviewplus.databinding.LayoutSetupSuccessfulBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.set.SetFirstParamActivity
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.DeviceConfigApi
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.utils.GsonUtils
import com.dallatia.camviewplus.utils.QrCodeBitmapUtils
import logging.Logger
import crypto.TransKeyCrypto
import com.permissionx.guolindev.PermissionX
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import statusbar.StatusBarUtils
import app.dialog3.MessageDialog
import retrofit2.HttpException

/**
 * Reads the SSID, passwords, IDs and product code entered in earlier steps from view models shared
 * across the host activity, and hands the finished device on through addPoeDeviceViewModel.
 */
class DeviceInitSetupFragment : BaseViewBindingFragment<FragmentDeviceInitSetupBinding>() {
    companion object {
        const val TAG = "DeviceInitSetupFragment"
    }

    /**
     * Each of these is assigned in its stub's inflate listener, so it may only be read after that
     * stub has been made visible once.
     */
    private lateinit var connectingBinding: LayoutSetupConnectingBinding
    private lateinit var successfulBinding: LayoutSetupSuccessfulBinding
    private lateinit var failedBinding: LayoutSetupFailedBinding

    /**
     * Scoped to the activity, so the values set by earlier fragments of the same flow are visible
     * here.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    /**
     * Created on first use; the clock call, key fetch and network config call all go through this
     * one instance.
     */
    private val deviceFunction: DeviceConfigApi by lazy { DeviceConfigApi() }
    /**
     * Stays null until the Wi-Fi config succeeds and loginNewDevice runs; setupFailed uses it to
     * undo the device's login and storage.
     */
    var newDevice: RSDevice? = null
    private var setUpTimeTask: Disposable? = null
    private var setUpWifiTask: Disposable? = null
    private var addCloudTask: Disposable? = null

    /**
     * Shows a dialog whose OK navigates up, without going through setupFailed, so the failed
     * layout is not shown on this path.
     */
    private fun connectServerError(msg: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(msg)
    }

    /**
     * Called once the config attempt has ended, whether it succeeded or not.
     */
    private fun disConnectToApWifi() {
        WifiManagerHelper.withContext(requireContext()).disConnectToApWifi()
    }

    // Draws the bitmap centred on a white square and writes the text below it
    private fun addText(bmp: Bitmap, text: String?, size: Int = 600): Bitmap? {
        // Stays null if creating or drawing on the canvas throws, and that null is returned.
        var bitmap: Bitmap? = null
        try {
            val target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(target)
            canvas.drawARGB(255, 255, 255, 255)
            // For the default 600 px canvas and a 480 px square QR bitmap, left = top = (600 -
            // 480) / 2 = 60, so the image fills 60..540 on both axes.
            val left = (size - bmp.width) / 2f
            val top = (size - bmp.height) / 2f
            canvas.drawBitmap(bmp, left, top, null)

            val textPaint = Paint()
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.textSize = 20f
            textPaint.isAntiAlias = true
            // The caption is centred horizontally, and its baseline sits 30 px below the image: 60
            // + 480 + 30 = 570 in the example above, still inside the canvas.
            canvas.drawText(text, size / 2f, top + bmp.height + 30, textPaint)
            bitmap = target
        } catch (e: Exception) {
            Logger.e(TAG, "SaveQRCode AddText " + e.message)
        }
        return bitmap
    }

    /**
     * The p2pId serves as the address, so the login reaches the device by that ID. Only a true
     * value from isConnectedLiveData acts; false or null does nothing, which leaves the progress
     * bar's finish to fail the setup.
     */
    private fun loginNewDevice() {
        val model = DeviceModel()
        model.userName = addDeviceViewModel.userName
        model.password = addDeviceViewModel.password
        model.port = addDeviceViewModel.port
        model.address = addDeviceViewModel.p2pId
        newDevice = RSDevice(model)
        newDevice!!.login()
        // Bound to viewLifecycleOwner, so the observer goes away with the view; setupFailed also
        // removes it early so a late connect cannot report success.
        newDevice!!.isConnectedLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true) {
                // The device set up is saved as the wired and PoE setups save theirs (setupFailed
                // takes it out of the list again).
                if (DallaTiaApplication.getInstance().logined) {
                    // When a user account is logged in, the device is added to the cloud, and the
                    // outcome picks the success or failure screen. This task is disposed only in
                    // onDestroyView.
                    addCloudTask = DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice)
                        .subscribe({ setupSuccessful() }, { setupFailed() })
                } else {
                    // Without an account, the device is stored in the local repository and its
                    // channels are inserted now that it is logged in.
                    DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                    newDevice!!.insertChannelAfterLoggedIn()
                    setupSuccessful()
                }
            }
        }
    }

    @RequiresPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    private fun saveQrCode() {
        val qrcodeValue: String = addDeviceViewModel.qrcodeValue
        var iconSrc: Bitmap? = null
        val currentActivity = activity

        if (currentActivity != null) {
            // Renders the app icon into a bitmap at its intrinsic size and passes it to
            // createQRCode; when the fragment has no activity, null is passed instead.
            val icon = currentActivity.packageManager.getApplicationIcon(currentActivity.applicationInfo.packageName)
            iconSrc = Bitmap.createBitmap(
                icon.intrinsicWidth,
                icon.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val cas = Canvas(iconSrc)
            icon.setBounds(0, 0, cas.width, cas.height)
            icon.draw(cas)
        }
        val QRBitmap = QrCodeBitmapUtils.createQRCode(qrcodeValue, 480, iconSrc)
        // The caption reads "<model label>:<productCode>(<id>)", where the ID is cloudId or, when
        // cloudId is empty, p2pId. For example, product code X1 with no cloud ID and p2pId ABC
        // gives "<model label>:X1(ABC)".
        val desc = StringBuilder().apply {
            if (!TextUtils.isEmpty(addDeviceViewModel.cloudId)) {
                append(StringUtils.getString(R.string.add_device_model)).append(':').append(
                    addDeviceViewModel.productCode
                )
                    .append('(').append(addDeviceViewModel.cloudId).append(')')
            } else {
                append(StringUtils.getString(R.string.add_device_model)).append(':').append(
                    addDeviceViewModel.productCode
                )
                    .append('(').append(addDeviceViewModel.p2pId).append(')')
            }
        }.toString()
        val addText = addText(QRBitmap, desc)
        // save2Album returns null on failure, and the toast text is chosen from that result.
        val ret = ImageUtils.save2Album(addText, AppUtils.getAppName(), Bitmap.CompressFormat.JPEG, true)
        if (ret != null) {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_qrcode_success))
        } else {
            ToastUtils.showShort(StringUtils.getString(R.string.add_device_save_device_qr_code_failed))
        }
    }

    /**
     * Fetches a public key and sequence value, then encrypts the Wi-Fi password and the device
     * password together. encryptedTexts() keeps the list order, so index 0 is the Wi-Fi password
     * and index 1 is the device password.
     */
    private fun sendConfigMsg() {
        setUpWifiTask =
            deviceFunction.getTransKey()
                .flatMap { response ->
                    val publicKey = response.data.key
                    val seq = response.data.seq
                    val transKeyCrypto = TransKeyCrypto.encrypt(
                        publicKey,
                        listOf(addDeviceViewModel.wifiPass, addDeviceViewModel.password),
                        seq
                    )
                    // The security mode is "NONE" for an empty Wi-Fi password and "WPA-PSK"
                    // otherwise. The last argument is true only when selectedName is "Mechanical",
                    // and null when selectedName is null.
                    deviceFunction.setNetworkCfg(
                        if (addDeviceViewModel.wifiPass.isEmpty()) "NONE" else "WPA-PSK",
                        addDeviceViewModel.wifiSsid,
                        transKeyCrypto.encryptedTexts()[0],
                        transKeyCrypto.encryptedTexts()[1],
                        transKeyCrypto.encryptKey(),
                        transKeyCrypto.encryptSeq(),
                        addPoeDeviceViewModel.selectedName?.equals("Mechanical")
                    )
                }
                .retryWhen(RetryWithDelay(15, 500) { true })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response?.result == "success") {
                        // A "success" result starts the login; any other result, including a null
                        // response, fails the setup. In both cases the AP connection is dropped
                        // afterwards.
                        loginNewDevice()
                        Logger.info(TAG, "sendConfigMsg response Success")
                    } else {
                        setupFailed()
                    }
                    disConnectToApWifi()
                }, { t ->
                    if (t is com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                        t.response()?.errorBody()?.let body@{ errorBody ->
                            GsonUtils.fromJson<BaseResponse<*>>(
                                errorBody.string(),
                                object : TypeToken<BaseResponse<*>>() {}.type
                            )?.let {
                                Logger.e(TAG, "sendConfigMsg HttpException: $it")
                                when (it.errorCode) {
                                    "current_pwd_error" -> {
                                        Logger.e(TAG, "Password Error")
                                        connectServerError(R.string.add_device_password_is_incorrect)
                                        // return@body leaves the let block, so for both password
                                        // errors the disconnect below is skipped and only the
                                        // error dialog appears.
                                        return@body
                                    }

                                    "current_pwd_error_ntime" -> {
                                        Logger.e(TAG, "Password Error NTIME")
                                        connectServerError(R.string.add_device_password_is_incorrect_five_times)
                                        return@body
                                    }

                                    else -> {
                                        Logger.e(TAG, "Other Reason Failed: ${it.reason}")
                                        setupFailed()
                                    }
                                }
                            } ?: run {
                                Logger.e(
                                    TAG,
                                    "sendConfigMsg HttpException errorBody is null"
                                )
                            }
                            disConnectToApWifi()
                        }
                    } else {
                        setupFailed()
                        Logger.e(TAG, "sendConfigMsg Other Exception $t")
                        disConnectToApWifi()
                    }
                })
    }

    /**
     * Sends the current epoch time in seconds as an Int; for example, 1,234,567,890,123 ms becomes
     * 1,234,567,890. Success leads straight to sendConfigMsg, and the same retry wrapper applies.
     */
    private fun setUp() {
        setUpTimeTask =
            deviceFunction.initSystemTime((System.currentTimeMillis() / 1000).toInt())
                .retryWhen(RetryWithDelay(15, 500) { true })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Logger.info(TAG, "setUpTimeTask Success")
                    sendConfigMsg()
                }, { t ->
                    if (t is HttpException) {
                        t.response()?.errorBody()?.let { errorBody ->
                            GsonUtils.fromJson<BaseResponse<*>>(
                                errorBody.string(),
                                object : TypeToken<BaseResponse<*>>() {}.type
                            )?.let {
                                Logger.e(TAG, "setUpTimeTask HttpException: $it")
                            } ?: run {
                                Logger.e(
                                    TAG,
                                    "setUpTimeTask HttpException errorBody is null"
                                )
                            }
                        }
                    } else {
                        Logger.e(TAG, "setUpTimeTask Other Exception $t")
                    }
                    disConnectToApWifi()
                    setupFailed()
                })
    }

    /**
     * Can run after loginNewDevice, so it undoes the work: it removes the device from the
     * repository if it was added, logs it out and stops observing its connection. The clock and
     * Wi-Fi tasks are disposed, but addCloudTask is not.
     */
    internal fun setupFailed() {
        if (newDevice?.let { DeviceRepostiory.INSTANCE.list.contains(it) } == true) {
            newDevice?.let { DeviceRepostiory.INSTANCE.deleteDevice(it) }
        }
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        dispose(setUpTimeTask)
        dispose(setUpWifiTask)

        connectingBinding.progressBind.stop()
        // Setting the stub visible inflates it and runs its listener, which assigns failedBinding
        // before the listener line below reads it.
        binding.layoutFailed.isVisible = true
        binding.layoutConnecting.isGone = true
        binding.layoutSuccessful.isGone = true

        // Try again returns to the indicator step of the navigation graph.
        failedBinding.btnTryAgain.setOnClickListener { navigate(R.id.action_setup_to_indicator) }
    }

    @SuppressLint("MissingPermission")
    internal fun setupSuccessful() {
        dispose(setUpTimeTask)
        dispose(setUpWifiTask)

        connectingBinding.progressBind.stop()
        binding.layoutConnecting.isGone = true
        binding.layoutFailed.isGone = true
        // As in setupFailed, showing the stub first assigns successfulBinding before it is used.
        binding.layoutSuccessful.isVisible = true
        binding.titleBar.toolbar.isGone = true

        successfulBinding.toolbar.startIcon.isGone = true
        successfulBinding.tvSuccessful.setText(R.string.add_device_successful)
        successfulBinding.btnNext.setText(R.string.add_device_next)
        successfulBinding.btnNext.setOnClickListener {
            if (newDevice != null) {
                addPoeDeviceViewModel.rsDevice = newDevice
                // For "Electronic", the device's primary key is stored in scanStartTime and the
                // flow moves to the electronic chime test. Otherwise SetFirstParamActivity opens
                // with the key as "device_key" and the add-device activity finishes.
                if (addPoeDeviceViewModel.selectedName.equals("Electronic")) {
                    addPoeDeviceViewModel.scanStartTime =
                        newDevice!!.model.getPrimaryKey().toLong()
                    navigate(R.id.action_setup_to_test_electronic_chime)
                } else {
                    startActivity(
                        Intent(
                            requireActivity(),
                            SetFirstParamActivity::class.java
                        ).apply {
                            putExtra("device_key", newDevice!!.model.getPrimaryKey().toLong())
                        })
                    requireActivity().finish()
                }
            }
            else {
                Logger.e(TAG, "setupSuccessful but device is null! it can't go to setting first parameter")
            }
        }

        successfulBinding.btnSaveQrCode.setOnClickListener {
            // Below API 29 (Q), saving to the album needs WRITE_EXTERNAL_STORAGE, so it is
            // requested through PermissionX. Denied permissions that need a trip to Settings get a
            // PermissionDialog, and any other denial shows a toast listing them.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                PermissionX.init(requireActivity())
                    .permissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onForwardToSettings { allRequestScope, deniedList ->
                        val message: String = StringUtils.getString(R.string.permission_manually_setting)
                        val dialog =
                            PermissionDialog(
                                requireContext(),
                                message,
                                deniedList,
                                R.string.permission_dialog_setting
                            )
                        allRequestScope.showForwardToSettingsDialog(dialog)
                    }
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            saveQrCode()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "These permissions are denied: " + deniedList,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            } else {
                saveQrCode()
            }
        }
    }

    private fun showCancelAddingDialog() {
        val activity = ActivityUtils.getTopActivity()
        // Confirm casts the host activity to AddDeviceActivity and calls exit, so the fragment
        // must be hosted by that activity.
        MessageDialog(activity, Gravity.CENTER)
            .create()
            .setMessage(
                StringUtils.getString(R.string.add_device_cancel_connect),
                Gravity.START
            )
            .setNegativeButton(R.string.IDS_CANCEL) {}
            .setPositiveButton(R.string.IDS_CONFIRM) {
                (this@DeviceInitSetupFragment.activity as AddDeviceActivity).exit()
            }
            .show()
    }

    private fun showErrorDialog(msg: Int) {
        val activity = ActivityUtils.getTopActivity()
        // The dialog cannot be cancelled, so OK is the only way out, and it navigates up one
        // destination.
        MessageDialog(activity, Gravity.CENTER)
            .create()
            .setMessage(
                StringUtils.getString(msg),
                Gravity.START
            )
            .setPositiveButton(R.string.IDS_OK) {
                navigateUp()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * The inflate listeners are registered here, before any stub is made visible, so each binding
     * is assigned the moment its stub inflates.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentDeviceInitSetupBinding {
        return FragmentDeviceInitSetupBinding.inflate(inflater).apply {
            // setup connecting layout
            layoutConnecting.setOnInflateListener { _, inflated ->
                connectingBinding = LayoutSetupConnectingBinding.bind(inflated)
            }

            // setup successful layout
            layoutSuccessful.setOnInflateListener { _, inflated ->
                successfulBinding = LayoutSetupSuccessfulBinding.bind(inflated)
            }

            // setup failed layout
            layoutFailed.setOnInflateListener { _, inflated ->
                failedBinding = LayoutSetupFailedBinding.bind(inflated)
                // The failure tip gets "/5GHz" inserted when the device supports 5 GHz Wi-Fi, and
                // an empty string otherwise.
                val text = if (addDeviceViewModel.isWifiTypeSupport5G) {
                    StringUtils.getString(R.string.add_device_setup_failed_tips, "/5GHz")
                } else {
                    StringUtils.getString(R.string.add_device_setup_failed_tips, "")
                }
                failedBinding.tvFailedTips.text = text
            }
        }
    }

    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )

        // The back icon is hidden, and the end text sends cancelling to the activity's own
        // confirmation dialog.
        binding.titleBar.also {
            it.startIcon.isGone = true
            it.endText.isVisible = true
            it.endText.setOnClickListener { (requireActivity() as AddDeviceActivity).showCancelAddDialog() }
        }

        // Making the connecting stub visible inflates it and assigns connectingBinding, which the
        // next line depends on.
        binding.layoutConnecting.isVisible = true
        connectingBinding.progressBind.run {
            setOnTextStatus { "$it%" }
            // The progress bar counts as the overall timeout: when it finishes, the setup is
            // marked failed.
            setOnFinish { setupFailed() }
            start()
        }
        // The SSID and password are saved to the global config before the device calls begin.
        ConfigStore.getGlobalConfig().saveWifiInfo(addDeviceViewModel.wifiSsid, addDeviceViewModel.wifiPass)
        setUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed { }
    }

    /**
     * Disposes the cloud task as well, which setupFailed and setupSuccessful leave running, then
     * stops the progress bar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel tasks
        dispose(setUpTimeTask)
        dispose(setUpWifiTask)
        dispose(addCloudTask)

        // Release resources of connecting layout
        connectingBinding.progressBind.stop()
    }
}
