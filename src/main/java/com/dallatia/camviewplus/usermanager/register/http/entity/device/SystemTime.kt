/*
 * Gson model that carries the device's "date_time" as one Int.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class SystemTime(
    @SerializedName("date_time")
    val dateTime: Int
)
