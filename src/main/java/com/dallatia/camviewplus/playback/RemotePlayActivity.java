/*
 * Creates the playback fragment once. Before that, it moves any sticky PlaybackEventData into the
 * activity-scoped RemotePlayViewModel, together with the intent extras is_single_live and
 * cur_index_live. It also provides the snapshot overlay: a full-size FrameLayout that is added
 * over the content on demand and emptied when removed.
 */
package com.dallatia.camviewplus.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.SnapShotLayoutHost;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Host of the remote playback screen (RemotePlayBackFragment). Whoever opens it posts a sticky
 * PlaybackEventData first (16: the live channels, 17: an alarm's channels and time); the activity
 * takes it into RemotePlayViewModel and hands the fragment non-empty arguments so that it plays
 * them once. Opened without an event, the fragment restores the last playback.
 */
public class RemotePlayActivity extends BaseActivity implements SnapShotLayoutHost {

    private static final String FRAGMENT_TAG = "RemotePlayBack";

    private FrameLayout mSnapShotLayout;
    private FrameLayout mContentLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remote_play;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentLayout = findViewById(R.id.remote_play_content);
        mSnapShotLayout = new FrameLayout(this);

        // After recreation the fragment manager restores the fragment itself; adding another here
        // would stack a second copy.
        if (savedInstanceState != null
                && getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        RemotePlayBackFragment fragment = RemotePlayBackFragment.newInstance();
        // Removing the sticky event consumes it, so it is played once and a later open without an
        // event does not see it again.
        PlaybackEventData<?> eventData = EventBus.getDefault().removeStickyEvent(PlaybackEventData.class);
        // Only list payloads are taken, and the list is cast on the assumption that it holds
        // RSChannel items.
        if (eventData != null && eventData.getData() instanceof List) {
            RemotePlayViewModel viewModel = new ViewModelProvider(this).get(RemotePlayViewModel.class);
            Intent intent = getIntent();
            viewModel.setPlayChannels((List<RSChannel>) eventData.getData());
            viewModel.setPlayType(eventData.getEventType());
            viewModel.setCurTime(PlaybackDate.dataTimeFromString(eventData.getStartTime()));
            viewModel.setSingleLive(intent.getBooleanExtra("is_single_live", false));
            // A negative index is clamped, so -1 becomes position 0.
            viewModel.setCurPosition(Math.max(intent.getIntExtra("cur_index_live", 0), 0));
            // Relies on newInstance having set an arguments bundle; a null bundle would throw
            // here.
            fragment.getArguments().putInt("playType", eventData.getEventType());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.remote_play_content, fragment, FRAGMENT_TAG)
                .commit();
    }

    @Override
    public FrameLayout getSnapShotLayout() {
        return mSnapShotLayout;
    }

    @Override
    public void addSnapShotLayout() {
        // A view can have only one parent, so this check makes repeated calls harmless. A width
        // and height of -1 mean match parent.
        if (mSnapShotLayout.getParent() == null) {
            mContentLayout.addView(mSnapShotLayout, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    @Override
    public void removeSnapShotLayout() {
        // Children are cleared as well, so the next use starts with an empty overlay.
        mContentLayout.removeView(mSnapShotLayout);
        mSnapShotLayout.removeAllViews();
    }
}
