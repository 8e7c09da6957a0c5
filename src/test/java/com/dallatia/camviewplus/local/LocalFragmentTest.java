package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callback.FragmentCallback;

/**
 * Local Setting, opened in MainActivity the way its side menu opens it: a switch the user turns
 * is kept in the local config.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFragmentTest {

    @Test
    public void theLockScreenSwitchIsKeptAndKeepsTheScreenOn() throws Exception {
        NamedBindings.install();
        SharedPrefsUtils.setBoolean(RuntimeEnvironment.getApplication(), "configLockScreen", false);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentCallback) main).changeFragmentCallback("local_setting", null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_text);
            if (main.getString(R.string.LOCALSETTING_LOCKED_SCREEN).equals(title.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        View toggle = row.findViewById(R.id.open_switch);
        long now = SystemClock.uptimeMillis();
        // The row's model takes a change only after the user touched the switch.
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SharedPrefsUtils.getBoolean(main, "configLockScreen", false));
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
