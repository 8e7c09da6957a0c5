/*
 * Gson-mapped response that carries only a ret string; other fields in the reply are dropped.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTerminalNameData(
    @SerializedName("ret") val ret: String,
)
