/*
 * Shows record types as header rows with child rows beneath them, with the layout picked by each
 * entity's item type. convert binds the entity to variable 31 of the inflated layout. It registers
 * the same five clickable ids on header and child rows alike, so the item-child click listener
 * must tell them apart by view id.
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

public class PlaybackRecordTypeExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * Entities must return 0x0010 (16) for a header or 0x0011 (17) for a child.
	 */
	public static final int HEADER_ITEM_TYPE = 0x0010;
	public static final int CHILD_ITEM_TYPE = 0x0011;

	public PlaybackRecordTypeExpandableAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(HEADER_ITEM_TYPE, R.layout.layout_record_type_item_header);
		addItemType(CHILD_ITEM_TYPE, R.layout.layout_record_type_item);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
		ViewDataBinding binding  = DataBindingUtil.bind(helper.itemView);
		// Variable id 31 here, where the device adapters use 30.
		binding.setVariable(31, item);
		helper.addOnClickListener(R.id.tv_setting_header_item_label);
		helper.addOnClickListener(R.id.tv_setting_item_label);
		helper.addOnClickListener(R.id.cb_all_select);
		helper.addOnClickListener(R.id.cb_select);
		helper.addOnClickListener(R.id.iv_item_expand_image);
		binding.executePendingBindings();
	}

	/**
	 * The attach and detach hooks both defer entirely to the base adapter.
	 */
	@Override
	public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
		super.onViewAttachedToWindow(holder);
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
	}

}
