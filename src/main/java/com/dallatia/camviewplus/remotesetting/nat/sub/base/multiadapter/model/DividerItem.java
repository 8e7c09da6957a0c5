/*
 * Labeled divider row whose String label comes from the constructor and whose row kind is a fixed
 * resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class DividerItem extends BaseSettingItem<String> {

    
    public DividerItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_divider;
    }
}
