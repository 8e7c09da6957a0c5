/*
 * Shows the devices found by the LAN search, one row each, with name, address and ports. Each bind
 * checks the device repository to decide whether the row offers "add" or shows "added". The add
 * button is registered as a child click, so the page's item-child listener handles it.
 */
package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.OnlineDeviceItem;

import java.util.List;

/**
 * The rows of the online (LAN search) list: name, address and ports of each device found, and an
 * add button, or "added" for a device already in the device list.
 */
public class OnlineDevRecycViewAdapter extends BaseQuickAdapter<OnlineDeviceItem, BaseViewHolder> {

    public OnlineDevRecycViewAdapter(int layoutResId, List<OnlineDeviceItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineDeviceItem item) {
        boolean added = false;
        // Scans the repository on every bind. A device counts as added only when both its address
        // and its media port match.
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            if (item.getIp().equals(device.getModel().getAddress()) && item.getMediaPort() == device.getModel().getPort()) {
                added = true;
                break;
            }
        }
        // The ports line puts the media port first and the web port second into the format string.
        helper.setText(R.id.tv_online_name, item.getDeviceName())
                .setText(R.id.tv_online_ip, item.getIp())
                .setText(R.id.tv_online_port, mContext.getString(R.string.SERVERLIST_ONLINE_PORTS, item.getMediaPort(), item.getWebPort()))
                .setText(R.id.btn_online_add, added ? R.string.SERVERLIST_ONLINE_ADDED : R.string.SERVERLIST_ONLINE_ADD);
        // An added device keeps its "added" label but its button no longer reacts.
        helper.getView(R.id.btn_online_add).setEnabled(!added);
        // Click handling goes to the page's item-child listener.
        helper.addOnClickListener(R.id.btn_online_add);
    }
}
