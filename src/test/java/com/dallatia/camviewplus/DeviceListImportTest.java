package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.common.security.CipherHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Importing an exported device list (DeviceList.json) into MainActivity: the file's text handed
 * in as "importDeviceData", its password asked, the recorder it names added and logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListImportTest {

    @After
    public void removeTheDevices() {
        for (RSDevice each : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            DeviceRepostiory.INSTANCE.deleteDevice(each);
        }
    }

    @Test
    public void theListIsDecryptedWithTheEnteredPasswordAndItsDeviceAdded() throws Exception {
        RemoteSettingHost.clearDevices();
        String devices = "{\"data\":{\"Devices\":[{\"Address\":\"127.0.0.1\",\"Port\":9000,\"UserName\":\""
                + RemoteSettingHost.USER + "\",\"Password\":\"" + RemoteSettingHost.PASSWORD
                + "\",\"Protocol\":\"private\",\"Devicename\":\"Stand-in DVR\"}]}}";
        String file = "{\"auth\":{\"version\":\"v1.0\"},\"data\":\""
                + CipherHelper.getSimpleCipher().encrypt("secret-1", devices) + "\"}";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("importDeviceData", file);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        SideMenu.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        editText(dialog).setText("secret-1");
        click(dialog, R.string.NOTIFICATIONS_DELETE_CONFORM);

        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice added = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", added.getModel().getAddress());
        assertNotNull(GreenDaoHelper.getDeviceModelDao().load(added.getModel().getPrimaryKey()));
        RemoteSettingHost.waitFor(() -> added.isConnected.get());
        assertTrue(added.isConnected.get());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("server_list").isVisible());
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View root, int textId) {
        View button = find(root, RuntimeEnvironment.getApplication().getString(textId));
        assertTrue(button instanceof Button);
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
}
