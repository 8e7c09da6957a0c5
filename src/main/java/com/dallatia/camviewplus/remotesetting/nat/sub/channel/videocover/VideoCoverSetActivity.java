/*
 * Runs in landscape and hands the layout's zone view and video view to a VideoCoverSetHelper,
 * which loads the bundle. The channel plays while the page is in front. On Back the helper first
 * writes the drawn rectangles into its channelsBean, which is then returned. Every exit through
 * Back returns RESULT_OK.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityVideoCoverSetViewBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel.VideoCoverSetHelper;

/**
 * The privacy zones of one channel drawn over its live video. It is fed a "data" bundle as
 * VideoCoverSetHelper reads it (the device key, the channel and the page's range and data beans)
 * and, on leaving, hands the edited data back under "VideoCoverChannelsBean".
 */
public class VideoCoverSetActivity extends BaseActivity {

    public static final String KEY_DATA = "data";
    /**
     * The same key the fragment reads back in onActivityResult.
     */
    public static final String KEY_RESULT = "VideoCoverChannelsBean";

    private ActivityVideoCoverSetViewBinding mBinding;
    private VideoCoverSetHelper mHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_cover_set_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        Bundle data = getIntent().getBundleExtra(KEY_DATA);
        // Without a bundle the page closes before mHelper exists, which is why onResume and onStop
        // check it for null.
        if (data == null) {
            finish();
            return;
        }
        mHelper = new VideoCoverSetHelper(this);
        mHelper.setVideoCoverSetView(mBinding.videoCoverSetView);
        mHelper.setVideoViewModel(mBinding.remoteSettingVideoView.getVideoViewModel());
        // The views are set before initData, and the binding gets the helper only after its data
        // is loaded.
        mHelper.initData(data);
        mBinding.setViewmodel(mHelper);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // setRectPosition must run before the bean is read, so the result holds the rectangles as
        // they were drawn.
        mHelper.setRectPosition();
        setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, mHelper.channelsBean));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHelper != null) {
            // Starts on every resume and stops in onStop, so coming back to the page restarts the
            // stream.
            mHelper.startPlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHelper != null) {
            mHelper.stopPlay();
        }
    }
}
