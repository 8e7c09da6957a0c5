/*
 * Gson request body for account deletion, sending an email together with a code.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class DelAccountParam(
    @SerializedName("email")
    val email: String,

    @SerializedName("code")
    val code: String
)
