/*
 * Second step of a device rename for devices on the newer API: it takes the device's current
 * general system info and writes it back with only the device name replaced. The fragment starts
 * it after getSystemGenInfo, with loading already shown. A successful write goes to
 * SaveResultConsumer; an error or an empty reply closes the loading dialog and shows a
 * connection-error toast.
 */
package com.dallatia.camviewplus.serverlist;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.SystemGeneralApi;

import envelope.ApiRequest;
import envelope.ApiResponse;

import io.reactivex.functions.Consumer;

class DeviceNameUpdater implements Consumer<ApiResponse<SystemGenInfoBean>> {
    final ServerListFragment fragment;
    final String newName;
    final ApiRequest request;
    final RSDevice device;

    DeviceNameUpdater(ServerListFragment fragment, String newName, ApiRequest request, RSDevice device) {
        this.fragment = fragment;
        this.newName = newName;
        this.request = request;
        this.device = device;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> response) throws Exception {
        if (response.getData() != null) {
            response.getData().setDevice_name(newName);
            // The request that fetched the info now carries the edited bean, so the write sends
            // the fetched data with only device_name changed.
            request.setData(response.getData());
            SystemGeneralApi.setSystemGenInfo(Utils.getApp(), request, device.getApiLoginInfo())
                    .subscribe(new SaveResultConsumer(this), throwable -> {
                        fragment.dismissLoading();
                        ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                    });
        } else {
            fragment.dismissLoading();
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
        }
    }
}
