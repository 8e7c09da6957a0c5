/*
 * Shows a remote device's email settings as a RecyclerView list of typed items taken from
 * RemoteSettingEmailViewModel, and writes each item's edits back to the view model by item id.
 * initListener builds the adapter first, then registers the LiveData observers, then wires the
 * toolbar buttons. The observers raise the dialogs for a failed query, a running test, a test
 * result, activation and deactivation. Leaving, whether by the toolbar back button or by a back
 * press the host activity forwards through the listener registered in onAttach, goes through
 * checkDataChangedGoBack, which asks before discarding unsaved changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentEmailBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.LastNoneDividerItemDecoration;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel;

import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class RemoteSettingEmailFragment extends BaseRemoteSettingFragment<FragmentEmailBinding, RemoteSettingEmailViewModel> implements FragmentBackListener {

    private static final String TAG = RemoteSettingEmailFragment.class.getSimpleName();

    /**
     * Built in initView from the view model's current item list, then given each later list
     * emission through setNewData; setSaveEnable reads its data to check field errors.
     */
    private RemoteSettingMultiAdapter mEmailAdapter;

    /**
     * Holds the dialog shown while an email test runs, so that a non-empty test result can dismiss
     * it before showing the reason.
     */
    private Dialog mTestingDialog;

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private RemoteSettingEmailActivity mEmailActivity;

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public RemoteSettingEmailViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingEmailViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_email;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);

        initBadge(getActivity(), mDataBinding.backButton);
    }


    @Override
    public void initListener() {
        // The order matters: the list observer registered in bindData calls
        // mEmailAdapter.setNewData, so the adapter must already exist when that observer first
        // gets a value.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
    }


    public void initView() {
        LastNoneDividerItemDecoration itemDecoration = new LastNoneDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        // If the divider resource resolves to null, the decoration keeps its default drawable
        // rather than receiving null.
        Drawable dividerDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider,null);
        if (dividerDrawable != null) {
            itemDecoration.setDrawable(dividerDrawable);
        }
        mEmailAdapter = new RemoteSettingMultiAdapter(mViewModel.getEmailItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mEmailAdapter);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {
        // Only a true value raises the query-exception dialog; false is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), isAppear -> {
            if (isAppear) showQueryExceptionTipsDialog();
        });
        mViewModel.getEmailItemList().observe(getViewLifecycleOwner(), multiItemEntities -> {
            // Avoid changing the adapter data while the RecyclerView is computing its layout
            if (mDataBinding.recyclerView.isComputingLayout()) {
                // Posting puts the data swap after the current layout pass, because changing
                // adapter contents during layout is rejected by RecyclerView.
                mDataBinding.recyclerView.post(() -> mEmailAdapter.setNewData(multiItemEntities));
            } else {
                mEmailAdapter.setNewData(multiItemEntities);
            }
            // Observers are attached to the emitted items, whether setNewData ran now or was
            // deferred.
            List<MultiItemEntity> items = multiItemEntities;
            // Each item type sends its own editable LiveData back to the view model under the
            // item's id, so the view model can track changes per field. Items of any other type
            // are shown but not observed.
            for (MultiItemEntity entity : items) {
                if (entity instanceof SpinnerItem) {

                    SpinnerItem spinnerItem = (SpinnerItem) entity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(spinnerItem.getId(), value));
                } else if (entity instanceof EditItem) {
                    EditItem editItem = (EditItem) entity;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(editItem.getId(), s));
                } else if (entity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) entity;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(tipsItem.getId(), s));
                    tipsItem.getIsPortError().observe(getViewLifecycleOwner(), isPortError -> {
                        // Only the item whose label equals the SMTP port string turns a port error
                        // into the range text. That posted error text then triggers the errorText
                        // observer below.
                        if (isPortError && tipsItem.getLabelText().equals(getString(R.string.IDS_SMTP_PORT))) {
                            tipsItem.getErrorText().postValue("1 ~ 65535");
                        }
                    });
                    // Any change to one field's error text re-checks every tips item in the list,
                    // not just this one.
                    tipsItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
                        setSaveEnable();
                    });
                } else if (entity instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) entity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), isOpen -> mViewModel.setNewData(switchItem.getId(), isOpen));
                }
            }
        });
        // A true value opens a non-cancelable testing dialog. Its Stop button dismisses the dialog
        // and sends "Stop" to testEmailParameter; false values are ignored.
        mViewModel.getIsTestingStart().observe(getViewLifecycleOwner(), isStart -> {
            if (isStart) {
                CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity());
                builder.setMessage(R.string.IDS_EMAIL_TESTING)
                        .setCancelable(false)
                        .addAction(0, R.string.IDS_EMAIL_STOP, 0, (dialog, index) -> {
                            dialog.dismiss();
                            mViewModel.testEmailParameter("Stop");
                        });
                mTestingDialog = builder.show();
            }
        });
        // A null or empty reason is ignored. Any other reason ends the testing state: the testing
        // dialog, if one was shown, is dismissed and the reason appears with a single OK button.
        mViewModel.getTestingReason().observe(getViewLifecycleOwner(), failedReason -> {
            if(!TextUtils.isEmpty(failedReason)){
                if (mTestingDialog != null) mTestingDialog.dismiss();
                CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(getActivity());
                builder.setMessage(failedReason)
                        .setCancelable(false)
                        .addAction(0, R.string.IDS_OK, 0, (dialog, index) -> {
                            dialog.dismiss();
                        });
                builder.show();
            }
        });
        mViewModel.getIsShowActivateDialog().observe(getViewLifecycleOwner(), isShowActivateDialog ->{
            if (isShowActivateDialog) showActivateEmailDialog();
        });
        mViewModel.getIsShowDeactivateDialog().observe(getViewLifecycleOwner(), isShowDeactivateDialog -> {
            if (isShowDeactivateDialog) showDeactivateEmailDialog();
        });
    }

    /**
     * Scans the adapter items in order and writes to showProgress only at tips items. Each
     * error-free tips item writes true, and the first one with non-empty error text writes false
     * and stops the scan. For example, with [tips A without error, tips B with error], it writes
     * true and then false, leaving false. A list with no tips items writes nothing.
     */
    private void setSaveEnable() {
        List<MultiItemEntity> items = mEmailAdapter.getData();
        for (MultiItemEntity entity : items) {
            if (entity instanceof RemoteSettingEditTipsItem) {
                if(!TextUtils.isEmpty(((RemoteSettingEditTipsItem) entity).getErrorText().getValue())){
                    mViewModel.showProgress.setValue(false);
                    return;
                } else {
                    mViewModel.showProgress.setValue(true);
                }
            }
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(view -> checkDataChangedGoBack());
        // Refresh passes true to getEmailRangeAndParameter, while the query-exception dialog's
        // refresh passes false.
        mDataBinding.refreshButton.setOnClickListener(view -> mViewModel.getEmailRangeAndParameter(true));
        mDataBinding.saveButton.setOnClickListener(view -> mViewModel.saveEmailParameter());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type. Registering here lets the activity route back presses to onInterceptBack and
        // onBackForward.
        mEmailActivity = (RemoteSettingEmailActivity) context;
        mEmailActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering before the reference is dropped stops the activity from calling back into
        // a detached fragment.
        mEmailActivity.setFragmentBackListener(null);
        mEmailActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        checkDataChangedGoBack();
    }

    private void checkDataChangedGoBack() {
        // Changed data opens the save-or-discard prompt; unchanged data finishes the activity
        // immediately.
        boolean isDataChanged = mViewModel.checkDataChanged();
        if (isDataChanged) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Choosing save only starts saving and does not finish the activity here;
                // discarding finishes it without saving.
                mViewModel.saveEmailParameter();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                // Exit closes the whole activity, and refresh queries again with false.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.getEmailRangeAndParameter(false);
            }
        });
    }

    private void showActivateEmailDialog(){
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        // The title is the user code from the view model's activation response. The Sign in action
        // reads that same response again when tapped and opens its URL with ACTION_VIEW. Close
        // only dismisses the dialog.
        builder.setTitle(getViewModel().getmEmailActivateResponse().getUserCode())
                .setMessage(StringUtils.getString(R.string.IDS_ACTIVATE_EMAIL_MESSAGE))
                .setCancelable(false)
                .addAction(0, R.string.IDS_SIGN_IN, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getViewModel().getmEmailActivateResponse().getUrl()));
                        startActivity(intent);
                    }
                })
                .setLeftAction(R.string.IDS_CLOSE, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private void showDeactivateEmailDialog() {
        DialogBuilder<CustomDialog.MessageDialogBuilder> builder = new CustomDialog.MessageDialogBuilder(requireActivity());
        // Confirm dismisses the dialog and then calls deactivateOutlookEmail on the view model;
        // Cancel only dismisses it. The dialog cannot be cancelled any other way.
        builder.setTitle(StringUtils.getString(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE))
                .setMessage(StringUtils.getString(R.string.IDS_DEACTIVATE_EMAIL_MESSAGE))
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                        mViewModel.deactivateOutlookEmail();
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
}
