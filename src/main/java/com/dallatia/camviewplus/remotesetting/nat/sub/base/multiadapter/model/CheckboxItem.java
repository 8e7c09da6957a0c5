/*
 * Labeled setting row with a Boolean value that identifies itself as a checkbox-with-text row
 * through a fixed resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class CheckboxItem extends BaseSettingItem<Boolean> {
    
    
    public CheckboxItem(int itemType) {
        super(itemType);
    }

    public CheckboxItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    /**
     * Constant result; the itemType given to either constructor does not change it.
     */
    @Override
    public int getItemType() {
        return R.id.remote_setting_checkbox_text;
    }

}
