package timezone

/**
 * One entry of the downloaded time-zone list: the city shown to the user and the zone value sent
 * to the device.
 */
data class TimeZoneInfo(
    val cityName: String,
    val timeZone: String
)
