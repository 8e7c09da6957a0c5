/*
 * Innermost Gson model: a plain JSON string array read from the key "items".
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ListStringType(
    @SerializedName("items") val items: List<String>
)
