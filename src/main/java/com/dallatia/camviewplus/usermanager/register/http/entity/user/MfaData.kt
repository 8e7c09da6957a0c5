/*
 * Gson reply model holding only the ret field, with the same shape as the other reply classes.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class MfaData(
    @SerializedName("ret")
    val ret: String
)
