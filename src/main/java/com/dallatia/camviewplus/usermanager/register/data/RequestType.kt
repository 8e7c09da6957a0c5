/*
 * A closed set of request results, each case carrying its own payload, so a `when` over a
 * RequestType can cover every case.
 */
package com.dallatia.camviewplus.usermanager.register.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode

sealed class RequestType {
    data class TowFactor(val countDown: Float) : RequestType()

    object SetMfa : RequestType()

    data class GetMfa(val mfa: Boolean) : RequestType()

    /**
     * Holds a flat mix of title and child entities for a multi-type list adapter.
     */
    data class GetTerminals(val list: List<MultiItemEntity>) : RequestType()

    data class SetTerminalTrust(val childNode: ChildNode) : RequestType()

    data class DeleteTerminal(val childNode: ChildNode) : RequestType()
}
