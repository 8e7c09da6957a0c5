/*
 * Gson reply model holding only the ret field of an account deletion response.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelAccountData(
    @SerializedName("ret")
    val ret: String
)
