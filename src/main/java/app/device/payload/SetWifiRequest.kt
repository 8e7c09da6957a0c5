package app.device.payload

import com.google.gson.annotations.SerializedName

/**
 * The PoE doorbell's Wi-Fi and cloud settings in one request: the cloud server it joins, the
 * network it uses (the passwords only inside the encryption bundle) and the account it is added to.
 */
data class SetWifiRequest(
    @SerializedName("cloud_host") val cloudHost: String,
    @SerializedName("cloud_port") val cloudPort: String,
    @SerializedName("encryption_type") val encryptionType: String,
    @SerializedName("encryption_password") val encryption: PasswordEncryption,
    @SerializedName("ssid") val ssid: String,
    @SerializedName("user_did") val userDid: String,
    @SerializedName("user_uid") val userUid: String,
    @SerializedName("customer_id") val customerId: String,
    @SerializedName("offline_add") val offlineAdd: Boolean,
)
