/*
 * Models a top row of the JSON-push settings tree: a category/index pair, a display name and a
 * check state derived from its level-1 children. Unlike Level0ItemViewModel it holds no
 * subscription list and has no link to its children's data. Its check state changes only when a
 * caller runs updateObserSelected after a child changes.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

import java.util.List;

/**
 * Top row of the push-settings list (an alarm category); its children are level-1 rows (channels or groups).
 * requestType names the alarm category (a string resource id or a sub-alarm code); position is
 * the flag index (channel or group) the row stands for.
 */
public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {

    public final ObservableBoolean obserSelected = new ObservableBoolean(false);
    public final ObservableField<String> obserLevelName = new ObservableField<>();

    /**
     * Both default to 0 until the setters run, so a row built without them reads as category 0,
     * index 0.
     */
    private int requestType;
    private int position;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The row is checked while at least one of its children is checked; a row without children
     * keeps its own state.
     */
    public void updateObserSelected() {
        List<Level1JsonPushItemViewModel> subItems = getSubItems();
        // The early return leaves the check state as it was, so a childless row keeps whatever the
        // caller set; it is not cleared.
        if (subItems == null || subItems.isEmpty()) {
            return;
        }
        boolean selected = false;
        for (Level1JsonPushItemViewModel item : subItems) {
            // Null children are skipped instead of throwing; a list of only nulls leaves the row
            // unchecked.
            if (item != null && item.obserSelected.get()) {
                selected = true;
                break;
            }
        }
        obserSelected.set(selected);
    }

    @Override
    public int getLevel() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_0;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_0;
    }
}
