/*
 * Loads a device's AI setup limits and current values for its channels, shows one channel as a
 * list of setting items, applies the user's edits and saves every listed channel back. setAiSetUp
 * supplies the request parameters, then initData starts querySetupDataRange; a successful range
 * reply starts querySetUpData, which stores pageData and a deep-copied baseline and calls
 * initView. initView reads the current channel's range (rangeItems) and values (channelData) and
 * posts the items through channelParams. The update methods receive a label string resource id as
 * their key, write into channelData and, for some keys, call initView again. saveChannelData
 * builds a channel map from channelIds and sends the whole pageData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.CopyChannelHelper;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.MultipleChoiceItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupRange2Bean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.SetupResponse2Bean;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import logging.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;
import v2.TimeBean;

/**
 * The type argument is the type of the page data that the setup query stores in pageData and
 * deep-copies into originalData.
 */
public class AiSetup2ViewModel extends BaseRemoteSettingViewModel<SetupResponse2Bean> {

    private static final String TAG = "AiSetup2ViewModel";

    private static final String ALL = "all";

    /**
     * These four values are what updateMultipleCheckItemValue adds to or removes from the
     * channel's detection type list, one for each check box label id it knows.
     */
    private static final String PEDESTRIAN = "Pedestrian";
    private static final String VEHICLE = "Vehicle";
    private static final String MOTOR_VEHICLE = "Motor Vehicle";
    private static final String NON_MOTORIZED_VEHICLE = "Non-motorized Vehicle";

    /**
     * Created in initData and used by initView to turn the range's detection type into JSON, so
     * initData has to run before any view is built.
     */
    private Gson gson;
    /**
     * Set from the range reply before the setup query starts. initView,
     * getSupportAiScheduleChannelList and the copy check read it.
     */
    private SetupRange2Bean rangeData;
    /**
     * Index into channelIds of the channel being shown. It starts at 0 and only selectChannel
     * changes it.
     */
    private int channelIndex = 0;

    /**
     * Index into ruleKeys of the rule being shown. The rule number spinner sets it, and
     * selectChannel puts it back to 0.
     */
    private int ruleIndex = 0;
    /**
     * Channel ids in the order the spinner shows them. After a range reply it holds every channel
     * in the range data, and a successful setup reply replaces it with the channels that pass
     * getSupportAiChannelList.
     */
    private List<String> channelIds = new ArrayList<>();
    /**
     * Keys of the current channel's rule map, in the map's iteration order. The rule number
     * spinner shows them as 1 to n, so position i stands for ruleKeys.get(i).
     */
    private List<String> ruleKeys = new ArrayList<>();

    /**
     * Set to true when no channel passes the AI filter, or when checkDataChanged finds no page
     * data. Set to false before a view is built.
     */
    private final MutableLiveData<Boolean> noChannelEvent = new SingleLiveEvent<>();
    /**
     * Receives the full item list each time initView runs.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParams = new SingleLiveEvent<>();
    /**
     * Receives the check items of a multiple-choice detection type. They are the same objects that
     * the MultipleChoiceItem holds.
     */
    private final MutableLiveData<List<CheckItem>> multipleChoices = new SingleLiveEvent<>();
    /**
     * Receives a save response whose result is not "success", so the screen can show what the
     * device returned.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> resultEvent = new SingleLiveEvent<>();

    /**
     * These ObservableField objects are passed into the time items themselves, so processTimeBean
     * updates the shown time by setting them without rebuilding the list.
     */
    public final ObservableField<String> startTimeText = new ObservableField<>("");
    public final ObservableField<String> endTimeText = new ObservableField<>("");

    /**
     * Each calendar keeps a full date plus the channel's time. saveChannelData compares the two to
     * reject an end that is not after the start.
     */
    public Calendar startCalendar = Calendar.getInstance();
    public Calendar endCalendar = Calendar.getInstance();
    /**
     * Range limits of the current channel. initView sets it only when channelIds has entries and
     * the range data has the current channel.
     */
    private SetupRange2Bean.ChannelDetail.Items rangeItems;
    /**
     * The current channel's bean as returned from pageData's channel map. Every update method
     * writes into this object, and saveChannelData puts it back under the current channel id.
     */
    private SetupResponse2Bean.ChannelBean channelData;
    /**
     * Raw detection type options read from the range. The single-choice spinner update picks from
     * this list by position, so it must match the order of the spinner entries that initView
     * built.
     */
    List<String> detectionTypes = new ArrayList<>();
    /**
     * rangeParam, setupParam and saveParam hold the strings given to setAiSetUp. They are passed
     * unchanged to the range, setup and save requests, so setAiSetUp should be called before
     * initData.
     */
    private String rangeParam;
    private String setupParam;
    private String saveParam;

    /**
     * True only when the range allows copying, the channel range has copyCh and at least one
     * target channel is available.
     */
    private final MutableLiveData<Boolean> copySupportEvent = new SingleLiveEvent<>();

    public AiSetup2ViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left-pads the decimal form of the number with zeros until it has strLength characters.
     * Longer text is returned as it is. Examples: (7, 2) gives "07", (123, 2) gives "123", and
     * (-5, 3) gives "0-5" because the minus sign counts as a character.
     */
    public static String addZeroForNum(int str, int strLength) {
        String strData = String.valueOf(str);
        int strLen = strData.length();
        // Each pass puts one zero in front and measures the text again, so the loop stops as soon
        // as the length is reached.
        while (strLen < strLength) {
            StringBuffer sb = new StringBuffer();
            sb.append("0").append(strData);
            strData = sb.toString();
            strLen = strData.length();
        }
        return strData;
    }

    /**
     * Treats a missing switch as on. A non-null Boolean is returned as it is, and null gives true,
     * so a null switch never greys out the items that depend on it.
     */
    private boolean convertSwitchObject(Boolean object) {
        if (ObjectUtils.isNotEmpty(object)) {
            return object;
        } else {
            return true;
        }
    }

    /**
     * Rebuilds every setting item for the current channel, in display order, from rangeItems (what
     * the device allows) and channelData (current values). An item is added only when both sides
     * have the field. The method needs gson, rangeData and a non-empty channelIds, and it posts
     * the list at the end. Update methods call it again after changes that alter which items are
     * shown or greyed out.
     */
    private void initView() {
        // Without page data or its channel map nothing can be shown, so the load is reported as
        // failed.
        if (pageData == null || pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }
        // The range is looked up by channel id. If the range data has no entry for that channel,
        // the build stops with loadFailed instead of showing values with no limits.
        if (channelIds.size() > 0) {
            SetupRange2Bean.ChannelDetail itemsChannelDetail = rangeData.getChannelInfo().getItems().get(channelIds.get(channelIndex));
            if (itemsChannelDetail != null) {
                rangeItems = itemsChannelDetail.getItems();
            } else {
                Logger.log(TAG, "Setup Range Query Failed!!!");
                loadFailed.setValue(true);
                return;
            }
        }
        // channelData comes from pageData's map, so edits go into the data that saveChannelData
        // and checkDataChanged later use.
        channelData = pageData.getChannelInfo().get(channelIds.get(channelIndex));
        List<MultiItemEntity> newChannelParams = new ArrayList<>();

        // Channel
        BaseSettingItem<?> channelItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        ((SpinnerItem) channelItem).setItems(channelIds);
        ((SpinnerItem) channelItem).getCheckedPosition().setValue(channelIndex);
        // The channel spinner shows the raw channel ids. Its position goes through
        // updateSpinnerItem to selectChannel.
        newChannelParams.add(channelItem);

        // All disable status. ScheduleEnable OR Switch
        boolean allDisable = false;

        // Enable(Switch && schedule)
        if (rangeItems.getScheduleEnable() != null) {
            // When the range has a schedule enable, the enable row is a fixed label showing the
            // schedule text instead of a switch, and allDisable stays false.
            BaseSettingItem<String> enableItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            ((NotClickableButtonItem) enableItem).getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            newChannelParams.add(enableItem);
        } else {
            // A plain switch is shown only when both the range and the channel have it. If the
            // channel value is null, convertSwitchObject counts it as on.
            if (rangeItems.getSwitchX() != null && channelData.getSwitchX() != null) {
                BaseSettingItem<Boolean> enableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
                ((SwitchItem) enableItem).getLabelValue().setValue(channelData.getSwitchX());
                allDisable = !convertSwitchObject(channelData.getSwitchX());
                newChannelParams.add(enableItem);
            }
        }

        // Fire detection enable
        if (rangeItems.getFireDetectionRange() != null && rangeItems.getFireDetectionRange().getItems() != null
            && rangeItems.getFireDetectionRange().getItems().getScheduleEnable() != null) {
            // A fire detection schedule sets allDisable back to false, so it also overrides a
            // channel switch that is off.
            BaseSettingItem<String> enableItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            ((NotClickableButtonItem) enableItem).getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            newChannelParams.add(enableItem);
            allDisable = false;
        } else if (rangeItems.getFireDetectionRange() != null && channelData.getFireDetection().getSwitchX() != null) {
            BaseSettingItem<Boolean> enableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            ((SwitchItem) enableItem).getLabelValue().setValue(channelData.getFireDetection().getSwitchX());
            allDisable = !convertSwitchObject(channelData.getFireDetection().getSwitchX());
            newChannelParams.add(enableItem);
        }

        // Sensitivity
        if (rangeItems.getSensitivity() != null && channelData.getSensitivity() != null) {
            // The range can give sensitivity as a list of allowed values (shown here as a spinner)
            // or as min and max (shown as a seek bar further down). The form is chosen by which
            // part of the range is present.
            if (rangeItems.getSensitivity().getItems() != null) {
                BaseSettingItem<?> sensitivityItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SENSITIVITY));
                List<String> sensitivityItemList = new ArrayList<>();
                for (Integer item : rangeItems.getSensitivity().getItems()) {
                    sensitivityItemList.add(String.valueOf(item));
                }
                ((SpinnerItem) sensitivityItem).setItems(sensitivityItemList);
                // indexOf gives -1 when the current value is not among the options. Example:
                // options [1, 2, 3] with value 5 gives a checked position of -1. Every spinner
                // below finds its position the same way.
                int spinnerPosition = rangeItems.getSensitivity().getItems().indexOf(channelData.getSensitivity());
                ((SpinnerItem) sensitivityItem).getCheckedPosition().setValue(spinnerPosition);
                ((SpinnerItem) sensitivityItem).getDisable().setValue(allDisable);
                newChannelParams.add(sensitivityItem);
            }
        }

        // Snapping mode
        if (rangeItems.getSnapMode() != null && channelData.getSnapMode() != null) {
            BaseSettingItem<?> snapModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_MODE));
            // The raw list is kept for the index lookup, while the spinner shows translated
            // strings. Both lists are built in the same order, so a picked position also points to
            // the matching raw value, and updateSpinnerItem relies on that.
            List<String> list = rangeItems.getSnapMode().getItems();
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }
            ((SpinnerItem) snapModeItem).setItems(newList);
            int spinnerPosition = list.indexOf(channelData.getSnapMode());
            ((SpinnerItem) snapModeItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) snapModeItem).getDisable().setValue(allDisable);
            newChannelParams.add(snapModeItem);
        }

        // Number of snapshots
        if ("IntervalMode".equals(channelData.getSnapMode()) && rangeItems.getSnapNum() != null && channelData.getSnapNum() != null) {
            BaseSettingItem<?> snapNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_SNAP_NUM));
            List<String> list = rangeItems.getSnapNum().getItems();
            List<String> newList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }

            ((SpinnerItem) snapNumberItem).setItems(newList);
            int spinnerPosition = list.indexOf(channelData.getSnapNum());
            ((SpinnerItem) snapNumberItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) snapNumberItem).getDisable().setValue(allDisable);
            newChannelParams.add(snapNumberItem);
        }

        // Snap Frequency
        if ("IntervalMode".equals(channelData.getSnapMode()) && rangeItems.getSnapFrequency() != null && channelData.getSnapFrequency() != null) {
            // The seek bar range comes from the channel's range and its start position from the
            // channel value. This item is built in the same way as the other seek bars below.
            BaseSettingItem<?> sensitivityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SNAP_FREQUENCY));
            ((SeekBarItem) sensitivityItem).setSeekParams(rangeItems.getSnapFrequency().getMin(), rangeItems.getSnapFrequency().getMax(),
                    channelData.getSnapFrequency());
            ((SeekBarItem) sensitivityItem).getDisable().setValue(allDisable);
            newChannelParams.add(sensitivityItem);
        }

        // The fire detection sensitivity seek bar is greyed only by the fire switch, not by
        // allDisable. It shares the IDS_SENSITIVITY label with the other sensitivity items, so
        // updateSeekBarItem has to work out which field to write.
        if (rangeItems.getFireDetectionRange() != null && channelData.getFireDetection().getSensitivity() != null) {
            BaseSettingItem<?> fireDetectionItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            ((SeekBarItem) fireDetectionItem).setSeekParams(rangeItems.getFireDetectionRange().getItems().getSensitivity().getMin(), rangeItems.getFireDetectionRange().getItems().getSensitivity().getMax(),
                    channelData.getFireDetection().getSensitivity());
            ((SeekBarItem) fireDetectionItem).getDisable().setValue(!convertSwitchObject(channelData.getFireDetection().getSwitchX()));
            newChannelParams.add(fireDetectionItem);
        }

        // Sensitivity
        if (rangeItems.getSensitivityEx() != null && channelData.getSensitivityEx() != null) {
            BaseSettingItem<?> sensitivityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
            ((SeekBarItem) sensitivityItem).setSeekParams(rangeItems.getSensitivityEx().getMin(), rangeItems.getSensitivityEx().getMax(),
                    channelData.getSensitivityEx());
            ((SeekBarItem) sensitivityItem).getDisable().setValue(allDisable);
            newChannelParams.add(sensitivityItem);
        }

        // Sensitivity
        if (rangeItems.getSensitivity() != null && channelData.getSensitivity() != null) {
            // Only the min-and-max form of sensitivity becomes a seek bar here. The list form was
            // shown as a spinner above.
            if (rangeItems.getSensitivity().getMin() != null) {
                BaseSettingItem<?> sensitivityItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_SENSITIVITY));
                ((SeekBarItem) sensitivityItem).setSeekParams(rangeItems.getSensitivity().getMin(), rangeItems.getSensitivity().getMax(),
                        channelData.getSensitivity());
                ((SeekBarItem) sensitivityItem).getDisable().setValue(allDisable);
                newChannelParams.add(sensitivityItem);
            }

        }

        // Dynamic Marking
        if (rangeItems.getIvaLines() != null && channelData.getIvaLines() != null) {
            // Dynamic marking switch. Its changes are written by updateSwitchItemValue without a
            // rebuild.
            BaseSettingItem<Boolean> ivaLineItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_DYNAMIC_MARKING));
            ((SwitchItem) ivaLineItem).getLabelValue().setValue(channelData.getIvaLines());
            ((SwitchItem) ivaLineItem).getDisable().setValue(allDisable);
            newChannelParams.add(ivaLineItem);
        }

        // targetValidity
        if (rangeItems.getTargetValidity() != null && channelData.getTargetValidity() != null) {
            // The target validity options are integers shown as text, and the position is looked
            // up in the integer list.
            BaseSettingItem<?> targetValidityItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TARGET_VALIDITY));
            List<String> targetValidityItemList = new ArrayList<>();
            for (Integer item : rangeItems.getTargetValidity().getTargetValidityItems()) {
                targetValidityItemList.add(String.valueOf(item));
            }
            ((SpinnerItem) targetValidityItem).setItems(targetValidityItemList);
            int spinnerPosition = rangeItems.getTargetValidity().getTargetValidityItems().indexOf(channelData.getTargetValidity());
            ((SpinnerItem) targetValidityItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) targetValidityItem).getDisable().setValue(allDisable);
            newChannelParams.add(targetValidityItem);
        }

        // minPixel
        if (rangeItems.getMinPixel() != null && channelData.getMinPixel() != null) {
            // The min and max pixel seek bars can be set so that min is not below max.
            // checkMinPixelIsSmallerThanMaxPixel is there for callers to check this before saving.
            BaseSettingItem<?> minPixalItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MIN_PIXAL));
            ((SeekBarItem) minPixalItem).setSeekParams(rangeItems.getMinPixel().getMin(), rangeItems.getMinPixel().getMax(),
                    channelData.getMinPixel());
            ((SeekBarItem) minPixalItem).getDisable().setValue(allDisable);
            newChannelParams.add(minPixalItem);
        }

        // maxPixel
        if (rangeItems.getMaxPixel() != null && channelData.getMaxPixel() != null) {
            BaseSettingItem<?> maxPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PIXAL));
            ((SeekBarItem) maxPixelItem).setSeekParams(rangeItems.getMaxPixel().getMin(), rangeItems.getMaxPixel().getMax(),
                    channelData.getMaxPixel());
            ((SeekBarItem) maxPixelItem).getDisable().setValue(allDisable);
            newChannelParams.add(maxPixelItem);
        }

        // Maximum Detection Number
        if (rangeItems.getMaxDetectionNum() != null && channelData.getMaxDetectionNum() != null) {
            BaseSettingItem<?> maxPixelItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_DETECTION_NUMBER));
            ((SeekBarItem) maxPixelItem).setSeekParams(rangeItems.getMaxDetectionNum().getMin(), rangeItems.getMaxDetectionNum().getMax(),
                    channelData.getMaxDetectionNum());
            ((SeekBarItem) maxPixelItem).getDisable().setValue(allDisable);
            newChannelParams.add(maxPixelItem);
        }

        // Max Pro Time
        if (rangeItems.getMaxProTime() != null && channelData.getMaxProTime() != null) {
            BaseSettingItem<?> maxProTimeItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_MAX_PRO_TIME));
            ((SeekBarItem) maxProTimeItem).setSeekParams(rangeItems.getMaxProTime().getMin(), rangeItems.getMaxProTime().getMax(),
                    channelData.getMaxProTime());
            ((SeekBarItem) maxProTimeItem).getDisable().setValue(allDisable);
            newChannelParams.add(maxProTimeItem);
        }

        // Detection range
        if (rangeItems.getDetectionRange() != null && channelData.getDetectionRange() != null) {
            // The channel-level detection range value (for example "Customize" or "FullScreen")
            // also decides below whether rule items and the rule edit entry are shown.
            BaseSettingItem<?> detectionRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
            List<String> list = rangeItems.getDetectionRange().getTypeItems();
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }
            ((SpinnerItem) detectionRangeItem).setItems(newList);
            int spinnerPosition = rangeItems.getDetectionRange().getTypeItems().indexOf(channelData.getDetectionRange());
            ((SpinnerItem) detectionRangeItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) detectionRangeItem).getDisable().setValue(allDisable);
            newChannelParams.add(detectionRangeItem);
        }

        // type
        if (rangeItems.getType() != null && channelData.getType() != null) {
            // The type spinner maps the raw range types to shown strings in the same order, so
            // updateSpinnerItem can index the raw type list.
            BaseSettingItem<?> typeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TYPE));
            List<String> list = rangeItems.getType().getTypeItems();
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }
            ((SpinnerItem) typeItem).setItems(newList);
            int spinnerPosition = list.indexOf(channelData.getType());
            ((SpinnerItem) typeItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) typeItem).getDisable().setValue(allDisable);
            newChannelParams.add(typeItem);

        }

        // Alarm Number
        if (rangeItems.getAlarmNum() != null && channelData.getAlarmNum() != null) {
            BaseSettingItem<?> alarmNumberItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_ALARM_NUMBER));
            ((SeekBarItem) alarmNumberItem).setSeekParams(rangeItems.getAlarmNum().getMin(), rangeItems.getAlarmNum().getMax(),
                    channelData.getAlarmNum());
            ((SeekBarItem) alarmNumberItem).getDisable().setValue(allDisable);
            newChannelParams.add(alarmNumberItem);
        }

        // Start Time
        if (rangeItems.getStartTime() != null && channelData.getStartTime() != null) {
            // The calendar keeps its current date (today on the first build, or the date
            // processTimeBean set last) and takes its time of day from the channel's "HH:mm:ss"
            // string. Example: month index 2, day 5 and time 08:30:00 give "3/5/<year> 08:30:00".
            int year = startCalendar.get(Calendar.YEAR);
            int month = startCalendar.get(Calendar.MONTH);//月份作为下标从0开始,所以实际月份为month+1
            int day = startCalendar.get(Calendar.DAY_OF_MONTH);
            String mDateTime = (month + 1) + "/" + day + "/" + year + " " + channelData.getStartTime();
            Date date = TimeUtils.string2Date(mDateTime, "MM/dd/yyyy HH:mm:ss");
            startCalendar.setTime(date);
            // Only the time string is shown. The date stays in the calendar for the comparison in
            // saveChannelData.
            startTimeText.set(channelData.getStartTime());
            BaseSettingItem<String> startTime = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_START_TIME), startTimeText);
            ((TimeTextItem) startTime).getDisable().setValue(allDisable);
            newChannelParams.add(startTime);
        }

        // End Time
        if (rangeItems.getEndTime() != null && channelData.getEndTime() != null) {
            // The end calendar is built in the same way as the start calendar, keeping its current
            // date and taking the channel's end time.
            int year = endCalendar.get(Calendar.YEAR);
            int month = endCalendar.get(Calendar.MONTH);//月份作为下标从0开始,所以实际月份为month+1
            int day = endCalendar.get(Calendar.DAY_OF_MONTH);
            String mDateTime = (month + 1) + "/" + day + "/" + year + " " + channelData.getEndTime();
            Date date = TimeUtils.string2Date(mDateTime, "MM/dd/yyyy HH:mm:ss");
            endCalendar.setTime(date);
            endTimeText.set(channelData.getEndTime());
            BaseSettingItem<String> endTime = new TimeTextItem(R.id.remote_setting_time_text_item, StringUtils.getString(R.string.IDS_END_TIME), endTimeText);
            ((TimeTextItem) endTime).getDisable().setValue(allDisable);
            newChannelParams.add(endTime);
        }

        // level
        if (rangeItems.getLevel() != null && channelData.getLevel() != null) {
            // Level spinner. The raw level list is kept in the same order as the shown strings.
            BaseSettingItem<?> level = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_LEVEL));
            List<String> list = rangeItems.getLevel().getItems();
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }
            ((SpinnerItem) level).setItems(newList);
            int spinnerPosition = list.indexOf(channelData.getLevel());
            ((SpinnerItem) level).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) level).getDisable().setValue(allDisable);
            newChannelParams.add(level);
        }

        // Detection type
        if (rangeItems.getDetectionType() != null) {
            // The range's detection type has no fixed form, so it is turned into JSON with gson
            // and read by hand. With "type" set to "string", "items" is the option array and a
            // single-choice spinner is shown. Any other type means "items" is an object whose own
            // "items" holds the array, and check boxes are shown.
            JSONObject myjObject = null;
            boolean isMultipleChoice = false;
            try {
                myjObject = new JSONObject(gson.toJson(rangeItems.getDetectionType()));
                // The test uses the object's toString, not the JSON. If either word is missing,
                // detectionTypes keeps the options read for the channel shown before, and the
                // single-choice spinner is used.
                if (rangeItems.getDetectionType().toString().contains("type") && rangeItems.getDetectionType().toString().contains("items")) {
                    String stdatatype = myjObject.getString("type");

                    if (stdatatype.equals("string")) {
                        isMultipleChoice = false;
                        JSONArray jsonArray = myjObject.getJSONArray("items");
                        detectionTypes = gson.fromJson(String.valueOf(jsonArray), new TypeToken<List<String>>() {
                        }.getType());
                    } else { // is array
                        isMultipleChoice = true;
                        JSONObject stjson = new JSONObject(myjObject.getString("items"));
                        JSONArray jsonArray = stjson.getJSONArray("items");
                        detectionTypes = gson.fromJson(String.valueOf(jsonArray), new TypeToken<List<String>>() {
                        }.getType());
                    }
                }
            } catch (JSONException e) {
                // A malformed structure is turned into an unchecked exception, which ends initView
                // before the list is posted.
                throw new RuntimeException(e);
            }

            if (channelData.getDetectionType() != null) {
                // An empty option list shows no detection type item at all.
                if (detectionTypes.size() > 0) {
                    BaseSettingItem detectionTypeItem;
                    if (isMultipleChoice) {
                        List<CheckItem> items = new ArrayList<>();
                        detectionTypeItem = new MultipleChoiceItem(R.id.remote_setting_multiple_choice_checkbox, getString(R.string.IDS_DETECTION_TYPE));
                        // In multiple-choice mode the channel value is read as a list of raw type
                        // strings. Each option becomes a check box labelled with its translated
                        // string and checked when the list holds the raw option.
                        List<String> detectionTypeList = (List<String>) channelData.getDetectionType();
                        for (String detectionType : detectionTypes) {
                            BaseSettingItem<Boolean> checkItem = new CheckItem(R.id.remote_setting_checkbox_text, ChannelResources.getAiResource(detectionType));
                            if (detectionTypeList.contains(detectionType)) {
                                ((CheckItem) checkItem).getLabelValue().setValue(true);
                            } else {
                                ((CheckItem) checkItem).getLabelValue().setValue(false);
                            }
                            ((CheckItem) checkItem).getDisable().setValue(allDisable);
                            items.add(((CheckItem) checkItem));
                        }
                        ((MultipleChoiceItem) detectionTypeItem).getLabelValue().setValue(items);
                        // The same CheckItem objects are posted separately, so the screen can bind
                        // the check boxes on their own.
                        multipleChoices.postValue(items);
                    } else {
                        // In single-choice mode the channel value is turned into a string and
                        // looked up among the raw options. As with the other spinners, a value
                        // that is not found gives position -1.
                        String detectionTypeString = String.valueOf(channelData.getDetectionType());
                        detectionTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_TYPE));

                        List<String> detectionTypeItemList = new ArrayList<>();
                        for (int i = 0; i < detectionTypes.size(); i++) {
                            String type = detectionTypes.get(i);
                            detectionTypeItemList.add(ChannelResources.getAiResource(type));
                        }
                        ((SpinnerItem) detectionTypeItem).setItems(detectionTypeItemList);
                        int detectionTypePosition = detectionTypes.indexOf(detectionTypeString);
                        ((SpinnerItem) detectionTypeItem).getCheckedPosition().setValue(detectionTypePosition);
                    }
                    ((BaseSettingItem<Integer>) detectionTypeItem).getDisable().setValue(allDisable);
                    newChannelParams.add(detectionTypeItem);
                }
            }
        }

        // Detection mode
        if (rangeItems.getDetectionMode() != null && channelData.getDetectionMode() != null) {
            // Detection mode spinner. Its changes are written back by index into the raw mode
            // list.
            BaseSettingItem<?> detectionModeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_MODE));
            List<String> list = rangeItems.getDetectionMode().getItems();
            List<String> newList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String str = list.get(i);
                str = ChannelResources.getAiResource(str);
                newList.add(str);
            }
            ((SpinnerItem) detectionModeItem).setItems(newList);
            int spinnerPosition = list.indexOf(channelData.getDetectionMode());
            ((SpinnerItem) detectionModeItem).getCheckedPosition().setValue(spinnerPosition);
            ((SpinnerItem) detectionModeItem).getDisable().setValue(allDisable);
            newChannelParams.add(detectionModeItem);
        }

        // Rule Number
        if (rangeItems.getRuleInfo() != null) {
            // ruleKeys must hold at least ruleIndex + 1 entries. ruleIndex is reset only when the
            // channel changes.
            String rule = ruleKeys.get(ruleIndex);
            BaseSettingItem<?> ruleNumberItem;
            // The rule number picker appears when the channel's detection range is "Customize". If
            // not, it appears when the current rule's own detection range is "Customize". When
            // neither the channel nor the rule range has a detection range field, it always
            // appears. It needs at least one rule key in every case.
            if (channelData.getDetectionRange() != null || rangeItems.getRuleInfo().getItems().get(rule).getItems().getDetectionRange() != null) {
                if (channelData.getDetectionRange() != null && channelData.getDetectionRange().equals("Customize")) {
                    ruleNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                    List<String> ruleNumberItemList = new ArrayList<>();
                    if (ruleKeys != null && ruleKeys.size() > 0) {
                        for (int i = 0; i < ruleKeys.size(); i++) {
                            // The spinner shows 1-based numbers. Example: three rule keys give
                            // "1", "2" and "3", and position 1 stands for ruleKeys.get(1).
                            ruleNumberItemList.add(String.valueOf(i + 1));
                        }
                        ((SpinnerItem) ruleNumberItem).setItems(ruleNumberItemList);
                        ((SpinnerItem) ruleNumberItem).getCheckedPosition().setValue(ruleIndex);
                        ((SpinnerItem) ruleNumberItem).getDisable().setValue(allDisable);
                        newChannelParams.add(ruleNumberItem);
                    }
                } else {
                    if ((channelData.getRuleInfo().get(rule).getDetectionRange() != null)) {
                        if (channelData.getRuleInfo().get(rule).getDetectionRange().equals("Customize")) {
                            ruleNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                            List<String> ruleNumberItemList = new ArrayList<>();
                            if (ruleKeys != null && ruleKeys.size() > 0) {
                                for (int i = 0; i < ruleKeys.size(); i++) {
                                    ruleNumberItemList.add(String.valueOf(i + 1));
                                }
                                ((SpinnerItem) ruleNumberItem).setItems(ruleNumberItemList);
                                ((SpinnerItem) ruleNumberItem).getCheckedPosition().setValue(ruleIndex);
                                ((SpinnerItem) ruleNumberItem).getDisable().setValue(allDisable);
                                newChannelParams.add(ruleNumberItem);
                            }
                        }
                    }
                }
            } else {
                ruleNumberItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_NUMBER));
                List<String> ruleNumberItemList = new ArrayList<>();
                if (ruleKeys != null && ruleKeys.size() > 0) {
                    for (int i = 0; i < ruleKeys.size(); i++) {
                        ruleNumberItemList.add(String.valueOf(i + 1));
                    }
                    ((SpinnerItem) ruleNumberItem).setItems(ruleNumberItemList);
                    ((SpinnerItem) ruleNumberItem).getCheckedPosition().setValue(ruleIndex);
                    ((SpinnerItem) ruleNumberItem).getDisable().setValue(allDisable);
                    newChannelParams.add(ruleNumberItem);
                }
            }
        }

        // Rule
        if (rangeItems.getRuleInfo() != null && channelData.getRuleInfo() != null) {
            // A channel-level "FullScreen" detection range hides every rule item, including the
            // edit entry.
            if (channelData.getDetectionRange() != null && channelData.getDetectionRange().equals("FullScreen")) {

            } else {
                // Every rule item below reads the range and the values of this one rule key.
                String rule = ruleKeys.get(ruleIndex);
                // The rule switch is shown only when both the rule's range and the rule's values
                // have it. Changing it calls initView through updateSwitchItemValue, because the
                // rule type row depends on it.
                if (rangeItems.getRuleInfo().getItems().get(rule).getItems().getRuleSwitch() != null && channelData.getRuleInfo().get(rule).getRuleSwitch() != null) {
                    BaseSettingItem<Boolean> ruleEnableItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_RULE_ENABLE));
                    ((SwitchItem) ruleEnableItem).getLabelValue().setValue(channelData.getRuleInfo().get(rule).getRuleSwitch());
                    ((SwitchItem) ruleEnableItem).getDisable().setValue(allDisable);
                    newChannelParams.add(ruleEnableItem);
                }

                if (rangeItems.getRuleInfo().getItems().get(rule).getItems().getRuleType() != null && channelData.getRuleInfo().get(rule).getRuleType() != null) {
                    BaseSettingItem<?> ruleTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_RULE_TYPE));
                    List<String> list = rangeItems.getRuleInfo().getItems().get(rule).getItems().getRuleType().getItems();
                    List<String> newList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        String str = list.get(i);
                        str = ChannelResources.getAiResource(str);
                        newList.add(str);
                    }
                    ((SpinnerItem) ruleTypeItem).setItems(newList);
                    int spinnerPosition = list.indexOf(channelData.getRuleInfo().get(rule).getRuleType());
                    ((SpinnerItem) ruleTypeItem).getCheckedPosition().setValue(spinnerPosition);
                    ((SpinnerItem) ruleTypeItem).getDisable().setValue(!allDisable && convertSwitchObject(channelData.getRuleInfo().get(rule).getRuleSwitch()) ? false : true);
                    newChannelParams.add(ruleTypeItem);
                }

                // Rule detection range
                if (rangeItems.getRuleInfo().getItems().get(rule).getItems().getDetectionRange() != null && channelData.getRuleInfo().get(rule).getDetectionRange() != null) {
                    // A rule whose kind is "Line" has no detection range picker, even when the
                    // range defines one.
                    if (!"Line".equals(channelData.getRuleInfo().get(rule).getRuleKind())) {
                        BaseSettingItem<?> detectionRangeItem = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DETECTION_RANGE));
                        List<String> list = rangeItems.getRuleInfo().getItems().get(rule).getItems().getDetectionRange().getItems();
                        List<String> newList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            String str = list.get(i);
                            str = ChannelResources.getAiResource(str);
                            newList.add(str);
                        }
                        ((SpinnerItem) detectionRangeItem).setItems(newList);
                        int spinnerPosition = list.indexOf(channelData.getRuleInfo().get(rule).getDetectionRange());
                        ((SpinnerItem) detectionRangeItem).getCheckedPosition().setValue(spinnerPosition);
                        ((SpinnerItem) detectionRangeItem).getDisable().setValue(allDisable);
                        newChannelParams.add(detectionRangeItem);
                    }
                }

                // Skip
                BaseSettingItem<String> edit;
                // The rule edit entry follows the same "Customize" rules as the rule number
                // picker. Line rules always get it. In every case it also needs the channel
                // switch, and a null switch counts as enabled.
                if (channelData.getRuleInfo().get(rule).getRuleKind() != null && channelData.getRuleInfo().get(rule).getRuleKind().equals("Line")) {
                    // Every branch that adds the edit entry also needs the channel switch to be
                    // on.
                    if (convertSwitchObject(channelData.getSwitchX())) {
                        edit = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                        ((SkipItem) edit).getDisable().setValue(allDisable);
                        newChannelParams.add(edit);
                    }
                } else if (rangeItems.getDetectionRange() != null || rangeItems.getRuleInfo().getItems().get(rule).getItems().getDetectionRange() != null) {
                    if (channelData.getDetectionRange() != null && channelData.getDetectionRange().equals("Customize")) {
                        if (convertSwitchObject(channelData.getSwitchX())) {
                            edit = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                            ((SkipItem) edit).getDisable().setValue(allDisable);
                            newChannelParams.add(edit);
                        }
                    } else if (channelData.getRuleInfo().get(rule).getDetectionRange() != null) {
                        if (channelData.getRuleInfo().get(rule).getDetectionRange().equals("Customize")) {
                            if (convertSwitchObject(channelData.getSwitchX())) {
                                edit = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                                ((SkipItem) edit).getDisable().setValue(allDisable);
                                newChannelParams.add(edit);
                            }
                        }
                    }
                } else {
                    if (convertSwitchObject(channelData.getSwitchX())) {
                        edit = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_RULE));
                        ((SkipItem) edit).getDisable().setValue(allDisable);
                        newChannelParams.add(edit);
                    }
                }
            }
        }

        // tracking link
        if (rangeItems.getTrackingLink() != null && channelData.getTrackingLink() != null) {
            // PTZ tracking link switch. updateSwitchItemValue writes its changes without a
            // rebuild.
            BaseSettingItem<Boolean> trackingItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_PTZ_TRACKING_LINK));
            ((SwitchItem) trackingItem).getLabelValue().setValue(channelData.getTrackingLink());
            ((SwitchItem) trackingItem).getDisable().setValue(allDisable);
            newChannelParams.add(trackingItem);
        }

        // Reset
        if (rangeItems.getResetCount() != null && channelData.getResetCount() != null) {
            // The reset button does not wait for a save tap. resetCount marks the channel and
            // saves the whole page at once.
            ButtonItem reset = new ButtonItem(R.id.remote_setting_button_item, getString(R.string.IDS_RESET_COUNT));
            reset.setButtonClick(() -> resetCount());
            reset.getDisable().setValue(allDisable);
            newChannelParams.add(reset);
        }
        // The list is posted before the copy decision below.
        channelParams.postValue(newChannelParams);

        // Copy
        List<String> stringList = getSupportCopyChannels();
        // The copy entry and a true copy event need all three: the range's supportCopy set to
        // true, a copyCh range for this channel, and at least one target channel.
        if (rangeData.getSupportCopy() != null && rangeData.getSupportCopy() && rangeItems.getCopyCh() != null) {
            if (stringList.size() > 0) {
                BaseSettingItem<String> copyItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_SETTINGS_PARAMETER_COPY));
                newChannelParams.add(copyItem);
                copySupportEvent.setValue(true);
            } else {
                copySupportEvent.setValue(false);
            }
        } else {
            copySupportEvent.setValue(false);
        }
    }

    /**
     * Second stage of loading, started only after a successful range reply. When fromRefresh is
     * true the outcome is reported through refreshResult. Otherwise a failure sets loadFailed.
     */
    private void querySetUpData(boolean fromRefresh) {
        LicensePlateApi.getSetup2(context, device.getApiLoginInfo(), setupParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<SetupResponse2Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupResponse2Bean> response) {
                        // A reply with no result or no data counts as a failure and stops loading
                        // here.
                        if (response.getResult() == null || response.getData() == null) {
                            loading.setValue(false);
                            if (fromRefresh) {
                                refreshResult.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }

                        // A result other than "success" shows nothing here. Loading is then
                        // cleared only by onComplete.
                        if ("success".equals(response.getResult())) {
                            pageData = response.getData();
                            // The deep copy is the baseline that checkDataChanged compares with,
                            // so it must be taken before any edit reaches pageData.
                            originalData = DeepCopyUtils.copy(pageData);
                            channelIds = getSupportAiChannelList();
                            // This must follow the channelIds assignment, because
                            // getRuleNumberKeyList reads channelIds and channelIndex. The keys are
                            // taken here and again whenever the selected channel changes.
                            ruleKeys = getRuleNumberKeyList();
                            // If no channel passes the filter, no view is built and the screen is
                            // told there is nothing to set.
                            if (channelIds.size() == 0) {
                                noChannelEvent.setValue(true);
                            } else {
                                noChannelEvent.setValue(false);
                                initView();
                                if (fromRefresh) {
                                    // refreshResult reports success only after the view has been
                                    // rebuilt.
                                    refreshResult.setValue(true);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (fromRefresh) {
                            refreshResult.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Loading is cleared here on completion, which also covers a reply that
                        // was neither a failure nor a success.
                        loading.setValue(false);
                    }
                });
    }

    private void resetCount() {
        // The flag stays set in pageData, and saveChannelData copies it into the new baseline.
        channelData.setResetCount(true);
        saveChannelData(false);
    }

    private void selectChannel(int position) {
        // A position outside the device's channel list is logged and ignored.
        if(position<0 || position>=device.getChannelList().size()){
            Logger.log(TAG,"Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.log(TAG,"selectChannel position is ==>>>" + position);
        // Choosing the channel already shown does nothing, so a spinner re-selecting the same
        // entry causes no rebuild.
        if (position == channelIndex) {
            Logger.log(TAG,"当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        // The selected channel changes, so ruleKeys and ruleIndex are taken again for it.
        channelIndex = position;
        ruleKeys = getRuleNumberKeyList();
        ruleIndex = 0;
        initView();
    }

    /**
     * @return if changed, return true; otherwise, false
     */
    public boolean checkDataChanged() {
        // With no page data the screen is told no channel can be set, and the method reports no
        // change.
        if (pageData == null) {
            noChannelEvent.setValue(true);
            return false;
        }
        // Compares the edited page data with the deep copy taken after the last load or the last
        // save request.
        return !pageData.equals(originalData);
    }

    public boolean checkMinPixelIsSmallerThanMaxPixel() {
        // Returns false only when both pixel values exist and min is not below max. Example: min
        // 50 and max 50 give false, min 40 and max 50 give true, and a missing value gives true.
        if ((channelData.getMinPixel() != null & channelData.getMaxPixel() != null)) {
            if (channelData.getMinPixel() >= channelData.getMaxPixel()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copy the params of the source channel to the target channels
     * copy src and target is non-empty
     */
    public void copyChannelAiParams(String src, List<String> target) {
        // An empty source or an empty or null target list leaves the data unchanged.
        if (ObjectUtils.isEmpty(src) || target == null || target.size() < 1) {
            return;
        }

        if (ObjectUtils.isNotEmpty(pageData.getChannelInfo().get(src))
            && ObjectUtils.isNotEmpty(pageData.getChannelInfo())) {
            SetupResponse2Bean.ChannelBean data = pageData.getChannelInfo().get(src);
            // Each target that exists in the channel map gets its own deep copy of the source
            // bean, so later edits to one channel do not reach another. Target ids that are not in
            // the map are skipped.
            for (String item : pageData.getChannelInfo().keySet()) {
                if (target.contains(item)) {
                    pageData.getChannelInfo().put(item, DeepCopyUtils.copy(data));
                }
            }
        }
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParams;
    }

    public String getCurrentChannel() {
        // Indexes channelIds with channelIndex, so it needs a loaded, non-empty channel list.
        return channelIds.get(channelIndex);
    }

    public SetupResponse2Bean.ChannelBean getCurrentChannelData() {
        // Returns the object that the update methods edit, so changes made by the caller also go
        // into pageData.
        return channelData;
    }

    public SetupRange2Bean.ChannelDetail.Items getCurrentChannelRangeData() {
        return rangeItems;
    }

    public MutableLiveData<Boolean> getCurrentChannelSupportCopy() {
        return copySupportEvent;
    }

    public MutableLiveData<List<CheckItem>> getMultipleChoiceParamData() {
        return multipleChoices;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelEvent;
    }

    public SetupResponse2Bean getPageData() {
        return pageData;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return resultEvent;
    }

    /**
     * Get key list of rules
     */
    public List<String> getRuleNumberKeyList() {
        // Reads the current channel's rule map from pageData, using channelIds and channelIndex.
        // Returns an empty list when there are no channels or the channel has no rules.
        List<String> keyList = new ArrayList<>();
        if (channelIds != null && channelIds.size() > 0) {
            if (pageData.getChannelInfo().get(channelIds.get(channelIndex)).getRuleInfo() != null) {
                for (Map.Entry<String, RuleInfo> item : pageData.getChannelInfo().get(channelIds.get(channelIndex)).getRuleInfo().entrySet()) {
                    keyList.add(item.getKey());
                }
            }
        }
        return keyList;
    }

    /**
     * Obtain a list of channels supported by AI by comparing the status and reason in the channel info
     *
     * @return [Channel collection]
     */
    public List<String> getSupportAiChannelList() {
        // A channel is kept unless its status is "Offline" or its reason is "Not configured" or
        // "Not support". Example: status "Online" with reason "Not support" is left out. The
        // result follows the map's iteration order.
        List<String> channelList = new ArrayList<>();
        for (Map.Entry<String, SetupResponse2Bean.ChannelBean> item : pageData.getChannelInfo().entrySet()) {
            String k = item.getKey();
            SetupResponse2Bean.ChannelBean v = item.getValue();
            if (!"Offline".equals(v.getStatus()) && !"Not configured".equals(v.getReason()) && !"Not support".equals(v.getReason())) {
                channelList.add(k);
            }
        }
        return channelList;
    }

    /**
     * Obtain the list of channels in the setup range data
     *
     * @return [Channel collection]
     */
    public List<String> getSupportAiScheduleChannelList() {
        // Lists every channel id in the range data without filtering. Returns an empty list when
        // the range has no channel map.
        List<String> channelList = new ArrayList<>();
        if (rangeData.getChannelInfo() != null && rangeData.getChannelInfo().getItems() != null) {
            for (Map.Entry<String, SetupRange2Bean.ChannelDetail> item : rangeData.getChannelInfo().getItems().entrySet()) {
                String k = item.getKey();
                channelList.add(k);
            }
        }

        return channelList;
    }

    public List<String> getSupportCopyChannels() {
        // Without channel ids or a current channel there is nothing to copy from or to.
        if (channelIds == null) {
            return Collections.emptyList();
        }
        if (channelData == null) {
            return Collections.emptyList();
        }
        return CopyChannelHelper.getSupportCopyChannelList(device, this.channelData.getCopyCh(), channelIds);
    }

    @Override
    public void initData() {
        // A missing device is logged and nothing loads.
        if (device == null) {
            Logger.log(TAG, "Device is null, please check send device!!!");
            return;
        }
        // gson is created before the login check, so it exists whenever a view can later be built.
        gson = new Gson();
        if (device.getApiLoginInfo() == null) {
            return;
        }
        // Loading always starts with the range query. The setup query follows from its reply.
        querySetupDataRange(false);
    }

    /**
     * Deal with Time Interface
     */
    public void processTimeBean(TimeBean timeBean) {
        // 3 - start time, 4 - end time
        switch (timeBean.getTimeType()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                // The picked date and time are formatted as "MM/dd/yyyy" and "HH:mm:ss" with zero
                // padding. Example: month 3, day 5, hour 8, minute 30, second 0 give
                // "03/05/<year>" and "08:30:00". Only the time string goes into the channel data,
                // while the calendar keeps the full date for the save check.
                int year = timeBean.getYear();
                String date = addZeroForNum(timeBean.getMonth(), 2) + "/"
                        + addZeroForNum(timeBean.getDay(), 2) + "/"
                        + year;
                String time = addZeroForNum(timeBean.getHour(), 2) + ":"
                        + addZeroForNum(timeBean.getMinute(), 2) + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                startCalendar.clear();
                startTimeText.set(time);
                Date d = TimeUtils.string2Date(date + " " + time, "MM/dd/yyyy HH:mm:ss");
                startCalendar.setTime(d);
                // The new time goes into channelData, so checkDataChanged sees it and the next
                // save sends it.
                channelData.setStartTime(time);
                break;
            case 4:
                // The end time is handled in the same way as the start time, writing endCalendar,
                // endTimeText and the channel's end time.
                int endyear = timeBean.getYear();
                String endDate = addZeroForNum(timeBean.getMonth(), 2) + "/"
                        + addZeroForNum(timeBean.getDay(), 2) + "/"
                        + endyear;
                String endTime = addZeroForNum(timeBean.getHour(), 2) + ":"
                        + addZeroForNum(timeBean.getMinute(), 2) + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                endCalendar.clear();
                endTimeText.set(endTime);
                Date endD = TimeUtils.string2Date(endDate + " " + endTime, "MM/dd/yyyy HH:mm:ss");
                endCalendar.setTime(endD);
                channelData.setEndTime(endTime);
                break;
            default:
                break;
        }
    }

    /**
     * Query the setup range, then the setup data
     */
    public void querySetupDataRange(boolean fromRefresh) {
        // loading stays set across both requests. It is cleared by a failure here, or by the setup
        // query ending.
        loading.setValue(true);
        LicensePlateApi.getSetupRange2(context, device.getApiLoginInfo(), rangeParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResponse<SetupRange2Bean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<SetupRange2Bean> response) {
                        // A missing result or data, or a result other than "success", starts no
                        // query and is reported as a failure.
                        if (!"success".equals(response.getResult()) || response.getData() == null) {
                            // Both a missing reply and a failed reply are reported through
                            // refreshResult or loadFailed, depending on fromRefresh.
                            loading.setValue(false);
                            if (fromRefresh) {
                                refreshResult.setValue(false);
                            } else {
                                loadFailed.setValue(true);
                            }
                            return;
                        }

                        rangeData = response.getData();
                        // The setup query starts only after a successful range response, so
                        // initView can rely on rangeData being set.
                        querySetUpData(fromRefresh);
                        // Assigned right away, while the setup reply arrives later on the main
                        // thread. So channelIds holds every range channel until the setup reply
                        // replaces it with the filtered list.
                        channelIds = getSupportAiScheduleChannelList();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (fromRefresh) {
                            refreshResult.setValue(false);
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
     * Sends the whole page to the device. isAdd is passed unchanged to saveSuccess when the save
     * succeeds. resetCount calls this with false.
     */
    public void saveChannelData(boolean isAdd) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        // The time order is checked only when the range and the channel both have start and end
        // times.
        if (rangeItems.getEndTime() != null && rangeItems.getStartTime() != null && channelData.getStartTime() != null && channelData.getEndTime() != null) {
            // An end equal to the start is refused as well. Example: both times 08:00:00 on the
            // same date show the end-after-start message and send nothing.
            if (endCalendar.equals(startCalendar) || endCalendar.before(startCalendar)) {
                ToastUtils.showShort(R.string.IDS_END_TIME_AFTER_THE_START_TIME);
                return;
            }
        }
        loading.setValue(true);
        ApiRequest<SetupResponse2Bean> request = new ApiRequest<>();
        // The new map holds only the ids in channelIds. Channels that were filtered out of
        // channelIds are no longer in pageData once it is set below.
        Map<String, SetupResponse2Bean.ChannelBean> channelBeanMap = new HashMap<>(channelIds.size());

        // always save whole data to server
        String ch = channelIds.get(channelIndex);
        for (int i = 0; i < channelIds.size(); i++) {
            if (channelIds.get(i).equals(ch)) {
                // The current channel's entry is channelData itself, holding every edit made on
                // this screen.
                channelBeanMap.put(ch, channelData);
            } else {
                channelBeanMap.put(channelIds.get(i), pageData.getChannelInfo().get(channelIds.get(i)));
            }
        }

        pageData.setChannelInfo(channelBeanMap);
        // The page type is set on every save, before the request is built from pageData.
        pageData.setPageType("ChannelConfig");
        request.setData(pageData);
        // The new baseline is taken before the request is sent, whatever the reply turns out to
        // be.
        originalData = DeepCopyUtils.copy(pageData);
        LicensePlateApi.setAiSetup2(context, request, device.getApiLoginInfo(), saveParam).subscribe(response -> {
                    loading.setValue(false);
                    // On success a toast is shown and saveSuccess carries isAdd. Another result
                    // goes to resultEvent, and an error only shows the save-failed toast.
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        saveSuccess.setValue(isAdd);
                    } else {
                        resultEvent.setValue(response);
                    }
                }, throwable -> {
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
        );
    }

    public void setAiSetUp(String rangeParam, String setupParam, String saveParam) {
        // These values are stored as given and read when the range, setup and save requests are
        // made.
        this.rangeParam = rangeParam;
        this.setupParam = setupParam;
        this.saveParam = saveParam;
    }

    /**
     * Modify the value of the target detection type multi-item selection bar
     *
     * @param position [label string resource id]
     */
    public void updateMultipleCheckItemValue(int position, boolean value) {
        // Edits a copy of the channel's current list of raw detection types. Only the four known
        // label ids change the list, and the contains checks keep it free of duplicates. Example:
        // ["Pedestrian"] with IDS_VEHICLE and true gives ["Pedestrian", "Vehicle"], and with false
        // it stays as it is.
        List<String> detectionTypes = new ArrayList<>((List<String>) channelData.getDetectionType());
        String data = "";
        if (position == R.string.IDS_PEDESTRIAN) {
            data = PEDESTRIAN;
            if (!value) {
                if (detectionTypes.contains(PEDESTRIAN)) {
                    detectionTypes.remove(data);
                }
            } else {
                if (!detectionTypes.contains(PEDESTRIAN)) {
                    detectionTypes.add(data);
                }
            }
        } else if (position == R.string.IDS_VEHICLE) {
            data = VEHICLE;
            if (!value) {
                if (detectionTypes.contains(VEHICLE)) {
                    detectionTypes.remove(data);
                }
            } else {
                if (!detectionTypes.contains(VEHICLE)) {
                    detectionTypes.add(data);
                }
            }
        } else if (position == R.string.IDS_MOTOR_VEHICLE) {
            data = MOTOR_VEHICLE;
            if (!value) {
                if (detectionTypes.contains(MOTOR_VEHICLE)) {
                    detectionTypes.remove(data);
                }
            } else {
                if (!detectionTypes.contains(MOTOR_VEHICLE)) {
                    detectionTypes.add(data);
                }
            }
        } else if (position == R.string.IDS_NON_MOTORIZED_VEHICLE) {
            data = NON_MOTORIZED_VEHICLE;
            if (!value) {
                if (detectionTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    detectionTypes.remove(data);
                }
            } else {
                if (!detectionTypes.contains(NON_MOTORIZED_VEHICLE)) {
                    detectionTypes.add(data);
                }
            }
        }

        // The edited copy of the channel's selection becomes the channel's value.
        channelData.setDetectionType(detectionTypes);
    }

    /**
     * Writes a seek bar value into channelData, found by the item's label string id. No rebuild
     * follows, because no seek bar changes which items are shown.
     */
    public void updateSeekBarItem(int position, int value) {
        if (position == R.string.IDS_ALARM_NUMBER) {
            channelData.setAlarmNum(value);
        } else if (position == R.string.IDS_MIN_PIXAL) {
            channelData.setMinPixel(value);
        } else if (position == R.string.IDS_MAX_PIXAL) {
            channelData.setMaxPixel(value);
        } else if (position == R.string.IDS_MAX_DETECTION_NUMBER) {
            channelData.setMaxDetectionNum(value);
        } else if (position == R.string.IDS_MAX_PRO_TIME) {
            channelData.setMaxProTime(value);
        } else if (position == R.string.IDS_SNAP_FREQUENCY) {
            channelData.setSnapFrequency(value);
        } else if (position == R.string.IDS_SENSITIVITY) {
            if (channelData.getFireDetection() != null) {
                channelData.getFireDetection().setSensitivity(value);
            }

            if (channelData.getSensitivityEx() != null) {
                channelData.setSensitivityEx(value);
            }

            if (channelData.getSensitivity() != null) {
                if (rangeItems.getSensitivity() != null && rangeItems.getSensitivity().getMin() != null) {
                    channelData.setSensitivity(value);
                }
            }
        }
    }

    /**
     * position is the item's label string id, and value is the picked index. The index points into
     * the raw range list, which has the same order as the shown entries.
     */
    public void updateSpinnerItem(int position, int value) {
        if (position == R.string.IDS_CHANNEL) {
            selectChannel(value);
        } else if (position == R.string.IDS_SENSITIVITY) {
            channelData.setSensitivity(rangeItems.getSensitivity().getItems().get(value));
        } else if (position == R.string.IDS_TARGET_VALIDITY) {
            channelData.setTargetValidity(rangeItems.getTargetValidity().getTargetValidityItems().get(value));
        } else if (position == R.string.IDS_SNAP_MODE) {
            channelData.setSnapMode(rangeItems.getSnapMode().getItems().get(value));
        } else if (position == R.string.IDS_SNAP_NUM) {
            channelData.setSnapNum(rangeItems.getSnapNum().getItems().get(value));
        } else if (position == R.string.IDS_DETECTION_MODE) {
            channelData.setDetectionMode(rangeItems.getDetectionMode().getItems().get(value));
        } else if (position == R.string.IDS_LEVEL) {
            channelData.setLevel(rangeItems.getLevel().getItems().get(value));
        } else if (position == R.string.IDS_RULE_NUMBER) {
            // Only the index changes here. The rebuild below shows the items for the chosen rule.
            ruleIndex = value;
        } else if (position == R.string.IDS_RULE_TYPE) {
            // The rule type is written into the rule picked by ruleIndex, using that rule's own
            // range list.
            channelData.getRuleInfo().get(ruleKeys.get(ruleIndex))
                    .setRuleType(rangeItems.getRuleInfo().getItems().get(ruleKeys.get(ruleIndex))
                            .getItems().getRuleType().getItems().get(value));
        } else if (position == R.string.IDS_TYPE) {
            channelData.setType(rangeItems.getType().getTypeItems().get(value));
        } else if (position == R.string.IDS_DETECTION_RANGE) {
            // The channel-level detection range is updated if it has a value, and otherwise the
            // rule-level one is, if that has a value.
            if (channelData.getDetectionRange() != null) {
                channelData.setDetectionRange(rangeItems.getDetectionRange().getTypeItems().get(value));
            } else if (channelData.getRuleInfo() != null && !ruleKeys.isEmpty()
                    && channelData.getRuleInfo().get(ruleKeys.get(ruleIndex)).getDetectionRange() != null) {
                channelData.getRuleInfo().get(ruleKeys.get(ruleIndex))
                        .setDetectionRange(rangeItems.getRuleInfo().getItems().get(ruleKeys.get(ruleIndex))
                                .getItems().getDetectionRange().getItems().get(value));
            }
        } else if (position == R.string.IDS_DETECTION_TYPE) {
            // Single-choice detection type picks from the options that initView read last.
            channelData.setDetectionType(detectionTypes.get(value));
        }
        // Only these changes alter which items are shown
        if (position == R.string.IDS_SNAP_MODE || position == R.string.IDS_RULE_NUMBER
                || position == R.string.IDS_DETECTION_RANGE) {
            initView();
        }
    }

    /**
     * Writes a switch value into channelData, found by the item's label string id. Enable and rule
     * enable rebuild the list, because they change which rows are greyed out. Dynamic marking and
     * tracking link return without a rebuild.
     */
    public void updateSwitchItemValue(int position, boolean value) {
        if (position == R.string.IDS_ENABLE) {
            if (channelData.getSwitchX() != null) {
                // An unchanged channel switch returns at once, before the fire detection switch is
                // checked. Example: channel switch true, fire switch false and value true leave
                // the fire switch false.
                if (channelData.getSwitchX() == value) {
                    return;
                }
                channelData.setSwitchX(value);
            }


            if (channelData.getFireDetection() != null && channelData.getFireDetection().getSwitchX() != null) {
                if (channelData.getFireDetection().getSwitchX() == value) {
                    return;
                }
                // When the channel has no switch but has a fire detection switch, only the fire
                // switch is written.
                channelData.getFireDetection().setSwitchX(value);
            }

        } else if (position == R.string.IDS_DYNAMIC_MARKING) {
            if (channelData.getIvaLines() == value) {
                return;
            }
            channelData.setIvaLines(value);
            return;
        } else if (position == R.string.IDS_RULE_ENABLE) {
            // An unchanged rule switch skips the rebuild. A change rebuilds so the rule type row
            // follows it.
            if (channelData.getRuleInfo().get(ruleKeys.get(ruleIndex)).getRuleSwitch() == value)
                return;
            channelData.getRuleInfo().get(ruleKeys.get(ruleIndex)).setRuleSwitch(value);
        } else if (position == R.string.IDS_PTZ_TRACKING_LINK) {
            if (channelData.getTrackingLink() == value) {
                return;
            }
            channelData.setTrackingLink(value);
            return;
        } else {
            // An unknown label id changes nothing and does not rebuild.
            return;
        }
        initView();
    }

    public MutableLiveData<Boolean> getRefreshResult() {
        return refreshResult;
    }

    public MutableLiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }
}
