/*
 * Wraps a TimeZoneInfo with a selection flag that defaults to unselected.
 */
package device.model

import timezone.TimeZoneInfo

data class TimeZoneItem(val timeZoneInfo: TimeZoneInfo, var selected: Boolean = false)
