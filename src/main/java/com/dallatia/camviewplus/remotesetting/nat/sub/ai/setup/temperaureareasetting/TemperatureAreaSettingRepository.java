/*
 * Loads a device's temperature-measurement rules and their allowed ranges, shows the selected
 * channel and rule as a list of setting items, writes edits from those items back onto the loaded
 * rules, and saves or deletes rules through TempertureRulesApi. loadData must run first: it fills
 * rangeData and response and keeps a deep copy in originalData. genSettingItems, setItemData and
 * plusRules then all read response through the shared selectedChannel and selectedRuleId. A
 * polygon view given through setRuleArea supplies the drawn shape, which addSelectedAreaToData
 * copies into the selected rule before a save and before switching rules. Results go back through
 * the MutableLiveData each caller passes in.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import android.content.Context;
import android.graphics.PointF;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ArrayUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.customwidget.polygon.TempertureAreSettingPolygonView;
import com.dallatia.camviewplus.customwidget.polygon.TemptureAreaSettingPolygon;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesRequest;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;
import com.dallatia.network.dallatia.function.TempertureRulesApi;

import functional.ResultConsumer;

import envelope.ApiResponse;
import envelope.EmptyData;
import envelope.ResponseData;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The type arguments are the range bean and the rules bean, which the base class holds here as
 * rangeData and response.
 */
public class TemperatureAreaSettingRepository extends BaseSettingRepository<TempertureRulesRange, TempertureRulesResponse> {

    /**
     * Rule type names, compared against the type stored in RuleInfo and against the entries of the
     * rule type spinner.
     */
    protected static final String RECT_TYPE = "Rect";
    protected static final String LINE_TYPE = "Line";
    protected static final String POINT_TYPE = "Point";

    private static final String LOG_TAG = "TempertureAreaSettingRepository";
    /**
     * Assigned only in loadData's onComplete, so it stays null until a load has finished without
     * error; plusRules reads its current item list.
     */
    MutableLiveData<Resource<List<BaseSettingItem<?>>>> resultLiveData = null;
    /**
     * The empty string means no channel is chosen yet, and genSettingItems then takes the first
     * configured channel.
     */
    String selectedChannel = "";
    /**
     * -1 means no rule is chosen; genSettingItems replaces it with the first rule's id when the
     * channel has any rules.
     */
    int selectedRuleId = -1;
    /**
     * Created once and reused by every regeneration, so the click handlers and the "+" or "-"
     * label written by plusRules stay on one instance.
     */
    DoubleButtonItem doubleButtonItem = null;
    /**
     * The rule a delete request is waiting on; the success callback removes exactly this object
     * from the channel's rule list.
     */
    TempertureRulesResponse.ChannelBean.IdInfo pendingDeleteInfo = null;

    /**
     * Its first polygon is read as the selected rule's shape, so it must be set before saving,
     * switching rules or changing channel.
     */
    TempertureAreSettingPolygonView polygonView = null;

    protected RSDevice device;

    public TemperatureAreaSettingRepository(Context context, RSDevice device) {
        super(context, device);
        this.device = device;
    }

    /**
     * Finds the rule whose id equals selectedRuleId in the selected channel and overwrites its
     * geometry with the polygon's points, cutting each coordinate to an int. A disabled rule
     * returns unchanged. Which geometry is written follows the rule's stored type. When a needed
     * point is null, the old geometry is kept.
     */
    private void addSelectedAreaToData() {
        int id = selectedRuleId;
        List<TempertureRulesResponse.ChannelBean.IdInfo> idInfos = response.getChannelInfo().get(selectedChannel).getIdinfo();
        for (TempertureRulesResponse.ChannelBean.IdInfo info : idInfos) {
            if (id == info.getId()) {
                if (info.isIdswitch() == false) {
                    return;
                }
                RuleInfo ruleInfo = info.getRuleInfo();
                String ruleType = ruleInfo.getRuleType();

                // Only the first polygon is used; the view is expected to hold the selected rule's
                // shape there.
                TemptureAreaSettingPolygon data = (TemptureAreaSettingPolygon) polygonView.getPolygonList().get(0);
                if (POINT_TYPE.equals(ruleType)) {
                    RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
                    PointF leftPoint = data.getLeftPoint();
                    if (leftPoint != null) {
                        // The int cast cuts toward zero, so a point at (12.7, 40.2) is stored as
                        // (12, 40).
                        rulePoint.setX((int) leftPoint.x);
                        rulePoint.setY((int) leftPoint.y);
                        ruleInfo.setRulePoint(rulePoint);
                    }
                } else if (LINE_TYPE.equals(ruleType)){
                    RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                    PointF leftPoint = data.getLeftPoint();
                    PointF rightPoint = data.getRightPoint();
                    if (leftPoint != null && rightPoint != null) {
                        ruleLine.setX1((int) leftPoint.x);
                        ruleLine.setY1((int) leftPoint.y);
                        ruleLine.setX2((int) rightPoint.x);
                        ruleLine.setY2((int) rightPoint.y);
                        ruleInfo.setRuleLine(ruleLine);
                    }
                } else if (RECT_TYPE.equals(ruleType)){
                    RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                    PointF leftPoint = data.getLeftPoint();
                    PointF buttonPoint = data.getButtonPoint();
                    if (leftPoint != null && buttonPoint != null) {
                        ruleRect.setLeft((int) leftPoint.x);
                        ruleRect.setTop((int) leftPoint.y);
                        // Width and height are the difference between the two corners. For
                        // example, a left point (10, 20) and a button point (110, 70) give left
                        // 10, top 20, width 100 and height 50. A button point to the left of or
                        // above the left point gives a negative size.
                        ruleRect.setWidth((int) (buttonPoint.x - leftPoint.x));
                        ruleRect.setHeight((int) (buttonPoint.y - leftPoint.y));
                        ruleInfo.setRuleRect(ruleRect);
                    }
                }
            }
        }

    }

    @Override
    public void copy(String copyItemName, List<String> targetChannelNames, MutableLiveData<Resource<List<BaseSettingItem<?>>>> resultLiveData) {

    }

    /**
     * Builds the page: first the channel spinner, the add/delete buttons and the rule list, then
     * the detail items of the selected rule. It returns null instead of a list when every channel
     * reports "Not configured".
     */
    @Override
    protected List<BaseSettingItem<?>> genSettingItems() {
        List<BaseSettingItem<?>> settingItems = new ArrayList<>();

        List<String> channelLabels = new ArrayList<>();

        // Only channels whose reason is not "Not configured" are counted. The first one the
        // channel map yields becomes the default channel.
        for(String channelKey: response.getChannelInfo().keySet()) {
            if(!"Not configured".equals(response.getChannelInfo().get(channelKey).getReason())) {
                channelLabels.add(channelKey);
            }
        }
        if(channelLabels.isEmpty()) {
            return null;
        }
        // An earlier choice is kept across regenerations; only an empty selection falls back to
        // the first configured channel.
        if("".equals(selectedChannel)) {
            selectedChannel = channelLabels.get(0);
        }
        // When the channel has no rules the id stays -1 and getRulesItemDetail returns an empty
        // list.
        if(selectedRuleId == -1 && response.getChannelInfo().get(selectedChannel).getIdinfo().size() > 0) {
            selectedRuleId = response.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getId();
        }
        settingItems.addAll(getRulesItem(selectedChannel));
        settingItems.addAll(getRulesItemDetail(selectedChannel, selectedRuleId));

        return settingItems;
    }

    /**
     * Returns the live response object itself, so changes made by the caller are what saveData
     * sends.
     */
    public TempertureRulesResponse getData() {
        return response;
    }
    /**
     * Maps the rule type of the selected channel's first rule (index 0, not selectedRuleId) to
     * that rule's RuleInfo. Any null or empty link along the way yields an empty map.
     */
    public Map<String, RuleInfo> getPageDate() {
        Map<String, RuleInfo> map = new HashMap<>();
        if(response == null || response.getChannelInfo() == null || response.getChannelInfo().size() < IntConstants.VALUE_ONE
                || response.getChannelInfo().get(selectedChannel) == null
                || response.getChannelInfo().get(selectedChannel).getIdinfo() == null
                || response.getChannelInfo().get(selectedChannel).getIdinfo().size() < IntConstants.VALUE_ONE
                || response.getChannelInfo().get(selectedChannel).getIdinfo().get(0) == null
                || response.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo() == null
                || response.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType() == null ) {
            return map;
        }
        map.put(response.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo().getRuleType(),response.getChannelInfo().get(selectedChannel).getIdinfo().get(0).getRuleInfo());
        return map;
    }

    /**
     * Wraps the rule-info range items of the selected channel's first id-info range entry in a
     * RuleNumber whose type is always set to "Rect". The map key is that entry's own type. A
     * missing link returns an empty map.
     */
    public Map<String, RuleInfoRange.RuleNumber> getPageDateRange() {
        Map<String, RuleInfoRange.RuleNumber> map = new HashMap<>();
        if(rangeData == null || rangeData.getChannelInfo() == null
                || rangeData.getChannelInfo().getItems() == null
                ||rangeData.getChannelInfo().getItems().size() < IntConstants.VALUE_ONE
                || rangeData.getChannelInfo().getItems().get(selectedChannel) == null
                ||rangeData.getChannelInfo().getItems().get(selectedChannel).getItems() == null
                || rangeData.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo() == null
                || rangeData.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems() == null) {
            return map;
        }
        RuleInfoRange.RuleNumber number = new RuleInfoRange.RuleNumber();
        number.setType("Rect");
        number.setItems(rangeData.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems());
        map.put(rangeData.getChannelInfo().getItems().get(selectedChannel).getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getType(),number);
        return map;
    }

    public TempertureRulesRange getRangeData() {
        return rangeData;
    }

    public String getSelectedChannelName() {
        return selectedChannel;
    }

    /**
     * Zips the range request and the data request, so the combining function runs only once both
     * have answered. If either result is not "success", the thrown exception reaches onError and
     * the LiveData gets a failure with the message "Loading Data Failed".
     */
    @Override
    public void loadData(MutableLiveData<Resource<List<BaseSettingItem<?>>>> resultLiveData, boolean needRefresh) {
        Observable.zip(TempertureRulesApi.getTempertureRuleRange(context, loginManager.getApiLoginInfo()),
                        TempertureRulesApi.getTempertureRuleData(context, loginManager.getApiLoginInfo()),
                        (rangeResponse, dataResponse) -> {
                            if(!"success".equals(rangeResponse.getResult())||!"success".equals(dataResponse.getResult())) {
                                throw new Exception("Loading Data Failed");
                            }
                            rangeData = rangeResponse.getData();
                            response = dataResponse.getData();
                            // A deep copy, so later edits to response do not change this snapshot.
                            originalData = DeepCopyUtils.copy(response);
                            // When no channel is configured this returns null. RxJava 2 does not
                            // accept a null from a zip function, so the caller then receives a
                            // failure instead of an empty list.
                            return genSettingItems();
                        })
                .subscribe(new Observer<List<BaseSettingItem<?>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept in the shared disposable container so the request can be disposed
                        // together with the others held there.
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(@NonNull List<BaseSettingItem<?>> baseSettingItems) {
                        resultLiveData.setValue(Resource.newIdleSucceed(baseSettingItems));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.e(LOG_TAG, "loadData Failed >>>" + e);
                        resultLiveData.setValue(Resource.newIdleFail(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // Stored only when the stream completes, which makes this LiveData the one
                        // that plusRules later reads the item list from.
                        TemperatureAreaSettingRepository.this.resultLiveData = resultLiveData;
                    }
                });
    }

    /**
     * Sends the whole response, with the drawn shape merged in, as one save request. A null
     * response fails at once without a request. A reply that is not "success" reports the server's
     * error code, and a transport error reports a plain failure.
     */
    @Override
    public void saveData(MutableLiveData<Resource<ApiResponse<ResponseData>>> resultLiveData) {
        if(response == null) {
            resultLiveData.setValue(Resource.newSaveFail());
            return;
        }
        // Must run before the request is built so the shape drawn on the polygon view is part of
        // the data sent.
        addSelectedAreaToData();

        resultLiveData.setValue(Resource.newSaveDoing());

        TempertureRulesApi.saveTempertureRule(context, loginManager.getApiLoginInfo(), response).subscribe(new Observer<ApiResponse<EmptyData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull ApiResponse<EmptyData> data) {
                if("success".equals(data.getResult())) {
                    // The snapshot is refreshed only after the device confirms the save, so it
                    // always reflects the last state the device accepted.
                    originalData = DeepCopyUtils.copy(response);
                    resultLiveData.setValue(Resource.newSaveSucceed());
                } else {
                    Logger.e(LOG_TAG, "saveData Failed >>>" + data.toString());
                    resultLiveData.setValue(Resource.newSaveFail(data.getErrorCode()));
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                Logger.e(LOG_TAG, "saveData Failed >>>" + e);
                resultLiveData.setValue(Resource.newSaveFail());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Dispatches on value: a view id for spinners, edit fields, switches and the button pair, or 1
     * for a rule picked in the rule list. curIdInfo is the selected rule of the selected channel,
     * or null if none matches. Channel, rule type, rule selection, switch and button changes end
     * by regenerating all items. Alarm rule and text-field edits only update the model and return.
     */
    @Override
    public void setItemData(int value, Object object, MutableLiveData<Resource<List<BaseSettingItem<?>>>> resultLiveData, MutableLiveData<Boolean> resultMutableLive) {
        List<TempertureRulesResponse.ChannelBean.IdInfo> idInfos = response.getChannelInfo().get(selectedChannel).getIdinfo();
        TempertureRulesResponse.ChannelBean.IdInfo curIdInfo = null;
        if(idInfos.size() > 0) {
            // There is no break, so if two rules shared an id the later one would become
            // curIdInfo.
            for (TempertureRulesResponse.ChannelBean.IdInfo info : idInfos) {
                if(selectedRuleId == info.getId()) {
                    curIdInfo = info;
                }
            }
        }
        if (value == R.id.remote_setting_spinner_item) {
            SpinnerItem item = (SpinnerItem) object;
            // Spinners are told apart by comparing their label with the localized strings used
            // when getRulesItem and getRulesItemDetail built them.
            if (item.getLabelText().equals(context.getString(R.string.IDS_CHANNEL))) {
                // Resetting the rule to -1 lets genSettingItems pick the new channel's first rule.
                // Clearing the polygons drops the old channel's shape; this needs polygonView to
                // be set.
                selectedRuleId = -1;
                polygonView.clearPolygonList();
                // The name comes from the spinner's own entries, which getRulesItem takes from the
                // range data's channel keys.
                selectedChannel = item.getItems().get(item.getCheckedPosition().getValue());
            } else if(item.getLabelText().equals(context.getString(R.string.IDS_RULE))) {
                if(curIdInfo == null) {
                    return;
                }
                // A fresh RuleInfo gets default geometry for the chosen type: a point at (-1, -1),
                // or a line or rectangle of all zeros.
                RuleInfo newRuleInfo = new RuleInfo();
                if(POINT_TYPE.equals(item.getItems().get(item.getCheckedPosition().getValue()))) {
                    newRuleInfo.setRuleType(POINT_TYPE);
                    RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();
                    rulePoint.setX(-1);
                    rulePoint.setY(-1);
                    newRuleInfo.setRulePoint(rulePoint);
                } else if(LINE_TYPE.equals(item.getItems().get(item.getCheckedPosition().getValue()))) {
                    newRuleInfo.setRuleType(LINE_TYPE);
                    RuleInfo.RuleLine ruleLine = new RuleInfo.RuleLine();
                    ruleLine.setX1(0);
                    ruleLine.setY1(0);
                    ruleLine.setX2(0);
                    ruleLine.setY2(0);
                    newRuleInfo.setRuleLine(ruleLine);
                } else if(RECT_TYPE.equals(item.getItems().get(item.getCheckedPosition().getValue()))) {
                    newRuleInfo.setRuleType(RECT_TYPE);
                    RuleInfo.RuleRect ruleRect = new RuleInfo.RuleRect();
                    ruleRect.setTop(0);
                    ruleRect.setLeft(0);
                    ruleRect.setWidth(0);
                    ruleRect.setHeight(0);
                    newRuleInfo.setRuleRect(ruleRect);
                }
                // Choosing the type the rule already has returns here, so its existing geometry is
                // kept and nothing is regenerated.
                if(item.getItems().get(item.getCheckedPosition().getValue()).equals(curIdInfo.getRuleInfo().getRuleType())) {
                    return;
                }
                // The type is set again from the spinner text, so an entry other than the three
                // known types is stored with no geometry.
                newRuleInfo.setRuleType(item.getItems().get(item.getCheckedPosition().getValue()));
                curIdInfo.setRuleInfo(newRuleInfo);
            } else if(item.getLabelText().equals(context.getString(R.string.IDS_ALARM_RULES))) {
                if(curIdInfo == null) {
                    return;
                }
                // The alarm rule is stored as the spinner's text; no regeneration follows.
                curIdInfo.setAlarmRules(item.getItems().get(item.getCheckedPosition().getValue()));
                return;
            } else {
                return;
            }
        } else if(value == IntConstants.VALUE_ONE){
            addSelectedAreaToData();
            selectedRuleId = Integer.valueOf((String) object);
        } else if (value == R.id.remote_setting_edit_tips_item) {
            RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem)object;
            String curValue = item.getLabelValue().getValue();

            if(curIdInfo == null) {
                return;
            }
            // An empty field leaves the stored value unchanged, and text that does not parse is
            // dropped by the catch below. No minimum or maximum is checked here; the limits are
            // only set on the items in getRulesItemDetail.
            try {
                if (item.getLabelText().equals(context.getString(R.string.IDS_EMISSIVITY))) {
                    if (!"".equals(item.getLabelValue().getValue())) {
                        curIdInfo.setEmissivity(Double.parseDouble(curValue));
                    }
                } else if (item.getLabelText().equals(context.getString(R.string.IDS_CHANNEL_NAME))) {
                    if (!"".equals(item.getLabelValue().getValue())) {
                        curIdInfo.setRulename(curValue);
                    }
                } else if(item.getLabelText().equals(context.getString(R.string.IDS_DISTANCE))) {
                    if (!"".equals(curValue)) {
                        curIdInfo.setTargetdistance(Double.parseDouble(curValue));
                    }
                } else if(item.getLabelText().equals(context.getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                    if (!"".equals(curValue)) {
                        curIdInfo.setReflectivetemp(Double.parseDouble(curValue));
                    }
                } else if(item.getLabelText().equals(context.getString(R.string.IDS_ALARM_TEMP))) {
                    if (!"".equals(curValue)) {
                        curIdInfo.setAlarmtemp(Double.parseDouble(curValue));
                    }
                } else if(item.getLabelText().equals(context.getString(R.string.IDS_TOLERANCE_TEMP))) {
                    if (!"".equals(curValue)) {
                        curIdInfo.setTolerancetemp(Double.parseDouble(curValue));
                    }
                } else if(item.getLabelText().equals(context.getString(R.string.IDS_DURATION))) {
                    if (!"".equals(curValue)) {
                        // Duration is parsed as an integer, so input such as "3.5" throws and is
                        // ignored.
                        curIdInfo.setDurationtime(Integer.parseInt(curValue));
                    }
                } else {
                    return;
                }

            } catch (NumberFormatException e) {
                // input that is not a number is ignored
                return;
            }
            // Field edits end here without rebuilding the item list.
            return;

        } else if(value == R.id.remote_setting_switch_item) {
            // Only the Enable switch is handled; any other switch label returns without change.
            BaseSettingItem item = (SwitchItem)object;

            if(!item.getLabelText().equals(context.getString(R.string.IDS_ENABLE))) {
                return;
            }

            if(curIdInfo == null) {
                return;
            }
            // A value equal to the rule's current state returns early, so nothing is regenerated.
            if(item.getLabelValue().getValue().equals(curIdInfo.isIdswitch())) {
                return;
            }
            // Changing the switch regenerates the items, so the disabled state of every detail
            // field follows the new value.
            curIdInfo.setIdswitch((Boolean)item.getLabelValue().getValue());

        } else if(value == R.id.remote_setting_double_button_item){
            // only the items are regenerated below
        } else{
            return;
        }
        resultLiveData.setValue(Resource.newIdleSucceed(genSettingItems()));
    }

    /**
     * Builds the channel spinner from all channel keys in the range data, then the shared
     * add/delete button pair. Then it adds a rule list with one entry per rule of the channel,
     * named by its id, with the selected one marked. The rule list is left out when the channel
     * has no rules.
     */
    private List<BaseSettingItem<?>> getRulesItem(String channelName) {
        List<BaseSettingItem<?>> items = new ArrayList<>();
        SpinnerItem spinnerItem = new SpinnerItem(R.id.remote_setting_spinner_item, context.getString(R.string.IDS_CHANNEL));

        List<String> channelLabels = ArrayUtils.asList(rangeData.getChannelInfo().getItems().keySet().toArray(new String[0]));
        spinnerItem.setItems(channelLabels);
        // indexOf gives -1 when the channel is not among the range data's keys.
        spinnerItem.getCheckedPosition().setValue(channelLabels.indexOf(channelName));
        items.add(spinnerItem);
        if(doubleButtonItem == null) {
            doubleButtonItem = new DoubleButtonItem(R.id.remote_setting_double_button_item);
        }
        // The handlers are attached again on every build; the left button adds a rule and the
        // right button deletes the selected one.
        doubleButtonItem.setLeftButtonClick(() -> plusRules(doubleButtonItem, true));
        doubleButtonItem.setRightButtonClick(() -> plusRules(doubleButtonItem, false));
        items.add(doubleButtonItem);

        List<TempertureRulesResponse.ChannelBean.IdInfo> idInfos = response.getChannelInfo().get(channelName).getIdinfo();

        // Id 1 equals IntConstants.VALUE_ONE, the value setItemData treats as a rule picked from
        // this list.
        RecordChannelItem recordChannelItem = new RecordChannelItem(1, "");
        List<RecordChannel> channelItems = new ArrayList<>();
        if(idInfos.size() > 0) {
            for (int i = 0; i < idInfos.size(); i++) {
                RecordChannel channelItem = new RecordChannel(String.valueOf(idInfos.get(i).getId()), false);
                if (idInfos.get(i).getId() == selectedRuleId) {
                    channelItem.setSelected(true);
                }
                channelItems.add(channelItem);
            }

            recordChannelItem.getLabelValue().setValue(channelItems);
            recordChannelItem.allSelected.setValue(true);
            items.add(recordChannelItem);
        }

        return items;
    }

    /**
     * Adds or deletes a rule in the selected channel by walking the item list last delivered
     * through resultLiveData, so a load must have completed first. An add fills the first free id
     * from 1 to 20 with a default rule. A delete removes the selected entry from the list and asks
     * the device to delete that id.
     */
    private void plusRules(DoubleButtonItem doubleButtonItem, boolean isAdd) {
        Set<String> rules = new LinkedHashSet<>();
        List<TempertureRulesResponse.ChannelBean.IdInfo> idInfos = response.getChannelInfo().get(selectedChannel).getIdinfo();
        RecordChannel selectedChannelItem = null;
        for(BaseSettingItem<?> item : resultLiveData.getValue().getData()) {
            // With no rules yet, an add creates rule 1 and selects it. Because idInfos then holds
            // one rule, the later items in the loop take the other branch. That branch finds no
            // rule list, since getRulesItem leaves it out for an empty channel, so only one rule
            // is created.
            if(idInfos.size() == 0 && isAdd == true) {
                RecordChannelItem channelItem = new RecordChannelItem(1, "");
                List<RecordChannel> channelItems = new ArrayList<>();
                rules.add("1");
                channelItems.add(new RecordChannel("1", true));
                channelItem.getLabelValue().setValue(channelItems);
                idInfos.add(createDefaultRule(1));
                selectedRuleId = 1;
            } else {
                // Only the rule list item carries the rule entries; every other item is skipped.
                if(!(item instanceof RecordChannelItem)) {
                    continue;
                }
                List<RecordChannel> channelItems = ((RecordChannelItem)item).getLabelValue().getValue();

                for (RecordChannel ruleItem : channelItems) {
                    rules.add(ruleItem.getName());
                    if(ruleItem.isSelected()) {
                        selectedChannelItem = ruleItem;
                    }
                }
                if(!isAdd) {
                    if(channelItems.size() == 0) {
                        return;
                    }
                    // The entry is removed from the visible list right away, before the device
                    // answers.
                    if(rules.contains(selectedChannelItem.getName())) {
                        rules.remove(selectedChannelItem.getName());
                        channelItems.remove(selectedChannelItem);
                        for (TempertureRulesResponse.ChannelBean.IdInfo info : idInfos) {
                            if(selectedChannelItem.getName().equals(info.getId()+"")) {
                                pendingDeleteInfo = info;
                                break;
                            }
                        }

                        // Marks the page busy. On success the callback below only changes the
                        // list, the selection and the button label; it posts no resource itself.
                        resultLiveData.setValue(Resource.newSaveDoing());
                        TempertureRulesRequest request = new TempertureRulesRequest();
                        request.setChannel(selectedChannel);
                        ArrayList<Integer> list = new ArrayList<>();
                        // The request names the channel and a single id, parsed from the entry's
                        // name.
                        list.add(Integer.valueOf(selectedChannelItem.getName()));
                        request.setDeleteIdList(list);
                        TempertureRulesApi.deleteTempertureRule(context, loginManager.getApiLoginInfo(), request).subscribe(new ResultConsumer<ApiResponse<EmptyData>>(){

                            @Override
                            public void accept(ApiResponse<EmptyData> emptyDataApiResponse) throws Exception {
                                if("success".equals(emptyDataApiResponse.getResult())) {
                                    // The rule leaves response only after the device reports
                                    // success; on failure it stays in response.
                                    idInfos.remove(pendingDeleteInfo);
                                    if(idInfos.size() > 0) {
                                        selectedRuleId = idInfos.get(0).getId();
                                    } else{
                                        // With no rules left the selection falls back to id 1.
                                        selectedRuleId = 1;
                                    }
                                    if(channelItems.size() > 0) {
                                        channelItems.get(0).setSelected(true);
                                        Collections.sort(channelItems);
                                    }
                                    doubleButtonItem.getLabelValue().setValue("-");
                                } else {
                                    Logger.e(LOG_TAG, "saveData Failed >>>" + emptyDataApiResponse.toString());
                                    resultLiveData.setValue(Resource.newSaveFail());
                                }
                            }
                        }, new ResultConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e(LOG_TAG, "saveData Failed >>>" + throwable.toString());
                                resultLiveData.setValue(Resource.newSaveFail());
                            }
                        });
                    }
                    // Skips the add loop so a delete never also adds a rule.
                    continue;
                }

                // rule ids run from 1 to 20; the first free one is taken
                for (int i = 1; i < 21; i++) {
                    // The first id not yet in use is taken. For example, with rules 1, 2 and 4
                    // present, rule 3 is added. When all 20 ids are in use, nothing is added.
                    if(!rules.contains(""+i)) {
                        rules.add(i+"");
                        channelItems.add(new RecordChannel(i+"", false));
                        idInfos.add(createDefaultRule(i));
                        Collections.sort(channelItems);
                        // Both lists are sorted so entries and rules stay in ascending id order
                        // after the new id is inserted.
                        Collections.sort(idInfos);
                        break;
                    }
                }
            }

            // Reached after the empty-channel add and after an add on the rule list, never after a
            // delete.
            doubleButtonItem.getLabelValue().setValue("+");
        }

    }

    /**
     * Builds a new rule that starts disabled, is named by its id, uses fixed default measurement
     * values and a point at (-1, -1), and alarms on "Above Average Temp". Since it is disabled,
     * addSelectedAreaToData writes no shape into it until it is enabled.
     */
    private TempertureRulesResponse.ChannelBean.IdInfo createDefaultRule(int id) {

        TempertureRulesResponse.ChannelBean.IdInfo idInfo = new TempertureRulesResponse.ChannelBean.IdInfo();

        idInfo.setId(id);
        idInfo.setIdswitch(false);
        idInfo.setRulename(id+"");
        idInfo.setEmissivity(0.98);
        idInfo.setTargetdistance(1.0);
        idInfo.setReflectivetemp(25.0);
        idInfo.setAlarmtemp(100.0);
        idInfo.setDurationtime(3);
        idInfo.setTolerancetemp(3.0);

        RuleInfo ruleInfo = new RuleInfo();
        ruleInfo.setRuleType("Point");
        RuleInfo.RulePoint rulePoint = new RuleInfo.RulePoint();

        rulePoint.setX(-1);
        rulePoint.setY(-1);

        ruleInfo.setRulePoint(rulePoint);
        idInfo.setRuleInfo(ruleInfo);
        idInfo.setAlarmRules("Above Average Temp");
        return idInfo;
    }

    /**
     * Builds the detail items for rule id i of channel s, with limits read from the first id-info
     * entry of that channel's range data. An empty channel returns an empty list. If no rule has
     * id i, index 0 is used, so the first rule is shown.
     */
    private List<BaseSettingItem<?>> getRulesItemDetail(String s, int i) {
        List<BaseSettingItem<?>> items = new ArrayList<>();

        List<TempertureRulesResponse.ChannelBean.IdInfo> idInfos = response.getChannelInfo().get(s).getIdinfo();

        if(idInfos.size() == 0) {
            return items;
        }
        int curRuleIndex = 0;

        for(TempertureRulesResponse.ChannelBean.IdInfo info: idInfos) {
            if(i == info.getId()) {
                // indexOf relies on the rules' equals; if ids repeat, the last match wins.
                curRuleIndex = idInfos.indexOf(info);
            }
        }

        TempertureRulesResponse.ChannelBean.IdInfo idInfo = idInfos.get(curRuleIndex);

        TempertureRulesRange.ChannelInfo.ChannelDetail detail = rangeData.getChannelInfo().getItems().get(s);

        List<String> ruleTypes = detail.getItems().getIdinfo().getIdInfoItems().get(0).getRuleinfo().getItems().getRuleType().getItems();
        String curRuleType = idInfo.getRuleInfo().getRuleType();
        // A rule without a stored type is classed by its geometry: a rectangle first, then a line,
        // otherwise a point.
        if(curRuleType == null) {
            if(idInfo.getRuleInfo().getRuleRect() != null) {
                curRuleType = RECT_TYPE;
            } else if(idInfo.getRuleInfo().getRuleLine() != null) {
                curRuleType = LINE_TYPE;
            } else {
                curRuleType = POINT_TYPE;
            }
        }
        if(detail.getItems().getIdinfo().getIdInfoItems().get(0) == null) {
            return items;
        }
        // The alarm rule options depend on the rule type; a point rule, for instance, gets the
        // list stored under "Point".
        List<String> alarmRules = detail.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmrules().getIdInfoItemsRange2Map().get(curRuleType).getItems();

        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange1 ruleName = detail.getItems().getIdinfo().getIdInfoItems().get(0).getRulename();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 emissivity = detail.getItems().getIdinfo().getIdInfoItems().get(0).getEmissivity();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 distance = detail.getItems().getIdinfo().getIdInfoItems().get(0).getTargetdistance();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 refTemp = detail.getItems().getIdinfo().getIdInfoItems().get(0).getReflectivetemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItems.AlarmTemp alarmTemp = detail.getItems().getIdinfo().getIdInfoItems().get(0).getAlarmtemp();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange3 duration = detail.getItems().getIdinfo().getIdInfoItems().get(0).getDurationtime();
        TempertureRulesRange.ChannelInfo.ChannelDetail.ItemsDatail.IdInfo.IdInfoItemsRange2 tolerance = detail.getItems().getIdinfo().getIdInfoItems().get(0).getTolerancetemp();


        // The id is shown as read-only text.
        BaseSettingItem<String> idItem = new TextItem(R.id.remote_setting_text,"ID");
        idItem.getLabelValue().setValue(String.valueOf(idInfo.getId()));
        items.add(idItem);

        BaseSettingItem<Boolean> enableItem = new SwitchItem(R.id.remote_setting_switch_item,
                R.string.IDS_ENABLE);
        enableItem.getLabelValue().setValue(idInfo.isIdswitch());
        items.add(enableItem);

        RemoteSettingEditTipsItem ruleNameItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_CHANNEL_NAME));
        ruleNameItem.getLabelValue().setValue(idInfo.getRulename());
        // For the name, the minimum and maximum are length limits read from the range data.
        ruleNameItem.setDoubleMin(ruleName.getMinLen());
        ruleNameItem.setDoubleMax(ruleName.getMaxLen());
        ruleNameItem.setRegexType(16);
        ruleNameItem.setInputType(InputType.TYPE_CLASS_TEXT);
        // Every editable field below is disabled while the rule is switched off, so toggling
        // Enable changes all of them together.
        ruleNameItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(ruleNameItem);

        SpinnerItem ruleTypeItem = new SpinnerItem(R.id.remote_setting_spinner_item,
                context.getString(R.string.IDS_RULE));
        ruleTypeItem.setItems(ruleTypes);
        // The checked position uses the raw stored type, not the inferred curRuleType, so a rule
        // with no stored type shows -1.
        ruleTypeItem.getCheckedPosition().setValue(ruleTypes.indexOf(idInfo.getRuleInfo().getRuleType()));
        ruleTypeItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(ruleTypeItem);

        RemoteSettingEditTipsItem emissivityItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_EMISSIVITY));
        // Numbers are shown through String.valueOf, so 0.98 appears as "0.98" and a duration of 3
        // as "3".
        emissivityItem.getLabelValue().setValue(String.valueOf(idInfo.getEmissivity()));
        emissivityItem.setDoubleMin(emissivity.getMin());
        emissivityItem.setDoubleMax(emissivity.getMax());
        emissivityItem.setRegexType(14);
        emissivityItem.setInputType(InputType.TYPE_CLASS_TEXT);
        emissivityItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(emissivityItem);

        RemoteSettingEditTipsItem distanceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_DISTANCE));
        distanceItem.getLabelValue().setValue(String.valueOf(idInfo.getTargetdistance()));
        distanceItem.setDoubleMin(distance.getMin());
        distanceItem.setDoubleMax(distance.getMax());
        distanceItem.setInputType(InputType.TYPE_CLASS_TEXT);
        distanceItem.setRegexType(14);
        distanceItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(distanceItem);

        RemoteSettingEditTipsItem refTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_REFLECTIVE_TEMPERATURE));
        refTempItem.getLabelValue().setValue(String.valueOf(idInfo.getReflectivetemp()));
        refTempItem.setDoubleMin(refTemp.getMin());
        refTempItem.setDoubleMax(refTemp.getMax());
        refTempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        refTempItem.setRegexType(14);
        refTempItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(refTempItem);

        SpinnerItem alarmRulesItem = new SpinnerItem(R.id.remote_setting_spinner_item,
                context.getString(R.string.IDS_ALARM_RULES));
        alarmRulesItem.setItems(alarmRules);
        alarmRulesItem.getCheckedPosition().setValue(alarmRules.indexOf(idInfo.getAlarmRules()));
        alarmRulesItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(alarmRulesItem);

        RemoteSettingEditTipsItem alarmTempItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_ALARM_TEMP));
        alarmTempItem.getLabelValue().setValue(String.valueOf(idInfo.getAlarmtemp()));
        // The alarm temperature limits come from whichever rule key the range map yields first,
        // whatever the current rule type is.
        String rule = alarmTemp.getIdInfoItemsRange2Map().keySet().iterator().next();
        alarmTempItem.setDoubleMin(alarmTemp.getIdInfoItemsRange2Map().get(rule).getMin());
        alarmTempItem.setDoubleMax(alarmTemp.getIdInfoItemsRange2Map().get(rule).getMax());
        alarmTempItem.setInputType(InputType.TYPE_CLASS_TEXT);
        alarmTempItem.setRegexType(14);
        alarmTempItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(alarmTempItem);

        RemoteSettingEditTipsItem durationItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_DURATION));
        durationItem.getLabelValue().setValue(String.valueOf(idInfo.getDurationtime()));
        durationItem.setDoubleMin(duration.getMin());
        durationItem.setDoubleMax(duration.getMax());
        durationItem.setInputType(InputType.TYPE_CLASS_TEXT);
        durationItem.setRegexType(14);
        durationItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(durationItem);

        RemoteSettingEditTipsItem toleranceItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item,
                context.getString(R.string.IDS_TOLERANCE_TEMP));
        toleranceItem.getLabelValue().setValue(String.valueOf(idInfo.getTolerancetemp()));
        toleranceItem.setDoubleMin(tolerance.getMin());
        toleranceItem.setDoubleMax(tolerance.getMax());
        toleranceItem.setInputType(InputType.TYPE_CLASS_TEXT);
        toleranceItem.setRegexType(14);
        toleranceItem.getDisable().setValue(!idInfo.isIdswitch());
        items.add(toleranceItem);
        return items;
    }

    /**
     * Must be called before saving, switching rules or changing channel, because those paths read
     * or clear this view.
     */
    public void setRuleArea(TempertureAreSettingPolygonView ruleArea) {
        this.polygonView = ruleArea;
    }

    /**
     * Returns -1 while no rule is selected.
     */
    public int getSelectedRules() {
        return selectedRuleId;
    }

    /**
     * VALUE_ONE serves both as the minimum size checked in the getPageDate methods and as the
     * value setItemData handles as a rule-list pick.
     */
    interface IntConstants{
        int VALUE_ONE = 1;
        int VALUE_TWO = 2;
        int VALUE_THREE = 3;
    }
}
