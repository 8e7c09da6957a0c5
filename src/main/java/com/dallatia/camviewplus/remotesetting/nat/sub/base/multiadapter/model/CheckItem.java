/*
 * Holds a Boolean setting value with a label, and identifies itself as a check row through one
 * fixed resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class CheckItem extends BaseSettingItem<Boolean> {
    
    public CheckItem(int itemType) {
        super(itemType);
    }

    public CheckItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    /**
     * The result is constant, whatever itemType the constructor received.
     */
    @Override
    public int getItemType() {
        return R.id.remote_setting_check_item;
    }
}
