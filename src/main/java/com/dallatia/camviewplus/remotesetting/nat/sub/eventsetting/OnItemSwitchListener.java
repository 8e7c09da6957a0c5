/*
 * Callback for a toggled switch row, passing the new state, its list item and the switch.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface OnItemSwitchListener {
    void onCheckedChanged(boolean isChecked, MultiItemEntity item, SwitchCompat buttonView);
}
