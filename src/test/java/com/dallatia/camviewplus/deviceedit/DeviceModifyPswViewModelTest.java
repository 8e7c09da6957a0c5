package com.dallatia.camviewplus.deviceedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Changing a saved device's password, against the recorder of the native SDK stand-in (a legacy
 * device: the password goes through remote-setting message 505).
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceModifyPswViewModelTest {

    private static final String PASSWORD = System.getProperty("recorder.password", "admin123");

    private RSDevice device;
    private final DeviceModifyPswViewModel viewModel = new DeviceModifyPswViewModel();
    private final List<ViewEvent> events = new ArrayList<>();

    @Before
    public void addTheRecorder() {
        AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        if (GreenDaoHelper.getDaoSession() == null) {
            GreenDaoHelper.initGreenDao();
        }
        DeviceModel model = new DeviceModel();
        model.setDevName("Stand-in");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName(System.getProperty("recorder.user", "admin"));
        model.setPassword(PASSWORD);
        device = new RSDevice(model);
        assertTrue(DeviceRepostiory.INSTANCE.insertDevice(device));
        waitFor(() -> device.isConnected.get());
        viewModel.initData(device.getModel().getPrimaryKey(), false);
        viewModel.getViewEvent().observeForever(events::add);
    }

    @After
    public void restoreThePassword() {
        if (!PASSWORD.equals(device.getPassword())) {
            RSRemoteSetting.setParameter(device, 505, 800, PASSWORD);
        }
        DeviceRepostiory.INSTANCE.deleteDevice(device);
    }

    @Test
    public void theNewPasswordIsSetOnTheRecorderAndTheDeviceLogsInWithIt() {
        enter(PASSWORD, "Changed-42", "Changed-42");

        assertEquals(DeviceModifyPswViewModel.EVENT_SET_RESULT, events.get(0).getType());
        assertEquals("Changed-42", device.getPassword());
        waitFor(() -> device.isConnected.get());
        assertEquals("success", device.mConnectState.get());
    }

    @Test
    public void aWrongOriginalPasswordIsRefusedWithItsMessage() {
        enter("not-the-password", "Changed-42", "Changed-42");

        assertEquals(text(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP), latestToast());
        assertTrue(events.isEmpty());
        assertEquals(PASSWORD, device.getPassword());
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedWithItsMessage() {
        enter(PASSWORD, "Changed-42", "Changed-43");

        assertEquals(text(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP), latestToast());
        assertTrue(events.isEmpty());
    }

    private void enter(String original, String newPassword, String verify) {
        viewModel.setOriginalPassword(original);
        viewModel.setNewPassword(newPassword);
        viewModel.setVerifyPassword(verify);
        viewModel.modifyDevicePassword();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the last toast (utilcode's toasts carry their text in a custom view). */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
