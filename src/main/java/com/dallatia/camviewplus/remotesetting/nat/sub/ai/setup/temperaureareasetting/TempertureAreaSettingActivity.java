/*
 * Edits the temperature measurement rules of a thermal camera. All loading, rule choice and saving
 * go through TemperatureAreaSettingRepository, which posts row lists to mItems and save states to
 * mSaveResult. showItems shows each new list and observes its rows, and each edit goes back to the
 * repository, which may post a rebuilt list. Save is allowed only while no edit row shows an error
 * and the repository has not turned mSaveEnable off. After every list, the chosen rule's area is
 * redrawn over the frame.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting;

import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.customwidget.polygon.TemptureAreaSettingPolygon;
import com.dallatia.camviewplus.databinding.RemoteSettingTempertureAreaSettingFragmentBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.DoubleButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RecordChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannel;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.setup.TempertureRulesResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import envelope.ApiResponse;
import envelope.ResponseData;

/**
 * The temperature areas of a thermal camera (extra "DevicePrimaryKey",
 * /API/Thermal/Setup/MeasurementRules/*): the rows TemperatureAreaSettingRepository builds for
 * the chosen channel and rule, and the rule's area drawn over the frame. Edits go back to the
 * repository; save sends every rule (the drawn area taken into the chosen one). A field outside
 * its range shows the range and keeps save off.
 */
public class TempertureAreaSettingActivity extends BaseRemoteSettingActivity<RemoteSettingTempertureAreaSettingFragmentBinding, ViewModel> {

    /**
     * Created in onCreate only after the device check passes; it holds the loaded rules and the
     * chosen channel and rule.
     */
    private TemperatureAreaSettingRepository mRepository;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * Carries a Resource for each load or rebuild; its finished flag, action and data decide what
     * showItems does.
     */
    private final MutableLiveData<Resource<List<BaseSettingItem<?>>>> mItems = new MutableLiveData<>();
    private final MutableLiveData<Resource<ApiResponse<ResponseData>>> mSaveResult = new MutableLiveData<>();
    /**
     * Starts true. It is turned off by out-of-range edit rows, and the repository can also change
     * it through setItemData.
     */
    private final MutableLiveData<Boolean> mSaveEnable = new MutableLiveData<>(true);
    /** Edit rows whose text is out of range. */
    private final Set<RemoteSettingEditTipsItem> mInvalidItems = new HashSet<>();
    /** The add/delete row is reused by the repository, so it is observed once. */
    private DoubleButtonItem mObservedButtons;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_temperture_area_setting_fragment;
    }

    @Override
    protected Class<ViewModel> getModelClass() {
        // No view model is used; the state lives in the repository and the live data fields of
        // this activity.
        return null;
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.ivBack.setOnClickListener(v -> finish());
        mDataBinding.ivRefresh.setOnClickListener(v -> load(true));
        mDataBinding.ivSave.setOnClickListener(v -> {
            // A tap while save is off does nothing, even though the button is also disabled by the
            // observer below.
            if (Boolean.TRUE.equals(mSaveEnable.getValue())) {
                mRepository.saveData(mSaveResult);
            }
        });
        mSaveEnable.observe(this, enable -> {
            mDataBinding.ivSave.setEnabled(Boolean.TRUE.equals(enable));
            mDataBinding.ivSave.setImageResource(Boolean.TRUE.equals(enable) ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RemoteSettingMultiAdapter(null, this);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        // A missing extra gives -1L. If no device is found, or it has no API login info, the
        // activity finishes before any load.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        mRepository = new TemperatureAreaSettingRepository(this, device);
        // The repository is given the drawing view so the drawn area can be taken into the chosen
        // rule on save.
        mRepository.setRuleArea(mDataBinding.ruleArea);
        mItems.observe(this, this::showItems);
        mSaveResult.observe(this, resource -> {
            // Unfinished states show the progress dialog; a finished save hides it and toasts
            // success or failure.
            if (!resource.isFinished()) {
                showProgressDialog();
                return;
            }
            dismissProgressDialog();
            ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
        });
        load(false);
    }

    private void load(boolean isReload) {
        // An idle-doing state is posted first, so showItems shows progress until the repository
        // posts its result.
        mItems.setValue(Resource.newIdleDoing());
        mRepository.loadData(mItems, isReload);
    }

    private void showItems(Resource<List<BaseSettingItem<?>>> resource) {
        // showItems tries its cases in order: still loading, failed rule deletion, failed query,
        // no data, then a normal list.
        if (!resource.isFinished()) {
            showProgressDialog();
            return;
        }
        dismissProgressDialog();
        if (resource.getAction() == Resource.Action.SAVE) {
            // the deletion of a rule failed on the recorder
            ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
            return;
        }
        if (!resource.isSucceeded()) {
            ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                @Override
                public void onExit() {
                    finish();
                }

                @Override
                public void onRefresh() {
                    load(false);
                }
            });
            return;
        }
        if (resource.getData() == null) {
            // every channel is "Not configured"
            ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            finish();
            return;
        }
        // Each new list brings new edit rows, so the error set is emptied and save is allowed
        // again.
        mInvalidItems.clear();
        mSaveEnable.setValue(true);
        // The adapter gets a copy of the list, while the original row objects are observed below.
        mAdapter.replaceData(new ArrayList<>(resource.getData()));
        for (BaseSettingItem<?> item : resource.getData()) {
            observeItem(item);
        }
        showRuleArea();
    }

    private void observeItem(BaseSettingItem<?> item) {
        if (item instanceof SpinnerItem) {
            SpinnerItem spinner = (SpinnerItem) item;
            // shown is fixed when the row is observed. The first delivery equals it and is
            // skipped, and only a later, different position is sent to the repository.
            Integer shown = spinner.getCheckedPosition().getValue();
            spinner.getCheckedPosition().observe(this, position -> {
                if (!Objects.equals(shown, position)) {
                    mRepository.setItemData(item.getId(), item, mItems, mSaveEnable);
                }
            });
        } else if (item instanceof SwitchItem || item instanceof RemoteSettingEditTipsItem) {
            // Switch and edit rows follow the same rule: the whole row goes to the repository once
            // its value differs from the one shown at load.
            Object shown = item.getLabelValue().getValue();
            item.getLabelValue().observe(this, value -> {
                if (!Objects.equals(shown, value)) {
                    mRepository.setItemData(item.getId(), item, mItems, mSaveEnable);
                }
            });
            if (item instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editItem = (RemoteSettingEditTipsItem) item;
                // Any non-empty error text marks the row invalid. With two fields out of range the
                // set holds two rows; fixing one keeps save off, and fixing both turns it on.
                editItem.getErrorText().observe(this, error -> {
                    if (TextUtils.isEmpty(error)) {
                        mInvalidItems.remove(editItem);
                    } else {
                        mInvalidItems.add(editItem);
                    }
                    mSaveEnable.setValue(mInvalidItems.isEmpty());
                });
            }
        } else if (item instanceof RecordChannelItem) {
            // the rule cells: a tap on another rule chooses it
            String selected = String.valueOf(mRepository.getSelectedRules());
            item.getLabelValue().observe(this, value -> {
                for (RecordChannel rule : ((RecordChannelItem) item).getLabelValue().getValue()) {
                    if (rule.isSelected() && !selected.equals(rule.getName())) {
                        mRepository.setItemData(item.getId(), rule.getName(), mItems, mSaveEnable);
                        return;
                    }
                }
            });
        } else if (item instanceof DoubleButtonItem && item != mObservedButtons) {
            // set to "+" or "-" once a rule was added or deleted
            mObservedButtons = (DoubleButtonItem) item;
            item.getLabelValue().observe(this, value -> {
                if (value != null) {
                    mRepository.setItemData(item.getId(), item, mItems, mSaveEnable);
                }
            });
        }
    }

    /** Draws the area of the chosen rule; it can be moved while the rule is enabled. */
    private void showRuleArea() {
        TempertureRulesResponse data = mRepository.getData();
        // The channel is looked up by the repository's chosen channel name in the loaded rules.
        TempertureRulesResponse.ChannelBean channel = data.getChannelInfo().get(mRepository.getSelectedChannelName());
        // Cleared first, so a channel without rule info shows no area.
        mDataBinding.ruleArea.clearPolygonList();
        if (channel == null || channel.getIdinfo() == null) {
            return;
        }
        // The frame size comes from the maximum x and y of the rule point range; if several ranges
        // carry them, the last one iterated wins.
        for (RuleInfoRange.RuleNumber range : mRepository.getPageDateRange().values()) {
            if (range.getItems() != null && range.getItems().getRulepoint() != null
                    && range.getItems().getRulepoint().getX() != null && range.getItems().getRulepoint().getY() != null) {
                mDataBinding.ruleArea.setFrameSize(range.getItems().getRulepoint().getX().getMax(), range.getItems().getRulepoint().getY().getMax());
            }
        }
        for (TempertureRulesResponse.ChannelBean.IdInfo info : channel.getIdinfo()) {
            // Only the rule whose id equals the chosen rule is drawn. Dragging is allowed only
            // when idswitch is TRUE, and null counts as off.
            if (info.getId() == mRepository.getSelectedRules() && info.getRuleInfo() != null) {
                mDataBinding.ruleArea.setPolygon(toPolygon(info.getRuleInfo()));
                mDataBinding.ruleArea.setEnabled(Boolean.TRUE.equals(info.isIdswitch()));
            }
        }
    }

    /**
     * Turns a rule into the points the drawing view takes. A rectangle becomes its top-left and
     * bottom-right corners: left 10, top 20, width 30, height 40 gives (10,20) and (40,60). A line
     * becomes its two end points.
     */
    private static TemptureAreaSettingPolygon toPolygon(RuleInfo ruleInfo) {
        String type = ruleInfo.getRuleType();
        if (TemperatureAreaSettingRepository.RECT_TYPE.equals(type) && ruleInfo.getRuleRect() != null) {
            RuleInfo.RuleRect rect = ruleInfo.getRuleRect();
            return new TemptureAreaSettingPolygon(type, new ArrayList<>(Arrays.asList(new PointF(rect.getLeft(), rect.getTop()),
                    new PointF(rect.getLeft() + rect.getWidth(), rect.getTop() + rect.getHeight()))));
        }
        if (TemperatureAreaSettingRepository.LINE_TYPE.equals(type) && ruleInfo.getRuleLine() != null) {
            RuleInfo.RuleLine line = ruleInfo.getRuleLine();
            return new TemptureAreaSettingPolygon(type, new ArrayList<>(Arrays.asList(new PointF(line.getX1(), line.getY1()),
                    new PointF(line.getX2(), line.getY2()))));
        }
        // Every other case, including the point type, an unknown type or a rectangle or line
        // without data, becomes a single point, and (-1,-1) when the rule has no point.
        RuleInfo.RulePoint point = ruleInfo.getRulePoint();
        return new TemptureAreaSettingPolygon(TemperatureAreaSettingRepository.POINT_TYPE, new ArrayList<>(Arrays.asList(
                point == null ? new PointF(-1, -1) : new PointF(point.getX(), point.getY()))));
    }
}
