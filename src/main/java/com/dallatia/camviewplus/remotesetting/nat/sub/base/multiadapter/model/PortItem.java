/*
 * Port-mapping row holding internal and external port strings, a disable flag for each port field
 * and a checked flag, all as MutableLiveData. It extends BaseSettingItem without a type argument,
 * so the inherited value is untyped here.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class PortItem extends BaseSettingItem {

    /**
     * Both port holders start with no value, so getValue returns null until set; the three Boolean
     * flags below start as false.
     */
    private MutableLiveData<String> internalPort = new MutableLiveData<>();
    private MutableLiveData<String> externalPort = new MutableLiveData<>();
    private MutableLiveData<Boolean> isInternalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isExternalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);

    public PortItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public MutableLiveData<String> getInternalPort() {
        return internalPort;
    }

    public MutableLiveData<String> getExternalPort() {
        return externalPort;
    }

    public MutableLiveData<Boolean> getIsInternalPortDisable() {
        return isInternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsExternalPortDisable() {
        return isExternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsChecked() {
        return isChecked;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_port_item;
    }
}
