/*
 * Lists PTZ cruise entries, binding every row to one CruiseItemViewModel shared by the whole
 * adapter and to the row's own PtzCuriseModel. Because the view model is shared, its isOpenCruise
 * flag drives the start-button icon on every bound row at once. Each convert hangs a
 * property-changed callback on that flag and keeps it on the holder, so the holder's next bind can
 * detach it. getItemView stores the binding as a root-view tag that CruiseViewHolder.getBinding
 * returns.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.databinding.ItemPtzCuriseBinding;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

public class PtzCruiseRecyclerAdapter extends BaseQuickAdapter<PtzCuriseModel, PtzCruiseRecyclerAdapter.CruiseViewHolder> {

    /**
     * Built once with the context, this adapter and the callback, and bound into every row.
     */
    private CruiseItemViewModel cruiseItemViewModel;

    public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel> data, CruiseCallback cruiseCallback) {
        super(layoutResId, data);
        this.cruiseItemViewModel = new CruiseItemViewModel(context, this, cruiseCallback);
    }

    @Override
    protected void convert(CruiseViewHolder helper, PtzCuriseModel item) {
        ViewDataBinding binding = helper.getBinding();
        // Ids 31 and 16 take the shared view model and the row item. Both are set before
        // executePendingBindings, so the row is drawn with both in one pass.
        binding.setVariable(31, cruiseItemViewModel);
        binding.setVariable(16, item);
        binding.executePendingBindings();

        // The callback from this holder's previous bind is removed before a new one is added, so
        // a rebound holder keeps a single callback.
        if (helper.cruiseCallback != null) {
            cruiseItemViewModel.isOpenCruise.removeOnPropertyChangedCallback(helper.cruiseCallback);
        }
        // The callback captures this call's binding, so it repaints the row that the holder shows
        // after this bind.
        helper.cruiseCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ItemPtzCuriseBinding itemPtzCuriseBinding = (ItemPtzCuriseBinding) binding;
                // An open cruise shows ic_stopcruise and a closed one shows ic_stopcruise_on; this
                // callback sets the icon only when isOpenCruise changes after the bind.
                itemPtzCuriseBinding.startCruiseButton.setImageResource(cruiseItemViewModel.isOpenCruise.get() ? R.drawable.ic_stopcruise : R.drawable.ic_stopcruise_on);
            }
        };
        cruiseItemViewModel.isOpenCruise.addOnPropertyChangedCallback(helper.cruiseCallback);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class CruiseViewHolder extends BaseViewHolder {

        /**
         * The callback added by the last convert on this holder; null until the first bind.
         */
        private Observable.OnPropertyChangedCallback cruiseCallback;

        public CruiseViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
