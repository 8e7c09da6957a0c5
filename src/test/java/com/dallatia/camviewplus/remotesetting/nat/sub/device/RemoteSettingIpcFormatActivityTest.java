package com.dallatia.camviewplus.remotesetting.nat.sub.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.NamedBindings;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.recorder.RecorderHttpServer;

/**
 * The camera SD-card format page of a recorder of the HTTP API (stand-in), opened from the System
 * menu: the card is listed, a wrong password is refused, and the device password formats it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingIpcFormatActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        NamedBindings.install();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the card's format button and answers the password question. */
    private void format(RemoteSettingIpcFormatActivity activity, RecyclerView disks, String password) {
        disks.getChildAt(0).findViewById(R.id.tv_format).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        find(ask.getWindow().getDecorView(), EditText.class, null).setText(password);
        find(ask.getWindow().getDecorView(), TextView.class, activity.getString(R.string.IDS_OK)).performClick();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheDevicePasswordFormatsTheCard() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_device_ipc_disk);
        assertEquals(RemoteSettingIpcFormatActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingIpcFormatActivity activity = Robolectric.buildActivity(RemoteSettingIpcFormatActivity.class, intent).setup().get();
        RecyclerView disks = activity.findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> disks.getChildCount() > 0);
        assertNotNull(disks.getChildAt(0));
        assertEquals("SD0001", ((TextView) disks.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());

        format(activity, disks, "wrong");
        assertEquals(activity.getString(R.string.IDS_PASSWORD_ERROR), RemoteSettingHost.latestToastText());

        ShadowToast.reset();
        format(activity, disks, System.getProperty("recorder.password", "admin123"));
        RemoteSettingHost.waitFor(() -> RemoteSettingHost.latestToastText() != null);
        assertEquals(activity.getString(R.string.IDS_FORMAT_SUC), RemoteSettingHost.latestToastText());
    }
}
