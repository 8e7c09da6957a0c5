/*
 * Final step of a rename over the newer API: it hides the loading dialog and stores the new name
 * locally only when the set call's result is "success". Any other result shows a save-failed
 * toast.
 */
package com.dallatia.camviewplus.live;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;

import envelope.ApiResponse;

import functional.ResultConsumer;

class SystemInfoResultConsumer implements ResultConsumer<ApiResponse<SystemGenInfoBean>> {
    final DeviceNameSyncConsumer consumer;

    SystemInfoResultConsumer(DeviceNameSyncConsumer deviceNameSyncConsumer) {
        this.consumer = deviceNameSyncConsumer;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> apiResponse) throws Exception {
        // The view model, device and name all come from the DeviceNameSyncConsumer that made the
        // set call.
        this.consumer.model.dismissLoadingDialog();
        if ("success".equals(apiResponse.getResult())) {
            this.consumer.model.updateNewDeviceName(this.consumer.device, this.consumer.deviceName);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
