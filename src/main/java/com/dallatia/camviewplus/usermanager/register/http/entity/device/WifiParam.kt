/*
 * Gson model of Wi-Fi settings: the SSID, an encryption type string and the nested
 * PasswordEncryption.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

/**
 * Only isMechanical is nullable, so it can be null while the other three fields are typed as
 * non-null.
 */
data class WifiParam(
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("encryption_type")
    val encryptionType: String,
    @SerializedName("encryption_password")
    val password: PasswordEncryption,
    @SerializedName("is_mechanical")
    val isMechanical: Boolean?
)
