/*
 * Drives one AI remote-setting page: it reads a title and three API paths from its arguments,
 * hands the paths to the view model, and shows the view model's channel parameter list in a
 * RecyclerView through a multi-type adapter. Each time that list is replaced, it attaches
 * observers to every spinner, switch, seek bar, checkbox and skip row, maps the row's displayed
 * label back to a string resource id, and forwards the new value to the view model under that id.
 * Detection-type check rows come from a second list and are handled the same way. Back, refresh
 * and save go through the view model's change and pixel checks, and the rule row opens a polygon
 * editor whose result is written back into the current channel's rule map.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentAiSetup1Binding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons.PolygonsSetActivity;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.util.ArrayList;
import java.util.Map;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import polygon.PolygonRuleConverter;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * Serves as the back-press listener registered with its host activity and as the adapter's
 * text-click listener. It must be attached to an AiSetup1Activity, because onAttach casts the
 * context to that type.
 */
public class AiSetup1Fragment extends BaseRemoteSettingFragment<FragmentAiSetup1Binding, AiSetup1ViewModel> implements FragmentBackListener, RemoteSettingMultiAdapter.TextClickListener {

    private static final String TAG = "AiSetup1Fragment";
    /**
     * Host activity, set in onAttach and cleared in onDetach. All dialogs in this class are built
     * on it, so they can only be shown while the fragment is attached.
     */
    private AiSetup1Activity mSetupActivity;
    private RemoteSettingMultiAdapter mSetupAdapter;
    /**
     * The switch row whose label is IDS_ENABLE, captured the first time that switch reports a
     * value. The checkbox notice turns it off on confirm and leaves it alone while it is still
     * null.
     */
    private SwitchItem mEnableSwitchItem;
    private String mTitle;
    /**
     * Range, get and set API paths read from the arguments and passed to the view model. They stay
     * null when no arguments were supplied. The set path also decides whether the detection-type
     * minimum rule below applies.
     */
    private String mRangeRequestInterface;
    private String mGetRequestInterface;
    private String mSetRequestInterface;
    /**
     * Kept so the enable-switch observer can check whether a notice is already showing.
     */
    private CustomDialog switchItemDialog;
    /**
     * Kept so the confirm button inside the agreement layout can dismiss the dialog that holds it.
     */
    private CustomDialog agreementDialog;
    /**
     * Last position reported by the rule-number spinner, passed to the polygon editor as ruleNum.
     * It stays 0 until that spinner reports a value.
     */
    private int mRuleNum = 0;


    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ai_setup1;
    }

    @Override
    public AiSetup1ViewModel getViewModel() {
        return getFragmentViewModel(AiSetup1ViewModel.class);
    }

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.backButton);
        // Binds the view model into the layout so data-bound views read their state from it.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void getIntentData() {

        // Arguments are optional. Without them the title and API paths stay null and setAiSetUp is
        // not called here.
        if (getArguments() != null) {
            mTitle = getArguments().getString("AIRemoteSettingTitle");
            mRangeRequestInterface = getArguments().getString("AIRemoteSettingRangeApi");
            mGetRequestInterface = getArguments().getString("AIRemoteSettingGetApi");
            mSetRequestInterface = getArguments().getString("AIRemoteSettingSetApi");

            // The view model receives all three endpoints before the base class's getIntentData
            // runs.
            mViewModel.setAiSetUp(mRangeRequestInterface,mGetRequestInterface,mSetRequestInterface);


        }

        super.getIntentData();
    }


    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    private void setUpToolBarListener() {
        // Uses the title read from the arguments. A null title leaves the text view empty.
        mDataBinding.titleText.setText(mTitle);

        mDataBinding.backButton.setOnClickListener(v -> {
            // Takes the same path as the system back press routed through onBackForward.
            checkDataChangedGoBack();
        });

        mDataBinding.refreshButton.setOnClickListener(v -> {
            // Passes true, while the retry in the query-error dialog passes false. What the flag
            // changes is decided inside the view model.
            mViewModel.querySetupDataRange(true);
        });

        mDataBinding.saveButton.setOnClickListener(v -> {
            // Saving is refused with a toast unless the view model confirms that the minimum pixel
            // value is below the maximum. The save offered by the leave-page dialog applies the
            // same check.
            if (mViewModel.checkMinPixelIsSmallerThanMaxPixel()) {
                mViewModel.saveChannelData(false);
            } else {
                ToastUtils.showShort(R.string.IDS_PIXEL_ERROR_MESSAGE);
            }
        });
    }

    /**
     * Registers every LiveData observer against the view lifecycle. It is called once, from
     * registerUIChangeLiveDataCallBack, after the adapter has been created.
     */
    private void initUiObserver() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isQueryException -> {
            // Only a true value opens the dialog. False values are ignored.
            if (isQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), isChannelNotSupportAi -> {
            if (isChannelNotSupportAi) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                // The page is unusable without an AI-capable channel, so the host activity is
                // closed right after the toast.
                requireActivity().finish();
            }
        });

        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), channelParamList -> {
            // Skipped entirely when no adapter was created, which happens when the view model was
            // null during setup. In that case no item observers are attached either.
            if (mSetupAdapter != null) {
                    // RecyclerView rejects data changes while it is computing a layout, so in that
                    // case the update is posted to run after the current pass.
                    if (mDataBinding.recyclerView.isComputingLayout()) {
                        mDataBinding.recyclerView.post(() -> {
                            mSetupAdapter.setNewData(channelParamList);
                        });
                    } else {
                        mSetupAdapter.setNewData(channelParamList);
                    }


                // This iterates the new list directly, so the deferred branch also gets observers
                // on the items it is about to display.
                for (MultiItemEntity entity : channelParamList) {
                    // Row types are told apart by instanceof, and each type gets its own observer
                    // on its own LiveData.
                    if (entity instanceof SpinnerItem) {
                        ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                            // Every change of the selected position is routed by comparing the
                            // row's label with localised strings. A label that differs from the
                            // resource text in the current locale matches nothing.
                            String labelText = ((SpinnerItem) entity).getLabelText();

                            // The chain sets labelId to the next candidate before each comparison,
                            // so a match stops the nesting with labelId already holding that
                            // candidate. For example, a label equal to the IDS_SNAP_MODE text
                            // fails the first two tests, and labelId ends as IDS_SNAP_MODE.
                            int labelId = R.string.IDS_CHANNEL;
                            if (!labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                labelId = R.string.IDS_TARGET_VALIDITY;
                                if (!labelText.equals(getString(R.string.IDS_TARGET_VALIDITY))) {
                                    labelId = R.string.IDS_SNAP_MODE;
                                    if (!labelText.equals(getString(R.string.IDS_SNAP_MODE))) {
                                        labelId = R.string.IDS_APPLY_MODE;
                                        if (!labelText.equals(getString(R.string.IDS_APPLY_MODE))) {
                                            labelId = R.string.IDS_SNAP_NUM;
                                            if (!labelText.equals(getString(R.string.IDS_SNAP_NUM))) {
                                                labelId = R.string.IDS_DETECTION_MODE;
                                                if (!labelText.equals(getString(R.string.IDS_DETECTION_MODE))) {
                                                    labelId = R.string.IDS_RULE_KIND;
                                                    if (!labelText.equals(getString(R.string.IDS_RULE_KIND))) {
                                                        labelId = R.string.IDS_RULE_TYPE;
                                                        if (!labelText.equals(getString(R.string.IDS_RULE_TYPE))) {
                                                            labelId = R.string.IDS_DETECTION_RANGE;
                                                            if (!labelText.equals(getString(R.string.IDS_DETECTION_RANGE))) {
                                                                // Rule number is the only label handled on its own.
                                                                // Besides the view-model update, it stores the
                                                                // position in mRuleNum for the polygon editor and
                                                                // returns before the shared update.
                                                                if (labelText.equals(getString(R.string.IDS_RULE_NUMBER))) {
                                                                    mViewModel.updateSpinnerItem(R.string.IDS_RULE_NUMBER, position.intValue());
                                                                    mRuleNum = position.intValue();
                                                                    return;
                                                                } else {
                                                                    labelId = R.string.IDS_DETECTION_TYPE;
                                                                    if (!labelText.equals(getString(R.string.IDS_DETECTION_TYPE))) {
                                                                        // A label that matches none of the candidates is
                                                                        // ignored.
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when a label matched. labelId then holds the
                            // resource id of that label.
                            mViewModel.updateSpinnerItem(labelId, position.intValue());
                        });
                    } else if (entity instanceof SwitchItem) {
                        ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), enable -> {
                            SwitchItem item = (SwitchItem) entity;
                            String labelText = item.getLabelText();

                            // The enable switch is matched first and also remembered, so the
                            // checkbox notice can turn it off later.
                            if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                mEnableSwitchItem = item;
                                mViewModel.updateSwitchItemValue(R.string.IDS_ENABLE, enable.booleanValue());
                                // The notice appears only when the agreement flag is explicitly
                                // false (a null flag skips it) and the current channel's switch is
                                // on. That switch is read after updateSwitchItemValue has run for
                                // this change.
                                if (mViewModel.getPageData().getAgreedToAgreement() != null && !mViewModel.getPageData().getAgreedToAgreement()
                                        && mViewModel.getCurrentChannelData().getSwitchX()) {
                                    // Prevents a second notice from stacking on one that is still
                                    // open.
                                    if (switchItemDialog == null || !switchItemDialog.isShowing()) {
                                        showNoticeDialogForSwitchItem(item);
                                    }
                                }
                            } else {
                                // The other switches use the same candidate chain as the spinners.
                                // Labels outside the chain return without an update.
                                int labelId = R.string.IDS_DYNAMIC_MARKING;
                                if (!labelText.equals(getString(R.string.IDS_DYNAMIC_MARKING))) {
                                    labelId = R.string.IDS_FACE_ENHANCE;
                                    if (!labelText.equals(getString(R.string.IDS_FACE_ENHANCE))) {
                                        labelId = R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE;
                                        if (!labelText.equals(getString(R.string.IDS_SETTINGS_AI_SETUP_FACE_ATTRIBUTE))) {
                                            labelId = R.string.IDS_RULE_ENABLE;
                                            if (!labelText.equals(getString(R.string.IDS_RULE_ENABLE))) {
                                                labelId = R.string.IDS_PTZ_TRACKING_LINK;
                                                if (!labelText.equals(getString(R.string.IDS_PTZ_TRACKING_LINK))) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }

                                mViewModel.updateSwitchItemValue(labelId, enable.booleanValue());
                            }
                        });
                    } else if (entity instanceof SeekBarItem) {
                        // The label is read once, when the observer is attached. Spinner and
                        // switch rows instead read it on every change.
                        SeekBarItem item = (SeekBarItem) entity;
                        String labelText = item.getLabelText();
                        item.getProgress().observe(getViewLifecycleOwner(), progress -> {
                            // Same chain as the spinners. For example, a label equal to the
                            // IDS_SENSITIVITY text passes the first three candidates, and progress
                            // is forwarded under IDS_SENSITIVITY.
                            int labelId = R.string.IDS_MIN_PIXAL;
                            if (!labelText.equals(getString(R.string.IDS_MIN_PIXAL))) {
                                labelId = R.string.IDS_MAX_PIXAL;
                                if (!labelText.equals(getString(R.string.IDS_MAX_PIXAL))) {
                                    labelId = R.string.IDS_SNAP_FREQUENCY;
                                    if (!labelText.equals(getString(R.string.IDS_SNAP_FREQUENCY))) {
                                        labelId = R.string.IDS_SENSITIVITY;
                                        if (!labelText.equals(getString(R.string.IDS_SENSITIVITY))) {
                                            labelId = R.string.IDS_TIME_THRESHOLD;
                                            if (!labelText.equals(getString(R.string.IDS_TIME_THRESHOLD))) {
                                                labelId = R.string.IDS_ROLL_RANGE;
                                                if (!labelText.equals(getString(R.string.IDS_ROLL_RANGE))) {
                                                    labelId = R.string.IDS_PITCH_RANGE;
                                                    if (!labelText.equals(getString(R.string.IDS_PITCH_RANGE))) {
                                                        labelId = R.string.IDS_YAW_RANGE;
                                                        if (!labelText.equals(getString(R.string.IDS_YAW_RANGE))) {
                                                            labelId = R.string.IDS_PICTURE_QUALITY;
                                                            if (!labelText.equals(getString(R.string.IDS_PICTURE_QUALITY))) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only after a match. progress is unboxed, so the id and an
                            // int value are what the view model receives.
                            mViewModel.updateSeekBarItem(labelId, progress.intValue());
                        });
                    } else if (entity instanceof CheckboxItem) {
                        ((CheckboxItem) entity).getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                            // A null agreement flag is treated as not agreed, like the switch
                            // path above.
                            if (!checked  && Boolean.TRUE.equals(mViewModel.getPageData().getAgreedToAgreement())) {
                                // Unchecking while agreed opens the notice. Its confirm turns the
                                // enable switch off, and its cancel checks this box again.
                                showNoticeDialogForCheckItem((CheckboxItem) entity);
                            }
                            // The unchecked value is stored even while the notice is open. If the
                            // user cancels, the box is set to true, which runs this observer again
                            // and stores true.
                            mViewModel.updateCheckItemValue(checked.booleanValue());
                            // Redraws every row after each checkbox change.
                            mSetupAdapter.notifyDataSetChanged();
                        });

                    } else if (entity instanceof SkipItem) {
                        ((SkipItem) entity).getClickListener().observe(getActivity(), new Observer<SkipItem>() {
                            // Uses the activity as lifecycle owner instead of the view lifecycle
                            // used by the other rows.
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                String labelText = skipItem.getLabelText();

                                // Only the row labelled IDS_RULE opens a page. Other skip rows do
                                // nothing here.
                                if (labelText.equals(getString(R.string.IDS_RULE))) {
                                    switchPage(R.string.IDS_RULE);
                                }
                            }
                        });
                    }
                }
            }
        });

        // Detection-type check rows arrive in their own list. Each row gets an observer that maps
        // its label to a type id.
        mViewModel.getMultipleChoiceParamData().observe(getViewLifecycleOwner(), checkItems -> {

            for (CheckItem item : checkItems) {
                item.getLabelValue().observe(getViewLifecycleOwner(), checked -> {
                    String labelText = item.getLabelText();
                    // matched starts true and becomes false only when every candidate fails. An
                    // unknown label is then not forwarded, but the minimum rule below still runs
                    // for it.
                    int detectionTypeId = R.string.IDS_PEDESTRIAN;
                    boolean matched = true;
                    if (!labelText.equals(getString(R.string.IDS_PEDESTRIAN))) {
                        detectionTypeId = R.string.IDS_MOTOR_VEHICLE;
                        if (!labelText.equals(getString(R.string.IDS_MOTOR_VEHICLE))) {
                            detectionTypeId = R.string.IDS_NON_MOTORIZED_VEHICLE;
                            if (!labelText.equals(getString(R.string.IDS_NON_MOTORIZED_VEHICLE))) {
                                detectionTypeId = R.string.IDS_BABY_CRYING_SOUND;
                                if (!labelText.equals(getString(R.string.IDS_BABY_CRYING_SOUND))) {
                                    detectionTypeId = R.string.IDS_DOG_BARKING;
                                    if (!labelText.equals(getString(R.string.IDS_DOG_BARKING))) {
                                        detectionTypeId = R.string.IDS_GUNSHOT;
                                        if (!labelText.equals(getString(R.string.IDS_GUNSHOT))) {
                                            detectionTypeId = R.string.NOTIFICATIONS_PUSH_VEHICLETYPE;
                                            if (!labelText.equals(getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE))) {
                                                matched = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (matched) {
                        // Forwarded before the minimum rule runs, so getDetectionTypeItems already
                        // reflects this change when it is checked below.
                        mViewModel.updateMultipleCheckItemValue(detectionTypeId, checked.booleanValue());
                    }

                    // When the range requires a minimum number of detection types, re-check the last one being unchecked
                    if ((mSetRequestInterface.equals("/API/AI/Setup/RSD/Set") || mSetRequestInterface.equals("/API/AI/Setup/PVD/Set")) &&
                            mViewModel.getCurrentChannelRangeData().getDetectionType() != null) {
                        // A failure in this block is rethrown as an unchecked RuntimeException.
                        try {
                            Gson gson = new Gson();
                            // The range's detection-type object is converted to JSON through Gson
                            // so that its min_size field can be read by name.
                            JSONObject jsonObject = new JSONObject(gson.toJson(mViewModel.getCurrentChannelRangeData().getDetectionType()));
                            // The toString check runs before getInt, which throws JSONException
                            // when the key is missing. A min_size of 0 or less turns the rule off.
                            if (mViewModel.getCurrentChannelRangeData().getDetectionType().toString().contains("min_size") && jsonObject.getInt("min_size") > 0) {
                                // When a positive minimum applies and this uncheck left
                                // getDetectionTypeItems empty, the box is checked again. That runs
                                // this observer with true, so the last type is restored in the
                                // view model.
                                if (!checked && mViewModel.getDetectionTypeItems().size() <= 0) {
                                    item.getLabelValue().setValue(true);
                                }
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }

        });

        mViewModel.getResult().observe(getViewLifecycleOwner(), res -> {
            // Each result value is handed to ErrorMessageUtils together with the host activity.
            ErrorMessageUtils.showError(requireActivity(), res);
        });
    }

    /**
     * Builds a non-cancelable message dialog with a single confirm button that only dismisses it.
     */
    private void showErrorDialog(String errDesc, String errMsg) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(errDesc)
                .setMessage(errMsg)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Notice shown when the enable switch is turned on without agreement. Confirming sets the
     * switch back to false, which runs the switch observer again with false.
     */
    private void showNoticeDialogForSwitchItem(SwitchItem item) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_CONTENT)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        item.getLabelValue().setValue(false);
                        dialog.dismiss();
                    }
                });
        // Stored so the switch observer can tell whether this notice is still showing.
        switchItemDialog = builder.show();
    }

    /**
     * Notice shown when the checkbox is unchecked after agreement. It offers confirm and cancel
     * actions and is not cancelable.
     */
    private void showNoticeDialogForCheckItem(CheckboxItem item) {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(mSetupActivity);
        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_CONTENT)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Null while the enable switch has not reported a value yet. The switch is
                        // then left as it is.
                        if (mEnableSwitchItem != null) {
                            mEnableSwitchItem.getLabelValue().setValue(false);
                        }
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // Cancel undoes the uncheck by checking the box again through its
                        // LiveData.
                        item.getLabelValue().setValue(true);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * Shows the agreement text in a custom layout. It is not cancelable, so its own confirm button
     * is the only way to close it.
     */
    private void showAgreementDialog() {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(mSetupActivity);
        // Inflated without a parent because the dialog wrapper hosts the view.
        View view = LayoutInflater.from(mSetupActivity).inflate(R.layout.layout_show_service_agreement, null, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.IDS_FACE_ALGORITHM_PROTOCOL_TITLE);
        TextView tv_content = view.findViewById(R.id.tv_agreement_content);
        tv_content.setText(R.string.IDS_FACE_ALGORITHM_PROTOCOL_CONTENT);
        Button mConfirmButton = view.findViewById(R.id.confirm_button);
        mConfirmButton.setText(R.string.ALERT_TITLE_CONFIRM);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a click arriving before builder.show has returned and assigned
                // the field.
                if (agreementDialog != null) {
                    agreementDialog.dismiss();
                }
            }
        });
        builder.setDialogWrapper(view).setFixedLandHeight(true).setCancelable(false);
        agreementDialog = builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the host activity. Refresh queries the range again with false, unlike the
        // toolbar refresh, which passes true.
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
        // Offered when leaving with changes. Declining to save finishes the activity.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Applies the same pixel check as the save button. This branch does not finish the
                // activity itself.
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

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // The layout manager is set before the null check, so the list has one even when setup
        // stops early.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        if (mViewModel == null) {
            Logger.log(TAG, "AiSetup1ViewModel is null");
            return;
        }

        // The adapter starts with the list's current value, which can be null before the first
        // query. Later lists arrive through setNewData in the observer.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mSetupAdapter.setOnClickTextClickListener(this);
        mDataBinding.recyclerView.setAdapter(mSetupAdapter);

        // Called only after the adapter exists, because the list observer writes into it.
        initUiObserver();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity type.
        mSetupActivity = (AiSetup1Activity) context;
        // Registers this fragment so the activity routes back presses here.
        mSetupActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before the reference is dropped, so the activity keeps no link to a detached
        // fragment.
        mSetupActivity.setFragmentBackListener(null);
        mSetupActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        // The helper decides whether this fragment consumes the back press.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        // A back press routed from the activity follows the same check as the toolbar back button.
        checkDataChangedGoBack();
    }

    /**
     * Unsaved changes bring up the save prompt. Otherwise the host activity is closed at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Only IDS_RULE is handled. Any other key does nothing.
     */
    private void switchPage(int key) {

        if (key == R.string.IDS_RULE) {
            Intent intent = new Intent(getActivity(), PolygonsSetActivity.class);
            // The range's rule items and the current channel's rule map both go to the converter.
            // It derives the canvas size, the polygons and the side count passed to the editor.
            Map<String, RuleInfoRange.RuleNumber> mItems = mViewModel.getCurrentChannelRangeData().getRuleInfo().getItems();
            Map<String, RuleInfo> ruleInfoMap = mViewModel.getCurrentChannelData().getRuleInfo();

            Bundle bundle = new Bundle();
            bundle.putString("Current Channel", mViewModel.getCurrentChannel());
            // The device key comes from mRsDevice, which the base class provides.
            bundle.putLong("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());

            PolygonRuleConverter converter = new PolygonRuleConverter(ruleInfoMap, mItems);
            bundle.putInt("maxWidth", converter.getMaxWidth());
            bundle.putInt("maxHeight", converter.getMaxHeight());
            bundle.putParcelableArrayList("polygons", converter.getPolygons());
            bundle.putInt("side_count", converter.getSideCount());
            // Uses the last rule-number spinner position, which is 0 if that spinner never
            // reported a value.
            bundle.putInt("ruleNum", mRuleNum);

            intent.putExtra("data Info", bundle);

            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result that carries data replaces the rules. A cancel keeps the existing rule
        // map.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList polygons = data.getParcelableArrayListExtra("polygons");
            // The converter rebuilds the rule map from the returned polygons and the current map.
            // The result replaces the current channel's rule info, but it is not saved until the
            // user saves.
            mViewModel.getCurrentChannelData().setRuleInfo(PolygonRuleConverter.getRuleInfoMap(polygons, mViewModel.getCurrentChannelData().getRuleInfo()));
        }
    }

    @Override
    public void onItemChildClickTextClick(View v) {
        // Every text click reported by the adapter opens the agreement dialog, whichever row sent
        // it.
        showAgreementDialog();
    }
}
