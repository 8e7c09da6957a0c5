/*
 * Shows the PPPoE settings as a RecyclerView list of editable items supplied by
 * RemoteSettingPppoeViewModel, and sends each edit back to that view model. initListener builds
 * the adapter, then subscribes to the view model's LiveData, then wires the toolbar buttons. Each
 * emitted item list replaces the adapter data, and each item's value LiveData is routed to
 * mViewModel.setNewData. Error-text changes recompute saveEnabledState. The toolbar back button
 * and system back both go through checkDataChangedGoBack, which finishes the activity at once or
 * first offers to save pending changes.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentPppoeBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingPppoeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordTipItem;
import com.dallatia.camviewplus.utils.ErrorMessageUtils;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class RemoteSettingPppoeFragment extends BaseRemoteSettingFragment<FragmentPppoeBinding, RemoteSettingPppoeViewModel> implements FragmentBackListener {
    private static final String TAG = "RemoteSettingPppoeFragment";

    /**
     * Host activity, cast and registered as back listener in onAttach and released in onDetach.
     */
    private RemoteSettingPppoeActivity mNetworkActivity;

    /**
     * Created in initView; bindData's observers and setSaveEnable read it, so it must exist before
     * they run.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pppoe;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public RemoteSettingPppoeViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingPppoeViewModel.class);
    }

    @Override
    public void initListener() {
        // initView must run before bindData, because the list observer calls
        // mNormalAdapter.setNewData and would hit a null adapter otherwise.
        initView();
        bindData();
        setUpToolBarListener();
        initBadge(getActivity(), mDataBinding.backButton);
    }

    public void initView() {
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }
        // Seeded with whatever list the view model holds now; every later emission replaces it
        // through setNewData in bindData.
        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mNormalAdapter);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void bindData() {

        // Only a true value opens the query-failure dialog; false emissions are ignored.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean){
                showQueryExceptionTipsDialog();
            }
        });

        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), remoteSettingBaseItems -> {
            // the adapter must not be changed while the RecyclerView is laying out
            if (mDataBinding.recyclerView.isComputingLayout()) {
                // Posting defers the swap until the current layout pass has finished.
                mDataBinding.recyclerView.post(() -> mNormalAdapter.setNewData(remoteSettingBaseItems));
            } else {
                mNormalAdapter.setNewData(remoteSettingBaseItems);
            }
            // This loop walks the emitted list, so the observers below attach to the new items
            // even when setNewData was posted.
            // Each new list adds observers again, and they live until the view is destroyed.
            for (MultiItemEntity multiItemEntity :
                    remoteSettingBaseItems) {
                // Every forwarding call passes the item itself with the new value, so the view
                // model can tell which field changed; EditDoubleItem sends both of its halves
                // under the same item.
                if (multiItemEntity instanceof SpinnerItem){
                    SpinnerItem spinnerItem = (SpinnerItem) multiItemEntity;
                    spinnerItem.getCheckedItem().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(spinnerItem, s));
                } else if (multiItemEntity instanceof EditItem){
                    EditItem editItem = (EditItem) multiItemEntity;
                    editItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(editItem, s));
                } else if (multiItemEntity instanceof EditDoubleItem){
                    EditDoubleItem editDoubleItem = (EditDoubleItem) multiItemEntity;
                    editDoubleItem.getEditValueFirst().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(editDoubleItem, s));
                    editDoubleItem.getEditValueSecond().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(editDoubleItem, s));
                    // An error-text change redraws this item's row so the message shows, then
                    // recomputes whether saving is allowed.
                    editDoubleItem.getErrorText().observe(getViewLifecycleOwner(), s -> {
                        // During a layout pass the redraw is skipped, but setSaveEnable below
                        // still runs.
                        if (!mDataBinding.recyclerView.isComputingLayout()) {
                            // The position is looked up in the adapter's current data, not in the
                            // emitted list.
                            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(multiItemEntity), editDoubleItem);
                        }
                        setSaveEnable();
                    });
                } else if (multiItemEntity instanceof RemoteSettingEditTipsItem){
                    RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                    tipsItem.getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(tipsItem, s));
                    // Unlike EditDoubleItem, a tips item's error change only recomputes the save
                    // state and does not redraw its row.
                    tipsItem.getErrorText().observe(getViewLifecycleOwner(), s -> setSaveEnable());
                } else if (multiItemEntity instanceof SwitchItem){
                    SwitchItem switchItem = (SwitchItem) multiItemEntity;
                    switchItem.getLabelValue().observe(getViewLifecycleOwner(), aBoolean -> mViewModel.setNewData(switchItem, aBoolean));
                }
            }

            // This tip item comes from the view model rather than from the loop, and gets the same
            // value forwarding and save-state check as the list items.
            mViewModel.getUserPasswordNotNullTipItem().getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(mViewModel.getUserPasswordNotNullTipItem(), s));
            mViewModel.getUserPasswordNotNullTipItem().getErrorText().observe(getViewLifecycleOwner(), s -> setSaveEnable());
        });

        // Bound to the fragment's own lifecycle, not the view's, so it is registered once per
        // bindData call and shows save failures through ErrorMessageUtils.
        mViewModel.getSaveErrorLiveData().observe(this, response -> ErrorMessageUtils.showError(requireActivity(), response));

    }

    private void setUpToolBarListener() {
        mDataBinding.backButton.setOnClickListener(v -> checkDataChangedGoBack());
        // The toolbar refresh passes true, while the retry in the query-failure dialog passes
        // false.
        mDataBinding.refreshButton.setOnClickListener(v -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.saveButton.setOnClickListener(v -> mViewModel.saveNetworkBaseInfo());
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a RemoteSettingPppoeActivity; any other activity makes this cast throw
        // ClassCastException.
        mNetworkActivity = (RemoteSettingPppoeActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops the activity from routing back presses to a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    @Override
    public boolean onInterceptBack() {
        return BackInterceptHelper.onInterceptBack(this);
    }

    @Override
    public void onBackForward() {
        // A back press that is not intercepted runs the same changed-data check as the toolbar
        // back button.
        checkDataChangedGoBack();
    }

    private void checkDataChangedGoBack() {
        // If nothing changed, the activity closes without a prompt; otherwise the user chooses
        // between saving and discarding.
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    private void showTipsDialog() {
        // onSave only starts the save and leaves the screen open; onUnSave discards the changes by
        // finishing the activity.
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                mViewModel.saveNetworkBaseInfo();
            }

            @Override
            public void onUnSave() {
                requireActivity().finish();
            }
        });
    }

    /**
     * Sets saveEnabledState to false and stops at the first checked item with non-empty error
     * text, and sets it to true after each checked item without one. Example: [EditDoubleItem with
     * no error, SwitchItem, tips item with an error] gives true, then skips the switch, then false
     * and returns. If the adapter holds no checked item type, the value is left unchanged.
     */
    private void setSaveEnable() {
        for (MultiItemEntity multiItemEntity :
                mNormalAdapter.getData()) {
            if (multiItemEntity instanceof EditDoubleItem) {
                EditDoubleItem editDoubleItem = (EditDoubleItem) multiItemEntity;
                if (!TextUtils.isEmpty(editDoubleItem.getErrorText().getValue())) {
                    mViewModel.saveEnabledState.setValue(false);
                    return;
                }
            } else if (multiItemEntity instanceof RemoteSettingEditTipsItem) {
                RemoteSettingEditTipsItem tipsItem = (RemoteSettingEditTipsItem) multiItemEntity;
                if (!TextUtils.isEmpty(tipsItem.getErrorText().getValue())) {
                    mViewModel.saveEnabledState.setValue(false);
                    return;
                }
            } else if (multiItemEntity instanceof UserPasswordTipItem){
                UserPasswordTipItem userPasswordTipItem = (UserPasswordTipItem) multiItemEntity;
                if (!TextUtils.isEmpty(userPasswordTipItem.getErrorText().getValue())) {
                    mViewModel.saveEnabledState.setValue(false);
                    return;
                }
            } else {
                // Other item types skip the true assignment, so they neither enable nor disable
                // saving.
                continue;
            }
            mViewModel.saveEnabledState.setValue(true);
        }
    }

    private void showQueryExceptionTipsDialog() {
        ChannelDialogs.showQueryExceptionTipsDialog(getActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retrying from the failure dialog re-queries the network data with false.
                mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }
}
