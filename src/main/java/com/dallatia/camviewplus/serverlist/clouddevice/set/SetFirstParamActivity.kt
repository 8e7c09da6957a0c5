/*
 * Finds the device by the primary key in the intent and hands it and its type to
 * FirstParamViewModel before the pages are set up.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.set

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.model.data.DeviceRepostiory

/**
 * The first parameters of a cloud device just set up (nav_set_first_param: its time zone, then the
 * finish page) around [FirstParamViewModel]: "device_key" is the primary key of the device the
 * setup flow saved, "device_type" its product code. Without that device there is nothing to set.
 */
class SetFirstParamActivity : AppCompatActivity() {

    private val viewModel by viewModels<FirstParamViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as -1; when no device in the repository has that key, the page
        // closes before any layout is set.
        val key = intent.getLongExtra("device_key", -1L)
        val device = DeviceRepostiory.INSTANCE.list.firstOrNull { it.model.primaryKey == key }
        if (device == null) {
            finish()
            return
        }
        viewModel.device = device
        // An empty string when the extra is missing.
        viewModel.deviceType = intent.getStringExtra("device_type") ?: ""
        setContentView(R.layout.activity_set_first_param)
    }
}
