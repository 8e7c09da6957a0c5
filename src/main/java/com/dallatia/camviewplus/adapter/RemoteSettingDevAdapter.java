/*
 * Lists RSDevice entries for remote settings, giving each bound row a new
 * RemoteSettingDeviceItemViewModel that holds the device and the click listener. getItemView
 * inflates rows through DataBindingUtil and tags the root view with its binding, which
 * RemoteSettingDevListViewHolder.getBinding returns to convert. The stored context is passed into
 * each view model.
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
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;
import com.dallatia.camviewplus.remotesetting.OnDeviceItemClickListener;

import java.util.List;

public class RemoteSettingDevAdapter extends BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {

    private OnDeviceItemClickListener deviceItemInterface;
    private Context context;

    public RemoteSettingDevAdapter(int layoutResId, List<RSDevice> data, Context context, OnDeviceItemClickListener deviceItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.deviceItemInterface = deviceItemInterface;
    }

    @Override
    protected void convert(RemoteSettingDevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // A fresh view model per bind, so nothing from a previous device carries over to a
        // recycled row.
        RemoteSettingDeviceItemViewModel remoteSettingDeviceItemViewModel = new RemoteSettingDeviceItemViewModel(context);
        remoteSettingDeviceItemViewModel.setRsDevice(item);
        remoteSettingDeviceItemViewModel.setDeviceItemInterface(deviceItemInterface);
        // Variable id 30 receives the view model; executePendingBindings applies it before the row
        // is drawn.
        binding.setVariable(30, remoteSettingDeviceItemViewModel);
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

    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {

        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
