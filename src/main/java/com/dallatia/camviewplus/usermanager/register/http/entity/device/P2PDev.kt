/*
 * Describes one P2P device by its ID, a P2PDevInfo object and an optional key.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

/**
 * Shared by AddP2PDevParam and GetP2PDevListData.
 */
data class P2PDev(
    @SerializedName("p2p_id")
    val p2pId: String,
    @SerializedName("info")
    val info: P2PDevInfo,
    @SerializedName("key")
    val key: String?
)
