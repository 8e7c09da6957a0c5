package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubs.recorder.RecorderHttpServer;

/**
 * The light/siren deterrence of a device row on the Live page (MainActivity): the row's button asks
 * to turn the device's lights and sirens on or off, and "open" switches them on at the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDeterrenceTest {
    private static final String PAGE = "/API/PreviewChannel/MultiChnFloodlight2AudioAlarm/Get";
    private RSDevice device;
    private RecorderHttpServer recorder;

    @After
    public void tearDown() {
        if (recorder != null) {
            RemoteSettingHost.stop(device, recorder);
        } else if (device != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(device);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** The device row's light/siren button pressed on Live, and the question's button with the text tapped. */
    private static void lightSiren(RSDevice device, int answer) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveViewModel liveViewModel = (LiveViewModel) field(main.getSupportFragmentManager().findFragmentByTag("Live"), "mLiveViewModel");
        liveViewModel.deviceLightSiren(new View(main), device);
        SideMenu.idle();
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(answer));
        assertNotNull(button);
        button.performClick();
        SideMenu.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean alarmOn() {
        JsonElement page = recorder.page(PAGE);
        return page.getAsJsonObject().getAsJsonArray("chn_list").get(0).getAsJsonObject().get("audio_alarm_switch").getAsBoolean();
    }

    @Test
    public void openTurnsOnTheSirensOfTheChannelsThatHaveThem() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addRecorder();

        lightSiren(device, R.string.IDS_OPEN);

        RemoteSettingHost.waitFor(this::alarmOn);
        assertTrue(alarmOn());
        assertEquals("CH4", recorder.page(PAGE).getAsJsonObject().getAsJsonArray("chn_list").get(0).getAsJsonObject().get("channel").getAsString());
    }

    @Test
    public void aDeviceWithoutLightsOrSirensSaysSo() throws Exception {
        NamedBindings.install();
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();

        lightSiren(device, R.string.IDS_OPEN);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.IDS_NODEVICE_SUPPORT), RemoteSettingHost.latestToastText());
    }
}
