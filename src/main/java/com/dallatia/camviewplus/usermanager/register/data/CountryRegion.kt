/*
 * Country or region read by Gson from JSON keys Name and ISO2.
 */
package com.dallatia.camviewplus.usermanager.register.data

import com.google.gson.annotations.SerializedName

data class CountryRegion(
    @SerializedName("Name") val name: String,
    @SerializedName("ISO2") val ISO2: String
) {
    /**
     * Camel-case accessor for ISO2.
     */
    val iso2: String get() = ISO2
}
