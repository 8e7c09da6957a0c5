/*
 * A landscape page that loads the block grid from the bundle and plays the channel's live video
 * under it while the page is in front. On Back it returns the grid's rows with RESULT_OK, so every
 * exit through Back hands the edit to the caller.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.regionsetting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

import java.util.List;

/**
 * The motion detection area of a channel: its block grid ("data": "BlockRegion" rows,
 * "MbCol" x "MbRow" blocks) over the channel's live video ("deviceKey", "ChannelNo"). Leaving the
 * page hands the edited rows back under "BlockRegion".
 */
public class RegionSettingActivity extends BaseActivity {

    private RegionGridView gridView;
    private RemoteSettingVideoViewViewModel videoViewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_region_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        gridView = findViewById(R.id.region_grid);
        RemoteSettingVideoView videoView = findViewById(R.id.video_view);
        videoViewModel = videoView.getVideoViewModel();
        Bundle data = getIntent().getBundleExtra("data");
        // The video model is fetched before this check, so onResume and onStop still have it when
        // the page closes early.
        if (data == null) {
            finish();
            return;
        }
        // A null list gives a grid with zero rows, which draws nothing and ignores touches.
        List<Integer> region = data.getIntegerArrayList("BlockRegion");
        gridView.setRegion(data.getInt("MbCol"), data.getInt("MbRow"), region);
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(data.getLong("deviceKey", -1L));
        int channelNo = data.getInt("ChannelNo", -1);
        // ChannelNo is an index into the device's channel list. An unknown device or an
        // out-of-range index leaves the video without a channel, but the grid can still be edited.
        if (device != null && device.getChannelList() != null && channelNo >= 0 && channelNo < device.getChannelList().size()) {
            videoViewModel.setRsChannel(device.getChannelList().get(channelNo));
        }
        // The on-screen back button takes the same path as the Back key, so both return the edits.
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        // getRegion returns a copy, so the result doesn't share the view's list.
        result.putIntegerArrayListExtra("BlockRegion", gridView.getRegion());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts here and stops in onStop, so it runs only while the page is visible.
        videoViewModel.startPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoViewModel.stopPlay();
    }
}
