/*
 * Generic Gson envelope written as request, version and data keys, with version defaulting to 1.0
 * when not given.
 */
package poe.protocol

import com.google.gson.annotations.SerializedName

data class BleRequest<T>(
    @field:SerializedName("request")
    val path: String,

    @field:SerializedName("version")
    val version: String = "1.0",

    @field:SerializedName("data")
    val data: T
)
