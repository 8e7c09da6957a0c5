/*
 * Shows a device's temperature-measurement settings as a list of mixed rows and sends each edit to
 * MeasurementViewModel. The row list comes from the view model's channel parameter LiveData and is
 * shown through a multi-type adapter. Each time a new list arrives, the fragment subscribes to
 * every row's own LiveData, turns the row's visible label back into a string resource id, and
 * passes that id plus the new value to the view model. Error text on edit rows sets a per-field
 * validity flag and then triggers a save-state refresh. The fragment hooks into
 * MeasurementActivity for back presses from onAttach until onDetach, so leaving with unsaved
 * changes goes through a save prompt.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.FragmentMeasurementBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.temperaureareasetting.TempertureAreaSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingAIMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;

import java.util.List;

import logging.Logger;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class MeasurementFragment extends BaseRemoteSettingFragment<FragmentMeasurementBinding, MeasurementViewModel> implements FragmentBackListener {
    /**
     * Set in onAttach and cleared in onDetach; serves as the dialog context for showErrorDialog
     * and as the host that forwards back presses.
     */
    private MeasurementActivity mMeasurementActivity;
    /**
     * Stays null when registerUIChangeLiveDataCallBack finds no view model; otherwise it is
     * created once there, before any list observer exists.
     */
    private RemoteSettingMultiAdapter mSetupAdapter;

    private static final String TAG = "MeasurementFragment";

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_measurement;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.ivBack);
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public MeasurementViewModel getViewModel() {
        return getFragmentViewModel(MeasurementViewModel.class);
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // The layout manager is set before the null check, so the RecyclerView has one even when
        // no adapter gets attached.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With no view model, no adapter is created and initUiObserver is skipped, so no rows or
        // settings observers are ever set up.
        if (mViewModel == null) {
            Logger.log(TAG,"MeasurementViewModel is null");
            return;
        }
        // The adapter is seeded with whatever list the view model holds right now, which may still
        // be empty or null; later lists arrive through the channel data observer in
        // initUiObserver.
        mSetupAdapter = new RemoteSettingAIMultiAdapter(mViewModel.getChannelParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mSetupAdapter);
        initUiObserver();
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any activity other than MeasurementActivity hosts
        // this fragment.
        mMeasurementActivity = (MeasurementActivity) context;
        // Once registered, a back press in the activity reaches onBackForward instead of closing
        // the screen directly.
        mMeasurementActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from calling back into a fragment that is no longer
        // attached.
        mMeasurementActivity.setFragmentBackListener(null);
        mMeasurementActivity = null;
    }

    private void initUiObserver() {
        // A true value opens the query-error dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNoChannelSupportAiSet().observe(getViewLifecycleOwner(), aBoolean -> {
            // No channel supports these settings, so the host is closed and a short toast explains
            // why.
            if (aBoolean) {
                requireActivity().finish();
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
            }
        });

        // 设置数据回传
        mViewModel.getChannelParamData().observe(getViewLifecycleOwner(), new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> multiItemEntities) {
                // Swapping the data while the RecyclerView is computing a layout makes
                // RecyclerView throw IllegalStateException, so in that case the swap is posted to
                // run after the current layout pass.
                if (mSetupAdapter != null) {
                    if (mDataBinding.recyclerView.isComputingLayout()) {
                        mDataBinding.recyclerView.post(() -> mSetupAdapter.setNewData(multiItemEntities));
                    } else {
                        mSetupAdapter.setNewData(multiItemEntities);
                    }

                    // This loop runs on every new list and walks it, even when the swap was
                    // posted. Each pass adds new observers and does not remove earlier ones.
                    for (MultiItemEntity entity : multiItemEntities) {
                        // The label string is compared against each localized resource string to
                        // recover its id; a label that matches none ends the callback without an
                        // update. For example, a spinner whose label equals
                        // getString(R.string.IDS_DISTANCE_UNIT) calls
                        // updateSpinnerItem(R.string.IDS_DISTANCE_UNIT, position).
                        if (entity instanceof SpinnerItem) {
                            ((SpinnerItem) entity).getCheckedPosition().observe(getViewLifecycleOwner(), position -> {
                                // The label is read again on every change rather than captured
                                // once, so it reflects the item's label at that moment.
                                String labelText = ((SpinnerItem) entity).getLabelText();
                                int labelRes;
                                if (labelText.equals(getString(R.string.IDS_CHANNEL))) {
                                    labelRes = R.string.IDS_CHANNEL;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_POS))) {
                                    labelRes = R.string.IDS_TEMPERATURE_POS;
                                } else if (labelText.equals(getString(R.string.IDS_DISTANCE_UNIT))) {
                                    labelRes = R.string.IDS_DISTANCE_UNIT;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_UNIT))) {
                                    labelRes = R.string.IDS_TEMPERATURE_UNIT;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_GEAR))) {
                                    labelRes = R.string.IDS_TEMPERATURE_GEAR;
                                } else {
                                    return;
                                }
                                mViewModel.updateSpinnerItem(labelRes, position);
                            });
                        } else if (entity instanceof SwitchItem) {
                            ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), check -> {
                                // Same label-to-resource lookup as for spinners, over the ten
                                // switch labels; the new checked state goes to
                                // updateSwitchItemValue.
                                String labelText = ((SwitchItem) entity).getLabelText();
                                int labelRes;
                                if (labelText.equals(getString(R.string.IDS_ENABLE))) {
                                    labelRes = R.string.IDS_ENABLE;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_BAR))) {
                                    labelRes = R.string.IDS_TEMPERATURE_BAR;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_ON_STREAM))) {
                                    labelRes = R.string.IDS_TEMPERATURE_ON_STREAM;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_ON_CHANNEL))) {
                                    labelRes = R.string.IDS_TEMPERATURE_ON_CHANNEL;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_MAX_DISPLAY))) {
                                    labelRes = R.string.IDS_TEMPERATURE_MAX_DISPLAY;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_MIN_DISPLAY))) {
                                    labelRes = R.string.IDS_TEMPERATURE_MIN_DISPLAY;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY))) {
                                    labelRes = R.string.IDS_TEMPERATURE_AVERAGE_DISPLAY;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT))) {
                                    labelRes = R.string.IDS_TEMPERATURE_SOPT_MEASUREMENT;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_HIGH_WARING))) {
                                    labelRes = R.string.IDS_TEMPERATURE_HIGH_WARING;
                                } else if (labelText.equals(getString(R.string.IDS_TEMPERATURE_LOW_WARING))) {
                                    labelRes = R.string.IDS_TEMPERATURE_LOW_WARING;
                                } else {
                                    return;
                                }
                                mViewModel.updateSwitchItemValue(labelRes, check);
                            });
                        } else if (entity instanceof SeekBarItem) {
                            ((SeekBarItem) entity).getProgress().observe(getViewLifecycleOwner(), progress -> {
                                // Only the data refresh rate slider is forwarded; progress changes
                                // on any other slider are dropped.
                                if (((SeekBarItem) entity).getLabelText().equals(getString(R.string.IDS_DATA_REFRESH_RATE))){
                                    mViewModel.updateSeekBarItem(R.string.IDS_DATA_REFRESH_RATE, progress);
                                }
                            });
                        } else if (entity instanceof RemoteSettingEditTipsItem) {
                            RemoteSettingEditTipsItem item = (RemoteSettingEditTipsItem) entity;
                            // Here the label is read once, when the observers are attached, and
                            // both callbacks below compare against that captured value.
                            String labelText = item.getLabelText();
                            // The fragment itself is the lifecycle owner here rather than the view
                            // lifecycle owner, so this observer stays active until the fragment is
                            // destroyed, not just its view.
                            item.getLabelValue().observe(MeasurementFragment.this, result -> {
                                int labelRes;
                                if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TEMPERATURE))) {
                                    labelRes = R.string.IDS_ATMOSPHERE_TEMPERATURE;
                                } else if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY))) {
                                    labelRes = R.string.IDS_ATMOSPHERE_TRANSMISSIVITY;
                                } else if (labelText.equals(getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                                    labelRes = R.string.IDS_REFLECTIVE_TEMPERATURE;
                                } else if (labelText.equals(getString(R.string.IDS_EMISSIVITY))) {
                                    labelRes = R.string.IDS_EMISSIVITY;
                                } else if (labelText.equals(getString(R.string.IDS_DISTANCE))) {
                                    labelRes = R.string.IDS_DISTANCE;
                                } else if (labelText.equals(getString(R.string.IDS_HIGH_TEMPERATURE))) {
                                    labelRes = R.string.IDS_HIGH_TEMPERATURE;
                                } else if (labelText.equals(getString(R.string.IDS_LOW_TEMPERATURE))) {
                                    labelRes = R.string.IDS_LOW_TEMPERATURE;
                                } else {
                                    return;
                                }
                                mViewModel.updateEditTipsItem(labelRes, result);
                            });
                            item.getErrorText().observe(getViewLifecycleOwner(), error -> {
                                // Putting the item back at its own index makes the adapter redraw
                                // that row with the new error text; during a layout pass the
                                // redraw is skipped and not retried.
                                if (!mDataBinding.recyclerView.isComputingLayout()){
                                    mSetupAdapter.setData(mSetupAdapter.getData().indexOf(entity), item);
                                }
                                // Each of the seven editable fields has its own validity flag:
                                // non-empty error text sets it to false, while null or empty text
                                // sets it to true, because TextUtils.isEmpty treats null as empty.
                                // A label outside these seven returns early and does not reach
                                // updateSaveState.
                                if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TEMPERATURE))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.atmosphereValid.setValue(false);
                                    } else {
                                        mViewModel.atmosphereValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_ATMOSPHERE_TRANSMISSIVITY))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.transmissivityValid.setValue(false);
                                    } else {
                                        mViewModel.transmissivityValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_REFLECTIVE_TEMPERATURE))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.reflectiveValid.setValue(false);
                                    } else {
                                        mViewModel.reflectiveValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_EMISSIVITY))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.emissivityValid.setValue(false);
                                    } else {
                                        mViewModel.emissivityValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_DISTANCE))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.distanceValid.setValue(false);
                                    } else {
                                        mViewModel.distanceValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_HIGH_TEMPERATURE))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.highTempValid.setValue(false);
                                    } else {
                                        mViewModel.highTempValid.setValue(true);
                                    }
                                } else if (labelText.equals(getString(R.string.IDS_LOW_TEMPERATURE))) {
                                    if(!TextUtils.isEmpty(item.getErrorText().getValue())) {
                                        mViewModel.lowTempValid.setValue(false);
                                    } else {
                                        mViewModel.lowTempValid.setValue(true);
                                    }
                                } else {
                                    return;
                                }

                                // Runs after one flag has changed, so the save state reflects the
                                // latest validity of every field.
                                mViewModel.updateSaveState();
                            });
                        } else if (entity instanceof SkipItem) {
                            ((SkipItem) entity).getClickListener().observe(getActivity(), new Observer<SkipItem>() {
                                @Override
                                public void onChanged(SkipItem skipItem) {
                                    if (skipItem.getLabelText().equals(getString(R.string.IDS_AREA_SETTING))) {
                                        Intent intent = new Intent(requireActivity(), TempertureAreaSettingActivity.class);
                                        // The device key is sent under "DevicePrimaryKey", the
                                        // same extra name SoundDetectionActivity reads in this
                                        // package.
                                        intent.putExtra("DevicePrimaryKey", mRsDevice.getModel().getPrimaryKey());
                                        requireActivity().startActivity(intent);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        // Every result the view model posts is passed to ErrorMessageUtils.showError, which
        // decides what to show to the user.
        mViewModel.getResult().observe(getViewLifecycleOwner(), response -> ErrorMessageUtils.showError(requireActivity(), response));
    }

    /**
     * Builds a dialog that cannot be dismissed by tapping outside or pressing back; its one
     * confirm action only closes it. It relies on mMeasurementActivity, so it can only be used
     * while the fragment is attached.
     */
    private void showErrorDialog(String title, String message) {
        new CustomDialog.MessageDialogBuilder(mMeasurementActivity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void setUpToolBarListener() {
        mDataBinding.ivBack.setOnClickListener(v -> checkDataChangedGoBack());
        // The refresh button queries with true, whereas the Refresh choice in the query-error
        // dialog passes false.
        mDataBinding.ivRefresh.setOnClickListener(v -> mViewModel.queryDataRange(true));
        mDataBinding.ivAction.setOnClickListener(v -> {
            // The toolbar save passes false, unlike the save chosen from the leave prompt, which
            // passes true.
            mViewModel.saveChannelData(false);
        });
    }

    @Override
    public void onBackForward() {
        // Reached when the host activity forwards a back press, so the system back key and the
        // toolbar back arrow share one path.
        checkDataChangedGoBack();
    }
	
	@Override
    public boolean onInterceptBack() {
        // The decision is left entirely to BackInterceptHelper, with this fragment passed in.
        return BackInterceptHelper.interceptBack(this);
    }

    private void checkDataChangedGoBack() {
        // Changed data brings up the save prompt and keeps the screen open; unchanged data closes
        // the host at once.
        if (mViewModel.checkDataChanged()) {
            // 检查到数据被修改
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // This branch does not finish the activity itself; leaving after the save depends
                // on the view model handling the true flag.
                mViewModel.saveChannelData(true);
            }

            @Override
            public void onUnSave() {
                // Choosing not to save closes the host and discards the edits.
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retries the query with false, which differs from the toolbar refresh button's
                // true.
                mViewModel.queryDataRange(false);
            }
        });
    }
}
