/*
 * Gson reply model for a terminal list, holding a ret field plus one TerminalData entry per
 * terminal in the data array.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class GetTerminalListData(
    @SerializedName("ret")
    val ret: String,

    @SerializedName("data")
    val data: List<TerminalData>
){
    /**
     * Maps snake_case JSON keys onto camelCase fields; authTime is kept as a raw string, and
     * nothing here parses it into a time.
     */
    data class TerminalData(
        @SerializedName("terminal_no")
        val terminalNo: String,

        @SerializedName("auth_time")
        val authTime: String,

        @SerializedName("trusted")
        val trusted: Boolean,

        @SerializedName("local_device")
        val localDevice: Boolean,

        @SerializedName("terminal_name")
        val terminalName: String
    )
}
