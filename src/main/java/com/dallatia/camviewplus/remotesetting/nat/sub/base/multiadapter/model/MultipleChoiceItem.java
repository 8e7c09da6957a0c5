/*
 * Setting row whose value is a list of CheckItem entries, one per choice, reported as a
 * multiple-choice checkbox row by a fixed resource id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

import java.util.List;

public class MultipleChoiceItem extends BaseSettingItem<List<CheckItem>> {

    public MultipleChoiceItem(int itemType) {
        super(itemType);
    }

    public MultipleChoiceItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_multiple_choice_checkbox;
    }
}
