/*
 * Gson model of an encrypted password with its cipher, peer key and sequence number; WifiParam
 * nests it under "encryption_password".
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class PasswordEncryption(
    @SerializedName("cipher")
    val cipher: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("peer_key")
    val peerKey: String,
    @SerializedName("seq")
    val seq: Int
)
