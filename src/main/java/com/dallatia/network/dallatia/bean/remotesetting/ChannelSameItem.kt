/*
 * Gson model pairing the datasame_items and datasame_channels JSON fields, each parsed as a nested
 * string list.
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ChannelSameItem(
    @SerializedName("datasame_items") val dataSameItems: ArrayItemType,
    @SerializedName("datasame_channels") val dataSameChannels: ArrayItemType
)
