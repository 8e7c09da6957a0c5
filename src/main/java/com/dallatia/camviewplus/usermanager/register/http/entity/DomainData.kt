/*
 * Holds IP addresses, a port and an optional domain with prefixes, read from JSON.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity

import com.google.gson.annotations.SerializedName

/**
 * Only domain and domainPrefixes are declared nullable.
 */
data class DomainData(
    @SerializedName("ip_list")
    val ipList: List<String>,
    @SerializedName("port")
    val port: Int,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("domain_prefixes")
    val domainPrefixes: List<String>?
)
