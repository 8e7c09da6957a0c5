/*
 * Gson reply model that keeps only the ret field of a terminal rename response.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ChangeTerminalNameData(
    @SerializedName("ret")
    val ret: String
)
