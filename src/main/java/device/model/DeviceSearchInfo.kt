/*
 * Base class for search results; subclasses override its open properties, as BleDeviceSearch does.
 */
package device.model

import androidx.annotation.DrawableRes

/**
 * Base info of a device found by a search.
 */
open class DeviceSearchInfo(
    open val ssid: String,
    open val productCode: String,
    @DrawableRes open val resId: Int
) {
    /**
     * Leaves out resId.
     */
    override fun toString(): String {
        return "ssid: $ssid, productCode: $productCode"
    }
}
