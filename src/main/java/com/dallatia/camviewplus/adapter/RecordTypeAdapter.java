/*
 * Binds RecordTypeEntry pairs of type code and label to data-binding rows and tracks which record
 * type is selected. convert creates a fresh RecordTypeItemViewModel per bind, sets its title,
 * type, listener and checked flag, and records it in viewModels under the type code.
 * setSelectedRecordType later toggles those recorded view models' checked flags directly, so the
 * change shows without rebinding. getItemView stores each row's binding as a root-view tag for
 * RecordTypeViewHolder.getBinding.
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
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;
import com.dallatia.camviewplus.playback.RecordTypeItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeEntry, RecordTypeAdapter.RecordTypeViewHolder> {

    private RecordTypeItemClickListener recordTypeInterface;
    /**
     * -1 stands for no selection; convert checks an entry only when its type equals this value.
     */
    private int selectedRecordType = -1;
    /**
     * Keyed by record type, so entries sharing a type keep only the view model from the most
     * recent bind.
     */
    private Map<Integer,RecordTypeItemViewModel> viewModels = new HashMap<>();

    public RecordTypeAdapter(int layoutResId, List<RecordTypeEntry> data, Context context, RecordTypeItemClickListener recordTypeInterface) {
        super(layoutResId, data);
        this.recordTypeInterface = recordTypeInterface;
    }

    @Override
    protected void convert(RecordTypeViewHolder helper, RecordTypeEntry item) {
        ViewDataBinding binding = helper.getBinding();
        RecordTypeItemViewModel recordTypeItemViewModel = new RecordTypeItemViewModel();
        recordTypeItemViewModel.title.set(item.getRecordTypeString());
        recordTypeItemViewModel.setRecordType(item.getRecordType());
        recordTypeItemViewModel.checked.set(selectedRecordType == item.getRecordType());
        recordTypeItemViewModel.setDeviceItemInterface(recordTypeInterface);
        viewModels.put(item.getRecordType(), recordTypeItemViewModel);
        // The plain tag holds the record type; the binding lives under the
        // BaseQuickAdapter_databinding_support key, so the two tags do not collide.
        binding.getRoot().setTag(item.getRecordType());
        // Variable id 30 receives the item view model; executePendingBindings applies it
        // immediately, so a recycled row drops the previous entry's state.
        binding.setVariable(30, recordTypeItemViewModel);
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

    /**
     * An immutable pair of a numeric record type, used as the selection key, and the text shown as
     * the row title.
     */
    public static class RecordTypeEntry {
       private int recordType;
       private String recordTypeString;

        public RecordTypeEntry(int recordType, String recordTypeString) {
            this.recordType = recordType;
            this.recordTypeString = recordTypeString;
        }

        public int getRecordType() {
            return recordType;
        }

        public String getRecordTypeString() {
            return recordTypeString;
        }
    }

    public static class RecordTypeViewHolder extends BaseViewHolder {

        public RecordTypeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Unchecks the old selection, then checks the new one. From -1, calling with 2 finds nothing
     * under -1, stores 2 and checks the view model for 2; calling with 2 again returns early. If
     * type 2 is not yet bound, it is still stored and comes up checked at its next convert.
     */
    public void setSelectedRecordType(int recordType) {

        if (selectedRecordType == recordType) {
            return;
        }

        RecordTypeItemViewModel lastRecordTypeItemViewModel = viewModels.get(selectedRecordType);
        if (lastRecordTypeItemViewModel != null) {
            lastRecordTypeItemViewModel.checked.set(false);
        }

        selectedRecordType = recordType;

        RecordTypeItemViewModel newRecordTypeItemViewModel = viewModels.get(recordType);

        if (newRecordTypeItemViewModel != null) {
            newRecordTypeItemViewModel.checked.set(true);
        }
    }
}
