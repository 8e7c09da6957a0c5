/*
 * Shows the device's network settings as a RecyclerView of mixed items (spinners, text fields,
 * paired fields, switches and fields with tips) and routes each user edit to the view model. When
 * the view model's item list is emitted, the list goes into the adapter, and the fragment observes
 * every item's own LiveData, forwarding each new value through setNewData. Field error texts drive
 * the view model's save flag. The toolbar's back and save buttons and the system back all pass
 * through dialogs that guard unsaved or risky changes. The host activity must be a
 * RemoteSettingNetworkActivity, because attaching casts to it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.databinding.FragmentNetworkBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingNetworkActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;

import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

/**
 * Registers itself with the host activity as the back listener, so system back presses reach
 * onInterceptBack and onBackForward.
 */
public class RemoteSettingNetWorkFragment extends BaseRemoteSettingFragment<FragmentNetworkBinding, RemoteSettingNetWorkViewModel> implements FragmentBackListener {
    private static final String TAG = "RemoteSettingNetWorkFragment";
    /**
     * Built in initView and read by the list observer and setSaveEnable, so it must exist before
     * bindData runs.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;
    /**
     * Set only between onAttach and onDetach; it is null after detach.
     */
    private RemoteSettingNetworkActivity mNetworkActivity;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_network;
    }

    @Override
    public RemoteSettingNetWorkViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingNetWorkViewModel.class);
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw a ClassCastException.
        mNetworkActivity = (RemoteSettingNetworkActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters before dropping the reference, so the activity no longer calls back into a
        // detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public void initListener() {
        // initView must come before bindData, because the list observer and setSaveEnable use
        // mNormalAdapter.
        initView();
        bindData();
        setUpToolBarListener();

        initBadge(getActivity(), mDataBinding.backButton);
    }

    public void initView() {
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            decoration.setDrawable(drawable);
        }

        // Seeds the adapter with the list's current value, which may be null before the first
        // load. Later lists come through the observer in bindData.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mNormalAdapter);

        // The cast assumes the RecyclerView still has its default animator. Turning off change
        // animations stops rows from flashing when an item's value updates in place.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    private void checkDataChangedGoBack() {
        // When the view model reports edits, the user chooses in a dialog whether to save or
        // discard. With no edits, the activity closes at once.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // Refresh passes true, while the retry after a query error passes false. Both reload the
        // ranges and base settings through the same view model call.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.saveButton.setOnClickListener(v -> save());
    }

    private void save() {
        // Only a change of network card mode needs a confirmation step. Any other edit saves
        // straight away.
        if (mViewModel.isNetCardModeChanged()) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(requireActivity());

            // The dialog cannot be cancelled, so the user must pick OK (save) or Cancel (keep
            // editing).
            builder.setTitle(R.string.IDS_SETTINGS_AI_SETUP_NOTICE_TITLE).setMessage(R.string.IDS_NET_CARD_CHANGE_TIPS)
                    .setCancelable(false)
                    .addAction(0, R.string.IDS_OK, 0, (dialog, which) -> {
                        mViewModel.saveNetworkBaseInfo();
                        dialog.dismiss();
                    })
                    .setLeftAction(R.string.IDS_CANCEL, 2, (dialog, which) -> {
                        dialog.dismiss();
                    });

            builder.show();
        } else {
            mViewModel.saveNetworkBaseInfo();
        }
    }

    public void bindData() {
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), this::onAppearQueryExceptionChanged);
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), multiItemEntityList -> {
            // RecyclerView throws if its adapter data changes during a layout pass, so the update
            // is posted to run after that pass ends.
            if (mDataBinding.recyclerView.isComputingLayout()) {
                mDataBinding.recyclerView.post(() -> {
                    mNormalAdapter.setNewData(multiItemEntityList);
                    setSaveEnable();
                });
            } else {
                mNormalAdapter.setNewData(multiItemEntityList);
            }

            // Each emitted list gets fresh observers on its items, all tied to the view lifecycle
            // so they are removed when the view is destroyed.
            for (MultiItemEntity multiItemEntity : multiItemEntityList) {
                if (multiItemEntity instanceof SpinnerItem) {
                    SpinnerItem spinnerItem = (SpinnerItem) multiItemEntity;

                    // items 57 and 41 report the selected position instead of the selected text
                    if (spinnerItem.getId() == 57 || spinnerItem.getId() == 41) {
                        spinnerItem.getCheckedPosition().observe(getViewLifecycleOwner(), newValue -> {
                            mViewModel.setNewData(spinnerItem, newValue);
                        });
                    } else {
                        spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), newValue -> {
                            mViewModel.setNewData(spinnerItem, newValue);
                        });
                    }
                } else if (multiItemEntity instanceof EditItem) {
                    EditItem editItem = (EditItem) multiItemEntity;

                    editItem.getLabelValue().observe(getViewLifecycleOwner(), newValue -> {
                        mViewModel.setNewData(editItem, newValue);
                    });
                } else if (multiItemEntity instanceof EditDoubleItem) {
                    EditDoubleItem editDoubleItem = (EditDoubleItem) multiItemEntity;

                    // Both halves of a paired field report to the same setNewData call with the
                    // item. The view model then reads whichever half changed from the item itself.
                    editDoubleItem.getEditValueFirst().observe(getViewLifecycleOwner(), newValue -> {
                        mViewModel.setNewData(editDoubleItem, newValue);
                    });

                    editDoubleItem.getEditValueSecond().observe(getViewLifecycleOwner(), newValue -> {
                        mViewModel.setNewData(editDoubleItem, newValue);
                    });

                    // Only the error text matters here. Any change to it re-checks whether saving
                    // is allowed across the whole list.
                    editDoubleItem.getErrorText().observe(getViewLifecycleOwner(), newValue -> {
                        setSaveEnable();
                    });
                } else if (multiItemEntity instanceof SwitchItem) {
                    SwitchItem editItem = (SwitchItem) multiItemEntity;

                    editItem.getLabelValue().observe(getViewLifecycleOwner(), newValue -> {
                        mViewModel.setNewData(editItem, newValue);
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                    editTipsItem.getLabelValue().observe(getViewLifecycleOwner(), newValue -> {
                        mViewModel.setNewData(editTipsItem, newValue);
                    });

                    // As with paired fields, a change in the tips field's error re-evaluates the
                    // save flag.
                    editTipsItem.getErrorText().observe(getViewLifecycleOwner(), newValue -> {
                        setSaveEnable();
                    });
                }
            }
        });

        // Save failures are shown as messages to the user. This observer is tied to the fragment's
        // own lifecycle, not the view's.
        mViewModel.getSaveErrorLiveData().observe(this, error -> ErrorMessageUtils.showError(requireActivity(), error));
    }

    private void onAppearQueryExceptionChanged(boolean appear) {
        // A false value only means the error state was cleared, so no dialog is needed.
        if (!appear) {
            return;
        }
        showQueryExceptionTipsDialog();
    }

    /**
     * The save flag (the view model's saveEnable) is set to false at the first
     * EditDoubleItem or RemoteSettingEditTipsItem with non-empty error text. It ends true only
     * when every such item has no error. If the list holds none of these items, the value is left
     * unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity multiItemEntity : mNormalAdapter.getData()) {
            if (multiItemEntity instanceof EditDoubleItem) {
                EditDoubleItem editDoubleItem = (EditDoubleItem) multiItemEntity;
                if (!TextUtils.isEmpty(editDoubleItem.getErrorText().getValue())) {
                    mViewModel.getSaveEnable().setValue(false);
                    return;
                }
            } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                if (!TextUtils.isEmpty(editTipsItem.getErrorText().getValue())) {
                    mViewModel.getSaveEnable().setValue(false);
                    return;
                }
            } else {
                // Items that carry no error text are skipped, so they can neither enable nor
                // disable saving.
                continue;
            }
            // Reached after each error-free checked item, so the flag may be set true several
            // times before a later item sets it false. For example, with [Spinner, EditDouble
            // without error, EditTips with "bad"], the flag becomes true at the EditDouble, then
            // false at the EditTips, and the loop returns.
            mViewModel.getSaveEnable().setValue(true);
        }
    }

    @Override
    public boolean onInterceptBack() {
        // The helper decides whether this fragment handles the press. If it does, the activity
        // calls onBackForward instead of its own back handling.
        return BackInterceptHelper.interceptBack(this);
    }

    @Override
    public void onBackForward() {
        // System back follows the same unsaved-changes check as the toolbar back button.
        checkDataChangedGoBack();
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Runs the normal save path, including the network card confirmation. The activity
                // stays open afterwards.
                save();
            }

            @Override
            public void onUnSave() {
                // Discarding closes the activity without writing any edits.
                requireActivity().finish();
            }
        });
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                // Leaving after a failed query closes the whole settings activity.
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retries the same query that failed. The dialog is shown again only if
                // appearQueryException becomes true once more.
                mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }
}
