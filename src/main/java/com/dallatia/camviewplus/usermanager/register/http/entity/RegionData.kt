/*
 * Gson model for a JSON object holding a refresh time and five string lists.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity

import com.google.gson.annotations.SerializedName

/**
 * Each list property takes its JSON key unchanged as its name.
 */
data class RegionData(
    @SerializedName("refresh_time")
    val refreshTime: Int,
    @SerializedName("cs")
    val cs: List<String>,
    @SerializedName("zg")
    val zg: List<String>,
    @SerializedName("mz")
    val mz: List<String>,
    @SerializedName("oz")
    val oz: List<String>,
    @SerializedName("yz")
    val yz: List<String>
)
