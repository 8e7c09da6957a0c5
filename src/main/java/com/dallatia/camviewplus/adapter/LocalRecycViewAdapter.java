/*
 * Builds the Local Setting list from two row types. Type 0 rows are set by hand and report taps as
 * a child click. Type 1 rows are data-bound to their model, which drives their switch. getItemView
 * inflates every row through data binding and keeps the binding in the view's tag, where convert
 * reads it back for type 1 rows.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.LocalItemModel;

import java.util.List;

/**
 * The Local Setting rows: type 0 opens a screen (its tap reaches the page as a child click on the
 * row), type 1 carries a switch bound to the row's model.
 */
public class LocalRecycViewAdapter extends BaseMultiItemQuickAdapter<LocalItemModel, BaseViewHolder> {

    public LocalRecycViewAdapter(List<LocalItemModel> data) {
        super(data);
        addItemType(0, R.layout.item_local);
        addItemType(1, R.layout.item_local_type2);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalItemModel item) {
        // The type number also picks the layout registered in the constructor, so the switch
        // layout always meets the binding path.
        if (item.getItemType() == 1) {
            // The binding was stored in the tag by getItemView when the row was inflated.
            ViewDataBinding binding = (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            binding.setVariable(BR.model, item);
            binding.executePendingBindings();
        } else {
            // Plain rows take only the title text. The tap goes to the page's item-child listener.
            helper.setText(R.id.title_text, item.getTitle().get());
            helper.addOnClickListener(R.id.item_layout);
        }
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // A layout that is not a data-binding layout yields null and falls back to plain
        // inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
