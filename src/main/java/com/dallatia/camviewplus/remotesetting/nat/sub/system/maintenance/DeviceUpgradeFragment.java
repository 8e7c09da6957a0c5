/*
 * Displays the device upgrade settings as a RecyclerView list backed by DeviceUpgradeViewModel,
 * and turns the view model's LiveData flags into dialogs and navigation. The first toolbar icon
 * and the back press both lead to checkDataChangedGoBack. The check-result dialog leads to the
 * administrator password prompt, whose input goes to checkPassword. The upgrading dialog follows a
 * boolean flag, and success or timeout finishes the host activity. From onAttach to onDetach the
 * fragment is the host activity's back listener, and the adapter is built in
 * registerUIChangeLiveDataCallBack just before the observers are attached.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog.MessageDialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.customwidget.dialog.UpgradeDialog;
import com.dallatia.camviewplus.customwidget.dialog.VerifyPasswordDialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentDeviceUpgradeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;
import logging.Logger;

public class DeviceUpgradeFragment extends BaseRemoteSettingFragment<FragmentDeviceUpgradeBinding, DeviceUpgradeViewModel>
        implements FragmentBackListener {

    private final static String TAG = "DeviceUpgradeFragment";
    /**
     * Set in onAttach and cleared in onDetach; the fragment uses it to register and unregister
     * itself as the activity's back listener.
     */
    private DeviceUpgradeActivity mDeviceUpgradeActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_device_upgrade;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mViewModel.setActivityContext(requireActivity());
    }

    @Override
    public DeviceUpgradeViewModel getViewModel() {
        return getFragmentViewModel(DeviceUpgradeViewModel.class);
    }

    @Override
    public void initListener() {
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.ivFirst);
    }

    private void setUpToolBarListener() {
        // The second icon re-queries passing true, while the query-error dialog's refresh passes
        // false; the third icon saves with false, while the leave prompt's save passes true.
        mDataBinding.ivFirst.setOnClickListener(view -> checkDataChangedGoBack());
        mDataBinding.ivSecond.setOnClickListener(view -> mViewModel.queryDataRange(true));
        mDataBinding.ivThird.setOnClickListener(view -> {
            mViewModel.saveData(false);
        });
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other host, so it
        // can only be used inside DeviceUpgradeActivity.
        mDeviceUpgradeActivity = (DeviceUpgradeActivity) context;
        mDeviceUpgradeActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is showing; the field is then cleared, so the next
        // showUpgradingDialog call creates a fresh instance.
        Dialog upgradeDialog = mUpgradeDialog;
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                mUpgradeDialog.dismiss();
            }
            mUpgradeDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before dropping the reference stops the activity from calling back into a
        // detached fragment; from then on back presses do nothing.
        mDeviceUpgradeActivity.setFragmentBackListener(null);
        mDeviceUpgradeActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.intercept(this);
    }

    @Override
    public void onBackForward() {
        // The system back press takes the same path as the first toolbar icon.
        checkDataChangedGoBack();
    }

    private void checkDataChangedGoBack() {
        // Unsaved changes open a save-or-discard prompt; otherwise the whole activity is finished,
        // not just this fragment removed.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();

        // The layout manager is installed before the null check, so the list still has one if
        // setup stops early.
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        if (mViewModel == null) {
            Logger.e(TAG, "DeviceUpgradeViewModel is null");
            return;
        }
        // The adapter starts with the LiveData's current value; later values arrive through the
        // list observer in initUiObserver.
        mDeviceUpgradeAdapter = new RemoteSettingMultiAdapter(mViewModel.getDeviceUpgradeParamData().getValue(), getViewLifecycleOwner());
        mDataBinding.rvList.setAdapter(mDeviceUpgradeAdapter);

        initUiObserver();
    }

    private void initUiObserver() {
        // These trigger observers ignore false values, so only a true emission opens their dialog
        // or finishes the activity.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getDeviceUpgradeParamData().observe(getViewLifecycleOwner(), deviceUpgradeParams -> {
            if (mDeviceUpgradeAdapter != null) {
                // the data must not be replaced while the RecyclerView is computing its layout
                if (mDataBinding.rvList.isComputingLayout()) {
                    mDataBinding.rvList.post(() -> mDeviceUpgradeAdapter.setNewData(deviceUpgradeParams));
                } else {
                    mDeviceUpgradeAdapter.setNewData(deviceUpgradeParams);
                }

                // Items are observed after each data update so edits from a switch or edit row are
                // copied back into the view model by id, also when the update is posted.
                for (MultiItemEntity item : deviceUpgradeParams) {
                    // Other item types get no observer, so their changes are not copied back into
                    // the view model.
                    if (item instanceof SwitchItem) {
                        ((SwitchItem) item).getLabelValue().observe(getViewLifecycleOwner(), isChecked -> mViewModel.updateSwitchItem(((SwitchItem) item).getId(), isChecked));
                    } else if (item instanceof EditItem) {
                        ((EditItem) item).getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.updateEditItem(((EditItem) item).getId(), value));
                    }
                }
            }
        });

        mViewModel.getShowCheckResultDialog().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showCheckNewVersionResultDialog();
            }
        });

        mViewModel.getShowUpgradeDialog().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showInputAdministratorPassword();
            }
        });

        // Unlike the other flags, false is passed through here too, so a false value dismisses the
        // upgrading dialog.
        mViewModel.getShowUpgradingDialog().observe(getViewLifecycleOwner(), this::showUpgradingDialog);

        mViewModel.getUpgradeSuccess().observe(getViewLifecycleOwner(), isSuccess -> {
            if (isSuccess) {
                ToastUtils.showShort(R.string.IDS_UPGRADE_SUCCESS);
                requireActivity().finish();
            }
        });

        mViewModel.getIsTimeout().observe(getViewLifecycleOwner(), isTimeout -> {
            if (isTimeout) {
                // A timeout finishes the activity without showing any message.
                requireActivity().finish();
            }
        });

        mViewModel.getmIsUpgradeEnvironmentVarDifferent().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow) {
                showUpgradeEnvironmentVarDifferentDialog();
            }
        });
    }

    private RemoteSettingMultiAdapter mDeviceUpgradeAdapter;

    /**
     * Offers to start the upgrade: the upgrade action goes straight on to the password prompt,
     * while cancel only dismisses the dialog.
     */
    private void showCheckNewVersionResultDialog() {
        DialogBuilder builder = new MessageDialogBuilder(requireActivity());
        ((MessageDialogBuilder) builder.setTitle(R.string.IDS_AUTO_UPGRADE))
                .setMessage(getString(R.string.IDS_CHECK_FTP_NEW_VERSION_RESULT))
                .setCancelable(false).addAction(0, R.string.TITLE_UPGRADE, 0, (dialog, index) -> {
                    dialog.dismiss();
                    showInputAdministratorPassword();
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, index) -> dialog.dismiss());

        builder.show();
    }

    private void showInputAdministratorPassword() {
        // The builder is captured by the OK listener so that it can read the typed password when
        // the button is pressed.
        VerifyPasswordDialogBuilder builder = new VerifyPasswordDialogBuilder(requireActivity());
        builder.setCancelable(false).addAction(0, R.string.IDS_OK, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // Surrounding whitespace is trimmed before the check, and the dialog is
                        // dismissed right after the password is handed over, so this fragment does
                        // not wait here for a result.
                        String password = builder.getVerifyPasswordView().getText().toString().trim();
                        mViewModel.checkPassword(password);
                        dialog.dismiss();
                    }
                })
                .setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showQueryExceptionTipsDialog() {
        // Exit closes the activity; refresh queries again with false instead of the toolbar's
        // true.
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.queryDataRange(false);
            }
        });
    }

    private void showTipsDialog() {
        // Save asks the view model to save with true; discard finishes the activity without
        // saving.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveData(true);
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Created lazily by showUpgradingDialog, reused across shows, and cleared in onDestroy.
     */
    public UpgradeDialog mUpgradeDialog;

    protected void showUpgradingDialog(boolean isShow) {
        // The dialog is built once and made non-cancelable, so the user cannot dismiss it while it
        // shows. Later calls only toggle its visibility, and a hide before any show still creates
        // the dialog first.
        if (mUpgradeDialog == null) {
            mUpgradeDialog = new UpgradeDialog(requireActivity());
            mUpgradeDialog.setCancelable(false);
        }
        if (isShow) {
            mUpgradeDialog.show();
        } else {
            mUpgradeDialog.dismiss();
        }
    }

    protected void showUpgradeNewVersionSuccessDialog() {
        // Its only action both dismisses the dialog and finishes the activity.
        DialogBuilder<MessageDialogBuilder> builder = new MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_TITLE)
                .setMessage(R.string.IDS_UPGRADE_SUCCESS)
                .addAction(0, R.string.FACE_GROUP_EDIT_FACELIST_DELETE_ALERT_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                        requireActivity().finish();
                    }
                });
        builder.show();
    }

    private void showUpgradeEnvironmentVarDifferentDialog() {
        // A notice dialog whose single confirm action only dismisses it; the activity stays open.
        DialogBuilder<MessageDialogBuilder> builder = new MessageDialogBuilder(requireActivity(), 1);
        builder.setTitle(StringUtils.getString(R.string.ALERT_TITLE_NOTICE))
                .setMessage(StringUtils.getString(R.string.IDS_UPGRADE_ERROR_MESSAGE))
                .setCancelable(false)
                .addAction(0, R.string.ALERT_TITLE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
