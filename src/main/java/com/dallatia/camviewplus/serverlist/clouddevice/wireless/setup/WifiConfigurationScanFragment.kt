/*
 * Drives the add-device step where the user picks a Wi-Fi network and enters its password for the
 * device. Each resume, initData wires the SSID and password fields, registers a scan-results
 * receiver, requests device info and starts a permission-gated Wi-Fi scan. Scan results fill the
 * SSID drop-down either when the broadcast arrives while the loading dialog is showing or when an
 * 8-second timer fires. Device info sets isWifiTypeSupport5G and isActive on the activity-scoped
 * AddDeviceViewModel. Those flags choose the tips text, whether a 5 GHz warning appears on
 * connect, and which screen comes next. The entered SSID and password are written back to the view
 * model before navigating.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.wireless.setup

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.CollectionUtils
import com.module.config.ConfigStore
import com.module.rxutils.RxTimerUtils
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentWificonfigurationScanBinding
import com.dallatia.camviewplus.serverlist.carddevice.apmode.SetWorkWifiActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.utils.LocationUtils
import com.dallatia.camviewplus.serverlist.clouddevice.utils.dispose
import com.dallatia.camviewplus.serverlist.clouddevice.utils.WifiManagerHelper
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import com.dallatia.camviewplus.usermanager.register.http.entity.device.BaseResponse
import com.dallatia.camviewplus.usermanager.register.http.entity.device.DeviceInfoData
import com.dallatia.camviewplus.usermanager.register.http.DeviceConfigApi
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import app.dialog3.MessageDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import com.permissionx.guolindev.PermissionX
import retrofit2.HttpException
import statusbar.StatusBarUtils
import java.util.concurrent.TimeUnit

class WifiConfigurationScanFragment : BaseViewBindingFragment<FragmentWificonfigurationScanBinding>() {

    /**
     * Scoped to the host activity, so wifiSsid, wifiPass, isWifiTypeSupport5G and isActive are
     * shared with the other screens of the add-device flow.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private lateinit var wifiManager: WifiManager
    private val deviceFunction by lazy { DeviceConfigApi() }
    /**
     * Holds only scan results with a non-empty SSID and is replaced on each showScanList call. The
     * connect click searches it to find a network's frequency.
     */
    private var wifiList: List<ScanResult> = emptyList()
    /**
     * Created once on first registration and reused by later registrations, so onDestroyView
     * unregisters the same instance.
     */
    private var wifiScanReceiver : BroadcastReceiver? = null
    private var showListTask : Disposable? = null
    private var getDeviceInfoTask : Disposable? = null

    //首次扫描wifi
    private var isFirstScan = true


    /**
     * Sets the tips text; the tips text depends on isWifiTypeSupport5G, so this runs again after
     * every device-info response.
     */
    private fun setTipsContent() {
        val tipsTxt1 = StringUtils.getString(R.string.add_device_wifi_setup_tips1)
        val tipsTxt2 = StringUtils.getString(R.string.add_device_wifi_setup_tips2)


        if (addDeviceViewModel.isWifiTypeSupport5G){

            binding.textviewTips.setText(tipsTxt1)

        }else{
            val substr = "$tipsTxt1\n \n$tipsTxt2"

            val spanString = SpannableString(substr).apply {
                // With the "\n \n" separator the string has length L1+3+L2, so the span runs from
                // the last character of tips1 to the end. For example, L1=10 and L2=5 give a
                // length of 18 and a bold range of 9..18.
                setSpan(StyleSpan(Typeface.BOLD), tipsTxt1.length -1 , tipsTxt1.length + tipsTxt2.length + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.textviewTips.setText(spanString)
        }


    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentWificonfigurationScanBinding.inflate(inflater)

    private fun initData(){

        binding.inputSsidView.apply {

            disableRemove()

            // 32 is the 802.11 SSID length limit; 64 below is the WPA passphrase or hex key
            // maximum.
            setInputLimit(32)
            if (addDeviceViewModel.isWifiSsidInitialized){
                setText(addDeviceViewModel.wifiSsid)
            }
            // The right icon starts a fresh permission-gated scan, which refreshes the drop-down.
            rightIconClick{ startWifiScan() }

            // The button needs both fields non-blank, so each listener checks its own new text
            // plus the other field's current text.
            getEditTextView().addTextChangedListener(onTextChanged = { str, _, _, _ ->
                binding.btnConnectStart.isEnabled = str.toString().isNotBlank() && binding.inputPswView.getInputText().isNotBlank()

            })

        }
        // A password saved under this SSID in ConfigStore is loaded only when the SSID is known
        // and the view model has no password yet.
        if (!addDeviceViewModel.isWifiPswInitialized && addDeviceViewModel.isWifiSsidInitialized){
            addDeviceViewModel.wifiPass = ConfigStore.globalConfig.getWifiPassword(addDeviceViewModel.wifiSsid)
        }

        binding.inputPswView.apply {
            setPasswordLimit(64)
            if (addDeviceViewModel.isWifiPswInitialized){
                setText(addDeviceViewModel.wifiPass)
            }
            getPasswordView().addTextChangedListener(onTextChanged = { str, _, _, _ ->
                binding.btnConnectStart.isEnabled = str.toString().isNotBlank() && binding.inputSsidView.getInputText().isNotBlank()
            })

        }


        binding.btnConnectStart.apply {
            // The button is enabled at start only when a password is already known and the SSID is
            // not blank. After that, typing in the SSID or the password field re-evaluates it.
            isEnabled= if (addDeviceViewModel.isWifiPswInitialized) addDeviceViewModel.wifiSsid.isNotBlank() else false

            setOnClickListener {
                val inputSSid = binding.inputSsidView.getInputText()
                // wifiList is only filled in showScanList. A click before any scan result or
                // timeout arrives finds no match and goes straight on.
                val scanResultList =  wifiList.filter { it.SSID== inputSSid }

                // The flow goes straight on when the SSID is not in the scan, the device supports
                // 5G, or the first matching result is not in the 5 GHz range. For example, a 5180
                // MHz match on a device without 5G support shows the warning instead.
                if (scanResultList.isNullOrEmpty() || addDeviceViewModel.isWifiTypeSupport5G || !is5GWifi(scanResultList.first().frequency)){
                    //跳转到wifi配置页面
                    goToWifiConfigurationSetup()
                }else{
                    showConnected5GWifiDialog()
                }

            }
        }



        // Assigned before the scan because scanWifi and showScanList both read wifiManager.
        wifiManager = WifiManagerHelper.withContext(requireContext()).wifiManager
        registerWifiScanReceiver()

        // The device-info request runs alongside the scan, and its result sets the 5G flag the
        // connect click relies on.
        getDeviceInfo()
        startWifiScan()


    }


    /**
     * Checks for the 5 GHz band in MHz, from 4901 up to but not including 5900. For example, 2437
     * gives false, 5745 gives true and 5900 gives false.
     */
    private fun is5GWifi(frequency: Int) :Boolean{
        return frequency >= 4901 && frequency < 5900
    }

    private fun registerWifiScanReceiver(){
        if (null == wifiScanReceiver){

            wifiScanReceiver = object : BroadcastReceiver(){
                override fun onReceive(context: Context, intent: Intent) {
                    val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED,false)
                    Logger.info(TAG,"wifiScanReceiver Received $success")
                    // Results are applied only while the loading dialog shows. That dialog is
                    // shown only for the first scan and is dismissed by showScanList, so later
                    // broadcasts rely on the timer path instead.
                    if (loadingDialog?.isShowing == true){
                        showScanList(success)
                    }
                }

            }

        }
        val actionList = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }

        requireContext().registerReceiver(wifiScanReceiver,actionList)
    }


    /**
     * Whichever of the broadcast and the timeout comes first wins: disposing the timer stops the
     * timeout, and dismissing the loading dialog makes the receiver ignore a late broadcast.
     * isSuccess is only logged, so a failed scan still shows the cached scanResults.
     */
    private fun showScanList(isSuccess: Boolean) {
        dismissLoading()
        dispose(showListTask)

        Logger.debug(TAG, "scanWIFI isSuccess [$isSuccess] size ${wifiManager.scanResults.size}")
        // Hidden networks report an empty SSID and are dropped, so they never appear in the
        // drop-down or match a typed SSID.
        wifiList = wifiManager.scanResults.filter { it.SSID.isNotEmpty() }.toList()
        val stringList = wifiList.map { it.SSID }.toMutableList()

        binding.inputSsidView.setList(stringList)

    }

    /**
     * Checks Wi-Fi first, then location services on N and later, and stops at the first failure
     * with a dialog whose retry reruns startWifiScan. Because `and` is not short-circuiting,
     * isLocServiceEnable is also called on older SDKs.
     */
    private fun scanWifi() {
        if (!wifiManager.isWifiEnabled) {
            showWifiDisableDialog()
            return
        }

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) and !SetWorkWifiActivity.isLocServiceEnable(requireContext())) {
            showLocationDisableDialog()
            return
        }

        // The blocking loading dialog appears only on the first scan in the fragment's lifetime.
        // Rescans from the SSID field update quietly.
        if (isFirstScan){
            showLoading()
            isFirstScan = false
        }

        //更新wifiInfo
        if (!wifiManager.startScan()){
            // When the scan request is refused, the current cached results are shown at once
            // instead of waiting.
            showScanList(false)
        }else{
            // Any earlier timeout is cancelled first, so only one timer is ever pending.
            dispose(showListTask)
            //超时后显示扫描列表
            showListTask = RxTimerUtils.startTimer(8000, TimeUnit.MILLISECONDS){
                showScanList(false)
            }
        }


    }


    /**
     * The dialog cannot be cancelled, so the user must open wireless settings or retry the whole
     * permission and scan check.
     */
    private fun showWifiDisableDialog() {
        MessageDialog(
            requireContext()
        )
            .create()
            .setMessage(R.string.add_device_wifi_disable)
            .setNegativeButton(R.string.add_device_wifi_setting) {
                NetworkUtils.openWirelessSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()
    }




    private fun showLocationDisableDialog() {
        MessageDialog(
            requireContext()
        )
            .create()
            .setMessage(R.string.add_device_location_disable)
            .setNegativeButton(R.string.add_device_location_setting) {
                LocationUtils.openLocationSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startWifiScan()
            }
            .setCancelable(false)
            .show()
    }


    /**
     * Requests fine and coarse location before scanning. A rationale dialog shows before the
     * system prompt, and permanently denied permissions lead to a settings dialog. scanWifi runs
     * only when every requested permission is granted; otherwise a toast lists the denied ones.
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
                        context = requireContext(),
                        message = StringUtils.getString(R.string.add_device_request_permission_explain),
                        permissions = deniedList
                    )
                )
            }
            .explainReasonBeforeRequest()
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionDialog(
                        context = requireContext(),
                        message = StringUtils.getString(R.string.permission_manually_setting),
                        permissions = deniedList,
                        positiveText = R.string.permission_dialog_setting
                    )
                )
            }
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    scanWifi()
                } else {
                    Toast.makeText(
                        requireContext(),
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    /**
     * The reset icon casts the host activity to AddDeviceActivity to show its cancel dialog, so
     * this fragment requires that host.
     */
    override fun initView(){
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(), ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg), binding.appbar.rootRelativeLayout, true
        )


        binding.appbar.apply {
            imgBack.setOnClickListener {
                navigateUp()
            }
            imgReset.setOnClickListener {
                (activity as AddDeviceActivity).showCancelAddDialog()
            }


            tvTitle.setText(R.string.add_device_wifi_config)
            imgReset.visibility=View.VISIBLE
        }
    }

    private fun getDeviceInfo(){
        // Fetches on the IO scheduler and delivers on the main thread, because the callbacks touch
        // views through setTipsContent.
        getDeviceInfoTask = deviceFunction.getDeviceInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                Logger.info(TAG, "getDeviceInfo Success ")

                // supportWifiType is checked with CollectionUtils.isNotEmpty before contains is called. 5G support is
                // assumed only when the reported type list includes "5G".
                addDeviceViewModel.isWifiTypeSupport5G =  if (CollectionUtils.isNotEmpty(response.data.supportWifiType)) {
                    response.data.supportWifiType.contains("5G")
                } else {
                    false
                }

                // isActive is set only on success, so on error it keeps whatever value the view
                // model already holds.
                addDeviceViewModel.isActive = response.data.isActive
                setTipsContent()

            }, { error ->

                when (error) {
                    is HttpException -> {
                        // The error body is read as a BaseResponse<DeviceInfoData> only for
                        // logging. A body that fails to parse is logged as null.
                        error.response()?.errorBody()?.let { errorBody ->
                            val errorJsonString = errorBody.string()

                            val errorInfo: BaseResponse<DeviceInfoData>? =
                                errorJsonString.fromJson()

                            Logger.e("DeviceInitSetupFragment", if (errorInfo == null) "getDeviceInfo HttpException errorBody is null" else "getDeviceInfo HttpException: $errorInfo")
                        }

                    }

                    else -> {
                        Logger.e("DeviceInitSetupFragment", "getDeviceInfo Other Exception $error")

                    }


                }
                // Any failure falls back to treating the device as 2.4 GHz only, so the 5 GHz
                // warning and the bold tips still apply.
                addDeviceViewModel.isWifiTypeSupport5G = false

                setTipsContent()

            })
    }


    override fun onResume() {
        super.onResume()
        // initData runs on every resume, so the fields are refilled from the view model when the
        // user comes back to this screen.
        initData()
    }


    private fun showConnected5GWifiDialog() {
        // Built on the top activity rather than this fragment's context. Continue takes the same
        // path as the non-5G branch.
        MessageDialog(ActivityUtils.getTopActivity(), 17)
            .create()
            .setMessage(StringUtils.getString(R.string.add_device_wifi_notice_android), Gravity.START)
            .setPositiveButton(R.string.dialog_continue_text) { v -> goToWifiConfigurationSetup() }.setCancelable(false)
            .show()
    }
    /**
     * Copies both fields into the shared view model first, because the next screens and a return
     * to this one read them from there.
     */
    private fun goToWifiConfigurationSetup() {

        //写入wifi
        addDeviceViewModel.wifiSsid = binding.inputSsidView.getInputText()
        addDeviceViewModel.wifiPass = binding.inputPswView.getInputText()


        // A device already active goes to the login password screen; otherwise the user sets an
        // activation password.
        if (addDeviceViewModel.isActive){
            navigate(R.id.action_wifi_scan_to_inputLoginPasswordFragment)
        }else{
            navigate(R.id.action_wifi_scan_to_set_activate_password)
        }


    }


    /**
     * Stops the pending timeout and device-info request so their callbacks cannot reach the
     * binding after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dispose(showListTask)
        dispose(getDeviceInfoTask)

        requireContext().unregisterReceiver(wifiScanReceiver)


    }

    companion object {
        const val TAG = "WifiConfigurationScanFragment"

    }

}
