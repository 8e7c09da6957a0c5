package device.model

import androidx.annotation.DrawableRes

/**
 * Search result of a wired device.
 */
data class WiredDeviceSearch(
    val searchInfo: String,
    val searchName: String,
    @DrawableRes val resId: Int
)
