/*
 * Request body whose single name property Gson writes under the JSON key name.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class SetNickNameParam(
    @SerializedName("name") val name: String,
)
