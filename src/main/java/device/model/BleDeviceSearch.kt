/*
 * Search result that adds the found BLE device to the base search fields.
 */
package device.model

import com.module.device.add.ble.RSBleDevice

data class BleDeviceSearch(
    val device : RSBleDevice,
    override val ssid : String,
    override val productCode : String,
    override val resId: Int
) : DeviceSearchInfo(ssid, productCode, resId)
