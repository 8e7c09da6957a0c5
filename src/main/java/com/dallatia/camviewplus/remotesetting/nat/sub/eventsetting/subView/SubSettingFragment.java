/*
 * Edits one event-detection setting of a device channel inside a SubSettingActivity host. The
 * EventSettingData argument is handed to the view model, whose LiveData list of setting items
 * feeds a RecyclerView adapter. On each emission, observers are attached to every item: label text
 * is mapped back to a string resource id, and changes are pushed to the view model by that id.
 * Skip items open a polygon or block-region editor for a result, and that result is written into
 * the current channel data. Toolbar back and system back both go through the changed-data check,
 * which offers to save before leaving.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.subView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteEventSubSettingFragmentBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting.RegionSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;
import com.dallatia.network.dallatia.bean.remotesetting.ai.event.EventSettingData;

import java.util.ArrayList;
import java.util.Map;

import logging.Logger;
import statusbar.StatusBarUtils;
import polygon.PolygonRuleConverter;
import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class SubSettingFragment extends BaseRemoteSettingFragment<RemoteEventSubSettingFragmentBinding, SubSettingViewModel> implements FragmentBackListener {
    private static final String TAG = "SubSettingFragment";
    /**
     * Request code for the polygon rule editor; the block region editor uses the literal 2, and
     * onActivityResult tells the two apart by these values.
     */
    private static final int REQ_RECORD_PARAM_COPY = 1;
    private RemoteSettingMultiAdapter mRecordSettingAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private SubSettingActivity mRecordSettingActivity;
    /**
     * Last position picked in the rule-number spinner, handed to the polygon editor as "ruleNum";
     * it stays 0 until that spinner emits a value.
     */
    private int mRuleNum = 0;

    /**
     * Shared by the toolbar back button and the host's back handling via onBackForward; unsaved
     * changes raise the save prompt, otherwise the host activity finishes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // The "data" argument must hold an EventSettingData; if it is absent, requestData is null
        // and the getAbility call below throws a NullPointerException.
        EventSettingData requestData = (EventSettingData) getArguments().getSerializable("data");
        mViewModel.setRequestData(requestData);
        // The tamper tip is made visible only for the exact ability "VideoTampering"; for any
        // other ability its visibility is left as the layout sets it.
        if ("VideoTampering".equals(requestData.getAbility())) {
            mDataBinding.videoTamperingTip.setVisibility(View.VISIBLE);
        }
        // The view model receives the request data before the superclass step runs.
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_event_sub_setting_fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public SubSettingViewModel getViewModel() {
        return getFragmentViewModel(SubSettingViewModel.class);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case REQ_RECORD_PARAM_COPY:
                // A polygon result is dropped unless the editor returned RESULT_OK with an intent,
                // so cancelling keeps the current rules.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                ArrayList polygonList = data.getParcelableArrayListExtra("polygons");
                // The converter combines the returned polygon list with the existing rule map, and
                // the resulting map replaces the channel's rule info.
                Map<String, RuleInfo> ruleInfoMap = PolygonRuleConverter.getRuleInfoMap(polygonList, mViewModel.getCurrentChannelData().getRuleInfo());
                mViewModel.getCurrentChannelData().setRuleInfo(ruleInfoMap);
                break;
            // Matches the request code that switchPage uses for the block region editor.
            case 2:
                // block region result is taken whatever the result code
                if (data != null) {
                    // The list is null if the extra is missing and is stored as-is.
                    ArrayList<Integer> blockRegion = data.getIntegerArrayListExtra("BlockRegion");
                    mViewModel.getCurrentChannelData().setRegionSetting(blockRegion);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity; this fragment is
        // then registered with the host as its back listener.
        mRecordSettingActivity = (SubSettingActivity) context;
        mRecordSettingActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference keeps the host from calling back into a
        // detached fragment.
        mRecordSettingActivity.setFragmentBackListener(null);
        mRecordSettingActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.intercept(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies the status bar styling against this fragment's title bar.
        StatusBarUtils.setDrawable(requireActivity(), mDataBinding.titleBar);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list is vertical even when no
        // view model is available.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "RemoteSettingRecordSettingViewModel is null");
            return;
        }
        // The adapter is seeded with whatever the item LiveData currently holds, which may be null
        // before the first emission.
        mRecordSettingAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getRecordSettingParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mRecordSettingAdapter);
        // Observers are registered only after the adapter exists, so the first emission always
        // finds it.
        initUiObserver();
    }

    private void initUiObserver() {
        // A true flag opens the exit-or-refresh dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), hasAppearException -> {
            if (hasAppearException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getRecordSettingParamData().observe(getViewLifecycleOwner(), multiItemEntityS -> {
            if (mRecordSettingAdapter != null) {
                // RecyclerView rejects adapter updates while it computes a layout, so the update
                // is posted to run after the current pass instead.
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> mRecordSettingAdapter.setNewData(multiItemEntityS));
                } else {
                    mRecordSettingAdapter.setNewData(multiItemEntityS);
                }
                // Observers are attached to the items of this emission, which the adapter holds
                // once setNewData has run. Every
                // emission adds a fresh set, and old items keep theirs only for as long as they
                // are referenced.
                for (MultiItemEntity multiItemEntity : multiItemEntityS != null ? multiItemEntityS : new ArrayList<MultiItemEntity>()) {
                    // Click observers on skip items use the activity as lifecycle owner, so they
                    // outlive the view; the emitted item's id chooses the page in switchPage.
                    if (multiItemEntity instanceof SkipItem) {
                        ((SkipItem) multiItemEntity).getClickListener().observe(getActivity(), skipItem -> {
                            switchPage(skipItem.getId());
                        });
                    } else if (multiItemEntity instanceof SeekBarItem) {
                        ((SeekBarItem) multiItemEntity).getProgress().observe(getViewLifecycleOwner(), integer -> {
                            // The item is identified by comparing its label with localized
                            // strings. For example, a label equal to getString(IDS_SENSITIVITY)
                            // yields updateSeekBarItem(IDS_SENSITIVITY, progress); an unknown
                            // label returns without updating.
                            String labelText = ((SeekBarItem) multiItemEntity).getLabelText();
                            int id = 0;
                            if (labelText.equals(getString(R.string.IDS_LOITERING_DURATION))) {
                                id = R.string.IDS_LOITERING_DURATION;
                            } else if (labelText.equals(getString(R.string.IDS_MIN_PIXAL))) {
                                id = R.string.IDS_MIN_PIXAL;
                            } else if (labelText.equals(getString(R.string.IDS_MAX_PIXAL))) {
                                id = R.string.IDS_MAX_PIXAL;
                            } else if (labelText.equals(getString(R.string.IDS_SNAP_FREQUENCY))) {
                                id = R.string.IDS_SNAP_FREQUENCY;
                            } else if (labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                                id = R.string.IDS_SENSITIVITY;
                            } else {
                                return;
                            }
                            mViewModel.updateSeekBarItem(id, integer);
                        });
                    } else if (multiItemEntity instanceof SpinnerItem) {
                        ((SpinnerItem) multiItemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                            // Same label-to-id matching as for seek bars, passing the checked
                            // spinner position instead of a progress value.
                            String labelText = ((SpinnerItem) multiItemEntity).getLabelText();
                            int id = 0;
                            if (labelText.equals(getString(R.string.IDS_CAPTURE_MODE))) {
                                id = R.string.IDS_CAPTURE_MODE;
                            } else if (labelText.equals(getString(R.string.IDS_SNAP_NUM))) {
                                id = R.string.IDS_SNAP_NUM;
                            } else if (labelText.equals(getString(R.string.IDS_DETECTION_MODE))) {
                                id = R.string.IDS_DETECTION_MODE;
                            } else if (labelText.equals(getString(R.string.IDS_DETECTION_AREA))) {
                                id = R.string.IDS_DETECTION_AREA;
                            } else if (labelText.equals(getString(R.string.IDS_RULE_KIND))) {
                                id = R.string.IDS_RULE_KIND;
                            } else if (labelText.equals(getString(R.string.IDS_RULE_TYPE))) {
                                id = R.string.IDS_RULE_TYPE;
                            } else if (labelText.equals(getString(R.string.IDS_RULE_NUMBER))) {
                                id = R.string.IDS_RULE_NUMBER;
                                // The rule number is also cached here because the polygon editor
                                // launch needs it.
                                mRuleNum = integer;
                            } else {
                                return;
                            }
                            mViewModel.updateSpinnerItem(id, integer);
                        });
                    } else if (multiItemEntity instanceof SwitchItem) {
                        ((SwitchItem) multiItemEntity).getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                            // Only the rule switch is forwarded; changes on every other switch
                            // item are not sent to the view model.
                            if (((SwitchItem) multiItemEntity).getLabelText().equals(getString(R.string.IDS_RULE_SWITCH))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_RULE_SWITCH, aBoolean);
                            }
                        });
                    }
                }
            }
        });

        mViewModel.getMultipleChoiceParamData().observe(getViewLifecycleOwner(), checkItems -> {
            // No null check here, so a null emission throws; each emission attaches new observers
            // to the check items it carries.
            for (CheckItem checkItem : checkItems) {
                checkItem.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> {
                    String labelText = checkItem.getLabelText();
                    int id = 0;
                    // Object-type checkboxes are matched by localized label, and any other label
                    // is skipped.
                    if (labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        id = R.string.IDS_PEDESTRIAN;
                    } else if (labelText.equals(getString(R.string.IDS_VEHICLE))) {
                        id = R.string.IDS_VEHICLE;
                    } else if (labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                        id = R.string.IDS_MOTOR_VEHICLE;
                    } else if (labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                        id = R.string.IDS_NON_MOTORIZED_VEHICLE;
                    } else {
                        return;
                    }
                    mViewModel.updateMultipleCheckItemValue(id, aBoolean);
                });
            }
        });

    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(view -> checkDataChangedGoBack());
        mDataBinding.refreshButton.setOnClickListener(view -> {
            // The toolbar refresh passes true to queryRangeData, while the refresh in the error
            // dialog passes false.
            mViewModel.queryRangeData(true);
        });
        mDataBinding.saveButton.setOnClickListener(view -> {
            // Saving is blocked with a toast unless the view model's min/max pixel check passes;
            // here saveData gets false, while the leave prompt passes true.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                mViewModel.saveData(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                // Exit leaves without any save.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryRangeData(false);
            }
        });
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Applies the same pixel check as the toolbar save, then calls saveData(true);
                // this method does not finish the activity itself.
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    mViewModel.saveData(true);
                } else {
                    ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
                }
            }

            @Override
            public void onUnSave() {
                // Discards the edits by finishing the host activity without saving.
                requireActivity().finish();
            }
        });
    }

    // page 9 opens the polygon rule editor, page 10 the block region editor
    private void switchPage(int pageID) {
        // Any page id other than the two handled below returns without launching anything.
        Intent intent;
        int requestCode;
        switch (pageID) {
            case 9:
                intent = new Intent(getActivity(), PolygonsSetActivity.class);
                // The channel's rule ranges and current rules both go to PolygonRuleConverter,
                // which derives the canvas size, the polygon list and the side count for the
                // editor.
                Map<String, RuleInfoRange.RuleNumber> itemRangeData = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
                Map<String, RuleInfo> itemDataData = mViewModel.getCurrentChannelData().getRuleInfo();
                Bundle dataInfo = new Bundle();
                dataInfo.putString("Current Channel", mViewModel.getCurrentChannel());
                // Identifies the device by the primary key of the base class's mRsDevice model.
                dataInfo.putLong("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                PolygonRuleConverter ruleConverter = new PolygonRuleConverter(itemDataData,
                        itemRangeData);
                dataInfo.putInt("maxWidth", ruleConverter.getMaxWidth());
                dataInfo.putInt("maxHeight", ruleConverter.getMaxHeight());
                dataInfo.putParcelableArrayList("polygons", ruleConverter.getPolygons());
                dataInfo.putInt("side_count", ruleConverter.getSideCount());
                dataInfo.putInt("ruleNum", mRuleNum);
                // The editor receives everything in a single nested bundle under the key "data
                // Info".
                intent.putExtra("data Info", dataInfo);
                // The result comes back in onActivityResult under REQ_RECORD_PARAM_COPY and is
                // turned back into rule info there.
                requestCode = REQ_RECORD_PARAM_COPY;
                break;
            case 10:
                intent = new Intent(getActivity(), RegionSettingActivity.class);
                // The region editor takes a bundle built by the view model; its result returns
                // under request code 2 as "BlockRegion".
                intent.putExtra("data", mViewModel.getRegionSettingBundle());
                requestCode = 2;
                break;
            default:
                return;
        }
        // Launching from the fragment sends the result to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }
}
