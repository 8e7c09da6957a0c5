/*
 * Device option row with string and icon ids; it starts unselected by default.
 */
package device.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DeviceOptionName(
    @StringRes val stringRes: Int,
    @DrawableRes val iconRes: Int,
    var selected: Boolean = false
)
