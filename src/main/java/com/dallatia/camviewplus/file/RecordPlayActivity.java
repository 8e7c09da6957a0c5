/*
 * Plays back a recorded file chosen by the "filePath" intent extra, switching between a portrait
 * and a landscape layout as the orientation changes. onCreate builds the Dagger components,
 * injects both the activity and its view model, and inflates the layout for the current
 * orientation. It then caches that layout's views in shared fields and attaches the one
 * RecordPlayVideoView to the record container. onConfigurationChanged detaches that same video
 * view, replaces the content view with the layout for the new orientation, refreshes the cached
 * fields and re-attaches it. Playback starts shortly after creation, pauses in onStop and stops in
 * onDestroy. In landscape, touches are inspected to drive the view model's layout timer and show
 * the play controls.
 */
package com.dallatia.camviewplus.file;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayBinding;
import com.dallatia.camviewplus.databinding.ActivityRecordPlayLandBinding;
import com.dallatia.camviewplus.file.injection.DaggerFileComponent;
import com.dallatia.camviewplus.file.injection.FileComponent;
import com.dallatia.camviewplus.file.injection.FileModule;
import com.dallatia.camviewplus.utils.AspectRatioUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.SnapShotLayoutHost;
import com.dallatia.camviewplus.utils.injection.DaggerUtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilComponent;
import com.dallatia.camviewplus.utils.injection.UtilModule;
import statusbar.StatusBarUtils;

public class RecordPlayActivity extends BaseActivity implements SnapShotLayoutHost {

    @Inject
    RecordPlayViewModel viewModel;
    /**
     * Created once in onCreate and moved from layout to layout on each orientation change, so the
     * same player surface outlives every re-inflation.
     */
    private RecordPlayVideoView mVideoView;
    private ActivityRecordPlayBinding mBindingView;
    private ActivityRecordPlayLandBinding mLandBindingView;
    /**
     * X of the last ACTION_DOWN in landscape, -1 before any; compared on ACTION_UP to tell a tap
     * from a horizontal drag.
     */
    private float mRawX = -1;
    /**
     * Replaced by a new FrameLayout on every onResume; the snapshot host methods always act on
     * whichever instance is current.
     */
    private FrameLayout mSnapShotLayout;
    /**
     * The fields below point into whichever binding is active; only the portrait layout sets
     * titleBarTv and titleMenuImg, so they are left unchanged when switching to landscape.
     */
    FrameLayout mRecordLayout;
    RelativeLayout mRootView;
    LinearLayout bottomBar;
    SeekBar sbPlay;
    TextView titleBarTv;
    ImageView titleMenuImg;
    TextView tvCurrentTime;
    UtilComponent utilComponent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Portrait touches pass straight through; the landscape branch reads mLandBindingView,
        // which the landscape paths of onCreate or onConfigurationChanged set.
        if (!ScreenUtils.isLandscape()) {
            return super.dispatchTouchEvent(ev);
        }

        Rect bottomBounds = new Rect();
        Rect controller = new Rect();
        mLandBindingView.bottomBar.getHitRect(bottomBounds);
        mLandBindingView.llPlayControl.getHitRect(controller);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mRawX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int rawMoveX = (int) ev.getX();
                // The control rectangles are checked against the touch point in raw view
                // coordinates.
                int rawMoveY = (int) ev.getY();
                // Moving over the play controls or the bottom bar stops the view model's layout
                // timer.
                if (controller.contains(rawMoveX, rawMoveY) || bottomBounds.contains(rawMoveX, rawMoveY)) {
                    viewModel.stopLayoutTimer();
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap (almost no horizontal movement) outside the controls shows them
                float change = Math.abs(ev.getX() - mRawX);
                // Threshold of 20 pixels: down at x=100 and up at 115 gives 15, a tap; up at 130
                // gives 30, a drag, and nothing happens.
                if (change < 20) {
                    int rawX = (int) ev.getX();
                    int rawY = (int) ev.getY();
                    if (!controller.contains(rawX, rawY) && !bottomBounds.contains(rawX, rawY)) {
                        viewModel.showPlayLayout();
                    } else {
                        // A tap on the controls themselves restarts the timer instead of showing
                        // the layout.
                        viewModel.startLayoutTimer();
                    }
                }
                break;
        }

        // The event is always handed on, so the controls still get their clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addSnapShotLayout() {
        // The snapshot layout may still sit in a parent from an earlier call, and Android's
        // addView throws if a child already has a parent, so it is detached first.
        ViewGroup group = (ViewGroup) (mSnapShotLayout.getParent());
        if (group != null) {
            group.removeView(mSnapShotLayout);
        }

        // -1 is MATCH_PARENT, so the snapshot layer covers the whole root view.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -1);
        mRootView.addView(mSnapShotLayout, params);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_play;
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Detached before the content view is replaced, so the video view can be added to the new
        // container without already having a parent.
        if (mVideoView != null) {
            mRecordLayout.removeView(mVideoView);
        }
        // Any orientation other than portrait, including undefined, takes the landscape layout.
        switch (newConfig.orientation) {
            default:
                mLandBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play_land);
                mRecordLayout = mLandBindingView.frameRecord;
                mRootView = mLandBindingView.rootLayout;
                bottomBar = mLandBindingView.bottomBar;
                tvCurrentTime = mLandBindingView.currentDateText;
                sbPlay = mLandBindingView.progressSeekBar;

                StatusBarUtils.setTranslucentForActivity(this, null, false);
                mLandBindingView.playLayout.setVisibility(View.VISIBLE);
                // Posted so the play layout's Y is read after the new layout has been laid out
                // rather than before its position is known.
                mLandBindingView.playLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.setBottomBarTop((int) mLandBindingView.playLayout.getY());
                    }
                });

                // Set before binding: false for the landscape layout, true for the portrait one.
                viewModel.isLiveMode.set(false);
                mLandBindingView.setViewmodel(viewModel);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
                mRecordLayout = mBindingView.recordLayout;
                titleMenuImg = mBindingView.toolbarLayout.titleMenuImg;
                titleBarTv = mBindingView.toolbarLayout.titleBarTv;
                mRootView = mBindingView.rootLayout;
                bottomBar = mBindingView.bottomBar;
                tvCurrentTime = mBindingView.tvCurrentTime;
                sbPlay = mBindingView.sbPlay;

                StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

                bottomBar.post(() -> viewModel.setBottomBarTop((int) (bottomBar.getY())));

                viewModel.isLiveMode.set(true);
                mBindingView.setViewmodel(viewModel);

                setUpToolBar();
                break;
        }
        // The video keeps its aspect-derived height only when ScreenUtils.isPortrait() holds; otherwise it fills
        // the container. The stored ratio defaults to 1 here, as in onCreate.
        if (ScreenUtils.isPortrait()) {
            // Holds the screen width in pixels, not an orientation; the height AspectRatioUtil
            // returns for that width becomes the video view's height.
            int orientation = ScreenUtils.getScreenWidth();
            int configVideoAspectRatio = SharedPrefsUtils.getInt(getApplicationContext(),
                    "configVideoAspectRatio",
                    1);
            int aspectRatio = AspectRatioUtil.getAspectRatio(configVideoAspectRatio, orientation);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRecordLayout.addView(mVideoView, layoutParams);
        }

        // The superclass is notified only after the new layout and video view are in place.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file path is passed unchanged into FileModule, which the Dagger graph uses.
        Intent intent = getIntent();
        final String filePath = intent.getStringExtra("filePath");

        // The video view must exist before the Dagger graph is built, because FileModule takes the
        // view's own view model.
        mVideoView = new RecordPlayVideoView(this);
        utilComponent = DaggerUtilComponent.builder().utilModule(new UtilModule(this)).build();

        FileComponent fileComponent = DaggerFileComponent.builder()
                .utilComponent(utilComponent)
                .fileModule(new FileModule(mVideoView.getVideoViewModel(), filePath))
                .build();
        // The order matters: injecting the activity assigns viewModel, and the next line injects
        // that instance, which would still be null if the calls were swapped.
        fileComponent.injectRecordPlayActivity(this);
        fileComponent.injectRecordPlayViewModel(viewModel);

        if (ScreenUtils.isPortrait()) {
            mBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play, null, false);
            setContentView(mBindingView.getRoot());
            mRecordLayout = mBindingView.recordLayout;
            titleMenuImg = mBindingView.toolbarLayout.titleMenuImg;
            titleBarTv = mBindingView.toolbarLayout.titleBarTv;
            mRootView = mBindingView.rootLayout;
            bottomBar = mBindingView.bottomBar;
            tvCurrentTime = mBindingView.tvCurrentTime;
            sbPlay = mBindingView.sbPlay;

            StatusBarUtils.setTranslucentForActivity(this, getResources().getDrawable(R.drawable.shape_statusbar_bg, getTheme()), true);

            viewModel.isLiveMode.set(true);
            mBindingView.setViewmodel(viewModel);

            setUpToolBar();
            // Posted so bottomBar.getY() is read after the first layout pass.
            bottomBar.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.setBottomBarTop((int) (bottomBar.getY()));
                }
            });
        } else {
            mLandBindingView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_record_play_land, null, false);
            setContentView(mLandBindingView.getRoot());
            mRecordLayout = mLandBindingView.frameRecord;
            mRootView = mLandBindingView.rootLayout;
            bottomBar = mLandBindingView.bottomBar;
            tvCurrentTime = mLandBindingView.currentDateText;
            sbPlay = mLandBindingView.progressSeekBar;

            StatusBarUtils.setTranslucentForActivity(this, null, false);

            viewModel.isLiveMode.set(false);
            mLandBindingView.setViewmodel(viewModel);
        }

        // Same sizing rule as in onConfigurationChanged: aspect-derived height in portrait, full
        // container otherwise.
        if (ScreenUtils.isPortrait()) {
            int orientation = ScreenUtils.getScreenWidth();
            int configVideoAspectRatio = SharedPrefsUtils.getInt(getApplicationContext(),
                    "configVideoAspectRatio",
                    1);
            int aspectRatio = AspectRatioUtil.getAspectRatio(configVideoAspectRatio, orientation);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, aspectRatio);
            mRecordLayout.addView(mVideoView, layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRecordLayout.addView(mVideoView, layoutParams);
        }

        // The device year class from YearClass is handed to the view model.
        viewModel.setPhoneYear(YearClass.get(getApplication()));

        // Playback starts at least 100 ms later on the main thread, after onCreate has returned
        // and the video view is attached.
        mRecordLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.startPlay();
            }
        }, 100);

        // titleMenuImg is only set by the portrait layout, so it is null here when the activity
        // starts in landscape.
        initBadge(this, titleMenuImg);
    }

    @Override
    protected void onDestroy() {
        // Playback and the snapshot animation are stopped before the superclass tears the activity
        // down.
        viewModel.stopPlay();
        viewModel.snapShotUtil.cancelAnim();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Clears any fixed orientation request, so the orientation is no longer locked when the
        // activity resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // A fresh snapshot layout on each resume; an earlier instance still attached to mRootView
        // is not removed here.
        mSnapShotLayout = new FrameLayout(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Only pauses; nothing in this class resumes playback after onStop.
        viewModel.pausePlay();
        super.onStop();
    }

    @Override
    public void removeSnapShotLayout() {
        // Children are cleared before the layer is detached from the root.
        mSnapShotLayout.removeAllViews();
        mRootView.removeView(mSnapShotLayout);
    }

    private void changeToolbar(String title, int leftIcon) {
        titleBarTv.setText(title);
        // A leftIcon of 0 or less hides the icon and attaches no click listener.
        titleMenuImg.setVisibility(leftIcon > 0 ? View.VISIBLE : View.GONE);
        if (leftIcon > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(leftIcon, getTheme()));
            titleMenuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back icon behaves like the system back button.
                    RecordPlayActivity.this.onBackPressed();
                }
            });
        }

    }

    private void setUpToolBar() {
        // The toolbar is looked up in the current content view; only the portrait paths call this
        // method.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // Shows the local-play title with a back icon.
        changeToolbar(getString(R.string.SERVERLIST_LOCAL_PLAY), R.drawable.ic_back);
    }
}
