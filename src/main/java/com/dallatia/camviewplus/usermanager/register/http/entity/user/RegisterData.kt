/*
 * Registration reply mapped by Gson, holding ret plus the uid and terminal_uuid values.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class RegisterData(
    @SerializedName("ret") val ret: String,
    @SerializedName("uid") val uid: String?,
    @SerializedName("terminal_uuid") val terminalUuid: String?,
)
