/*
 * Runs a BLE scan and publishes the devices it finds as LiveData. startScan clears earlier results
 * and registers scanCallback. Each advertisement from an unseen address with deviceType 2 has its
 * field 0x0D read as a serial and becomes a BleDeviceSearch with an icon based on its type. The
 * full list is republished after each new device, and scanningState follows start, stop and the
 * failure callback.
 */
package com.module.device.add.ble

import android.Manifest
import android.app.Application
import androidx.annotation.RequiresPermission
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ble.callback.BleOperationCallback
import cn.com.heaton.blelibrary.ble.Ble
import cn.com.heaton.blelibrary.ble.model.ScanRecord
import com.dallatia.camviewplus.serverlist.clouddevice.utils.getDeviceIcon
import logging.Logger
import device.model.BleDeviceSearch
import app.device.DeviceTypeUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BleViewModel(private val application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "BleViewModel"
    }

    private val scanningLiveData = MutableLiveData<Boolean>(false)
    val scanningState: LiveData<Boolean> get() = scanningLiveData
    /**
     * Keyed by BLE address, so repeated advertisements from one device add it only once per scan.
     */
    private val deviceMap = mutableMapOf<String, BleDeviceSearch>()
    private val devicesLiveData = MutableLiveData<List<BleDeviceSearch>>()
    val devicesState: LiveData<List<BleDeviceSearch>> get() = devicesLiveData


    private val bleManager = Ble.getInstance<RSBleDevice>()

    /**
     * Walks the length-type-value advertising fields and returns the payload of the first field
     * whose type matches, or null if none does. Example: bytes 03 0D 41 42 00 give length 3, type
     * 0x0D and the 2-byte payload "AB".
     */
    private fun findAdvertisingField(scanRecord: ByteArray, targetType: Byte): ByteArray? {
        val buffer = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN)
        while (buffer.remaining() > 0) {
            val length = buffer.get().toInt()  // 字段长度
            if (length == 0) break  // 结束标记
            val type = buffer.get()  // 字段类型

            // The length is a signed byte, so values of 0x80 and above become negative and stop
            // the walk, as does a length that reaches past the data.
            if (length < 1 || length > buffer.remaining()) break  // 容错
            if (type == targetType) {
                val data = ByteArray(length - 1)  // 实际数据比长度少1(Type字节)
                buffer.get(data)
                return data
            }
            // The length counts the type byte already read, so only length - 1 bytes remain to
            // skip.
            buffer.position(buffer.position() + length - 1)  // 跳过当前字段
        }
        return null  // 未找到
    }

    private val scanCallback = object : BleOperationCallback<RSBleDevice>() {
        override fun onDataReceived(
            device: RSBleDevice?, requestCode: Int, data: ByteArray?
        ) {
            // Holds the library's locker so that the map check and the insert happen as one step.
            synchronized(bleManager.locker) {
                if (device?.deviceType != 2 || deviceMap.containsKey(device.bleAddress)) return
                device.scanRecord = ScanRecord.parseFromBytes(data)
                val scanRecord = device.scanRecord ?: return

                val advertiseBytes = scanRecord.bytes
                // A missing field gives an empty serial, and the device is still added.
                val serial = advertiseBytes?.let { findAdvertisingField(it, 0x0D) }
                    ?.also { Logger.logE(TAG, "data[0x${0x0D.toHexString()}]: ${String(it)}") }?.let { String(it) }
                    ?: ""

                val type = DeviceTypeUtils.getDeviceType(serial)
                val deviceIcon = getDeviceIcon(
                    serial, type
                )
                deviceMap[device.bleAddress] = BleDeviceSearch(device, device.bleName, serial, deviceIcon)
                Logger.logD(TAG, "bleLocalName: ${device.bleName} -- $serial -- ${device.bleAddress} -- ${device.scanRecord}")
                // toList publishes a new list, so later changes to the map don't alter what
                // observers already hold.
                devicesLiveData.value = deviceMap.values.toList()
            }
        }

        // Treated as the failure signal here: it clears the scanning state.
        override fun onMtuChanged(status: Int) {
            super.onMtuChanged(status)
            scanningLiveData.postValue(false)
            Logger.logE(TAG, "onScanFailed: $status")
        }
    }

    @RequiresPermission(value = Manifest.permission.BLUETOOTH_SCAN)
    fun startScan() {
        Logger.logE(TAG, "packageName: ${application.packageName}")
        // Cleared before scanning so that devices seen in an earlier scan are reported again.
        deviceMap.clear()
        try {
            bleManager.startScan(scanCallback)
            // Set only if startScan did not throw; an exception is logged and the state stays as
            // it was.
            scanningLiveData.postValue(true)

        } catch (e: Exception) {
            Logger.logException(TAG, e, e.message)
        }
    }

    @RequiresPermission(value = Manifest.permission.BLUETOOTH_SCAN)
    fun stopScan() {
        bleManager.stopScan()
        scanningLiveData.postValue(false)
    }

    /**
     * Gives uppercase hex with at least two digits, e.g. 13 gives "0D".
     */
    fun Int.toHexString(): String = this.toString(16).padStart(2, '0').uppercase()
}
