/*
 * Wraps a ret string and a nullable list of P2PDev entries read from JSON.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class GetP2PDevListData(
    @SerializedName("ret")
    val ret: String,
    @SerializedName("data")
    val data: List<P2PDev>?
)
