/*
 * Models a middle row of the JSON-push tree: it carries the same category/index pair as the top
 * row and takes its check state from any level-2 children it has.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

import java.util.List;

/**
 * Second row of the push-settings list (a channel, group or sub-alarm of a category); face and LPR groups have level-2 channel rows.
 * requestType names the alarm category (a string resource id or a sub-alarm code); position is
 * the flag index (channel or group) the row stands for.
 */
public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {

    public final ObservableBoolean obserSelected = new ObservableBoolean(false);
    public final ObservableField<String> obserLevelName = new ObservableField<>();

    /**
     * Both stay 0 until set, so a row built without the setters reads as category 0, index 0.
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
        List<Level2JsonPushItemViewModel> subItems = getSubItems();
        // A childless row keeps its current check state; nothing here clears it.
        if (subItems == null || subItems.isEmpty()) {
            return;
        }
        boolean selected = false;
        for (Level2JsonPushItemViewModel item : subItems) {
            // Null children are skipped rather than dereferenced.
            if (item != null && item.obserSelected.get()) {
                selected = true;
                break;
            }
        }
        // Set even when false, so unchecking the last child unchecks this row; this class has no
        // parent link, so the top row changes only when its own updateObserSelected is called.
        obserSelected.set(selected);
    }

    @Override
    public int getLevel() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_1;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_1;
    }
}
