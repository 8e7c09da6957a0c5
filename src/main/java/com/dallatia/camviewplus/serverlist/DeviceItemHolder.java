/*
 * Holds one RSDevice for a list row. The constructor stores only the Context, so itemData stays
 * null until setItemData is called.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceItemHolder {
    private Context context;

    private RSDevice itemData;

    public DeviceItemHolder(Context context, RecyclerView rvDeviceList) {
        this.context = context;
    }

    public RSDevice getItemData() {
        return itemData;
    }

    public void setItemData(RSDevice data) {
        this.itemData = data;
    }
}
