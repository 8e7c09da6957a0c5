/*
 * Multi-type quick adapter in which an entity's item type (0, 1 or 2) picks one of the three
 * layouts given to the constructor. Rows are inflated through data binding when the layout
 * supports it. On each bind the item is set as BR.data and the bindings run at once. Then that
 * level's header and check-box ids are registered as child-click views, so the screen's item-child
 * click listener handles expanding and checking.
 */
package com.dallatia.camviewplus.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * The three-level list of the alarm-type (push) settings: level 0 and level 1 rows expand and
 * collapse their children, every level has a check box. Each row's layout gets its item as
 * "data"; the headers and check boxes are reported as item-child clicks.
 */
public class AlarmTypeSettingExpandableAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    /**
     * Entities must return one of these from getItemType; any other value has no layout
     * registered.
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;

    public AlarmTypeSettingExpandableAdapter(@LayoutRes int level0Layout, @LayoutRes int level1Layout, @LayoutRes int level2Layout, List<T> data) {
        super(data);
        addItemType(LEVEL_0, level0Layout);
        addItemType(LEVEL_1, level1Layout);
        addItemType(LEVEL_2, level2Layout);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // A layout without a data-binding root gives null here and falls back to plain inflation.
        // Such a row is shown without its item bound.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setVariable(BR.data, item);
            // Applies the new item immediately, so a recycled row does not briefly show the item
            // it held before.
            binding.executePendingBindings();
        }
        // Level 2 rows are leaves: only their check box is clickable.
        switch (helper.getItemViewType()) {
            case LEVEL_0:
                addClickIfPresent(helper, R.id.cl_level0_parent);
                addClickIfPresent(helper, R.id.cb_level0_check);
                break;
            case LEVEL_1:
                addClickIfPresent(helper, R.id.cl_level1_parent);
                addClickIfPresent(helper, R.id.cb_level1_check);
                break;
            case LEVEL_2:
                addClickIfPresent(helper, R.id.cb_level2_check);
                break;
            default:
                break;
        }
    }

    /**
     * Registering only views that exist lets a level's layout leave out its header or check box
     * without failing.
     */
    private static void addClickIfPresent(BaseViewHolder helper, int viewId) {
        if (helper.itemView.findViewById(viewId) != null) {
            helper.addOnClickListener(viewId);
        }
    }
}
