/*
 * Gson serializes this request body, sending an email and code plus terminal details under
 * snake_case keys.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only uid and terminalUuid may be null.
 */
data class AuthCodeParam(
    @SerializedName("email")
    val email : String,
    @SerializedName("code")
    val code: String,
    @SerializedName("trust")
    val trust : Boolean,
    @SerializedName("terminal_info")
    val terminalInfo : String,
    @SerializedName("terminal_name")
    val terminalName : String,
    @SerializedName("uid")
    val uid : String?,
    @SerializedName("terminal_uuid")
    val terminalUuid : String?
)
