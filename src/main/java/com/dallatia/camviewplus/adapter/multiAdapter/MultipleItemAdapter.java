/*
 * Builds lists of data-bound rows of several kinds, using each item's type as both the key and the
 * layout resource. Every row is inflated through data binding. On bind it receives the item as
 * "data" and the screen's view model, shared by all rows, as "viewModel". Rows whose layout is not
 * a binding layout are inflated plainly and then left unbound.
 */
package com.dallatia.camviewplus.adapter.multiAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;

import java.util.List;

/**
 * A list of data-bound rows of several kinds: each item's type is the layout of its row; the row
 * gets the item as "data" and the screen's view model as "viewModel" where the layout has it.
 */
public class MultipleItemAdapter<VM> extends BaseMultiItemQuickAdapter<MultiAdapterItem, BaseViewHolder> {

    /**
     * The same view model is given to every row. The adapter does not change it.
     */
    private final VM mViewModel;

    public MultipleItemAdapter(List<MultiAdapterItem> data, VM viewModel) {
        super(data);
        mViewModel = viewModel;
    }

    /** An adapter for the given row layouts (each is also its item type). */
    public MultipleItemAdapter(@LayoutRes int layout1, @LayoutRes int layout2, @LayoutRes int layout3, @LayoutRes int layout4,
                               List<MultiAdapterItem> data, VM viewModel) {
        this(data, viewModel);
        // Each layout is registered under its own id, which is why items report their layout as
        // their type.
        addItemType(layout1, layout1);
        addItemType(layout2, layout2);
        addItemType(layout3, layout3);
        addItemType(layout4, layout4);
    }

    @Override
    public void addItemType(int type, @LayoutRes int layoutResId) {
        super.addItemType(type, layoutResId);
    }

    @Override
    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        // Inflation goes through data binding, so convert can find the binding attached to the
        // row's root later.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        return binding == null ? super.getItemView(layoutResId, parent) : binding.getRoot();
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiAdapterItem item) {
        // Finds the binding created in getItemView. Null for plainly inflated rows.
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding == null) {
            return;
        }
        binding.setVariable(BR.data, item);
        // Layouts without a viewModel variable simply ignore it.
        binding.setVariable(BR.viewModel, mViewModel);
        binding.executePendingBindings();
    }
}
