/*
 * Runs a camera QR scanner for adding devices and routes each decoded text to the screen that adds
 * that kind of device. onCreate reads the DeviceType extra, chooses which buttons show, registers
 * the album picker and turns image analysis on. A camera frame or a picked album picture then
 * reaches handleQrContent, which branches on that type. Analysis is switched off as soon as a
 * result arrives, and only startScanAnalyze switches it back on; it is called from the retry and
 * already-exists dialogs and after camera permission is granted. Most successful branches start
 * another activity and finish this one.
 */
package com.dallatia.camviewplus.serverlist.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.permissionx.guolindev.PermissionX
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.mlkit.vision.barcode.common.Barcode
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity
import com.king.mlkit.vision.barcode.BarcodeDecoder
import com.permissionx.guolindev.request.ForwardScope
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog
import com.dallatia.camviewplus.customwidget.dialog.PermissionDialog
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity
import com.dallatia.camviewplus.functions.DeviceConnection
import com.dallatia.camviewplus.model.DeviceModel
import com.dallatia.camviewplus.model.data.DeviceRepostiory
import com.dallatia.camviewplus.model.data.RSDevice
import com.dallatia.camviewplus.serverlist.ImportDeviceActivity
import com.dallatia.camviewplus.serverlist.OnlineDeviceActivity
import com.dallatia.camviewplus.serverlist.carddevice.apmode.CardDeviceActivity
import com.dallatia.camviewplus.serverlist.clouddevice.AddDeviceActivity
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity
import com.dallatia.camviewplus.utils.StringHelper
import com.dallatia.camviewplus.utils.configapp.AppConfigManager
import com.ralletix.sdkwrapper.functions.JniHandler
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import com.king.camera.scan.util.PermissionUtils
import statusbar.StatusBarUtils
import app.dialog3.MessageDialog

/**
 * Scanner screen built on the QR camera base activity, which supplies cameraScan and calls
 * onScanResultCallback for each analysed frame that yields a result.
 */
class QrCodeScanActivity : QRCodeCameraScanActivity() {

    companion object {
        /**
         * Intent extra key under which DeviceAddActivity receives the scanned text or the serial
         * taken from it.
         */
        const val NAME_DECODE_CONTENT = "decode_content"
        const val IS_MECHANICAL = "is_mechanical"
        const val TAG = "QrCodeScanActivity"
    }

    private lateinit var launcherForPickImage: ActivityResultLauncher<Intent>

    private var mZoomRatio = 2.0f
    private var mZoomStep = 2.0f
    private var mZoomDuration = 3000L
    private var mStartScanTime = 0L
    /**
     * Set in onCreate before any other member reads it; handleQrContent and setUpToolBar both
     * branch on it.
     */
    private lateinit var deviceType: DeviceType

    override fun getLayoutId(): Int = R.layout.activity_qrcode_scan

    override fun getPreviewViewId(): Int = R.id.preview_view

    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        super.initCameraScan(cameraScan)
        // Makes the device vibrate when a code is recognised.
        cameraScan.setVibrate(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@QrCodeScanActivity
        // Keeps the screen on while the user lines up a code.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setDrawable(
            activity,
            activity.resources.getDrawable(R.drawable.shape_statusbar_bg, activity.theme)
        )
        val mSearchOnline = findViewById<Button>(R.id.search_online)
        val mAddDevice = findViewById<Button>(R.id.add_device)
        val mTorch = findViewById<ImageView>(R.id.ivTorch)
        val mOpenThumbnail = findViewById<ImageView>(R.id.open_thumbnail)
        val mExplain = findViewById<LinearLayout>(R.id.explain)
        // A build setting can hide online search for every device type; the when below can hide it
        // as well.
        if (!AppConfigManager.isSupportOnlineSearchToAddDevice()) {
            mSearchOnline.visibility = View.GONE
        }
        // A missing extra, or one that is not a DeviceType, falls back to NORMAL_DEVICE.
        deviceType = intent.getSerializableExtra("deviceType") as? DeviceType ?: DeviceType.NORMAL_DEVICE

        // Station, card and cloud modes hide the search and manual-add buttons. Normal mode
        // instead hides the torch, the album thumbnail and the explanation panel, and reaches the
        // album from the toolbar icon.
        when (deviceType) {
            DeviceType.STATION_DEVICE, DeviceType.CARD_DEVICE, DeviceType.CLOUD_DEVICE -> {
                mSearchOnline.visibility = View.GONE
                mAddDevice.visibility = View.GONE
            }

            else -> {
                mTorch.visibility = View.GONE
                mOpenThumbnail.visibility = View.GONE
                mExplain.visibility = View.GONE
            }
        }

        // Registration must happen during onCreate, before the activity is started. Only an OK
        // result that carries data is decoded; a cancelled pick does nothing.
        launcherForPickImage =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { handleAlbumPicture(it) }
                }
            }
        // Must run after deviceType is assigned, because it chooses the toolbar's right icon from
        // it.
        setUpToolBar()
        mSearchOnline.setOnClickListener {
            val intent = Intent(activity, OnlineDeviceActivity::class.java)
            startActivity(intent)
            activity.finish()
        }
        mAddDevice.setOnClickListener {
            // Refuses manual adding once the stored device list has reached the configured
            // maximum. The count is formatted into the localized message, and the screen stays
            // open.
            if (DeviceRepostiory.INSTANCE.getList().size >= AppConfigManager.getMaxDeviceCountLimit()) {
                val max = getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT)
                ToastUtils.showShort(
                    String.format(
                        max,
                        AppConfigManager.getMaxDeviceCountLimit()
                    )
                )
                return@setOnClickListener
            }
            val intent = Intent(activity, DeviceAddActivity::class.java)
            startActivity(intent)
            activity.finish()
        }
        mTorch.setOnClickListener {
            // Both lines read the torch state before it changes, so the selected state and the
            // torch flip together. For example, with the torch off, isSelected becomes true and
            // the torch is enabled.
            mTorch.isSelected = !cameraScan.isTorchEnabled()
            cameraScan.enableTorch(!cameraScan.isTorchEnabled())
        }
        mOpenThumbnail.setOnClickListener {
            activity.clickAlbum()
        }
        // Turns on frame analysis as soon as the screen is created.
        startScanAnalyze()
    }

    override fun requestCameraPermissionResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // If the camera is granted the preview starts; otherwise requestPermission asks again
        // through PermissionX.
        if (PermissionUtils.requestPermissionsResult(
                Manifest.permission.CAMERA,
                permissions,
                grantResults,
            )
        ) {
            // Permission Granted
            startCamera()
        } else {
            requestPermission()
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Stops further frames from being analysed, so one scan is handled at a time. Analysis
        // stays off until startScanAnalyze runs again.
        cameraScan.setAnalyzeImage(false)
        val resultList: List<Barcode> = result.result
        Logger.i(TAG, "onResultCallback result size: ${resultList.size}")
        // Only the first barcode's display value is used. An empty list or a null value becomes
        // "", which handleQrContent reports as a failed identification.
        handleQrContent(if (resultList.isNotEmpty()) resultList[0].displayValue ?: "" else "")
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    @SuppressLint("MissingPermission")
    private fun clickAlbum() {
        val activity = this@QrCodeScanActivity
        // Below Android Q the picker needs READ_EXTERNAL_STORAGE at runtime, so it is requested
        // first. On Q and later the picker is opened directly. A denial is only logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PermissionX.init(activity)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                    if (allGranted) {
                        openAlbum(activity)
                    } else {
                        Logger.e(
                            TAG,
                            "request [READ_EXTERNAL_STORAGE] allGranted: $allGranted, SDK Version: ${Build.VERSION.SDK_INT}"
                        )
                    }
                }
        } else {
            openAlbum(activity)
        }
    }

    private fun openAlbum(activity: QrCodeScanActivity) {
        // Asks the system gallery for any image; the chosen URI comes back through
        // launcherForPickImage.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.launcherForPickImage.launch(intent)
    }

    private fun handleAlbumPicture(
        intent: Intent
    ) {
        // A result without a URI is ignored.
        val data = intent.data ?: return
        // Loads the picked image as a bitmap and looks only for QR codes. An image with no QR code
        // and a decoder failure both show the incorrect-code dialog, which offers a retry.
        BarcodeDecoder.process(BarcodeDecoder.loadBitmap(this, data), Barcode.FORMAT_QR_CODE)
            .addOnSuccessListener(this) { list: List<Barcode> ->
                if (list.isNotEmpty()) {
                    handleQrContent(list[0].displayValue ?: "")
                } else {
                    showIncorrectDialog()
                }
            }
            .addOnFailureListener(this) {
                showIncorrectDialog()
            }
    }

    private fun handleQrContent(content: String) {
        // Matches "" against content, so an empty result shows a short failure toast and stops
        // here. Nothing here turns analysis back on.
        when ("") {
            content -> {
                Toast.makeText(
                    this@QrCodeScanActivity,
                    R.string.SERVERLIST_IDENTIFICATION_FAILURE,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        when (deviceType) {
            DeviceType.CARD_DEVICE, DeviceType.STATION_DEVICE -> {
                // Card and station devices are checked for duplicates against the raw scanned text
                // before the P2P type is considered. Only the four listed type strings go on; any
                // other type returns without opening anything.
                val p2pType = DeviceConnection.getP2PType(content)
                if (DeviceRepostiory.INSTANCE.checkExist(content)) {
                    showDeviceExistDialog("")
                    return
                }
                if ("id" != p2pType && "tutk" != p2pType && "vv" != p2pType && "sevv" != p2pType) {
                    return
                }
                var address = ""
                // JSON content gives its Address field, or "" if that field is absent. Text that
                // is not JSON is used as the address unchanged.
                address = try {
                    val jsonObject = JSONObject(content)
                    jsonObject.optString("Address")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    content
                }
                // An empty address opens nothing; otherwise the address is passed as deviceId to
                // the station or card screen.
                if (address != "") {
                    val intent = Intent()
                    intent.putExtra("deviceId", address)
                    val clz = if (deviceType == DeviceType.STATION_DEVICE) {
                        StationDeviceActivity::class.java
                    } else {
                        CardDeviceActivity::class.java
                    }
                    intent.setClass(this@QrCodeScanActivity, clz)
                    startActivity(intent)
                    // The same intent, with its deviceId extra, is also returned to the caller as
                    // the OK result.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            DeviceType.CLOUD_DEVICE -> {
                // The Kotlin-typed fields are read from the map by key: M holds the product code,
                // C the cloud id, P the serial and R the value used as the MAC address.
                val qrCodeMap = QrCodeUtils.getQrCodeMap(content)
                val productCode = qrCodeMap[QrCodeUtils.QrCodeKey.M.value]
                val cloudId = qrCodeMap[QrCodeUtils.QrCodeKey.C.value]
                val sn = qrCodeMap[QrCodeUtils.QrCodeKey.P.value]
                val isPro = QrCodeUtils.isProVersion(qrCodeMap[QrCodeUtils.QrCodeKey.R.value])
                val macAddress = if (isPro)
                    // In the pro format the first two characters of the R value are dropped. For
                    // example, an R value of "ab1234" gives "1234".
                    qrCodeMap[QrCodeUtils.QrCodeKey.R.value]?.substring(2) else qrCodeMap[QrCodeUtils.QrCodeKey.R.value]
                // If any of MAC, product code or serial is missing, the code is treated as a plain
                // device code. It is checked for duplicates by its full text and handed to
                // DeviceAddActivity as-is.
                if (macAddress.isNullOrEmpty() || productCode.isNullOrEmpty() || sn.isNullOrEmpty()) {
                    if (DeviceRepostiory.INSTANCE.checkExist(content)) {
                        showDeviceExistDialog("")
                        return
                    }
                    val intent = Intent(this, DeviceAddActivity::class.java).apply {
                        putExtra(NAME_DECODE_CONTENT, content)
                    }
                    startActivity(intent)
                    setResult(RESULT_OK, intent)
                    finish()
                    return
                }
                // A complete cloud code is checked for duplicates by its serial, not by the whole
                // text.
                if (DeviceRepostiory.INSTANCE.checkExist(sn)) {
                    showDeviceExistDialog("")
                    return
                }
                val intent = Intent(this, AddDeviceActivity::class.java)
                val version = QrCodeUtils.cuttingProductCode(productCode)
                // Builds the device's access-point name. Pro codes use "NC-", with the cloud id
                // or, if that is empty, the serial; others use "RC-" with the cloud id. For
                // example, a version of "X1" and a serial of "S9" with no cloud id give
                // "NC-X1-S9".
                val ssid = if (isPro) {
                    if (TextUtils.isEmpty(cloudId)) {
                        "NC-$version-$sn"
                    } else {
                        "NC-$version-$cloudId"
                    }
                } else {
                    "RC-$version-$cloudId"
                }
                intent.apply {
                    putExtra("qrcode_value", content)
                    putExtra("ap_ssid", ssid)
                    putExtra("product_code", productCode)
                    putExtra("p2p_id", sn)
                    putExtra("cloud_id", cloudId)
                    putExtra("is_from_qrcode", true)
                }
                startActivity(intent)
                finish()
            }

            DeviceType.NORMAL_DEVICE -> {
                // Base64 text is tried first as the older device-list format. If the JNI decode
                // returns null, or the decoded JSON is malformed, handling falls through to the
                // checks below.
                if (StringHelper.isBase64(content)) {
                    Logger.i(TAG, "result is Base64, it maybe old device info")
                    val result = JniHandler.se_qr_decode_base64(content)
                    try {
                        if (result != null) {
                            scanningOldQR(result)
                            // The old-format devices were inserted by scanningOldQR, so this
                            // screen just returns OK without opening another one.
                            setResult(RESULT_OK)
                            finish()
                            return
                        }
                    } catch (j: JSONException) {
                        // malformed old-format content is ignored
                    }
                }

                // An import link forwards its redirect_host and token query parameters to
                // ImportDeviceActivity. The log records only whether a token is present, not its
                // value.
                if (content.startsWith("RSDev://devices/import")) {
                    val uri = Uri.parse(content)
                    Logger.i(TAG, "host: " + uri.getQueryParameter("redirect_host"))
                    Logger.i(TAG, "token present: " + !uri.getQueryParameter("token").isNullOrEmpty())

                    val intent = Intent().apply {
                        putExtra("host", uri.getQueryParameter("redirect_host"))
                        putExtra("token", uri.getQueryParameter("token"))
                        setClass(this@QrCodeScanActivity, ImportDeviceActivity::class.java)
                    }
                    startActivity(intent)
                    finish()
                    return
                }

                val intent = Intent(this, DeviceAddActivity::class.java)
                // A serial under the P key is what gets checked for duplicates and passed on.
                // Otherwise the JSON Address, or "" if none, and the full text are both checked,
                // and the full text is passed on.
                var dvrSerial = QrCodeUtils.getQrCodeMap(content)[QrCodeUtils.QrCodeKey.P.value]
                if (!dvrSerial.isNullOrEmpty()) {
                    if (DeviceRepostiory.INSTANCE.checkExist(dvrSerial)) {
                        showDeviceExistDialog("")
                        return
                    }
                    intent.putExtra(NAME_DECODE_CONTENT, dvrSerial)
                } else {
                    dvrSerial = parseJSONWithJSONObject(content)
                    if (DeviceRepostiory.INSTANCE.checkExist(dvrSerial) || DeviceRepostiory.INSTANCE.checkExist(
                            content
                        )
                    ) {
                        showDeviceExistDialog("")
                        return
                    }
                    intent.putExtra(NAME_DECODE_CONTENT, content)
                }
                startActivity(intent)
                setResult(RESULT_OK, intent)
                finish()
            }

            else -> {}
        }
    }

    /**
     * Returns the Address field of a JSON object. Any parse failure or a missing field yields "".
     */
    private fun parseJSONWithJSONObject(jsonData: String): String {
        var address = ""
        try {
            val jsonObject = JSONObject(jsonData)
            address = jsonObject.getString("Address")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    private fun requestPermission() {
        val activity = this@QrCodeScanActivity
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                Logger.i(
                    TAG,
                    "PermissionX request [Manifest.permission.CAMERA] onForwardToSettings"
                )
                val tips = StringUtils.getString(R.string.permission_manually_setting)
                scope.showForwardToSettingsDialog(
                    PermissionDialog(
                        activity,
                        tips,
                        deniedList,
                        R.string.permission_dialog_setting
                    )
                )
            }
            .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                if (allGranted) {
                    // Only the all-granted case re-enables analysis; a denial leaves scanning off.
                    startScanAnalyze()
                }
            }
    }

    private fun showDeviceExistDialog(content: String) {
        val builder =
            CustomDialog.MessageDialogBuilder(this@QrCodeScanActivity, 1)
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMessage(
            R.string.add_device_device_already_exist_title
        ).setCancelable(false).addAction(0, R.string.IDS_OK, 0) { dialog, _ ->
            dialog.dismiss()
            startScanAnalyze()
        }
        builder.show()
    }

    private fun showIncorrectDialog() {
        MessageDialog(
            this@QrCodeScanActivity
        ).create()
            .setMessage(R.string.add_device_incorrect_qrcode_message)
            .setCancelable(false)
            .setTitle(R.string.add_device_incorrect_qrcode)
            .setNegativeButton(R.string.remote_setting_retry) {
                startScanAnalyze()
            }
            .show()
    }

    private fun startScanAnalyze() {
        // Records when this scan round started and tells the scanner to analyse frames again. Does
        // nothing if the scanner has not been created.
        if (cameraScan != null) {
            mStartScanTime = System.currentTimeMillis()
            cameraScan.setAnalyzeImage(true)
        }
    }

    @Throws(JSONException::class)
    fun scanningOldQR(resultList: String) {
        val name = JSONObject(resultList).optString("name")
        if ("" != name) {
            if (!"DevList".equals(name, ignoreCase = true)) {
                return
            }
            // Each entry of data is an array read by position: 1 is the address, 2 the port, 3 the
            // user name and 4 the password, and position 0 is not read. A malformed entry throws
            // JSONException to the caller; inserts already issued for earlier entries are not
            // undone here.
            val array = JSONObject(resultList).getJSONArray("data")
            for (i in 0 until array.length()) {
                val model = DeviceModel().apply {
                    address = array.getJSONArray(i).getString(1)
                    port = array.getJSONArray(i).getInt(2)
                    userName = array.getJSONArray(i).getString(3)
                    setPassword(array.getJSONArray(i).getString(4))
                }
                val device = RSDevice(model)
                // The insert runs through an Rx subscription; success is ignored and a failure is
                // only logged.
                DeviceRepostiory.INSTANCE.insertDeviceV2(device)
                    .subscribe(
                        { },
                        { e -> Logger.e(TAG, "scanningOldQR err: ${e.message}") }
                    )
            }
        }
    }

    fun setUpToolBar() {
        val title: String = getString(R.string.SERVERLIST_ONLINE_SCAN_DEVICE)
        // The album icon appears only outside card, station and cloud modes. -1 makes
        // changeToolbar hide the right image.
        val right =
            if (deviceType !== DeviceType.CARD_DEVICE && deviceType !== DeviceType.STATION_DEVICE &&
                deviceType !== DeviceType.CLOUD_DEVICE
            ) R.drawable.ic_thumbnail else -1
        changeToolbar(this, title, R.drawable.ic_back, right)
    }

    private fun changeToolbar(
        activity: QrCodeScanActivity,
        title: String,
        leftImageResource: Int,
        rightImageResource: Int,
    ) {
        val mTitle = activity.findViewById<TextView>(R.id.tv_title)
        val mLeft = activity.findViewById<ImageView>(R.id.iv_title_menu)
        val mRight = activity.findViewById<ImageView>(R.id.iv_title_next)
        mTitle.text = title
        // Any resource id above zero is shown; zero or a negative value hides the view.
        if (leftImageResource > 0) {
            mLeft.setImageDrawable(
                activity.resources.getDrawable(
                    leftImageResource,
                    activity.theme
                )
            )
            mLeft.visibility = View.VISIBLE
        } else {
            mLeft.visibility = View.GONE
        }
        // The left button always closes the screen, even when its image is hidden.
        mLeft.setOnClickListener {
            activity.finish()
        }
        if (rightImageResource > 0) {
            mRight.setImageDrawable(
                activity.resources.getDrawable(
                    rightImageResource,
                    activity.theme
                )
            )
            mRight.visibility = View.VISIBLE
        } else {
            mRight.visibility = View.GONE
        }
        // The right button always opens the album flow; in modes where its image is hidden it is
        // not visible to tap.
        mRight.setOnClickListener {
            activity.clickAlbum()
        }
    }
}
