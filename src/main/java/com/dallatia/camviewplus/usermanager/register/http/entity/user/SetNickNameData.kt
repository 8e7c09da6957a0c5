/*
 * Response that Gson maps from JSON, keeping only the ret string from the reply.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetNickNameData(
    @SerializedName("ret") val ret: String,
)
