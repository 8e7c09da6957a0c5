/*
 * Drives the remote device's auto-reboot and maintenance settings screen, showing the view model's
 * parameter items in a RecyclerView and sending each edit back to the view model.
 * registerUIChangeLiveDataCallBack builds the adapter from the current parameter data and then
 * calls initUiObserver, whose observers refill the list and subscribe to every spinner, switch and
 * time item. Both time observers share mOutOfRangeTimes, and Save is enabled only while it is
 * empty. The host activity is held from onAttach to onDetach and sends back presses here, which
 * prompt to save when the view model reports changes. The password button checks the typed
 * password against the device's stored one before asking the view model for a key.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentAutoRebootBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.common.security.CipherHelper;

import java.util.HashSet;
import java.util.Set;

import logging.Logger;

import crypto.CipherException;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * Implements FragmentBackListener so the host activity, once registered in onAttach, forwards back
 * presses to this fragment.
 */
public class RemoteSettingAutoRebootFragment extends BaseRemoteSettingFragment<RemoteSettingFragmentAutoRebootBinding, RemoteSettingAutoRebootViewModel> implements
        FragmentBackListener {

    /**
     * Key for the hour field: it marks the field in mOutOfRangeTimes and tells
     * updateEditTimeItemValue which half of the time changed.
     */
    public static final String ITEM_TYPE_TIME_HOUR = "Hour";
    public static final String ITEM_TYPE_TIME_MINUTE = "Minute";
    private static final String TAG = "RemoteSettingAutoRebootFragment";
    /**
     * Exclusive upper bound: hour text 23 is accepted, 24 is rejected.
     */
    private static final int TIME_HOUR_MAX = 24;
    /**
     * Exclusive upper bound: minute text 59 is accepted, 60 is rejected.
     */
    private static final int TIME_MINUTE_MAX = 60;
    private RemoteSettingMultiAdapter mAutoRebootAdapter;
    private RemoteSettingAutoRebootActivity mAutoRebootActivity;
    /** The time fields (hour, minute) whose text is out of range. */
    private final Set<String> mOutOfRangeTimes = new HashSet<>();

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_auto_reboot;
    }

    @Override
    public RemoteSettingAutoRebootViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingAutoRebootViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.backButton);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingAutoRebootActivity, or this cast throws
        // ClassCastException.
        mAutoRebootActivity = (RemoteSettingAutoRebootActivity) context;
        mAutoRebootActivity.setFragmentBackListener(this);
    }

    @Override
    public boolean onInterceptBack() {
        // Whether the back press is consumed is left to BackInterceptHelper.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    /**
     * Shared by the system back path and the toolbar back button, so both behave the same: with
     * unsaved changes the user is asked first, otherwise the activity closes at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkAutoRebootDataChanged()) {
            showSaveTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity stops forwarding back presses
        // to a detached fragment.
        mAutoRebootActivity.setFragmentBackListener(null);
        mAutoRebootActivity = null;
    }

    private void initUiObserver() {
        // The Save button mirrors saveEnable, which the time observers below also write.
        mViewModel.getSaveEnable().observe(getViewLifecycleOwner(), o -> {
            mDataBinding.saveButton.setEnabled(o);
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), o -> {
            if (o) {
                showQueryExceptionTipsDialog();
            }
        });

        // true shows a success toast and closes the screen. false shows a failure toast and keeps
        // the user here.
        mViewModel.getRebootDeviceSuccess().observe(getViewLifecycleOwner(), o -> {
            if (o) {
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_SUCCESS);
                requireActivity().finish();
            } else {
                ToastUtils.showShort(R.string.IDS_SETTINGS_SYS_REBOOT_FAILED);
            }
        });

        mViewModel.getAutoRebootParamData().observe(getViewLifecycleOwner(), o -> {

            // The adapter is created in registerUIChangeLiveDataCallBack just before this observer
            // is registered. It is null only if that method returned early.
            if (mAutoRebootAdapter != null) {
                // 如果RecyclerView正在计算布局，则推迟更新数据，否则立即更新
                if (mDataBinding.recyclerView.isComputingLayout()) {
                    mDataBinding.recyclerView.post(() -> {
                        mAutoRebootAdapter.setNewData(o);
                    });
                } else {
                    mAutoRebootAdapter.setNewData(o);
                }

                // Observers are added for every item each time new data arrives, all tied to the
                // view lifecycle. Repeated emissions therefore stack listeners on the new items.
                for (MultiItemEntity item : o) {
                    // Spinners are matched by comparing their label with localized strings, and
                    // the matching resource id is forwarded with the new position. For example, a
                    // label equal to getString(IDS_WEEK) at position 3 calls
                    // updateSpinnerItem(IDS_WEEK, 3). A label that matches none of the five
                    // strings is ignored.
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                            int title = 0;
                            String labelText = ((SpinnerItem) item).getLabelText();
                            if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD))) {
                                title = R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD;
                            } else if (labelText.equals(getString(R.string.IDS_WEEK))) {
                                title = R.string.IDS_WEEK;
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH))) {
                                title = R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH;
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL))) {
                                title = R.string.IDS_SETTINGS_SYS_MAINTENANCE_INTERVAL;
                            } else if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME))) {
                                title = R.string.IDS_SETTINGS_SYS_MAINTENANCE_TIME;
                            } else {
                                return;
                            }
                            mViewModel.updateSpinnerItem(title, integer);
                        });
                    } else if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), str -> {
                            String labelText = ((SwitchItem) item).getLabelText();
                            // Only the switch labelled with the auto-maintenance string is
                            // forwarded; other switches change nothing in the view model.
                            if (labelText.equals(getString(R.string.IDS_SETTINGS_SYS_AUTO_MAINTENANCE))) {
                                mViewModel.updateSwitchItemValue(R.string.IDS_SETTINGS_SYS_AUTO_MAINTENANCE, str);
                            }
                        });
                    } else if (item instanceof EditTimeItem) {
                        ((EditTimeItem) item).getEditHourValue().observe(getViewLifecycleOwner(), str -> {
                            // Hour text that is empty or 24 and above disables Save and leaves the
                            // view model's hour unchanged. 0 through 23 stores the hour and
                            // re-enables Save unless the minute is out of range. Text that is not a
                            // number makes parseInt throw inside the observer.
                            if (TextUtils.isEmpty(str) || Integer.parseInt(str.trim()) >= TIME_HOUR_MAX) {
                                mOutOfRangeTimes.add(ITEM_TYPE_TIME_HOUR);
                            } else {
                                mOutOfRangeTimes.remove(ITEM_TYPE_TIME_HOUR);
                                mViewModel.updateEditTimeItemValue(R.string.IDS_TIME, ITEM_TYPE_TIME_HOUR, str);
                            }
                            // Worked case: hour "25" puts Hour in the set and Save goes off. Hour
                            // "7" then removes it, but if the minute is "75" the set still holds
                            // Minute, so Save stays off.
                            mViewModel.getSaveEnable().setValue(mOutOfRangeTimes.isEmpty());
                        });
                        ((EditTimeItem) item).getEditMinuteValue().observe(getViewLifecycleOwner(), str -> {
                            // Same rule for minutes: 0 through 59 is accepted, and 60 or above
                            // disables Save. Save is on only while neither field is out of range.
                            if (TextUtils.isEmpty(str) || Integer.parseInt(str.trim()) >= TIME_MINUTE_MAX) {
                                mOutOfRangeTimes.add(ITEM_TYPE_TIME_MINUTE);
                            } else {
                                mOutOfRangeTimes.remove(ITEM_TYPE_TIME_MINUTE);
                                mViewModel.updateEditTimeItemValue(R.string.IDS_TIME, ITEM_TYPE_TIME_MINUTE, str);
                            }
                            mViewModel.getSaveEnable().setValue(mOutOfRangeTimes.isEmpty());
                        });
                    }
                }
            }
        });
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        // A true value shows the no-device-support toast and closes the screen.
        mViewModel.getSupportAutoRebootDevice().observe(getViewLifecycleOwner(), o -> {
            if (o) {
                ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                requireActivity().finish();
            }
        });

        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), o -> {
            if (o) {
                showQueryExceptionTipsDialog();
            }
        });
        // The layout manager is set before the adapter is attached.
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.log(TAG, "RemoteSettingAutoRebootViewModel is null");
            return;
        }
        // The adapter starts with whatever the parameter data holds right now. Later emissions
        // replace it through setNewData in initUiObserver.
        mAutoRebootAdapter = new RemoteSettingMultiAdapter(mViewModel.getAutoRebootParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mAutoRebootAdapter);
        // Runs after the adapter exists, so the parameter-data observer can refill it.
        initUiObserver();
    }


    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> {
            checkDataChangedGoBack();
        });

        mDataBinding.saveButton.setOnClickListener(v -> {
            // Save passes false, while saving from the leave prompt passes true.
            mViewModel.saveAutoRebootData(false);
        });

        mDataBinding.refreshButton.setOnClickListener(v -> {
            // The toolbar refresh passes true, and the retry in the query-error dialog passes
            // false.
            mViewModel.queryAutoRebootRangeData(true);
        });

        mDataBinding.editPasswordButton.setOnClickListener(v -> {
            showEditPasswordDialog();
        });
    }

    private void showEditPasswordDialog() {

        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false)
                .addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        // The text is trimmed, so input made only of spaces counts as empty.
                        // Whatever the outcome, the dialog is dismissed at the end.
                        String password = builder.getVerifyPasswordView().getText().toString().trim();
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP);
                        } else {
                            if (verifyPassword(password)) {
                                // The password reaches the view model only after it matches the
                                // device's stored password locally.
                                mViewModel.getAuthTransKey(password);
                            } else {
                                ToastUtils.showShort(R.string.IDS_PASSWORD_ERROR);
                            }
                        }
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }


    private void showQueryExceptionTipsDialog() {
        // On retry the query runs again. On exit the screen closes.
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                mViewModel.queryAutoRebootRangeData(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showSaveTipsDialog() {
        // Save saves and lets the view model decide what follows. Don't Save discards the changes
        // by closing the screen.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveAutoRebootData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Decrypts the device's stored encrypted password through CipherHelper and compares it with
     * the input, case-sensitively. It returns false with no device, when decryption throws, or
     * when the decrypted password is empty. For example, a stored "abc1" with input "abc1" gives
     * true, and input "ABC1" gives false.
     */
    private boolean verifyPassword(String inputPassword) {
        if (mRsDevice == null) {
            return false;
        }
        // Starts empty, so a CipherException leaves it empty and the check below returns false.
        String cachePassword = "";
        try {
            cachePassword = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(mRsDevice.getModel().getEncryptedPassword());
        } catch (CipherException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(cachePassword)) {
            return false;
        }
        return inputPassword.equals(cachePassword);
    }
}
