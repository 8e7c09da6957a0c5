/*
 * Tests RecordPlayActivity under Robolectric. Each test writes a small text file with an .mp4 name
 * into the app's video folder, and the player is expected to read a 120-second span from it. The
 * first test launches the player directly with the file path. The second test reaches the player
 * the way a user would: main screen, file list, snapshot viewer, then play. Because Robolectric
 * never reports a surface, both tests call the surface callbacks themselves and then advance the
 * paused main looper so the player can start before the assertions run.
 */
package com.dallatia.camviewplus.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.opengl.RSSurfaceView;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RecordPlayActivityTest {

    /** A recording saved on the phone plays from its begin time; play/pause pauses it. */
    @Test
    public void aLocalRecordingPlaysAndPauses() throws Exception {
        // The utilities' app (ScreenUtils reads the orientation from it) is this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        // The recording path below is built from AppUtil.VIDEO_DIR, so the product config and the
        // file directories are set up first.
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        AppUtil.initFileDir();
        // begin is in seconds, an hour in the past. The name appends "000", so it carries the time
        // in milliseconds: a begin of 1700000000 gives a name ending "1700000000000.mp4".
        long begin = System.currentTimeMillis() / 1000 - 3600;
        File recording = new File(AppUtil.VIDEO_DIR, "1" + AppUtil.FIELD_SEPARATOR + "Stand-in" + AppUtil.FIELD_SEPARATOR
                + "1" + AppUtil.FIELD_SEPARATOR + "CH1" + AppUtil.FIELD_SEPARATOR + begin + "000.mp4");
        try (FileWriter writer = new FileWriter(recording)) {
            // The body holds begin and end lines exactly 120 seconds apart, and the test later
            // expects progressMax to come out as that difference.
            writer.write("begin " + begin + "\nend " + (begin + 120) + "\n");
        }

        // The "filePath" extra points the activity at the file, and setup drives it through
        // create, start and resume.
        RecordPlayActivity activity = Robolectric.buildActivity(RecordPlayActivity.class,
                new Intent().putExtra("filePath", recording.getAbsolutePath())).setup().get();
        // idleFor moves the main looper's clock forward by 200 ms and runs whatever the activity
        // posted during startup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecordPlayVideoViewViewModel video = activity.viewModel.videoViewModel;
        // The player starts once its surface exists, which Robolectric's SurfaceView never reports.
        RSSurfaceView surfaceView = video.getVideoView().getSurfaceView();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        // The loop walks a copy of the callback list, so a callback that registers or removes
        // callbacks cannot disturb the iteration.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Advancing just over a second lets delayed work, such as progress updates, run before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        assertTrue(video.playing.get());
        assertEquals(120, activity.viewModel.progressMax.get());
        // Playback must start at the recording's begin time, not at zero. For example, a begin of
        // 1700000000 means at least 1700000000000 ms.
        assertTrue(video.getCurrentTimeMillisecond() >= begin * 1000);

        activity.findViewById(R.id.play_pause_button).performClick();
        assertTrue(activity.viewModel.isPaused.get());
    }

    /**
     * Files > a recording > its play button: the portrait player's play/pause button stops the
     * player's clock, a second tap lets it run on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-port")
    public void thePortraitPlayerPausesAndResumesARecordingFromFiles() throws Exception {
        // SideMenu.start brings up the main screen that the file list is opened from.
        MainActivity main = SideMenu.start();
        long begin = System.currentTimeMillis() / 1000 - 3600;
        File recording = new File(AppUtil.VIDEO_DIR, "1" + AppUtil.FIELD_SEPARATOR + "Porch" + AppUtil.FIELD_SEPARATOR
                + "1" + AppUtil.FIELD_SEPARATOR + "CH1" + AppUtil.FIELD_SEPARATOR + begin + "000.mp4");
        try (FileWriter writer = new FileWriter(recording)) {
            writer.write("begin " + begin + "\nend " + (begin + 120) + "\n");
        }
        // The finally block deletes the file even when an assertion fails, so the recording does
        // not show up in later file lists.
        try {
            SideMenu.open(main, R.drawable.ic_file);
            RecyclerView files = main.findViewById(R.id.file_list);
            // The list is drawn onto a bitmap of its own size so that its rows are rendered before
            // they are looked up by position.
            files.draw(new Canvas(Bitmap.createBitmap(files.getWidth(), files.getHeight(), Bitmap.Config.ARGB_8888)));
            FileListRecyclerAdapter adapter = (FileListRecyclerAdapter) files.getAdapter();
            int row = 0;
            // This search assumes the recording is listed; the loop has no bound of its own.
            while (!recording.getPath().equals(adapter.getItem(row).filePath.get())) {
                row++;
            }
            // getChildAt(row) treats the child index as the adapter position, which holds only
            // while the list is unscrolled and the row is on screen.
            files.getChildAt(row).findViewById(R.id.item_image).performClick();
            // Robolectric does not start the next activity by itself, so the viewer is built from
            // the intent the click sent, which SideMenu.nextScreen returns.
            SnapShotDisPlayActivity viewer = Robolectric.buildActivity(SnapShotDisPlayActivity.class,
                    SideMenu.nextScreen(main)).setup().get();
            SideMenu.idle();
            ViewPager pager = viewer.findViewById(R.id.snapshot_viewpager);
            ((SnapShotDisPlayActivity.ImagePagerAdapter) pager.getAdapter()).getCurrentView().findViewById(R.id.video_play).performClick();
            RecordPlayActivity player = Robolectric.buildActivity(RecordPlayActivity.class,
                    SideMenu.nextScreen(viewer)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            RecordPlayVideoViewViewModel video = player.viewModel.videoViewModel;
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(video.getVideoView().getSurfaceView()).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

            // sb_play being visible is what shows the portrait layout was inflated.
            assertTrue(player.findViewById(R.id.sb_play).isShown()); // the portrait layout
            View playPause = player.findViewById(R.id.play_pause_button);
            assertTrue(playPause.isShown());
            playPause.performClick(); // pause
            // Real time is used here rather than looper time: after pausing, 150 ms of sleep must
            // leave the clock reading unchanged.
            long pausedAt = video.getCurrentTimeMillisecond();
            Thread.sleep(150);
            assertEquals(pausedAt, video.getCurrentTimeMillisecond());

            playPause.performClick(); // play on
            Thread.sleep(150);
            // After the second tap the same wait must move the clock forward, which shows playback
            // continues from where it paused.
            assertTrue(video.getCurrentTimeMillisecond() > pausedAt);
        } finally {
            recording.delete();
        }
    }
}
