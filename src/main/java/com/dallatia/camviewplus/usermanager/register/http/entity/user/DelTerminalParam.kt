/*
 * Gson request body that identifies the terminal to remove by terminal_no alone.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelTerminalParam(
    @SerializedName("terminal_no")
    val terminalNo: String
)
