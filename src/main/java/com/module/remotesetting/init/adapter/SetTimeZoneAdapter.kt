/*
 * Binds each TimeZoneItem to a row that shows the city name and time zone text taken from its
 * timeZoneInfo.
 */
package com.module.remotesetting.init.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.client.golmarview.R
import device.model.TimeZoneItem

class SetTimeZoneAdapter(
    data: MutableList<TimeZoneItem>? = null,
) : BaseQuickAdapter<TimeZoneItem, BaseViewHolder>(R.layout.item_init_device_time_zone, data) {
    override fun convert(holder: BaseViewHolder, item: TimeZoneItem) {
        holder.setText(R.id.city_name_tv, item.timeZoneInfo.cityName)
        holder.setText(R.id.time_zone_tv, item.timeZoneInfo.timeZone)
        // The selected item gets themeItemStart on both text views and every other item gets
        // textDetail, so changing selected flags and rebinding moves the highlight.
        val colorId = if (item.selected) R.color.themeItemStart else R.color.textDetail
        holder.setTextColor(R.id.city_name_tv, ContextCompat.getColor(mContext, colorId))
        holder.setTextColor(R.id.time_zone_tv, ContextCompat.getColor(mContext, colorId))
    }
}
