/*
 * Shows the top-level remote-settings menu as a vertical list and turns taps on its text rows into
 * navigation actions. The host is kept as a TitleChangeListener between onAttach and onDetach so
 * the toolbar title can be set once the view exists. onCreateView inflates the binding, then
 * onViewCreated fetches MainContentsViewModel before initRecyclerView, which observes the view
 * model's item list and feeds it to SettingMainContentsAdapter. When opened from live view,
 * onViewCreated navigates straight on, choosing the target from the device looked up by primary
 * key.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.FragmentSettingContentsBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.TitleChangeListener;
import com.dallatia.camviewplus.remotesetting.nat.menu.adapter.SettingMainContentsAdapter;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.MainContentsViewModel;
import com.dallatia.camviewplus.utils.NavigationUtils;

import app.ui.items.TextSettingItem;

public class SettingMainContentsFragment extends BaseSettingFragment implements BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "SettingMainContentsFragment";

    /**
     * Set in onCreateView; initRecyclerView reads its recyclerView, so it must run after
     * inflation.
     */
    private FragmentSettingContentsBinding mDataBinding;
    private MainContentsViewModel mViewModel;
    private SettingMainContentsAdapter mSettingAdapter;
    private TitleChangeListener mToolBarCallback;
    /**
     * Null when no device matches the primary key; the live-view branch allows for that.
     */
    private RSDevice mRSDevice;

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the listener simply gets no title change.
        if(context instanceof TitleChangeListener) {
            mToolBarCallback = (TitleChangeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_contents, container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        mToolBarCallback = null;
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = mDataBinding.recyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_recycler_divider, null));
        recyclerView.addItemDecoration(divider);

        // Without a view model no adapter is built and the list stays empty, which is why
        // onViewCreated assigns mViewModel before calling this.
        if (mViewModel != null) {
            // Registered before the adapter exists, so the null check drops any earlier emission;
            // later lists replace the adapter data, and the view lifecycle owner ends the
            // observation with the view.
            mViewModel.getSettingItemList().observe(getViewLifecycleOwner(), list -> {
                if (mSettingAdapter != null) {
                    mSettingAdapter.setNewData(list);
                }
            });
            // Starts from the LiveData's current value, which can be null if nothing has been
            // posted yet.
            mSettingAdapter = new SettingMainContentsAdapter(mViewModel.getSettingItemList().getValue());
            mSettingAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mSettingAdapter);
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getData().get(position);

        if (multiItemEntity instanceof TextSettingItem) {
            TextSettingItem item = (TextSettingItem) multiItemEntity;
            int id = item.getId();
            // -1 means no match: an id without a branch leaves it unchanged and the tap does
            // nothing.
            int mDestinationId = -1;
            if (id == R.string.IDS_SETTINGS_CONTENT_CHANNEL) {
                mDestinationId = R.id.action_contents_to_channel;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_RECORD) {
                mDestinationId = R.id.action_contents_to_record;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_ALARM) {
                mDestinationId = R.id.action_contents_to_alarm;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_EVENT) {
                mDestinationId = R.id.action_contents_to_event;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_NETWORK) {
                mDestinationId = R.id.action_contents_to_network;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_STORAGE || id == R.string.IDS_SETTINGS_CONTENT_DEVICE) {
                mDestinationId = R.id.action_contents_to_device;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_SYSTEM) {
                mDestinationId = R.id.action_contents_to_system;
            } else if (id == R.string.IDS_SETTINGS_CONTENT_AI) {
                NavigationUtils.navigate(this, R.id.action_contents_to_ai);
                return;
            } else if (id == R.string.PLAYBACK_TOOLBAR_THERMAL) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isThermal", true);
                NavigationUtils.navigate(this, R.id.action_contents_to_ai, bundle);
                return;
            } else if (id == R.string.IDS_SETTINGS_MORE_SETTING) {
                NavigationUtils.navigate(this, R.id.action_contents_to_more_setting);
                return;
            }

            if (mDestinationId != -1) {
                NavigationUtils.navigate(this, mDestinationId);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = getFragmentViewModel(MainContentsViewModel.class);
        // Set only when the host implements TitleChangeListener; otherwise onAttach left the field
        // null.
        if (mToolBarCallback != null) {
            mToolBarCallback.changeTitle(getString(R.string.REMOTESETTING_TITLE));
        }

        initRecyclerView();

        mRSDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey());

        // From live view the menu is bypassed: a doorbell device opens the event screen, while any
        // other device, or none found (mRSDevice null), opens the AI screen.
        if (isFromLive()) {
            NavigationUtils.navigate(this, mRSDevice != null && mRSDevice.isDoorbellDevice() ? R.id.action_contents_to_event : R.id.action_contents_to_ai);
        }
    }
}
