package device.model

import timezone.TimeZoneInfo

data class TimeZone(val timeZoneInfo: TimeZoneInfo, var selected: Boolean = false)
