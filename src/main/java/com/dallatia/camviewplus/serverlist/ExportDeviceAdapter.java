/*
 * Binds the rows of the export dialog through data binding and tracks which devices are ticked.
 * getItemView inflates each row's binding and keeps it in the view's tag, and convert takes it
 * back to bind a new DeviceItemHolder for the device. Row clicks and check box clicks both go
 * through setSelect, which updates the device's own isSelect flag, the ordered export list and the
 * observable count together, so the three stay in step.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the export dialog: each device with a check box. Ticked devices are collected in
 * order in {@link #getExportDeviceList()}, and {@link #getExportDeviceCount()} follows their
 * number so the dialog can enable its button and its select-all box.
 */
public class ExportDeviceAdapter extends BaseQuickAdapter<RSDevice, BaseViewHolder> {

    private final Context context;
    private final RecyclerView recyclerView;
    private final List<RSDevice> exportDeviceList = new ArrayList<>();
    private final ObservableInt exportDeviceCount = new ObservableInt(0);

    public ExportDeviceAdapter(int layoutResId, List<RSDevice> data, Context context, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, RSDevice item) {
        // Set by getItemView for every row inflated with a binding.
        ViewDataBinding binding = (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        DeviceItemHolder holder = new DeviceItemHolder(context, recyclerView);
        holder.setItemData(item);
        binding.setVariable(com.dallatia.camviewplus.BR.viewmodel, holder);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device's isSelect flag is what the box shows, so flipping it here also
                // redraws the check.
                setSelect(item, !item.isSelect.get());
            }
        });
        helper.getView(R.id.check_box).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(item, !item.isSelect.get());
            }
        });
        // Applies the new variable now, so a recycled row shows its new device in this frame
        // instead of the next one.
        binding.executePendingBindings();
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

    private void setSelect(RSDevice device, boolean select) {
        device.isSelect.set(select);
        // Removing first keeps each device in the list once and moves a re-ticked one to the end.
        // Example: tick A, tick B, untick A, tick A gives [B, A] and a count of 2.
        exportDeviceList.remove(device);
        if (select) {
            exportDeviceList.add(device);
        }
        exportDeviceCount.set(exportDeviceList.size());
    }

    /** Ticks (true) or unticks (false) every row: the dialog's select-all box. */
    public void selectAdd(boolean select) {
        // Called with true on rows already ticked, this moves each one to the end in turn, which
        // leaves the list in the adapter's data order.
        for (RSDevice device : getData()) {
            setSelect(device, select);
        }
    }

    /**
     * Unticks the rows (the devices' shared isSelect flags) when the dialog closes; the collected
     * selection stays for the export that follows a confirm.
     */
    public void clear() {
        for (RSDevice device : getData()) {
            device.isSelect.set(false);
        }
    }

    public List<RSDevice> getExportDeviceList() {
        return exportDeviceList;
    }

    public ObservableInt getExportDeviceCount() {
        return exportDeviceCount;
    }
}
