/*
 * Holds mutable state for adding a PoE device: the chosen device, its BLE controller and BLE
 * device, the scan and connection flags, and a selected name. The companion holds three option
 * labels, and the class has no logic of its own.
 */
package com.module.device.add

import androidx.lifecycle.ViewModel
import com.module.device.add.ble.BleDeviceController
import com.module.device.add.ble.RSBleDevice
import com.dallatia.camviewplus.model.data.RSDevice

class AddPoeDeviceViewModel : ViewModel() {
    var rsDevice: RSDevice? = null
    var bleItem: BleDeviceController? = null
    var bleDevice: RSBleDevice? = null
    var isScanning = false
    /**
     * -1 is the initial value, before any scan start time is stored.
     */
    var scanStartTime = -1L
    var isConnected = false
    var selectedName: String? = null

    companion object {
        const val MECHANICAL = "Mechanical"
        const val ELECTRONIC = "Electronic"
        const val NOT_INSTALLED = "Not Installed"
    }
}
