/*
 * Shows the device's general system settings as a list of editable rows and passes every edit to
 * GeneralViewModel. After the views exist, initListener builds the adapter and then observes the
 * view model's row list. Each time a list arrives it is shown, and the LiveData inside each
 * spinner, switch and edit row is observed, so a user change reaches setNewData with that row's
 * id. The toolbar buttons reload, save or leave. Leaving, from the back button or from the
 * activity's back callback registered in onAttach, first asks to save when checkDataChanged
 * reports edits.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.databinding.FragmentGeneralBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class GeneralFragment extends BaseRemoteSettingFragment<FragmentGeneralBinding, GeneralViewModel> implements FragmentBackListener {

    private static final String TAG = "GeneralFragment";
    private RemoteSettingMultiAdapter mGeneralAdapter;
    private GeneralActivity mGeneralActivity;

    private void bindData() {
        // A true flag from the view model opens the query error dialog; a false flag is ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appearQueryException -> {
            if (appearQueryException) {
                showQueryExceptionTipsDialog();
            }
        });
        mViewModel.getGeneralItemList().observe(getViewLifecycleOwner(), generalMultiItem -> {

            // RecyclerView rejects adapter changes while it computes layout, so in that case the
            // new list is posted to run after the current pass.
            if (mDataBinding.generalRecyclerView.isComputingLayout()) {
                mDataBinding.generalRecyclerView.post(() -> mGeneralAdapter.setNewData(generalMultiItem));
            } else {
                mGeneralAdapter.setNewData(generalMultiItem);
            }

            // This walks the new list, even when the update was posted.
            for (MultiItemEntity multiItemEntity : generalMultiItem) {
                if (multiItemEntity instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) multiItemEntity;
                    // Every spinner change goes through here; only position 0 of the menu timeout
                    // row waits for the dialog before the view model sees it.
                    spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), index -> {
                        // turning the menu timeout off needs a confirmation first
                        if (spinnerItem.getId() == GeneralViewModel.ItemType.MENU_TIMEOUT && index == 0) {
                            DialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());
                            ((CustomDialog.MessageDialogBuilder) builder.setTitle(R.string.IDS_WARNING))
                                    .setMessage(R.string.IDS_MENU_TIMEOUT_OFF_TIPS)
                                    .setCancelable(false)
                                    .addAction(0, R.string.IDS_OK, 0, (dialog, pos) -> {
                                        mViewModel.setNewData(spinnerItem.getId(), index);
                                        dialog.dismiss();
                                    })
                                    .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, pos) -> {
                                        // Cancel puts the spinner back on the position of the
                                        // timeout still held in the view model's current data;
                                        // setting it fires this observer again with that position,
                                        // which, if not 0, writes the same timeout back.
                                        int position = mViewModel.getMenuTimeoutIndex();
                                        spinnerItem.getCheckedPosition().setValue(position);
                                        dialog.dismiss();
                                    });
                            builder.show();
                        } else {
                            mViewModel.setNewData(spinnerItem.getId(), index);
                        }
                    });
                } else if (multiItemEntity instanceof SwitchItem) {
                    SwitchItem switchItem = (SwitchItem) multiItemEntity;
                    // Switch and edit rows forward each new value unchanged, keyed by row id, so
                    // the value type must match what setNewData casts for that id.
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), isOpen -> mViewModel.setNewData(switchItem.getId(), isOpen));
                } else if (multiItemEntity instanceof EditItem) {
                    EditItem editItem = (EditItem) multiItemEntity;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(editItem.getId(), value));
                } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editItem = (RemoteSettingEditTipsItem) multiItemEntity;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(editItem.getId(), value));
                    editItem.getErrorText().observe(getViewLifecycleOwner(), errorText -> {
                        // refresh the row so the error text is shown
                        if (!mDataBinding.generalRecyclerView.isComputingLayout()) {
                            // The row is replaced at its own index in the adapter to redraw it;
                            // while layout is being computed the redraw is skipped, but the error
                            // state below is still updated.
                            mGeneralAdapter.setData(mGeneralAdapter.getData().indexOf(multiItemEntity), editItem);
                        }
                        // emptyErrorState follows the latest error text of any such row: it is
                        // true when that text is null or empty.
                        if (TextUtils.isEmpty(errorText)) {
                            mViewModel.emptyErrorState.setValue(true);
                        } else {
                            mViewModel.emptyErrorState.setValue(false);
                        }
                    });
                }
            }
        });
    }

    private void checkDataChangedGoBack() {
        // With unsaved edits the save prompt opens; otherwise the activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void initView() {
        // The adapter is built from whatever list the view model holds now, which may be null
        // before the first load; the list observer replaces it later.
        mGeneralAdapter = new RemoteSettingMultiAdapter(mViewModel.getGeneralItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.generalRecyclerView.setAdapter(mGeneralAdapter);
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // The refresh button loads as a manual request, so the view model reports the outcome
        // through successEvent rather than errorEvent.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getGeneralRangeAndParameter(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveGeneralParameter());
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onRefresh() {
                // Retry loads as a non-manual request, so another failure is reported as an error
                // again.
                mViewModel.getGeneralRangeAndParameter(false);
            }

            @Override
            public void onExit() {
                requireActivity().finish();
            }
        });
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Saving does not close the screen; only the discard choice finishes the activity.
                mViewModel.saveGeneralParameter();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_general;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public GeneralViewModel getViewModel() {
        return getFragmentViewModel(GeneralViewModel.class);
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because the list observer uses mGeneralAdapter and
        // LiveData can deliver an existing list as soon as it is observed.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a GeneralActivity makes this cast throw; the listener set here is
        // removed again in onDetach.
        mGeneralActivity = (GeneralActivity) context;
        mGeneralActivity.setFragmentBackListener(this);
    }

    @Override
    public void onBackForward() {
        // Back from the activity takes the same path as the toolbar back button.
        checkDataChangedGoBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mGeneralActivity.setFragmentBackListener(null);
        mGeneralActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.shouldIntercept(this);
    }
}
