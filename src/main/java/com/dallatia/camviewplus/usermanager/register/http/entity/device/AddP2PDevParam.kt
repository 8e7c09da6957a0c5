/*
 * Request body wrapping P2PDev entries under the JSON key p2ps.
 */
package com.dallatia.camviewplus.usermanager.register.http.entity.device

import com.google.gson.annotations.SerializedName

data class AddP2PDevParam(
    @SerializedName("p2ps")
    val p2ps: List<P2PDev>
)
