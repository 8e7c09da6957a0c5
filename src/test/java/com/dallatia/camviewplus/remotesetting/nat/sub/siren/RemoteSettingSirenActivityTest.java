package com.dallatia.camviewplus.remotesetting.nat.sub.siren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.recorder.RecorderHttpServer;

/**
 * The siren page of a recorder of the HTTP API (stand-in): the channel's siren rows load from the
 * recorder and a new siren duration tapped on its slider is saved to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingSirenActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        recorder.page("/API/Login/DevicePage/Get").getAsJsonObject().getAsJsonArray("main").get(1).getAsJsonObject()
                .getAsJsonArray("sub").get(0).getAsJsonObject().getAsJsonArray("pages")
                .add(com.google.gson.JsonParser.parseString("{\"title\": \"Siren\", \"page\": \"chn_siren\"}"));
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private int storedSirenTime() {
        return recorder.page("/API/AlarmConfig/VoiceAlarm/Get").getAsJsonObject()
                .getAsJsonObject("channel_info").getAsJsonObject("CH1").get("siren_time").getAsInt();
    }

    @Test
    public void aNewSirenDurationIsSavedToTheRecorder() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_ALARM, R.id.setting_item_alarm_siren);
        assertEquals(RemoteSettingSirenActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingSirenActivity activity = Robolectric.buildActivity(RemoteSettingSirenActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        SeekBarItem duration = null;
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (row instanceof SeekBarItem && ((SeekBarItem) row).getId() == RemoteSettingSirenViewModel.SirenItemType.SIREN_TIME.ordinal()) {
                duration = (SeekBarItem) row;
            }
        }
        assertNotNull(duration);

        // a tap on the slider where 30 s lies
        IndicatorSeekBar bar = MenuRows.row(list, duration).findViewById(R.id.seek_bar);
        int min = duration.getProgressMin().getValue();
        int max = duration.getProgressMax().getValue();
        float x = bar.getPaddingLeft() + (30f - min) / (max - min) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedSirenTime() == 30);

        assertEquals(30, storedSirenTime());
    }
}
