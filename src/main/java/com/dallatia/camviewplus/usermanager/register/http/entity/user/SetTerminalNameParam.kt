/*
 * Request body that pairs a terminal_no value with the name Gson writes beside it.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTerminalNameParam(
    @SerializedName("terminal_no") val terminalNo: String,
    @SerializedName("name") val name: String,
)
