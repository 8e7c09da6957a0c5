/*
 * Gson reply model holding only the ret field of a forgotten-password response.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ForgetPwdData(
    @SerializedName("ret")
    val ret: String
)
