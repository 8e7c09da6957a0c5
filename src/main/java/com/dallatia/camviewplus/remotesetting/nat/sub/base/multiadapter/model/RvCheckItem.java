/*
 * Row whose value is a list of CheckItem entries, with a separate selected flag held in
 * MutableLiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

import java.util.List;

public class RvCheckItem extends BaseSettingItem<List<CheckItem>> {
    /**
     * Final and created without a value, so getValue returns null until set.
     */
    private final  MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public RvCheckItem(int itemType) {
        super(itemType);
    }

    public RvCheckItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_rv_check_item;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }
}
