/*
 * Setting row with a String value shown as time text, with a public enabled flag that callers read
 * directly.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

public class TimeTextItem extends BaseSettingItem<String> {

    
    public TimeTextItem(int itemType) {
        super(itemType);
    }

    public TimeTextItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    public TimeTextItem(int itemType, String labelContent, ObservableField<String> labelValue) {
        super(itemType, labelContent, labelValue);
    }
    
    /**
     * Defaults to true. Field initializers run before a constructor body, so only the
     * four-argument constructor can create the item disabled.
     */
    public boolean enabled = true;
    
    public TimeTextItem(int itemType, String labelContent, ObservableField<String> labelValue, boolean enabled) {
        super(itemType, labelContent, labelValue);
        this.enabled = enabled;
    }
    
    /**
     * Returns one fixed resource id for every instance.
     */
    @Override
    public int getItemType() {
        return R.id.remote_setting_time_text_item;
    }
}
