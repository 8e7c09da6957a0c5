/*
 * Gson holder for a list of string lists, e.g. {"items":[{"items":["a","b"]}]}.
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class DataSameRange(
    @SerializedName("items") val items: List<ListStringType>
)
