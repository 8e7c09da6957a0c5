/*
 * Sets the three password fields of DeviceModifyPswViewModel, calls modifyDevicePassword and
 * checks the outcome. On success it expects a result event, the device's new stored password and a
 * reconnect. On refusal it expects the matching toast and no event. Each test gets a fresh legacy
 * recorder from RemoteSettingHost and binds the view model to it by primary key. tearDown sets the
 * recorder back to PASSWORD whenever a test changed it, so later tests can still log in.
 */
package com.dallatia.camviewplus.deviceedit;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.PASSWORD;
import static com.dallatia.camviewplus.remotesetting.RemoteSettingHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Changing a saved device's password, against the recorder of the native SDK stand-in (a legacy
 * device: the password goes through remote-setting message 505).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceModifyPswViewModelTest {

    /**
     * Assigned in setUp before every test; tearDown reads its password to decide whether the
     * recorder must be reset.
     */
    private RSDevice device;
    private final DeviceModifyPswViewModel viewModel = new DeviceModifyPswViewModel();
    /**
     * Receives every ViewEvent the view model posts; an empty list means the change was refused
     * before any result was produced.
     */
    private final List<ViewEvent> events = new ArrayList<>();

    @Before
    public void addTheRecorder() {
        RemoteSettingHost.clearDevices();
        device = RemoteSettingHost.addLegacyRecorder();
        // Binds the view model to the saved device through its repository primary key, so the
        // fields set later apply to this device.
        viewModel.initData(device.getModel().getPrimaryKey(), false);
        // observeForever needs no LifecycleOwner, so events are collected without an activity or
        // fragment.
        viewModel.getViewEvent().observeForever(events::add);
    }

    @After
    public void restoreThePassword() {
        // The stored password differs from PASSWORD only after a successful change, so the refusal
        // tests skip the reset call.
        if (!PASSWORD.equals(device.getPassword())) {
            RSRemoteSetting.setParameter(device, 505, 800, PASSWORD);
        }
        // Removes the saved device so that the next setUp starts from an empty device list.
        DeviceRepostiory.INSTANCE.deleteDevice(device);
    }

    @Test
    public void theNewPasswordIsSetOnTheRecorderAndTheDeviceLogsInWithIt() {
        enter(PASSWORD, "Changed-42", "Changed-42");

        assertEquals(DeviceModifyPswViewModel.EVENT_SET_RESULT, events.get(0).getType());
        assertEquals("Changed-42", device.getPassword());
        // The reconnect with the new password finishes asynchronously, so the test polls until the
        // device reports it is connected before it reads the state.
        waitFor(() -> device.isConnected.get());
        assertEquals("success", device.mConnectState.get());
    }

    @Test
    public void aWrongOriginalPasswordIsRefusedWithItsMessage() {
        enter("not-the-password", "Changed-42", "Changed-42");

        assertEquals(text(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP), RemoteSettingHost.latestToastText());
        assertTrue(events.isEmpty());
        assertEquals(PASSWORD, device.getPassword());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedWithItsMessage() {
        enter(PASSWORD, "Changed-42", "Changed-43");

        assertEquals(text(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP), RemoteSettingHost.latestToastText());
        assertTrue(events.isEmpty());
    }

    /**
     * The fields are set before modifyDevicePassword reads them. Idling the main looper afterwards
     * delivers the posted event or toast before the test asserts on it.
     */
    private void enter(String original, String newPassword, String verify) {
        viewModel.setOriginalPassword(original);
        viewModel.setNewPassword(newPassword);
        viewModel.setVerifyPassword(verify);
        viewModel.modifyDevicePassword();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves the resource through the Robolectric application, so expected texts follow the same
     * resources the view model uses.
     */
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
