/*
 * Holds one device row at the top level of the expandable group-editing list, with its channel
 * rows as sub-items. It also carries an observable expandedState that the fragment keeps in step
 * with the adapter's expand and collapse calls.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDevice;

public class EditGroupDeviceItem extends AbstractExpandableItem<EditGroupChannelItem> implements MultiItemEntity {
    private RSDevice rsDevice;

    public EditGroupDeviceItem() {
    }

    public final ObservableBoolean expandedState = new ObservableBoolean(false);

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public int getLevel() {
        // Level 0 places device rows in the outermost tier.
        return 0;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }
}
