/*
 * Request body that Gson serializes as a JSON object with the keys mfa and code.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class MfaParam(
    @SerializedName("mfa") val mfa: Boolean,
    @SerializedName("code") val code: String,
)
