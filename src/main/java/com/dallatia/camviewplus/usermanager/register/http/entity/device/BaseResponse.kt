/*
 * Generic reply envelope holding result, reason and error code strings plus a payload of type T,
 * mapped by Gson.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("result")
    val result: String,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("error_code")
    val errorCode: String,
    @SerializedName("data")
    val data: T
)
