/*
 * Checks the recorder's wireless pairing screens. setUp starts the HTTP recorder and adds a device
 * for it; the test opens the pairing list through MenuRows, checks that there is one row per
 * channel, and follows the first row to its detail page; tearDown deletes the device and stops the
 * server. Each activity is built from the intent its predecessor recorded.
 */
package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.recorder.RecorderHttpServer;

/**
 * Wireless camera pairing of a recorder of the HTTP API (stand-in), from MainActivity's Channel
 * menu: the pairing list shows the recorder's channels, and a channel's row opens its pairing page.
 * (The pairing commands themselves are not in the first commit.)
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingChannelPairActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        // startRecorder has to come before addRecorder, because it sets the system properties that
        // the device's login reads.
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        // Deletes the device and stops the server, so the next test starts without this recorder.
        RemoteSettingHost.stop(device, recorder);
    }

    @Test
    public void theWirelessRowListsTheChannelsAndAChannelOpensItsPairingPage() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_CHANNEL, R.id.setting_item_channel_pair);
        assertEquals(RemoteSettingChannelPairActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingChannelPairActivity activity = Robolectric.buildActivity(RemoteSettingChannelPairActivity.class, intent).setup().get();
        // The content view's first child is the row container.
        ViewGroup rows = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        assertEquals(device.getChannelList().size(), rows.getChildCount());
        RSChannel first = device.getChannelList().get(0);
        TextView row = (TextView) rows.getChildAt(0);
        // startsWith allows the row to show more after the channel name.
        assertTrue(row.getText().toString().startsWith(first.getModel().getChannelName()));
        row.performClick();
        // Robolectric records the intent instead of opening the detail page, so the page is built
        // from it below.
        Intent pairing = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingChannelPairDetailActivity.class.getName(), pairing.getComponent().getClassName());
        RemoteSettingChannelPairDetailActivity page = Robolectric.buildActivity(RemoteSettingChannelPairDetailActivity.class, pairing).setup().get();
        ViewGroup texts = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(first.getModel().getChannelName(), ((TextView) texts.getChildAt(0)).getText().toString());
    }
}
