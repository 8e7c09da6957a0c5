/*
 * Finds nearby PoE doorbell devices with both Bluetooth LE and Wi-Fi scans, then hands the chosen
 * one to the access-point Wi-Fi configuration screen. Once location permissions (and Bluetooth
 * permissions on Android 12+) are granted, startSearch clears the shared search list, starts a BLE
 * scan and a delayed Wi-Fi scan, and runs a rotating animator that serves as the search clock. BLE
 * results come through the BleViewModel observer and Wi-Fi results through the scan broadcast
 * receiver. Both merge into AddDeviceViewModel.searchList, deduplicated by SSID, and refresh a
 * single adapter. Choosing a device, or an automatic QR-code match, stores its product code and
 * ids in AddDeviceViewModel and navigates; BLE devices are connected first, with a five-second
 * fallback.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.poedoorbell

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.permissionx.guolindev.PermissionX
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.module.device.add.AddPoeDeviceViewModel
import com.module.device.add.ble.BleDeviceController
import com.module.device.add.ble.BleViewModel
import com.module.device.add.ble.RSBleDevice
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.databinding.FragmentSearchPoeDeviceBinding
import com.dallatia.camviewplus.databinding.LayoutSearchingEmptyBinding
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceViewModel
import com.dallatia.camviewplus.serverlist.clouddevice.adapter.DeviceSearchListAdapter
import com.dallatia.camviewplus.serverlist.clouddevice.utils.LocationUtils
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import com.dallatia.camviewplus.usermanager.base.BaseViewBindingFragment
import app.dialog3.MessageDialog
import device.model.BleDeviceSearch
import device.model.DeviceSearchInfo
import logging.Logger
import app.device.DeviceTypeUtils
import statusbar.StatusBarUtils

class SearchPoeDeviceFragment : BaseViewBindingFragment<FragmentSearchPoeDeviceBinding>() {
    companion object {
        const val TAG = "SearchPoeDeviceFragment"
        const val SEARCH_TIME = 30000
    }

    /**
     * Activity-scoped, so searchList, productApSsid, cloudId and the other values set here stay
     * readable by the next screens in the add-device flow.
     */
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()
    private val addPoeDeviceViewModel by activityViewModels<AddPoeDeviceViewModel>()

    /**
     * Fragment-scoped: the BLE scan state ends with this screen, while the connection object
     * stored in addPoeDeviceViewModel outlives it.
     */
    private val mBleViewModel by viewModels<BleViewModel>()
    private val ble: cn.com.heaton.blelibrary.ble.Ble<RSBleDevice> = cn.com.heaton.blelibrary.ble.Ble.getInstance()

    /**
     * Bound only when the empty-result stub is inflated, so it must not be read before layoutEmpty
     * has been made visible at least once.
     */
    private lateinit var layoutEmptyBinding: LayoutSearchingEmptyBinding
    /**
     * Created once by startSearchAnimator and reused for every later search, so its listener is
     * attached only a single time.
     */
    private var animator: ObjectAnimator? = null
    private lateinit var adapter: DeviceSearchListAdapter

    /**
     * Logs and gives up when the hardware has no BLE; otherwise it asks the library to turn
     * Bluetooth on only if it is off.
     */
    private fun enableBluetooth() {
        if (!ble.isSupportBle(requireContext())) {
            Logger.e(TAG, "NOT Support BLE !!!")
            return
        }
        if (!ble.isBleEnable()) {
            ble.turnOnBlueTooth(requireActivity())
        }
    }

    /**
     * Shows a non-cancelable prompt only while Wi-Fi is off. Retry calls this method again, so the
     * prompt reappears until Wi-Fi is on and then does nothing.
     */
    private fun enableWifi() {
        if (!wifiManager.isWifiEnabled) {
            MessageDialog(requireContext()).create()
                .setMessage(R.string.add_device_wifi_disable)
                .setNegativeButton(R.string.add_device_wifi_setting) {
                    NetworkUtils.openWirelessSettings()
                }
                .setPositiveButton(R.string.remote_setting_retry) {
                    enableWifi()
                }.setCancelable(false).show()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentSearchPoeDeviceBinding {
        val binding = FragmentSearchPoeDeviceBinding.inflate(inflater)
        // layoutEmpty is a stub, and this listener captures the inflated view's binding the first
        // time the stub is shown.
        binding.layoutEmpty.setOnInflateListener { _, inflated ->
            layoutEmptyBinding = LayoutSearchingEmptyBinding.bind(inflated)
        }
        return binding
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        StatusBarUtils.setTranslucentForActivity(
            requireActivity(),
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_statusbar_bg),
            binding.appbar.toolbar,
            true
        )
        binding.appbar.apply {
            startIcon.visibility = View.GONE
            titleText.setText(R.string.GUIDEPAGE_DEVICELIST_ADDNEWDEVICE)
        }

        // In the QR-code flow the target device is picked automatically, so the list is hidden but
        // keeps its layout space.
        binding.rvResult.visibility = if (addDeviceViewModel.isFromQRCode) {
            View.INVISIBLE
        } else View.VISIBLE
        // The continue (search again) button is hidden when the flow advances on its own, that is,
        // in the QR-code flow or when isActive is set.
        binding.btnContinue.visibility = if (addDeviceViewModel.isFromQRCode || addDeviceViewModel.isActive) {
            View.INVISIBLE
        } else View.VISIBLE

        adapter = DeviceSearchListAdapter(R.layout.item_search_list).apply {
            setNewData(addDeviceViewModel.searchList)
            // Items are read from searchList by position; this is valid because the adapter was
            // given that same list object.
            setOnItemClickListener { _, _, position ->
                val deviceSearchInfo = addDeviceViewModel.searchList[position]
                // SSIDs are split on '-', with index 1 taken as the product code and index 2 as
                // the id. For example, "X-P1-ABC" gives "P1" and "ABC". An SSID with fewer than
                // three segments makes productInfo[2] throw.
                val productInfo = deviceSearchInfo.ssid.split('-')
                val sn = productInfo[2]
                if (deviceSearchInfo is BleDeviceSearch) {
                    Logger.i(TAG, "click on BleDevice: $deviceSearchInfo")
                    // A second tap while a BLE connection is in progress is only logged, which
                    // keeps one connection attempt from replacing another mid-way.
                    if (addPoeDeviceViewModel.bleItem?.isConnecting() == true) {
                        Logger.i(TAG, "BleDevice is Connecting ...")
                    } else {
                        connectToBleDevice(deviceSearchInfo)
                    }
                } else {
                    Logger.i(TAG, "DeviceSearch: $deviceSearchInfo")
                    connectToWifiDevice(deviceSearchInfo)
                }
            }
        }
        binding.rvResult.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@SearchPoeDeviceFragment.adapter
        }
        binding.btnContinue.setOnClickListener {
            startSearch()
        }

        // wifiManager must be assigned before the receiver is registered and before startSearch
        // runs, because both use it.
        wifiManager = requireContext().getSystemService(WifiManager::class.java)
        registerWifiScanReceiver()

        // Each BLE scan update adds only devices whose SSID is not already listed, so repeated
        // reports of the same device never duplicate rows.
        mBleViewModel.devicesState.observe(viewLifecycleOwner) {
            it.forEach { device ->
                val isExist = addDeviceViewModel.searchList.any { item -> item.ssid == device.ssid }
                if (!isExist) {
                    addDeviceViewModel.searchList.add(device)
                }
            }
            adapter.notifyDataSetChanged()
            // In the QR-code flow, the first listed device whose SSID equals productApSsid is
            // connected automatically, using the same BLE-or-Wi-Fi choice as a manual tap.
            if (addDeviceViewModel.isFromQRCode) {
                val srcDevice = addDeviceViewModel.searchList.firstOrNull { item ->
                    item.ssid == addDeviceViewModel.productApSsid
                }
                if (srcDevice != null) {
                    Logger.i(TAG, "initView -- Auto connect to Device: $srcDevice")
                    if (srcDevice is BleDeviceSearch) {
                        if (addPoeDeviceViewModel.bleItem?.isConnecting() == true) {
                            Logger.i(TAG, "BleDevice is Connecting ...")
                        } else {
                            connectToBleDevice(srcDevice)
                        }
                    } else {
                        connectToWifiDevice(srcDevice)
                    }
                }
            }
        }

        // The first search starts only after permissions are granted; enabling Wi-Fi and Bluetooth
        // is requested first, but startSearch repeats its own checks.
        requestPermissions {
            enableWifi()
            enableBluetooth()

            startSearch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers an empty back handler with the base class for this screen.
        handleOnBackPressed { }
    }

    private fun registerWifiScanReceiver() {
        // Each scan-results broadcast re-reads wifiManager.scanResults through showOnlineDevice,
        // whatever the EXTRA_RESULTS_UPDATED flag says; the flag is only logged.
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                Logger.i(TAG, "Wifi BroadcastReceiver onReceive $success")
                showOnlineDevice()
            }
        }
        val intentFilter = IntentFilter().apply { addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(wifiScanReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            requireContext().registerReceiver(wifiScanReceiver, intentFilter)
        }
    }

    /**
     * Shows a one-button notice with the SSID substituted into the message text.
     */
    private fun showDeviceExistDialog(ssid: String) {
        MessageDialog(requireContext()).create().apply {
            setTitle(R.string.add_device_device_already_exist_title)
            setCancelable(false)
            val message = StringUtils.getString(R.string.add_device_device_already_exist, ssid)
            setMessage(message)
            setPositiveButton(R.string.dialog_got_it) {}
        }.show()
    }

    /**
     * Setting layoutEmpty visible inflates the stub on first use, which fires the inflate
     * listener. That must happen before layoutEmptyBinding is read below.
     */
    private fun showNotFound() {
        Logger.i(TAG, "showNotResult")
        binding.apply {
            layoutSearching.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
        }
        layoutEmptyBinding.apply {
            // Retry hides the empty view and runs the full search again, permission and Wi-Fi
            // checks included.
            btnRetry.setOnClickListener {
                binding.layoutEmpty.visibility = View.GONE
                startSearch()
            }
            tvHelp.setOnClickListener {
            }
        }
    }

    /**
     * Unlike enableWifi, Retry here restarts the whole search instead of only rechecking Wi-Fi.
     */
    private fun showWifiDisableDialog() {
        MessageDialog(requireContext()).create()
            .setMessage(R.string.add_device_wifi_disable)
            .setNegativeButton(R.string.add_device_wifi_setting) {
                NetworkUtils.openWirelessSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startSearch()
            }.setCancelable(false).show()
    }

    /**
     * Shown from startSearch on Android N and later when location services are off; Retry runs
     * startSearch again.
     */
    private fun showLocationDisableDialog() {
        MessageDialog(requireContext()).create()
            .setMessage(R.string.add_device_location_disable)
            .setNegativeButton(R.string.add_device_location_setting) {
                LocationUtils.openLocationSettings()
            }
            .setPositiveButton(R.string.remote_setting_retry) {
                startSearch()
            }.setCancelable(false).show()
    }

    /**
     * Public and late-initialized in initView; any access before initView throws.
     */
    lateinit var wifiManager: WifiManager
    private var wifiScanReceiver: BroadcastReceiver? = null

    @SuppressLint("MissingPermission")
    private fun startSearch() {
        // Each search re-requests permissions, and the callback runs only once all are granted, so
        // the scans below never start without them.
        requestPermissions {
            if (!wifiManager.isWifiEnabled) {
                showWifiDisableDialog()
                return@requestPermissions
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!LocationUtils.isLocServiceEnable(requireContext())) {
                    showLocationDisableDialog()
                    return@requestPermissions
                }
            }

            // Clearing the shared list resets results from earlier searches; the adapter still
            // holds this same list object.
            addDeviceViewModel.searchList.clear()
            binding.layoutSearching.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
            binding.tvStatus.setText(R.string.add_device_searching_device)
            startSearchAnimator()

            Logger.i(TAG, "scanBleDevices()...................")
            mBleViewModel.startScan()
            val root = binding.root
            // The Wi-Fi scan is started two seconds after the BLE scan. Its results come back
            // later through the registered receiver.
            root.postDelayed({
                @Suppress("DEPRECATION") wifiManager.startScan()
            }, 2000L)
        }
    }

    @SuppressLint("MissingPermission")
    private fun showOnlineDevice(isTimeOut: Boolean = false) {
        Logger.d(TAG, "showOnlineDevice wifiScanResult size: ${wifiManager.scanResults.size}")
        // Only SSIDs that pass the pattern check are kept. Each is then split on '-' so that index
        // 1 gives the product code, which selects the device type and icon.
        val deviceSsidList = wifiManager.scanResults
            .filter { result -> RegexUtils.isMatch("", result.SSID) }
            .map { result ->
                val productInfo = result.SSID.split("-")
                val productCode = productInfo[1]
                val productIcon = getDeviceIcon(productCode, DeviceTypeUtils.getDeviceType(productCode))
                DeviceSearchInfo(result.SSID, productCode, productIcon)
            }
        // Same SSID deduplication as the BLE observer, so a device reported by both scans appears
        // only once.
        deviceSsidList.forEach {
            val isExist = addDeviceViewModel.searchList.any { item -> item.ssid == it.ssid }
            if (!isExist) {
                addDeviceViewModel.searchList.add(it)
            }
        }
        Logger.i(TAG, "showOnlineDevice Device: size " + addDeviceViewModel.searchList.size)
        // Repeated mid-search calls pass false, so an empty list shows the not-found view only
        // after the search has fully run.
        if (isTimeOut && addDeviceViewModel.searchList.isEmpty()) {
            showNotFound()
        }
        adapter.notifyDataSetChanged()
        // The QR-code auto-connect runs on every call, so the matching device is connected as soon
        // as any scan reports it, possibly before the search ends.
        if (addDeviceViewModel.isFromQRCode) {
            val srcDevice = addDeviceViewModel.searchList.firstOrNull { item ->
                item.ssid == addDeviceViewModel.productApSsid
            }
            if (srcDevice != null) {
                Logger.i(TAG, "showOnlineDevice -- Auto connect to Device: $srcDevice")
                if (srcDevice is BleDeviceSearch) {
                    if (addPoeDeviceViewModel.bleItem?.isConnecting() == true) {
                        Logger.i(TAG, "BleDevice is Connecting ...")
                    } else {
                        connectToBleDevice(srcDevice)
                    }
                } else {
                    connectToWifiDevice(srcDevice)
                }
            }
        }
    }

    private fun startSearchAnimator() {
        if (animator == null) {
            // Six runs (the first plus repeatCount 5) of 5000 ms each give a 30 000 ms search.
            // Each repeat polls results, and the end performs the final check.
            animator = ObjectAnimator.ofFloat(binding.ivSearching, "rotation", 0f, 360f).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = 5
                interpolator = LinearInterpolator()
                duration = 5000
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The continue button stays disabled while a search animation is running,
                        // so a new search cannot start over one in progress.
                        binding.btnContinue.isEnabled = false
                    }

                    @SuppressLint("MissingPermission")
                    override fun onAnimationEnd(animation: Animator) {
                        binding.btnContinue.isEnabled = true
                        binding.tvStatus.setText(R.string.add_device_search_completed)
                        // When the animation ends, the BLE scan is stopped, and one last merge
                        // with isTimeOut = true decides whether to show the not-found view.
                        mBleViewModel.stopScan()
                        showOnlineDevice(true)
                        if (addDeviceViewModel.isFromQRCode || addDeviceViewModel.isActive) {
                            // The destination check stops a second navigation if
                            // connectToWifiDevice has already left this screen.
                            val currentDestination = navController.currentDestination
                            if (currentDestination?.id == R.id.search_poe_device) {
                                addDeviceViewModel.fromAction = "action_search_poe_device_to_ap_wifi_configuration"
                                navigate(R.id.action_search_poe_device_to_ap_wifi_configuration)
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        binding.btnContinue.isEnabled = true
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        binding.btnContinue.isEnabled = false
                        // Before Android O, a Wi-Fi scan is started again on every repeat, giving
                        // up to five extra scans per search.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            @Suppress("DEPRECATION") wifiManager.startScan()
                        }
                        showOnlineDevice()
                    }
                })
            }
        }
        // Starting is posted to the icon's message queue rather than run at once; calling start
        // again restarts the reused animator from 0 degrees.
        binding.ivSearching.post {
            animator!!.start()
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Gives the BLE connection five seconds with one-second ticks. If it has not connected by
     * then, onFinish closes the loading dialog and moves on to the Wi-Fi path anyway.
     */
    private fun startBleConnectCountdown(dev: BleDeviceSearch) {
        countDownTimer = object : CountDownTimer((1000 * 5).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                dismissLoading()
                connectToWifiDevice(dev)
            }
        }.start()
    }

    private fun stopBleConnectCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Starts a BLE connection and shows a loading dialog. The dialog closes and the flow moves to
     * connectToWifiDevice when the connection reports true or when the five-second countdown ends,
     * whichever comes first.
     */
    private fun connectToBleDevice(bleDeviceSearch: BleDeviceSearch) {
        Logger.i(TAG, "connectToBleDevice..")
        addPoeDeviceViewModel.apply {
            bleDevice = bleDeviceSearch.device

            // Any earlier controller is disconnected before it is replaced, so only the newest
            // device connection stays active.
            bleItem?.disconnect()
            bleItem = BleDeviceController(bleDeviceSearch.device)
            bleItem?.connect()
            showLoading()
            loadingDialog?.setOnCancelListener {
                Logger.e(TAG, "Loading Canceled")
            }
            bleItem?.apply {
                Logger.d(TAG, "observe deviceConnected")
                // Any pending countdown is cancelled first, so only one timer can fire
                // connectToWifiDevice for this attempt.
                stopBleConnectCountdown()
                startBleConnectCountdown(bleDeviceSearch)
                // The connection is observed with the view lifecycle. A true value cancels the
                // fallback timer and lets afterConnected finish before navigating.
                connected.observe(viewLifecycleOwner) { isConnected ->
                    Logger.d(TAG, "deviceConnected: $isConnected")
                    if (isConnected) {
                        stopBleConnectCountdown()
                        afterConnected {
                            dismissLoading()
                            connectToWifiDevice(bleDeviceSearch)
                        }
                    }
                }
            }
        }
        val productInfo = bleDeviceSearch.ssid.split('-')
        // If cloudId already has a value, it is overwritten with SSID segment 2; otherwise that
        // segment goes to p2pId. The segment is read the same way as in the click handler.
        if (!TextUtils.isEmpty(addDeviceViewModel.cloudId)) {
            addDeviceViewModel.cloudId = productInfo[2]
        } else {
            addDeviceViewModel.p2pId = productInfo[2]
        }
        addDeviceViewModel.productCode = bleDeviceSearch.productCode
    }

    /**
     * Derives productCode (segment 1), productApSsid and cloudId (segment 2) from the SSID, then
     * navigates only while this screen is still the current destination, so repeated calls
     * navigate at most once.
     */
    private fun connectToWifiDevice(deviceSearchInfo: DeviceSearchInfo) {
        Logger.i(TAG, "connectToWifiDevice..")
        val productInfo = deviceSearchInfo.ssid.split('-')
        addDeviceViewModel.productCode = productInfo[1]
        addDeviceViewModel.productApSsid = deviceSearchInfo.ssid
        addDeviceViewModel.cloudId = productInfo[2]
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.search_poe_device) {
            addDeviceViewModel.fromAction = "action_search_poe_device_to_ap_wifi_configuration"
            navigate(R.id.action_search_poe_device_to_ap_wifi_configuration)
        }
    }

    /**
     * Requests both location permissions first; denying any of them closes the screen. On Android
     * 12 and later, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are then requested the same way.
     * doAfterGranted runs only when every requested set is fully granted.
     */
    private fun requestPermissions(doAfterGranted: (() -> Unit)?) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // explainReasonBeforeRequest shows the reason dialog before the system prompt.
        // onForwardToSettings covers permissions the system will no longer prompt for.
        PermissionX.init(this).permissions(*permissions).onExplainRequestReason { scope, deniedList ->
            val message = StringUtils.getString(R.string.add_device_request_permission_explain)
            val dialog = PermissionDialog(requireContext(), message, deniedList)
            scope.showRequestReasonDialog(dialog)
        }.explainReasonBeforeRequest().onForwardToSettings { scope, deniedList ->
            val message = StringUtils.getString(R.string.permission_manually_setting)
            val dialog = PermissionDialog(
                requireContext(),
                message,
                deniedList,
                R.string.permission_dialog_setting
            )
            scope.showForwardToSettingsDialog(dialog)
        }.request { allGranted, grantedList, deniedList ->
            Logger.i(TAG, "allGranted: $allGranted, grantedList: $grantedList, \ndeniedList: $deniedList")
            if (deniedList.isNotEmpty()) {
                navigateUp()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val bleScanPermission = arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                PermissionX.init(this).permissions(*bleScanPermission).onExplainRequestReason { scope, deniedList ->
                    val message = StringUtils.getString(R.string.add_device_request_permission_explain_ble)
                    val dialog = PermissionDialog(requireContext(), message, deniedList)
                    scope.showRequestReasonDialog(dialog)
                }.explainReasonBeforeRequest().onForwardToSettings { scope, deniedList ->
                    val message = StringUtils.getString(R.string.permission_manually_setting)
                    val dialog = PermissionDialog(
                        requireContext(),
                        message,
                        deniedList,
                        R.string.permission_dialog_setting
                    )
                    scope.showForwardToSettingsDialog(dialog)
                }.request { allGranted, grantedList, deniedList ->
                    Logger.i(TAG, "allGranted: $allGranted, grantedList: $grantedList, \ndeniedList: $deniedList")
                    if (deniedList.isNotEmpty()) {
                        navigateUp()
                    } else {
                        doAfterGranted?.invoke()
                    }
                }
            } else {
                doAfterGranted?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, because cancelling would otherwise run
        // onAnimationEnd, which stops scanning, touches the destroyed binding and may navigate.
        animator?.removeAllListeners()
        animator?.cancel()
        // Undoes the registration made in initView; the receiver is registered on each view
        // creation and removed here.
        requireContext().unregisterReceiver(wifiScanReceiver)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Only logs when Bluetooth is off on return to the screen; it does not prompt again.
        if (!ble.isBleEnable()) {
            Logger.e(TAG, "isBleEnable: ${false}")
        }
    }
}
