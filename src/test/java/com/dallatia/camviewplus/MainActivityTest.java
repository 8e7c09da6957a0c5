/*
 * Drives MainActivity through the launcher and checks where it lands and how its pages respond.
 * Each test calls start, which builds StartupActivity from the manifest's launch intent, builds
 * MainActivity from the first intent that launcher started, and closes a first-start tutorial.
 * shown then finds the page currently in contentFrame. Several tests first write shared state,
 * such as app-lock preferences or a device and an alarm in the repositories, before the activity
 * that reads it is built.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dallatia.camviewplus.live.LiveFragment;
import com.dallatia.camviewplus.local.PassWordChangeActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start and MainActivity's pages: the launcher opens MainActivity on the Live page, the side
 * menu of the Live page opens each page, back returns to Live, back on Live asks to exit, and a set
 * app lock is asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric Application of the current test, used for its package manager and
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        // Runs only the main-looper tasks that are already due; delayed ones need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app the way the launcher does, and follows the launcher to MainActivity. */
    private MainActivity start() throws Exception {
        RemoteSettingHost.clearDevices();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        // The launcher's start of MainActivity is only recorded by Robolectric, not performed, so
        // MainActivity is built from that intent by hand.
        Intent main = shadowOf(launcher).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        if (activity.getTutorialView() != null) {
            // The first start shows the Live page's tutorial over it; back closes it first.
            activity.onBackPressed();
            assertNull(activity.getTutorialView());
        }
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // Returns the first fragment in contentFrame that is added, not hidden and not detached,
        // or null when there is none; pages kept hidden in the frame are passed over this way.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.contentFrame && fragment.isAdded() && !fragment.isHidden() && !fragment.isDetached()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theLauncherOpensMainOnTheLivePage() throws Exception {
        MainActivity activity = start();
        assertTrue(shown(activity) instanceof LiveFragment);
        assertNotNull(activity.findViewById(R.id.menu_list_view));
    }

    @Test
    public void theMenuOpensEachPageAndBackReturnsToLive() throws Exception {
        MainActivity activity = start();
        ListView menu = activity.findViewById(R.id.menu_list_view);
        List<String> opened = new ArrayList<>();
        // Every adapter position is covered, so each menu entry must open a page other than Live,
        // and back must return to Live; the click passes the row view at that position and uses
        // the position as the id too.
        for (int position = 0; position < menu.getAdapter().getCount(); position++) {
            menu.performItemClick(menu.getChildAt(position), position, position);
            idle();
            Fragment page = shown(activity);
            assertFalse(page instanceof LiveFragment);
            opened.add(page.getTag());

            if (activity.getTutorialView() != null) {
                activity.onBackPressed(); // the device list's first-time tutorial
            }
            // With any tutorial gone, this back leaves the page; idling lets the fragment change
            // finish before shown is read.
            activity.onBackPressed();
            idle();
            assertTrue(page.getTag(), shown(activity) instanceof LiveFragment);
        }
        // containsAll ignores order and extra tags, so the menu may hold more entries than these
        // six; the opened list is the failure message.
        assertTrue(opened.toString(), opened.containsAll(Arrays.asList("remote_setting", "file", "server_list", "Notifications", "help", "about")));
    }

    @Test
    public void backOnLiveAsksBeforeExiting() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        idle();
        // Back on Live must show a dialog and keep the activity running; getLatestDialog is the
        // dialog shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    /**
     * A fresh alarm opened from its notification, of a channel its recorder does not list (yet),
     * opens the Live page with nothing to play.
     */
    @Test
    public void anAlarmOfAChannelTheRecorderDoesNotListOpensLive() throws Exception {
        start();
        // The device and the alarm carry the same push ID, which ties the alarm to this device;
        // the alarm time is the current time.
        DeviceModel model = new DeviceModel();
        model.setDevName("Garage");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("alarm-test");
        model.setPushID("PUSH-GARAGE");
        model.setPushType(RSDefine.RSPushType.DallaTiaPush.getValue());
        model.setPushOn(1);
        DeviceRepostiory.INSTANCE.insertDevice(new RSDevice(model));
        AlarmInfoModel alarm = new AlarmInfoModel();
        alarm.setAlarmType(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        alarm.setPushID("PUSH-GARAGE");
        alarm.setChannelID("3");
        alarm.setAlarmTime(System.currentTimeMillis());
        alarm.setAlarmTimeFormat("2026-12-13 10:00:00");
        RSAlarmInfo info = new RSAlarmInfo(alarm);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info);

        // The activity is opened with the play-alarm action and the stored RSAlarmInfo as an
        // extra, as a notification tap would open it; idleFor moves the clock one second so that
        // delayed work runs before the page is checked.
        Intent open = new Intent(app, MainActivity.class).setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
        open.putExtra("RSAlarmInfo", info);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(activity) instanceof LiveFragment);
    }

    @Test
    public void aSetAppLockIsAskedForOnStart() throws Exception {
        // The password and its flag are written before start, so MainActivity finds the app lock
        // already set when it is created.
        SharedPrefsUtils.setString(app, "password", "123456");
        SharedPrefsUtils.setBoolean(app, "isSetPassword", true);
        MainActivity activity = start();
        Intent lock = SideMenu.nextScreen(activity); // the Live page asks for its permissions first
        // The intent's string form is the failure message, so a wrong screen shows what was
        // started instead.
        assertEquals(String.valueOf(lock), new ComponentName(app, PassWordChangeActivity.class), lock.getComponent());
        assertTrue(lock.getBooleanExtra("isFromMainActivity", false));
    }
}
