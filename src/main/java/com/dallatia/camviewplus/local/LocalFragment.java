/*
 * Local settings screen hosted by MainActivity. When its view is created, it builds a
 * LocalViewModel, fills the item list and binds it to a RecyclerView. Item taps are routed by
 * comparing each item's title with localized strings, and they open the password screen,
 * LocalConfigActivity with a config type of 0, 1 or 2, or the battery-optimization request. The
 * back icon asks the host to switch to the "Live" fragment. While resumed, the fragment listens on
 * EventBus, and event type 256 turns the keep-screen-on window flag on or off.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.utils.BatteryOptimizationHelper;

import statusbar.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.FragmentCallback;

public class LocalFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "LocalFragment";

    LocalFragBinding mBinding;
    private MainActivity mainActivity;
    private FragmentCallback ifragmentCallBack;
    LocalViewModel localViewModel;
    /**
     * Set to true when the battery-optimization request returns. The next whitelist tap passes it
     * to the helper, and that tap resets it to false.
     */
    private boolean isDelay = false;


    private void changeToolbar(String title, int iconId) {
        mBinding.toolbarLayout.tvTitle.setText(title);
        if (iconId > 0) {
            mBinding.toolbarLayout.ivTitleMenu.setImageDrawable(getResources().getDrawable(iconId, mainActivity.getTheme()));
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.VISIBLE);
            mBinding.toolbarLayout.ivTitleMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
            });
        } else {
            mBinding.toolbarLayout.ivTitleMenu.setVisibility(View.GONE);
        }
    }

    private void initLocalRecycleView() {
        DividerItemDecoration divider = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line, mainActivity.getTheme()));
        mBinding.recyclerView.addItemDecoration(divider);
        // The adapter is given the view model's own list, so initData must already have filled it.
        // onViewCreated calls initData before this method.
        LocalRecycViewAdapter mAdapter = new LocalRecycViewAdapter(localViewModel.itemModels);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Checks for a null activity and window, which can occur when the fragment is not attached.
     */
    private void keepScreenOn(boolean status){
        if(status){
            if(getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }else{
            if(getActivity() != null && getActivity().getWindow() != null){
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be MainActivity and must implement FragmentCallback. Any other host throws
        // ClassCastException here.
        mainActivity = (MainActivity) context;
        ifragmentCallBack = (FragmentCallback) context;
    }

    /**
     * 新建 fragment
     */
    public static LocalFragment newInstance() {
        Bundle args = new Bundle();
        LocalFragment fragment = new LocalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        // A new view model is created with each new view, so the item list is rebuilt whenever the
        // view is recreated.
        localViewModel = new LocalViewModel();
        mBinding.setLocalmodel(localViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Turns off drawer swiping for this screen. This fragment does not turn it back on.
        if (mainActivity != null) {
            mainActivity.onDrawerSlideOpenAble(false);
        }

        StatusBarUtils.setTranslucentForActivity(mBinding.toolbarLayout.toolbar, mainActivity, true);
        localViewModel.initData();

        setUpToolBar(mBinding.getRoot());

        initLocalRecycleView();
    }

    private void setUpToolBar(View root) {
        changeToolbar(getString(R.string.MENU_LOCAL_SETTING), R.drawable.ic_back);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops both host references so the fragment keeps nothing of the activity after detach.
        mainActivity = null;
        ifragmentCallBack = null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores taps when the list is missing or empty, or when the position is negative.
        if (localViewModel == null || localViewModel.itemModels == null || localViewModel.itemModels.size() <= 0 || position < 0) {
            return;
        }
        Intent intent;
        // Routing depends on the item title matching the current localized string. A title that
        // matches no branch, such as the switch rows, does nothing here.
        String title = localViewModel.itemModels.get(position).getTitle().get();
        if (StringUtils.getString(R.string.LOCALSETTING_PASSWORD).equals(title)) {
            intent = new Intent(getActivity(), PassWordActivity.class);
            startActivity(intent);
        }else if (StringUtils.getString(R.string.LOCALSETTING_LIVE_VIDEO_QUALITY).equals(title)) {
            intent = new Intent(getActivity(), LocalConfigActivity.class);
            // 0 opens live video quality, 1 opens video aspect ratio and 2 opens launch setting.
            intent.putExtra("localConfigType", 0);
            startActivity(intent);
        }else if (StringUtils.getString(R.string.LOCALSETTING_VIDEO_ASPECT_RATIO).equals(title)) {
            intent = new Intent(getActivity(), LocalConfigActivity.class);
            intent.putExtra("localConfigType", 1);
            startActivity(intent);
        }else if (StringUtils.getString(R.string.LOCALSETTING_LAUNCH_SETTING).equals(title)) {
            intent = new Intent(getActivity(), LocalConfigActivity.class);
            intent.putExtra("localConfigType", 2);
            startActivity(intent);
        }else if (StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST).equals(title)) {
            // The battery-optimization APIs exist from API 23. On older devices the tap only
            // resets isDelay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean isIgnoring = BatteryOptimizationHelper.isIgnoringBatteryOptimizations(isDelay);
                if (isIgnoring) {
                    ToastUtils.showShort(StringUtils.getString(R.string.LOCALSETTING_BATTERY_WHITELIST_ALREADY_IN_WHITELIST, AppUtils.getAppName()));
                } else {
                    // The request returns through activityResultLauncher, whose callback sets
                    // isDelay for the next check.
                    BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(activityResultLauncher);
                }
            }
            // Reset on every whitelist tap, so only the first check after returning from the
            // request passes true.
            isDelay = false;
        }
    }

    @Subscribe
    public void onEvent(MessageEvent message) {
        switch (message.getEventType()) {
            case 256:
                // The event data must be a Boolean. Other types fail the cast, and null fails on
                // unboxing.
                keepScreenOn((Boolean) message.getData());
                break;
            default:
                break;
        }
    }

    private void registerEvent(){
        EventBus.getDefault().register(this);
    }

    private void unRegisterEvent(){
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so events arrive only while the
        // fragment is resumed. EventBus throws if the same subscriber is registered twice.
        unRegisterEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBadge(mainActivity, mBinding.toolbarLayout.ivTitleMenu);
        registerEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Registered as a field initializer so it happens before the fragment starts, which AndroidX
     * requires for result launchers.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            isDelay = true;
        }
    });
}
