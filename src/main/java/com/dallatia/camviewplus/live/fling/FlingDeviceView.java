/*
 * Shows the players that FlingManager has discovered in a RecyclerView and lets the user pick one
 * as the cast target. The single-argument constructor inflates the binding, sets a new
 * FlingViewModel and builds the list. initData rebuilds mFlingDevices from the manager's current
 * device list, and onResume hands the rebuilt list to the adapter. Tapping an item's content view
 * makes its player the manager's current device and sets selected on that item only.
 */
package com.dallatia.camviewplus.live.fling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.FlingDeviceViewBinding;

import logging.Logger;
import media.player.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class FlingDeviceView extends FrameLayout {
    private Context mContext;
    private FlingDeviceViewBinding mFlingBinding;
    private BaseRecyclerQuickAdapter<FlingDeviceItem> mAdapter;
    private FlingViewModel mViewModel;
    private List<FlingDeviceItem> mFlingDevices = new ArrayList<>();

    public FlingDeviceView(@NonNull Context context) {
        super(context, null);
        mContext = context;
        mFlingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fling_device_view, this, true);
        mViewModel = new FlingViewModel();
        mFlingBinding.setViewModel(mViewModel);
        initView();
    }

    /**
     * Only the superclass setup runs here; binding, view model and adapter are created solely by
     * the single-argument constructor.
     */
    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingDeviceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears and re-wraps every player, so new items start unselected and earlier selection marks
     * are lost, while the manager's current device stays as it was.
     */
    private void initData() {
        mFlingDevices.clear();
        List<MediaPlayer> datas = FlingManager.getInstance(mContext).getDeviceList();
        Logger.error("FlingDeviceView", "=====datas.size(): " + datas.size());
        for (MediaPlayer data : datas) {
            FlingDeviceItem item = new FlingDeviceItem(data);
            mFlingDevices.add(item);
        }
    }

    private void initView() {
        initData();
        // The adapter is given the same list instance that initData refills.
        mAdapter = new BaseRecyclerQuickAdapter<>(mContext, R.layout.fling_device_item, -1, mFlingDevices);
        mFlingBinding.recyclerFlingDevice.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line, mContext.getTheme()));
        mFlingBinding.recyclerFlingDevice.addItemDecoration(itemDecoration);
        mFlingBinding.recyclerFlingDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.contentview) {
                FlingManager.getInstance(mContext).setCurrentDevice(mFlingDevices.get(position).getRemoteMediaPlayer());
                for (FlingDeviceItem item : mFlingDevices) {
                    // Compared by reference, so exactly the tapped item is marked. For example,
                    // tapping position 1 of three items sets item 1 true and items 0 and 2 false.
                    item.selected.set(mFlingDevices.get(position) == item ? true : false);
                }
            }
        });
    }

    /**
     * Depends on mAdapter from the single-argument constructor; it re-reads the manager's devices
     * so players found while paused appear.
     */
    public void onResume() {
        initData();
        mAdapter.replaceData(mFlingDevices);
    }
}
