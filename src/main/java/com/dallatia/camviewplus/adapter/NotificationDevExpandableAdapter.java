/*
 * Shows a two-level list of devices and their channels, choosing each row's layout from the
 * entity's item type. convert binds the entity itself to variable 30 of the inflated layout and
 * forwards clicks on rl_dev_arrow to the adapter's item-child click listener.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

public class NotificationDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * Entities must return 0x0010 (16) or 0x0011 (17) from getItemType to get these layouts.
	 */
	public static final int DEVICE_ITEM_TYPE = 0x0010;
	public static final int CHANNEL_ITEM_TYPE = 0x0011;

	public NotificationDevExpandableAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(DEVICE_ITEM_TYPE, R.layout.notification_device_item);
		addItemType(CHANNEL_ITEM_TYPE, R.layout.notification_channel_item);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
		// For a recycled view, bind returns the binding already attached to it.
		ViewDataBinding binding  = DataBindingUtil.bind(helper.itemView);
		binding.setVariable(30, item);
		helper.addOnClickListener(R.id.rl_dev_arrow);
		binding.executePendingBindings();
	}
}
