/*
 * Runs the last step of adding a PoE doorbell. Once the Bluetooth item reports connected, it syncs
 * the device clock, logs in with credentials from the shared add-device view model, and waits for
 * the device to report online. An online device is registered with the cloud when a user is logged
 * in, or stored locally otherwise, then handed to the success screen through
 * AddPoeDeviceViewModel. A countdown bar runs alongside; expiry, a clock-sync error or a cloud
 * failure each end the flow with a failed layout or an error dialog.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.device.payload.SystemTime
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.databinding.FragmentConnectServerBinding
import com.dallatia.camviewplus.databinding.LayoutConnectServerConnectingBinding
import com.dallatia.camviewplus.databinding.LayoutSetupFailedBinding
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.dialog3.MessageDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import statusbar.StatusBarUtils

class PoeConnectServerFragment : BaseViewBindingFragment<FragmentConnectServerBinding>() {
    /**
     * Scoped to the hosting activity, so the username, password, port and p2pId entered on earlier
     * screens are what loginNewDevice reads.
     */
    internal val addDeviceViewModel: AddDeviceViewModel by activityViewModels()

    private lateinit var failedBinding: LayoutSetupFailedBinding
    private lateinit var connectingBinding: LayoutConnectServerConnectingBinding
    /**
     * Gets credentials only in loginNewDevice, although addObserver has already built newDevice
     * from this same instance.
     */
    private val deviceModel = DeviceModel()

    /**
     * Also activity-scoped: its bleItem connection starts the flow, and it receives the finished
     * rsDevice for the next screen.
     */
    internal val addPoeDeviceViewModel: AddPoeDeviceViewModel by activityViewModels()
    /**
     * Cancelled on countdown expiry, on confirmed cancel and in onDestroyView.
     */
    private var connectServerJob: Job? = null

    private val retries: Long = 60

    /**
     * Does nothing when bleItem is null. The clock is sent as whole epoch seconds truncated to
     * Int, so 1,234,567 ms becomes 1,234.
     */
    private fun connectServer() {

        connectServerJob = lifecycleScope.launch {
            addPoeDeviceViewModel.bleItem?.run {
                // 同步设备时间后登录设备
                setSystemTime(SystemTime((System.currentTimeMillis() / 1000).toInt())) { errorResId ->
                    if (errorResId == 0) {
                        // A zero errorResId means the time sync succeeded.
                        loginNewDevice()
                    } else {
                        // Any other value is used as a string resource for the error dialog.
                        connectServerError(errorResId)
                    }
                }
            }
        }
    }

    /**
     * Making layoutFailed visible inflates its stub, and that assigns failedBinding, so the click
     * listener can only be set after the visibility change.
     */
    internal fun connectServerFailed() {
        binding.titleBar.endText.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        binding.layoutFailed.visibility = View.VISIBLE
        connectingBinding.progressBind.stop()
        failedBinding.btnTryAgain.setOnClickListener {
            popBackStack(R.id.poe_indicator_light, false)
        }
    }

    /**
     * Null until initView calls addObserver; the login and success paths dereference it with !!,
     * so they depend on that order.
     */
    var newDevice: RSDevice? = null
    /**
     * Holds the disposal of the pending cloud request so onDestroyView can drop its callbacks.
     */
    private var cancelAddCloud: (() -> Unit)? = null
    /**
     * The observer is tied to viewLifecycleOwner and ignores false values, so only an online
     * report moves the flow on.
     */
    private fun addObserver() {
        newDevice = RSDevice(deviceModel).also {
            it.isConnectedLiveData.observe(viewLifecycleOwner) { connected ->
                if (connected) {
                    Logger.i(TAG, "observe device ${deviceModel.address} online")
                    if (DallaTiaApplication.getInstance().logined) {
                        // Only a true result stores the device and its channels; false or an error
                        // goes to setupFailed.
                        val addCloud = DeviceRepostiory.INSTANCE.addDevice2Cloud(newDevice).subscribe(
                            { success ->
                                Logger.i(TAG, "addDevice2Cloud device ${deviceModel.address} $success")
                                if (success) {
                                    DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                                    newDevice!!.insertChannelAfterLoggedIn()
                                    setupSuccessful()
                                } else {
                                    setupFailed()
                                }
                            },
                            { e ->
                                Logger.e(TAG, "addDevice2Cloud device ${deviceModel.address} Exception with: $e")
                                setupFailed()
                            },
                        )
                        cancelAddCloud = { addCloud.dispose() }
                    } else {
                        // Without a logged-in user the device is stored locally only, with no
                        // cloud call.
                        DeviceRepostiory.INSTANCE.insertDevice(newDevice!!)
                        newDevice!!.insertChannelAfterLoggedIn()
                        setupSuccessful()
                    }
                }
            }
        }
    }

    /**
     * Passes the device to the next screen through the shared view model before navigating.
     */
    private fun setupSuccessful() {
        if (newDevice != null) {
            addPoeDeviceViewModel.rsDevice = newDevice
            navigate(R.id.action_connect_server_to_add_device_successful)
        } else {
            Logger.e(TAG, "setupSuccessful but device is null! it can't go to setting first parameter")
        }
    }

    /**
     * Removes the device from the repository only if it was inserted, logs it out and detaches the
     * observer, so a later online report cannot still store it or navigate.
     */
    private fun setupFailed() {
        if (DeviceRepostiory.INSTANCE.getList().contains(newDevice)) {
            DeviceRepostiory.INSTANCE.deleteDevice(newDevice)
        }
        newDevice?.logout()
        newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
        connectingBinding.progressBind.stop()
        binding.layoutFailed.visibility = View.VISIBLE
        binding.layoutConnecting.visibility = View.GONE
        failedBinding.btnTryAgain.setOnClickListener {
            popBackStack(R.id.poe_indicator_light, false)
        }
    }

    /**
     * Fills the shared deviceModel right before login, since the credentials are only final once
     * the earlier screens are done.
     */
    internal fun loginNewDevice() {
        deviceModel.userName = addDeviceViewModel.userName
        deviceModel.password = addDeviceViewModel.devicePassword
        deviceModel.port = addDeviceViewModel.port
        deviceModel.address = addDeviceViewModel.p2pId
        newDevice!!.login()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOnBackPressed { }
    }

    /**
     * Both inflate listeners are set before either stub is shown, so the bindings exist as soon as
     * each layout first becomes visible.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentConnectServerBinding {
        return FragmentConnectServerBinding.inflate(inflater).apply {
            layoutConnecting.setOnInflateListener { _, inflated ->
                connectingBinding = LayoutConnectServerConnectingBinding.bind(inflated)

                // The 120 maximum applies only when the Wi-Fi SSID was set; otherwise the bar
                // keeps its own default.
                if (addDeviceViewModel.isWifiSsidInitialized) {
                    connectingBinding.progressBind.setMaxValue(120f)
                }
            }
            layoutFailed.setOnInflateListener { _, inflated ->
                failedBinding = LayoutSetupFailedBinding.bind(inflated)

                // 根据是否支持5G显示提示文字
                val tips = if (addDeviceViewModel.isWifiTypeSupport5G) {
                    // The suffix is filled into the tips string, so 5G-capable setups also name
                    // the 5GHz band.
                    StringUtils.getString(R.string.add_device_setup_failed_tips, "/5GHz")
                } else {
                    StringUtils.getString(R.string.add_device_setup_failed_tips, "")
                }
                failedBinding.tvFailedTips.text = tips
            }
        }
    }

    override fun initView() {
        // 适配状态栏
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.titleBar.toolbar,
            true
        )

        addObserver()

        binding.titleBar.run {
            startIcon.visibility = View.GONE
            endText.visibility = View.VISIBLE
            endText.setOnClickListener {
                (requireActivity() as AddDeviceActivity).showCancelAddDialog()
            }
        }

        // This must come before the progressBind use below, because showing the stub is what
        // assigns connectingBinding.
        binding.layoutConnecting.visibility = View.VISIBLE
        connectingBinding.progressBind.run {
            // Remaining time is truncated for display, so 59.7 shows as "59s".
            setOnTextStatus { "${it.toInt()}s" }
            // When the countdown runs out, any pending time sync or login coroutine is cancelled
            // and the login observer detached before the failed layout is shown.
            setOnFinish {
                connectServerJob?.cancel()
                newDevice?.isConnectedLiveData?.removeObservers(viewLifecycleOwner)
                connectServerFailed()
            }
            start()
        }
        addPoeDeviceViewModel.bleItem?.run {
            // Each true emission starts connectServer; false emissions are ignored.
            connected.observe(viewLifecycleOwner) {
                if(it){
                    connectServer()
                }
            }

        }
    }

    /**
     * Cancels the time sync, disposes any cloud request and stops the countdown so none of them
     * act on a destroyed view. Clearing cancelAddCloud keeps the disposal from running twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        connectServerJob?.cancel()
        cancelAddCloud?.invoke()
        cancelAddCloud = null
        connectingBinding.progressBind.stop()
    }

    private fun showCancelAddingDialog() {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
            .create()
            .setMessage(
                message = StringUtils.getString(R.string.add_device_cancel_connect),
                gravity = Gravity.START,
            )
            .setNegativeButton(R.string.dialog_cancel_text) {
            }
            .setPositiveButton(R.string.dialog_confirm_text) {
                connectServerJob?.cancel()
                (activity as AddDeviceActivity).exit()
            }
            .show()
    }

    /**
     * The dialog cannot be dismissed by cancelling, so pressing OK and navigating up is the only
     * way out.
     */
    private fun showErrorDialog(strId: Int) {
        MessageDialog(ActivityUtils.getTopActivity(), Gravity.CENTER)
            .create()
            .setMessage(
                message = StringUtils.getString(strId),
                gravity = Gravity.START,
            )
            .setPositiveButton(R.string.IDS_OK) {
                navigateUp()
            }
            .setCancelable(false)
            .show()
    }

    companion object {
        private const val TAG = "PoeConnectServerFragment"
    }

    /**
     * Stops the countdown before the dialog appears; leaving the error goes through the dialog's
     * OK rather than the failed layout.
     */
    internal fun connectServerError(strId: Int) {
        connectingBinding.progressBind.stop()
        showErrorDialog(strId)
    }
}
