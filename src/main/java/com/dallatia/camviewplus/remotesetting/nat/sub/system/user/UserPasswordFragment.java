/*
 * Builds the page for editing one user's name and password as a list of rows, which the view model
 * creates and a multi-type adapter renders. On view creation it gives the view model the
 * repository held by the activity-level UserViewModel, attaches an empty adapter, takes over
 * system back, mirrors the loading flag to the activity, and makes the view model observe the view
 * lifecycle. The rows are only loaded when an "updateUI" event arrives through showView, and each
 * row's LiveData is then wired back into the view model. Saving runs two checks, then asks for the
 * current password before the view model's onSave is called.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckboxItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import statusbar.StatusBarUtils;

public class UserPasswordFragment extends BaseLifecycleFragment<UserPasswordFragmentBinding, UserPasswordViewModel> {

    private static final String TAG = "UserPasswordFragment";
    /**
     * Stays null until initRecyclerView runs in onViewCreated; the item-list observer checks for
     * null before using it.
     */
    private RemoteSettingMultiAdapter mAdapter;

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.toolbarLayout.backButton);

        // Supplies the toolbar's behaviour: back goes to the user list, the title is a fixed
        // resource, and save validates before prompting.
        SettingPageViewModel title = new SettingPageViewModel() {
            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public int getTitleName() {
                return R.string.IDS_PASSWORD;
            }

            @Override
            public void onSave() {
                super.onSave();
                // The checks run in order: if the username check fails, the password check is
                // skipped, and the confirm dialog opens only when both return true.
                if (!mViewModel.checkUsername())
                    return;

                if (!mViewModel.checkPassword())
                    return;

                showPasswordConfirmDialog();
            }
        };
        title.backEnable.set(false);

        mDataBinding.setTitle(title);
        // On this binding setViewModel only stores the reference, with no dirty flag and no
        // rebind, while setTitle triggers a rebind of the toolbar.
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_password;
    }

    @Override
    protected Class<UserPasswordViewModel> getModelClass() {
        return UserPasswordViewModel.class;
    }

    @Override
    protected UserPasswordViewModel getViewModel() {
        return getFragmentViewModel(UserPasswordViewModel.class);
    }

    @Override
    protected boolean showView(ViewEvent event) {
        // Most cases show the event's payload as a short toast. Two cases use fixed string
        // resources instead, "pwd_err" uses a long toast, "pwd_weak_rule" opens a dialog, and
        // "updateUI" builds the row list.
        switch (event.getType()) {
            case "usernameNull":
                ToastUtils.showShort((String) event.getData());
                break;
            case "username_repeated":
                ToastUtils.showShort((String) event.getData());
                break;
            case "username_password_same":
                ToastUtils.showShort((String) event.getData());
                break;
            case "passwordNull":
                ToastUtils.showShort((String) event.getData());
                break;
            case "passwordTwiceIncorrectly":
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP);
                break;
            case "originPasswordIncorrectly":
                ToastUtils.showShort(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP);
                break;
            case "passwordLengthErr":
                ToastUtils.showShort((String) event.getData());
                break;
            case "username_invalid":
                ToastUtils.showShort((String) event.getData());
                break;
            case "param_error":
                ToastUtils.showShort((String) event.getData());
                break;
            case "pwd_err":
                ToastUtils.showLong((String) event.getData());
                break;
            case "pwd_weak_rule":
                showTipDialog((String) event.getData());
                break;
            case "updateUI":
                initData();
                break;
            default:
                break;
        }
        // Runs for every event, including the ones handled above, so the base class always sees it
        // too.
        return super.showView(event);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setDrawable(requireActivity(), mDataBinding.toolbarLayout.toolbar);
        UserViewModel activityViewModel = getActivityViewModel(UserViewModel.class);
        // Must happen before any rows load, because the checkbox observer in initData reads the
        // user info through this repository.
        mViewModel.setUserRepository(activityViewModel.getUserRepository());

        initRecyclerView();

        addBackPressCallback();

        addObserver();
        // Registered after the adapter and the back callback exist, so anything the view model
        // does on lifecycle events finds the view fully set up.
        getViewLifecycleOwner().getLifecycle().addObserver(mViewModel);
    }

    private void addObserver() {
        // Forwards this page's loading state to the activity-scoped view model; the observer is
        // bound to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.loading.observe(getViewLifecycleOwner(), b -> getActivityViewModel(UserViewModel.class).loading.setValue(b));
    }

    private void addBackPressCallback() {
        // Enabled from the start and owned by the view lifecycle, so system back is intercepted
        // only while this view exists and leads to the same place as the toolbar back.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    private void handleOnBack() {
        // Both the toolbar back and system back end here; the activity view model performs the
        // switch to the user list page.
        getActivityViewModel(UserViewModel.class).navigate("userList");
    }

    private void initRecyclerView() {
        //初始化adapter逻辑
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        mDataBinding.recyclerPassword.setAdapter(mAdapter);
    }

    private void initData() {
        // The item getters below return rows that this call creates, so it has to run first.
        mViewModel.generateItemList();

        //进行数据绑定监听
        mViewModel.getUserNameEditItem().getLabelValue().observe(getViewLifecycleOwner(),
                s -> mViewModel.setUserName(s));
        // Each edit of the new password both stores the value and recomputes the strength
        // indicator.
        mViewModel.getNewPasswordTipItem().getLabelValue().observe(getViewLifecycleOwner(), s -> {
            mViewModel.setNewPassword(s);
            mViewModel.updatePasswordStrength(s);
        });
        mViewModel.getConfirmPasswordItem().getLabelValue().observe(getViewLifecycleOwner(), s ->
                mViewModel.setConfirmPassword(s));

        // Each emission replaces the adapter's data. If the RecyclerView is in a layout pass, the
        // change is deferred with post, because RecyclerView throws when its data changes during
        // layout.
        mViewModel.getItemList().observe(getViewLifecycleOwner(), itemList -> {

            if (mAdapter != null) {
                if (mDataBinding.recyclerPassword.isComputingLayout()) {
                    mDataBinding.recyclerPassword.post(() -> mAdapter.setNewData(itemList));
                } else {
                    mAdapter.setNewData(itemList);
                }
            }

            // This loop walks the new list, even when setNewData was posted.
            for (MultiItemEntity itemEntity : itemList) {
                if (itemEntity instanceof SpinnerItem) {
                    ((SpinnerItem) itemEntity).getCheckedPosition().observe(getViewLifecycleOwner(), integer -> {
                        // Several spinner rows may exist; only the one whose label equals the
                        // localized max-login-number string forwards its selected position, so the
                        // match depends on the displayed text.
                        if (((SpinnerItem) itemEntity).getLabelText().equals(getString(R.string.IDS_MAX_LOGIN_NUMBER))) {
                            mViewModel.updateSpinnerItem(R.string.IDS_MAX_LOGIN_NUMBER, integer);
                        }
                    });
                } else if (itemEntity instanceof CheckboxItem) {
                    ((CheckboxItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), b -> {

                        // The notice dialog appears only when the sync flag is present and false
                        // and the box was just turned on; if the flag is null, no dialog appears.
                        // In every case the value is forwarded and the whole list is refreshed.
                        if (mViewModel.getUserRepository().getUserInfo().getIpcDevPasswordSync() != null
                                && !mViewModel.getUserRepository().getUserInfo().getIpcDevPasswordSync()) {
                            //当前页用户密码与离线IPC密码的同步开关为false时生效
                            if (b) {
                                showNoticeDialogForCheckItem((CheckboxItem) itemEntity);
                            }
                        }

                        mViewModel.updateCheckItemValue(b);
                        mAdapter.notifyDataSetChanged();
                    });
                } else if (itemEntity instanceof SwitchItem) {
                    ((SwitchItem) itemEntity).getLabelValue().observe(getViewLifecycleOwner(), b -> {
                        mViewModel.setEnable(b);
                        // Also fires while the row is rebound in a layout pass, where a refresh throws.
                        mDataBinding.recyclerPassword.post(mAdapter::notifyDataSetChanged);
                    });
                }
            }

        });
    }

    private void showNoticeDialogForCheckItem(CheckboxItem checkboxItem) {
        // The dialog cannot be dismissed by tapping outside it. Confirm just closes it, so the box
        // stays checked. Cancel sets the row back to false, which fires the checkbox observer
        // again with false: updateCheckItemValue(false) runs and no dialog appears.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity());

        builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE)
                .setMessage(R.string.IDS_CHANGE_PASSWORD_WARNING)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.IDS_CANCEL,
                        2, new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int index) {
                                checkboxItem.getLabelValue().setValue(false);
                                dialog.dismiss();
                            }
                        });
        builder.show();
    }

    private void showPasswordConfirmDialog() {
        // The callback receives the entered current password; it must be stored before onSave,
        // because onSave is what submits the change.
        PasswordUtils.showPasswordInputDialog(getActivity(), password -> {
            mViewModel.setOriginPassword(password);
            mViewModel.onSave();
        });
    }

    private void showTipDialog(String string) {
        // Shows the payload of a "pwd_weak_rule" event as a dialog rather than a toast.
        PasswordUtils.showPasswordTipDialog(requireActivity(), string);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
