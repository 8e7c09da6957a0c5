/*
 * Gson maps the snake_case JSON keys of a reply onto these properties.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Every field here is declared non-null.
 */
data class AuthCodeData(
    @SerializedName("ret")
    val ret: String,
    @SerializedName("uid")
    val uid: String,
    @SerializedName("terminal_uuid")
    val terminalUuid: String,
    @SerializedName("auth_token")
    val authToken: String
)
