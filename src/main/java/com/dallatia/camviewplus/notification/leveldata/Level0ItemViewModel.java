/*
 * Holds one alarm-category row of a three-level expandable subscription list, together with the
 * status list that its level-1 children read and replace. Child channel or status rows check
 * themselves against channelStatus. On a click they hand back a new list through setChannelStatus,
 * then call updateLevelSelectedType so this row's check box follows them. Check state and name
 * live in observable fields, so bound views update on their own.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Top row of the push subscription list (one alarm category). channelStatus holds what is
 * subscribed: the channel numbers, or for the HDD and abnormal rows the storage/abnormal status
 * codes; groupStatus the indexes of face/LPR groups that have channels. Children are level-1 rows.
 */
public class Level0ItemViewModel extends AbstractExpandableItem<Level1ItemViewModel> implements MultiItemEntity {

    public final ObservableBoolean obserSelected = new ObservableBoolean(false);
    public final ObservableField<String> obserLevelName = new ObservableField<>();

    private final int pushType;
    /**
     * Starts empty rather than null, so a fresh row reads as unsubscribed; setChannelStatus can
     * still store null, which every reader here checks for.
     */
    private List<Integer> channelStatus = new ArrayList<>();
    private List<Integer> groupStatus;
    /** The intelligent-alarm switch of the 728 parameter; the screen offers no row for it. */
    private int intellect;

    public Level0ItemViewModel(int pushType) {
        this.pushType = pushType;
    }

    public int getPushType() {
        return pushType;
    }

    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public List<Integer> getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(List<Integer> groupStatus) {
        this.groupStatus = groupStatus;
    }

    /** 1 while any status code of this (HDD) row is subscribed. */
    public int getHddPush() {
        // Only emptiness counts: a list holding any code, e.g. [4], gives 1, while null or []
        // gives 0.
        return channelStatus != null && !channelStatus.isEmpty() ? 1 : 0;
    }

    public int getIntellect() {
        return intellect;
    }

    /** Checked while any child is checked; a row without children is checked by its own status. */
    public void updateLevelSelectedType() {
        List<Level1ItemViewModel> subItems = getSubItems();
        // With no children there is nothing to aggregate, so the row's own status list decides its
        // check state.
        if (subItems == null || subItems.isEmpty()) {
            obserSelected.set(channelStatus != null && !channelStatus.isEmpty());
            return;
        }
        // One checked child is enough; the loop stops at the first one found.
        boolean selected = false;
        for (Level1ItemViewModel item : subItems) {
            if (item.obserSelected.get()) {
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
