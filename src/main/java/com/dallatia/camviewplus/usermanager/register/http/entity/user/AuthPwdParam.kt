/*
 * Gson serializes this password-login request, mapping each property to the snake_case key in its
 * annotation.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only uid and terminalUuid are nullable.
 */
data class AuthPwdParam(
    @SerializedName("email")
    val email: String,
    @SerializedName("pwd")
    val pwd: String,
    @SerializedName("terminal_name")
    val terminalName: String,
    @SerializedName("terminal_info")
    val terminalInfo: String,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("terminal_uuid")
    val terminalUuid: String?
)
