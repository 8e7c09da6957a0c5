/*
 * Models the leaf row for one channel of a face or LPR group. The group row (Level1ItemViewModel)
 * owns the list of subscribed channels; this row reads that list when its channel is set and
 * replaces it when clicked.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Third row of the push subscription list: a channel of a face/LPR group, checked when the group
 * subscribes its number.
 */
public class Level2ItemViewModel implements MultiItemEntity {

    public final ObservableBoolean obserSelected = new ObservableBoolean(false);
    public final ObservableField<String> obserLevelName = new ObservableField<>();

    /**
     * Must be set before setRsChannel, because the first check state is read from this group's
     * list during that call.
     */
    private Level1ItemViewModel level1ItemViewModel;
    private RSChannel rsChannel;

    public void setLevel1ItemViewModel(Level1ItemViewModel level1ItemViewModel) {
        this.level1ItemViewModel = level1ItemViewModel;
    }

    public Level1ItemViewModel getLevel1ItemViewModel() {
        return level1ItemViewModel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        obserLevelName.set(rsChannel.getModel().getChannelName());
        obserSelected.set(level1ItemViewModel != null && level1ItemViewModel.getChannelStatus() != null
                && level1ItemViewModel.getChannelStatus().contains(rsChannel.getModel().getChannelNO()));
    }

    /** The check box: the channel joins or leaves its group, and the rows above follow. */
    public void onCheckBoxClick(View view) {
        boolean selected = !obserSelected.get();
        // The row's own check state flips even with no group or channel linked; in that case no
        // list changes.
        obserSelected.set(selected);
        if (level1ItemViewModel != null && rsChannel != null) {
            // Replaces the group's list through toggled, e.g. group list [2, 5] with channel 5
            // unchecked gives [2].
            level1ItemViewModel.setChannelStatus(Level1ItemViewModel.toggled(level1ItemViewModel.getChannelStatus(), rsChannel.getModel().getChannelNO(), selected));
            // The group rechecks first, then the category, so the change climbs bottom-up; the
            // other order would let the top row read the group's old state.
            level1ItemViewModel.updateLevelSelectedType();
            if (level1ItemViewModel.getLevel0ItemViewModel() != null) {
                level1ItemViewModel.getLevel0ItemViewModel().updateLevelSelectedType();
            }
        }
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.LEVEL_2;
    }
}
