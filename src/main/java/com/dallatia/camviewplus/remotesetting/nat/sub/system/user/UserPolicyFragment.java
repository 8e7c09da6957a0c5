/*
 * Shows the access-policy list for a user and forwards every edit to UserPolicyViewModel. When the
 * view is created it takes the repository from the activity-scoped UserViewModel, sets up the
 * recycler and observes the item list. Each list emission replaces the adapter data and attaches
 * observers that report item changes to the view model by id. Back presses and the toolbar back
 * button both go through handleOnBack, which offers to save unsaved changes before returning to
 * the user list. View events refresh the list or open a retry dialog after a failed query.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseLifecycleFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.PolicySettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;

import statusbar.StatusBarUtils;

public class UserPolicyFragment extends BaseLifecycleFragment<UserPolicyFragmentBinding, UserPolicyViewModel> {

    private static final String TAG = "UserPolicyFragment";
    private PolicySettingMultiAdapter mAdapter;

    @Override
    public void bindViewModel() {
        initBadge(getActivity(), mDataBinding.toolbarLayout.badgeIcon);

        // The toolbar model routes back, refresh and save to this fragment and its view model;
        // refresh reloads with true, as the retry in the query-error dialog does.
        SettingPageViewModel settingPageViewModel = new SettingPageViewModel() {
            @Override
            public int getTitleName() {
                return R.string.IDS_SETTINGS_SYS_USER_POLICY;
            }

            @Override
            public void onBack() {
                handleOnBack();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }

            @Override
            public void onSave() {
                super.onSave();
                mViewModel.onSave();
            }
        };

        mDataBinding.setTitle(settingPageViewModel);
        mDataBinding.setViewModel(mViewModel);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_fragment_user_policy;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    protected Class<UserPolicyViewModel> getModelClass() {
        return UserPolicyViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setDrawable(requireActivity(), mDataBinding.toolbarLayout.toolbar);

        UserViewModel activityViewModel = getActivityViewModel(UserViewModel.class);

        // The repository comes from the activity's UserViewModel, and it is set before the
        // recycler, the list observer and the lifecycle registration that follow.
        mViewModel.setRepository(activityViewModel.getUserRepository());

        initRecycler();
        initData();
        addBackPressCallback();
        // The view model becomes a lifecycle observer last, after its repository is set and the
        // list observer is attached.
        getViewLifecycleOwner().getLifecycle().addObserver(mViewModel);
    }

    private void addBackPressCallback() {
        // Tied to the view lifecycle owner, so the callback is removed together with the view and
        // back presses reach handleOnBack only while this view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleOnBack();
            }
        });
    }

    /**
     * With unsaved changes the user chooses between saving, which runs onSave without navigating
     * here, and discarding, which goes to the user list; with no changes it goes there directly.
     */
    private void handleOnBack() {
        if (mViewModel.isDataChanged()) {
            ChannelDialogs.showSaveTipsDialog(getActivity(), new ChannelDialogs.SaveTipsListener() {
                @Override
                public void onSave() {
                    mViewModel.onSave();
                }

                @Override
                public void onUnSave() {
                    UserViewModel activityViewModel = getActivityViewModel(UserViewModel.class);

                    activityViewModel.navigate("userList");
                }
            });
        } else {
            getActivityViewModel(UserViewModel.class).navigate("userList");
        }
    }

    private void initData() {
        // Each new list replaces the adapter data, and observers are then attached to the items of
        // that list.
        mViewModel.getItemList().observe(getViewLifecycleOwner(), itemList -> {
            mAdapter.setNewData(itemList);
            addObserver();
        });
    }

    private void addObserver() {
        // Every check and policy item forwards its changes to the view model by item id, and
        // policy items report both their selected flag and their text value. The view model's
        // loading state is mirrored to the activity's loading indicator.
        for (CheckItem item : mViewModel.getSettingCheckItems()) {
            item.getLabelValue().observe(getViewLifecycleOwner(), integer -> {
                int id = item.getId();
                mViewModel.updateEnable(id, integer);
            });
        }

        for (PolicyChannelItem item : mViewModel.getSettingPolicyItems()) {
            item.getSelected().observe(getViewLifecycleOwner(), b -> {
                int id = item.getId();
                mViewModel.updateEnable(id, b);
            });
            item.getLabelValue().observe(getViewLifecycleOwner(), str -> {
                int id = item.getId();
                mViewModel.updateChannelEnable(id, str);
            });
        }
        mViewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> getActivityViewModel(UserViewModel.class).loading.setValue(aBoolean));
    }

    private void initRecycler() {

        mAdapter = new PolicySettingMultiAdapter(null, getViewLifecycleOwner());
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the select checkbox is handled. The clicked row is cast to a PolicyChannelItem,
            // and a null selected value is skipped so the toggle never unboxes null.
            if (view.getId() == R.id.cb_select) {

                PolicyChannelItem policyChannelItem = (PolicyChannelItem) adapter.getData().get(position);
                if (policyChannelItem != null && policyChannelItem.getSelected().getValue() != null) {
                    policyChannelItem.getSelected().setValue(!policyChannelItem.getSelected().getValue());
                    mViewModel.updateEnable(policyChannelItem.getId(), policyChannelItem.getSelected().getValue());
                }

            }
        });


        mDataBinding.policyRecycler.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));

        mDataBinding.policyRecycler.setAdapter(mAdapter);
    }

    @Override
    protected boolean showView(final ViewEvent viewEvent) {
        String type = viewEvent.getType();
        if ("updateList".equals(type)) {
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        } else if ("queryException".equals(type)) {
            showExceptionDialog();
        }
        return super.showView(viewEvent);
    }

    private void showExceptionDialog() {
        // Exit finishes the hosting activity, while refresh retries the load with true.
        ChannelDialogs.showQueryExceptionTipsDialog(requireActivity(), new ChannelDialogs.QueryErrorListener() {
            @Override
            public void onExit() {
                requireActivity().finish();
            }

            @Override
            public void onRefresh() {
                mViewModel.loadData(true);
            }
        });
    }

}
