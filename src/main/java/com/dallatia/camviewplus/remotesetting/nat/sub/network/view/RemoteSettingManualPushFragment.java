/*
 * Shows an editable list of remote settings and passes the user's edits back to the view model.
 * The view model's item list fills a multi-type RecyclerView adapter. For each list it emits, the
 * fragment observes every item's LiveData fields and forwards each change to the view model's
 * setNewData. Error texts on two item types drive the view model's loading flag through
 * setSaveEnable. Toolbar buttons refresh or save through the view model, and both the toolbar back
 * button and the host's back press first check for changed data.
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
import com.dallatia.camviewplus.databinding.FragmentManualpushBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingManualPushActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel;

import java.util.List;

import backpress.BackInterceptHelper;
import backpress.FragmentBackListener;

public class RemoteSettingManualPushFragment extends BaseRemoteSettingFragment<FragmentManualpushBinding, RemoteSettingManualPushViewModel> implements FragmentBackListener {

    private static final String TAG = RemoteSettingManualPushFragment.class.getSimpleName();

    /**
     * Set only between onAttach and onDetach, so it is null whenever the fragment is detached.
     */
    private RemoteSettingManualPushActivity mNetworkActivity;
    /**
     * Created in initView and read by the observers in bindData and by setSaveEnable, so initView
     * must run before either of them.
     */
    private RemoteSettingMultiAdapter mNormalAdapter;

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * If the view model reports changed data, the user gets a save/discard prompt; otherwise the
     * host activity is closed at once.
     */
    private void checkDataChangedGoBack() {
        if (mViewModel.checkDataChanged()) {
            showTipsDialog();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Stops at the first EditDoubleItem or RemoteSettingEditTipsItem with a non-empty error and
     * sets loading to false; each error-free item of those types sets it to true, and other types
     * are skipped. For example, [SwitchItem, EditDoubleItem with "", RemoteSettingEditTipsItem
     * with "x"] sets true, then false, and returns. A list with neither type leaves loading
     * unchanged.
     */
    private void setSaveEnable() {
        List<MultiItemEntity> list = mNormalAdapter.getData();
        for (MultiItemEntity entity : list) {
            if (entity instanceof EditDoubleItem) {
                if (!TextUtils.isEmpty(((EditDoubleItem) entity).getErrorText().getValue())) {
                    mViewModel.loading.setValue(false);
                    return;
                }
            } else if (entity instanceof RemoteSettingEditTipsItem) {
                if (!TextUtils.isEmpty(((RemoteSettingEditTipsItem) entity).getErrorText().getValue())) {
                    mViewModel.loading.setValue(false);
                    return;
                }
            } else {
                continue;
            }
            mViewModel.loading.setValue(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manualpush;
    }

    @Override
    public RemoteSettingManualPushViewModel getViewModel() {
        return getFragmentViewModel(RemoteSettingManualPushViewModel.class);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
    }

    /**
     * Builds the adapter from the list the view model holds now, and switches off change
     * animations by casting the item animator to DefaultItemAnimator, which assumes the
     * RecyclerView still uses that default animator.
     */
    public void initView() {
        Context context = requireContext();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }

        mNormalAdapter = new RemoteSettingMultiAdapter(mViewModel.getNormalItemList().getValue(), getViewLifecycleOwner());
        mDataBinding.recyclerView.setAdapter(mNormalAdapter);
        ((DefaultItemAnimator) mDataBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initListener() {
        // The order matters: the adapter from initView must exist before bindData's observers and
        // the toolbar handlers can use it.
        initView();
        bindData();
        setUpToolBarListener();
    }

    @Override
    public void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        initBadge(getActivity(), mDataBinding.titleBack);
    }

    private void setUpToolBarListener() {
        mDataBinding.titleBack.setOnClickListener(view -> checkDataChangedGoBack());
        // The toolbar refresh passes true, while the refresh in the query-error dialog passes
        // false.
        mDataBinding.titleRefresh.setOnClickListener(view -> mViewModel.getNetworkRangeAndBase(true));
        mDataBinding.titleSave.setOnClickListener(view -> mViewModel.saveNetworkBaseInfo());
    }

    @SuppressWarnings("unchecked")
    public void bindData() {
        // Only a true value opens the dialog, so a false emission does nothing.
        mViewModel.getAppearQueryException().observe(getViewLifecycleOwner(), appear -> {
            if (appear) {
                showQueryExceptionTipsDialog();
            }
        });
        // On each new list, the adapter's data is replaced and observers are attached to every
        // item in that list.
        mViewModel.getNormalItemList().observe(getViewLifecycleOwner(), items -> {
            // The adapter must not be updated while the RecyclerView is computing its layout.
            if (mDataBinding.recyclerView.isComputingLayout()) {
                mDataBinding.recyclerView.post(() -> {
                    mNormalAdapter.setNewData(items);
                    setSaveEnable();
                });
            } else {
                mNormalAdapter.setNewData(items);
            }
            // Reads the emitted items, since when the update above was posted the adapter may
            // still hold the previous list.
            List<MultiItemEntity> list = items != null ? items : mNormalAdapter.getData();
            // Every observer is bound to the view lifecycle owner, so all of them are removed when
            // the fragment's view is destroyed.
            for (MultiItemEntity entity : list) {
                if (entity instanceof SpinnerItem) {
                    ((SpinnerItem) entity).getCheckedItem().observe(getViewLifecycleOwner(), label -> mViewModel.setNewData(((SpinnerItem) entity), label));
                } else if (entity instanceof EditItem) {
                    ((EditItem) entity).getLabelValue().observe(getViewLifecycleOwner(), s -> mViewModel.setNewData(((EditItem) entity), s));
                } else if (entity instanceof EditDoubleItem) {
                    ((EditDoubleItem) entity).getEditValueFirst().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(((EditDoubleItem) entity), value));
                    ((EditDoubleItem) entity).getEditValueSecond().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(((EditDoubleItem) entity), value));
                    ((EditDoubleItem) entity).getErrorText().observe(getViewLifecycleOwner(), error -> {
                        if (!mDataBinding.recyclerView.isComputingLayout()) {
                            // Puts the same object back at its own position so the adapter rebinds
                            // that row and shows the new error text. This is skipped during
                            // layout, because RecyclerView rejects adapter notifications at that
                            // time.
                            mNormalAdapter.setData(mNormalAdapter.getData().indexOf(entity), ((EditDoubleItem) entity));
                        }
                        // Runs even when the row refresh was skipped, so the loading flag still
                        // follows the latest error.
                        setSaveEnable();
                    });
                } else if (entity instanceof RemoteSettingEditTipsItem) {
                    RemoteSettingEditTipsItem editTipsItem = (RemoteSettingEditTipsItem) entity;
                    editTipsItem.getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(editTipsItem, value));
                    // The row is not refreshed here; an error change only re-evaluates the loading
                    // flag.
                    editTipsItem.getErrorText().observe(getViewLifecycleOwner(), error -> setSaveEnable());
                } else if (entity instanceof SwitchItem) {
                    ((SwitchItem) entity).getLabelValue().observe(getViewLifecycleOwner(), value -> mViewModel.setNewData(((SwitchItem) entity), value));
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is hosted by any other activity type, so this fragment
        // works only inside RemoteSettingManualPushActivity.
        mNetworkActivity = (RemoteSettingManualPushActivity) context;
        mNetworkActivity.setFragmentBackListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the registration before dropping the reference, so the activity keeps no link to
        // a detached fragment.
        mNetworkActivity.setFragmentBackListener(null);
        mNetworkActivity = null;
    }

    private void showTipsDialog() {
        ChannelDialogs.showSaveTipsDialog(requireActivity(), new ChannelDialogs.SaveTipsListener() {
            @Override
            public void onSave() {
                // Saving from the prompt does not finish the activity here; only the discard
                // choice closes it.
                mViewModel.saveNetworkBaseInfo();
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
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                // Retries the query with false, unlike the toolbar refresh button.
                mViewModel.getNetworkRangeAndBase(false);
            }
        });
    }

    @Override
    public boolean onInterceptBack() {
        // Decides whether the host's back press is consumed; the result is returned to the
        // activity that registered this listener.
        return BackInterceptHelper.handleBackPress(this);
    }

    @Override
    public void onBackForward() {
        // A forwarded back press takes the same path as the toolbar back button.
        checkDataChangedGoBack();
    }
}
