/*
 * Request body naming one P2P device by its ID, with an optional key.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class DelP2PDevParam(
    @SerializedName("p2p_id")
    val p2pId: String,
    @SerializedName("key")
    val key: String?
)
