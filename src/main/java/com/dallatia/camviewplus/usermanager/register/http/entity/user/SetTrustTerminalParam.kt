/*
 * Request body holding a terminal_no string and a trust flag that Gson writes as a JSON boolean.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTrustTerminalParam(
    @SerializedName("terminal_no") val terminalNo: String,
    @SerializedName("trust") val trust: Boolean,
)
