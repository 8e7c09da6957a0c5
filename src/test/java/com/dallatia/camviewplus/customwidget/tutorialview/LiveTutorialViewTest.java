package com.dallatia.camviewplus.customwidget.tutorialview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Live page's tutorial: shown on the first start, stepped through by taps, not shown again. */
@RunWith(RobolectricTestRunner.class)
public class LiveTutorialViewTest {

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void theFirstStartsTutorialIsTappedThroughAndNotShownAgain() throws Exception {
        RemoteSettingHost.clearDevices();
        MainActivity main = SideMenu.launch();
        View tutorial = main.getTutorialView();
        assertNotNull(tutorial);
        for (int taps = 0; taps < 10 && main.getTutorialView() != null; taps++) {
            tap(tutorial);
        }
        assertNull(main.getTutorialView());
        assertTrue(TutorialViewStateStore.hasShowLiveBasic(main));

        assertNull(SideMenu.launch().getTutorialView());
    }
}
