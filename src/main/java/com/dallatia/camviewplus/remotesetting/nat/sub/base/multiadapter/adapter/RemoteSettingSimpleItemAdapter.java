/*
 * Binds each row through data binding. The layout is picked by the item's type, and convert hands
 * the item itself to that layout as its "viewmodel" variable, so the layout reads the item's
 * fields directly. Only the three row types registered below can be shown.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * A plain list of sub-page rows (title, value and an arrow), e.g. the port services of the port
 * page, with the page's own port boxes and switches under them; a row opens its details, the click
 * is the caller's.
 */
public class RemoteSettingSimpleItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public RemoteSettingSimpleItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each id must equal the value some item's getItemType returns, or that item has no layout
        // here.
        addItemType(R.id.remote_setting_sub_item, R.layout.layout_remote_item_sub_setting);
        addItemType(R.id.remote_setting_edit_tips_item, R.layout.layout_remote_item_edit_tips);
        addItemType(R.id.remote_setting_switch_item, R.layout.layout_remote_item_switch);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        // A null binding leaves the row as it was inflated.
        if (binding != null) {
            binding.setVariable(BR.viewmodel, item);
            // Applies the new item at once rather than on the next frame, so a recycled row never
            // shows the previous item's values.
            binding.executePendingBindings();
        }
    }
}
