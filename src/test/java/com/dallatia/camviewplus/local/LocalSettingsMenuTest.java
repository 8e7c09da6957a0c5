/*
 * Walks the Local Setting page reached through MainActivity's side menu. Helpers find a row by its
 * title string, turn its switch with a touch followed by a click, and look up the Live fragment by
 * tag. Each test checks the saved preference and then the place that reads it: the Live grid after
 * going back, the Live model after a fresh start, or the cache directory after exit. tearDown
 * restores the flavour and deletes any device a test added, because Flavour and
 * DeviceRepostiory.INSTANCE are shared objects that outlive a single activity.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.Flavour;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.live.LiveGridAdapter;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Local Setting from MainActivity's side menu: the hardware-decoding switch, the launch setting
 * (the page the app plays on start) and, in the product that has it, clearing the cache on exit.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsMenuTest {
    /**
     * Application context, used to read the preferences the screens write and to locate the cache
     * directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by the launch test; when it is non-null, tearDown removes it from the repository.
     */
    private RSDevice device;

    @After
    public void tearDown() {
        Flavour.reset();
        if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    private static MainActivity openLocalSetting() throws Exception {
        MainActivity main = SideMenu.start();
        // The side-menu entry is chosen by its icon drawable, the one for local settings.
        SideMenu.open(main, R.drawable.ic_localsetting);
        return main;
    }

    /** The Local Setting row titled by the string. */
    private static View row(Activity main, int titleRes) {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // RecyclerView binds no children until a layout pass, so the list is laid out on a
        // 1080x1920 area; only rows that fit there are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title_text);
            if (main.getString(titleRes).equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // A missing title fails the test with the expected text, so callers never get null back.
        throw new AssertionError("no row " + main.getString(titleRes));
    }

    /** Turns a row's switch the way a finger does (its model takes only touched changes). */
    private static void turn(View row) {
        View toggle = row.findViewById(R.id.open_switch);
        long now = SystemClock.uptimeMillis();
        toggle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        toggle.performClick();
        // Runs what the switch change queued on the main thread, so the caller's asserts see the
        // saved value.
        SideMenu.idle();
    }

    private static Fragment live(MainActivity main) {
        // Returns null if no fragment was added under the tag "Live".
        return main.getSupportFragmentManager().findFragmentByTag("Live");
    }

    @Test
    public void hardwareDecodingTurnedOnIsUsedByLiveOnReturn() throws Exception {
        MainActivity main = openLocalSetting();
        turn(row(main, R.string.LOCALSETTING_HARDWARE_DECODE));
        assertTrue(SharedPrefsUtils.getBoolean(app, "configHardwareDecode", false));

        // Going back from Local Setting shows the Live page again. Its grid adapter is then read
        // through reflection from the field mLiveGridAdapter.
        main.onBackPressed();
        SideMenu.idle();
        LiveGridAdapter grid = ReflectionHelpers.getField(live(main), "mLiveGridAdapter");
        assertTrue(grid.isUseHWDecode());
    }

    @Test
    public void theLaunchDeviceChosenIsPlayedOnTheNextStart() throws Exception {
        // With no devices present, the recorder added below is the first device, which the
        // launch-device page picks by default.
        RemoteSettingHost.clearDevices();
        MainActivity main = openLocalSetting();
        device = RemoteSettingHost.addLegacyRecorder();

        SideMenu.forgetStarted(main);
        row(main, R.string.LOCALSETTING_LAUNCH_SETTING).findViewById(R.id.item_layout).performClick();
        Intent open = SideMenu.nextScreen(main);
        assertEquals(LocalConfigActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric only records the started intent and does not launch it, so the intent is
        // replayed into a real LocalConfigActivity.
        LocalConfigActivity launch = Robolectric.buildActivity(LocalConfigActivity.class, open).setup().get();
        SideMenu.idle();
        RecyclerView options = launch.findViewById(R.id.rv_config);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        // "Device": its page opens with the first device chosen; back keeps that choice.
        options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_layout).performClick();
        SideMenu.idle();
        launch.onBackPressed();
        SideMenu.idle();
        // Tapping option position 2 stores the launch type 2, and the device's database key is
        // stored beside it.
        assertEquals(2, SharedPrefsUtils.getInt(app, "configLaunch", -1));
        assertEquals((long) device.getModel().getPrimaryKey(), SharedPrefsUtils.getLong(app, "configLaunchDeviceId", -1));

        // A second MainActivity reads those preferences when it starts. Its Live model's preview
        // map must then hold the device's first channel.
        MainActivity next = SideMenu.start();
        LiveViewModel liveModel = ReflectionHelpers.getField(live(next), "mLiveViewModel");
        assertTrue(liveModel.getPreviewChannelMap().containsValue(device.getChannelList().get(0)));
    }

    @Test
    public void clearCacheOnExitIsOnByDefaultAndEmptiesTheCache() throws Exception {
        // Selects the product flavour that has the clear-cache row; Flavour.reset in tearDown
        // undoes this.
        Flavour.use("com.cdoublespro.client");
        File cached = new File(app.getCacheDir(), "snapshot.tmp");

        MainActivity main = openLocalSetting();
        // The switch is checked before anyone touches it, which shows that on is the default.
        assertTrue(((Checkable) row(main, R.string.ids_clean_cache).findViewById(R.id.open_switch)).isChecked());
        // The file is created after the page opens, so only the exit path can remove it.
        // createNewFile returns false if the file already existed, and the test would fail there.
        assertTrue(cached.createNewFile());
        SideMenu.exit(main);
        assertFalse(cached.exists());
    }
}
