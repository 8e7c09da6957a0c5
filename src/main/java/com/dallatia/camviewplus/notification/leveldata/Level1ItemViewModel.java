/*
 * Models a middle row that takes one of three roles, chosen by which setter the builder calls.
 * setRsChannel makes a channel row, the two update...ObservableFiled methods make a status row,
 * and a bean setter followed by setLprPosition or setPosition makes a group row with
 * Level2ItemViewModel children. setLevel0ItemViewModel must run before the role setter, because
 * the first check state is read from the parent's list at that moment. A click replaces a status
 * list held by the parent (channel and status rows) or by this row (group rows), then pushes the
 * check state upward through the parent's updateLevelSelectedType.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Second row of the push subscription list: a channel of its category, an HDD/abnormal status
 * code, or a face/LPR group (whose channels, in channelStatus, are its level-2 rows). It is checked
 * when its channel or code is in the parent's status list, or for a group while a channel is.
 */
public class Level1ItemViewModel extends AbstractExpandableItem<Level2ItemViewModel> implements MultiItemEntity {

    public final ObservableBoolean obserSelected = new ObservableBoolean(false);
    public final ObservableField<String> obserLevelName = new ObservableField<>();

    /**
     * Back link to the category row; while it is null, parentHas reports false and a click on a
     * channel or status row changes no list.
     */
    private Level0ItemViewModel level0ItemViewModel;
    private RSChannel rsChannel;
    private List<Integer> channelStatus;
    private LprBean lprBean;
    private AiFaceDetectionBean aiFaceDetectionBean;
    /**
     * Group index shared by the face and LPR setters; which bean it indexes depends on which
     * setter was used.
     */
    private int position;
    /**
     * -1 marks a row that has no status code; onCheckBoxClick falls back to this value only when
     * rsChannel is null.
     */
    private int statusCode = -1;

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    /** A channel row: named after the channel, checked when the parent subscribes its number. */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        obserLevelName.set(rsChannel.getModel().getChannelName());
        // Reads the parent's list at this moment, so a later change of that list does not recheck
        // this row by itself.
        obserSelected.set(parentHas(rsChannel.getModel().getChannelNO()));
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    /** A storage status row (0 no disk, 2 unformatted, 3 error, 4 full, 6 read-only). */
    public void updateHddObservableFiled(int code) {
        // Both status setters store the code the same way, and both test it against the one status
        // list of the parent row.
        statusCode = code;
        obserSelected.set(parentHas(code));
    }

    /** An abnormal row (10 fans, 11 power). */
    public void updateAbnormalObservableFiled(int code) {
        statusCode = code;
        obserSelected.set(parentHas(code));
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The channels of a face/LPR group. */
    public List<Integer> getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(List<Integer> channelStatus) {
        this.channelStatus = channelStatus;
    }

    public void setLprBean(LprBean lprBean) {
        this.lprBean = lprBean;
    }

    /** The LPR group this row stands for; the row takes the group's name. */
    public void setLprPosition(int position) {
        this.position = position;
        // setLprBean must come first and position must lie inside the group list, or this line
        // fails with an exception.
        obserLevelName.set(lprBean.getGroup().get(position).name);
    }

    public void setAiFaceDetectionBean(AiFaceDetectionBean aiFaceDetectionBean) {
        this.aiFaceDetectionBean = aiFaceDetectionBean;
    }

    /** The face group this row stands for; the row takes the group's name. */
    public void setPosition(int position) {
        this.position = position;
        // Same rule as the LPR form: setAiFaceDetectionBean first, and a valid group index.
        obserLevelName.set(aiFaceDetectionBean.getGroup().get(position).name);
    }

    public int getPosition() {
        return position;
    }

    /** A group row is checked while any of its channel rows is. */
    public void updateLevelSelectedType() {
        List<Level2ItemViewModel> subItems = getSubItems();
        // A group with no channel rows, or none checked, ends unchecked; unlike the top row there
        // is no fallback to channelStatus.
        boolean selected = false;
        if (subItems != null) {
            for (Level2ItemViewModel item : subItems) {
                if (item.obserSelected.get()) {
                    selected = true;
                    break;
                }
            }
        }
        obserSelected.set(selected);
    }

    /**
     * The row's check box: a channel or status row adds its number or code to (or takes it out of)
     * the parent's status list; a group row checks or unchecks all its channels. The status lists
     * are replaced, not changed in place, as rows may start out sharing one list.
     */
    public void onCheckBoxClick(View view) {
        // The new state is the flip of the current one, decided before any child is touched.
        boolean selected = !obserSelected.get();
        List<Level2ItemViewModel> subItems = getSubItems();
        // Children mark a group row; its channel list is rebuilt from the children instead of
        // being toggled one value at a time.
        if (subItems != null && !subItems.isEmpty()) {
            List<Integer> channels = new ArrayList<>();
            for (Level2ItemViewModel item : subItems) {
                item.obserSelected.set(selected);
                // Unchecking leaves the list empty; checking collects every child's channel number
                // in child order, e.g. children on channels 1 and 3 give [1, 3].
                if (selected && item.getRsChannel() != null) {
                    channels.add(item.getRsChannel().getModel().getChannelNO());
                }
            }
            channelStatus = channels;
            obserSelected.set(selected);
        } else if (level0ItemViewModel != null) {
            // A channel row toggles its channel number and a status row toggles its status code.
            int value = rsChannel != null ? rsChannel.getModel().getChannelNO() : statusCode;
            // Example: parent list [1, 3] and an unchecked channel 2 row give the new list [1, 2,
            // 3], set on the parent; a second click gives [1, 3] again.
            level0ItemViewModel.setChannelStatus(toggled(level0ItemViewModel.getChannelStatus(), value, selected));
            obserSelected.set(selected);
        }
        // Runs after either branch, so the category row rechecks itself after any change made
        // here.
        if (level0ItemViewModel != null) {
            level0ItemViewModel.updateLevelSelectedType();
        }
    }

    /**
     * Builds a new list with the value present or absent and never changes the input;
     * Level2ItemViewModel uses it too.
     */
    static List<Integer> toggled(List<Integer> list, Integer value, boolean add) {
        List<Integer> result = list == null ? new ArrayList<>() : new ArrayList<>(list);
        // With an Integer argument, remove(Object) drops the value rather than an index; removing
        // first keeps a value from appearing twice, e.g. adding 3 to [3] stays [3].
        result.remove(value);
        if (add) {
            result.add(value);
            // Sorting happens only after an add, so a removal keeps the order the list already
            // had.
            Collections.sort(result);
        }
        return result;
    }

    private boolean parentHas(int value) {
        // A null parent or a null list counts as not subscribed.
        return level0ItemViewModel != null && level0ItemViewModel.getChannelStatus() != null
                && level0ItemViewModel.getChannelStatus().contains(value);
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
