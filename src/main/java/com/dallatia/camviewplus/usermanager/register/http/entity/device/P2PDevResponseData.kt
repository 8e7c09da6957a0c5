/*
 * Gson model of a reply whose only field, "ret", is kept as text.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class P2PDevResponseData(
    @SerializedName("ret")
    val ret: String
)
