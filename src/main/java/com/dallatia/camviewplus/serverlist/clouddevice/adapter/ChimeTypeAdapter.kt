/*
 * Binds each ChimeTypeItem into an item_chime_type row, putting its title and description into two
 * text views.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import device.model.ChimeTypeItem

class ChimeTypeAdapter(data: MutableList<ChimeTypeItem>? = null) : BaseQuickAdapter<ChimeTypeItem, BaseViewHolder>(R.layout.item_chime_type, data) {

    override fun convert(holder: BaseViewHolder, item: ChimeTypeItem) {
        holder.setText(R.id.tv_chime_type, item.title)
        holder.setText(R.id.tv_chime_desc, item.desc)
        // The background is read from the item on each bind, so updating backGround and rebinding
        // restyles the row.
        holder.setBackgroundRes(R.id.select_chime_type_layout, item.backGround)
    }
}
