/*
 * Binds each SelectDeviceTypeItem into an item_select_devicetype row, with an image from srcId,
 * text from strId and a background set per item.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import device.model.SelectDeviceTypeItem

class SelectDeviceTypeAdapter(data: MutableList<SelectDeviceTypeItem>? = null) : BaseQuickAdapter<SelectDeviceTypeItem, BaseViewHolder>(R.layout.item_select_devicetype, data) {

    override fun convert(holder: BaseViewHolder, item: SelectDeviceTypeItem) {
        holder.setImageResource(R.id.iv_device_type, item.srcId)
        holder.setText(R.id.tv_device_type, item.strId)
        // The background is taken from the item on each bind, so rows can differ in background.
        holder.setBackgroundRes(R.id.select_device_type_layout, item.backGround)
    }
}
