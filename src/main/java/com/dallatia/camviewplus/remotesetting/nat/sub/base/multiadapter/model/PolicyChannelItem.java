/*
 * Channel-selection row that sorts channel names into three groups by prefix: "IP_CH", "CH", and
 * everything else. setChannelsRange fills the range groups, while setSelectedChannel and
 * selectedAll fill the selected groups and post to the inherited value. The lists are public, so
 * code that edits them directly must call postSelectedChannels to publish the change.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class PolicyChannelItem extends BaseSettingItem<List<String>> {

    /**
     * Kept apart from the posted channel list; this class never writes it.
     */
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public List<String> channelRange = new ArrayList<>();
    public List<String> ipChannelRange = new ArrayList<>();
    public List<String> otherChannelRange = new ArrayList<>();
    public List<String> selectedChannel = new ArrayList<>();
    public List<String> selectedIpChannel = new ArrayList<>();
    public List<String> selectedOtherChannel = new ArrayList<>();

    public PolicyChannelItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_channel_item;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    /**
     * Joins the groups in a fixed order: CH first, then IP_CH, then the rest. For a selection of
     * IP_CH2, X and CH1 the posted list is CH1, IP_CH2, X. postValue delivers later on the main
     * thread, so quick repeated calls may surface only the last list.
     */
    public void postSelectedChannels() {
        List<String> value = new ArrayList<>(selectedChannel);
        value.addAll(selectedIpChannel);
        value.addAll(selectedOtherChannel);
        getLabelValue().postValue(value);
    }

    /**
     * Clears every selected group first, so true copies the whole range and false leaves the
     * selection empty; both paths post.
     */
    public void selectedAll(boolean selected) {
        selectedChannel.clear();
        selectedIpChannel.clear();
        selectedOtherChannel.clear();
        if (selected) {
            selectedIpChannel.addAll(ipChannelRange);
            selectedChannel.addAll(channelRange);
            selectedOtherChannel.addAll(otherChannelRange);
        } else {
            selectedIpChannel.clear();
            selectedChannel.clear();
            selectedOtherChannel.clear();
        }
        postSelectedChannels();
    }

    /**
     * Rebuilds only the range groups and leaves the selection as it is. A null entry throws at
     * startsWith.
     */
    public void setChannelsRange(List<String> channelRange) {
        this.channelRange.clear();
        this.ipChannelRange.clear();
        this.otherChannelRange.clear();
        for (String channel : channelRange) {
            if (channel.startsWith("IP_CH")) {
                this.ipChannelRange.add(channel);
            } else if (channel.startsWith("CH")) {
                this.channelRange.add(channel);
            } else {
                this.otherChannelRange.add(channel);
            }
        }
    }

    public void setSelectedChannel(List<String> selectedChannel) {
        this.selectedChannel.clear();
        this.selectedIpChannel.clear();
        this.selectedOtherChannel.clear();
        for (String channel : selectedChannel) {
            if (channel.startsWith("IP_CH")) {
                this.selectedIpChannel.add(channel);
            } else if (channel.startsWith("CH")) {
                this.selectedChannel.add(channel);
            } else {
                this.selectedOtherChannel.add(channel);
            }
        }
        // Posts the argument in the caller's order, not in the grouped order.
        getLabelValue().postValue(selectedChannel);
    }
}
