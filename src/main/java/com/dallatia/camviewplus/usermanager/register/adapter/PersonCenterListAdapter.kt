/*
 * Shows profile menu names as text rows. When the device is not a phone, it strips each row's text
 * icons and highlights the account-settings row.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.databinding.PersonCenterListBinding

/**
 * @param data          Names of profile list
 * @param isPhone       Whether the device is a phone
 */
class PersonCenterListAdapter(
    @LayoutRes layoutResId: Int, data: List<String>? = null, isPhone: Boolean
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    
    /**
     * Read on each bind, so a change only affects rows bound afterwards.
     */
    var isPhoneDevice = isPhone
        get() = field

    override
    fun convert(holder: BaseViewHolder, item: String) {
        //        View binding of the item
        val binding = PersonCenterListBinding.bind(holder.itemView)
        holder.setText(R.id.item_tv, item)

        //        Modify display on non-phone devices
        if (!isPhoneDevice) {
            // Removes the text icons on non-phone devices.
            binding.itemTv.setCompoundDrawables(null, null, null, null)
            val account_setting =
                holder.itemView.context.getString(R.string.account_setting_title)

            // Matches by shown text, so the row is found only while its label equals the localized
            // title exactly.
            if (item.contentEquals(account_setting)) {
                holder.itemView.background =
                    holder.itemView.context.getDrawable(R.color.dialog_btn_color)
            }
        }
    }
}
