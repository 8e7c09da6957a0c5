/*
 * A level-0 group header holding ChildNode entries as expandable children, reporting the title
 * item type so the adapter draws it as an outer row.
 */
package com.dallatia.camviewplus.usermanager.register.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class TitleNode(val title: String) : AbstractExpandableItem<ChildNode>(), MultiItemEntity {
    override fun getLevel(): Int {
        return 0
    }

    override fun getItemType(): Int {
        return TYPE_AUTH_TITLE
    }
}
