/*
 * Gson holder for a JSON array of ChannelSameItem objects under the key "items".
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ChannelSameItems(
    @SerializedName("items") val items: List<ChannelSameItem>
)
