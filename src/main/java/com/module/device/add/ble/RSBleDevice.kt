package com.module.device.add.ble

import cn.com.heaton.blelibrary.ble.model.BleDevice

/**
 * Adds nothing to the library's BleDevice; it serves as the device type parameter for the BLE
 * manager and its callbacks.
 */
class RSBleDevice(address: String, name: String) : BleDevice(address, name) {
}
