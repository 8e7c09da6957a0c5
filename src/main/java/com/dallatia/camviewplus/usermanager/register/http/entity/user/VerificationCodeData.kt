/*
 * Gson fills this from a JSON reply, mapping retry_after_secs to the nullable retryAfterSecs.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

public data class VerificationCodeData(
    @SerializedName("ret")
    val ret: String,

    @SerializedName("retry_after_secs")
    val retryAfterSecs: Int?
)
