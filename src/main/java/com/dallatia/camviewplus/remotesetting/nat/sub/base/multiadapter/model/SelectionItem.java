/*
 * Row whose value is a list of SelectionAdapter.SelectionItem entries. A public ObservableBoolean,
 * false at start, says whether the entries can be selected.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class SelectionItem extends BaseSettingItem<List<SelectionAdapter.SelectionItem>> {

    public final ObservableBoolean selectable = new ObservableBoolean(false);

    public SelectionItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_selection;
    }
}
