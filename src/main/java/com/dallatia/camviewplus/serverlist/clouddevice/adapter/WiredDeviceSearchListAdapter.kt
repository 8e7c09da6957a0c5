/*
 * Binds WiredDeviceSearch items into rows of a layout chosen by the caller, which needs views
 * tv_dev_type and iv_device. Each row shows the item's searchName and resId image, and no
 * Bluetooth icon view is bound.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import device.model.WiredDeviceSearch

class WiredDeviceSearchListAdapter(@LayoutRes layoutResId: Int, data: MutableList<WiredDeviceSearch>? = null) :
    BaseQuickAdapter<WiredDeviceSearch, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WiredDeviceSearch) {
        holder.setText(R.id.tv_dev_type, item.searchName)
        holder.setImageResource(R.id.iv_device, item.resId)
    }
}
