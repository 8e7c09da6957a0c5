/*
 * Sends the uid, terminal_uuid and auth_token fields that AuthCodeData also carries, all as
 * non-null strings.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class AuthTokenParam(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("terminal_uuid")
    val terminalUuid: String,
    @SerializedName("auth_token")
    val authToken: String
)
