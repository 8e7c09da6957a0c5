/*
 * Loads a device's AI alarm settings through two chained requests, one for each channel's allowed
 * values and one for its current values, and turns the selected channel into spinner, switch,
 * channel-selection and skip rows posted through channelParams. pageData holds the device's values
 * and pageDataCopy holds a deep snapshot of them. currentChannel is the entry taken from
 * pageData's map, so the update methods that edit it change pageData directly, and
 * checkDataChanged compares the two. setAiAlarmRequestInterface must run before initData, because
 * each request passes the stored interface strings. The first load, channel changes and channel
 * copies all rebuild the rows through initView, and saveChannelData sends pageData limited to the
 * supported channels.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.alarm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.StringHelper;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.alarm.AiAlarmSettingResponseBean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import envelope.ApiRequest;
import envelope.ApiResponse;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type argument is the page data type held in the inherited pageData and pageDataCopy fields,
 * which queryData fills from the value response.
 */
public class AiAlarmSettingViewModel extends BaseRemoteSettingViewModel<AiAlarmSettingResponseBean> {

    private static final String TAG = "AiAlarmSettingViewModel";

    // Types of the channel selection rows, passed back to updateRecChannelItemValue
    public interface ChannelItemType {
        int RECORD_CHANNEL = 1;
        int ANALOG_CHANNEL = 2;
        int IP_CAMERA_CHANNEL = 3;
        int FTP_PICTURE_UPLOAD = 4;
        int FTP_PICTURE_UPLOAD_ANALOG = 5;
        int FTP_PICTURE_UPLOAD_IP_CAMERA = 6;
    }

    /**
     * Allowed values keyed by channel id. They are set only when the range request succeeds and
     * are read by getSupportAiChannelList and initView, so the range must be loaded before the
     * value query runs.
     */
    private AiAlarmSettingRangeBean rangeBean;

    /**
     * The selected channel's entry in pageData's channel map, fetched with get. It is the stored
     * object itself, so setter calls on it edit pageData, and that is what checkDataChanged later
     * detects.
     */
    private AiAlarmSettingResponseBean.ChannelBean currentChannel;

    /**
     * Allowed values for the selected channel. When the range lookup for a channel returns null,
     * initView only logs it and this keeps the previous channel's range.
     */
    private AiAlarmSettingRangeBean.ChannelDetail.Items currentChannelRange;

    /**
     * A position in aiChannelList, not in the device's channel list. It starts at 0, so the first
     * supported channel is shown after loading.
     */
    private int selectedIndex = 0;

    /**
     * Passed unchanged to the range, query and save calls. All three are set together by
     * setAiAlarmRequestInterface.
     */
    private String rangeRequestInterface;
    private String queryRequestInterface;
    private String saveRequestInterface;

    /**
     * Ids of the supported channels, in the channel map's iteration order. The list is replaced
     * after each successful query and serves as the channel spinner's items, so spinner positions
     * index it.
     */
    private List<String> aiChannelList = new ArrayList<>();

    /**
     * Set to true when no channel passes the filter, or when checkDataChanged finds no pageData.
     * Set to false once rows are about to be built.
     */
    private final MutableLiveData<Boolean> noAiChannelEvent = new SingleLiveEvent<>();

    /**
     * Receives the row list built by initView. initView's local list has the same name, which is
     * why it posts through this.channelParams.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParams = new SingleLiveEvent<>();

    /**
     * Channel ids of the record analog row, in row order. Row name n maps to element n-1 when the
     * row reports back.
     */
    private List<String> analogChannels = new ArrayList<>();

    /**
     * Channel ids of the record IP camera row, holding "IP" and "WIFI" entries in row order. Row
     * name n maps to element n-1.
     */
    private List<String> ipCameraChannels = new ArrayList<>();

    // The FTP upload rows' channels; the record rows' are analogChannels and ipCameraChannels
    private List<String> ftpAnalogChannels = new ArrayList<>();

    private List<String> ftpIpCameraChannels = new ArrayList<>();

    /**
     * A scratch list, cleared and refilled from both selected lists on each record row update.
     * currentChannel receives a copy of it, never the list itself.
     */
    private List<String> recordChannels = new ArrayList<>();

    /**
     * The analog record channels currently chosen. getRecAnalogChannelItem seeds it and the analog
     * row rewrites it. The IP row's update reads it back, so the analog choices survive an IP
     * change.
     */
    private List<String> selectedAnalogChannels = new ArrayList<>();

    /**
     * The IP camera record channels currently chosen. getRecIpCameraChannelItem seeds it and the
     * IP row rewrites it. The analog row's update appends these after its own choices.
     */
    private List<String> selectedIpChannels = new ArrayList<>();

    // When set, alarm out is shown as a switch instead of the copy / trigger alarm out entries
    private boolean alarmOutAsSwitch = false;

    public AiAlarmSettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds the DVR analog row of the FTP picture upload choice from the range's alarm out items.
     * Each item is marked selected when the channel's FTP upload list contains it. Returns null
     * when the range has no alarm out item or an empty list. Example: range [CH1, CH2] and channel
     * list [CH2] give the rows All off, 1 off, 2 on.
     */
    private RecordChannelItem getFtpPictureUploadChannelAnalogItem() {
        if (currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> alarmOutList = currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();

        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.FTP_PICTURE_UPLOAD_ANALOG,
                        StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        // num counts only the matching "CH" entries, so a list like [CH1, IP1, CH2] gives rows "1"
        // and "2"; updateRecChannelItemValue uses that number minus one as an index into
        // ftpAnalogChannels, which is refilled each time the row is built.
        ftpAnalogChannels.clear();
        for (int i = 0, num = 1; i < alarmOutList.size(); i++) {
            boolean isSelected = currentChannel.getFtpPictureUploadChannel().contains(alarmOutList.get(i));
            if (alarmOutList.get(i).startsWith("CH")) {
                if (!isSelected) isAllChoose = false;
                recordChannelLabelItemList.add(new RecordChannel(String.valueOf(num++), isSelected));
                ftpAnalogChannels.add(alarmOutList.get(i));
            }
        }
        // "All" is shown as checked only when every analog channel is selected; with no "CH"
        // entries it stays true, but the caller then drops the row because ftpAnalogChannels is
        // empty.
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * Same as the analog row, but keeps entries starting with "IP" or "WIFI" and numbers them from
     * 1 on their own. Example: range [CH1, IP1, WIFI1] gives row 1 for IP1 and row 2 for WIFI1,
     * and ftpIpCameraChannels becomes [IP1, WIFI1].
     */
    private RecordChannelItem getFtpPictureUploadIpCameraChannelItem() {
        if (currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> alarmOutList = currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();

        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.FTP_PICTURE_UPLOAD_IP_CAMERA,
                        StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        ftpIpCameraChannels.clear();
        for (int i = 0, num = 1; i < alarmOutList.size(); i++) {
            boolean isSelected = currentChannel.getFtpPictureUploadChannel().contains(alarmOutList.get(i));
            if (alarmOutList.get(i).startsWith("IP") || alarmOutList.get(i).startsWith("WIFI")) {
                if (!isSelected) isAllChoose = false;
                recordChannelLabelItemList.add(new RecordChannel(String.valueOf(num++), isSelected));
                ftpIpCameraChannels.add(alarmOutList.get(i));
            }
        }
        // "All" shows as checked only when every IP or WIFI entry is in the channel's FTP list.
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * The row for devices other than DVR and MDVR, covering every range item with no prefix
     * filter. Row n stands for range item n-1, which is how the FTP_PICTURE_UPLOAD case maps names
     * back. num starts at 0 and is pre-incremented, so the first row is also "1".
     */
    private RecordChannelItem genFtpPictureUploadChannelItem() {
        if (currentChannelRange.getFtpPictureUploadChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems())) {
            return null;
        }
        List<String> alarmOutList = currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.FTP_PICTURE_UPLOAD,
                        StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        for (int i = 0, num = 0; i < alarmOutList.size(); i++) {
            boolean isSelected = currentChannel.getFtpPictureUploadChannel().contains(alarmOutList.get(i));
            // Any unselected item clears "All". An empty range never gets here, because the method
            // has already returned null.
            if (!isSelected) isAllChoose = false;
            recordChannelLabelItemList.add(new RecordChannel(String.valueOf(++num), isSelected));
        }
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * The single record channel row for devices other than DVR and MDVR, built like the FTP row
     * over the full record range list. Example: range [CH1, CH2, CH3] and channel [CH1, CH3] give
     * rows 1 on, 2 off, 3 on, with "All" off.
     */
    private RecordChannelItem genRecChannelItem() {
        if (currentChannelRange.getRecordChannel() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> recordChannelLabelList = currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.RECORD_CHANNEL,
                        StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        for (int i = 0, num = 0; i < recordChannelLabelList.size(); i++) {
            boolean isSelected = currentChannel.getRecordChannel().contains(recordChannelLabelList.get(i));
            if (!isSelected) isAllChoose = false;
            recordChannelLabelItemList.add(new RecordChannel(String.valueOf(++num), isSelected));
        }
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * The record channel counterpart of the FTP analog row. It also resets selectedAnalogChannels
     * to the channel's current analog choices, which updates from the IP row merge back in.
     * Returns null when the range has no record item list or it is empty.
     */
    private RecordChannelItem getRecAnalogChannelItem() {
        if (currentChannelRange.getRecordChannel().getRecordChannelItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> recordChannelLabelList = currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.ANALOG_CHANNEL,
                        StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_ANALOG_CHANNELS));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        analogChannels.clear();
        selectedAnalogChannels.clear();
        for (int i = 0, num = 1; i < recordChannelLabelList.size(); i++) {
            boolean isSelected = currentChannel.getRecordChannel().contains(recordChannelLabelList.get(i));
            // As with FTP upload, only "CH" entries go to the analog row and are appended to
            // analogChannels in row order; the channel's selected ones start selectedAnalogChannels.
            if (recordChannelLabelList.get(i).startsWith("CH")) {
                if (!isSelected) isAllChoose = false;
                if (isSelected) selectedAnalogChannels.add(recordChannelLabelList.get(i));
                recordChannelLabelItemList.add(new RecordChannel(String.valueOf(num++), isSelected));
                analogChannels.add(recordChannelLabelList.get(i));
            }
        }
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * The IP camera counterpart of getRecAnalogChannelItem. It refills ipCameraChannels with the
     * "IP" and "WIFI" entries and seeds selectedIpChannels with those the channel records.
     */
    private RecordChannelItem getRecIpCameraChannelItem() {
        if (currentChannelRange.getRecordChannel().getRecordChannelItem() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems())) {
            return null;
        }
        List<String> recordChannelLabelList = currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
        RecordChannelItem recordChannelItem =
                new RecordChannelItem(ChannelItemType.IP_CAMERA_CHANNEL,
                        StringUtils.getString(R.string.IDS_RECORD_CHANNEL) + "->" + StringUtils.getString(R.string.IDS_IP_CAMERA));
        List<RecordChannel> recordChannelLabelItemList = new ArrayList<>();
        RecordChannel allChannelItem = new RecordChannel(StringUtils.getString(R.string.IDS_ALL));
        recordChannelLabelItemList.add(allChannelItem);
        boolean isAllChoose = true;
        ipCameraChannels.clear();
        selectedIpChannels.clear();
        for (int i = 0, num = 1; i < recordChannelLabelList.size(); i++) {
            boolean isSelected = currentChannel.getRecordChannel().contains(recordChannelLabelList.get(i));
            if (recordChannelLabelList.get(i).startsWith("IP") || recordChannelLabelList.get(i).startsWith("WIFI")) {
                if (!isSelected) isAllChoose = false;
                if (isSelected) selectedIpChannels.add(recordChannelLabelList.get(i));
                recordChannelLabelItemList.add(new RecordChannel(String.valueOf(num++), isSelected));
                ipCameraChannels.add(recordChannelLabelList.get(i));
            }

        }
        allChannelItem.setSelected(isAllChoose);
        recordChannelItem.getLabelValue().setValue(recordChannelLabelItemList);
        return recordChannelItem;
    }

    /**
     * Rebuilds every row for the channel at selectedIndex and posts them. A row appears only when
     * both its range entry and its channel value are present. Spinners are checked at the current
     * value's index in the range list, which is -1 when the value is not listed. A missing
     * pageData or channel map fails the load instead.
     */
    private void initView() {
        if (pageData == null) {
            loadFailedEvent.setValue(true);
            return;
        }
        if (pageData.getChannelInfo() == null) {
            loadFailedEvent.setValue(true);
            return;
        }
        // Every channel of aiChannelList has a range entry; getSupportAiChannelList leaves out
        // the others.
        if (aiChannelList.size() > 0) {
            AiAlarmSettingRangeBean.ChannelDetail channelDetail = rangeBean.getChannelInfo().getItems().get(aiChannelList.get(selectedIndex));
            if (channelDetail != null) {
                currentChannelRange = channelDetail.getItems();
            } else {
                Logger.log(TAG, "Alarm Range Query Failed!!!");
            }
        }
        // Fetched straight from pageData's map on each rebuild. After a copy has replaced this
        // channel's entry, the new object becomes the edited one.
        currentChannel = pageData.getChannelInfo().get(aiChannelList.get(selectedIndex));

        List<MultiItemEntity> channelParams = new ArrayList<>();
        // The channel spinner's positions are aiChannelList positions, and updateSpinnerItem hands
        // them to selectChannel.
        SpinnerItem channelSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(aiChannelList);
        channelSpinnerItem.getCheckedPosition().setValue(selectedIndex);
        channelParams.add(channelSpinnerItem);

        if (currentChannelRange.getAlarmType() != null && currentChannel.getAlarmType() != null) {
            SpinnerItem alarmTypeItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ALARM_TYPE));
            // The displayed labels come from ChannelResources, while the raw range strings stay in
            // the range list. A checked position therefore maps back through getAlarmTypeItems in
            // updateSpinnerItem.
            List<String> alarmTypeRangeStrList = currentChannelRange.getAlarmType().getAlarmTypeItems();
            List<String> alarmTypeStrList = new ArrayList<>();
            for (int i = 0; i < alarmTypeRangeStrList.size(); i++) {
                alarmTypeStrList.add(ChannelResources.getAiResource(alarmTypeRangeStrList.get(i)));
            }
            alarmTypeItem.setItems(alarmTypeStrList);
            // Example: alarm type equal to the second range string checks position 1. A value
            // missing from the range gives -1.
            alarmTypeItem.getCheckedPosition().setValue(alarmTypeRangeStrList.indexOf(currentChannel.getAlarmType()));
            channelParams.add(alarmTypeItem);
        }

        if (currentChannelRange.getBuzzer() != null && currentChannel.getBuzzer() != null) {
            SpinnerItem buzzerItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_BUZZER));
            List<String> buzzerRangeStrList = currentChannelRange.getBuzzer().getBuzzerItems();
            List<String> buzzerStrList = new ArrayList<>();
            // Range values are seconds as strings. "0" shows as off, and "60", "120" and "300"
            // show as 1, 2 and 5 minutes. Any other value, such as "10", shows as "10" followed by
            // the second unit.
            for (int i = 0; i < buzzerRangeStrList.size(); i++) {
                String temp;
                if ("0".equals(buzzerRangeStrList.get(i))) {
                    temp = StringHelper.getStringByResId(R.string.IDS_OFF);
                } else if ("60".equals(buzzerRangeStrList.get(i))) {
                    temp = 1 + getString(R.string.IDS_MINUTE);
                } else if ("120".equals(buzzerRangeStrList.get(i))) {
                    temp = 2 + getString(R.string.IDS_MINUTE);
                } else if ("300".equals(buzzerRangeStrList.get(i))) {
                    temp = 5 + getString(R.string.IDS_MINUTE);
                } else {
                    temp = buzzerRangeStrList.get(i) + getString(R.string.IDS_SECOND);
                }
                buzzerStrList.add(temp);
            }
            buzzerItem.setItems(buzzerStrList);
            // indexOf works on the raw strings. Example: buzzer "120" in the range [0, 60, 120]
            // checks position 2.
            buzzerItem.getCheckedPosition().setValue(buzzerRangeStrList.indexOf(currentChannel.getBuzzer()));
            channelParams.add(buzzerItem);
        }

        // Latch time uses the same seconds-to-label mapping as the buzzer, and its checked
        // position comes from the raw range list.
        if (currentChannelRange.getLatchTime() != null && currentChannel.getLatchTime() != null) {
            SpinnerItem latchTimeItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_LATCH_TIME));
            List<String> latchTimeRangeStrList = currentChannelRange.getLatchTime().getLatchItems();
            List<String> latchTimeStrList = new ArrayList<>();
            for (int i = 0; i < latchTimeRangeStrList.size(); i++) {
                String temp;
                if ("0".equals(latchTimeRangeStrList.get(i))) {
                    temp = StringHelper.getStringByResId(R.string.IDS_OFF);
                } else if ("60".equals(latchTimeRangeStrList.get(i))) {
                    temp = 1 + getString(R.string.IDS_MINUTE);
                } else if ("120".equals(latchTimeRangeStrList.get(i))) {
                    temp = 2 + getString(R.string.IDS_MINUTE);
                } else if ("300".equals(latchTimeRangeStrList.get(i))) {
                    temp = 5 + getString(R.string.IDS_MINUTE);
                } else {
                    temp = latchTimeRangeStrList.get(i) + getString(R.string.IDS_SECOND);
                }
                latchTimeStrList.add(temp);
            }
            latchTimeItem.setItems(latchTimeStrList);
            latchTimeItem.getCheckedPosition().setValue(latchTimeRangeStrList.indexOf(currentChannel.getLatchTime()));
            channelParams.add(latchTimeItem);
        }

        // Post recording uses the same seconds-to-label mapping. Example: the range [0, 30, 60]
        // shows as off, 30 seconds and 1 minute.
        if (currentChannelRange.getPostRecording() != null && currentChannel.getPostRecording() != null) {
            SpinnerItem postRecordItem = new SpinnerItem(R.id.remote_setting_switch_item, getString(R.string.IDS_POST_RECORD));
            List<String> postRecordRangeStrList = currentChannelRange.getPostRecording().getPostRecordingItems();
            List<String> postRecordStrList = new ArrayList<>();
            for (int i = 0; i < postRecordRangeStrList.size(); i++) {
                String temp;
                if ("0".equals(postRecordRangeStrList.get(i))) {
                    temp = StringHelper.getStringByResId(R.string.IDS_OFF);
                } else if ("60".equals(postRecordRangeStrList.get(i))) {
                    temp = 1 + getString(R.string.IDS_MINUTE);
                } else if ("120".equals(postRecordRangeStrList.get(i))) {
                    temp = 2 + getString(R.string.IDS_MINUTE);
                } else if ("300".equals(postRecordRangeStrList.get(i))) {
                    temp = 5 + getString(R.string.IDS_MINUTE);
                } else {
                    temp = postRecordRangeStrList.get(i) + getString(R.string.IDS_SECOND);
                }
                postRecordStrList.add(temp);
            }
            postRecordItem.setItems(postRecordStrList);
            postRecordItem.getCheckedPosition().setValue(postRecordRangeStrList.indexOf(currentChannel.getPostRecording()));
            channelParams.add(postRecordItem);
        }

        if (currentChannelRange.getSendEmail() != null && currentChannel.getSendEmail() != null) {
            // Switch rows show the channel's Boolean as it is. updateSwitchItemValue writes
            // changes back by matching the row's title.
            BaseSettingItem<Boolean> emailSwitchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SEND_EMAIL));
            emailSwitchItem.getLabelValue().setValue(currentChannel.getSendEmail());
            channelParams.add(emailSwitchItem);
        }

        if (currentChannelRange.getShowMessage() != null && currentChannel.getShowMessage() != null) {
            BaseSettingItem<Boolean> showMessageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SHOW_MESSAGE));
            showMessageItem.getLabelValue().setValue(currentChannel.getShowMessage());
            channelParams.add(showMessageItem);
        }

        if (currentChannelRange.getFullScreen() != null && currentChannel.getFullScreen() != null) {
            BaseSettingItem<Boolean> fullScreenItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FULL_SCREEN));
            fullScreenItem.getLabelValue().setValue(currentChannel.getFullScreen());
            channelParams.add(fullScreenItem);
        }

        if (currentChannelRange.getHttpListening() != null && currentChannel.getHttpListening() != null) {
            BaseSettingItem<Boolean> httpListeningItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_EVENT_PUSH_PLATFORM));
            httpListeningItem.getLabelValue().setValue(currentChannel.getHttpListening());
            channelParams.add(httpListeningItem);
        }

        // In switch mode alarm out is a single on/off row, on when any alarm out target is set.
        if (alarmOutAsSwitch && currentChannelRange.getAlarmOut() != null && currentChannel.getAlarmOut() != null) {
            BaseSettingItem<Boolean> alarmOutItem = new SwitchItem(R.id.remote_setting_switch_item, StringUtils.getString(R.string.IDS_ALARM_OUT));
            // Example: alarm out ["Local->1"] shows as on and an empty list shows as off, whatever
            // the targets are.
            alarmOutItem.getLabelValue().setValue(currentChannel.getAlarmOut().size() > 0);
            channelParams.add(alarmOutItem);
        }

        if (currentChannelRange.getLightLinkage() != null && currentChannel.getLightLinkage() != null) {
            BaseSettingItem<Boolean> lightLinkageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FLOOD_LIGHT));
            lightLinkageItem.getLabelValue().setValue(currentChannel.getLightLinkage());
            channelParams.add(lightLinkageItem);
        }

        if (currentChannelRange.getEnforcerlightLinkage() != null && currentChannel.getEnforcerlightLinkage() != null) {
            BaseSettingItem<Boolean> enforcerlightLinkageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_WARN_LIGHT));
            enforcerlightLinkageItem.getLabelValue().setValue(currentChannel.getEnforcerlightLinkage());
            channelParams.add(enforcerlightLinkageItem);
        }

        if (currentChannelRange.getSirenLinkage() != null && currentChannel.getSirenLinkage() != null) {
            BaseSettingItem<Boolean> sirenLinkageItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SIREN));
            sirenLinkageItem.getLabelValue().setValue(currentChannel.getSirenLinkage());
            channelParams.add(sirenLinkageItem);
        }

        if (currentChannelRange.getFtpPictureUpload() != null && currentChannel.getFtpPictureUpload() != null) {
            BaseSettingItem<Boolean> ftpPictureUploadItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FTP_PICTURE_UPLOAD));
            ftpPictureUploadItem.getLabelValue().setValue(currentChannel.getFtpPictureUpload());
            channelParams.add(ftpPictureUploadItem);
        }

        if (currentChannelRange.getFtpVideoUpload() != null && currentChannel.getFtpVideoUpload() != null) {
            BaseSettingItem<Boolean> ftpVideoUploadItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FTP_VIDEO_UPLOAD));
            ftpVideoUploadItem.getLabelValue().setValue(currentChannel.getFtpVideoUpload());
            channelParams.add(ftpVideoUploadItem);
        }

        if (currentChannelRange.getPictureToCloud() != null && currentChannel.getPictureToCloud() != null) {
            BaseSettingItem<Boolean> pictureToCloudItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_CLOUD_PICTURE));
            pictureToCloudItem.getLabelValue().setValue(currentChannel.getPictureToCloud());
            channelParams.add(pictureToCloudItem);
        }

        if (currentChannelRange.getVideoToCloud() != null && currentChannel.getVideoToCloud() != null) {
            BaseSettingItem<Boolean> videoToCloudItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_CLOUD_VIDEO));
            videoToCloudItem.getLabelValue().setValue(currentChannel.getVideoToCloud());
            channelParams.add(videoToCloudItem);
        }

        if (currentChannelRange.getRecordEnable() != null && currentChannel.getRecordEnable() != null) {
            BaseSettingItem<Boolean> recordEnableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE_RECORD));
            recordEnableItem.getLabelValue().setValue(currentChannel.getRecordEnable());
            channelParams.add(recordEnableItem);
        }

        // DVR and MDVR devices get separate analog and IP camera rows. Other devices get one row
        // over all range items.
        if (currentChannelRange.getFtpPictureUploadChannel() != null) {
            BaseSettingItem multiChannelItem;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                multiChannelItem = getFtpPictureUploadChannelAnalogItem();
                BaseSettingItem ipCameraChannelItem = getFtpPictureUploadIpCameraChannelItem();

                // A row counts only if it holds channels of its kind. The builders refill
                // ftpAnalogChannels and ftpIpCameraChannels, so these checks must come after the
                // builder calls.
                boolean hasAnalog = multiChannelItem != null && ftpAnalogChannels.size() > 0;
                boolean hasIpCamera = ipCameraChannelItem != null && ftpIpCameraChannels.size() > 0;

                if (hasAnalog && hasIpCamera) {
                    channelParams.add(multiChannelItem);
                    channelParams.add(ipCameraChannelItem);
                } else if (hasAnalog) {
                    // With only one kind present, the row takes the plain title without the "->"
                    // suffix.
                    multiChannelItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    channelParams.add(multiChannelItem);
                } else if (hasIpCamera) {
                    ipCameraChannelItem.setLabelText(StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD));
                    channelParams.add(ipCameraChannelItem);
                }
            } else {
                multiChannelItem = genFtpPictureUploadChannelItem();
                if (multiChannelItem != null) {
                    channelParams.add(multiChannelItem);
                }
            }
        }

        // Record channels follow the same split as FTP upload: a separate analog row and IP row on
        // DVR and MDVR, and one full row otherwise.
        if (currentChannelRange.getRecordChannel() != null) {
            BaseSettingItem multiChannelItem;
            if (device.getmDeviceType() == RSDefine.RSDeviceType.DVR || device.getmDeviceType() == RSDefine.RSDeviceType.MDVR) {
                multiChannelItem = getRecAnalogChannelItem();
                BaseSettingItem ipCameraChannelItem = getRecIpCameraChannelItem();

                // These checks read the lists just refilled by getRecAnalogChannelItem and
                // getRecIpCameraChannelItem, so they must follow those calls.
                boolean hasAnalog = multiChannelItem != null && analogChannels.size() > 0;
                boolean hasIpCamera = ipCameraChannelItem != null && ipCameraChannels.size() > 0;

                if (hasAnalog && hasIpCamera) {
                    channelParams.add(multiChannelItem);
                    channelParams.add(ipCameraChannelItem);
                } else if (hasAnalog) {
                    multiChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    channelParams.add(multiChannelItem);
                } else if (hasIpCamera) {
                    ipCameraChannelItem.setLabelText(StringUtils.getString(R.string.IDS_RECORD_CHANNEL));
                    channelParams.add(ipCameraChannelItem);
                }
            } else {
                multiChannelItem = genRecChannelItem();
                if (multiChannelItem != null) {
                    channelParams.add(multiChannelItem);
                }
            }
        }

        // The copy entry is hidden in switch mode and needs copy options in both the range and the
        // channel.
        if (currentChannelRange.getCopyCh() != null && currentChannel.getCopyCh() != null && !alarmOutAsSwitch) {
            SkipItem copyChannelItem = new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_COPY));
            channelParams.add(copyChannelItem);
        }

        if (!alarmOutAsSwitch) {
            if (currentChannel.getAlarmOut() != null && currentChannelRange.getAlarmOut() != null) {
                // The trigger alarm out entry only needs the range's alarm out list to exist, so
                // an empty list still shows it.
                if (currentChannelRange.getAlarmOut().getAlarmOutItem().getAlarmOutItems()!= null) {
                    SkipItem alarmOutItem = new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_TRIGGER_ALARMOUT));
                    channelParams.add(alarmOutItem);
                }
            }
        }

        // The voice prompts entry depends only on the channel's three voice prompt values, with no
        // check against the range.
        if (currentChannel.getVoicePromptsIndex() != null && currentChannel.getVoicePromptsTime() != null
                && currentChannel.getVoicePromptsSelect() != null) {
            SkipItem voicePromptsItem = new SkipItem(R.id.remote_setting_skip_item, StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS));
            channelParams.add(voicePromptsItem);
        }

        if (currentChannelRange.getSchedule() != null && currentChannel.getSchedule() != null) {
            SkipItem scheduleItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SCHEDULE));
            channelParams.add(scheduleItem);
        }
        // postValue delivers the list through the main thread's queue, whichever thread builds it.
        this.channelParams.postValue(channelParams);
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParams;
    }

    /**
     * Starts loading only when a device with login info is set. A missing device is logged, and
     * missing login info returns without any event.
     */
    @Override
    public void initData() {
        if (device == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }
        if (device.getApiLoginInfo() == null) {
            return;
        }
        queryDataRange(false);
    }

    /**
     * The first of two chained requests. A stored range response leads into queryData, so the
     * support filter can check channels against rangeBean. On failure, isRefresh chooses between
     * refreshEvent false and loadFailedEvent true. loadingEvent stays set until queryData ends.
     */
    public void queryDataRange(boolean isRefresh) {
        loadingEvent.setValue(true);
        LicensePlateApi.getAiAlarmRange(context, device.getApiLoginInfo(), rangeRequestInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiAlarmSettingRangeBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiAlarmSettingRangeBean> apiResponse) {
                        if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                            return;
                        }
                        // Only a "success" result leads on to queryData. Any other result with
                        // data stops here without further events.
                        if ("success".equals(apiResponse.getResult())) {
                            rangeBean = apiResponse.getData();
                            queryData(isRefresh);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The second request. It stores the values and a deep snapshot, filters the supported
     * channels, and builds the rows for selectedIndex. A refresh reports true only after the rows
     * are built.
     */
    private void queryData(boolean isRefresh) {
        LicensePlateApi.getAiAlarm(context, device.getApiLoginInfo(), queryRequestInterface)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<AiAlarmSettingResponseBean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<AiAlarmSettingResponseBean> apiResponse) {
                        if (apiResponse.getResult() == null || apiResponse.getData() == null) {
                            loadingEvent.setValue(false);
                            if (isRefresh) {
                                refreshEvent.setValue(false);
                            } else {
                                loadFailedEvent.setValue(true);
                            }
                            return;
                        }
                        if ("success".equals(apiResponse.getResult())) {
                            pageData = apiResponse.getData();
                            // The snapshot is taken before any edit, so checkDataChanged reports
                            // false until an update or copy changes pageData.
                            pageDataCopy = DeepCopyUtils.copy(pageData);
                            // Offline, unconfigured or unsupported channels and those the range
                            // has no entry for are filtered out; with none left the page shows the
                            // no-AI-channel state instead of building rows.
                            aiChannelList = getSupportAiChannelList();
                            if (aiChannelList.size() == 0) {
                                noAiChannelEvent.setValue(true);
                            } else {
                                noAiChannelEvent.setValue(false);
                                initView();
                                if (isRefresh) {
                                    refreshEvent.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingEvent.setValue(false);
                        if (isRefresh) {
                            refreshEvent.setValue(false);
                        } else {
                            loadFailedEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion clears the loading state on the success path. The failure
                        // paths clear it in onNext or onError.
                        loadingEvent.setValue(false);
                    }
                });
    }

    /**
     * Must be called before initData, because the range, value and save requests pass these
     * strings as they are.
     */
    public void setAiAlarmRequestInterface(String rangeInterface, String queryInterface, String saveInterface) {
        rangeRequestInterface = rangeInterface;
        queryRequestInterface = queryInterface;
        saveRequestInterface = saveInterface;
    }

    /**
     * Read on each initView, so a change takes effect at the next row build.
     */
    public void setAlarmOutAsSwitch(boolean alarmOutAsSwitch) {
        this.alarmOutAsSwitch = alarmOutAsSwitch;
    }

    public AiAlarmSettingResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannel;
    }

    public AiAlarmSettingRangeBean.ChannelDetail.Items getCurrentChannelRangeData() {
        return currentChannelRange;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noAiChannelEvent;
    }

    /**
     * Keeps each channel whose status is not "Offline", whose reason is neither "Not configured"
     * nor "Not support", and which has a range entry. Example: CH1 online, CH2 "Offline" and CH3
     * with reason "Not support" give [CH1]. Needs both pageData and rangeBean to be loaded.
     */
    public List<String> getSupportAiChannelList() {
        List<String> aiChannelList = new ArrayList<>();
        for (Map.Entry<String, AiAlarmSettingResponseBean.ChannelBean> channelDetails : pageData.getChannelInfo().entrySet()) {
            String channelId = channelDetails.getKey();
            AiAlarmSettingResponseBean.ChannelBean channelInfo = channelDetails.getValue();
            if (!"Offline".equals(channelInfo.getStatus()) && !"Not configured".equals(channelInfo.getReason())
                    && !"Not support".equals(channelInfo.getReason()) && rangeBean.getChannelInfo().getItems().containsKey(channelId)) {
                aiChannelList.add(channelId);
            }
        }
        return aiChannelList;
    }

    /**
     * Rebuilds the channel map from aiChannelList only, putting currentChannel in for the selected
     * channel. Filtered channels are left out of the sent map and of pageData afterwards. The
     * snapshot is retaken before sending, so checkDataChanged reports false after this call
     * whatever the reply, until further edits.
     */
    public void saveChannelData(boolean isShowSuccessPageEvent) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loadingEvent.setValue(true);
        ApiRequest<AiAlarmSettingResponseBean> apiRequest = new ApiRequest<>();
        // Sized to the number of supported channels, which is how many entries the loop puts.
        Map<String, AiAlarmSettingResponseBean.ChannelBean> mapSave = new HashMap<>(aiChannelList.size());
        String curChannel = aiChannelList.get(selectedIndex);
        for (int i = 0; i < aiChannelList.size(); i++) {
            if (aiChannelList.get(i).equals(curChannel)) {
                mapSave.put(curChannel, currentChannel);
            } else {
                mapSave.put(aiChannelList.get(i), pageData.getChannelInfo().get(aiChannelList.get(i)));
            }
        }
        pageData.setChannelInfo(mapSave);
        pageData.setPageType("AlarmConfig");
        apiRequest.setData(pageData);
        pageDataCopy = DeepCopyUtils.copy(pageData);
        LicensePlateApi.setAiAlarm(context, apiRequest, device.getApiLoginInfo(), saveRequestInterface)
                .subscribe(apiResponse -> {
                    loadingEvent.setValue(false);
                    // On success, isShowSuccessPageEvent is passed on unchanged through
                    // saveSuccessEvent. Any other result shows the text ErrorCodeUtils gives for
                    // the error code.
                    if ("success".equals(apiResponse.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        saveSuccessEvent.setValue(isShowSuccessPageEvent);
                    } else {
                        String errorCodeString = ErrorCodeUtils.getErrorCodeString(apiResponse.getErrorCode());
                        ToastUtils.showShort(errorCodeString);
                    }
                }, throwable -> {
                    loadingEvent.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Compares pageData with the snapshot using equals. Without pageData it reports no change and
     * raises the no-AI-channel state.
     */
    public boolean checkDataChanged() {
        if (pageData == null) {
            noAiChannelEvent.setValue(true);
            return false;
        }
        return !pageData.equals(pageDataCopy);
    }

    public String getCurChannel() {
        // selectedIndex is a position in aiChannelList, which leaves out the filtered channels.
        return aiChannelList.get(selectedIndex);
    }

    public AiAlarmSettingResponseBean getPageData() {
        return pageData;
    }

    /**
     * value is a position in the matching range list and is mapped back to the raw string. For the
     * channel spinner it is a position in aiChannelList. Example: buzzer range [0, 60, 120] with
     * value 1 stores "60".
     */
    public void updateSpinnerItem(int titleId, int value) {
        if (titleId == R.string.IDS_CHANNEL) {
            selectChannel(value);
            initView();
        } else if (titleId == R.string.IDS_ALARM_TYPE) {
            currentChannel.setAlarmType(currentChannelRange.getAlarmType().getAlarmTypeItems().get(value));
        } else if (titleId == R.string.IDS_BUZZER) {
            currentChannel.setBuzzer(currentChannelRange.getBuzzer().getBuzzerItems().get(value));
        } else if (titleId == R.string.IDS_LATCH_TIME) {
            currentChannel.setLatchTime(currentChannelRange.getLatchTime().getLatchItems().get(value));
        } else if (titleId == R.string.IDS_POST_RECORD) {
            currentChannel.setPostRecording(currentChannelRange.getPostRecording().getPostRecordingItems().get(value));
        }
    }

    /**
     * A position equal to the current one is ignored, so the rows are not rebuilt. Otherwise
     * selectedIndex moves and initView runs. Positions are accepted from 0 up to, but not
     * including, the size of device.getChannelList().
     */
    private void selectChannel(int position) {
        if (position >= 0 && position < device.getChannelList().size()) {
            Logger.log(TAG, "selectChannel position is ==>>>" + position);
            if (position == selectedIndex) {
                Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
                return;
            }
            selectedIndex = position;
            initView();
        } else {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
        }
    }

    /**
     * Maps the row title to the channel field and writes only when the value differs. The
     * comparison unboxes the stored Boolean.
     */
    public void updateSwitchItemValue(int titleId, boolean value) {
        if (titleId == R.string.IDS_SEND_EMAIL) {
            if (currentChannel.getSendEmail() == value) return;
            currentChannel.setSendEmail(value);
        } else if (titleId == R.string.IDS_SHOW_MESSAGE) {
            if (currentChannel.getShowMessage() == value) return;
            currentChannel.setShowMessage(value);
        } else if (titleId == R.string.IDS_FULL_SCREEN) {
            if (currentChannel.getFullScreen() == value) return;
            currentChannel.setFullScreen(value);
        } else if (titleId == R.string.IDS_EVENT_PUSH_PLATFORM) {
            if (currentChannel.getHttpListening() == value) return;
            currentChannel.setHttpListening(value);
        } else if (titleId == R.string.IDS_ENABLE_RECORD) {
            if (currentChannel.getRecordEnable() == value) return;
            currentChannel.setRecordEnable(value);
        } else if (titleId == R.string.IDS_FTP_PICTURE_UPLOAD) {
            if (currentChannel.getFtpPictureUpload() == value) return;
            currentChannel.setFtpPictureUpload(value);
        } else if (titleId == R.string.IDS_CLOUD_PICTURE) {
            if (currentChannel.getPictureToCloud() == value) return;
            currentChannel.setPictureToCloud(value);
        } else if (titleId == R.string.IDS_FTP_VIDEO_UPLOAD) {
            if (currentChannel.getFtpVideoUpload() == value) return;
            currentChannel.setFtpVideoUpload(value);
        } else if (titleId == R.string.IDS_CLOUD_VIDEO) {
            if (currentChannel.getVideoToCloud() == value) return;
            currentChannel.setVideoToCloud(value);
        } else if (titleId == R.string.IDS_SIREN) {
            if (currentChannel.getSirenLinkage() == value) return;
            currentChannel.setSirenLinkage(value);
        } else if (titleId == R.string.IDS_WARN_LIGHT) {
            if (currentChannel.getEnforcerlightLinkage() == value) return;
            currentChannel.setEnforcerlightLinkage(value);
        } else if (titleId == R.string.IDS_FLOOD_LIGHT) {
            if (currentChannel.getLightLinkage() == value) return;
            currentChannel.setLightLinkage(value);
        } else if (titleId == R.string.IDS_ALARM_OUT) {
            // In switch mode, on becomes the single target "Local->1" and off becomes an empty
            // list, replacing any earlier targets. Nothing changes when the channel has no alarm
            // out list.
            if (currentChannel.getAlarmOut() == null) return;
            List<String> strings = new ArrayList<>();
            if (value) strings.add("Local->1");
            currentChannel.setAlarmOut(strings);
        }
    }

    /**
     * Element 0 of dataList is the "All" row and is skipped by starting at 1. Every other
     * element's name is its 1-based position in the list the row was built from.
     */
    public void updateRecChannelItemValue(int type, List<RecordChannel> dataList) {

        switch (type) {
            case ChannelItemType.RECORD_CHANNEL:
                List<String> tempList = new ArrayList<>();
                // Example: range [CH1, CH2, CH3] with rows 1 and 3 selected stores [CH1, CH3].
                List<String> rangeList = currentChannelRange.getRecordChannel().getRecordChannelItem().getRecordChannelItems();
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        tempList.add(rangeList.get(Integer.parseInt(dataList.get(i).getName()) - 1));
                    }
                }
                currentChannel.setRecordChannel(tempList);
                break;

            case ChannelItemType.ANALOG_CHANNEL:
                // The merged list puts analog choices first, then IP choices, without duplicates.
                // Channels in neither selected list are not kept. Example: rows 1 and 3 over [CH1,
                // CH2, CH3] with selectedIpChannels [IP2] store [CH1, CH3, IP2].
                recordChannels.clear();
                selectedAnalogChannels.clear();
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedAnalogChannels.add(analogChannels.get(Integer.parseInt(dataList.get(i).getName()) - 1));
                    } else {
                        // dataList holds RecordChannel objects while selectedAnalogChannels
                        // holds channel strings, so this contains check never matches and nothing
                        // is removed here; deselection works only because the list was cleared
                        // above.
                        if (selectedAnalogChannels.contains(dataList.get(i))) {
                            selectedAnalogChannels.remove(dataList.get(i));
                        }
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!recordChannels.contains(selectedAnalogChannels.get(i))) {
                        recordChannels.add(selectedAnalogChannels.get(i));
                    }
                }
                for (int i = 0; i < selectedIpChannels.size(); i++) {
                    if (!recordChannels.contains(selectedIpChannels.get(i))) {
                        recordChannels.add(selectedIpChannels.get(i));
                    }
                }
                // currentChannel gets a copy, so the next clear() of recordChannels, on this or
                // another channel, leaves the channel's stored record list alone.
                currentChannel.setRecordChannel(new ArrayList<>(recordChannels));
                break;

            case ChannelItemType.IP_CAMERA_CHANNEL:
                // The mirror of the analog case. The analog choices seeded by
                // getRecAnalogChannelItem, or last set by the analog row, stay at the front of the
                // list.
                recordChannels.clear();
                selectedIpChannels.clear();
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedIpChannels.add(ipCameraChannels.get(Integer.parseInt(dataList.get(i).getName()) - 1));
                    } else {
                        if (selectedIpChannels.contains(dataList.get(i))) {
                            selectedIpChannels.remove(dataList.get(i));
                        }
                    }
                }
                for (int i = 0; i < selectedAnalogChannels.size(); i++) {
                    if (!recordChannels.contains(selectedAnalogChannels.get(i))) {
                        recordChannels.add(selectedAnalogChannels.get(i));
                    }
                }
                for (int i = 0; i < selectedIpChannels.size(); i++) {
                    if (!recordChannels.contains(selectedIpChannels.get(i))) {
                        recordChannels.add(selectedIpChannels.get(i));
                    }
                }
                currentChannel.setRecordChannel(new ArrayList<>(recordChannels));
                break;

            case ChannelItemType.FTP_PICTURE_UPLOAD:
                // The non-DVR FTP row maps names straight onto the range's alarm out items. The
                // new list replaces the channel's old one completely.
                List<String> ftpList = new ArrayList<>();
                List<String> ftpRangeList = currentChannelRange.getFtpPictureUploadChannel().getAlarmOutItem().getAlarmOutItems();
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        ftpList.add(ftpRangeList.get(Integer.parseInt(dataList.get(i).getName()) - 1));
                    }
                }
                currentChannel.setFtpPictureUploadChannel(ftpList);
                break;

            // The DVR rows replace only their own kind of channel in the FTP upload list and keep
            // the other row's choice; names are 1-based positions in ftpAnalogChannels or
            // ftpIpCameraChannels, as for the record rows.
            case ChannelItemType.FTP_PICTURE_UPLOAD_ANALOG:
            case ChannelItemType.FTP_PICTURE_UPLOAD_IP_CAMERA:
                List<String> rowChannels = type == ChannelItemType.FTP_PICTURE_UPLOAD_ANALOG ? ftpAnalogChannels : ftpIpCameraChannels;
                // Works on a copy, so the stored list is replaced rather than edited in place.
                // Example: [CH1, IP1] with ftpAnalogChannels [CH1, CH2] and only row 2 selected
                // becomes [IP1, CH2].
                List<String> ftpChannels = new ArrayList<>(currentChannel.getFtpPictureUploadChannel());
                ftpChannels.removeAll(rowChannels);
                for (int i = 1; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        ftpChannels.add(rowChannels.get(Integer.parseInt(dataList.get(i).getName()) - 1));
                    }
                }
                currentChannel.setFtpPictureUploadChannel(ftpChannels);
                break;
        }

    }

    /**
     * Passes the device, the channel's copy options and aiChannelList to CopyChannelHelper. The
     * cast holds only when the returned list is an ArrayList, and otherwise throws
     * ClassCastException.
     */
    public ArrayList<String> getCopyEnableChannel() {
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device, currentChannel.getCopyCh(), aiChannelList);
    }

    /**
     * Gives each selected channel its own deep copy of the source channel's values in pageData's
     * map, so later edits to one do not reach the others, then rebuilds the rows. An empty channel
     * id, an empty selection or a source missing from the map changes nothing. When the source is
     * the current channel, its unsaved edits are copied too.
     */
    public void copyChannelAiAlarmSettingParams(String channel, List<String> selectedChannels) {
        if (StringUtils.isEmpty(channel) || selectedChannels.size() <= 0) {
            return;
        }
        Logger.logFormat(TAG, "copyChannelRecordParams: selected channel: 选择的通道:%s", channel);
        AiAlarmSettingResponseBean.ChannelBean bean = pageData.getChannelInfo().get(channel);
        if (bean == null) {
            Logger.log(TAG, "copyChannelRecordParams is null");
            return;
        }
        // This is pageData's own map, not a copy, so the puts change pageData and checkDataChanged
        // sees them.
        Map<String, AiAlarmSettingResponseBean.ChannelBean> copyMap = pageData.getChannelInfo();
        for (int i = 0; i < selectedChannels.size(); i++) {
            Logger.logFormat(TAG, "copyChannelRecordParams: 将要复制的通道为:%s", selectedChannels.get(i));
            copyMap.put(selectedChannels.get(i), DeepCopyUtils.copy(bean));
        }
        initView();
    }
}
