/*
 * Runs an AI remote-setting screen for one device channel. It reads the range, get and set API
 * names from its arguments, hands them to AiSetup2ViewModel, and shows the view model's list of
 * setting items in a RecyclerView through a multi-type adapter. Each time the view model emits a
 * new item list, the fragment observes every item's LiveData, maps the item's label text back to a
 * string-resource id, and forwards the change to the matching view model update method. Rule
 * editing and parameter copying open other activities, and their results come back through
 * onActivityResult. Back presses from the host activity and from the toolbar both check for
 * unsaved changes before the activity finishes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.popupwindow.DatePickerPopupWindow;
import com.dallatia.camviewplus.databinding.FragmentAiSetup2Binding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import logging.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import polygon.PolygonRuleConverter;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

import v2.TimeBean;

import event.EventMessage;

/**
 * Implements OnItemChildClickListener so time rows can open date pickers, and FragmentBackListener
 * so the host AiSetup2Activity can forward back presses to this fragment.
 */
public class AiSetup2Fragment extends BaseRemoteSettingFragment<FragmentAiSetup2Binding, AiSetup2ViewModel> implements BaseQuickAdapter.OnItemChildClickListener, FragmentBackListener {

    private static final String TAG = "AiSetup2Fragment";

    /**
     * Request code for ParameterCopyActivity. Rule editing uses the literal 1 in both switchPage
     * and onActivityResult, so this value must stay different from 1.
     */
    private static final int REQUEST_CODE_COPY = 2;

    /**
     * Host activity, set in onAttach and cleared in onDetach. The cast in onAttach means this
     * fragment can only be attached to an AiSetup2Activity.
     */
    private AiSetup2Activity mAiSetup2Activity;

    private String mTitle;
    /**
     * API names read from the fragment arguments. mSetRequestInterface is also handed to
     * PolygonRuleConverter when edited polygons come back.
     */
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;

    private RemoteSettingMultiAdapter mSetupAdapter;

    /**
     * Position last emitted by the rule-number spinner, captured in that spinner's observer and
     * sent to the polygon editor as "ruleNum". It stays 0 until that spinner emits.
     */
    private int mRuleNum = 0;

    @Override
    public void bindViewModel() {
        // Attaches the badge to the back icon and binds the view model into the layout so
        // data-bound views can read it.
        initBadge(getActivity(), mDataBinding.aiSetupIvBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {
        // Without arguments, all four fields stay null and the view model is never given its API
        // names.
        if (getArguments() != null) {
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");
            // The view model is configured with the three API names before the base class's
            // getIntentData runs.
            mViewModel.setAiSetUp(mRangeRequestInterface, mGetRequestInterface, mSetRequestInterface);
        }
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_setup2;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public AiSetup2ViewModel getViewModel() {
        return getFragmentViewModel(AiSetup2ViewModel.class);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 comes back from PolygonsSetActivity and REQUEST_CODE_COPY from
        // ParameterCopyActivity. Cancelled results and results without data are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList newPolygons = data.getParcelableArrayListExtra("polygons");
                    // Sets the converter's static API model to this screen's set interface before
                    // the static conversion call, so the conversion runs under this screen's API.
                    PolygonRuleConverter.setApiModel(mSetRequestInterface);
                    // Converts the returned polygons into a rule-info map built from the current
                    // channel's existing rules, and stores it on the current channel data. Nothing
                    // is sent to the device until the user saves.
                    mViewModel.getCurrentChannelData().setRuleInfo(PolygonRuleConverter.getRuleInfoMap(newPolygons, mViewModel.getCurrentChannelData().getRuleInfo()));
                }
                break;
            case REQUEST_CODE_COPY:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // ParameterCopyActivity returns the chosen target channels and the source
                    // channel, and the view model copies the source channel's AI parameters to
                    // those targets.
                    ArrayList<String> chls = data.getStringArrayListExtra("Channels");
                    String curChl = data.getStringExtra("CurrentChannel");
                    mViewModel.copyChannelAiParams(curChl, chls);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers with the host so its back handling reaches onBackForward and onInterceptBack.
        // A host of any other type throws ClassCastException here.
        mAiSetup2Activity = (AiSetup2Activity) context;
        mAiSetup2Activity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        // A back press forwarded by the host takes the same unsaved-changes path as the toolbar
        // back icon.
        checkDataChangedGoBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in registerUIChangeLiveDataCallBack, and the isRegistered guards on
        // both sides make repeated register or unregister calls harmless.
        unRegisterEvent();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener before dropping the reference, so the host no longer calls into a
        // detached fragment.
        mAiSetup2Activity.setFragmentBackListener(null);
        mAiSetup2Activity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped row in the adapter's current data by adapter position.
        MultiItemEntity item = mSetupAdapter.getData().get(position);
        if (view.getId() == R.id.tv_text) {
            if (item instanceof TimeTextItem) {
                PopupWindow popupWindow = null;
                TimeTextItem timeTextItem = (TimeTextItem) item;
                // A time row is identified by comparing its label with the localized start or end
                // string. Each picker is seeded from the matching view model Calendar, so it opens
                // at the value currently shown.
                if (timeTextItem.getLabelText().equals(StringUtils.getString(R.string.IDS_START_TIME))) {
                    // Disabled time rows ignore taps.
                    if (timeTextItem.getDisable().getValue()) {
                        return;
                    }
                    popupWindow = new DatePickerPopupWindow(getActivity(),
                            mViewModel.startCalendar.get(Calendar.YEAR),
                            mViewModel.startCalendar.get(Calendar.MONTH),
                            mViewModel.startCalendar.get(Calendar.DAY_OF_MONTH),
                            mViewModel.startCalendar.get(Calendar.HOUR_OF_DAY),
                            mViewModel.startCalendar.get(Calendar.MINUTE),
                            mViewModel.startCalendar.get(Calendar.SECOND),
                            0,
                            24,
                            3);
                } else if (timeTextItem.getLabelText().equals(StringUtils.getString(R.string.IDS_END_TIME))) {
                    if (timeTextItem.getDisable().getValue()) {
                        return;
                    }
                    popupWindow = new DatePickerPopupWindow(getActivity(),
                            mViewModel.endCalendar.get(Calendar.YEAR),
                            mViewModel.endCalendar.get(Calendar.MONTH),
                            mViewModel.endCalendar.get(Calendar.DAY_OF_MONTH),
                            mViewModel.endCalendar.get(Calendar.HOUR_OF_DAY),
                            mViewModel.endCalendar.get(Calendar.MINUTE),
                            mViewModel.endCalendar.get(Calendar.SECOND),
                            0,
                            24,
                            4);
                } else {
                    // A TimeTextItem with any other label opens nothing. Returning here keeps
                    // popupWindow from being used while it is still null.
                    return;
                }

                // The mask is shown before the popup appears, and the dismiss listener set in
                // popOutShadow hides it again.
                popOutShadow(popupWindow);
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }

        }
    }

    /**
     * Shows viewMask behind the popup and hides it again when the popup is dismissed. Setting the
     * dismiss listener replaces any listener already on pop.
     */
    public void popOutShadow(final PopupWindow pop) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.7f;
        mDataBinding.viewMask.setVisibility(View.VISIBLE);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中隐藏阴影视图
            @Override
            public void onDismiss() {
                mDataBinding.viewMask.setVisibility(View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgForEventBus(EventMessage eventMessage) {
        // Only event type 0 is handled, and its data is cast to TimeBean, so any other data type
        // throws here. The view model applies the time to its state.
        if (eventMessage.getEventType() == 0) {
            TimeBean timeBean = (TimeBean) eventMessage.getData();
            mViewModel.processTimeBean(timeBean);
        }
    }

    public void registerEvent() {
        // Guarded so that running registerUIChangeLiveDataCallBack again does not register this
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the list is laid out even if the
        // view model is missing.
        mDataBinding.aiSetupRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "AiSetup2ViewModel is null");
            return;
        }
        // The adapter starts with the current value of the channel-param LiveData. Later emissions
        // replace its data in the observer set up by initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mSetupAdapter.setOnItemChildClickListener(this);
        mDataBinding.aiSetupRv.setAdapter(mSetupAdapter);

        // Runs after the adapter is created because the channel-param observer skips all work
        // while mSetupAdapter is null.
        initUiObserver();
        registerEvent();

        setUpAiChannelParamsCopyListener();
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void checkDataChangedGoBack() {
        // Unsaved changes open the save-or-discard dialog. Otherwise the activity finishes right
        // away.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * 初始化界面观察者
     */
    private void initUiObserver() {
        // A true value opens a dialog that offers either to exit or to query the range again. A
        // false value does nothing.
        mViewModel
                .getAppearQueryException()
                .observe(getViewLifecycleOwner(),
                        aBoolean -> {
                            if (aBoolean) {
                                showQueryExceptionTipsDialog();
                            }
                        });

        mViewModel.
                getNoChannelSupportAiSet()
                .observe(getViewLifecycleOwner(),
                        aBoolean -> {
                            // If no channel supports AI settings, the screen shows a toast and
                            // closes itself.
                            if (aBoolean) {
                                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                                requireActivity().finish();
                            }
                        });

        mViewModel
                .getCurrentChannelSupportCopy()
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    // The copy button is shown only while the current channel supports parameter
                    // copying.
                    mDataBinding.aiChannelCopy.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                });

        mViewModel
                .getChannelParamData()
                .observe(getViewLifecycleOwner(), spinnerItems -> {
                    if (mSetupAdapter != null) {
                        //解决RecyclerView already computing issue
                        if (mDataBinding.aiSetupRv.isComputingLayout()) {
                            mDataBinding.aiSetupRv.post(new Runnable() {
                                @Override
                                public void run() {
                                    mSetupAdapter.setNewData(spinnerItems);
                                }
                            });
                        } else {
                            mSetupAdapter.setNewData(spinnerItems);
                        }
                        // This reads the emitted list rather than the adapter's data, so observers
                        // attach to the new items even when the update was posted.
                        List<MultiItemEntity> listData = spinnerItems != null ? new ArrayList<>(spinnerItems) : new ArrayList<>();
                        // Each emission attaches fresh observers to the items of the new list. An
                        // item's label text is compared against localized strings, and the
                        // matching resource id is the key the view model uses. For example, a
                        // SpinnerItem labelled with the rule-number string that emits position 2
                        // sets mRuleNum to 2 and calls updateSpinnerItem(R.string.IDS_RULE_NUMBER,
                        // 2).
                        for (MultiItemEntity itemEntity : listData) {
                            if (itemEntity instanceof SpinnerItem) {
                                ((SpinnerItem) itemEntity)
                                        .getCheckedPosition()
                                        .observe(getViewLifecycleOwner(),
                                                value -> {
                                                    // LiveData delivers an item's latest value as soon
                                                    // as its observer becomes active, so the update
                                                    // methods also receive each item's current value
                                                    // when the observer attaches, not only on user
                                                    // edits.
                                                    String text = ((SpinnerItem) itemEntity).getLabelText();
                                                    int type = 0;
                                                    if (text.equals(getString(R.string.IDS_CHANNEL))) {
                                                        type = R.string.IDS_CHANNEL;
                                                    } else if (text.equals(getString(R.string.IDS_SENSITIVITY))) {
                                                        type = R.string.IDS_SENSITIVITY;
                                                    } else if (text.equals(getString(R.string.IDS_TARGET_VALIDITY))) {
                                                        type = R.string.IDS_TARGET_VALIDITY;
                                                    } else if (text.equals(getString(R.string.IDS_RULE_NUMBER))) {
                                                        // Records the rule number before forwarding it,
                                                        // because switchPage reads this field when it opens
                                                        // the polygon editor.
                                                        mRuleNum = value;
                                                        type = R.string.IDS_RULE_NUMBER;
                                                    } else if (text.equals(getString(R.string.IDS_RULE_TYPE))) {
                                                        type = R.string.IDS_RULE_TYPE;
                                                    } else if (text.equals(getString(R.string.IDS_TYPE))) {
                                                        type = R.string.IDS_TYPE;
                                                    } else if (text.equals(getString(R.string.IDS_DETECTION_RANGE))) {
                                                        type = R.string.IDS_DETECTION_RANGE;
                                                    } else if (text.equals(getString(R.string.IDS_DETECTION_TYPE))) {
                                                        type = R.string.IDS_DETECTION_TYPE;
                                                    } else if (text.equals(getString(R.string.IDS_SNAP_NUM))) {
                                                        type = R.string.IDS_SNAP_NUM;
                                                    } else if (text.equals(getString(R.string.IDS_SNAP_MODE))) {
                                                        type = R.string.IDS_SNAP_MODE;
                                                    } else if (text.equals(getString(R.string.IDS_DETECTION_MODE))) {
                                                        type = R.string.IDS_DETECTION_MODE;
                                                    } else if (text.equals(getString(R.string.IDS_LEVEL))) {
                                                        type = R.string.IDS_LEVEL;
                                                    } else {
                                                        // Spinners with any other label are display-only
                                                        // here and send no update.
                                                        return;
                                                    }
                                                    mViewModel.updateSpinnerItem(type, value);
                                                });
                            } else if (itemEntity instanceof SwitchItem) {
                                ((SwitchItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), value -> {
                                    // Maps switch labels to resource ids the same way. Unknown
                                    // labels return without updating the view model.
                                    String text = ((SwitchItem) itemEntity).getLabelText();
                                    int type = 0;
                                    if (text.equals(getString(R.string.IDS_ENABLE))) {
                                        type = R.string.IDS_ENABLE;
                                    } else if (text.equals(getString(R.string.IDS_DYNAMIC_MARKING))) {
                                        type = R.string.IDS_DYNAMIC_MARKING;
                                    } else if (text.equals(getString(R.string.IDS_RULE_ENABLE))) {
                                        type = R.string.IDS_RULE_ENABLE;
                                    } else if(text.equals(getString(R.string.IDS_PTZ_TRACKING_LINK))){
                                        type = R.string.IDS_PTZ_TRACKING_LINK;
                                    } else {
                                        return;
                                    }
                                    mViewModel.updateSwitchItemValue(type, value);
                                });
                            } else if (itemEntity instanceof SeekBarItem) {
                                ((SeekBarItem) itemEntity).getProgress().observe(getViewLifecycleOwner(), value -> {
                                    String text = ((SeekBarItem) itemEntity).getLabelText();
                                    int type = 0;
                                    if (text.equals(getString(R.string.IDS_ALARM_NUMBER))) {
                                        type = R.string.IDS_ALARM_NUMBER;
                                    } else if (text.equals(getString(R.string.IDS_MIN_PIXAL))) {
                                        type = R.string.IDS_MIN_PIXAL;
                                    } else if (text.equals(getString(R.string.IDS_MAX_PIXAL))) {
                                        type = R.string.IDS_MAX_PIXAL;
                                    } else if (text.equals(getString(R.string.IDS_MAX_DETECTION_NUMBER))) {
                                        type = R.string.IDS_MAX_DETECTION_NUMBER;
                                    } else if (text.equals(getString(R.string.IDS_MAX_PRO_TIME))) {
                                        type = R.string.IDS_MAX_PRO_TIME;
                                    } else if (text.equals(getString(R.string.IDS_SENSITIVITY))) {
                                        type = R.string.IDS_SENSITIVITY;
                                    } else if (text.equals(getString(R.string.IDS_SNAP_FREQUENCY))) {
                                        type = R.string.IDS_SNAP_FREQUENCY;
                                    } else {
                                        return;
                                    }
                                    mViewModel.updateSeekBarItem(type, value);
                                });
                            } else if (itemEntity instanceof SkipItem) {
                                ((SkipItem) itemEntity).getClickListener().observe(getActivity(), new Observer<SkipItem>() {
                                    @Override
                                    public void onChanged(SkipItem skipItem) {
                                        String text = skipItem.getLabelText();
                                        int type = 0;
                                        if (text.equals(getString(R.string.IDS_RULE))) {
                                            type = R.string.IDS_RULE;
                                        } else if (text.equals(getString(R.string.IDS_SETTINGS_PARAMETER_COPY))) {
                                            type = R.string.IDS_SETTINGS_PARAMETER_COPY;
                                        } else {
                                            return;
                                        }
                                        switchPage(type);
                                    }
                                });
                            }
                        }
                    }

                });

        mViewModel
                .getMultipleChoiceParamData()
                .observe(getViewLifecycleOwner(), checkItems -> {
                    // Check items such as pedestrian and vehicle get their own observers on each
                    // emission. Their labels are mapped to resource ids and sent to
                    // updateMultipleCheckItemValue.
                    for (CheckItem checkItem : checkItems) {
                        checkItem.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            String text = checkItem.getLabelText();
                            int type = 0;
                            if (text.equals(getString(R.string.IDS_PEDESTRIAN))) {
                                type = R.string.IDS_PEDESTRIAN;
                            } else if (text.equals(getString(R.string.IDS_VEHICLE))) {
                                type = R.string.IDS_VEHICLE;
                            } else if (text.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                                type = R.string.IDS_MOTOR_VEHICLE;
                            } else if (text.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                                type = R.string.IDS_NON_MOTORIZED_VEHICLE;
                            } else {
                                return;
                            }
                            mViewModel.updateMultipleCheckItemValue(type, value);

                        });
                    }
                });

        // Every result the view model posts is passed to ErrorMessageUtils to be shown against the
        // activity.
        mViewModel
                .getResult()
                .observe(getViewLifecycleOwner(),
                        result -> ErrorMessageUtils.showError(requireActivity(),
                                result));
    }

    private void setUpAiChannelParamsCopyListener() {
        // Builds the same intent as the copy branch of switchPage. Both use REQUEST_CODE_COPY, so
        // their results reach the same case in onActivityResult.
        mDataBinding.aiChannelCopy.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", (ArrayList) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        });
    }

    private void setUpToolBarListener() {
        mDataBinding.aiSetupTvTitle.setText(mTitle);

        // The toolbar back icon uses the same unsaved-changes check as a forwarded back press.
        mDataBinding.aiSetupIvBack.setOnClickListener(v -> checkDataChangedGoBack());

        mDataBinding.aiSetupIvRefresh.setOnClickListener(v -> {
            // Refresh calls querySetupDataRange with true, while the refresh offered by the
            // query-exception dialog passes false.
            mViewModel.querySetupDataRange(true);
        });

        mDataBinding.aiSetupSave.setOnClickListener(v -> {
            // Saves only when the minimum pixel value is below the maximum, and shows a toast
            // otherwise. The save dialog's onSave runs the same check.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                mViewModel.saveChannelData(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    private void showErrorDialog(String contentText, String titleString) {
        // Builds a dialog that cannot be cancelled, with one confirm action that only dismisses
        // it.
        DialogBuilder<CustomDialog.MessageDialogBuilder> dialogBuilder = new CustomDialog.MessageDialogBuilder(mAiSetup2Activity);
        dialogBuilder.setTitle(contentText).setMessage(titleString)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialogBuilder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity. Refresh queries the range again with false, which can trigger
        // this dialog once more if the query fails again.
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.querySetupDataRange(false);
            }
        });
    }


    private void showTipsDialog() {
        // onSave saves the data and does not finish the activity. onUnSave finishes it and drops
        // the unsaved edits.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                    mViewModel.saveChannelData(false);
                } else {
                    ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
                }
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }


        });
    }

    /**
     * Opens the polygon rule editor or the parameter copy page, depending on the resource id
     * chosen from a SkipItem label. Any other id does nothing.
     */
    private void switchPage(int id) {
        if (id == R.string.IDS_RULE) {
            Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
            Bundle bundle = new Bundle();
            // The current channel's rule ranges and its current rule data are combined by
            // PolygonRuleConverter into the canvas size, the side count and the starting polygons
            // for the editor.
            Map<String, RuleInfoRange.RuleNumber> rangeMap = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
            Map<String, RuleInfo> dataMap = mViewModel.getCurrentChannelData().getRuleInfo();
            bundle.putString("Current Channel", mViewModel.getCurrentChannel());
            // The device primary key comes from mRsDevice, which this class does not set itself.
            bundle.putLong("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
            PolygonRuleConverter polygonRuleConverter = new PolygonRuleConverter(dataMap, rangeMap);
            bundle.putInt("maxWidth", polygonRuleConverter.getMaxWidth());
            bundle.putInt("maxHeight", polygonRuleConverter.getMaxHeight());
            bundle.putInt("side_count", polygonRuleConverter.getSideCount());
            // Passes the position last recorded from the rule-number spinner, or 0 if that spinner
            // has not emitted yet.
            bundle.putInt("ruleNum", mRuleNum);
            bundle.putParcelableArrayList("polygons", polygonRuleConverter.getPolygons());
            // The extras go into a Bundle stored under "data Info", and the keys are sent exactly
            // as written, spaces included.
            intent.putExtra("data Info", bundle);
            // Request code 1 returns through the polygon case of onActivityResult.
            startActivityForResult(intent, 1);
        } else if (id == R.string.IDS_SETTINGS_PARAMETER_COPY) {
            Intent intent = new Intent(getActivity(), ParameterCopyActivity.class);
            intent.putExtra("CurrentChannel", mViewModel.getCurrentChannel());
            intent.putExtra("Channels", (ArrayList) mViewModel.getSupportCopyChannels());
            intent.putExtra("NotSchedule", true);
            startActivityForResult(intent, REQUEST_CODE_COPY);
        }
    }
}
