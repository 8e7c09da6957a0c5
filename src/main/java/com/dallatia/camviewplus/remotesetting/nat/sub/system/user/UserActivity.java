/*
 * Hosts the user management pages for one device and switches between them on events from the
 * shared UserViewModel. onCreate resolves the device from the intent and finishes at once if the
 * device or its login info is missing. It then gives the view model a repository, unless one
 * survived a configuration change. The loading flag drives the progress dialog. Each view event
 * either swaps the fragment in the single container, shows a save toast, or offers a retry dialog
 * that navigates to the current destination again. Navigation is triggered here only on a fresh
 * start; after recreation the fragment restored by the FragmentManager stays in place.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelDialogs;

/**
 * The users of a device (extra "DevicePrimaryKey", /API/SystemConfig/User/*): the activity's
 * UserViewModel holds the user repository and the page shown; it starts on the user list, whose
 * rows open a user's password page or permission (policy) page, which go back to the list.
 */
public class UserActivity extends BaseActivity {

    private UserViewModel mViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.remote_setting_activity_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives -1L, which goes to the lookup like any other key. Only a null
        // result, or a device without login info, stops the activity.
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DevicePrimaryKey", -1L));
        if (device == null || device.getApiLoginInfo() == null) {
            finish();
            return;
        }
        // ViewModelProvider returns the same UserViewModel after rotation, so the null check keeps
        // the existing repository and its loaded data instead of starting over.
        mViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        if (mViewModel.getUserRepository() == null) {
            UserRepository repository = new UserRepository();
            repository.setRsDevice(device);
            mViewModel.setUserRepository(repository);
        }
        mViewModel.loading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }
        });
        // Page events swap the fragment, while the save and query events only give feedback and
        // leave the current page in place.
        mViewModel.getViewEvent().observe(this, event -> {
            switch (event.getType()) {
                case UserViewModel.userListEvent:
                    show(new UserListFragment());
                    break;
                case UserViewModel.userPasswordEvent:
                    show(new UserPasswordFragment());
                    break;
                case UserViewModel.userPolicyEvent:
                    show(new UserPolicyFragment());
                    break;
                case UserViewModel.saveSuccessEvent:
                    ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    break;
                case UserViewModel.saveFailedEvent:
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                    break;
                case UserViewModel.queryFailedEvent:
                case UserViewModel.queryExceptionEvent:
                    // Both query failure kinds share one dialog. Refresh repeats the navigation to
                    // the current destination, which reloads that page, and exit closes the
                    // activity.
                    ChannelDialogs.showQueryExceptionTipsDialog(this, new ChannelDialogs.QueryErrorListener() {
                        @Override
                        public void onRefresh() {
                            mViewModel.navigate(mViewModel.getCurrentDestination());
                        }

                        @Override
                        public void onExit() {
                            finish();
                        }
                    });
                    break;
                default:
                    break;
            }
        });
        if (savedInstanceState == null) {
            mViewModel.navigate(mViewModel.getCurrentDestination());
        }
    }

    private void show(Fragment page) {
        // commitNow runs the replace synchronously, so the new page is in place before the next
        // event is handled. No back stack entry is added, so each page replaces the previous one
        // outright.
        getSupportFragmentManager().beginTransaction().replace(R.id.user_container, page).commitNow();
    }
}
