/*
 * Gson model of a device's P2P port, user name and password; SetP2PDevInfoParam nests it under
 * "info".
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class P2PDevInfo(
    @SerializedName("port")
    val port: Int,
    @SerializedName("user_name")
    val userName: String,
    @SerializedName("password")
    val password: String
)
