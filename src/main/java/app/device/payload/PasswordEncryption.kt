/*
 * Gson model of cipher, peer_key and seq; password defaults to null when the Kotlin constructor
 * omits it.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class PasswordEncryption(
    @SerializedName("cipher") val cipher: String,
    @SerializedName("password") val password: String? = null,
    @SerializedName("peer_key") val peerKey: String,
    @SerializedName("seq") val seq: Int,
)
