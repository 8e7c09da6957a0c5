/*
 * Shows every device in the repository in a list under a titled toolbar. onAttach takes the host
 * activity as the fragment callback. onViewCreated sets up the toolbar and the list, with this
 * fragment as the row listener. A tapped device starts the native settings screen with its primary
 * key, and the back icon asks the host to switch to the Live page.
 */
package com.dallatia.camviewplus.remotesetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingDevAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.RemoteSettingLayoutBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;

import callback.FragmentCallback;
import statusbar.StatusBarUtils;

/**
 * The Remote Setting page of the side menu: the devices to choose from; a chosen device opens its
 * remote settings (RemoteSettingNativeActivity, by the device's primary key). Back in the toolbar
 * returns to Live.
 */
public class RemoteSettingFragment extends BaseFragment implements OnDeviceItemClickListener {
    private static final String TAG = "RemoteSettingFragment";

    private RemoteSettingLayoutBinding mBinding;
    private FragmentCallback ifragmentCallBack;

    /**
     * The fragment starts with an empty arguments bundle.
     */
    public static RemoteSettingFragment newInstance() {
        RemoteSettingFragment fragment = new RemoteSettingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentCallback; any other host fails here with a
        // ClassCastException.
        ifragmentCallBack = (FragmentCallback) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container, because the fragment manager adds the
        // returned root itself.
        mBinding = RemoteSettingLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.setTranslucentForActivity(view.findViewById(R.id.status_bar), requireActivity(), true);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.MENU_REMOTE_SETTING);
        ImageView back = view.findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setVisibility(View.VISIBLE);
        // Switching pages relies on the callback taken in onAttach.
        back.setOnClickListener(v -> ifragmentCallBack.changeFragmentCallback("Live", null));
        RecyclerView list = view.findViewById(R.id.remote_setting_device_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the repository's device list as it stands at this moment, and this
        // fragment as the row listener.
        list.setAdapter(new RemoteSettingDevAdapter(R.layout.remotesetting_device_item,
                DeviceRepostiory.INSTANCE.getList(), requireContext(), this));
    }

    @Override
    public void onDeviceItemClick(RSDevice device) {
        Intent intent = new Intent(requireContext(), RemoteSettingNativeActivity.class);
        // This is the same key the settings screen reads through its DEVICE_PRIMARY_KEY constant.
        intent.putExtra("DevicePrimaryKey", device.getModel().getPrimaryKey());
        startActivity(intent);
    }
}
