/*
 * Lists CheckItem rows with one data-bound layout. Each bind gets the row's binding and sets the
 * item as a binding variable. It applies the binding at once, reports checkbox taps as child
 * clicks and attaches the given lifecycle owner so LiveData in the layout can update the row.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;

import java.util.List;


public class PolicyItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

    /**
     * This owner is given to every row binding.
     */
    private final LifecycleOwner lifecycleOwner;

    public PolicyItemAdapter(List<CheckItem> data, LifecycleOwner lifecycleOwner) {
        super(R.layout.layout_remote_item_check, data);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    protected void convert(@NonNull @io.reactivex.annotations.NonNull BaseViewHolder helper, CheckItem item) {
        // For a recycled row, bind returns the binding that already exists instead of creating a
        // new one.
        ViewDataBinding dataBinding = DataBindingUtil.bind(helper.itemView);
        // binding variable id of the item
        dataBinding.setVariable(31, item);
        // The binding is applied at once so a recycled row does not briefly show the previous
        // item.
        dataBinding.executePendingBindings();
        // Checkbox taps arrive through the adapter's child-click listener, not its row-click
        // listener.
        helper.addOnClickListener(R.id.cb_select);

        dataBinding.setLifecycleOwner(lifecycleOwner);
    }
}
