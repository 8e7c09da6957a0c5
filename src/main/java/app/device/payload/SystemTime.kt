/*
 * Gson wrapper that maps the date_time JSON value to a single Int.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class SystemTime(
    @SerializedName("date_time") val dateTime: Int,
)
