/*
 * Renders a two-level list of TitleNode headers and ChildNode device entries. Item type 16 maps to
 * the title layout and 17 to the child layout, so each entity's item type must return one of these
 * for convert to get a matching view. Child rows report icon clicks and name long-clicks through
 * the adapter's child listeners.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.entity.ChildNode
import com.dallatia.camviewplus.usermanager.register.entity.TitleNode

class AuthenticationAdapter @JvmOverloads constructor(data: MutableList<MultiItemEntity>? = null) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(16, R.layout.item_node_title)
        addItemType(17, R.layout.item_node_child)
    }

    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        when (entity) {
            is TitleNode -> {
                helper.setText(R.id.item_node_title, entity.title)
            }

            is ChildNode -> {
                val iconIv = helper.getView<ImageView>(R.id.item_icon)
                // Set first for every child, then overwritten with the suffix for the local
                // device.
                helper.setText(R.id.item_device_name, entity.title)
                // The local device's icon is hidden, so its registered icon click has no visible
                // target.
                if (entity.localDevice) {
                    helper.setText(R.id.item_device_name, entity.title + " (This Device)")
                    iconIv.visibility = View.GONE
                } else {
                    iconIv.visibility = View.VISIBLE
                }
                helper.addOnClickListener(R.id.item_icon)
                helper.addOnLongClickListener(R.id.item_device_name)
            }
        }
    }
}
