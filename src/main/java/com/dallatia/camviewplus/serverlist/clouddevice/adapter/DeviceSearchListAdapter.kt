/*
 * Binds DeviceSearchInfo items into rows of a layout chosen by the caller. That layout needs views
 * tv_wifi_name, iv_device and iv_bluetooth, and each row shows the item's ssid and its resId
 * image.
 */
package com.dallatia.camviewplus.serverlist.clouddevice.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import device.model.BleDeviceSearch
import device.model.DeviceSearchInfo

class DeviceSearchListAdapter(@LayoutRes layoutResId: Int, data: MutableList<DeviceSearchInfo>? = null) :
    BaseQuickAdapter<DeviceSearchInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: DeviceSearchInfo) {
        holder.setText(R.id.tv_wifi_name, item.ssid)
        holder.setImageResource(R.id.iv_device, item.resId)
        // BleDeviceSearch items take this branch, and every other DeviceSearchInfo subtype takes
        // the setGone branch.
        if (item is BleDeviceSearch) {
            //蓝牙添加设备
            holder.setVisible(R.id.iv_bluetooth, false)
        } else {
            holder.setGone(R.id.iv_bluetooth, true)
        }
    }
}
