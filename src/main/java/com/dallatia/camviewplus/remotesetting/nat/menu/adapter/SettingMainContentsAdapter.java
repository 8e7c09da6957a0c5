/*
 * Shows each top-level settings entry as an icon, a label and a forward arrow, using one row
 * layout for every item.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;

import java.util.List;

import app.ui.items.TextSettingItem;

public class SettingMainContentsAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SettingMainContentsAdapter(@Nullable List<MultiItemEntity> data) {
        super(R.layout.layout_setting_item_text_label, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

        // Every item in the list must be a TextSettingItem; any other MultiItemEntity makes this
        // cast throw ClassCastException.
        TextSettingItem settingItem = (TextSettingItem) item;
        helper.setImageResource(R.id.iv_item_image, settingItem.getIcon());
        helper.setText(R.id.tv_setting_item_label, settingItem.getLabelText());
        helper.setVisible(R.id.iv_item_next, true);

    }

}
