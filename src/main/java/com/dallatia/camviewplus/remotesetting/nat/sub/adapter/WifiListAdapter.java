/*
 * Binds the scan results to rows of layout_wifi_list.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.WirelessInfo;

import java.util.List;

/**
 * The Wi-Fi networks a device found in its wireless scan, one SSID a row.
 */
public class WifiListAdapter extends BaseQuickAdapter<WirelessInfo.WifiInfo, BaseViewHolder> {

    public WifiListAdapter(@Nullable List<WirelessInfo.WifiInfo> data) {
        super(R.layout.layout_wifi_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WirelessInfo.WifiInfo item) {
        // This runs for each row as it is bound, so a recycled row always gets the SSID of its
        // current item.
        helper.setText(R.id.ssid, item.getSsid());
    }
}
