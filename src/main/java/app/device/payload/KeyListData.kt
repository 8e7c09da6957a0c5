/*
 * One Gson entry of key_lists, holding type and key strings plus iter and seq integers.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class KeyListData(
    @SerializedName("type") val type: String,
    @SerializedName("key") val key: String,
    @SerializedName("iter") val iter: Int,
    @SerializedName("seq") val seq: Int,
)
