/*
 * Gson request body naming a terminal by terminal_no and giving it a new name.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangeTerminalNameParam(
    @SerializedName("terminal_no")
    val terminalNo: String,

    @SerializedName("name")
    val name: String
)
