/*
 * Gson-mapped record of cloud connection settings: host, a port carried as a string, customer and
 * user identifiers, and two boolean flags, each bound to a snake_case JSON key.
 */
package poe.protocol

import com.google.gson.annotations.SerializedName

data class PoeCloudInfo(
    @field:SerializedName("cloud_host")
    val cloudHost: String,

    @field:SerializedName("cloud_port")
    val cloudPort: String,

    @field:SerializedName("customer_id")
    val customerId: String,

    @field:SerializedName("user_did")
    val userDid: String,

    @field:SerializedName("user_uid")
    val userUid: String,

    @field:SerializedName("offline_add")
    val offlineAdd: Boolean,

    @field:SerializedName("is_mechanical")
    val isMechanical: Boolean
)
