/*
 * Gson holder in which the JSON field type maps to a string list named keyList.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class KeyType(
    @SerializedName("type") val keyList: List<String>,
)
