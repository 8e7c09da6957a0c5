/*
 * Binds each PageBean in a RecyclerView list to its row layout through data binding. getItemView
 * inflates the row with DataBindingUtil and stores the binding as a tag on the row's root view,
 * and the holder reads that tag back. convert then builds a view model for the item, gives it the
 * click listener passed at construction, and flushes the binding. A layout without data binding
 * falls back to the base adapter's own inflation.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutItemClickListener;
import com.dallatia.camviewplus.about.AboutItemViewModel;
import com.dallatia.camviewplus.model.PageBean;

import java.util.List;

public class AboutRecycViewAdapter extends BaseQuickAdapter<PageBean, AboutRecycViewAdapter.AboutItemViewHolder> {
    /**
     * Handed to every item view model, so clicks from all rows reach this one listener.
     */
    private AboutItemClickListener mAboutItemInterface;

    private Context mContext;
    private List<String> mLabels;
    private RecyclerView mRecyclerView;

    public AboutRecycViewAdapter(int layoutResId, @Nullable List<PageBean> data, AboutItemClickListener aboutItemInterface) {
        super(layoutResId, data);
        this.mAboutItemInterface = aboutItemInterface;
    }

    @Override
    protected void convert(AboutItemViewHolder helper, PageBean item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model is made on every bind, so a recycled row never keeps the previous
        // item's data.
        AboutItemViewModel viewModel =  new AboutItemViewModel();
        viewModel.setAboutItemInterface(mAboutItemInterface);
        viewModel.setItemData(item);
        binding.setVariable(31, viewModel);
        // Applies the bound values now, so the row shows the new item before it is drawn rather
        // than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null means the layout is not a data-binding layout; the row is then inflated normally,
        // and getBinding returns null for it.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AboutItemViewHolder extends BaseViewHolder {

        public AboutItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
