/*
 * Copies the scanned device QR extras into the activity-scoped AddDeviceViewModel, then sets the
 * layout that holds the setup pages, which share that ViewModel. Back goes through
 * showCancelAddDialog, and only its confirm button ends the flow.
 */
package com.dallatia.camviewplus.serverlist.clouddevice

import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.dialog3.MessageDialog
import com.blankj.utilcode.util.StringUtils
import com.dallatia.camviewplus.R

/**
 * Hosts the cloud device setup pages (nav_add_device: the device's own setup, Wi-Fi, wired and PoE
 * doorbell pages) around the shared [AddDeviceViewModel], filled from the scanned device QR:
 * "qrcode_value", "ap_ssid" (the device hotspot), "product_code", "p2p_id", "cloud_id",
 * "is_from_qrcode".
 * Leaving the flow asks first ([showCancelAddDialog]); [exit] closes it.
 */
class AddDeviceActivity : AppCompatActivity() {

    private val addDeviceViewModel by viewModels<AddDeviceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A string extra overwrites the ViewModel's field only when it is present; a missing one
        // leaves the field's default.
        intent.getStringExtra("qrcode_value")?.let { addDeviceViewModel.qrcodeValue = it }
        intent.getStringExtra("ap_ssid")?.let { addDeviceViewModel.productApSsid = it }
        intent.getStringExtra("product_code")?.let { addDeviceViewModel.productCode = it }
        intent.getStringExtra("p2p_id")?.let { addDeviceViewModel.p2pId = it }
        intent.getStringExtra("cloud_id")?.let { addDeviceViewModel.cloudId = it }
        // Always set, and false when the extra is missing.
        addDeviceViewModel.isFromQRCode = intent.getBooleanExtra("is_from_qrcode", false)
        // Set after the ViewModel is filled, so pages created from this layout find the values in
        // place.
        setContentView(R.layout.activity_add_device)
    }

    @Deprecated("the flow's pages handle back themselves; the host asks before leaving")
    override fun onBackPressed() {
        showCancelAddDialog()
    }

    fun showCancelAddDialog() {
        // The negative button's action is empty, so cancelling keeps the flow open.
        MessageDialog(this, Gravity.CENTER).create()
            .setMessage(StringUtils.getString(R.string.add_device_cancel_connect), Gravity.START)
            .setNegativeButton(R.string.dialog_cancel_text) {}
            .setPositiveButton(R.string.dialog_confirm_text) { exit() }
            .show()
    }

    /**
     * Closes the whole flow without showing the dialog.
     */
    fun exit() {
        finish()
    }
}
