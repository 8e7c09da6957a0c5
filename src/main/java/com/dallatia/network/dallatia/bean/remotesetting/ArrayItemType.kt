/*
 * Gson model whose JSON is {"items":{"items":[strings]}}, nesting ListStringType under "items".
 */
package com.dallatia.network.dallatia.bean.remotesetting

import com.google.gson.annotations.SerializedName

data class ArrayItemType(
    @SerializedName("items") val items: ListStringType
)
