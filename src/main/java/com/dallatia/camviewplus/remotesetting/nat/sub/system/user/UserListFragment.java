/*
 * Shows the device's users in a list and turns a tap on a row into a navigation request on the
 * activity's UserViewModel. The view model's repository loads the users asynchronously. The
 * fragment sets the shared loading flag around the load and reports failures as view events for
 * the activity to handle. Each row's position indexes mUserKeys, which holds the map key of the
 * user in that row, so the click handler can tell the repository which user to edit before
 * navigating. The subscription is kept so it can be disposed with the view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The users of the device (UserActivity's first page): one row per user; the name opens the
 * user's password page, "Policy" the user's permissions.
 */
public class UserListFragment extends BaseFragment {

    private UserViewModel mActivityViewModel;
    private RemoteSettingMultiAdapter mAdapter;
    /**
     * Parallel to the adapter's rows: index i holds the key for row i. showUsers rebuilds both
     * together, which keeps them aligned.
     */
    private final List<String> mUserKeys = new ArrayList<>();
    private Disposable mDisposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.remote_setting_fragment_user_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivityViewModel = getActivityViewModel(UserViewModel.class);
        ((TextView) view.findViewById(R.id.title_text)).setText(R.string.IDS_SETTINGS_SYS_ACCOUNT_MANAGER);
        view.findViewById(R.id.back_button).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.refresh_button).setOnClickListener(v -> load(true));
        view.findViewById(R.id.save_button).setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new RemoteSettingMultiAdapter(null, getViewLifecycleOwner());
        // A tap on secondary_click_view opens the policy page, and any other child tap opens the
        // password page. The key must be set before navigate so that the next page reads the right
        // user.
        mAdapter.setOnItemChildClickListener((adapter, child, position) -> {
            mActivityViewModel.getUserRepository().setCurrentUserKey(mUserKeys.get(position));
            mActivityViewModel.navigate(child.getId() == R.id.secondary_click_view ? UserViewModel.userPolicyEvent : UserViewModel.userPasswordEvent);
        });
        recyclerView.setAdapter(mAdapter);
        load(false);
    }

    private void load(boolean refresh) {
        mActivityViewModel.loading.setValue(true);
        // Both a false result and an error clear the loading flag before raising their event, so
        // the progress dialog is always dismissed.
        mDisposable = mActivityViewModel.getUserRepository().loadUser().subscribe(loaded -> {
            mActivityViewModel.loading.setValue(false);
            if (!loaded) {
                mActivityViewModel.setViewEvent(new ViewEvent<>(UserViewModel.queryFailedEvent));
                return;
            }
            showUsers();
            // Only a refresh the user started shows the toast. The first load on entry stays
            // silent.
            if (refresh) {
                ToastUtils.showShort(R.string.IDS_REFRESH_SUCCESS);
            }
        }, throwable -> {
            mActivityViewModel.loading.setValue(false);
            mActivityViewModel.setViewEvent(new ViewEvent<>(UserViewModel.queryExceptionEvent));
        });
    }

    private void showUsers() {
        mUserKeys.clear();
        List<MultiItemEntity> rows = new ArrayList<>();
        Map<String, UserInfoResponseBean.UserInfo> users = mActivityViewModel.getUserRepository().getUserInfoResponseBean().getUserInfo();
        if (users != null) {
            for (Map.Entry<String, UserInfoResponseBean.UserInfo> user : users.entrySet()) {
                // The row id is its position, matching the index into mUserKeys. Rows follow the
                // map's iteration order.
                UserListItem row = new UserListItem(rows.size());
                // The user name serves both as the row label and as the row's bound name value.
                row.setLabelText(user.getValue().getUserName());
                row.getUserName().setValue(user.getValue().getUserName());
                row.getUserLevel().setValue(user.getValue().getUserLevel());
                mUserKeys.add(user.getKey());
                rows.add(row);
            }
        }
        mAdapter.setNewData(rows);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a load that is still running from updating a view that no longer exists.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
