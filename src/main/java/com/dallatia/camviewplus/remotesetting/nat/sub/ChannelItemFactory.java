/*
 * Builds the selectable channel list for a record setting as a RecordChannelItem. Its label value
 * starts with an "All" entry, followed by entries numbered 1, 2, 3… for each channel key that a
 * ChannelMatcher accepts. The three public builders differ only in their title and matcher, and
 * all of them pass through getChannelItem. getChannelItem also records which keys exist and which
 * are already selected, so the item can map its numbered entries back to device keys.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelItemFactory {

    public static RecordChannelItem buildChannelItemOnlyIPC(int type, String title, List<String> channelKeyArray, List<String> selectedKeyArray) {
        return getChannelItem(type, title, channelKeyArray, selectedKeyArray, new ChannelMatcher() {
            @Override
            public boolean isMatch(String key) {
                return key != null;
            }
        });
    }

    public static RecordChannelItem buildAnalogChannelItem(int type, String deviceId, List<String> channelKeyArray, List<String> selectedKeyArray) {
        // Only keys that begin with "CH" count as analog here, so keys such as "IP_CH2" or
        // "WIFI_CH1" go only to buildIpChannelItem.
        return getChannelItem(type, deviceId + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS), channelKeyArray, selectedKeyArray, new ChannelMatcher() {
            @Override
            public boolean isMatch(String key) {
                if (key == null) return false;
                return key.startsWith("CH");
            }
        });
    }

    public static RecordChannelItem buildIpChannelItem(int type, String deviceId, List<String> channelKeyArray, List<String> selectedKeyArray) {
        return getChannelItem(type, deviceId + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA), channelKeyArray, selectedKeyArray, new ChannelMatcher() {
            @Override
            public boolean isMatch(String key) {
                if (key == null) return false;
                return key.startsWith("IP") || key.startsWith("WIFI");
            }
        });
    }

    // Builds an item with an "All" entry followed by numbered entries for the matching keys; null when none match
    public static RecordChannelItem getChannelItem(int type, String title, List<String> channelKeyArray, List<String> selectedKeyArray, ChannelMatcher channelMatcher) {
        List<String> allChannelKey = new ArrayList<>();
        List<String> selectedChannelKey = new ArrayList<>();
        if (CollectionUtils.isEmpty(channelKeyArray)) {
            return null;
        }

        RecordChannelItem channelItem = new RecordChannelItem(type, title);
        List<RecordChannel> channels = new ArrayList<>();
        RecordChannel allValue = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        channels.add(allValue);
        // Starts true and flips on the first unselected match, so "All" is shown selected only
        // when every matched key is in selectedKeyArray.
        boolean isAllSelected = true;
        // Numbering counts only matched keys, so labels follow the filtered order rather than
        // positions in the input. For example, keys [CH1, IP_CH2, CH3] with selected [CH3] and the
        // analog matcher give: All (unselected), "1" for CH1 (unselected), "2" for CH3 (selected).
        // They also give allChannelKey [CH1, CH3] and selectChannelKey [CH3].
        int count = 1;
        for (int i = 0; i < channelKeyArray.size(); i++) {
            String channelKey = channelKeyArray.get(i);
            if (channelMatcher.isMatch(channelKey)) {
                boolean selected = selectedKeyArray.contains(channelKey);
                if (!selected) isAllSelected = false;
                channels.add(new RecordChannel((count++) + "", selected));
                if (selected) {
                    selectedChannelKey.add(channelKey);
                }
                allChannelKey.add(channelKey);
            }
        }

        // This check comes after the loop because the input list may be non-empty yet hold no key
        // that this matcher accepts; in that case the caller gets null just as for an empty list.
        if (allChannelKey.isEmpty()) return null;
        allValue.setSelected(isAllSelected);
        channelItem.setAllChannelKey(allChannelKey);
        channelItem.setSelectChannelKey(selectedChannelKey);
        channelItem.getLabelValue().setValue(channels);
        return channelItem;
    }


    public static abstract class ChannelMatcher {
        public abstract boolean isMatch(String key);
    }

}
