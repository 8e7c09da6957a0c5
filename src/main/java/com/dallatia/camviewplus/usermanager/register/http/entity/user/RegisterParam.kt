/*
 * Registration request body that Gson serializes with snake_case keys, so terminalName and
 * terminalInfo are sent as terminal_name and terminal_info while the other properties keep their
 * own names.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class RegisterParam(
    @SerializedName("email") val email: String,
    @SerializedName("pwd") val pwd: String,
    @SerializedName("code") val code: String,
    @SerializedName("terminal_name") val terminalName: String,
    @SerializedName("terminal_info") val terminalInfo: String,
)
