/*
 * Gson-mapped Wi-Fi station parameters: SSID, encryption type, a mechanical flag, and a
 * PasswordEncryption object serialized under the encryption_password key.
 */
package poe.protocol

import app.device.payload.PasswordEncryption
import com.google.gson.annotations.SerializedName

data class PoeWifiStaParam(
    @field:SerializedName("encryption_type")
    val encryptionType: String,

    @field:SerializedName("encryption_password")
    val password: PasswordEncryption,

    @field:SerializedName("ssid")
    val ssid: String,

    @field:SerializedName("is_mechanical")
    val isMechanical: Boolean
)
