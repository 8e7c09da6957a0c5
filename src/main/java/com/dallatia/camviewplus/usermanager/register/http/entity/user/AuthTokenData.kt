/*
 * Gson maps a reply holding only a ret string into this class.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class AuthTokenData(
    @SerializedName("ret")
    val ret: String
)
