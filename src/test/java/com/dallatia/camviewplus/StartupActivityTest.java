/*
 * Starts StartupActivity from two intents and reads the first intent it records, without building
 * MainActivity. The first test also checks what the Application's start left behind before any
 * activity exists: a current product config, a UserHome folder in the files directory, and
 * LoginManager registered on the default EventBus. The second builds the intent a notification tap
 * sends, and checks that the launcher rewrites its action while carrying the play mode and the
 * alarm through.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The start: the manifest's launcher on the started Application, and the launcher started by an
 * alarm notification, up to the intent the launcher opens MainActivity with (MainActivityTest
 * follows it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void launcherOfTheStartedAppOpensMain() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The Application's start: product config chosen, the module initializers (META-INF
        // services) run, the account manager listening for logout.
        assertNotNull(AppConfigManager.current);
        assertTrue(new File(ctx.getFilesDir(), "UserHome").isDirectory());
        assertTrue(EventBus.getDefault().isRegistered(LoginManager.INSTANCE));

        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        // A plain launch gives MainActivity with no action, and the launcher finishes itself after
        // starting it.
        assertEquals("com.dallatia.camviewplus.MainActivity", main.getComponent().getClassName());
        assertNull(main.getAction());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void alarmNotificationOpensMainInTheAlarmsPlayMode() {
        Context ctx = RuntimeEnvironment.getApplication();
        AlarmInfoModel alarm = new AlarmInfoModel();
        // Only the alarm's time is set; the test checks only that an RSAlarmInfo extra reaches
        // MainActivity, not its fields.
        alarm.setAlarmTime(System.currentTimeMillis());
        Bundle extras = new Bundle();
        extras.putSerializable("RSAlarmInfo", new RSAlarmInfo(alarm));
        extras.putString("playModel", "Live");
        // As MessageReceiverHelper builds the notification's intent.
        Intent tap = new Intent(ctx, StartupActivity.class)
                .setAction(RSDefine.ActionEventType.ProcessTUTKPlayBackgroudAlarmVideo.getValue())
                .putExtras(extras);

        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class, tap).setup().get();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        // The notification's action goes in and a different action, ProcessPlayModeAlarmVideo,
        // comes out, with both extras kept.
        assertEquals(RSDefine.ActionEventType.ProcessPlayModeAlarmVideo.getValue(), main.getAction());
        assertEquals("Live", main.getStringExtra("playModel"));
        assertNotNull(main.getSerializableExtra("RSAlarmInfo"));
    }
}
