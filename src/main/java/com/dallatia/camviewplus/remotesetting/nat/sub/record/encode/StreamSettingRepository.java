/*
 * Builds the rows of a record-stream encode settings screen for one device and writes row edits
 * back into the channel data. initItemData stores a range bean (allowed values per channel) and a
 * response bean (current values), keeps a deep copy of the response as the saved baseline, and
 * calls initData. initData keeps the online channels, looks up the selected channel's current and
 * allowed values, and posts a fresh item list to the LiveData. setItemData writes one edited value
 * into the current channel, may mirror it between main and ETR fields, and usually rebuilds the
 * list; copy clones one channel's settings onto others within their ranges. saveData moves the
 * baseline forward, checkDataChange compares against it, and getResponseData returns only the kept
 * channels; initItemData must run before the other public methods, because they read fields it
 * fills.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.record.encode;

import android.text.InputType;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All methods read and write the same instance fields without locking, and initData posts with
 * LiveData.setValue, which Android only allows on the main thread, so calls belong on that thread.
 */
public class StreamSettingRepository {

    /**
     * Log tag used by copy and by the two bitrate default resets when they catch an exception.
     */
    private static final String TAG = "RemoteSettingStreamRepository";
    /**
     * initData adds the main or ETR video quality row only when that stream's bitrate control
     * equals this value.
     */
    private static final String BITRATE_CONTROL_VBR = "VBR";
    /**
     * Channels whose status equals this are left out of channelKeys in initData and out of
     * getSupportSetUpEncodeChannelList.
     */
    private static final String OFFLINE_STATUS = "Offline";
    /**
     * When a stream's bitrate mode equals this, initData shows a free-entry bitrate row; for any
     * other mode it shows a bitrate spinner.
     */
    private static final String BITRATE_MODE_USER_DEFINED = "UserDefined";

    /**
     * Keys of the online channels, in the iteration order of the range bean's channel map, rebuilt
     * on every initData; channelIndex, getCurrentChannel and getResponseData all index into this
     * list, not into the full key set.
     */
    private List<String> channelKeys;
    private int channelIndex = 0;
    /**
     * Position of the current main resolution in the resolution list; it selects the inner list of
     * the fps, bitrate and custom bitrate ranges. Example: resolutions [R0, R1, R2] with R1
     * current gives 1, so fps values come from fps ranges.get(1). Set by getResolutionSpinnerData
     * and by a RESOLUTION edit.
     */
    private int fpsRangeIndex;
    /**
     * Same role as fpsRangeIndex for the ETR stream, set in getEtrResolutionSpinnerData and read
     * by the ETR fps, bitrate and custom bitrate lookups.
     */
    private int etrRangeIndex;
    /**
     * Allowed values per channel; read but never changed by this class.
     */
    private StreamRangeBean rangeData;
    /**
     * Current values being edited; currentChannelInfo is looked up from it, and copy replaces its
     * channel entries.
     */
    private StreamResponseBean responseData;
    /**
     * Baseline for checkDataChange, the notice rules and the BITRATE restart check; replaced by
     * initItemData and saveData with a deep copy.
     */
    private StreamResponseBean savedResponseData;
    /**
     * Current values of the selected channel, looked up from responseData by
     * channelKeys.get(channelIndex) on every initData; the builders clamp some of its values in
     * place.
     */
    private StreamResponseBean.ChannelInfoBean currentChannelInfo;
    /**
     * Allowed values of the selected channel, looked up by the same key as currentChannelInfo so
     * values and ranges describe one channel.
     */
    private StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelItems;
    /**
     * Receives a new list on every initData, including an empty list when no channel is online.
     */
    private MutableLiveData<List<BaseSettingItem>> itemsLiveData;
    /**
     * Recomputed on each initData from the channel's enableStream field (false when the field is
     * absent); most rows use it as their disabled flag.
     */
    private boolean streamDisabled = false;
    /**
     * Position of the current video encode type in the encode type list, set in getVideoCodeType;
     * it picks the inner list of encode levels, so getVideoCodeLevel and the VIDEO_ENCODE_LEVEL
     * edit depend on getVideoCodeType having run first.
     */
    private int videoEncodeLevelIndex;
    /**
     * When true, the next video encode type row carries the restart tip; set by the notice rules
     * and by BITRATE edits, cleared by initItemData and saveData.
     */
    private boolean restartNoticeShown;
    /**
     * The last encode type row built, kept so saveData can blank its tip text without rebuilding
     * the list.
     */
    private SpinnerItem restartTipItem;
    public static final String STATUS_OFFLINE = OFFLINE_STATUS;
    /**
     * Compared with a channel's reason in getSupportSetUpEncodeChannelList to leave that channel
     * out of the list.
     */
    public static final String NOT_CONFIGURED_REASON = "This channel not configured!";
    /**
     * Encode type names compared with the saved and current encode types in the two notice rules.
     */
    public static final String CODEC_H264 = "H.264";
    public static final String CODEC_H265 = "H.265";
    public static final String CODEC_H264_PLUS = "H.264+";
    public static final String CODEC_H265_PLUS = "H.265+";
    public static final String CODEC_MJPEG = "MJPEG";
    /**
     * A and B are the values of a channel's codeparamSettingNotice that select upNoticeRule1 or
     * upNoticeRule2 in getVideoCodeType; A also makes a VIDEO_ENCODE_LEVEL edit rebuild the list.
     */
    public static final String A = "noticeRule_1";
    public static final String B = "noticeRule_2";
    /**
     * C to H are keys matched against rangeData.getEtrSyncItems() to decide whether an edit is
     * mirrored between main and ETR fields, and against the channel's etrDisable list in
     * isParamDisable to disable ETR rows.
     */
    public static final String C = "etr_resolution";
    public static final String D = "etr_video_encode_type";
    public static final String E = "etr_bitrate_control";
    public static final String F = "etr_audio";
    public static final String G = "etr_i_frame_interval";
    /**
     * Used for its isCloudDevice flag in the audio mirroring rule and passed to CopyChannelHelper.
     */
    private RSDevice device;
    public static final String H = "etr_video_quality";

    /**
     * Only stores the device; no rows exist until initItemData supplies the beans and the
     * LiveData.
     */
    public StreamSettingRepository(RSDevice rsDevice) {
        this.device = rsDevice;
    }

    /**
     * Tags set on each row; setItemData switches on the same values to know which field an edit
     * targets, so a new row type needs a constant here and a case there.
     */
    interface SettingItemType {
        int CHANNEL = 0;
        int RESOLUTION = 1;
        int FPS = 2;
        int VIDEO_ENCODE_TYPE = 3;
        int BITRATE_CONTROL = 4;
        int BITRATE_MODE = 5;
        int BITRATE = 6;
        int VIDEO_QUALITY = 7;
        int ETR_RESOLUTION = 8;
        int RESOLUTION_MODE = 9;
        int ETR_STREAM_TYPE = 10;
        int ETR_VIDEO_ENCODE_TYPE = 11;
        int ETR_BITRATE_CONTROL = 12;
        int ETR_VIDEO_QUALITY = 13;
        int ETR_BITRATE_MODE = 14;
        int AUDIO = 15;
        int ETR = 16;
        int ETR_FPS = 17;
        int ETR_AUDIO = 18;
        int ETR_BITRATE_TIP = 19;
        int ETR_BITRATE = 20;
        int STREAM_TYPE = 21;
        int COPY = 22;
        int VIDEO_ENCODE_LEVEL = 23;
        int FRAME_INTERVAL = 24;
        int CUSTOM_BITRATE = 25;
        int ENABLE_STREAM = 26;
        int ETR_FRAME_INTERVAL = 27;
        int ETR_CUSTOM_BITRATE = 28;
    }

    /**
     * Entry point for a freshly loaded pair of beans; the LiveData is kept and reused by every
     * later rebuild.
     */
    public void initItemData(StreamRangeBean rangeBean, StreamResponseBean responseBean, MutableLiveData<List<BaseSettingItem>> items) {
        this.rangeData = rangeBean;
        this.responseData = responseBean;
        // A deep copy keeps later edits to responseData from also changing the baseline, which
        // would make checkDataChange always report no change.
        this.savedResponseData = DeepCopyUtils.copy(responseBean);
        this.itemsLiveData = items;
        // Clears any restart tip left from data loaded earlier before the rows are built.
        restartNoticeShown = false;
        initData();
    }

    /**
     * Rebuilds the rows from the current state without touching the baseline or the restart flag.
     */
    public void refreshData() {
        initData();
    }

    /**
     * Builds the rows in a fixed order that the builders depend on: getResolutionSpinnerData sets
     * fpsRangeIndex before the fps and bitrate rows, getVideoCodeType sets videoEncodeLevelIndex
     * before getVideoCodeLevel, and getEtrResolutionSpinnerData sets etrRangeIndex before the ETR
     * fps and bitrate rows. Several builders also clamp values inside currentChannelInfo, so a
     * rebuild can change responseData.
     */
    private void initData() {
        // Returns without posting anything until initItemData has supplied both beans.
        if (rangeData == null || responseData == null) {
            return;
        }
        List<BaseSettingItem> settingItems = new ArrayList<>();
        // The channel order shown in the spinner is the iteration order of the range bean's
        // channel map.
        List<String> keys = new ArrayList<>(rangeData.getChannelInfo().getItems().keySet());
        channelKeys = new ArrayList<>();
        int index = 0;
        // A channel is kept only when the response has an entry for it and its status is not
        // Offline. Example: keys [CH1, CH2, CH3] with CH2 offline give channelKeys [CH1, CH3], and
        // channelIndex 1 then means CH3.
        for (String key : keys) {
            StreamResponseBean.ChannelInfoBean channelInfo = responseData.getChannelInfo().get(keys.get(index));
            if (channelInfo != null && !OFFLINE_STATUS.equals(channelInfo.getStatus())) {
                channelKeys.add(key);
            }
            index++;
        }
        // A stale index, for example after the online set shrinks, falls back to the first kept
        // channel. If no channel is kept, an empty list is posted.
        if (channelIndex >= channelKeys.size()) {
            channelIndex = 0;
        }
        if (channelKeys.isEmpty()) {
            itemsLiveData.setValue(settingItems);
            return;
        }
        // Both lookups use the same key, so currentChannelInfo and channelItems always describe
        // the same channel.
        currentChannelInfo = responseData.getChannelInfo().get(channelKeys.get(channelIndex));
        channelItems = rangeData.getChannelInfo().getItems().get(channelKeys.get(channelIndex));
        // Display names come from ChannelResources for the kept keys; the spinner position is set
        // to channelIndex, so the names must stay in channelKeys order.
        List<String> keyList = ChannelResources.channelKeyListLocale(channelKeys);
        if (keyList.size() > 0 && channelItems.getItems() != null) {
            SpinnerItem channelSpinnerItem = new SpinnerItem(SettingItemType.CHANNEL, StringUtils.getString(R.string.IDS_CHANNEL));
            channelSpinnerItem.setItems(keyList);
            channelSpinnerItem.getCheckedPosition().setValue(channelIndex);
            settingItems.add(channelSpinnerItem);
        }

        BaseSettingItem level;
        // With ETR on, a read-only stream type row is shown for the main stream, and another one
        // for the ETR stream later in the list.
        if (currentChannelInfo.getEtr() != null && currentChannelInfo.getEtr()) {
            TextItem streamTypeItem = new TextItem(SettingItemType.STREAM_TYPE, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(currentChannelInfo.getStreamType()));
            settingItems.add(streamTypeItem);
        }

        // Reset first so a channel without an enableStream field counts as enabled.
        streamDisabled = false;
        if (currentChannelInfo.getEnableStream() != null) {
            SwitchItem switchItem = new SwitchItem(SettingItemType.ENABLE_STREAM, StringUtils.getString(R.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(currentChannelInfo.getEnableStream());
            streamDisabled = !currentChannelInfo.getEnableStream();
            settingItems.add(switchItem);
        }

        // Must come before the fps and bitrate rows, because building it sets fpsRangeIndex.
        SpinnerItem resolutionItem = getResolutionSpinnerData();
        if (null != resolutionItem) {
            if (channelItems.getItems().getStreaminfo().getItems().get(0).getResolutionDisable() != null) {
                resolutionItem.getDisable().setValue(channelItems.getItems().getStreaminfo().getItems().get(0).getResolutionDisable());
            }
            settingItems.add(resolutionItem);
        }

        // Building this row can lower or raise the stored fps to fit the allowed list, which the
        // frame interval row below reads.
        SpinnerItem fpsItem = getFpsSpinnerData();
        if (null != fpsItem) {
            settingItems.add(fpsItem);
        }

        // Must come before getVideoCodeLevel, because building it sets videoEncodeLevelIndex and
        // may set the restart tip.
        BaseSettingItem spinnerItem = getVideoCodeType();
        if (null != spinnerItem) {
            settingItems.add(spinnerItem);
        }

        BaseSettingItem videoLevel = getVideoCodeLevel();
        if (null != videoLevel) {
            settingItems.add(videoLevel);
        }

        BaseSettingItem rangeItem = getBitrateControl();
        if (null != rangeItem) {
            settingItems.add(rangeItem);
        }

        // The video quality row is shown only for VBR bitrate control.
        if (BITRATE_CONTROL_VBR.equals(currentChannelInfo.getBitrateControl())) {
            BaseSettingItem bitrateScale = getVideoQuality();
            if (null != bitrateScale) {
                settingItems.add(bitrateScale);
            }
        }

        BaseSettingItem bitrateMode = getBitrateMode();
        if (null != bitrateMode) {
            settingItems.add(bitrateMode);
        }

        // User-defined mode gets a free-entry row bounded by the custom bitrate range; any other
        // mode gets a spinner over the bitrate list.
        if (BITRATE_MODE_USER_DEFINED.equals(currentChannelInfo.getBitrateMode())) {
            level = getEditBitrate();
            if (null != level) {
                settingItems.add(level);
            }
        } else {
            level = getBitrate();
            if (null != level) {
                settingItems.add(level);
            }
        }

        // When the current encode type has no frame interval entry the row is hidden, but the
        // stored interval is still capped at four times the fps. Example: fps 25 and interval 120
        // store 100.
        if (showFrameInterval()) {
            BaseSettingItem frameInterval = getFrameInterval();
            if (null != frameInterval) {
                settingItems.add(frameInterval);
            }
        } else {
            if (currentChannelInfo.getFrameInterval() != null && currentChannelInfo.getFps() != null) {
                if (currentChannelInfo.getFrameInterval() > currentChannelInfo.getFps() * 4) {
                    currentChannelInfo.setFrameInterval(currentChannelInfo.getFps() * 4);
                }
            }
        }

        // The main audio switch follows the stream enable state.
        if (currentChannelInfo.getAudio() != null) {
            SwitchItem audioSwitchItem = new SwitchItem(SettingItemType.AUDIO, StringUtils.getString(R.string.IDS_AUDIO));
            audioSwitchItem.getLabelValue().setValue(currentChannelInfo.getAudio());
            audioSwitchItem.getDisable().setValue(streamDisabled);
            settingItems.add(audioSwitchItem);
        }

        // The ETR switch is shown whenever the channel has the field; the ETR rows below appear
        // only while it is on.
        if (currentChannelInfo.getEtr() != null) {
            SwitchItem etrSwitchItem = new SwitchItem(SettingItemType.ETR, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_ETR));
            etrSwitchItem.getLabelValue().setValue(currentChannelInfo.getEtr());
            settingItems.add(etrSwitchItem);
        }

        if (currentChannelInfo.getEtr() != null && currentChannelInfo.getEtr()) {
            TextItem streamTypeEtrItem = new TextItem(SettingItemType.STREAM_TYPE, StringUtils.getString(R.string.LIVE_STREAM_STREAM_TYPE), new MutableLiveData<>(currentChannelInfo.getEtrStreamType()));
            settingItems.add(streamTypeEtrItem);

            // Must come before the ETR fps and bitrate rows, because building it sets
            // etrRangeIndex.
            SpinnerItem etrResolution = getEtrResolutionSpinnerData();
            if (null != etrResolution) {
                settingItems.add(etrResolution);
            }

            SpinnerItem etrFpsItem = getEtrFpsSpinnerData();
            if (null != etrFpsItem) {
                settingItems.add(etrFpsItem);
            }

            BaseSettingItem etrITem = getEtrVideoEncodeType();
            if (null != etrITem) {
                settingItems.add(etrITem);
            }

            BaseSettingItem etrRangeItem = getEtrBitrateControl();
            if (null != etrRangeItem) {
                settingItems.add(etrRangeItem);
            }

            if (BITRATE_CONTROL_VBR.equals(currentChannelInfo.getEtrBitrateControl())) {
                BaseSettingItem etrBitrateScale = getEtrVideoQuality();
                if (null != etrBitrateScale) {
                    settingItems.add(etrBitrateScale);
                }
            }

            BaseSettingItem etrBitrateMode = getEtrBitrateModel();
            if (null != etrBitrateMode) {
                settingItems.add(etrBitrateMode);
            }

            BaseSettingItem etrLevel;
            if (BITRATE_MODE_USER_DEFINED.equals(currentChannelInfo.getEtrBitrateMode())) {
                etrLevel = getEditEtrBitrate();
                if (null != etrLevel) {
                    settingItems.add(etrLevel);
                }
            } else {
                etrLevel = getEtrBitrate();
                if (null != etrLevel) {
                    settingItems.add(etrLevel);
                }
            }

            // The ETR frame interval row needs both a current value and a range map keyed by
            // encode type.
            if (currentChannelInfo.getEtrFrameInterval() != null && channelItems.getItems().getEtrFrameInterval() != null) {
                BaseSettingItem etrFrameInterval = getEtrFrameInterval();
                if (null != etrFrameInterval) {
                    settingItems.add(etrFrameInterval);
                }

            }
            // The ETR audio switch is disabled only by the etrDisable list through F, not by the
            // stream enable state.
            if (currentChannelInfo.getEtrAudio() != null) {
                SwitchItem etrAudioSwitchItem = new SwitchItem(SettingItemType.ETR_AUDIO, StringUtils.getString(R.string.IDS_AUDIO));
                etrAudioSwitchItem.getLabelValue().setValue(currentChannelInfo.getEtrAudio());
                etrAudioSwitchItem.getDisable().setValue(isParamDisable(F));
                settingItems.add(etrAudioSwitchItem);
            }
        }

        // The copy row appears only when the device reports copy support and the channel lists
        // copy targets.
        if(rangeData.getSupportCopy()!= null && rangeData.getSupportCopy()){
            if(currentChannelInfo.getCopyCh() != null){
                SkipItem skipItem = new SkipItem(SettingItemType.COPY, StringUtils.getString(R.string.IDS_COPY));
                settingItems.add(skipItem);
            }
        }

        // Each rebuild posts a new list, so observers replace all rows rather than update single
        // ones.
        itemsLiveData.setValue(settingItems);
    }

    /**
     * True only when the channel's etrDisable list contains the given key; for example a list
     * holding the value of C disables the ETR resolution row. A missing etrDisable or a null list
     * gives false.
     */
    private boolean isParamDisable(String paramName) {
        StreamRangeBean.ChannelInfoBean.ChannelItemsBean.ItemsBean.EtrDisable etrDisable = channelItems.getItems().getEtrDisable();
        return etrDisable !=null && etrDisable.getItems()!=null && etrDisable.getItems().contains(paramName);
    }

    /**
     * Returns null when any level of the resolution data is missing. When the current resolution
     * is not in the list, fpsRangeIndex falls back to 0, so the fps and bitrate rows use the first
     * range. The row is disabled when the device marks resolution disabled or the stream is
     * disabled.
     */
    private SpinnerItem getResolutionSpinnerData() {
        if (channelItems.getItems() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0) == null || channelItems.getItems().getStreaminfo().getItems().get(0).getResolution() == null) {
            return null;
        }
        List<String> resolutions = channelItems.getItems().getStreaminfo().getItems().get(0).getResolution().getItems();
        int resolutionIndex = resolutions.indexOf(currentChannelInfo.getResolution());
        if(resolutionIndex<0) {
            resolutionIndex = 0;
        }
        fpsRangeIndex = resolutionIndex;

        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.RESOLUTION, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));
        spinnerItem.setItems(resolutions);
        if (channelItems.getItems().getStreaminfo().getItems().get(0).getResolutionDisable() != null) {
            boolean disable = channelItems.getItems().getStreaminfo().getItems().get(0).getResolutionDisable();
            if(!disable){
                disable = streamDisabled;
            }
            spinnerItem.getDisable().setValue(disable);
        } else {
            spinnerItem.getDisable().setValue(streamDisabled);
        }

        spinnerItem.getCheckedPosition().setValue(resolutions.indexOf(currentChannelInfo.getResolution()));
        return spinnerItem;
    }

    /**
     * Clamps the stored fps into the first and last values of the list for fpsRangeIndex and
     * writes the clamped value back, which assumes an ascending list. Example: list [5, 10, 15,
     * 25] with fps 30 checks position 3 and stores 25; fps 1 checks position 0 and stores 5; fps
     * 12 keeps 12 and gets the position indexOf returns.
     */
    private SpinnerItem getFpsSpinnerData() {

        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getFps() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getFps().getRanges())
                || currentChannelInfo.getFps() == null) {
            return null;
        }
        List<Integer> fps = channelItems.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(fpsRangeIndex);
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.FPS, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> items = new ArrayList<>();
        for (int index = 0; index < fps.size(); index++) {
            items.add(String.valueOf(fps.get(index)));
        }
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);
        if (fps.get(fps.size() - 1) < currentChannelInfo.getFps()) {
            spinnerItem.getCheckedPosition().setValue(fps.size() - 1);
            currentChannelInfo.setFps(fps.get(fps.size() - 1));
        } else if (fps.get(0) > currentChannelInfo.getFps()) {
            spinnerItem.getCheckedPosition().setValue(0);
            currentChannelInfo.setFps(fps.get(0));
        } else {
            spinnerItem.getCheckedPosition().setValue(fps.indexOf(currentChannelInfo.getFps()));
        }
        return spinnerItem;
    }

    /**
     * The checked position is the index of the stored control in the device's list; only device
     * values are shown, with no translation.
     */
    private SpinnerItem getBitrateControl() {
        if (channelItems.getItems() == null || channelItems.getItems().getBitrateControl() == null || CollectionUtils.isEmpty(channelItems.getItems().getBitrateControl().getItems())) {
            return null;
        }
        List<String> bitrateControl = channelItems.getItems().getBitrateControl().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.BITRATE_CONTROL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        spinnerItem.setItems(bitrateControl);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(bitrateControl.indexOf(currentChannelInfo.getBitrateControl()));
        return spinnerItem;
    }

    /**
     * Also disabled when the etrDisable list contains the key in E.
     */
    private SpinnerItem getEtrBitrateControl() {
        if (channelItems.getItems() == null || channelItems.getItems().getEtrBitrateControl() == null || CollectionUtils.isEmpty(channelItems.getItems().getEtrBitrateControl().getItems())) {
            return null;
        }
        List<String> bitrateControl = channelItems.getItems().getEtrBitrateControl().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_BITRATE_CONTROL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_CONTROL));
        spinnerItem.setItems(bitrateControl);
        spinnerItem.getDisable().setValue(streamDisabled || isParamDisable(E));
        spinnerItem.getCheckedPosition().setValue(bitrateControl.indexOf(currentChannelInfo.getEtrBitrateControl()));
        return spinnerItem;
    }

    /**
     * Under one app-configuration flag with a Portuguese system language, the two known mode names
     * are swapped for Portuguese labels and any other entry is dropped. The checked position still
     * comes from the untranslated list, and a BITRATE_MODE edit reads that same list by position,
     * so positions line up only while every entry is one of the two known modes.
     */
    private SpinnerItem getBitrateMode() {
        if (channelItems.getItems() == null || channelItems.getItems().getBitrateMode() == null || CollectionUtils.isEmpty(channelItems.getItems().getBitrateMode().getItems())) {
            return null;
        }

        SpinnerItem bitrateMode = new SpinnerItem(SettingItemType.BITRATE_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        List<String> items = channelItems.getItems().getBitrateMode().getItems();
        List<String> itemsNew = new ArrayList<>();
        if(AppConfigManager.isFrahmCftvApp() && LanguageUtils.getSystemLanguage().getLanguage().equals("pt")){
            for (int i = 0; i<items.size(); i++){
                String res = items.get(i);
                if("Predefined".equals(res)){
                    res = "Pré-definido";
                }else if("UserDefined".equals(res)){
                    res = "Def. Usuário";
                }else {
                    continue;
                }
                itemsNew.add(res);
            }
        }else{
            itemsNew = items;
        }
        bitrateMode.setItems(itemsNew);
        bitrateMode.getDisable().setValue(streamDisabled);
        bitrateMode.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getBitrateMode()));

        return bitrateMode;
    }

    /**
     * Bounds come from the custom bitrate range at fpsRangeIndex, so the resolution row must have
     * set that index first. The row holds the stored custom bitrate as text and accepts digits
     * only.
     */
    private RemoteSettingEditTipsItem getEditBitrate() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate() == null
                || currentChannelInfo.getCustomBitrate() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges())) {
            return null;
        }
        Integer min = channelItems.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(fpsRangeIndex).getMin();
        Integer max = channelItems.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(fpsRangeIndex).getMax();
        RemoteSettingEditTipsItem spinnerItem = new RemoteSettingEditTipsItem(SettingItemType.CUSTOM_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getCustomBitrate()));
        spinnerItem.setMin(min);
        spinnerItem.setMax(max);
        spinnerItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.setRegexType(19);

        return spinnerItem;
    }

    /**
     * Same as getEditBitrate but for the ETR stream, using etrRangeIndex; this row sets no
     * disabled state.
     */
    private RemoteSettingEditTipsItem getEditEtrBitrate() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null
                || currentChannelInfo.getEtrCustomBitrate() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
            return null;
        }
        Integer min = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(etrRangeIndex).getMin();
        Integer max = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(etrRangeIndex).getMax();
        RemoteSettingEditTipsItem spinnerItem = new RemoteSettingEditTipsItem(SettingItemType.ETR_CUSTOM_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getEtrCustomBitrate()));
        spinnerItem.setMin(min);
        spinnerItem.setMax(max);
        spinnerItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        spinnerItem.setRegexType(19);
        return spinnerItem;
    }

    /**
     * Clamps the stored bitrate into the first and last values of the list for fpsRangeIndex, then
     * checks its position; a value inside the bounds but not listed checks the last entry while
     * the stored value stays. Example: list [512, 1024, 2048] with 4096 stores 2048 at position 2;
     * with 1500 it keeps 1500 and checks 2048.
     */
    private SpinnerItem getBitrate() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate() == null
                || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges()) || currentChannelInfo.getBitrate() == null) {
            return null;
        }
        List<Integer> bitrates = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(fpsRangeIndex);
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        spinnerItem.setUnitText("Kbps");
        List<String> items = new ArrayList<>();
        for (int index = 0; index < bitrates.size(); index++) {
            items.add(String.valueOf(bitrates.get(index)));
        }
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);

        if (bitrates.get(bitrates.size() - 1) < currentChannelInfo.getBitrate()) {
            currentChannelInfo.setBitrate(bitrates.get(bitrates.size() - 1));
        } else if (bitrates.get(0) > currentChannelInfo.getBitrate()) {
            currentChannelInfo.setBitrate(bitrates.get(0));
        }

        int checkedPosition = bitrates.indexOf(currentChannelInfo.getBitrate());
        if (-1 == checkedPosition) {
            checkedPosition = items.size() - 1;
        }
        spinnerItem.getCheckedPosition().setValue(checkedPosition);
        return spinnerItem;
    }

    /**
     * The accepted range is 1 to four times the fps; a stored interval outside it is shown as
     * twice the fps, but only in the row, not in currentChannelInfo. Example: fps 25 gives a
     * maximum of 100, and a stored 0 is shown as 50.
     */
    private RemoteSettingEditTipsItem getFrameInterval() {
        if (currentChannelInfo.getFps() == null) {
            return null;
        }

        RemoteSettingEditTipsItem spinnerItem = new RemoteSettingEditTipsItem(SettingItemType.FRAME_INTERVAL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        int frameInterval = 1;
        int maxFps = 4 * currentChannelInfo.getFps();
        if (currentChannelInfo.getFrameInterval() > maxFps || currentChannelInfo.getFrameInterval() < frameInterval) {
            spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getFps() * 2));
        } else {
            spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getFrameInterval()));
        }
        spinnerItem.setMin(frameInterval);
        spinnerItem.setMax(maxFps);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        spinnerItem.setRegexType(17);
        return spinnerItem;
    }

    /**
     * Returns null when the ETR frame interval map has no entry for the current ETR encode type.
     * When the range bean has an ETR sync list, the shown value is checked against and defaulted
     * from the main fps; without one, from the ETR fps. The upper bound is four times the ETR fps
     * in both branches.
     */
    private RemoteSettingEditTipsItem getEtrFrameInterval() {
        if (currentChannelInfo.getEtrFrameInterval() == null || channelItems.getItems().getEtrFrameInterval().getItems().get(currentChannelInfo.getEtrVideoEncodeType()) == null) {
            return null;
        }

        RemoteSettingEditTipsItem spinnerItem = new RemoteSettingEditTipsItem(SettingItemType.ETR_FRAME_INTERVAL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        List<String> etrSyncItems = rangeData.getEtrSyncItems();
        if (etrSyncItems != null) {
            int frameInterval = 1;
            int maxFps = 4 * currentChannelInfo.getFps();
            if (currentChannelInfo.getEtrFrameInterval() > maxFps || currentChannelInfo.getEtrFrameInterval() < frameInterval) {
                spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getFps() * 2));
            } else {
                spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getEtrFrameInterval()));
            }
            spinnerItem.setMin(frameInterval);
            spinnerItem.setMax(currentChannelInfo.getEtrFps()*4);
        } else {
            int frameInterval = 1;
            int maxFps = 4 * currentChannelInfo.getEtrFps();
            if (currentChannelInfo.getEtrFrameInterval() > maxFps || currentChannelInfo.getEtrFrameInterval() < frameInterval) {
                spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getEtrFps() * 2));
            } else {
                spinnerItem.getLabelValue().setValue(String.valueOf(currentChannelInfo.getEtrFrameInterval()));
            }
            spinnerItem.setMin(frameInterval);
            spinnerItem.setMax(currentChannelInfo.getEtrFps()*4);
        }

        spinnerItem.getDisable().setValue(streamDisabled || isParamDisable(G));
        spinnerItem.setInputType(InputType.TYPE_CLASS_NUMBER);
        spinnerItem.setRegexType(17);
        return spinnerItem;
    }

    /**
     * Besides building the row, runs the notice rule chosen by codeparamSettingNotice, but only
     * when the baseline has an entry for this channel; the resulting restart flag sets the tip
     * text. The row is kept in restartTipItem for saveData.
     */
    private SpinnerItem getVideoCodeType() {
        if (channelItems.getItems() == null || CollectionUtils.isEmpty(channelItems.getItems().getVideoEncodeType().getItems())) {
            return null;
        }
        List<String> videoCodes = channelItems.getItems().getVideoEncodeType().getItems();

        videoEncodeLevelIndex = videoCodes.indexOf(currentChannelInfo.getVideoEncodeType());
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.VIDEO_ENCODE_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        spinnerItem.setItems(videoCodes);
        if (currentChannelInfo.getCodeparamSettingNotice() != null && savedResponseData.getChannelInfo().get(channelKeys.get(channelIndex)) != null) {
            if(A.equals(currentChannelInfo.getCodeparamSettingNotice())){
                upNoticeRule1();
            }else if(B.equals(currentChannelInfo.getCodeparamSettingNotice())){
                upNoticeRule2();
            }
        }
        if (restartNoticeShown) {
            spinnerItem.setTipText(StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_RESTART_TIP));
        }
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(videoCodes.indexOf(currentChannelInfo.getVideoEncodeType()));
        restartTipItem = spinnerItem;
        return spinnerItem;
    }

    /**
     * The level list is chosen by videoEncodeLevelIndex from the encode type row; an empty list or
     * an empty first entry hides the row. Labels are mapped through ChannelResources, while the
     * checked position comes from the raw list, so both must keep the same order.
     */
    private SpinnerItem getVideoCodeLevel() {
        if (channelItems.getItems() == null || channelItems.getItems().getVideoEncodeLevel() == null) {
            return null;
        }
        List<String> encodeLevels = channelItems.getItems().getVideoEncodeLevel().getRanges().get(videoEncodeLevelIndex);
        if (encodeLevels.size() <= 0 || encodeLevels.get(0).equals("")) {
            return null;
        }
        List<String> items = new ArrayList<>();
        for (int index = 0; index < encodeLevels.size(); index++) {
            items.add(ChannelResources.getResource(encodeLevels.get(index)));
        }
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.VIDEO_ENCODE_LEVEL, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_ENCODE_LEVEL));
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);

        int checkedPos = encodeLevels.indexOf(currentChannelInfo.getVideoEncodeLevel());

        spinnerItem.getCheckedPosition().setValue(checkedPos);
        return spinnerItem;
    }

    /**
     * For one app flavor with a Spanish system language the labels are mapped through
     * getLocalLanguageResource; positions are unchanged, so the checked index from the raw list
     * still matches.
     */
    private SpinnerItem getVideoQuality() {
        if (channelItems.getItems() == null || CollectionUtils.isEmpty(channelItems.getItems().getVideoQuality().getItems())) {
            return null;
        }
        List<String> videoQuality = channelItems.getItems().getVideoQuality().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.VIDEO_QUALITY, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        if(AppConfigManager.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())){
            spinnerItem.setItems(getLocalLanguageResource(videoQuality));
        }else{
            spinnerItem.setItems(videoQuality);
        }

        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(videoQuality.indexOf(currentChannelInfo.getVideoQuality()));
        return spinnerItem;
    }


    /**
     * Falls back to position 0 when the stored ETR resolution is not listed, so the ETR fps and
     * bitrate lookups use the first range. Disabled by the stream state or by C in the etrDisable
     * list.
     */
    private SpinnerItem getEtrResolutionSpinnerData() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems())) {
            return null;
        }
        List<String> resolutions = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems();
        etrRangeIndex = resolutions.indexOf(currentChannelInfo.getEtrResolution());
        if(etrRangeIndex<0) {
            etrRangeIndex = 0;
        }
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_RESOLUTION, StringUtils.getString(R.string.LIVE_STREAM_RESOLUTION));

        spinnerItem.setItems(resolutions);
        spinnerItem.getDisable().setValue(streamDisabled || isParamDisable(C));
        spinnerItem.getCheckedPosition().setValue(etrRangeIndex);
        return spinnerItem;
    }

    /**
     * Clamps the stored ETR fps into the first and last values of the list at etrRangeIndex and
     * writes it back, in the same way as getFpsSpinnerData.
     */
    private SpinnerItem getEtrFpsSpinnerData() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getEtrFps() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges())) {
            return null;
        }
        List<Integer> fpsList = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex);
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_FPS, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_FPS));
        List<String> items = new ArrayList<>();
        for (int index = 0; index < fpsList.size(); index++) {
            items.add(String.valueOf(fpsList.get(index)));
        }
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);
        if (fpsList.get(fpsList.size() - 1) < currentChannelInfo.getEtrFps()) {
            spinnerItem.getCheckedPosition().setValue(fpsList.size() - 1);
            currentChannelInfo.setEtrFps(fpsList.get(fpsList.size() - 1));
        } else if (fpsList.get(0) > currentChannelInfo.getEtrFps()) {
            spinnerItem.getCheckedPosition().setValue(0);
            currentChannelInfo.setEtrFps(fpsList.get(0));
        } else {
            spinnerItem.getCheckedPosition().setValue(fpsList.indexOf(currentChannelInfo.getEtrFps()));
        }
        return spinnerItem;
    }

    /**
     * Disabled by the stream state or by D in the etrDisable list; the checked position is the
     * index of the stored ETR encode type.
     */
    private SpinnerItem getEtrVideoEncodeType() {
        if (channelItems.getItems() == null || channelItems.getItems().getEtrVideoEncodeType() == null || CollectionUtils.isEmpty(channelItems.getItems().getEtrVideoEncodeType().getItems())) {
            return null;
        }
        List<String> videoCodes = channelItems.getItems().getEtrVideoEncodeType().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_VIDEO_ENCODE_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_CODE_TYPE));
        spinnerItem.setItems(videoCodes);
        spinnerItem.getDisable().setValue(streamDisabled || isParamDisable(D));
        spinnerItem.getCheckedPosition().setValue(videoCodes.indexOf(currentChannelInfo.getEtrVideoEncodeType()));
        return spinnerItem;
    }

    /**
     * Lists the device's ETR stream types with the stored one checked; initData does not call it
     * and shows the ETR stream type as a text row.
     */
    private SpinnerItem getEtrStreamType() {
        if (channelItems.getItems() == null || channelItems.getItems().getEtrStreamType() == null || CollectionUtils.isEmpty(channelItems.getItems().getEtrStreamType().getItems())) {
            return null;
        }
        List<String> videoCodes = channelItems.getItems().getEtrStreamType().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_STREAM_TYPE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_I_FRAME_INTERVAL));
        spinnerItem.setItems(videoCodes);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(videoCodes.indexOf(currentChannelInfo.getEtrStreamType()));
        return spinnerItem;
    }

    /**
     * Disabled by the stream state or by H in the etrDisable list.
     */
    private SpinnerItem getEtrVideoQuality() {
        if (channelItems.getItems() == null || channelItems.getItems().getEtrVideoQuality() == null || CollectionUtils.isEmpty(channelItems.getItems().getEtrVideoQuality().getItems())) {
            return null;
        }
        List<String> videoQuality = channelItems.getItems().getEtrVideoQuality().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_VIDEO_QUALITY, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY));
        spinnerItem.setItems(videoQuality);
        spinnerItem.getDisable().setValue(streamDisabled || isParamDisable(H));
        spinnerItem.getCheckedPosition().setValue(videoQuality.indexOf(currentChannelInfo.getEtrVideoQuality()));
        return spinnerItem;
    }

    /**
     * Unlike getBitrateMode, the ETR mode labels are shown as the device sends them.
     */
    private SpinnerItem getEtrBitrateModel() {
        if (channelItems.getItems() == null || channelItems.getItems().getEtrBitrateMode() == null || CollectionUtils.isEmpty(channelItems.getItems().getEtrBitrateMode().getItems())) {
            return null;
        }

        List<String> items = channelItems.getItems().getEtrBitrateMode().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_BITRATE_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_BITRATE_MODE));
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(items.indexOf(currentChannelInfo.getEtrBitrateMode()));
        return spinnerItem;
    }

    /**
     * Same clamp and fallback as getBitrate, over the ETR bitrate list at etrRangeIndex.
     */
    private SpinnerItem getEtrBitrate() {
        if (CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems()) || channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate() == null || CollectionUtils.isEmpty(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges())) {
            return null;
        }
        List<Integer> bitrates = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex);
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.ETR_BITRATE, StringUtils.getString(R.string.LIVE_STREAM_BIT_RATE));
        spinnerItem.setUnitText("Kbps");
        List<String> items = new ArrayList<>();
        for (int index = 0; index < bitrates.size(); index++) {
            items.add(String.valueOf(bitrates.get(index)));
        }
        spinnerItem.setItems(items);
        spinnerItem.getDisable().setValue(streamDisabled);

        if (bitrates.get(bitrates.size() - 1) < currentChannelInfo.getEtrBitrate()) {
            currentChannelInfo.setEtrBitrate(bitrates.get(bitrates.size() - 1));
        } else if (bitrates.get(0) > currentChannelInfo.getEtrBitrate()) {
            currentChannelInfo.setEtrBitrate(bitrates.get(0));
        }

        int checkedPosition = bitrates.indexOf(currentChannelInfo.getEtrBitrate());
        if (-1 == checkedPosition) {
            checkedPosition = items.size() - 1;
        }
        spinnerItem.getCheckedPosition().setValue(checkedPosition);
        return spinnerItem;
    }

    /**
     * Lists resolution modes with the stored one checked; initData does not add this row.
     */
    private SpinnerItem getResolutionMode() {
        if (channelItems.getItems() == null || channelItems.getItems().getResolutionMode() == null || CollectionUtils.isEmpty(channelItems.getItems().getResolutionMode().getItems())) {
            return null;
        }
        List<String> resolutionMode = channelItems.getItems().getResolutionMode().getItems();
        SpinnerItem spinnerItem = new SpinnerItem(SettingItemType.RESOLUTION_MODE, StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_RESOLUTION_MODE));
        spinnerItem.setItems(resolutionMode);
        spinnerItem.getDisable().setValue(streamDisabled);
        spinnerItem.getCheckedPosition().setValue(resolutionMode.indexOf(currentChannelInfo.getResolutionMode()));
        return spinnerItem;
    }

    /**
     * Notice rule 1: decides whether the current encode settings differ from the saved ones
     * in a way that needs the restart tip.
     */
    private void upNoticeRule1() {
        // Returns without changing the flag when the baseline has no entry for this channel.
        StreamResponseBean.ChannelInfoBean channelInfoBeanI = savedResponseData.getChannelInfo().get(channelKeys.get(channelIndex));
        if (channelInfoBeanI == null) {
            return;
        }

        String codecType = currentChannelInfo.getVideoEncodeType();
        String saveCodecType = channelInfoBeanI.getVideoEncodeType();
        // Saved H.264 or H.265 shows the tip only when the new type is a "+" type; saved H.264+ or
        // H.265+ shows it when the new type is another listed type; any other saved type clears
        // it. Either type being null leaves the flag unchanged.
        if (saveCodecType != null && codecType != null) {
            switch (saveCodecType) {
                case CODEC_H264:
                case CODEC_H265:
                    if (codecType.equals(CODEC_H264_PLUS) || codecType.equals(CODEC_H265_PLUS)) {
                        restartNoticeShown = true;
                    } else {
                        restartNoticeShown = false;
                    }
                    break;
                case CODEC_H264_PLUS:
                    if (codecType.equals(CODEC_H265_PLUS) || codecType.equals(CODEC_H264) || codecType.equals(CODEC_H265) || codecType.equals(CODEC_MJPEG)) {
                        restartNoticeShown = true;
                    } else {
                        restartNoticeShown = false;
                    }
                    break;
                case CODEC_H265_PLUS:
                    if (codecType.equals(CODEC_H264_PLUS) || codecType.equals(CODEC_H264) || codecType.equals(CODEC_H265) || codecType.equals(CODEC_MJPEG)) {
                        restartNoticeShown = true;
                    } else {
                        restartNoticeShown = false;
                    }
                    break;
                default:
                    restartNoticeShown = false;
                    break;
            }

            // With no type change that needs the tip, a "+" type still needs it when the
            // resolution or the encode level differs from the baseline. Example: saved H.264+ at
            // resolution R1, now H.264+ at R2, so the tip shows.
            if (!restartNoticeShown) {
                String updateCodecType = currentChannelInfo.getVideoEncodeType();
                if (CODEC_H264_PLUS.equals(updateCodecType) || CODEC_H265_PLUS.equals(updateCodecType)) {
                    String updateResolution = currentChannelInfo.getResolution();
                    if (updateResolution != null && !updateResolution.equals(channelInfoBeanI.getResolution())) {
                        restartNoticeShown = true;
                    } else {
                        String updateCodecLevel = currentChannelInfo.getVideoEncodeLevel();
                        if (updateCodecLevel != null && !updateCodecLevel.equals(channelInfoBeanI.getVideoEncodeLevel())) {
                            restartNoticeShown = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Notice rule 2: the restart tip shows when switching between plain and "+" encode types.
     */
    private void upNoticeRule2() {
        // Unlike rule 1, MJPEG counts with the plain types here. Example: saved MJPEG and new
        // H.265+ show the tip; saved H.264+ and new H.265 show it; saved H.264 and new H.265 clear
        // it.
        String codecType = currentChannelInfo.getVideoEncodeType();

        StreamResponseBean.ChannelInfoBean channelInfoBeanI = savedResponseData.getChannelInfo().get(channelKeys.get(channelIndex));
        // There is no null check here; getVideoCodeType calls this rule only after checking that
        // the baseline has this channel.
        String saveCodecType = channelInfoBeanI.getVideoEncodeType();

        if (saveCodecType != null && codecType != null) {
            switch (saveCodecType) {
                case CODEC_H264:
                case CODEC_H265:
                case CODEC_MJPEG:
                    if (codecType.equals(CODEC_H264_PLUS) || codecType.equals(CODEC_H265_PLUS)) {
                        restartNoticeShown = true;
                    } else {
                        restartNoticeShown = false;
                    }
                    break;
                default:
                    if (codecType.equals(CODEC_H264) || codecType.equals(CODEC_H265) || codecType.equals(CODEC_MJPEG)) {
                        restartNoticeShown = true;
                    } else {
                        restartNoticeShown = false;
                    }
                    break;
            }
        }
    }

    /**
     * Makes the current responseData the new baseline with a deep copy, and blanks the tip on the
     * stored row without reposting the list.
     */
    public void saveData() {
        restartNoticeShown = false;
        if (restartTipItem != null) {
            restartTipItem.setTipText("");
        }
        savedResponseData = DeepCopyUtils.copy(responseData);
    }

    /**
     * Relies on StreamResponseBean.equals; gives false when either bean is null.
     */
    public boolean checkDataChange() {
        if (savedResponseData != null && responseData != null) {
            return !savedResponseData.equals(responseData);
        }
        return false;
    }


    /**
     * True when the current channel lists copy targets, which is also what shows the copy row.
     */
    public boolean checkSupportCopy() {
        if (currentChannelInfo.getCopyCh() == null) {
            return false;
        }
        return true;
    }

    /**
     * For each selected target other than the source, starts from a deep copy of the source,
     * restores the target's own resolution, fps, bitrate and ETR values, then takes the source's
     * values one step at a time only where the target's ranges accept them: resolution, then fps
     * in that resolution's range, then bitrate mode, then bitrate. The list is rebuilt once at the
     * end.
     */
    public void copy(String currentChannel, List<String> selectedCh) {
        StreamResponseBean.ChannelInfoBean currentCh = responseData.getChannelInfo().get(currentChannel);
        for (String chName : selectedCh) {
            if (currentChannel.equals(chName)) {
                continue;
            }

            // A target missing from either bean is skipped and keeps its data.
            StreamRangeBean.ChannelInfoBean.ChannelItemsBean channelInfo = rangeData.getChannelInfo().getItems().get(chName);
            StreamResponseBean.ChannelInfoBean channelInfoBean = responseData.getChannelInfo().get(chName);
            if (channelInfoBean == null || channelInfo == null) {
                continue;
            }
            // A fresh deep copy per target keeps the targets from sharing objects with the source
            // or with each other.
            StreamResponseBean.ChannelInfoBean currentChCopy = DeepCopyUtils.copy(currentCh);
            currentChCopy.setResolution(channelInfoBean.getResolution());
            currentChCopy.setFps(channelInfoBean.getFps());
            currentChCopy.setBitrateMode(channelInfoBean.getBitrateMode());
            currentChCopy.setCustomBitrate(channelInfoBean.getCustomBitrate());
            currentChCopy.setBitrate(channelInfoBean.getBitrate());
            currentChCopy.setEtrResolution(channelInfoBean.getEtrResolution());
            currentChCopy.setEtrFps(channelInfoBean.getEtrFps());
            currentChCopy.setEtrBitrateMode(channelInfoBean.getEtrBitrateMode());
            currentChCopy.setEtrCustomBitrate(channelInfoBean.getEtrBitrate());
            currentChCopy.setEtrBitrate(channelInfoBean.getEtrBitrate());

            try {
                // Each later step is nested, so a resolution the target does not list also stops
                // the source fps and bitrate from being copied.
                if (channelInfo.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().contains(currentCh.getResolution())) {
                    //resolution
                    currentChCopy.setResolution(currentCh.getResolution());
                    // The fps and bitrate range index is the position of the copied resolution
                    // in the target's resolution list.
                    int targetRangeIndex = channelInfo.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().indexOf(currentCh.getResolution());
                    if (channelInfo.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(targetRangeIndex).contains(currentCh.getFps())) {
                        currentChCopy.setFps(currentCh.getFps());

                        String copyBitrateMode = currentCh.getBitrateMode();
                        if (channelInfo.getItems().getBitrateMode().getItems().contains(copyBitrateMode)) {
                            currentChCopy.setBitrateMode(copyBitrateMode);
                            List<Integer> channelBitRateRange = channelInfo.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(targetRangeIndex);
                            // A predefined bitrate must appear in the target list exactly; a
                            // custom bitrate only needs to lie between that list's smallest and
                            // largest values. Example: list [256, 512, 4096] accepts a custom
                            // 3000.
                            if ("Predefined".equals(copyBitrateMode)) {
                                if (channelBitRateRange.contains(currentCh.getBitrate())) {
                                    currentChCopy.setBitrate(currentCh.getBitrate());
                                }
                            } else {
                                int min = (int) Collections.min(channelBitRateRange);
                                int max = (int) Collections.max(channelBitRateRange);
                                if (currentCh.getCustomBitrate() >= min && currentCh.getCustomBitrate() <= max) {
                                    currentChCopy.setCustomBitrate(currentCh.getCustomBitrate());
                                }
                            }
                        }
                    }
                }

                // ETR values are copied only when both channels have an ETR flag, and the ETR
                // range chain runs only when the source has ETR on.
                if (channelInfoBean.getEtr() != null && currentCh.getEtr() != null) {
                    currentChCopy.setEtr(currentCh.getEtr());
                    if (currentCh.getEtr()) {
                        if (channelInfo.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().contains(currentCh.getEtrResolution())) {
                            currentChCopy.setEtrResolution(currentCh.getEtrResolution());
                            int targetEtrRangeIndex = channelInfo.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().indexOf(currentCh.getEtrResolution());
                            if (channelInfo.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(targetEtrRangeIndex).contains(currentCh.getEtrFps())) {
                                currentChCopy.setEtrFps(currentCh.getEtrFps());
                                String copyEtrBitrateMode = currentCh.getEtrBitrateMode();
                                if (channelInfo.getItems().getEtrBitrateMode().getItems().contains(copyEtrBitrateMode)) {
                                    currentChCopy.setEtrBitrateMode(copyEtrBitrateMode);
                                    List<Integer> channelEtrBitRateRange = channelInfo.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(targetEtrRangeIndex);
                                    if ("Predefined".equals(copyEtrBitrateMode)) {
                                        if (channelEtrBitRateRange.contains(currentCh.getEtrBitrate())) {
                                            currentChCopy.setEtrBitrate(currentCh.getEtrBitrate());
                                        }
                                    } else {
                                        int min = (int) Collections.min(channelEtrBitRateRange);
                                        int max = (int) Collections.max(channelEtrBitRateRange);
                                        if (currentCh.getEtrCustomBitrate() >= min && currentCh.getEtrCustomBitrate() <= max) {
                                            currentChCopy.setEtrCustomBitrate(currentCh.getEtrCustomBitrate());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                // A missing range part stops the chain; the values set so far remain and the
                // target is still stored below.
                Logger.e(TAG, "copy err: " + e.getMessage());
            }

            // Replaces the target's entry in responseData, so checkDataChange sees the copy.
            responseData.getChannelInfo().put(chName, currentChCopy);
        }
        // Rebuilds once after all targets so the rows reflect any clamping on the current channel.
        initData();
    }

    /**
     * Returns the key of the selected channel among the kept online channels; it throws when no
     * channel is kept.
     */
    public String getCurrentChannel() {
        List<String> key = new ArrayList<>(rangeData.getChannelInfo().getItems().keySet());
        // channelIndex counts only the kept online keys, so it indexes channelKeys.
        return channelKeys.get(channelIndex);
    }

    /**
     * Builds a new bean holding only the kept online channels. Under the Portuguese flavor check
     * it first maps the translated mode labels back to the device names inside responseData
     * itself, so the entries added here carry device values.
     */
    public StreamResponseBean getResponseData() {
        Map<String, StreamResponseBean.ChannelInfoBean> channelInfo = new ArrayMap<>();
        for (int i = 0; i < channelKeys.size(); i++) {
            if(AppConfigManager.isFrahmCftvApp() && LanguageUtils.getSystemLanguage().getLanguage().equals("pt")){
                if("Pré-definido".equals(responseData.getChannelInfo().get(channelKeys.get(i)).getBitrateMode())){
                    responseData.getChannelInfo().get(channelKeys.get(i)).setBitrateMode("Predefined");
                }else if("Def. Usuário".equals(responseData.getChannelInfo().get(channelKeys.get(i)).getBitrateMode())){
                    responseData.getChannelInfo().get(channelKeys.get(i)).setBitrateMode("UserDefined");
                }
            }
            channelInfo.put(channelKeys.get(i), responseData.getChannelInfo().get(channelKeys.get(i)));
        }
        StreamResponseBean response = new StreamResponseBean();
        response.setChannelInfo(channelInfo);
        return response;
    }


    /**
     * Passes the device, the current channel's copy targets and the eligible channels to
     * CopyChannelHelper and returns its list.
     */
    public ArrayList<String> getSupportCopyChannel() {
        List<String> channelLists = getSupportSetUpEncodeChannelList();
        return (ArrayList<String>) CopyChannelHelper.getSupportCopyChannelList(device,currentChannelInfo.getCopyCh(), channelLists);
    }

    /**
     * Leaves out offline and not-configured channels; the order follows the response map's
     * iteration order, not channelKeys.
     */
    public List<String> getSupportSetUpEncodeChannelList() {
        List<String> channelLists = new ArrayList<>();
        for (Map.Entry<String, StreamResponseBean.ChannelInfoBean> entry : responseData.getChannelInfo().entrySet()) {
            String channelName = entry.getKey();
            StreamResponseBean.ChannelInfoBean channelInfoBeanI = entry.getValue();
            if (OFFLINE_STATUS.equals(channelInfoBeanI.getStatus()) || NOT_CONFIGURED_REASON.equals(channelInfoBeanI.getReason())) {
                continue;
            }
            channelLists.add(channelName);
        }
        return channelLists;
    }

    /**
     * The object is an Integer spinner position for spinner rows, a Boolean for switches and a
     * String for edit rows. Cases that break fall through to initData because the edit can change
     * which rows show or their ranges; cases that return leave the posted list as it is. Position
     * -1 and unchanged values return early without a rebuild.
     */
    public void setItemData(int type, Object object) {
        switch (type) {
            case SettingItemType.CHANNEL:
                // Selecting the same channel again or passing a non-Integer returns without
                // rebuilding.
                if (object instanceof Integer && channelIndex != (int) object) {
                    channelIndex = (int) object;
                } else {
                    return;
                }
                break;
            case SettingItemType.RESOLUTION:
                int itemPosition = (int) object;
                if (itemPosition == -1) {
                    return;
                }
                if (currentChannelInfo.getResolution() == null) {
                    return;
                }
                // Choosing the resolution already stored returns without a rebuild.
                if (currentChannelInfo.getResolution().equals(channelItems.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(itemPosition))) {
                    return;
                }
                currentChannelInfo.setResolution(channelItems.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(itemPosition));
                // The new range index must be set before resetBitrateDefaultValue, which reads the
                // bitrate list at that index.
                fpsRangeIndex = itemPosition;
                resetBitrateDefaultValue();
                // For resolution and encode type, mirroring happens when there is no sync list or
                // the list holds the key; for bitrate control, quality and frame interval a
                // missing list means no mirroring.
                if(this.rangeData.getEtrSyncItems() == null || this.rangeData.getEtrSyncItems().contains(C)) {
                    resetResolution(type,itemPosition);
                }
                break;
            case SettingItemType.FPS:
                int itemPosition1 = (int) object;
                if (itemPosition1 == -1) {
                    return;
                }
                // The new fps comes from the fps list at fpsRangeIndex, then the predefined
                // bitrate is reset to the default for the new fps.
                if (currentChannelInfo.getFps().equals(channelItems.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(fpsRangeIndex).get(itemPosition1))) {
                    return;
                }
                currentChannelInfo.setFps(channelItems.getItems().getStreaminfo().getItems().get(0).getFps().getRanges().get(fpsRangeIndex).get(itemPosition1));
                resetBitrateDefaultValue();
                break;
            case SettingItemType.VIDEO_ENCODE_TYPE:
                int itemPosition2 = (int) object;
                if (itemPosition2 == -1) {
                    return;
                }

                // Changing the encode type also resets the predefined bitrate, since defaults can
                // depend on the encode type.
                if (currentChannelInfo.getVideoEncodeType().equals(channelItems.getItems().getVideoEncodeType().getItems().get(itemPosition2))) {
                    return;
                }
                currentChannelInfo.setVideoEncodeType(channelItems.getItems().getVideoEncodeType().getItems().get(itemPosition2));
                resetBitrateDefaultValue();
                if(this.rangeData.getEtrSyncItems()==null || this.rangeData.getEtrSyncItems().contains(D)) {
                    resetVideoCodeType(type, itemPosition2);
                }
                break;
            case SettingItemType.BITRATE_CONTROL:
                int itemPosition3 = (int) object;
                if (itemPosition3 == -1) {
                    return;
                }

                if (currentChannelInfo.getBitrateControl() == null) {
                    return;
                }
                if (currentChannelInfo.getBitrateControl().equals(channelItems.getItems().getBitrateControl().getItems().get(itemPosition3))) {
                    return;
                }
                currentChannelInfo.setBitrateControl(channelItems.getItems().getBitrateControl().getItems().get(itemPosition3));
                // Mirrored to the ETR control only when a sync list exists and contains E.
                if(this.rangeData.getEtrSyncItems()!=null && this.rangeData.getEtrSyncItems().contains(E)) {
                    resetBitrateControl(type, itemPosition3);
                }
                break;
            case SettingItemType.BITRATE_MODE:
                int itemPosition4 = (int) object;
                if (itemPosition4 == -1) {
                    return;
                }
                if (currentChannelInfo.getBitrateMode() == null) {
                    return;
                }
                if (currentChannelInfo.getBitrateMode().equals(channelItems.getItems().getBitrateMode().getItems().get(itemPosition4))) {
                    return;
                }
                currentChannelInfo.setBitrateMode(channelItems.getItems().getBitrateMode().getItems().get(itemPosition4));
                break;
            case SettingItemType.BITRATE:
                int itemPosition5 = (int) object;
                if (itemPosition5 == -1) {
                    return;
                }
                // Returns without a rebuild. For "+" encode types with a notice rule set, the
                // restart flag follows whether the bitrate differs from the baseline; the tip text
                // changes only at the next rebuild.
                currentChannelInfo.setBitrate(channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(fpsRangeIndex).get(itemPosition5));
                if (currentChannelInfo.getCodeparamSettingNotice() != null) {
                    int nowBitrate = currentChannelInfo.getBitrate();
                    int saveBitrate = savedResponseData.getChannelInfo().get(channelKeys.get(channelIndex)).getBitrate();
                    String codeType = currentChannelInfo.getVideoEncodeType();
                    if (codeType != null && (codeType.equals(CODEC_H264_PLUS) || codeType.equals(CODEC_H265_PLUS))) {
                        restartNoticeShown = nowBitrate != saveBitrate;
                    }
                }
                return;
            case SettingItemType.VIDEO_QUALITY:
                // This case has no -1 check and no rebuild; the value is read from the quality
                // list by position.
                currentChannelInfo.setVideoQuality(channelItems.getItems().getVideoQuality().getItems().get((int) object));
                if(this.rangeData.getEtrSyncItems()!=null && this.rangeData.getEtrSyncItems().contains(H)) {
                    resetVideoQuality(type, (Integer) object);
                }
                return;
            case SettingItemType.ETR_RESOLUTION:
                int etrItemPosition = (int) object;
                if (etrItemPosition == -1) {
                    return;
                }
                // Applied without an unchanged check; mirrored to the main resolution under the
                // same rule as a RESOLUTION edit.
                currentChannelInfo.setEtrResolution(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get(etrItemPosition));
                if(this.rangeData.getEtrSyncItems()==null || this.rangeData.getEtrSyncItems().contains(C)) {
                    resetResolution(type,etrItemPosition);
                }
                break;
            case SettingItemType.ETR_FPS:
                int itemPosition6 = (int) object;
                if (itemPosition6 == -1) {
                    return;
                }
                if (currentChannelInfo.getEtrFps().equals(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex).get(itemPosition6))) {
                    return;
                }
                currentChannelInfo.setEtrFps(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrFps().getRanges().get(etrRangeIndex).get(itemPosition6));
                // Resets the predefined ETR bitrate to the default for the new ETR fps.
                resetEtrBitrateDefaultValue();
                break;
            case SettingItemType.ETR_VIDEO_ENCODE_TYPE:
                int itemEtrVideoEncodeTypePosition = (int) object;
                if (itemEtrVideoEncodeTypePosition == -1) {
                    return;
                }
                currentChannelInfo.setEtrVideoEncodeType(channelItems.getItems().getEtrVideoEncodeType().getItems().get(itemEtrVideoEncodeTypePosition));
                if(this.rangeData.getEtrSyncItems()==null || this.rangeData.getEtrSyncItems().contains(D)) {
                    resetVideoCodeType(type, itemEtrVideoEncodeTypePosition);
                }
                break;
            case SettingItemType.ETR_STREAM_TYPE:
                int itemEtrStreamTypePosition = (int) object;
                if (itemEtrStreamTypePosition == -1) {
                    return;
                }
                currentChannelInfo.setEtrStreamType(channelItems.getItems().getEtrStreamType().getItems().get(itemEtrStreamTypePosition));
                // Returns without a rebuild.
                return;
            case SettingItemType.ETR_BITRATE_CONTROL:
                int itemEtrBitrateControlPosition = (int) object;
                if (itemEtrBitrateControlPosition == -1) {
                    return;
                }
                // A null stored control is treated as a change and is set.
                if (currentChannelInfo.getEtrBitrateControl() != null && currentChannelInfo.getEtrBitrateControl().equals(channelItems.getItems().getEtrBitrateControl().getItems().get(itemEtrBitrateControlPosition))) {
                    return;
                }
                currentChannelInfo.setEtrBitrateControl(channelItems.getItems().getEtrBitrateControl().getItems().get(itemEtrBitrateControlPosition));
                if(this.rangeData.getEtrSyncItems()!=null && this.rangeData.getEtrSyncItems().contains(E)) {
                    resetBitrateControl(type, itemEtrBitrateControlPosition);
                }
                break;
            case SettingItemType.ETR_VIDEO_QUALITY:
                int etrVideoQualityPosition = (int) object;
                if (etrVideoQualityPosition == -1) {
                    return;
                }
                currentChannelInfo.setEtrVideoQuality(channelItems.getItems().getEtrVideoQuality().getItems().get(etrVideoQualityPosition));
                if(this.rangeData.getEtrSyncItems() != null && this.rangeData.getEtrSyncItems().contains(H)) {
                    resetVideoQuality(type, etrVideoQualityPosition);
                }
                return;
            case SettingItemType.ETR_BITRATE_MODE:
                int itemEtrBitrateModePosition = (int) object;
                if (itemEtrBitrateModePosition == -1) {
                    return;
                }

                // An ETR mode change rebuilds so the ETR bitrate row switches between spinner and
                // free entry.
                if (currentChannelInfo.getEtrBitrateMode().equals(channelItems.getItems().getEtrBitrateMode().getItems().get(itemEtrBitrateModePosition))) {
                    return;
                }
                currentChannelInfo.setEtrBitrateMode(channelItems.getItems().getEtrBitrateMode().getItems().get(itemEtrBitrateModePosition));
                break;
            case SettingItemType.RESOLUTION_MODE:
                int resolutionModePosition = (int) object;
                if (resolutionModePosition == -1) {
                    return;
                }
                currentChannelInfo.setResolutionMode(channelItems.getItems().getResolutionMode().getItems().get(resolutionModePosition));
                return;
            case SettingItemType.AUDIO:
                // Mirrored to the ETR switch only when both flags exist and now differ, and either
                // the sync list contains F or, with no sync list, the device is a cloud device.
                Boolean isAudio = (Boolean) object;
                currentChannelInfo.setAudio(isAudio);
                if (currentChannelInfo.getAudio() != null && currentChannelInfo.getEtrAudio() != null && !Objects.equals(currentChannelInfo.getAudio(), currentChannelInfo.getEtrAudio()) &&
                        (rangeData.getEtrSyncItems()!=null? rangeData.getEtrSyncItems().contains(F):device.isCloudDevice())) {
                    resetAudio(type, isAudio);
                }
                return;
            case SettingItemType.ETR_AUDIO:
                Boolean isEtrAudio = (Boolean) object;
                currentChannelInfo.setEtrAudio(isEtrAudio);
                if (currentChannelInfo.getAudio() != null && currentChannelInfo.getEtrAudio() != null && !Objects.equals(currentChannelInfo.getAudio(), currentChannelInfo.getEtrAudio()) &&
                        (rangeData.getEtrSyncItems()!=null? rangeData.getEtrSyncItems().contains(F):device.isCloudDevice())) {
                    resetAudio(type, isEtrAudio);
                }
                return;
            case SettingItemType.ETR:
                // Toggling ETR rebuilds so the ETR rows appear or disappear.
                if (currentChannelInfo.getEtr().equals(object)) {
                    return;
                }
                currentChannelInfo.setEtr((Boolean) object);
                break;
            case SettingItemType.ETR_BITRATE:
                int itemEtrBitratePosition = (int) object;
                if (itemEtrBitratePosition == -1) {
                    return;
                }
                // Returns without a rebuild; the value is read from the ETR bitrate list at
                // etrRangeIndex.
                currentChannelInfo.setEtrBitrate(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrBitrate().getRanges().get(etrRangeIndex).get(itemEtrBitratePosition));
                return;
            case SettingItemType.VIDEO_ENCODE_LEVEL:
                // The local position shadows the field: the field picks the level list from the
                // encode type and the local picks the entry; only a channel with notice rule A
                // goes on to rebuild.
                int videoEncodeLevelIndex = (int) object;
                if (videoEncodeLevelIndex == -1) {
                    return;
                }
                currentChannelInfo.setVideoEncodeLevel(channelItems.getItems().getVideoEncodeLevel().getRanges().get(this.videoEncodeLevelIndex).get(videoEncodeLevelIndex));
                if(!A.equals(currentChannelInfo.getCodeparamSettingNotice())) {
                    return;
                }

                break;
            case SettingItemType.FRAME_INTERVAL:
                // An empty string stores 0; any other text goes through Integer.parseInt, so
                // non-numeric text throws out of this method. No range check is made here, and the
                // list is not rebuilt.
                String intervals = (String) object;
                if (intervals.isEmpty()) {
                    currentChannelInfo.setFrameInterval(0);
                } else {
                    currentChannelInfo.setFrameInterval(Integer.parseInt(intervals));
                }
                if(this.rangeData.getEtrSyncItems() != null && this.rangeData.getEtrSyncItems().contains(G)) {
                    resetIFrameInterval(type, object);
                }
                return;
            case SettingItemType.CUSTOM_BITRATE:
                // Empty text is ignored; text that does not parse becomes 0 and is then kept only
                // if 0 lies in range; values outside the custom range at fpsRangeIndex are dropped
                // silently. Example: range 32 to 8192 drops 9000 and keeps 4000.
                int minCustomBitrate = channelItems.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(fpsRangeIndex).getMin();
                int maxCustomBitrate = channelItems.getItems().getStreaminfo().getItems().get(0).getCustomBitrate().getRanges().get(fpsRangeIndex).getMax();
                if (StringUtils.isEmpty((CharSequence) object)) {
                    return;
                }
                int customBitrate = 0;
                try {
                    customBitrate = Integer.parseInt((String) object);
                } catch (NumberFormatException e) {
                }
                if (customBitrate < minCustomBitrate || customBitrate > maxCustomBitrate) {
                    return;
                }
                currentChannelInfo.setCustomBitrate(customBitrate);
                return;
            // The streamDisabled assigned here is recomputed from enableStream by the initData
            // rebuild that follows.
            case SettingItemType.ENABLE_STREAM: {
                boolean oldStreamDisabled = currentChannelInfo.getEnableStream();
                boolean newStreamEnable = (boolean) object;
                if (oldStreamDisabled == newStreamEnable) {
                    return;
                }
                currentChannelInfo.setEnableStream(newStreamEnable);
                streamDisabled = newStreamEnable;
                break;
            }
            case SettingItemType.ETR_FRAME_INTERVAL:
                // Same handling as FRAME_INTERVAL for the ETR field, including the exception on
                // non-numeric text.
                String etrIntervals = (String) object;
                if (etrIntervals.isEmpty()) {
                    currentChannelInfo.setEtrFrameInterval(0);
                } else {
                    currentChannelInfo.setEtrFrameInterval(Integer.parseInt(etrIntervals));
                }
                if(this.rangeData.getEtrSyncItems() != null && this.rangeData.getEtrSyncItems().contains(G)) {
                    resetIFrameInterval(type, object);
                }
                return;

            case SettingItemType.ETR_CUSTOM_BITRATE:
                // Same rules as CUSTOM_BITRATE, using the ETR custom range at etrRangeIndex.
                int minEtrCustomBitrate = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(etrRangeIndex).getMin();
                int maxEtrCustomBitrate = channelItems.getItems().getStreaminfo().getItems().get(0).getEtrCustomBitrate().getRanges().get(etrRangeIndex).getMax();
                if (StringUtils.isEmpty((CharSequence) object)) {
                    return;
                }
                int etrCustomBitrate = 0;
                try {
                    etrCustomBitrate = Integer.parseInt((String) object);
                } catch (NumberFormatException e) {
                }
                if (etrCustomBitrate < minEtrCustomBitrate || etrCustomBitrate > maxEtrCustomBitrate) {
                    return;
                }
                currentChannelInfo.setEtrCustomBitrate(etrCustomBitrate);
                return;
            default:
                return;
        }
        initData();
    }

    // A change on the main stream is mirrored to the ETR stream.
    private void resetAudio(int type, boolean isAudio) {
        // Skipped for channels of type channel_analog; the other field is set only when the
        // channel's ranges include it, and the list is rebuilt either way for other channel types.
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType())) {
            if (type == SettingItemType.AUDIO) {
                if(channelItems.getItems().getEtrAudio() != null) {
                    currentChannelInfo.setEtrAudio(isAudio);
                }
            } else {
                if(channelItems.getItems().getAudio() != null) {
                    currentChannelInfo.setAudio(isAudio);
                }
            }
            initData();
        }
    }

    /**
     * Applies the same position to the other stream's quality list, so it assumes both lists are
     * in the same order; rebuilds afterwards.
     */
    private void resetVideoQuality(int type, int videoQuality) {
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType())) {
            if (type == SettingItemType.VIDEO_QUALITY) {
                if(channelItems.getItems().getEtrVideoQuality() != null) {
                    currentChannelInfo.setEtrVideoQuality(channelItems.getItems().getEtrVideoQuality().getItems().get(videoQuality));
                }
            } else {
                if(channelItems.getItems().getVideoQuality() != null) {
                    currentChannelInfo.setVideoQuality(channelItems.getItems().getVideoQuality().getItems().get(videoQuality));
                }
            }
            initData();
        }
    }

    /**
     * Writes the same interval text to the other stream's field when that field exists in the
     * ranges; it does not rebuild, and the caller returns without one.
     */
    private void resetIFrameInterval(int type, Object object) {
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType())) {
            if (type == SettingItemType.FRAME_INTERVAL) {
                if(channelItems.getItems().getEtrFrameInterval() != null) {
                    String intervals = (String) object;
                    if (intervals.isEmpty()) {
                        currentChannelInfo.setEtrFrameInterval(0);
                    } else {
                        currentChannelInfo.setEtrFrameInterval(Integer.parseInt(intervals));
                    }
                }
            } else {
                if(channelItems.getItems().getFrameInterval() != null) {
                    String intervals = (String) object;
                    if (intervals.isEmpty()) {
                        currentChannelInfo.setFrameInterval(0);
                    } else {
                        currentChannelInfo.setFrameInterval(Integer.parseInt(intervals));
                    }
                }
            }
        }
    }

    /**
     * Applies the same position to the other encode type list; the caller rebuilds afterwards.
     */
    private void resetVideoCodeType(int type, int itemPosition) {
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType()))
            if (type == SettingItemType.VIDEO_ENCODE_TYPE) {
                if(channelItems.getItems().getEtrVideoEncodeType() != null) {
                    currentChannelInfo.setEtrVideoEncodeType(channelItems.getItems().getEtrVideoEncodeType().getItems().get(itemPosition));
                }
            } else {
                if(channelItems.getItems().getVideoEncodeType() != null) {
                    currentChannelInfo.setVideoEncodeType(channelItems.getItems().getVideoEncodeType().getItems().get(itemPosition));
                }
            }
    }
    /**
     * Applies the same position to the other resolution list, so both lists must be in the same
     * order; the caller rebuilds afterwards.
     */
    private void resetResolution(int type, int itemPosition)
    {
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType())) {
            if (type == SettingItemType.RESOLUTION) {
                if(channelItems.getItems().getStreaminfo() != null && channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution() != null) {
                    currentChannelInfo.setEtrResolution(channelItems.getItems().getStreaminfo().getItems().get(0).getEtrResolution().getItems().get(itemPosition));
                }
            } else {
                if(channelItems.getItems().getStreaminfo() != null && channelItems.getItems().getStreaminfo().getItems().get(0).getResolution() != null) {
                    currentChannelInfo.setResolution(channelItems.getItems().getStreaminfo().getItems().get(0).getResolution().getItems().get(itemPosition));
                }

            }
        }
    }

    /**
     * Applies the same position to the other control list; the caller rebuilds afterwards.
     */
    private void resetBitrateControl(int type, int itemPosition) {
        if(currentChannelInfo.getChannelType() == null || !"channel_analog".equals(currentChannelInfo.getChannelType())) {
            if (type == SettingItemType.BITRATE_CONTROL) {
                if(channelItems.getItems().getEtrBitrateControl() != null) {
                    currentChannelInfo.setEtrBitrateControl(channelItems.getItems().getEtrBitrateControl().getItems().get(itemPosition));
                }
            } else {
                if(channelItems.getItems().getBitrateControl() != null) {
                    currentChannelInfo.setBitrateControl(channelItems.getItems().getBitrateControl().getItems().get(itemPosition));
                }
            }
        }
    }

    /**
     * Acts only in predefined mode. With bitrateDefault, the default is looked up by resolution
     * and then by fps; if the bitrate list holds it, it is stored, otherwise the entry just below
     * the first larger one is stored. Example: [512, 1024, 2048] with default 1500 stores 1024.
     * Any exception, such as a missing map key, is logged and the bitrate stays as it was.
     */
    private void resetBitrateDefaultValue() {
        try {
            if ("Predefined".equals(currentChannelInfo.getBitrateMode())) {
                BitrateDefault bitrateDefault = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();
                List<Integer> channelBitRateRange = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrate().getRanges().get(fpsRangeIndex);
                if (bitrateDefault != null) {
                    // The fps map key is the fps as text, for example 25 becomes "25".
                    int defaultValue = bitrateDefault.resolutionMap.get(currentChannelInfo.getResolution()).fpsMap.get(String.valueOf(currentChannelInfo.getFps())).defaultValue;
                    if (channelBitRateRange.contains(defaultValue)) {
                        currentChannelInfo.setBitrate(defaultValue);
                    } else {
                        for (int index = 0; index < channelBitRateRange.size(); index++) {
                            Integer bitrateInteger = channelBitRateRange.get(index);
                            if (bitrateInteger > defaultValue) {
                                currentChannelInfo.setBitrate(channelBitRateRange.get(index - 1));
                                break;
                            }
                        }
                    }
                } else if (bitrateDefaultWithMode != null) {
                    // With the mode-keyed table the default is also keyed by encode type and is
                    // stored without checking it against the bitrate list.
                    int defaultValue = bitrateDefaultWithMode.resolutionMap.get(currentChannelInfo.getResolution()).fpsMap.get(String.valueOf(currentChannelInfo.getFps())).videoModeMap.get(currentChannelInfo.getVideoEncodeType()).defaultValue;
                    currentChannelInfo.setBitrate(defaultValue);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * The ETR defaults are written without checking them against the ETR bitrate list; a missing
     * key is logged and leaves the value unchanged.
     */
    private void resetEtrBitrateDefaultValue() {
        try {
            if ("Predefined".equals(currentChannelInfo.getEtrBitrateMode())) {
                BitrateDefault bitrateDefault = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrateDefault();
                BitrateDefaultWithMode bitrateDefaultWithMode = channelItems.getItems().getStreaminfo().getItems().get(0).getBitrateDefaultWithMode();

                if (bitrateDefault != null) {
                    // The ETR default is looked up with the ETR resolution and written into the
                    // ETR bitrate field.
                    int defaultValue = bitrateDefault.resolutionMap.get(currentChannelInfo.getEtrResolution()).fpsMap.get(String.valueOf(currentChannelInfo.getEtrFps())).defaultValue;
                    currentChannelInfo.setEtrBitrate(defaultValue);
                } else if (bitrateDefaultWithMode != null) {
                    int defaultValue = bitrateDefaultWithMode.resolutionMap.get(currentChannelInfo.getEtrResolution()).fpsMap.get(String.valueOf(currentChannelInfo.getEtrFps())).videoModeMap.get(currentChannelInfo.getEtrVideoEncodeType()).defaultValue;
                    currentChannelInfo.setEtrBitrate(defaultValue);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Maps each entry through ChannelResources in the same order, so spinner positions still match
     * the raw list.
     */
    private List<String> getLocalLanguageResource(List<String> videoQuality) {
        List<String> res = new ArrayList<>();
        for(int i = 0; i< videoQuality.size(); i++){
            String item = ChannelResources.getResource(videoQuality.get(i));
            res.add(item);
        }
        return res;
    }

    /**
     * True only when the frame interval map has a key equal to the current encode type; a missing
     * encode type, items block or map gives false.
     */
    private boolean showFrameInterval() {
        if (currentChannelInfo.getVideoEncodeType() == null
                || channelItems.getItems() == null
                || channelItems.getItems().getFrameInterval() == null) {
            return false;
        }
        Iterator iterator = new ArrayList<>(channelItems.getItems().getFrameInterval().getItems().keySet()).iterator();
        boolean isSupport = false;
        while (iterator.hasNext()) {
            String codeType = (String) iterator.next();
            if (codeType.equals(currentChannelInfo.getVideoEncodeType())) {
                isSupport = true;
                break;
            }
        }
        return isSupport;
    }
}
