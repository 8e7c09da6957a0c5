/*
 * Second step of a device rename over the newer API: it takes the fetched general system info,
 * puts the new name into it and sends it back. The reply goes to SystemInfoResultConsumer, which
 * reads this object's fields.
 */
package com.dallatia.camviewplus.live;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.dallatia.function.SystemGeneralApi;

import envelope.ApiRequest;
import envelope.ApiResponse;

import functional.ResultConsumer;

class DeviceNameSyncConsumer implements ResultConsumer<ApiResponse<SystemGenInfoBean>> {
    final LiveViewModel model;
    final String deviceName;
    final ApiRequest apiRequest;
    final RSDevice device;

    DeviceNameSyncConsumer(LiveViewModel liveViewModel, String string, ApiRequest apiRequest, RSDevice rSDevice) {
        this.model = liveViewModel;
        this.deviceName = string;
        this.apiRequest = apiRequest;
        this.device = rSDevice;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> systemGenInfoBeanApiResponse) throws Exception {
        // A response with no data hides the loading dialog and shows a connection error. Nothing
        // is sent back.
        if (systemGenInfoBeanApiResponse.getData() == null) {
            this.model.dismissLoadingDialog();
            ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
            return;
        }
        systemGenInfoBeanApiResponse.getData().setDevice_name(this.deviceName);
        // The ApiRequest that fetched the info is reused as the body of the set call.
        this.apiRequest.setData(systemGenInfoBeanApiResponse.getData());
        SystemGeneralApi.setSystemGenInfo(Utils.getApp(), this.apiRequest, this.device.getApiLoginInfo())
                .subscribe(new SystemInfoResultConsumer(this), throwable -> {
                    // A failed set call ends the same way as an empty fetch.
                    this.model.dismissLoadingDialog();
                    ToastUtils.showShort(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);
                });
    }
}
