/*
 * Response that Gson maps from JSON; only the ret string is read, and any other keys in the reply
 * are skipped.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class PwdUnlockData(
    @SerializedName("ret") val ret: String,
)
