/*
 * Gson body that wraps one PasswordEncryption under the encryption_password JSON key.
 */
package app.device.payload

import com.google.gson.annotations.SerializedName

data class ActivateDeviceParam(
    @SerializedName("encryption_password") val password: PasswordEncryption,
)
