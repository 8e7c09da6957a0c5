/*
 * Gson reads a password-login reply into these properties, keyed by the snake_case name in each
 * annotation.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only ret is non-null; the rest are nullable.
 */
data class AuthPwdData(
    @SerializedName("ret")
    val ret: String,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("terminal_uuid")
    val terminalUuid: String?,
    @SerializedName("auth_token")
    val authToken: String?,
    @SerializedName("e_pwd_count")
    val ePwdCount: Int?,
    @SerializedName("try_pwd_count")
    val tryPwdCount: Int?
)
