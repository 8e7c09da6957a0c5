/*
 * Gson wrapper whose key_lists JSON array maps to KeyListData entries.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class KeyList(
    @SerializedName("key_lists") val keyLists: List<KeyListData>,
)
