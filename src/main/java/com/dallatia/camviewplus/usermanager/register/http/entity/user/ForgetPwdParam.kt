/*
 * Gson request body sending email, pwd and code, each under its own JSON key.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class ForgetPwdParam(
    @SerializedName("email")
    val email: String,

    @SerializedName("pwd")
    val pwd: String,

    @SerializedName("code")
    val code: String
)
