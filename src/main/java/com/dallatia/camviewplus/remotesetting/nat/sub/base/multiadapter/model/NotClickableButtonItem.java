/*
 * Row with a String value shown as a button-styled element, with no click handling in this class.
 * A caller may pass a MutableLiveData to share as the value, and the row kind is a fixed resource
 * id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class NotClickableButtonItem extends BaseSettingItem<String> {

    
    public NotClickableButtonItem(int itemType) {
        super(itemType);
    }

    public NotClickableButtonItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public NotClickableButtonItem(int itemType, String labelContent, MutableLiveData<String> labelValue) {
        super(itemType, labelContent, labelValue);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_not_clickable_button_item;
    }
}
