/*
 * Loads a device's temperature measurement settings into editable list rows for one channel at a
 * time, writes user edits back into that channel's bean, and sends the configuration to the
 * device. Loading runs as a chain: initData calls queryDataRange, which zips device info with the
 * allowed ranges. queryData then fetches the stored settings, snapshots them into originalData,
 * filters the usable channels and calls initView. initView reads rangeData, pageData,
 * selectedIndex and the two unit-changed flags, and posts a fresh row list. Edit callbacks change
 * currentChannel and rebuild the rows only when the change alters which bounds, defaults or
 * disabled state apply.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Application;
import android.content.Intent;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting.TempertureAreaSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.NotClickableButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.MeasurementResponseBean;
import com.dallatia.network.dallatia.function.DeviceInfoApi;
import com.dallatia.network.dallatia.function.LicensePlateApi;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import envelope.ApiRequest;
import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * {@link androidx.lifecycle.ViewModel} that loads, edits and saves the temperature measurement settings.
 */
public class MeasurementViewModel extends BaseRemoteSettingViewModel<MeasurementResponseBean> {

    private static final String TAG = "MeasurementViewModel";
    /**
     * Allowed ranges, option lists and defaults for every channel, keyed by channel name. It is
     * set in queryDataRange's onNext before queryData is started, so by the time initView runs
     * with a non-empty channelNames it has been filled.
     */
    private MeasurementRangeBean rangeData;
    /**
     * Range items for the channel at selectedIndex, refreshed at the start of each initView.
     * updateSpinnerItem turns spinner positions back into values through these option lists, so
     * each spinner's rows must keep the same order as its list here.
     */
    private MeasurementRangeBean.ChannelDetail.Items channelDetailItems;
    /**
     * Bean of the displayed channel, read from pageData's channel map by name on every initView.
     * All edit callbacks write into it directly. saveChannelData places it in the map sent to the
     * device under the selected channel's name.
     */
    private MeasurementResponseBean.ChannelBean currentChannel;
    /**
     * Position in channelNames of the displayed channel. It starts at 0 and changes only in
     * selectChannel. A reload replaces channelNames but keeps this value, so a refresh reopens the
     * same position.
     */
    private int selectedIndex = 0;

    /**
     * Combined save permission, recomputed by updateSaveState as the logical AND of the eight
     * validity flags below. Because every flag starts true, saving is allowed until something
     * marks a field invalid.
     */
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>(true);
    /**
     * None of these eight flags is written inside this class. They are public so the view layer
     * can set them, and updateSaveState reads all of them each time it runs.
     */
    public final MutableLiveData<Boolean> channelValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> emissivityValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> distanceValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> highTempValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> lowTempValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> atmosphereValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> transmissivityValid = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> reflectiveValid = new MutableLiveData<>(true);
    /**
     * Names of the channels that pass getSupportAiChannelList's filter, in the order the channel
     * map iterates. The channel spinner's positions index into this list, and the list is replaced
     * on every successful queryData.
     */
    private List<String> channelNames = new ArrayList<>();
    /**
     * Single-shot event. It fires true when no channel passes the filter after loading, or when
     * checkDataChanged runs before any page data exists. It fires false after a load that finds at
     * least one usable channel.
     */
    private final MutableLiveData<Boolean> noChannelSupportAiSet = new SingleLiveEvent<>();
    /**
     * Single-shot event carrying the complete row list for the current channel. Each initView
     * posts a new list that replaces the previous rows as a whole.
     */
    private final MutableLiveData<List<MultiItemEntity>> channelParamData = new SingleLiveEvent<>();
    /**
     * Receives the device's reply only when a save comes back with a result other than "success",
     * so the view can react to the specific response.
     */
    private final MutableLiveData<ApiResponse<ResponseData>> result = new SingleLiveEvent<>();
    /**
     * Taken from device info inside queryDataRange's zip. When true, initView appends the
     * area-setting skip row as the last entry.
     */
    private boolean supportMeasurementArea = false;
    /**
     * Set when the temperature unit spinner changes. initView then keeps the range default for the
     * atmosphere, reflective, high-warning and low-warning fields instead of the stored values.
     * Only a successful queryData resets it, so it stays set through later rebuilds until a
     * reload.
     */
    boolean tempUnitChanged = false;
    /**
     * Set when the distance unit spinner changes, so initView shows the distance default for the
     * new unit. It is reset only in queryDataRange's onNext, just before a reload.
     */
    boolean distanceUnitChanged = false;

    /**
     * Only hands the application to the base view model; nothing is loaded until initData is
     * called.
     */
    public MeasurementViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Treats a missing value as on. When ObjectUtils.isNotEmpty reports the Boolean as empty, true
     * is returned; otherwise the Boolean itself is returned. Example: null gives true, so the rows
     * stay enabled; false gives false.
     */
    private boolean convertSwitchObject(Boolean object) {
        if (ObjectUtils.isNotEmpty(object)) {
            return object;
        } else {
            return true;
        }
    }

    /**
     * Rebuilds every row for the selected channel. If pageData or its channel map is null, it
     * signals loadFailed and builds nothing, and it does the same when the range data has no entry
     * for the selected name. Most rows appear only when the range declares the option and the
     * channel bean carries a value. The row order below is fixed.
     */
    private void initView() {
        if (pageData == null) {
            loadFailed.setValue(true);
            return;
        }
        if (pageData.getChannelInfo() == null) {
            loadFailed.setValue(true);
            return;
        }
        // When channelNames is empty this lookup is skipped and channelDetailItems keeps its
        // previous value. queryData returns before calling initView in that case.
        if (channelNames.size() > 0) {
            // The range data is looked up by the same channel name as the page data. If no entry
            // is found, the page is reported as failed to load.
            MeasurementRangeBean.ChannelDetail channelDetail = rangeData.getChannelInfo().getItems().get(channelNames.get(selectedIndex));
            if (channelDetail != null) {
                channelDetailItems = channelDetail.getItems();
            } else {
                Logger.log(TAG, "Measurement Range Query Failed!!!");
                loadFailed.setValue(true);
                return;
            }
        }
        // Reading the bean again on every call keeps currentChannel in step with selectedIndex
        // after a channel switch or reload.
        currentChannel = pageData.getChannelInfo().get(channelNames.get(selectedIndex));

        // A new list on each call, so rows from an earlier build are never reused or mutated.
        List<MultiItemEntity> entities = new ArrayList<>();

        /**
         * channelIndex
         */
        SpinnerItem channelSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_CHANNEL));
        // The channel spinner is always the first row and shows channelNames with the current
        // position checked. updateSpinnerItem handles the IDS_CHANNEL key by calling
        // selectChannel.
        channelSpinner.setItems(channelNames);
        channelSpinner.getCheckedPosition().setValue(selectedIndex);
        entities.add(channelSpinner);

        // Copied into nearly every later row. It becomes true only when the enable switch row is
        // built and the channel's switch is off, so a disabled channel greys out its other
        // settings. When the schedule row is shown instead, it stays false.
        boolean disable = false;

        /**
         * scheduleEnable
         */
        if (channelDetailItems.getScheduleEnable() != null) {
            // If the range declares a schedule option, a non-clickable row labelled with the
            // schedule text replaces the enable switch. The channel's own switch value is not
            // consulted in that case, and no setting is disabled.
            NotClickableButtonItem notClickableButtonItem = new NotClickableButtonItem(R.id.remote_setting_not_clickable_button_item, getString(R.string.IDS_ENABLE));
            notClickableButtonItem.getLabelValue().setValue(getString(R.string.IDS_SCHEDULE));
            entities.add(notClickableButtonItem);
        } else if (channelDetailItems.getSwitchX() != null && currentChannel.getSwitchX() != null) {
            SwitchItem switchEnabledItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
            switchEnabledItem.getLabelValue().setValue(currentChannel.getSwitchX());

            // The enclosing check already guarantees a non-null switch, so enable equals the
            // stored value here. Example: a stored false gives enable false and disable true.
            boolean enable = convertSwitchObject(currentChannel.getSwitchX());
            disable = !enable;
            entities.add(switchEnabledItem);
        }

        /**
         * colorbarSwitch
         */
        if (channelDetailItems.getColorbarSwitch() != null && currentChannel.getColorbarSwitch() != null) {
            // This and each following switch row is added only when the range declares the option
            // and the channel carries a value. Each row starts from the stored Boolean and takes
            // the shared disable flag; its changes return through updateSwitchItemValue.
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_BAR));
            switchItem.getLabelValue().setValue(currentChannel.getColorbarSwitch());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayTempOnStream
         */
        if (channelDetailItems.getDisplayTempOnStream() != null && currentChannel.getDisplayTempOnStream() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_ON_STREAM));
            switchItem.getLabelValue().setValue(currentChannel.getDisplayTempOnStream());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayTempOnOptical
         */
        if (channelDetailItems.getDisplayTempOnOptical() != null && currentChannel.getDisplayTempOnOptical() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_ON_CHANNEL));
            switchItem.getLabelValue().setValue(currentChannel.getDisplayTempOnOptical());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayMaxTemp
         */
        if (channelDetailItems.getDisplayMaxTemp() != null && currentChannel.getDisplayMaxTemp() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY));
            switchItem.getLabelValue().setValue(currentChannel.getDisplayMaxTemp());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayMinTemp
         */
        if (channelDetailItems.getDisplayMinTemp() != null && currentChannel.getDisplayMinTemp() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY));
            switchItem.getLabelValue().setValue(currentChannel.getDisplayMinTemp());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayAverageTemp
         */
        if (channelDetailItems.getDisplayAverageTemp() != null && currentChannel.getDisplayAverageTemp() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY));
            switchItem.getLabelValue().setValue(currentChannel.getDisplayAverageTemp());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * spotMeasurement
         */
        if (channelDetailItems.getSpotMeasurement() != null && currentChannel.getSpotMeasurement() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT));
            switchItem.getLabelValue().setValue(currentChannel.getSpotMeasurement());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * displayPos
         */
        if (channelDetailItems.getDisplayPos() != null && currentChannel.getDisplayPos() != null) {
            SpinnerItem displayPosSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_POS));
            // The spinner shows the option strings after translation through
            // ChannelResources.getAiResource, but the checked position comes from the untranslated
            // list. Both lists share indices, so position i always means raw option i.
            List<String> displayLabels = channelDetailItems.getDisplayPos().getItems();
            List<String> resourceList = new ArrayList<>();
            for (int i = 0; i < displayLabels.size(); i++) {
                resourceList.add(ChannelResources.getAiResource(displayLabels.get(i)));
            }
            displayPosSpinner.setItems(resourceList);
            // indexOf compares the stored raw value with the raw options. A stored value missing
            // from the list gives -1, and that is what is set as the checked position.
            int currentPosIndex = channelDetailItems.getDisplayPos().getItems().indexOf(currentChannel.getDisplayPos());
            displayPosSpinner.getCheckedPosition().setValue(currentPosIndex);
            displayPosSpinner.getDisable().setValue(disable);
            entities.add(displayPosSpinner);
        }

        /**
         * dataRefreshRate
         */
        if (channelDetailItems.getDataRefreshRate() != null && currentChannel.getDataRefreshRate() != null) {
            SeekBarItem seekBarItem = new SeekBarItem(R.id.remote_setting_seekbar_item, getString(R.string.IDS_DATA_REFRESH_RATE));
            // The slider runs from the range's min to its max and starts at the stored refresh
            // rate. updateSeekBarItem writes the chosen progress back unchanged.
            seekBarItem.setSeekParams(channelDetailItems.getDataRefreshRate().getMin(), channelDetailItems.getDataRefreshRate().getMax(), currentChannel.getDataRefreshRate());
            seekBarItem.getDisable().setValue(disable);
            entities.add(seekBarItem);
        }

        /**
         * tempUnit
         */
        if (channelDetailItems.getTempUnit() != null && currentChannel.getTempUnit() != null) {
            SpinnerItem tempUnitSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_UNIT));
            // Built like the position spinner. Choosing a new entry sets tempUnitChanged and
            // rebuilds the rows, so the temperature fields move to the new unit's bounds and
            // defaults.
            List<String> displayLabels = channelDetailItems.getTempUnit().getItems();
            List<String> resourceList = new ArrayList<>();
            for (int i = 0; i < displayLabels.size(); i++) {
                resourceList.add(ChannelResources.getAiResource(displayLabels.get(i)));
            }
            tempUnitSpinner.setItems(resourceList);
            int currentPosIndex = channelDetailItems.getTempUnit().getItems().indexOf(currentChannel.getTempUnit());
            tempUnitSpinner.getCheckedPosition().setValue(currentPosIndex);
            tempUnitSpinner.getDisable().setValue(disable);
            entities.add(tempUnitSpinner);
        }

        /**
         * tempGainType
         */
        if (channelDetailItems.getTempGainType() != null && currentChannel.getTempGainType() != null) {
            SpinnerItem tempGainTypeSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_TEMPERATURE_GEAR));
            // Choosing a new gain type rebuilds the rows, so the atmosphere and warning fields
            // switch between the low-gain and high-gain range tables.
            List<String> displayLabels = channelDetailItems.getTempGainType().getItems();
            List<String> resourceList = new ArrayList<>();
            for (int i = 0; i < displayLabels.size(); i++) {
                resourceList.add(ChannelResources.getAiResource(displayLabels.get(i)));
            }
            tempGainTypeSpinner.setItems(resourceList);
            int currentPosIndex = channelDetailItems.getTempGainType().getItems().indexOf(currentChannel.getTempGainType());
            tempGainTypeSpinner.getCheckedPosition().setValue(currentPosIndex);
            tempGainTypeSpinner.getDisable().setValue(disable);
            entities.add(tempGainTypeSpinner);
        }

        /**
         * atmosphereTemp
         */
        if (channelDetailItems.getAtmosphereTemp() != null) {
            // The two nested checks add the row only when both the range entry and the stored
            // atmosphere temperature exist.
            if (currentChannel.getAtmosphereTemp() != null) {
                RemoteSettingEditTipsItem atmosphereTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_ATMOSPHERE_TEMPERATURE));
                // The atmosphere field's range default and bounds depend on the current gain and
                // unit. Any other gain type leaves both the default and the bounds unset.
                if ("Low Gain".equals(currentChannel.getTempGainType())) {
                    // The unit must not be null here, because a switch on a null String throws
                    // NullPointerException. A unit other than the three cases leaves the row
                    // without a default or bounds.
                    String tempUnit = currentChannel.getTempUnit();
                    switch (tempUnit) {
                        case "Degree Fahrenheit":
                            // Each case checks both the gain bean and the unit bean before it
                            // reads default, min and max. If either is missing, the row gets no
                            // bounds, and its label stays empty until the stored value is applied
                            // below. Example: Low Gain with Degree Celsius reads the low-gain
                            // Celsius entry.
                            if (channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                            break;
                        case "Degree Celsius":
                            if (channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                            break;
                        case "Degree Kelvin":
                            if (channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                            break;
                    }
                } else if ("High Gain".equals(currentChannel.getTempGainType())) {
                    // Same lookup as the low-gain branch, but through the high-gain bean. Any gain
                    // type other than "Low Gain" or "High Gain" skips both branches.
                    String tempUnit = currentChannel.getTempUnit();
                    switch (tempUnit) {
                        case "Degree Fahrenheit":
                            if (channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                            }
                            break;
                        case "Degree Celsius":
                            if (channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                            }
                            break;
                        case "Degree Kelvin":
                            if (channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean() != null
                                    && channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                atmosphereTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                atmosphereTempItem.setDoubleMin(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                atmosphereTempItem.setDoubleMax(channelDetailItems.getAtmosphereTemp().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                            }
                            break;
                    }
                }
                // The new unit's default stays after a unit change; else the stored value is shown.
                if (!tempUnitChanged) {
                    atmosphereTempItem.getLabelValue().setValue(String.valueOf(currentChannel.getAtmosphereTemp()));
                }
                // Uses the same input type, regex type 14 and disable flag as the other numeric
                // edit rows. Edits come back through updateEditTipsItem under this row's string
                // key.
                atmosphereTempItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                atmosphereTempItem.setRegexType(14);
                atmosphereTempItem.getDisable().setValue(disable);
                entities.add(atmosphereTempItem);
            }
        }

        /**
         * atmosphereTransmissivity
         */
        if (channelDetailItems.getAtmosphereTransmissivity() != null && currentChannel.getAtmosphereTransmissivity() != null) {
            // Transmissivity bounds do not depend on unit or gain: they come straight from the
            // range entry's min and max, and the stored value is always shown.
            RemoteSettingEditTipsItem atmosphereTransmissivityItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY));
            atmosphereTransmissivityItem.getLabelValue().setValue(String.valueOf(currentChannel.getAtmosphereTransmissivity()));
            atmosphereTransmissivityItem.setDoubleMin(channelDetailItems.getAtmosphereTransmissivity().getMin());
            atmosphereTransmissivityItem.setDoubleMax(channelDetailItems.getAtmosphereTransmissivity().getMax());
            atmosphereTransmissivityItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            atmosphereTransmissivityItem.setRegexType(14);
            atmosphereTransmissivityItem.getDisable().setValue(disable);
            entities.add(atmosphereTransmissivityItem);
        }

        /**
         * reflectiveTemp
         */
        if (channelDetailItems.getReflectiveTemp() != null && currentChannel.getReflectiveTemp() != null) {
            RemoteSettingEditTipsItem reflectiveTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
            // The stored value is the starting label. It is replaced by a range default only when
            // the unit has just changed and that unit's entry has a default.
            reflectiveTempItem.getLabelValue().setValue(String.valueOf(currentChannel.getReflectiveTemp()));

            // The range map is looked up under the current unit name. When there is no entry for
            // it, neither a default nor bounds are applied, and the row shows only the stored
            // value with no limits.
            if (channelDetailItems.getReflectiveTemp().getItems().get(currentChannel.getTempUnit()) != null) {
                // After a unit change, the new unit's default is shown. Example: switching to
                // Degree Kelvin shows the default from the Kelvin entry, if that entry has one.
                if (tempUnitChanged) {
                    String tempUnit = currentChannel.getTempUnit();
                    switch (tempUnit) {
                        case "Degree Fahrenheit":
                            if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit") != null
                                    && channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getDefaultValue() != null) {
                                reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getDefaultValue()));
                            }
                            break;
                        case "Degree Celsius":
                            if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius") != null
                                    && channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getDefaultValue() != null) {
                                reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getDefaultValue()));
                            }
                            break;
                        case "Degree Kelvin":
                            if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin") != null
                                    && channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getDefaultValue() != null) {
                                reflectiveTempItem.getLabelValue().setValue(String.valueOf(channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getDefaultValue()));
                            }
                            break;
                    }
                }

                // Bounds are applied whether or not the unit changed, but only when the unit's
                // entry has both a min and a max.
                String tempUnit = currentChannel.getTempUnit();
                // As with atmosphere temperature, the unit string must be non-null for this
                // switch, and any other unit leaves the bounds unset.
                switch (tempUnit) {
                    case "Degree Fahrenheit":
                        if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit") != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMin() != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMax() != null) {
                            reflectiveTempItem.setDoubleMin(channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMin());
                            reflectiveTempItem.setDoubleMax(channelDetailItems.getReflectiveTemp().getItems().get("Degree Fahrenheit").getMax());
                        }
                        break;
                    case "Degree Celsius":
                        if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius") != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getMin() != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getMax() != null) {
                            reflectiveTempItem.setDoubleMin(channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getMin());
                            reflectiveTempItem.setDoubleMax(channelDetailItems.getReflectiveTemp().getItems().get("Degree Celsius").getMax());
                        }
                        break;
                    case "Degree Kelvin":
                        if (channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin") != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMin() != null
                                && channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMax() != null) {
                            reflectiveTempItem.setDoubleMin(channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMin());
                            reflectiveTempItem.setDoubleMax(channelDetailItems.getReflectiveTemp().getItems().get("Degree Kelvin").getMax());
                        }
                        break;
                }
            }
            reflectiveTempItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            reflectiveTempItem.setRegexType(14);
            reflectiveTempItem.getDisable().setValue(disable);
            entities.add(reflectiveTempItem);
        }

        /**
         * emissivity
         */
        if (channelDetailItems.getEmissivity() != null && currentChannel.getEmissivity() != null) {
            RemoteSettingEditTipsItem emissivityItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_EMISSIVITY));
            // Emissivity, like transmissivity, takes its bounds directly from the range entry and
            // always shows the stored value.
            emissivityItem.getLabelValue().setValue(String.valueOf(currentChannel.getEmissivity()));
            emissivityItem.setDoubleMin(channelDetailItems.getEmissivity().getMin());
            emissivityItem.setDoubleMax(channelDetailItems.getEmissivity().getMax());
            emissivityItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            emissivityItem.setRegexType(14);
            emissivityItem.getDisable().setValue(disable);
            entities.add(emissivityItem);
        }

        /**
         * distanceUnit
         */
        if (channelDetailItems.getDistanceUnit() != null && currentChannel.getDistanceUnit() != null) {
            SpinnerItem distanceUnitSpinner = new SpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_DISTANCE_UNIT));
            // Built like the other option spinners. Choosing a new entry sets distanceUnitChanged
            // and rebuilds the rows, so the distance field takes that unit's bounds and default.
            List<String> displayLabels = channelDetailItems.getDistanceUnit().getItems();
            List<String> resourceList = new ArrayList<>();
            for (int i = 0; i < displayLabels.size(); i++) {
                resourceList.add(ChannelResources.getAiResource(displayLabels.get(i)));
            }
            distanceUnitSpinner.setItems(resourceList);
            int currentPosIndex = channelDetailItems.getDistanceUnit().getItems().indexOf(currentChannel.getDistanceUnit());
            distanceUnitSpinner.getCheckedPosition().setValue(currentPosIndex);
            distanceUnitSpinner.getDisable().setValue(disable);
            entities.add(distanceUnitSpinner);
        }

        /**
         * distance
         */
        if (channelDetailItems.getTargetDistance() != null && channelDetailItems.getTargetDistance().getItems() != null && currentChannel.getTargetDistance() != null) {
            // This branch is used when the range gives separate limits for each distance unit. The
            // else branch below falls back to a single min and max when that per-unit map is
            // absent.
            RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_DISTANCE));
            distanceItem.getLabelValue().setValue(String.valueOf(currentChannel.getTargetDistance()));

            // Only "Meter" and "Feet" are handled; any other unit leaves the row without bounds
            // and showing the stored value. The map must hold an entry for the handled unit,
            // because its min and max are read without a null check.
            if ("Meter".equals(currentChannel.getDistanceUnit())) {
                MeasurementRangeBean.ChannelDetail.Items.TargetDistance.TargetDistanceItem targetDistanceItem = channelDetailItems.getTargetDistance().getItems().get("Meter");
                distanceItem.setDoubleMin(targetDistanceItem.getMin());
                distanceItem.setDoubleMax(targetDistanceItem.getMax());
                // After a distance unit change, the stored number is replaced by the new unit's
                // default. Example: switching to Feet shows the default from the Feet entry.
                if (distanceUnitChanged) {
                    distanceItem.getLabelValue().setValue(String.valueOf(targetDistanceItem.getDefaulTvalue()));
                }
            } else if ("Feet".equals(currentChannel.getDistanceUnit())) {
                MeasurementRangeBean.ChannelDetail.Items.TargetDistance.TargetDistanceItem targetDistanceItem = channelDetailItems.getTargetDistance().getItems().get("Feet");
                distanceItem.setDoubleMin(targetDistanceItem.getMin());
                distanceItem.setDoubleMax(targetDistanceItem.getMax());
                if (distanceUnitChanged) {
                    distanceItem.getLabelValue().setValue(String.valueOf(targetDistanceItem.getDefaulTvalue()));
                }
            }
            distanceItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            distanceItem.setRegexType(14);
            distanceItem.getDisable().setValue(disable);
            entities.add(distanceItem);
        } else if (channelDetailItems.getTargetDistance() != null && currentChannel.getTargetDistance() != null) {
            // Fallback for ranges that declare a target distance without a per-unit map. The row
            // uses the flat min and max and always shows the stored value, whatever distance unit
            // is set.
            RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_DISTANCE));
            distanceItem.getLabelValue().setValue(String.valueOf(currentChannel.getTargetDistance()));
            distanceItem.setDoubleMin(channelDetailItems.getTargetDistance().getMin());
            distanceItem.setDoubleMax(channelDetailItems.getTargetDistance().getMax());
            distanceItem.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
            distanceItem.setRegexType(14);
            distanceItem.getDisable().setValue(disable);
            entities.add(distanceItem);
        }

        /**
         * highTempWarnSwitch
         */
        if (channelDetailItems.getHighTempWarnSwitch() != null && currentChannel.getHighTempWarnSwitch() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_HIGH_WARING));
            // The switch row needs the range option, but the high-temperature value row below does
            // not. That row only requires the channel to carry a switch value, on or off, together
            // with range and stored data.
            switchItem.getLabelValue().setValue(currentChannel.getHighTempWarnSwitch());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * highTempData
         */
        if (currentChannel.getHighTempWarnSwitch() != null) {
            // Shown whenever the channel has a high-warning switch value, including when it is
            // off, and both range and channel carry the threshold. It is not hidden when the
            // switch is off; it only shares the general disable flag.
            if (channelDetailItems.getHighTempWarnData() != null) {
                if (currentChannel.getHighTempWarnData() != null) {
                    RemoteSettingEditTipsItem highTempWarnData = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_HIGH_TEMPERATURE));
                    // The default and bounds are chosen by gain, then unit, with the same rules
                    // and null checks as atmosphere temperature. Example: High Gain with Degree
                    // Fahrenheit reads the high-gain Fahrenheit entry.
                    if ("Low Gain".equals(currentChannel.getTempGainType())) {
                        // A null unit would throw in this switch; any unit other than the three
                        // cases leaves the bounds unset.
                        String tempUnit = currentChannel.getTempUnit();
                        switch (tempUnit) {
                            case "Degree Fahrenheit":
                                if (channelDetailItems.getHighTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                                }
                                break;
                            case "Degree Celsius":
                                if (channelDetailItems.getHighTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                                }
                                break;
                            case "Degree Kelvin":
                                if (channelDetailItems.getHighTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                                }
                                break;
                        }
                    } else if ("High Gain".equals(currentChannel.getTempGainType())) {
                        String tempUnit = currentChannel.getTempUnit();
                        switch (tempUnit) {
                            case "Degree Fahrenheit":
                                if (channelDetailItems.getHighTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                                }
                                break;
                            case "Degree Celsius":
                                if (channelDetailItems.getHighTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                                }
                                break;
                            case "Degree Kelvin":
                                if (channelDetailItems.getHighTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                    highTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                    highTempWarnData.setDoubleMin(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                    highTempWarnData.setDoubleMax(channelDetailItems.getHighTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                                }
                                break;
                        }
                    }
                    // The new unit's default stays after a unit change; else the stored value is shown.
                    if (!tempUnitChanged) {
                        highTempWarnData.getLabelValue().setValue(String.valueOf(currentChannel.getHighTempWarnData()));
                    }
                    // Edits to this row are parsed by updateEditTipsItem under
                    // IDS_HIGH_TEMPERATURE and stored as the high-warning threshold.
                    highTempWarnData.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                    highTempWarnData.setRegexType(14);
                    highTempWarnData.getDisable().setValue(disable);
                    entities.add(highTempWarnData);
                }
            }
        }

        /**
         * lowTempWarnSwitch
         */
        if (channelDetailItems.getLowTempWarnSwitch() != null && currentChannel.getLowTempWarnSwitch() != null) {
            SwitchItem switchItem = new SwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_TEMPERATURE_LOW_WARING));
            // Toggling this switch rebuilds the rows in updateSwitchItemValue; the low-temperature
            // row's visibility itself depends only on the switch value being present.
            switchItem.getLabelValue().setValue(currentChannel.getLowTempWarnSwitch());
            switchItem.getDisable().setValue(disable);
            entities.add(switchItem);
        }

        /**
         * lowTempData
         */
        if (currentChannel.getLowTempWarnSwitch() != null) {
            // Mirrors the high-temperature row: it needs a stored low-warning switch value, the
            // range's threshold entry and a stored threshold, and it is shown whether the switch
            // is on or off.
            if (channelDetailItems.getLowTempWarnData() != null) {
                if (currentChannel.getLowTempWarnData() != null) {
                    RemoteSettingEditTipsItem lowTempWarnData = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_LOW_TEMPERATURE));
                    // Same gain-then-unit lookup. When the unit has not just changed, the stored
                    // threshold replaces the range default below.
                    if ("Low Gain".equals(currentChannel.getTempGainType())) {
                        String tempUnit = currentChannel.getTempUnit();
                        switch (tempUnit) {
                            case "Degree Fahrenheit":
                                if (channelDetailItems.getLowTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeFahrenheitBean().getMax());
                                }
                                break;
                            case "Degree Celsius":
                                if (channelDetailItems.getLowTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeCelsiusBean().getMax());
                                }
                                break;
                            case "Degree Kelvin":
                                if (channelDetailItems.getLowTempWarnData().getItems().getLowGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getLowGainBean().getItems().getDegreeKelvinBean().getMax());
                                }
                                break;
                        }
                    } else if ("High Gain".equals(currentChannel.getTempGainType())) {
                        String tempUnit = currentChannel.getTempUnit();
                        switch (tempUnit) {
                            case "Degree Fahrenheit":
                                if (channelDetailItems.getLowTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeFahrenheitBean().getMax());
                                }
                                break;
                            case "Degree Celsius":
                                if (channelDetailItems.getLowTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeCelsiusBean().getMax());
                                }
                                break;
                            case "Degree Kelvin":
                                if (channelDetailItems.getLowTempWarnData().getItems().getHighGainBean() != null
                                        && channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean() != null) {
                                    lowTempWarnData.getLabelValue().setValue(String.valueOf(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getDefaultValue()));
                                    lowTempWarnData.setDoubleMin(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMin());
                                    lowTempWarnData.setDoubleMax(channelDetailItems.getLowTempWarnData().getItems().getHighGainBean().getItems().getDegreeKelvinBean().getMax());
                                }
                                break;
                        }
                    }
                    // The new unit's default stays after a unit change; else the stored value is shown.
                    if (!tempUnitChanged) {
                        lowTempWarnData.getLabelValue().setValue(String.valueOf(currentChannel.getLowTempWarnData()));
                    }
                    // Edits to this row reach updateEditTipsItem under IDS_LOW_TEMPERATURE.
                    lowTempWarnData.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED);
                    lowTempWarnData.setRegexType(14);
                    lowTempWarnData.getDisable().setValue(disable);
                    entities.add(lowTempWarnData);
                }
            }
        }

        /**
         * measurement area setting item
         */
        if (supportMeasurementArea) {
            // Added last, only when device info reported measurement-area support. The view is
            // expected to open the page through gotoAraeSetingPage.
            SkipItem areaSettingItem = new SkipItem(R.id.remote_setting_skip_item, getString(R.string.IDS_AREA_SETTING));
            entities.add(areaSettingItem);
        }

        // postValue delivers the list on the main thread, so this works from any calling thread,
        // and a rapid second post before delivery replaces the first.
        channelParamData.postValue(entities);
    }

    /**
     * Fetches the stored measurement settings on an I/O thread and handles the result on the main
     * thread. When isRefresh is true, failures go to refreshResult as false; otherwise they go to
     * loadFailed. Loading is cleared in onComplete or onError, not in onNext's success path.
     */
    private void queryData(boolean isRefresh) {
        LicensePlateApi.getMeasurement(context, device.getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<MeasurementResponseBean>>() {
                    @Override
                    public void onComplete() {
                        // Ends the loading state that queryDataRange started, after any successful
                        // onNext has already rebuilt the rows.
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (isRefresh) {
                            refreshResult.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<MeasurementResponseBean> response) {
                        // A response missing its result or data takes the failure path below. A
                        // response with data but a result other than "success" returns here
                        // without any failure signal, and only onComplete then clears loading.
                        if (response.getResult() != null && response.getData() != null) {
                            if ("success".equals(response.getResult())) {
                                pageData = response.getData();
                                // The deep copy is the baseline for checkDataChanged; edits to
                                // pageData's beans do not touch this snapshot.
                                originalData = DeepCopyUtils.copy(pageData);
                                // The usable channel list is recomputed from the new data. When it
                                // is empty, no rows are built and the no-channel event fires; on a
                                // refresh, refreshResult is not set either.
                                channelNames = getSupportAiChannelList();
                                if (channelNames.size() == 0) {
                                    noChannelSupportAiSet.setValue(true);
                                    return;
                                }
                                noChannelSupportAiSet.setValue(false);
                                // Cleared before initView so the temperature fields show stored
                                // values, not unit defaults. The distance flag was already cleared
                                // in queryDataRange.
                                tempUnitChanged = false;
                                initView();
                                if (isRefresh) {
                                    refreshResult.setValue(true);
                                }
                            }
                            return;
                        }
                        loading.setValue(false);
                        if (isRefresh) {
                            refreshResult.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    /**
     * Reports unsaved edits by comparing pageData with the snapshot taken at load or at the last
     * save, using the bean's equals. Without page data it fires the no-channel event and returns
     * false. Because saveChannelData refreshes the snapshot before sending, this returns false
     * right after a save, even one that fails.
     */
    public boolean checkDataChanged() {
        if (pageData == null) {
            noChannelSupportAiSet.setValue(true);
            return false;
        }
        return !pageData.equals(originalData);
    }

    public MutableLiveData<List<MultiItemEntity>> getChannelParamData() {
        return channelParamData;
    }

    public MeasurementResponseBean.ChannelBean getCurrentChannelData() {
        return currentChannel;
    }

    public MutableLiveData<Boolean> getNoChannelSupportAiSet() {
        return noChannelSupportAiSet;
    }

    public MeasurementResponseBean getPageData() {
        return pageData;
    }

    public MutableLiveData<ApiResponse<ResponseData>> getResult() {
        return result;
    }

    /**
     * Keeps each channel name unless its status is "Offline" or its reason is "Not configured" or
     * "Not support". Example: an online channel whose reason is "Not support" is dropped. The
     * result follows the channel map's iteration order, and pageData and its channel map must be
     * non-null.
     */
    public List<String> getSupportAiChannelList() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, MeasurementResponseBean.ChannelBean> entry : pageData.getChannelInfo().entrySet()) {
            String channelName = entry.getKey();
            MeasurementResponseBean.ChannelBean channelBean = entry.getValue();
            String status = channelBean.getStatus();
            String reason = channelBean.getReason();
            if (!"Offline".equals(status) && !"Not configured".equals(reason) && !"Not support".equals(reason)) {
                list.add(channelName);
            }
        }
        return list;
    }

    /**
     * Opens the area-setting activity with an intent built on the application context; no extras
     * are attached, so the activity gets no channel or device from here.
     */
    public void gotoAraeSetingPage() {
        Intent intent = new Intent(getApplication(), TempertureAreaSettingActivity.class);
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    /**
     * Starts loading only when a device and its login info are present. A missing device is
     * logged; missing login info returns silently. In both cases no failure event is raised.
     * Passing false routes later failures to loadFailed.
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
     * The parameter is a refresh flag, not a view switch: true sends failures to refreshResult and
     * is passed on to queryData as isRefresh. Loading is set here and cleared either by an error
     * below or by queryData's callbacks.
     */
    public void queryDataRange(boolean initView) {
        loading.setValue(true);
        // Device info and measurement range must both succeed before the channel data is loaded
        Observable.zip(DeviceInfoApi.getDeviceInfoParameter(context, device.getApiLoginInfo()),
                LicensePlateApi.getMeasurementRange(context, device.getApiLoginInfo()),
                (deviceInfoResponse, rangeResponse) -> {
                    // Throwing inside the zip function ends the stream through onError. Example:
                    // device info succeeds but the range call returns "failed", so onError reports
                    // the failure.
                    if (!"success".equals(rangeResponse.getResult()) || !"success".equals(deviceInfoResponse.getResult())) {
                        throw new Exception("Loading Data Failed");
                    }
                    // Recorded before the range reaches onNext, so initView already knows whether
                    // to append the area row.
                    supportMeasurementArea = deviceInfoResponse.getData().getSupport_measurement_area();
                    return rangeResponse;
                })
                .subscribe(new Observer<ApiResponse<MeasurementRangeBean>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loading.setValue(false);
                        if (initView) {
                            refreshResult.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onNext(@NonNull ApiResponse<MeasurementRangeBean> response) {
                        // A successful range response with null data takes the failure path below.
                        // A non-success result cannot reach here, because the zip function already
                        // threw for it.
                        if (response.getResult() != null && response.getData() != null) {
                            if ("success".equals(response.getResult())) {
                                // Cleared before the reload so the distance field shows the stored
                                // value again.
                                distanceUnitChanged = false;
                                rangeData = response.getData();
                                queryData(initView);
                            }
                            return;
                        }
                        loading.setValue(false);
                        if (initView) {
                            refreshResult.setValue(false);
                        } else {
                            loadFailed.setValue(true);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                });
    }

    /**
     * Rebuilds the channel map from channelNames only: the selected name maps to currentChannel
     * and the others keep their current beans. Channels removed by the support filter are
     * therefore absent from the map that is sent. Example: three channels, one offline, gives a
     * two-entry map. The page type is set to "ChannelConfig" before sending.
     */
    public void saveChannelData(boolean finish) {
        if (pageData == null) {
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        loading.setValue(true);
        ApiRequest<MeasurementResponseBean> apiRequest = new ApiRequest<>();
        // Sized to the channel count. Using a new map means stale entries from the loaded map are
        // not carried over.
        Map<String, MeasurementResponseBean.ChannelBean> dataMap = new HashMap<>(channelNames.size());
        String channelName = channelNames.get(selectedIndex);
        for (int i = 0; i < channelNames.size(); i++) {
            if (channelNames.get(i).equals(channelName)) {
                dataMap.put(channelName, currentChannel);
            } else {
                dataMap.put(channelNames.get(i), pageData.getChannelInfo().get(channelNames.get(i)));
            }
        }
        // pageData itself is changed, so later edit checks and saves work from this filtered map.
        pageData.setChannelInfo(dataMap);
        pageData.setPageType("ChannelConfig");
        apiRequest.setData(pageData);
        // The snapshot is refreshed before the device answers, so checkDataChanged returns false
        // after this call whether or not the save succeeds.
        originalData = DeepCopyUtils.copy(pageData);
        LicensePlateApi.setMeasurement(context, apiRequest, device.getApiLoginInfo())
                .subscribe(response -> {
                    loading.setValue(false);
                    // On success a short toast is shown and finishPage receives the caller's flag,
                    // so the page closes only when finish was true. Any other result is handed to
                    // result unchanged.
                    if ("success".equals(response.getResult())) {
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                        finishPage.setValue(finish);
                    } else {
                        result.setValue(response);
                    }
                }, throwable -> {
                    // A transport error only clears loading and shows the save-failed toast;
                    // result is not set.
                    loading.setValue(false);
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                });
    }

    /**
     * Parses the edited text as a double and stores it in the matching field of currentChannel.
     * Example: "36.5" under IDS_EMISSIVITY stores 36.5. Unparsable text such as "" or "-" throws,
     * is caught and printed, and the previous value stays. Keys not listed are ignored, and the
     * rows are not rebuilt.
     */
    public void updateEditTipsItem(int key, Object value) {
        try {
            if (key == R.string.IDS_ATMOSPHERE_TEMPERATURE) {
                currentChannel.setAtmosphereTemp(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_ATMOSPHERE_TRANSMISSIVITY) {
                currentChannel.setAtmosphereTransmissivity(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_REFLECTIVE_TEMPERATURE) {
                currentChannel.setReflectiveTemp(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_EMISSIVITY) {
                currentChannel.setEmissivity(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_DISTANCE) {
                currentChannel.setTargetDistance(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_HIGH_TEMPERATURE) {
                currentChannel.setHighTempWarnData(Double.parseDouble(value.toString()));
            } else if (key == R.string.IDS_LOW_TEMPERATURE) {
                currentChannel.setLowTempWarnData(Double.parseDouble(value.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each flag is unboxed and combined with AND. Example: emissivityValid false with all others
     * true gives saveEnabled false.
     */
    public void updateSaveState() {
        saveEnabled.setValue(channelValid.getValue() && emissivityValid.getValue() && distanceValid.getValue() && highTempValid.getValue() && lowTempValid.getValue() && atmosphereValid.getValue() && transmissivityValid.getValue() && reflectiveValid.getValue());
    }

    /**
     * Only the data refresh rate key is handled; the progress is stored as-is and other keys are
     * ignored.
     */
    public void updateSeekBarItem(int key, int progress) {
        if (key == R.string.IDS_DATA_REFRESH_RATE) {
            currentChannel.setDataRefreshRate(progress);
        }
    }

    /**
     * Maps a spinner position back to a raw option through the same range list the spinner was
     * built from, then rebuilds the rows. Display position is stored without a rebuild, and
     * unknown keys return. The channel branch also reaches the initView at the end, so rows are
     * rebuilt even when selectChannel returns early.
     */
    public void updateSpinnerItem(int key, int selectedPosition) {
        if (key == R.string.IDS_CHANNEL) {
            selectChannel(selectedPosition);
        } else if (key == R.string.IDS_TEMPERATURE_UNIT) {
            // The flag is set before the unit changes, so the rebuild shows the new unit's
            // defaults for the temperature fields.
            tempUnitChanged = true;
            currentChannel.setTempUnit(channelDetailItems.getTempUnit().getItems().get(selectedPosition));
        } else if (key == R.string.IDS_TEMPERATURE_GEAR) {
            currentChannel.setTempGainType(channelDetailItems.getTempGainType().getItems().get(selectedPosition));
        } else if (key == R.string.IDS_DISTANCE_UNIT) {
            // Stored before the flag is raised. Only initView reads the flag, and it runs after
            // both steps.
            currentChannel.setDistanceUnit(channelDetailItems.getDistanceUnit().getItems().get(selectedPosition));
            distanceUnitChanged = true;
        } else if (key == R.string.IDS_TEMPERATURE_POS) {
            currentChannel.setDisplayPos(channelDetailItems.getDisplayPos().getItems().get(selectedPosition));
            return;
        } else {
            return;
        }
        // Reached only by the channel, temperature unit, gain and distance unit branches.
        initView();
    }

    /**
     * Unchanged values return at once. Enable and the two warning switches store the new value and
     * rebuild the rows, so the shared disable flag and the dependent rows are recalculated.
     * Display switches are stored without a rebuild. Unknown keys are ignored. Example: turning
     * enable off rebuilds with every setting disabled.
     */
    public void updateSwitchItemValue(int key, boolean value) {
        if (key == R.string.IDS_ENABLE) {
            if (currentChannel.getSwitchX() == value) {
                return;
            }
            currentChannel.setSwitchX(value);
        } else if (key == R.string.IDS_TEMPERATURE_BAR) {
            if (currentChannel.getColorbarSwitch() == value) {
                return;
            }
            currentChannel.setColorbarSwitch(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_ON_STREAM) {
            if (currentChannel.getDisplayTempOnStream() == value) {
                return;
            }
            currentChannel.setDisplayTempOnStream(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_ON_CHANNEL) {
            if (currentChannel.getDisplayTempOnOptical() == value) {
                return;
            }
            currentChannel.setDisplayTempOnOptical(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_MAX_DISPLAY) {
            if (currentChannel.getDisplayMaxTemp() == value) {
                return;
            }
            currentChannel.setDisplayMaxTemp(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_MIN_DISPLAY) {
            if (currentChannel.getDisplayMinTemp() == value) {
                return;
            }
            currentChannel.setDisplayMinTemp(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY) {
            if (currentChannel.getDisplayAverageTemp() == value) {
                return;
            }
            currentChannel.setDisplayAverageTemp(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT) {
            if (currentChannel.getSpotMeasurement() == value) {
                return;
            }
            currentChannel.setSpotMeasurement(value);
            return;
        } else if (key == R.string.IDS_TEMPERATURE_HIGH_WARING) {
            if (currentChannel.getHighTempWarnSwitch() == value) {
                return;
            }
            currentChannel.setHighTempWarnSwitch(value);
        } else if (key == R.string.IDS_TEMPERATURE_LOW_WARING) {
            if (currentChannel.getLowTempWarnSwitch() == value) {
                return;
            }
            currentChannel.setLowTempWarnSwitch(value);
        } else {
            return;
        }
        // Reached only after a change to enable, high warning or low warning.
        initView();
    }

    private void selectChannel(int selectedPosition) {
        // The valid position range comes from the device's channel list size, which is a different
        // list from channelNames.
        if (selectedPosition < 0 || selectedPosition >= device.getChannelList().size()) {
            Logger.log(TAG, "Spinner传递过来的位置索引错误，请检查索引值");
            return;
        }
        Logger.log(TAG, "selectChannel position is ==>>>" + selectedPosition);
        // Choosing the already selected position changes nothing here. updateSpinnerItem still
        // rebuilds the rows after this returns.
        if (selectedPosition == selectedIndex) {
            Logger.log(TAG, "当前页的数据和要查询的数据一致，无需重新查询！");
            return;
        }
        // Updating the index before initView makes the rebuild read the new channel's range and
        // stored bean.
        selectedIndex = selectedPosition;
        initView();
    }

}
