/*
 * Text row with a String value, identified by a fixed resource id. The caller can pass a
 * MutableLiveData to share as its value.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class TextItem extends BaseSettingItem<String> {
    /**
     * Starts as false, and no constructor here changes it.
     */
    public boolean enabled = false;
    
    public TextItem(int itemType) {
        super(itemType);
    }

    public TextItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public TextItem(int itemType, String labelContent, MutableLiveData<String> labelValue) {
        super(itemType, labelContent, labelValue);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }
}
