/*
 * Divider row without a caption: its single constructor sets the label to the empty string, and
 * its row kind is a fixed id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class DividerNoTextItem extends BaseSettingItem<String> {

    
    public DividerNoTextItem(int itemType) {
        super(itemType, "");
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_divider_no_text;
    }
}
