/*
 * Record-channel row whose value is a list of RecordChannel entries. It also keeps groups of
 * channel keys, the full key list, a checked item and an all-selected flag. The selected-keys
 * event lives in an UnPeekLiveData created on first use.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.unpeeklivedata.UnPeekLiveData;

import java.util.List;

public class RecordChannelItem extends BaseSettingItem<List<com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel>> {

    private final MutableLiveData<String> checkedItem = new MutableLiveData<>();
    /**
     * Public and starts as false.
     */
    public MutableLiveData<Boolean> allSelected = new MutableLiveData<>(false);

    /**
     * Null until setChannelsGroup is called, and stored as passed without a copy; allChannelKey
     * follows the same rule.
     */
    private List<List<String>> channelsGroup;

    
    private UnPeekLiveData<List<String>> selectChannelKey;

    private List<String> allChannelKey;

    public RecordChannelItem(int itemType, String labelContent) {
        super(itemType, labelContent);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_record_channel;
    }

    public List<List<String>> getChannelsGroup() {
        return channelsGroup;
    }

    public void setChannelsGroup(List<List<String>> channelsGroup) {
        this.channelsGroup = channelsGroup;
    }

    public List<String> getAllChannelKey() {
        return allChannelKey;
    }

    public void setAllChannelKey(List<String> allChannelKey) {
        this.allChannelKey = allChannelKey;
    }

    public MutableLiveData<String> getCheckedItem() {
        return checkedItem;
    }

    /**
     * Creates the holder if needed, so the getter and the setter share one instance whichever runs
     * first. Callers get it as a LiveData.
     */
    public LiveData<List<String>> getSelectChannelKeyEvent() {
        if (selectChannelKey == null) {
            selectChannelKey = new UnPeekLiveData<>();
        }
        return selectChannelKey;
    }

    /**
     * Creating the holder here too means a value set before anyone observes still lands in the
     * instance getSelectChannelKeyEvent returns later. setValue requires the main thread.
     */
    public void setSelectChannelKey(List<String> value) {
        if (selectChannelKey == null) {
            selectChannelKey = new UnPeekLiveData<>();
        }
        selectChannelKey.setValue(value);
    }
}
