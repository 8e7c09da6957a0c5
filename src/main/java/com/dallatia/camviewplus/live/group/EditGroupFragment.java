/*
 * Shows the screen for editing one group: a toolbar with the group name and a back icon, and an
 * expandable list of every known device with its channels, each channel marked by whether it is in
 * the group. The host must call setRsGroup before the view is created, because onViewCreated
 * builds the view model, binds it, sets up the toolbar and builds the list from that group, in
 * that order. Attachment to MainActivity supplies both the context and the callback used to return
 * to the live screen; without it no view is created. Expanding or collapsing from the device icon
 * is mirrored into each device item's expandedState.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ToolbarClickListener;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import callback.FragmentCallback;
import statusbar.StatusBarUtils;

public class EditGroupFragment extends BaseFragment {
    private static final String TAG = EditGroupFragment.class.getSimpleName();
    private RSGroup rsGroup;
    private ToolbarClickListener mOnToolbarListener;
    private MainActivity mainActivity;
    private List<MultiItemEntity> mItemList;
    private EditGroupExpandableAdapter mExpandAdapter;
    private LiveEditGroupBinding mBindingView;
    private EditGroupViewModel mEditGroupViewModel;
    private FragmentCallback fragmentCallback;

    @Override
    public String getLogTag() {
        return TAG;
    }

    public EditGroupFragment() {
    }

    public static EditGroupFragment newInstance() {
        Bundle args = new Bundle();
        EditGroupFragment fragment = new EditGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            // The same host object serves as the fragment-switching callback, so MainActivity is
            // assumed to implement FragmentCallback. Any other context leaves both fields null.
            fragmentCallback = (FragmentCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView");
        // Returning null yields no view, so onViewCreated and all the setup it performs do not
        // run.
        if (mainActivity == null) {
            LogUtils.i(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the reference cleared, a later onCreateView without a fresh attach to MainActivity
        // returns no view.
        mainActivity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before it is bound and before setUpToolBar, which reads it to
        // decide whether renaming is allowed.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        mBindingView.setClickListener(getOnToolbarListener());
        setUpToolBar(mBindingView.getRoot());
        StatusBarUtils.setTranslucentForActivity(mBindingView.toolbar.getRoot(), mainActivity, true);
        initRecycler();
    }

    private void initData() {
        // With no group the view model stays null, and changeToolbar then skips the rename setting.
        if (rsGroup != null) {
            mEditGroupViewModel = new EditGroupViewModel(mainActivity, rsGroup);
        }
    }

    private void initRecycler() {
        RecyclerView recyclerView = mBindingView.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The click listener and the first-row expansion below index mItemList by adapter
        // position.
        mExpandAdapter = new EditGroupExpandableAdapter(initItemList());
        recyclerView.setAdapter(mExpandAdapter);
        mExpandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the device icon toggle expansion, and expandedState is updated
                // alongside the adapter call so bindings see the new state. Positions holding
                // channel rows fail the type check and are ignored.
                if (view.getId() == R.id.iv_dev) {
                    MultiItemEntity entity = mItemList.get(position);
                    if (entity instanceof EditGroupDeviceItem) {
                        EditGroupDeviceItem deviceItem = (EditGroupDeviceItem) entity;
                        if (!deviceItem.isExpanded()) {
                            mExpandAdapter.expand(position);
                            deviceItem.expandedState.set(true);
                        } else {
                            mExpandAdapter.collapse(position);
                            deviceItem.expandedState.set(false);
                        }
                    }
                }
            }
        });
        // When at least one device exists, the first device row is opened. Position 0 holds a
        // device item because initItemList adds only device items at the top level.
        if (DeviceRepostiory.INSTANCE.getList().size() > 0) {
            mExpandAdapter.expand(0); //打开第一个
            ((EditGroupDeviceItem) mItemList.get(0)).expandedState.set(true);
        }
    }

    private List<MultiItemEntity> initItemList() {
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }
        // The reused list is cleared so that a repeated call rebuilds it instead of appending to
        // it.
        mItemList.clear();
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        if (CollectionUtils.isNotEmpty(deviceList)) {
            for (RSDevice rsDevice : deviceList) {
                EditGroupDeviceItem deviceItem = new EditGroupDeviceItem();
                deviceItem.setRsDevice(rsDevice);
                List<RSChannel> channelList = rsDevice.getChannelList();
                // A device with no channels still gets a row, just with no sub-items. Each channel
                // item receives its channel before the group: the first setter leaves favorited
                // false, and the second computes real membership once both are present.
                if (CollectionUtils.isNotEmpty(channelList)) {
                    for (RSChannel channel : channelList) {
                        EditGroupChannelItem channelItem = new EditGroupChannelItem();
                        channelItem.setChannel(channel);
                        channelItem.setGroup(rsGroup);
                        deviceItem.addSubItem(channelItem);
                    }
                }
                mItemList.add(deviceItem);
            }
        }
        return mItemList;
    }

    /**
     * Must be called before onViewCreated. Changing it later does not rebuild the view model, the
     * toolbar or the list.
     */
    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    private void setUpToolBar(View view) {
        // An empty title is used when there is no group.
        changeToolbar(rsGroup != null ? rsGroup.getModel().getGroupName() : "", R.drawable.ic_back);
    }

    private void changeToolbar(String text, int iconResDrawable) {
        mBindingView.toolbar.toolbarTitle.setText(text);

        if (rsGroup == null || mEditGroupViewModel == null) {
            LogUtils.i(TAG, "rsGroup is null");
        } else if (getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())) {
            mEditGroupViewModel.setChangeNameable(false); // 默认组不允许重命名
        } else {
            mEditGroupViewModel.setChangeNameable(true);
        }

        final ImageView ivLeft = mBindingView.toolbar.toolbarLeftIcon;
        // A resource id of 0 or below hides the left icon instead of loading a drawable.
        // setUpToolBar, the only caller here, passes the back icon.
        if (iconResDrawable > 0) {
            Drawable drawable = getResources().getDrawable(iconResDrawable, mainActivity.getTheme());
            ivLeft.setImageDrawable(drawable);
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Created once and then reused. The left icon sends the host back to the Live screen through
     * the fragment callback.
     */
    public ToolbarClickListener getOnToolbarListener() {
        if (null == mOnToolbarListener) {
            mOnToolbarListener = new ToolbarClickListener() {
                @Override
                public void onClickLeft() {
                    fragmentCallback.changeFragmentCallback("Live", null);
                }
            };
        }
        return mOnToolbarListener;
    }
}
