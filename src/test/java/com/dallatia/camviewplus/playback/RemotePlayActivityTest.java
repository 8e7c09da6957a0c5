package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RemotePlayActivityTest {

    /** Opened for an alarm (event 17): the day's recordings are searched and the channel plays. */
    @Test
    public void anAlarmsChannelIsSearchedForTheDayAndPlays() throws Exception {
        NamedBindings.install();
        RSDevice device = PlaybackRecorder.login();
        RSChannel channel = device.getChannelList().get(0);
        String day = PlaybackRecorder.yesterday();
        PlaybackEventData<ArrayList<RSChannel>> event = new PlaybackEventData<>(17);
        ArrayList<RSChannel> channels = new ArrayList<>();
        channels.add(channel);
        event.setData(channels);
        event.setStartTime(day + " 20:10:00");
        EventBus.getDefault().postSticky(event);

        ActivityController<RemotePlayActivity> controller = Robolectric.buildActivity(RemotePlayActivity.class).setup();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        PlaybackRecorder.waitFor(() -> channel.isPlaybackPlaying.get() && fragment.mRemotePlayBackViewModel.mVideoViewModel.get() != null
                && fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getmRemotePlaybackInfo().getmDaySearchResult().ismSearchOvered());

        RemotePlaybackVideoViewViewModel window = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        List<VideoHourOfDayInfo> recordings = window.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList();
        assertEquals(3, recordings.size());
        assertEquals(DateUtils.string2Millis(day + " 20:00:00"), recordings.get(0).getStartTimeInMillisecond());
        assertTrue(channel.isPlaybackPlaying.get());
        assertEquals(channel, window.getRsChannel());

        // Neither paused nor logged out: stopping recycles the video surface (releases it), and
        // Robolectric's SurfaceView holds none.
    }
}
