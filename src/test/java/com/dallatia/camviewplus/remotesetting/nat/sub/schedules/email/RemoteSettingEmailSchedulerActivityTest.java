package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * The e-mail schedule page of a recorder of the HTTP API (stand-in), opened from the Network
 * menu's e-mail schedule row: a slot tapped on the week grid is saved to the recorder, and a
 * channel's schedule copied to another channel is saved for it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingEmailSchedulerActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    private RemoteSettingEmailSchedulerActivity activity;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_email_schedule);
        assertEquals(RemoteSettingEmailSchedulerActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(RemoteSettingEmailSchedulerActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.email_schedule_tab);
        RemoteSettingHost.waitFor(() -> tabs.getTabCount() == 1);
        assertEquals("Normal", tabs.getTabAt(0).getText().toString());
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /** The half-hour slots of a channel's Sunday as the recorder holds them. */
    private JsonArray storedSunday(String channel) {
        JsonObject page = (JsonObject) recorder.page("/API/Schedules/Email/Get");
        return page.getAsJsonObject("channel_info").getAsJsonObject(channel).getAsJsonArray("schedule")
                .get(0).getAsJsonObject().getAsJsonArray("week").get(0).getAsJsonObject().getAsJsonArray("time");
    }

    @Test
    public void aTappedSlotIsSavedToTheRecorder() {
        assertEquals(1, storedSunday("CH1").get(0).getAsInt());
        ScrollSchedulesView grid = activity.findViewById(R.id.email_schedule);
        float density = activity.getResources().getDisplayMetrics().density;
        float x = 48 * density + 2;
        float y = 32 * density + 2;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        activity.findViewById(R.id.email_schedule_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> storedSunday("CH1").get(0).getAsInt() == 0);

        assertEquals(0, storedSunday("CH1").get(0).getAsInt());
    }

    @Test
    public void aScheduleCopiedToAnotherChannelIsSavedForIt() {
        assertEquals(0, storedSunday("CH2").get(0).getAsInt());
        activity.findViewById(R.id.parameter_copy).performClick();
        Intent copy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParameterCopyActivity.class.getName(), copy.getComponent().getClassName());
        assertEquals("CH1", copy.getStringExtra(ParameterCopyActivity.KEY_CUR_CH));

        ParameterCopyActivity picker = Robolectric.buildActivity(ParameterCopyActivity.class, copy).setup().get();
        picker.findViewById(R.id.ll_select_all).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(copy, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        activity.findViewById(R.id.email_schedule_iv_save).performClick();
        RemoteSettingHost.waitFor(() -> storedSunday("CH2").get(0).getAsInt() == 1);

        assertEquals(storedSunday("CH1"), storedSunday("CH2"));
    }
}
