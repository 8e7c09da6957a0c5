/*
 * Lists CountryRegion entries in the given layout, showing each region's name in the country text
 * view.
 */
package com.dallatia.camviewplus.usermanager.register.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dallatia.camviewplus.R
import com.dallatia.camviewplus.usermanager.register.data.CountryRegion

class CountryPhoneListAdapter(
	@LayoutRes layoutResId: Int, data: List<CountryRegion>? = null
) : BaseQuickAdapter<CountryRegion, BaseViewHolder>(layoutResId, data) {
	
	/**
	 * Only the name is bound; this adapter wires no click handling of its own.
	 */
	override fun convert(holder: BaseViewHolder, item: CountryRegion) {
		holder.setText(R.id.country, item.name)
	}
}
