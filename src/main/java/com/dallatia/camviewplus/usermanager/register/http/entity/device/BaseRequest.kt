/*
 * Generic envelope pairing a version string with a typed payload, keyed by property names.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

data class BaseRequest<T>(
    val version: String,
    val data: T
)
