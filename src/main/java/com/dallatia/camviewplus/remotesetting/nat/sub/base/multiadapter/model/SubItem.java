/*
 * Describes a row showing a label plus a fixed left-hand text; leftText is set only by the
 * constructor and has no setter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class SubItem extends BaseSettingItem<String> {

    private String leftText; // 自定义按钮左边的文字

    public SubItem(int id, String labelText, String leftText) {
        super(id, labelText);
        this.leftText = leftText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_sub_item;
    }

    public String getLeftText() {
        return leftText;
    }
}
