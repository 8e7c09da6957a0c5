/*
 * Binds a list of setting names. On the row whose text is the firmware-upgrade label, it shows a
 * red dot that follows the device's isHasDeviceNewVersion flag, except when
 * AppConfigManager.isBascomApp() is true. A single callback on that flag is attached to the holder
 * currently showing the firmware row and detached when that holder is rebound to another row.
 * setRSDevice must be called before the firmware row is bound, since that branch reads the device
 * without a null check.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.List;

public class RemoteSettingValueAdapter extends BaseQuickAdapter<PageBean, BaseViewHolder> {

    private RSDevice rsDevice;
    private Observable.OnPropertyChangedCallback versionCallback;
    /**
     * The holder the current callback updates; comparing against it tells a rebind of the firmware
     * row's holder apart from binds of other holders.
     */
    private BaseViewHolder versionHolder;
    public RemoteSettingValueAdapter(int layoutResId, @Nullable List<PageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, PageBean item) {
        holder.setText(R.id.tv_remote_setting_value, item.getValue());
        if (!AppConfigManager.isBascomApp() && StringUtils.getString(R.string.FIRMWARE_UPGRADE).equals(item.getValue())) {
            holder.setVisible(R.id.red_point, rsDevice.isHasDeviceNewVersion.get());
            // Only one callback is kept, bound to the holder that currently shows this row.
            if (versionCallback != null) {
                rsDevice.isHasDeviceNewVersion.removeOnPropertyChangedCallback(versionCallback);
            }
            versionHolder = holder;
            versionCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int propertyId) {
                    if (observable == rsDevice.isHasDeviceNewVersion) {
                        // The flag's callback runs on whichever thread set the value, so the
                        // visibility change is posted to the Android main thread through RxJava
                        // before it touches the view.
                        io.reactivex.Observable.just(Integer.valueOf(1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(integer -> holder.setVisible(R.id.red_point, rsDevice.isHasDeviceNewVersion.get()));
                    }
                }
            };
            rsDevice.isHasDeviceNewVersion.addOnPropertyChangedCallback(versionCallback);
        } else {
            holder.setVisible(R.id.red_point, false);
            // Example: holder A showed the firmware row and is recycled for another setting; its
            // dot is hidden and the callback is dropped, so a later flag change no longer lights a
            // dot on the wrong row.
            if (versionHolder == holder && versionCallback != null && rsDevice != null) {
                rsDevice.isHasDeviceNewVersion.removeOnPropertyChangedCallback(versionCallback);
                versionCallback = null;
                versionHolder = null;
            }
        }
    }

    public void setRSDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }
}
