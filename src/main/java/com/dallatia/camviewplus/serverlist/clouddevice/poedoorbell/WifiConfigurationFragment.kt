/*
 * Runs the Wi-Fi step of adding a doorbell device: the user picks or types an SSID and password,
 * which are kept in the activity-scoped AddDeviceViewModel and saved per SSID through ConfigStore.
 * The flow then navigates to one of two login-password screens, chosen by
 * AddPoeDeviceViewModel.isConnected. initView wires the UI, asks for location and Wi-Fi-state
 * permissions to prefill the current SSID, and restores earlier values. A scan passes from
 * startWifiScan (permissions) to scanWifi (Wi-Fi and location checks, scan, timer) to showScanList
 * (permission recheck) to showScanListInfo, which hands the SSIDs to the SSID field. The ssidReady
 * LiveData, fed by the SSID text watcher, turns the next button on and off.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.module.config.ConfigStore
import com.module.device.add.AddPoeDeviceViewModel
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentBleWifiConfigurationBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.utils.LocationUtils
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.permissionx.guolindev.PermissionX
import statusbar.StatusBarUtils
import logging.Logger
import app.dialog3.MessageDialog

class WifiConfigurationFragment : BaseViewBindingFragment<FragmentBleWifiConfigurationBinding>() {

    /**
     * Scoped to the activity, so SSID and password survive moving between this fragment and the
     * next screens and back.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()
    private lateinit var wifiManager: WifiManager
    /**
     * Assigned only in showScanListInfo; reading it before a scan completes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiList: List<ScanResult>

    /**
     * Decides whether scan results go to setList (first time) or showPop (every later scan).
     */
    private var isFirstScan = true
    /**
     * Starts false, so the next button stays disabled until the SSID field holds non-blank text.
     */
    private val _ssidReady = MutableLiveData(false)
    private val ssidReady: LiveData<Boolean> = _ssidReady

    override fun inflateViewBinding(inflater: LayoutInflater) = FragmentBleWifiConfigurationBinding.inflate(inflater)

    /**
     * getSystemService(Class) used below needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )

        with(binding.appbar) {
            // BACK
            startIcon.isVisible = false
            // The icon is hidden just above, so this listener only takes effect if something makes
            // it visible again.
            startIcon.setOnClickListener { navigateUp() }

            // TITLE
            titleText.setText(R.string.remote_setting_wifi_config)

            // NEXT
            endText.isVisible = true
            // The cast assumes the host activity is AddDeviceActivity; any other host throws
            // ClassCastException.
            endText.setOnClickListener { (activity as AddDeviceActivity).showCancelAddDialog() }
        }

        setTipsContent()

        // Must be set before any scan path runs, since scanWifi and showScanListInfo read it.
        wifiManager = requireContext().getSystemService(WifiManager::class.java)

        // SSID 是否可用，控制下一步按钮
        ssidReady.observe(viewLifecycleOwner) {
            binding.btnNext.isEnabled = it
        }

        // 获取Wifi SSID
        getSsid()

        // Deferred until after the view is laid out; when returning to this screen it restores the
        // stored SSID, and that setText fires the watcher below, enabling Next and possibly
        // filling the password.
        binding.editSsid.post {
            if (addDeviceViewModel.isWifiSsidInitialized) binding.editSsid.setText(addDeviceViewModel.wifiSsid)
        }
        // Wi-Fi 扫描按钮
        binding.editSsid.rightIconClick {
            startWifiScan()
        }
        binding.editSsid.getEditTextView().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Runs on every edit, including programmatic setText calls from getSsid and the
            // restore above.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val ssid = charSequence.toString()
                if (ssid.isNotBlank()) {
                    // postValue delivers on a later main-loop pass, so the button state lags the
                    // text by one frame.
                    _ssidReady.postValue(true)
                    // 匹配本地存储的SSID密码
                    val localPass = ConfigStore.getGlobalConfig().getWifiPassword(ssid)
                    // Only overwrites the password field when a saved password exists for this
                    // exact SSID; an unknown SSID leaves whatever was typed.
                    if (localPass.isNotBlank()) binding.editPassword.setText(localPass)
                } else {
                    _ssidReady.postValue(false)
                }
            }
        })

        // 初始化WiFi密码
        if (!addDeviceViewModel.isWifiPswInitialized) {
            // First visit only: a known SSID gets its saved password, otherwise the password
            // starts empty, e.g. no SSID yet gives "".
            addDeviceViewModel.wifiPass = if (addDeviceViewModel.isWifiSsidInitialized) ConfigStore.getGlobalConfig().getWifiPassword(addDeviceViewModel.wifiSsid) else ""
        }

        with(binding.editPassword) {
            // 密码
            setPasswordLimit(64)
            // Shows the restored or freshly loaded password from the view model.
            setText(addDeviceViewModel.wifiPass)
        }

        // 下一步
        binding.btnNext.setOnClickListener {
            // Both values are trimmed before being stored, so leading or trailing spaces never
            // reach the device setup.
            addDeviceViewModel.wifiSsid = binding.editSsid.getInputText().trim()
            addDeviceViewModel.wifiPass = binding.editPassword.getInputText().trim()
            // 同步至本地
            ConfigStore.getGlobalConfig().saveWifiPassword(addDeviceViewModel.wifiSsid, addDeviceViewModel.wifiPass)

            // Picks the next screen; the two routes differ only by the isConnected flag of the PoE
            // view model.
            if (addPoeDeviceViewModel.isConnected) {
                navigate(R.id.action_set_wifi_to_poe_input_login_password)
            } else {
                navigate(R.id.action_set_wifi_to_set_login_password)
            }
        }
    }

    // 获取Wi-Fi SSID
    private fun getSsid() {
        // Requests fine location and Wi-Fi state, showing an explanation dialog first and a
        // settings dialog for permanently denied permissions.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        requireContext(),
                        StringUtils.getString(R.string.add_device_request_permission_explain),
                        deniedList
                    )
                )
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionDialog(
                        requireContext(),
                        StringUtils.getString(R.string.permission_manually_setting),
                        deniedList,
                        R.string.permission_dialog_setting
                    )
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    // 获取Wi-Fi SSID
                    if (!addDeviceViewModel.isWifiSsidInitialized) {
                        // Skipped when the view model already has an SSID, so a value the user
                        // edited earlier is not replaced by the current network name.
                        addDeviceViewModel.wifiSsid = NetworkUtils.getSSID()
                        binding.editSsid.setText(addDeviceViewModel.wifiSsid)
                    }
                } else {
                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                    // On denial the next button is enabled regardless of the SSID field's content.
                    binding.btnNext.isEnabled = true
                }
            }
    }



    private fun setTipsContent() {
        val tipStr1 = StringUtils.getString(R.string.add_device_wifi_setup_tips1)
        val tipStr2 = StringUtils.getString(R.string.add_device_wifi_setup_tips2)
        // When 5 GHz is supported only the first tip is shown; otherwise both tips are joined and
        // styled.
        val show5GTip = addDeviceViewModel.isWifiTypeSupport5G
        if (show5GTip) {
            binding.tvTips.text = tipStr1
        } else {
            val tipsStr = tipStr1 + "\n \n" + tipStr2
            val builder = SpannableString(tipsStr)
            // The end index equals the full string length: with tipStr1 of 10 chars and tipStr2 of
            // 5, tipsStr has 10 + 3 + 5 = 18 chars and the span ends at 18, so the bold runs
            // through the separator and all of tipStr2.
            builder.setSpan(StyleSpan(Typeface.BOLD), tipStr1.length - 1, tipStr1.length + tipStr2.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTips.text = builder
        }
    }

    /**
     * Retry restarts at startWifiScan, so permissions are checked again before scanning.
     */
    private fun showLocationDisableDialog() {
        MessageDialog(requireContext())
            .create()
            .setMessage(R.string.add_device_location_disable)
            .setNegativeButton(R.string.add_device_location_setting) { LocationUtils.openLocationSettings() }
            .setPositiveButton(R.string.remote_setting_retry) { startWifiScan() }
            .setCancelable(false)
            .show()
    }

    private fun scanWifi() {
        // A disabled radio stops the scan here and offers the wireless settings or a retry.
        if (!wifiManager.isWifiEnabled) {
            showWifiDisableDialog()
            return
        }
        // Uses non-short-circuit and, so the location-service check runs on every version but only
        // blocks the scan from Android N upward.
        val requestLocationDisable = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) and !LocationUtils.isLocServiceEnable(requireContext())
        if (requestLocationDisable) {
            showLocationDisableDialog()
            return
        }
        showLoading()
        // On false the scan was not started, and the list is built at once from whatever results
        // the system already holds.
        val success = wifiManager.startScan()
        if (!success) {
            showScanList(false)
        } else {
            dispose(showListTask)
            // Any earlier pending timer is disposed first, so repeated taps leave only one; after
            // 8 seconds the current results are shown.
            showListTask = RxTimerUtils.startTimer(8000, TimeUnit.MILLISECONDS) { showScanList(false) }
        }
    }

    /**
     * Holds the pending 8-second timer so it can be cancelled by a new scan or when the list is
     * shown.
     */
    private var showListTask: Disposable? = null
    private fun showScanList(isSuccess: Boolean) {
        dismissLoading()
        // Cancels the timer in case this call came from the immediate-failure path, so the list is
        // not shown a second time.
        dispose(showListTask)
        Logger.info(TAG, "scanWIFI isSuccess [$isSuccess]")
        val need = arrayListOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Rechecks the permissions showScanListInfo needs, since they may have been revoked while
        // the scan ran.
        val deniedList = need.filter { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }
        if (deniedList.isEmpty()) {
            showScanListInfo()
        } else {
            // Requests fine and coarse location; success goes straight to showScanListInfo without
            // repeating the check above.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        PermissionDialog(
                            requireContext(),
                            StringUtils.getString(R.string.add_device_request_permission_explain),
                            deniedList
                        )
                    )
                }
                .explainReasonBeforeRequest()
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        PermissionDialog(
                            requireContext(),
                            StringUtils.getString(R.string.permission_manually_setting),
                            deniedList,
                            R.string.permission_dialog_setting
                        )
                    )
                }
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        showScanListInfo()
                    } else {
                        Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                    }
                }
        }
    }

    @RequiresPermission(allOf = [Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun showScanListInfo() {
        Logger.info(TAG, "scanWIFI size ${wifiManager.scanResults.size}")
        // Drops entries with an empty SSID; the rest are not deduplicated, so one SSID seen from
        // several access points appears several times.
        wifiList = wifiManager.scanResults.filter { it.SSID.isNotEmpty() }
        val list = wifiList.map { it.SSID }.toMutableList()
        // The flag flips on the first call, so each later scan goes to showPop.
        if (isFirstScan) {
            isFirstScan = false
            binding.editSsid.setList(list)
        } else {
            binding.editSsid.showPop(list)
        }
    }

    /**
     * Same shape as the location dialog: one button opens settings, the other retries through
     * startWifiScan.
     */
    private fun showWifiDisableDialog() {
        MessageDialog(requireContext())
            .create()
            .setMessage(R.string.add_device_wifi_disable)
            .setNegativeButton(R.string.add_device_wifi_setting) { NetworkUtils.openWirelessSettings() }
            .setPositiveButton(R.string.remote_setting_retry) { startWifiScan() }
            .setCancelable(false)
            .show()
    }
    /**
     * Entry point for the scan icon and both retry buttons; only a full grant of fine and coarse
     * location proceeds to scanWifi.
     */
    private fun startWifiScan() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        requireContext(),
                        StringUtils.getString(R.string.add_device_request_permission_explain),
                        deniedList
                    )
                )
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionDialog(
                        requireContext(),
                        StringUtils.getString(R.string.permission_manually_setting),
                        deniedList,
                        R.string.permission_dialog_setting
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    scanWifi()
                } else {
                    Toast.makeText(requireContext(), "These permissions are denied: $deniedList", Toast.LENGTH_LONG).show()
                }
            }
    }

    /**
     * Registers an empty back handler when the fragment is created, before its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 返回键不做处理
        handleOnBackPressed { }
    }
    
    /**
     * Log tag used by the scan logging in showScanList and showScanListInfo.
     */
    companion object {
        private const val TAG: String = "WifiConfigurationFragment"
    }

}
