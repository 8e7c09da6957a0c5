/*
 * Gson reply model holding only the ret field of a terminal removal response.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelTerminalData(
    @SerializedName("ret")
    val ret: String
)
