/*
 * Lists PTZ preset points, binding each row to one PresetItemViewModel shared across the adapter
 * and to the row's own PtzPresetPointModel. getItemView inflates each row through DataBindingUtil
 * and tags the root view with its binding, which PresetViewHolder.getBinding reads back in
 * convert.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetCallback;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

import java.util.List;

public class PtzPresetRecyclerAdapter extends BaseQuickAdapter<PtzPresetPointModel, PtzPresetRecyclerAdapter.PresetViewHolder> {

    /**
     * A single instance serves every row; row-specific data comes only from the item bound beside
     * it.
     */
    private PresetItemViewModel presetItemViewModel;

    public PtzPresetRecyclerAdapter(int layoutResId, Context context, List<PtzPresetPointModel> data, PresetCallback presetCallback) {
        super(layoutResId, data);
        this.presetItemViewModel = new PresetItemViewModel(context, this, presetCallback);
    }

    @Override
    protected void convert(PresetViewHolder helper, PtzPresetPointModel item) {
        ViewDataBinding binding = helper.getBinding();
        // Ids 31 and 16 take the shared view model and the preset item; executePendingBindings
        // applies them at once, so a recycled row shows the new preset before it is drawn.
        binding.setVariable(31, presetItemViewModel);
        binding.setVariable(16, item);
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data binding; the base adapter then inflates it
        // plainly, and getBinding returns null for that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class PresetViewHolder extends BaseViewHolder {

        public PresetViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
