/*
 * Handles the device's reply to the rename write started by DeviceNameUpdater. Loading is
 * dismissed first on every reply. Only a result equal to "success" applies the new name through
 * the fragment; any other result, including null, shows a save-failed toast.
 */
package com.dallatia.camviewplus.serverlist;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;

import envelope.ApiResponse;

import io.reactivex.functions.Consumer;

class SaveResultConsumer implements Consumer<ApiResponse<SystemGenInfoBean>> {
    final DeviceNameUpdater updater;

    SaveResultConsumer(DeviceNameUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void accept(ApiResponse<SystemGenInfoBean> back) throws Exception {
        updater.fragment.dismissLoading();
        if ("success".equals(back.getResult())) {
            updater.fragment.updateNewDeviceName(updater.device, updater.newName);
        } else {
            ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
        }
    }
}
