/*
 * Shows a two-level option list from two caller-supplied layouts, selected by item type 0 or 1.
 * Each row is data-bound with its item as the layout's "data" variable. Clicks on the group-row
 * container reach the page's item-child listener.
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

import java.util.List;

/**
 * Two-level expandable option list: group rows (item type 0) and their option rows (item type
 * 1), each bound to its item through the layout's data variable. A click on a group row goes to
 * the item-child listener.
 */
public class RemoteSettingExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * The item types that items must report to select the group layout (LEVEL_0) or the option
     * layout (LEVEL_1).
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;

    public RemoteSettingExpandableAdapter(int level0LayoutResId, int level1LayoutResId, List<? extends MultiItemEntity> data) {
        // The given list is cast, not copied, so the adapter works on the caller's list.
        super((List<MultiItemEntity>) data);
        addItemType(LEVEL_0, level0LayoutResId);
        addItemType(LEVEL_1, level1LayoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Reuses the binding of a recycled row, or creates it on first use.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            // A row whose layout has no binding is left as inflated.
            return;
        }
        binding.setVariable(BR.data, item);
        // Registered on every row. The group layout's container is the one that carries this id.
        helper.addOnClickListener(R.id.cl_level0_parent);
        binding.executePendingBindings();
    }
}
