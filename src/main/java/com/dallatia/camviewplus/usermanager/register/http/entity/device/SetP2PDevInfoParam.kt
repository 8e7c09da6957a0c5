/*
 * Gson request body that pairs a "p2p_id" with nested P2PDevInfo and adds "key" and "old_key",
 * both nullable, so either may be null.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class SetP2PDevInfoParam(
    @SerializedName("p2p_id")
    val p2pId: String,
    @SerializedName("info")
    val info: P2PDevInfo,
    @SerializedName("key")
    val key: String?,
    @SerializedName("old_key")
    val oldKey: String?
)
