/*
 * Gson writes these two strings as JSON under the keys email and usage.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

public data class VerificationCodeParam(
        @SerializedName("email")
        val email: String,

        @SerializedName("usage")
        val usage: String,
)
