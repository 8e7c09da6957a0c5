/*
 * Shows a two-level list of device and channel rows for group editing, with each type mapped to
 * its own layout. convert binds the entity itself as a layout variable and registers clicks on the
 * device icon for the child-click listener.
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

public class EditGroupExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each entity's getItemType must return one of these two values, or its row has no registered
     * layout.
     */
    public static final int ITEM_TYPE_DEVICE = 0x10;
    public static final int ITEM_TYPE_CHANNEL = 0x11;

    public EditGroupExpandableAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(ITEM_TYPE_DEVICE, R.layout.group_device_item);
        addItemType(ITEM_TYPE_CHANNEL, R.layout.group_channel_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        // DataBindingUtil.bind returns the binding already attached to the row view, or creates
        // one if there is none.
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        binding.setVariable(30, item);
        holder.addOnClickListener(R.id.iv_dev);
        binding.executePendingBindings();
    }
}
