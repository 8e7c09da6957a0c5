/*
 * A device row in the expandable list whose item type marks it for the adapter's child layout.
 */
package com.dallatia.camviewplus.usermanager.register.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChildNode(var title: String, val localDevice: Boolean, var trusted: Boolean, val terminalNo: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return TYPE_AUTH_CHILD
    }
}
