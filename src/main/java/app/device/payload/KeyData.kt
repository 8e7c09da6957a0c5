/*
 * Gson pair that maps a key string to its seq number.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class KeyData(
    @SerializedName("key") val key: String,
    @SerializedName("seq") val seq: Int,
)
