/*
 * Models a leaf row of the JSON-push tree with only a check state, a display name and the
 * category/index pair. It has no children and no parent link, so rows above learn of a change only
 * when their own updateObserSelected is called.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

/**
 * Third row of the push-settings list: a channel under a face or LPR group.
 * requestType names the alarm category (a string resource id or a sub-alarm code); position is
 * the flag index (channel or group) the row stands for.
 */
public class Level2JsonPushItemViewModel implements MultiItemEntity {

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

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_2;
    }
}
