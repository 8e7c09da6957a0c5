/*
 * Binds each DeviceOptionName to an item_set_device_name row, showing its string resource as the
 * name, its icon resource as the type image, and a checked or unchecked checkbox chosen from its
 * selected flag.
 */
package com.module.remotesetting.init.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.client.golmarview.R
import device.model.DeviceOptionName

class DeviceNameAdapter(data: MutableList<DeviceOptionName>? = null) :
    BaseQuickAdapter<DeviceOptionName, BaseViewHolder>(R.layout.item_set_device_name, data) {

    override fun convert(holder: BaseViewHolder, item: DeviceOptionName) {
        holder.setText(R.id.tv_name, item.stringRes)
        holder.setImageResource(R.id.iv_type, item.iconRes)
        holder.setImageResource(
            R.id.iv_select,
            if (item.selected) com.obrora.uikit.R.drawable.ic_checkbox_selected
            else com.obrora.uikit.R.drawable.ic_checkbox_unselected
        )
    }
}
