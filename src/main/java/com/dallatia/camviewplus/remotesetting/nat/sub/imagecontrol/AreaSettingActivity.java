/*
 * Hosts a landscape screen where the user edits a rectangular area over live video for one
 * channel, handing the caller's "data" bundle to an AreaSettingPresenter that is wired to the
 * binding's cover-set view and the video view's model. Playback starts shortly after each resume
 * and stops on each stop. The back button and system back both go through processOnBack, which
 * returns the presenter's channel info as the "AreaSettingData" extra.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityAreaSettingBinding;

public class AreaSettingActivity extends DialogBaseActivity {
    private ActivityAreaSettingBinding mBindingView;
	private AreaSettingPresenter mAreaSettingViewViewModel;

	@Override
    public int getLayoutResId() {
        return R.layout.activity_area_setting;
    }

    @Override
    public void onBackPressed() {
		processOnBack();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());

        Bundle data = getIntent().getBundleExtra("data");

		mAreaSettingViewViewModel = new AreaSettingPresenter(this);
		mAreaSettingViewViewModel.setVideoCoverSetView(mBindingView.videoCoverSetView);
		mAreaSettingViewViewModel.setVideoViewModel(mBindingView.videoView.getVideoViewModel());

		mAreaSettingViewViewModel.initData(data);

        mBindingView.setViewmodel(mAreaSettingViewViewModel);
		mBindingView.backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				processOnBack();
			}
		});

		initBadge(this,  mBindingView.backButton);
    }
	
	// Hands the edited area back to the caller before closing
	private void processOnBack() {
		// Runs before channelInfo is read so the returned extra carries the rectangle as edited on
		// screen, not the one the screen opened with.
		mAreaSettingViewViewModel.setRectPosition();
		Intent intent = new Intent();
		intent.putExtra("AreaSettingData",mAreaSettingViewViewModel.channelInfo);
		// RESULT_OK is the only result code the fragment accepts.
		setResult(RESULT_OK, intent);
		finish();
	}
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Start is posted on the video view with a 100 ms delay rather than run at once; paired
		// with stopPlay in onStop, each return to the foreground restarts playback.
		mBindingView.videoView.postDelayed(new Runnable() {
			@Override
			public void run() {
				mAreaSettingViewViewModel.startPlay();
			}
		}, 100);
	}

	@Override
	protected void onStop() {
		super.onStop();
		mAreaSettingViewViewModel.stopPlay();
	}
}
