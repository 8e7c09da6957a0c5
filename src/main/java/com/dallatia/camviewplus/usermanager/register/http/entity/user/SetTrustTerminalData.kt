/*
 * Response that Gson maps from JSON, exposing just the ret string from the reply.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetTrustTerminalData(
    @SerializedName("ret") val ret: String,
)
