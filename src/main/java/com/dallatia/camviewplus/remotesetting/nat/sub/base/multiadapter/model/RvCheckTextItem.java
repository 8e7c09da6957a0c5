/*
 * Check-text list row whose value is a list of CheckItem entries; its row kind is a fixed resource
 * id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

public class RvCheckTextItem extends BaseSettingItem<List<CheckItem>> {

    public RvCheckTextItem(int itemType) {
        super(itemType);
    }

    public RvCheckTextItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_rv_check_text_item;
    }
}
