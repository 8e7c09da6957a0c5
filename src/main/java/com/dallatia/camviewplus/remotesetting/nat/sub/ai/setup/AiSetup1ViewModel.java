/*
 * Drives one AI setup screen for a device's channels. querySetupDataRange first fetches the
 * allowed value ranges and then calls querySetUpData, which fetches the current settings, keeps a
 * deep copy as the baseline, and filters the usable channels before initView runs. initView
 * rebuilds the full list of setting rows for one channel and rule. A row appears only when both
 * the range data and the channel's current value carry that field. Edits return through the update
 * methods, which write into the channel being shown and call initView again when the edit changes
 * which rows show or are enabled. saveChannelData sends the edited page back to the device, and
 * setAiSetUp must supply the three request keys before initData starts the load.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange1Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse1Bean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * pageData, originalData, device, context and the loading, loadFailed, refreshFailed and
 * saveSuccess events are not declared here; they come from the base class hierarchy, whose type
 * argument fixes pageData as the setup response bean.
 */
public class AiSetup1ViewModel extends BaseRemoteSettingViewModel<SetupResponse1Bean> {
    /**
     * Used only as the log tag for Logger calls in this class.
     */
    private final static String TAG = "RemoteSettingSetupViewModel";

    /**
     * Key passed to the range query in querySetupDataRange. It stays null until setAiSetUp is
     * called.
     */
    private String rangeKey;
    /**
     * Key passed to the setup query in querySetUpData.
     */
    private String setupKey;
    /**
     * Key passed to the save request in saveChannelData.
     */
    private String aiSetupKey;

    /**
     * Created in initData. initView uses it to re-serialise the detection type range, so initData
     * must run before any rebuild.
     */
    private Gson gson;

    //所有的通道的可选值范围
    private SetupRange1Bean rangeData;

    //每个通道都会有相应的可选值范围
    private SetupRange1Bean.ChannelDetail.Items currentRangeItems;

    /**
     * Looked up from pageData's channel map on every initView. The update methods write their
     * edits here, and saveChannelData puts this object back into the map under the selected
     * channel key.
     */
    private SetupResponse1Bean.ChannelBean currentChannel;

    /**
     * Index into supportedChannels, not a device channel number. It starts at 0 and changes only
     * through selectChannel.
     */
    private int channelIndex = 0;

    /**
     * Index into ruleNumberKeys for the rule whose rows are shown. It is reset to 0 whenever the
     * channel changes.
     */
    private int ruleIndex = 0;

    //本地映射通道号列表
    private List<String> supportedChannels = new ArrayList<>();

    /**
     * Keys of the selected channel's rule map, in the map's iteration order. Position i is shown
     * to the user as rule number i + 1.
     */
    private List<String> ruleNumberKeys = new ArrayList<>();

    /**
     * Emits true when no channel passes getSupportAiChannelList's filter or when checkDataChanged
     * finds no pageData. It emits false once a usable channel exists.
     */
    private final MutableLiveData<Boolean> noChannelSupport = new SingleLiveEvent<>();

    /**
     * Receives the complete row list at the end of each initView.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();

    /**
     * Receives the check items of a multi-select detection type row. They are posted here in
     * addition to being stored inside that row.
     */
    private final MutableLiveData<List<CheckItem>> multipleChoiceParamData = new SingleLiveEvent<>();

    /**
     * Receives the whole response of a save whose result is not "success", so the caller can
     * inspect it.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> resultData = new SingleLiveEvent<>();

    /**
     * Raw detection type options parsed from the range data by initView. updateSpinnerItem turns a
     * spinner position back into a value through this list. It is reassigned only when the range
     * object contains both "type" and "items", so otherwise it keeps the previous list.
     */
    List<String> detectionTypeItems = new ArrayList<>();

    public AiSetup1ViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean convertSwitchObject(Boolean o) {
        // When ObjectUtils.isNotEmpty(o) is false (as for an absent value), the switch is treated as on, so a
        // missing switch never disables the other rows.
        return ObjectUtils.isNotEmpty(o) ? o : true;
    }

    /**
     * Builds the rows in a fixed top-to-bottom order and posts them at the end. The caller must
     * have set rangeData and gson and must have a non-empty supportedChannels list, because
     * channelIndex is used to index that list directly. querySetUpData returns before calling here
     * when the list is empty.
     */
    private void initView() {
        // A missing page or a missing channel map is reported through loadFailed, and no rows are
        // posted.
        if (pageData == null) {
            loadFailed.setValue(true);
            return;
        }

        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }

        if (supportedChannels.size() > 0) {
            // If the range data has no entry for this channel, a log line is written and the
            // load is reported as failed without building the page.
            SetupRange1Bean.ChannelDetail channelDetail = rangeData.getChannelInfo().getItems().get(supportedChannels.get(channelIndex));
            if (channelDetail != null) {
                currentRangeItems = channelDetail.getItems();
            } else {
                Logger.log(TAG, "Setup Range Query Failed!!!");
                loadFailed.setValue(true);
                return;
            }
        }
        // Range and setup data are both keyed by the same channel string from supportedChannels,
        // so the range entry and the channel bean describe the same channel.
        currentChannel = pageData.getChannelInfo().get(supportedChannels.get(channelIndex));
        List<MultiItemEntity> multiItemEntityList = new ArrayList<>();

        // The agreement checkbox needs a statement file name in both responses. Its checked state
        // comes from agreedToAgreement, and updateCheckItemValue writes it back.
        if (rangeData.getStatementFileName() != null && pageData.getStatementFileName() != null) {
            BaseSettingItem<Boolean> checkboxItem = new CheckboxItem(R.id.remote_setting_checkbox_text, getString(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_1) + "\n" + getString(R.string.IDS_SETTINGS_AI_SETUP_AGREEMENT_2));
            checkboxItem.getLabelValue().setValue(pageData.getAgreedToAgreement());
            multiItemEntityList.add(checkboxItem);
        }

        // The spinner lists the channel keys themselves. The selected position comes back through
        // updateSpinnerItem to selectChannel.
        SpinnerItem channelSpinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        channelSpinnerItem.setItems(supportedChannels);
        channelSpinnerItem.getCheckedPosition().setValue(channelIndex);
        multiItemEntityList.add(channelSpinnerItem);

        /*
        Schedule is extra param
         */
        boolean hasScheduleItem = false;
        // hasScheduleItem ends true only when the enable switch row is built and that switch is
        // off. Most later rows take it as their disabled flag, so turning the channel off greys
        // them out. When the range offers a schedule enable entry, a read-only schedule row is
        // built instead of the switch, and nothing is disabled.
        if (currentRangeItems.getScheduleEnable() != null) {
            BaseSettingItem<String> notClickableButtonItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            notClickableButtonItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            multiItemEntityList.add(notClickableButtonItem);
        } else if (currentRangeItems.getSwitchX() != null && currentChannel.getSwitchX() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            switchItem.getLabelValue().setValue(currentChannel.getSwitchX());
            // Example: switchX false gives convertSwitchObject false, so hasScheduleItem becomes
            // true. A null switchX never reaches this line because of the guard above.
            hasScheduleItem = !convertSwitchObject(currentChannel.getSwitchX());
            multiItemEntityList.add(switchItem);
        }

        // Each seek bar takes its min and max from the range entry and its position from the
        // channel. For example, a range of 0 to 100 with a current value of 30 places the thumb at
        // 30.
        if (currentRangeItems.getTimeThreshold() != null && currentChannel.getTimeThreshold() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_TIME_THRESHOLD));
            seekBarItem.setSeekParams(currentRangeItems.getTimeThreshold().getMin(), currentRangeItems.getTimeThreshold().getMax(), currentChannel.getTimeThreshold());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        if (currentRangeItems.getSensitivity() != null && currentChannel.getSensitivity() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            seekBarItem.setSeekParams(currentRangeItems.getSensitivity().getMin(), currentRangeItems.getSensitivity().getMax(), currentChannel.getSensitivity());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        if (currentRangeItems.getIvaLines() != null && currentChannel.getIvaLines() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            switchItem.getLabelValue().setValue(currentChannel.getIvaLines());
            switchItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(switchItem);
        }

        // Target validity options are Integers that are shown as strings. updateSpinnerItem maps
        // the chosen position back through the same Integer list.
        if (currentRangeItems.getTargetValidity() != null && currentChannel.getTargetValidity() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TARGET_VALIDITY));
            List<String> items = new ArrayList<>();
            List<Integer> itemList = currentRangeItems.getTargetValidity().getTargetValidityItems();
            for (Integer value : itemList) {
                items.add(String.valueOf(value.intValue()));
            }
            spinnerItem.setItems(items);
            // indexOf matches the Integer value. With options [1, 3, 5] and a current value of 3,
            // position is 1. A value not in the list gives -1.
            int position = currentRangeItems.getTargetValidity().getTargetValidityItems().indexOf(currentChannel.getTargetValidity());
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(spinnerItem);
        }

        if (currentRangeItems.getFaceEnhance() != null && currentChannel.getFaceEnhance() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_FACE_ENHANCE));
            switchItem.getLabelValue().setValue(currentChannel.getFaceEnhance());
            switchItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(switchItem);
        }

        if (currentRangeItems.getFaceAttribute() != null && currentChannel.getFaceAttribute() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE));
            switchItem.getLabelValue().setValue(currentChannel.getFaceAttribute());
            switchItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(switchItem);
        }

        if (currentRangeItems.getSnapMode() != null && currentChannel.getSnapMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_MODE));
            // Raw values are translated for display with ChannelResources.getAiResource. The
            // selected position is still looked up on the raw list, so the displayed and raw lists
            // share indices.
            List<String> srcItems = currentRangeItems.getSnapMode().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < srcItems.size(); i++) {
                items.add(ChannelResources.getAiResource(srcItems.get(i)));
            }
            spinnerItem.setItems(items);
            int position = srcItems.indexOf(currentChannel.getSnapMode());
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(spinnerItem);
        }

        // Changing the apply mode triggers initView, because the roll, pitch, yaw and picture
        // quality rows below depend on it.
        if (currentRangeItems.getApplyMode() != null && currentChannel.getApplyMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_APPLY_MODE));
            List<String> srcItems = currentRangeItems.getApplyMode().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < srcItems.size(); i++) {
                items.add(ChannelResources.getAiResource(srcItems.get(i)));
            }
            spinnerItem.setItems(items);
            int position = srcItems.indexOf((currentChannel.getApplyMode()));
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(spinnerItem);
        }

        // Snap count and snap frequency rows exist only while the snap mode is "IntervalMode". A
        // snap mode change calls initView, so these rows appear or vanish at once.
        if ("IntervalMode".equals(currentChannel.getSnapMode()) && currentRangeItems.getSnapNum() != null && currentChannel.getSnapNum() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_NUM));
            List<String> srcItems = currentRangeItems.getSnapNum().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < srcItems.size(); i++) {
                items.add(ChannelResources.getAiResource(srcItems.get(i)));
            }
            spinnerItem.setItems(items);
            int position = srcItems.indexOf(currentChannel.getSnapNum());
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(spinnerItem);
        }

        if ("IntervalMode".equals(currentChannel.getSnapMode()) && currentRangeItems.getSnapFrequency() != null && currentChannel.getSnapFrequency() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            seekBarItem.setSeekParams(currentRangeItems.getSnapFrequency().getMin(), currentRangeItems.getSnapFrequency().getMax(), currentChannel.getSnapFrequency());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        // The roll, pitch, yaw and picture quality rows are built only when the channel's apply
        // mode is "Customize".
        if (currentRangeItems.getRollRange() != null && currentChannel.getRollRange() != null && currentChannel.getApplyMode().equals("Customize")) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ROLL_RANGE));
            seekBarItem.setSeekParams(currentRangeItems.getRollRange().getMin(), currentRangeItems.getRollRange().getMax(), currentChannel.getRollRange());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }
        if (currentRangeItems.getPitchRange() != null && currentChannel.getPitchRange() != null && currentChannel.getApplyMode().equals("Customize")) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_PITCH_RANGE));
            seekBarItem.setSeekParams(currentRangeItems.getPitchRange().getMin(), currentRangeItems.getPitchRange().getMax(), currentChannel.getPitchRange());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }
        if (currentRangeItems.getYawRange() != null && currentChannel.getYawRange() != null && currentChannel.getApplyMode().equals("Customize")) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_YAW_RANGE));
            seekBarItem.setSeekParams(currentRangeItems.getYawRange().getMin(), currentRangeItems.getYawRange().getMax(), currentChannel.getYawRange());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }
        if (currentRangeItems.getPictureQuality() != null && currentChannel.getPictureQuality() != null && currentChannel.getApplyMode().equals("Customize")) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_PICTURE_QUALITY));
            seekBarItem.setSeekParams(currentRangeItems.getPictureQuality().getMin(), currentRangeItems.getPictureQuality().getMax(), currentChannel.getPictureQuality());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        // The min and max pixel rows are independent here. Their relative order is checked only by
        // checkMinPixelIsSmallerThanMaxPixel.
        if (currentRangeItems.getMinPixel() != null && currentChannel.getMinPixel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MIN_PIXAL));
            seekBarItem.setSeekParams(currentRangeItems.getMinPixel().getMin(), currentRangeItems.getMinPixel().getMax(), currentChannel.getMinPixel());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        if (currentRangeItems.getMaxPixel() != null && currentChannel.getMaxPixel() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PIXAL));
            seekBarItem.setSeekParams(currentRangeItems.getMaxPixel().getMin(), currentRangeItems.getMaxPixel().getMax(), currentChannel.getMaxPixel());
            seekBarItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(seekBarItem);
        }

        // The range's detection type has no fixed shape, so it is serialised to JSON to read its
        // "type". A "type" of "string" means "items" is a flat option array and the row is
        // single-select. Any other type means "items" is itself an object whose own "items" array
        // holds the options, and the row is multi-select.
        if (currentRangeItems.getDetectionType() != null) {
            boolean isMultipleSelect = false;
            try {
                JSONObject jsonStr = new JSONObject(gson.toJson(currentRangeItems.getDetectionType()));
                // The presence check runs on the object's toString, not on the JSON. If either
                // word is absent, the options are not reparsed.
                if (currentRangeItems.getDetectionType().toString().contains("type") && currentRangeItems.getDetectionType().toString().contains("items")) {
                    if (jsonStr.getString("type").equals("string")) {
                        detectionTypeItems = gson.fromJson(String.valueOf(jsonStr.getJSONArray("items")), new TypeToken<List<String>>(){}.getType());
                    } else {
                        isMultipleSelect = true;
                        JSONObject jsonObject1 = new JSONObject(jsonStr.getString("items"));
                        detectionTypeItems = gson.fromJson(String.valueOf(jsonObject1.getJSONArray("items")), new TypeToken<List<String>>(){}.getType());
                    }
                }
            } catch (JSONException e) {
                // A JSON parse failure is rethrown unchecked, so it leaves initView without
                // posting any rows.
                throw new RuntimeException(e);
            }
            // The detection type row is built only when the channel has a value and at least one
            // option was parsed.
            if (currentChannel.getDetectionType() != null && detectionTypeItems.size() > 0) {
                BaseSettingItem<?> item;
                if (isMultipleSelect) {
                    List<CheckItem> itemList = new ArrayList<>();
                    item = new MultipleChoiceItem(R.id.remote_setting_multiple_choice_checkbox, getString(R.string.IDS_DETECTION_TYPE));
                    // In multi-select mode the channel's value is treated as a list of raw option
                    // strings. Each option becomes a check item, checked when that string is in
                    // the list.
                    List<String> beanItemList = (List<String>) currentChannel.getDetectionType();
                    for (String value : detectionTypeItems) {
                        CheckItem checkboxTextItem = new CheckItem(R.id.remote_setting_checkbox_text, ChannelResources.getAiResource(value));
                        if (beanItemList.contains(value)) {
                            checkboxTextItem.getLabelValue().setValue(true);
                        } else {
                            checkboxTextItem.getLabelValue().setValue(false);
                        }
                        checkboxTextItem.getDisable().setValue(hasScheduleItem);
                        itemList.add(checkboxTextItem);
                    }
                    ((MultipleChoiceItem) item).getLabelValue().setValue(itemList);
                    multipleChoiceParamData.postValue(itemList);
                } else {
                    // In single-select mode the channel value is turned into a string and found
                    // among the raw options. The position is -1 when it is not among them.
                    String position = String.valueOf(currentChannel.getDetectionType());
                    item = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_TYPE));
                    List<String> spinnerList = new ArrayList<>();
                    for (int i = 0; i < detectionTypeItems.size(); i++) {
                        spinnerList.add(ChannelResources.getAiResource(detectionTypeItems.get(i)));
                    }
                    ((SpinnerItem) item).setItems(spinnerList);
                    ((SpinnerItem) item).getCheckedPosition().setValue(detectionTypeItems.indexOf(position));
                }

                item.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(item);
            }
        }

        if (currentRangeItems.getDetectionMode() != null && currentChannel.getDetectionMode() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> srcItems = currentRangeItems.getDetectionMode().getItems();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < srcItems.size(); i++) {
                items.add(ChannelResources.getAiResource(srcItems.get(i)));
            }
            spinnerItem.setItems(items);
            int position = srcItems.indexOf(currentChannel.getDetectionMode());
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(hasScheduleItem);
            multiItemEntityList.add(spinnerItem);
        }

        // The rule number spinner appears only when there are two or more rules. With three keys
        // the labels are 1, 2 and 3, and ruleIndex selects among them.
        if (currentRangeItems.getRuleInfo() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
            List<String> items = new ArrayList<>();
            if (ruleNumberKeys != null && ruleNumberKeys.size() > 1) {
                //The rule number can be settings only if more than or equal to 2.
                for (int i = 0; i < ruleNumberKeys.size(); i++) {
                    items.add(String.valueOf(i + 1));
                }
                spinnerItem.setItems(items);
                spinnerItem.getCheckedPosition().setValue(ruleIndex);
                spinnerItem.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(spinnerItem);
            }
        }

        // The per-rule rows read the rule under ruleNumberKeys.get(ruleIndex) from both responses,
        // so both rule maps are expected to hold that key.
        if (currentRangeItems.getRuleInfo() != null && currentChannel.getRuleInfo() != null) {
            String ruleNumberKey = ruleNumberKeys.get(ruleIndex);
            if (currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleSwitch() != null && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleSwitch() != null) {
                BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                switchItem.getLabelValue().setValue(currentChannel.getRuleInfo().get(ruleNumberKey).getRuleSwitch());
                switchItem.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(switchItem);
            }

            // Changing the rule kind calls initView, because the rule type row, the detection
            // range row and the rule link row depend on it.
            if (currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleKind() != null && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind() != null) {
                SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_KIND));
                List<String> srcItems = currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleKind().getItems();
                List<String> items = new ArrayList<>();
                for (int i = 0; i < srcItems.size(); i++) {
                    items.add(ChannelResources.getAiResource(srcItems.get(i)));
                }
                spinnerItem.setItems(items);
                int position = srcItems.indexOf(currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind());
                spinnerItem.getCheckedPosition().setValue(position);
                spinnerItem.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(spinnerItem);
            }

            // The rule type row exists only when the rule kind is "Line".
            if (currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleType() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind().equals("Line")) {
                SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_TYPE));
                List<String> srcItems = currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getRuleType().getItems();
                List<String> items = new ArrayList<>();
                for (int i = 0; i < srcItems.size(); i++) {
                    items.add(ChannelResources.getAiResource(srcItems.get(i)));
                }
                spinnerItem.setItems(items);
                int position = srcItems.indexOf(currentChannel.getRuleInfo().get(ruleNumberKey).getRuleType());
                spinnerItem.getCheckedPosition().setValue(position);
                // Unlike the other rows, this one also depends on the rule switch. It is enabled
                // only when the channel switch is not off and the rule switch is on or absent. For
                // example, a ruleSwitch of false disables it even while the channel is on.
                spinnerItem.getDisable().setValue(!hasScheduleItem && convertSwitchObject(currentChannel.getRuleInfo().get(ruleNumberKey).getRuleSwitch()) ? false : true);
                multiItemEntityList.add(spinnerItem);
            }

            // The detection range row is shown for any rule kind other than "Line", a missing kind
            // included.
            if (currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getDetectionRange() != null
                    && !"Line".equals(currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind())) {
                SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
                List<String> srcItems = currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange().getItems();
                List<String> items = new ArrayList<>();
                for (int i = 0; i < srcItems.size(); i++) {
                    items.add(ChannelResources.getAiResource(srcItems.get(i)));
                }
                spinnerItem.setItems(items);
                int position = srcItems.indexOf(currentChannel.getRuleInfo().get(ruleNumberKey).getDetectionRange());
                spinnerItem.getCheckedPosition().setValue(position);
                spinnerItem.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(spinnerItem);
            }

            // Tracking link is a channel-level setting, but it is built inside the rule block, so
            // it is shown only when both responses have rule info.
            if (currentRangeItems.getTrackingLink() != null && currentChannel.getTrackingLink() != null) {
                BaseSettingItem<Boolean> switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_PTZ_TRACKING_LINK));
                switchItem.getLabelValue().setValue(currentChannel.getTrackingLink());
                switchItem.getDisable().setValue(hasScheduleItem);
                multiItemEntityList.add(switchItem);
            }

            // The rule-drawing link is shown for line rules, and for area rules unless the
            // detection range is "FullScreen". In both cases the main switch must be on.
            // An absent switch counts as on.
            if (currentChannel.getRuleInfo() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleType() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind() != null
                    && currentChannel.getRuleInfo().get(ruleNumberKey).getRuleKind().equals("Line")) {
                // The rule link row needs a rule type plus the "Line" kind, and it is hidden while
                // the channel switch is off.
                if (convertSwitchObject(currentChannel.getSwitchX())) {
                    BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                    skipItem.getDisable().setValue(hasScheduleItem);
                    multiItemEntityList.add(skipItem);
                }
            } else {
                // This branch covers non-line and kindless rules. When the range has no detection
                // range entry, the link row is shown. Otherwise it is shown unless the channel's
                // range is "FullScreen".
                if (currentRangeItems.getRuleInfo().getItems().get(ruleNumberKey).getItems().getDetectionRange() == null
                        || !currentChannel.getRuleInfo().get(ruleNumberKey).getDetectionRange().equals("FullScreen")) {
                    if (convertSwitchObject(currentChannel.getSwitchX())) {
                        BaseSettingItem<String> skipItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                        skipItem.getDisable().setValue(hasScheduleItem);
                        multiItemEntityList.add(skipItem);
                    }
                }
            }
        }

        // postValue hands the list to observers on the main thread rather than setting it
        // synchronously.
        channelParamData.postValue(multiItemEntityList);
    }

    /**
     * Second step of the load. It is called only after the range query has stored rangeData, which
     * initView reads.
     */
    private void querySetUpData(boolean isRefresh) {
        LicensePlateApi.getSetup1(context, device.getApiLoginInfo(), setupKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SetupResponse1Bean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupResponse1Bean> response) {
                        // A response without a result or data counts as a failure. A result other
                        // than "success" posts no event here, and onComplete later clears loading.
                        if (response.getResult() != null && response.getData() != null) {
                            if ("success".equals(response.getResult())) {
                                //维护原数据
                                pageData = response.getData();
                                // The deep copy is the baseline that checkDataChanged compares
                                // pageData against after edits.
                                originalData = DeepCopyUtils.copy(pageData);
                                //映射通道有效值集合
                                supportedChannels = getSupportAiChannelList();
                                //规则编号有效值集合
                                ruleNumberKeys = getRuleNumberKeyList();
                                // getRuleNumberKeyList reads supportedChannels, so it had to be
                                // computed first. With no usable channel, initView is skipped and
                                // only noChannelSupport fires.
                                if (supportedChannels.size() == 0) {
                                    noChannelSupport.setValue(true);
                                    return;
                                }
                                noChannelSupport.setValue(false);
                                initView();
                                // On a refresh, refreshFailed carries the outcome: true after this
                                // success, false on the failure paths below.
                                if (isRefresh) {
                                    refreshFailed.setValue(true);
                                }
                            }
                        } else {
                            loading.setValue(false);
                            if (isRefresh) {
                                refreshFailed.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                        }
                    }

                    // A transport or parse error follows the same reporting as a missing response:
                    // a refresh emits false, and a first load emits loadFailed.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isRefresh) {
                            refreshFailed.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    // This is the only place where a successful load chain clears loading. The
                    // range query's onComplete leaves it on until this step completes.
                    @Override
                    public void onComplete() {
                        loading.setValue(false);
                    }
                });
    }

    /**
     * Switches the displayed channel when the spinner reports a new position.
     */
    private void selectChannel(int currentIndex) {
        // Positions that are negative or at or beyond the device's channel count are logged and
        // ignored.
        if (currentIndex < 0 || currentIndex >= device.getChannelList().size()) {
            Logger.log(TAG, "Spinner\u4f20\u9012\u8fc7\u6765\u7684\u4f4d\u7f6e\u7d22\u5f15\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7d22\u5f15\u503c");
            return;
        }

        Logger.log(TAG, "selectChannel position is ==>>>" + currentIndex);

        // Selecting the channel already shown does nothing, so no rows are rebuilt.
        if (currentIndex == channelIndex) {
            Logger.log(TAG, "\u5f53\u524d\u9875\u7684\u6570\u636e\u548c\u8981\u67e5\u8be2\u7684\u6570\u636e\u4e00\u81f4\uff0c\u65e0\u9700\u91cd\u65b0\u67e5\u8be2\uff01");
            return;
        }

        // ruleIndex and ruleNumberKeys are recomputed here, so they describe the newly selected
        // channel.
        channelIndex = currentIndex;
        // getRuleNumberKeyList reads channelIndex, so it must run after the assignment above.
        ruleNumberKeys = getRuleNumberKeyList();
        ruleIndex = 0;
        initView();
    }

    /**
     * Relies on the bean's equals to compare the edited page with the deep-copied baseline. With
     * no page loaded it reports no change and fires noChannelSupport.
     */
    public boolean checkDataChanged() {
        if (pageData == null) {
            noChannelSupport.setValue(true);
            return false;
        }

        return !pageData.equals(originalData);
    }

    /**
     * Returns false only when both values exist and min is at least max. For example, 50 and 50
     * gives false, and a missing value gives true. It reads currentChannel, so initView must have
     * run.
     */
    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        if ((currentChannel.getMinPixel() != null & currentChannel.getMaxPixel() != null) &&
                (currentChannel.getMinPixel() >= currentChannel.getMaxPixel())) {
            return false;
        }
        return true;
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    /**
     * Returns the channel key string, not a position.
     */
    public String getCurrentChannel() {
        return supportedChannels.get(channelIndex);
    }

    public SetupResponse1Bean.ChannelBean getCurrentChannelData() {
        return currentChannel;
    }

    public SetupRange1Bean.ChannelDetail.Items getCurrentChannelRangeData() {
        return currentRangeItems;
    }

    public List<String> getDetectionTypeItems() {
        return detectionTypeItems;
    }

    public MutableLiveData<List<CheckItem>> getMultipleChoiceParamData() {
        return multipleChoiceParamData;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupport;
    }

    public SetupResponse1Bean getPageData() {
        return pageData;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return resultData;
    }

    /**
     * Returns an empty list when there are no usable channels or the selected channel has no rule
     * map. Key order follows the map's iteration.
     */
    public List<String> getRuleNumberKeyList() {
        List<String> list = new ArrayList<>();
        if (supportedChannels != null && supportedChannels.size() > 0) {
            Map<String, RuleInfo> map = pageData.getChannelInfo().get(supportedChannels.get(channelIndex)).getRuleInfo();
            if (map != null) {
                for (Map.Entry<String, RuleInfo> entry : pageData.getChannelInfo().get(supportedChannels.get(channelIndex)).getRuleInfo().entrySet()) {
                    String ruleNumberKey = entry.getKey();
                    list.add(ruleNumberKey);
                }
            }
        }
        return list;
    }

    /**
     * Drops channels that are "Offline" or whose reason is "Not configured" or "Not support", and
     * keeps the map's iteration order. For example, three channels with one offline and one not
     * supported leave one key. The result feeds the channel spinner and the save map.
     */
    public List<String> getSupportAiChannelList() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, SetupResponse1Bean.ChannelBean> entry : pageData.getChannelInfo().entrySet()) {
            String mirrorChannel = entry.getKey();
            SetupResponse1Bean.ChannelBean bean = entry.getValue();
            if ("Offline".equals(bean.getStatus())) {
                continue;
            }

            if ("Not configured".equals(bean.getReason())) {
                continue;
            }

            if ("Not support".equals(bean.getReason())) {
                continue;
            }

            list.add(mirrorChannel);
        }
        return list;
    }

    /**
     * Entry point of the load. Without a device, or without login info, it returns with no request
     * and no failure event.
     */
    @Override
    public void initData() {
        if (device == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }

        gson = new Gson();
        if (device.getApiLoginInfo() == null) {
            return;
        }
        querySetupDataRange(false);
    }


    /**
     * First step of the load chain, also used for refresh with isRefresh true. It turns loading
     * on, and querySetUpData's completion turns it off again.
     */
    public void querySetupDataRange(boolean isRefresh) {
        loading.setValue(true);
        LicensePlateApi.getSetupRange1(context, device.getApiLoginInfo(), rangeKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<SetupRange1Bean>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupRange1Bean> response) {
                        // A missing result or data, or a result other than "success", stops the
                        // chain here and is reported as a failure.
                        if ("success".equals(response.getResult()) && response.getData() != null) {
                            // rangeData must be stored before the setup query, because initView
                            // reads it once the setup data arrives.
                            rangeData = response.getData();
                            querySetUpData(isRefresh);
                        } else {
                            loading.setValue(false);
                            if (isRefresh) {
                                refreshFailed.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isRefresh) {
                            refreshFailed.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Without a loaded page it only shows a failure toast and sends nothing.
     */
    public void saveChannelData(boolean isFinish) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }

        loading.setValue(true);

        ApiRequest<SetupResponse1Bean> request = new ApiRequest<>();
        //重组映射通道的数据
        Map<String, SetupResponse1Bean.ChannelBean> channelBeanMap = new HashMap<>(supportedChannels.size());
        String newChannel = supportedChannels.get(channelIndex);
        for (int i = 0; i < supportedChannels.size(); i++) {
            if (supportedChannels.get(i).equals(newChannel)) {
                // Only the channel being shown gets aiParam set to true before sending.
                currentChannel.setAiParam(true);
                channelBeanMap.put(newChannel, currentChannel);
            } else {
                channelBeanMap.put(supportedChannels.get(i), pageData.getChannelInfo().get(supportedChannels.get(i)));
            }
        }

        // The page type is set to "ChannelConfig" on the page object itself, so the edited
        // pageData carries it afterwards.
        pageData.setChannelInfo(channelBeanMap);
        pageData.setPageType("ChannelConfig");
        request.setData(pageData);

        // The baseline is replaced before the request finishes, so checkDataChanged reports no
        // change from here on, whatever the save result.
        originalData = DeepCopyUtils.copy(pageData);
        // This call has no scheduler of its own. A failed request clears loading and shows a
        // save failure.
        LicensePlateApi.setAiSetup1(context, request, device.getApiLoginInfo(), aiSetupKey)
                .subscribe(response -> {
                    loading.setValue(false);
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        saveSuccess.setValue(isFinish);
                    } else {
                        resultData.setValue(response);
                    }
                }, throwable -> {
                    // postValue is used here because this callback may not run on the main thread.
                    loading.postValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Must be called before initData. Until then the three keys are null.
     */
    public void setAiSetUp(String mRangeKey, String mSetupKey, String mAaiSetupKey) {
        rangeKey = mRangeKey;
        setupKey = mSetupKey;
        aiSetupKey = mAaiSetupKey;
    }

    /**
     * Stores the agreement checkbox state in pageData, so checkDataChanged sees it.
     */
    public void updateCheckItemValue(boolean value) {
        if (pageData.getAgreedToAgreement() != value) {
            pageData.setAgreedToAgreement(value);
        }
    }

    /**
     * Maps the string resource ID of a detection type label back to its raw value, then adds it on
     * check or removes it on uncheck. Adding an existing value creates no duplicate. For example,
     * ["Pedestrian"] with IDS_GUNSHOT checked becomes ["Pedestrian", "Gunshot"].
     */
    public void updateMultipleCheckItemValue(int stringID, boolean isChecked) {
        // The channel's detection type is read as a list, which holds in multi-select mode, and
        // edits go to a fresh copy.
        List<String> detectionTypeItems = new ArrayList<>((List<String>) currentChannel.getDetectionType());
        if (stringID == R.string.IDS_PEDESTRIAN) {
            if (isChecked) {
                // Here detectionTypeItems is a local copy of the channel's selection, so the
                // shared option list that initView reads options from stays untouched.
                if (!detectionTypeItems.contains("Pedestrian")) {
                    detectionTypeItems.add("Pedestrian");
                }
            } else {
                if (detectionTypeItems.contains("Pedestrian")) {
                    detectionTypeItems.remove("Pedestrian");
                }
            }
        } else if (stringID == R.string.IDS_MOTOR_VEHICLE) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Motor Vehicle")) {
                    detectionTypeItems.add("Motor Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Motor Vehicle")) {
                    detectionTypeItems.remove("Motor Vehicle");
                }
            }
        } else if (stringID == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Non-motorized Vehicle")) {
                    detectionTypeItems.add("Non-motorized Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Non-motorized Vehicle")) {
                    detectionTypeItems.remove("Non-motorized Vehicle");
                }
            }
        } else if (stringID == R.string.IDS_BABY_CRYING_SOUND) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Baby Crying Sound")) {
                    detectionTypeItems.add("Baby Crying Sound");
                }
            } else {
                if (detectionTypeItems.contains("Baby Crying Sound")) {
                    detectionTypeItems.remove("Baby Crying Sound");
                }
            }
        } else if (stringID == R.string.IDS_DOG_BARKING) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Dog Barking")) {
                    detectionTypeItems.add("Dog Barking");
                }
            } else {
                if (detectionTypeItems.contains("Dog Barking")) {
                    detectionTypeItems.remove("Dog Barking");
                }
            }
        } else if (stringID == R.string.IDS_GUNSHOT) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Gunshot")) {
                    detectionTypeItems.add("Gunshot");
                }
            } else {
                if (detectionTypeItems.contains("Gunshot")) {
                    detectionTypeItems.remove("Gunshot");
                }
            }
        } else if (stringID == R.string.NOTIFICATIONS_PUSH_VEHICLETYPE) {
            if (isChecked) {
                if (!detectionTypeItems.contains("Vehicle")) {
                    detectionTypeItems.add("Vehicle");
                }
            } else {
                if (detectionTypeItems.contains("Vehicle")) {
                    detectionTypeItems.remove("Vehicle");
                }
            }
        }
        // The copy replaces the channel's list even when the ID matched no branch. In that case
        // its contents are unchanged.
        currentChannel.setDetectionType(detectionTypeItems);
    }

    /**
     * Writes the raw seek bar value to the matching field without rebuilding, since no row depends
     * on these values. The bar's own min and max bound it, and unknown IDs are ignored.
     */
    public void updateSeekBarItem(int stringID, int value) {
        if (stringID == R.string.IDS_TIME_THRESHOLD) {
            currentChannel.setTimeThreshold(value);
        } else if (stringID == R.string.IDS_MIN_PIXAL) {
            currentChannel.setMinPixel(value);
        } else if (stringID == R.string.IDS_MAX_PIXAL) {
            currentChannel.setMaxPixel(value);
        } else if (stringID == R.string.IDS_SNAP_FREQUENCY) {
            currentChannel.setSnapFrequency(value);
        } else if (stringID == R.string.IDS_SENSITIVITY) {
            currentChannel.setSensitivity(value);
        } else if (stringID == R.string.IDS_ROLL_RANGE) {
            currentChannel.setRollRange(value);
        } else if (stringID == R.string.IDS_PITCH_RANGE) {
            currentChannel.setPitchRange(value);
        } else if (stringID == R.string.IDS_YAW_RANGE) {
            currentChannel.setYawRange(value);
        } else if (stringID == R.string.IDS_PICTURE_QUALITY) {
            currentChannel.setPictureQuality(value);
        }
    }

    /**
     * Turns a spinner position back into a raw value through the same range list that built the
     * spinner, so the indices line up. Edits that change which rows exist (snap mode, apply mode,
     * rule number, rule kind, detection range) rebuild the rows.
     */
    public void updateSpinnerItem(int stringID, int value) {
        if (stringID == R.string.IDS_CHANNEL) {
            // The channel spinner is handled by selectChannel, which also resets the rule
            // selection.
            selectChannel(value);
        } else if (stringID == R.string.IDS_TARGET_VALIDITY) {
            // The position indexes the Integer option list, so option [1, 3, 5] at position 2
            // stores 5.
            currentChannel.setTargetValidity((currentRangeItems.getTargetValidity().getTargetValidityItems().get(value)));
        } else if (stringID == R.string.IDS_SNAP_MODE) {
            currentChannel.setSnapMode(currentRangeItems.getSnapMode().getItems().get(value));
            // Rebuilding shows or hides the interval-only snap rows.
            initView();
        } else if (stringID == R.string.IDS_APPLY_MODE) {
            currentChannel.setApplyMode(currentRangeItems.getApplyMode().getItems().get(value));
            initView();
        } else if (stringID == R.string.IDS_SNAP_NUM) {
            currentChannel.setSnapNum(currentRangeItems.getSnapNum().getItems().get(value));
        } else if (stringID == R.string.IDS_DETECTION_MODE) {
            currentChannel.setDetectionMode(currentRangeItems.getDetectionMode().getItems().get(value));
        } else if (stringID == R.string.IDS_RULE_NUMBER) {
            // Only the rule index changes here. The rule rows are rebuilt for the newly chosen
            // key.
            ruleIndex = value;
            initView();
        } else if (stringID == R.string.IDS_RULE_KIND) {
            currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleKind(currentRangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleKind().getItems().get(value));
            initView();
        } else if (stringID == R.string.IDS_RULE_TYPE) {
            currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleType(currentRangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getRuleType().getItems().get(value));
        } else if (stringID == R.string.IDS_DETECTION_RANGE) {
            currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setDetectionRange(currentRangeItems.getRuleInfo().getItems().get(ruleNumberKeys.get(ruleIndex)).getItems().getDetectionRange().getItems().get(value));
            initView();
        } else if (stringID == R.string.IDS_DETECTION_TYPE) {
            // In single-select mode the channel stores one raw option string, taken from the list
            // initView parsed.
            currentChannel.setDetectionType(detectionTypeItems.get(value));
        }
    }

    /**
     * Writes a switch only when its value differs from the stored one. The enable and rule enable
     * switches trigger a rebuild because they change disabled states and the rule link row.
     */
    public void updateSwitchItemValue(int stringID, boolean value) {
        if (stringID == R.string.IDS_ENABLE) {
            // Turning the channel switch off disables most rows on the rebuild through
            // hasScheduleItem.
            if(currentChannel.getSwitchX() != value) {
                currentChannel.setSwitchX(value);
                initView();
            }
        } else if (stringID == R.string.IDS_DYNAMIC_MARKING) {
            if(currentChannel.getIvaLines() != value) {
                currentChannel.setIvaLines(value);
            }
        } else if (stringID == R.string.IDS_FACE_ENHANCE) {
            if(currentChannel.getFaceEnhance() != value) {
                currentChannel.setFaceEnhance(value);
            }
        } else if (stringID == R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE) {
            if(currentChannel.getFaceAttribute() != value) {
                currentChannel.setFaceAttribute(value);
            }
        } else if (stringID == R.string.IDS_PTZ_TRACKING_LINK) {
            if(currentChannel.getTrackingLink() != value) {
                currentChannel.setTrackingLink(value);
            }
        } else if (stringID == R.string.IDS_RULE_ENABLE) {
            // The rule switch gates the rule type row's enabled state, so a change here rebuilds
            // the rows.
            if(currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).getRuleSwitch() != value) {
                currentChannel.getRuleInfo().get(ruleNumberKeys.get(ruleIndex)).setRuleSwitch(value);
                initView();
            }
        }
    }

    /**
     * Exposes the inherited refresh outcome event, which is true after a successful refresh and
     * false after a failed one.
     */
    public MutableLiveData<Boolean> getRefreshFailed() {
        return refreshFailed;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
}
