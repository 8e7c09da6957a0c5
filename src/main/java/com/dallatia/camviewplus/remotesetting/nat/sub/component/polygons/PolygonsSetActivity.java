/*
 * Landscape screen that plays a channel's live video beneath a polygon editor and returns the
 * edited polygons. initData unpacks the Bundle stored under KEY_DATA. The device primary key and
 * channel string locate the RSChannel for the video model. The side count, rule number, intersect
 * flag, bounds and starting polygons go to polygonView. Add and delete change polygonView and then
 * refresh the add icon. The back icon and the system back both return the current polygon list
 * with RESULT_OK. Playback starts shortly after each resume and stops in onStop.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.polygons;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.DialogBaseActivity;
import com.dallatia.camviewplus.databinding.ActivityRemoteSettingAiVideoViewBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class PolygonsSetActivity extends DialogBaseActivity {

    public final static String KEY_DATA = "data Info";
    public final static String KEY_MAX_W = "maxWidth";
    public final static String KEY_MAX_H = "maxHeight";
    public final static String KEY_POLYGONS = "polygons";
    public final static String KEY_DEVICE_PRIMARY_KEY = "DevicePrimaryKey";
    public final static String KEY_CURRENT_CHANNEL = "Current Channel";
    public final static String KEY_RULE_NUM = "ruleNum";
    public final static String KEY_SIDE_COUNT = "side_count";
    public final static String KEY_IS_INTERSECT = "support intersect";

    /**
     * Replaced in initData by bundle.getInt, which yields 0 when the key is absent.
     */
    private int ruleNum = -1;
    /**
     * Vertex count passed to polygonView for every polygon added with the add icon.
     */
    private int sideCount;
    private RemoteSettingVideoViewViewModel videoViewViewModel;
    private ActivityRemoteSettingAiVideoViewBinding mBindingView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_setting_ai_video_view;
    }

    /**
     * System back goes through processOnBack too, so leaving this screen always reports RESULT_OK
     * with the polygon list, never a cancelled result.
     */
    @Override
    public void onBackPressed() {
        processOnBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        videoViewViewModel = mBindingView.videoView.getVideoViewModel();
        initData();
        mBindingView.backIcon.setOnClickListener(v -> processOnBack());
        mBindingView.addIcon.setOnClickListener(v -> {
            mBindingView.polygonView.addPolygonView(sideCount);
            updateAddIconStatus();
        });

        mBindingView.deleteIcon.setOnClickListener(v -> {
            mBindingView.polygonView.deletePolygonView();
            updateAddIconStatus();
        });
        updateAddIconStatus();
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra(KEY_DATA);
        long primaryKey = bundle.getLong(KEY_DEVICE_PRIMARY_KEY);
        String currentChannel = bundle.getString(KEY_CURRENT_CHANNEL);
        sideCount = bundle.getInt(KEY_SIDE_COUNT);
        ruleNum = bundle.getInt(KEY_RULE_NUM);
        boolean supportIntersect = bundle.getBoolean(KEY_IS_INTERSECT, false);
        RSDevice rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(primaryKey);
        // Scans the device's channels for the one whose API channel string equals currentChannel.
        // Without a match, the video model gets no channel and the title stays unchanged.
        for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
            String channel = rsDevice.getChannelList().get(i).getChannelApiInfo().getChannel();
            if (currentChannel.equals(channel)) {
                RSChannel rsChannel = rsDevice.getChannelList().get(i);
                videoViewViewModel.setRsChannel(rsChannel);
                mBindingView.titleText.setText(rsChannel.channelNameObservable.get());
                break;
            }
        }
        int maxW = bundle.getInt(KEY_MAX_W);
        int maxH = bundle.getInt(KEY_MAX_H);
        // The starting polygons are loaded together with the maximum width and height taken from
        // the same bundle.
        ArrayList bundleExtra = bundle.getParcelableArrayList(KEY_POLYGONS);
        mBindingView.polygonView.setIntersect(supportIntersect);
        mBindingView.polygonView.initData(bundleExtra, maxW, maxH);
        mBindingView.polygonView.setRuleNum(ruleNum);

    }

    private void processOnBack() {
        Intent intent = new Intent();
        List<?> polygonInfoList = mBindingView.polygonView.getPolygonList();
        // The cast is needed because putParcelableArrayListExtra takes an ArrayList. It throws
        // ClassCastException if getPolygonList returns any other List type.
        intent.putParcelableArrayListExtra(KEY_POLYGONS, (ArrayList) polygonInfoList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateAddIconStatus() {
        // Only the icon changes here; the add click listener itself still calls addPolygonView
        // without checking isCanAdd.
        if (mBindingView.polygonView.isCanAdd()) {
            mBindingView.addIcon.setImageResource(R.drawable.ic_add);
        } else {
            mBindingView.addIcon.setImageResource(R.drawable.ic_add_invalid);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback starts 100 ms later on the video view's message queue rather than directly
        // inside onResume.
        mBindingView.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoViewViewModel.startPlay();
            }
        }, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startPlay in onResume, so playback stops whenever the screen is no longer
        // visible and restarts on return.
        videoViewViewModel.stopPlay();
    }
}
