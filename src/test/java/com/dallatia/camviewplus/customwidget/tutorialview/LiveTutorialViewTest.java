/*
 * Launches MainActivity through SideMenu with a cleared device list and reads the tutorial overlay
 * it shows. The first test adds a recorder and draws the overlay into a bitmap. It reads the
 * overlay's alpha over the menu button and the device list to see which one the current step
 * uncovers, before and after one tap. The second test taps until getTutorialView returns null,
 * then checks the stored shown flag and that a second launch shows no tutorial.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Live page's tutorial: shown on the first start, stepped through by taps, not shown again. */
@RunWith(RobolectricTestRunner.class)
public class LiveTutorialViewTest {

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Down and up at (10, 10) in the overlay's own coordinates with the same time form one
        // tap, passed through the overlay's normal touch dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** The tutorial's alpha at the target's centre: 0 where its hole shows the target, dark elsewhere. */
    private static int alphaOver(View tutorial, View target) {
        // ARGB_8888 keeps a full alpha byte per pixel, which the sample below reads.
        Bitmap drawn = Bitmap.createBitmap(tutorial.getWidth(), tutorial.getHeight(), Bitmap.Config.ARGB_8888);
        tutorial.draw(new Canvas(drawn));
        int[] own = new int[2];
        int[] at = new int[2];
        tutorial.getLocationInWindow(own);
        target.getLocationInWindow(at);
        // Window positions are turned into the overlay's coordinates and the target's centre is
        // sampled; >>> 24 keeps the top byte, alpha 0..255. With the overlay at (0, 0) and a
        // 100x50 target at (40, 60), pixel (90, 85) is read.
        return drawn.getPixel(at[0] - own[0] + target.getWidth() / 2, at[1] - own[1] + target.getHeight() / 2) >>> 24;
    }

    @Test
    public void theFirstStartsTutorialShowsItsHintsOnceThePageIsLaidOut() throws Exception {
        RemoteSettingHost.clearDevices();
        RSDevice device = RemoteSettingHost.addLegacyRecorder();
        // The finally deletes the added device even when an assertion fails, so later tests start
        // without it.
        try {
            MainActivity main = SideMenu.launch();
            View tutorial = main.getTutorialView();
            View menu = main.findViewById(R.id.iv_menu);
            View devices = main.findViewById(R.id.device_list);
            assertNotNull(tutorial);
            // Both sizes must be non-zero, or the sampled centre would not lie over the target.
            assertTrue(menu.getWidth() > 0 && devices.getHeight() > 0);

            assertEquals(0, alphaOver(tutorial, menu));
            assertTrue(alphaOver(tutorial, devices) > 0);
            tap(tutorial);
            assertEquals(0, alphaOver(tutorial, devices));
            assertTrue(alphaOver(tutorial, menu) > 0);
        } finally {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    @Test
    public void theFirstStartsTutorialIsTappedThroughAndNotShownAgain() throws Exception {
        RemoteSettingHost.clearDevices();
        MainActivity main = SideMenu.launch();
        View tutorial = main.getTutorialView();
        assertNotNull(tutorial);
        // Capped at 10 taps, so a tutorial that never closes fails the assertion below instead of
        // looping forever.
        for (int taps = 0; taps < 10 && main.getTutorialView() != null; taps++) {
            tap(tutorial);
        }
        assertNull(main.getTutorialView());
        assertTrue(TutorialViewStateStore.hasShowLiveBasic(main));

        // A second launch in the same process must read the stored flag and skip the tutorial.
        assertNull(SideMenu.launch().getTutorialView());
    }
}
