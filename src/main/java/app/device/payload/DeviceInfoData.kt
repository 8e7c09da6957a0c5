/*
 * Gson-mapped device info: a list of support_wifi_type strings and an is_active flag.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class DeviceInfoData(
    @SerializedName("support_wifi_type") val supportWifiType: List<String>,
    @SerializedName("is_active") val isActive: Boolean,
)
