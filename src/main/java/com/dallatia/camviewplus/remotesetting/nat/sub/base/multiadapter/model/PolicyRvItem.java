/*
 * Setting row whose value is a list of CheckItem entries, identified as a policy list row through
 * a fixed resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

public class PolicyRvItem extends BaseSettingItem<List<CheckItem>> {

    public PolicyRvItem(int itemType) {
        super(itemType);
    }

    public PolicyRvItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_rv_item;
    }
}
