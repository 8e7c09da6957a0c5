/*
 * Gson-mapped response in which ret sits beside a nested usr_info object that is decoded into
 * UserInfo.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.user

import com.google.gson.annotations.SerializedName

data class UserInfoData(
    @SerializedName("ret") val ret: String,
    @SerializedName("usr_info") val usrInfo: UserInfo,
) {
    /**
     * Nested object read from usr_info, holding the email, the name and the mfa flag as a boolean.
     */
    data class UserInfo(
        @SerializedName("email") val email: String,
        @SerializedName("name") val name: String,
        @SerializedName("mfa") val mfa: Boolean,
    )
}
