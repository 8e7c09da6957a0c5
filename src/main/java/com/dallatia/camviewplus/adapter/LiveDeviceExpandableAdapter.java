/*
 * Builds the Live page's device-and-channel list from two data-bound row layouts, chosen by each
 * item's type. Every row gets its item as the view model. Device rows also get their
 * notification-setting item, and their arrow is registered as a child click, so the page's
 * item-child listener receives it.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;

import java.util.List;

/**
 * Two-level list of devices and channels of the Live page, the same pattern as the playback and
 * notification device lists with the live rows; a device row's arrow is a child click.
 */
public class LiveDeviceExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	public LiveDeviceExpandableAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(LiveDeviceItem.TYPE_DEVICE, R.layout.live_device_item);
		addItemType(LiveDeviceItem.TYPE_CHANNEL, R.layout.live_channel_item);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
		// Returns the binding already attached to a recycled row, or creates one the first time.
		ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
		binding.setVariable(BR.viewModel, item);
		if (item instanceof LiveDeviceItem) {
			// Only device rows have a notification-setting variable. Channel rows are bound to the
			// item alone.
			binding.setVariable(BR.nfSettingVM, ((LiveDeviceItem) item).getNotificationSettingItem());
			// The arrow click goes to the page's item-child click listener, not to the row click.
			helper.addOnClickListener(R.id.rl_dev_arrow);
		}
		// Applied at once, so a recycled row shows the new item in the same frame.
		binding.executePendingBindings();
	}
}
