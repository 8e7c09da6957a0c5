/*
 * Runs LiveViewModel's device and channel actions, plus one PtzToolViewModel call, against a
 * recorder that is logged in afresh for each test. Each test then reads the recorder's stored
 * pages back through RSRemoteSetting.getParameter to see what arrived. The actions finish
 * asynchronously, so every test first polls with RemoteSettingHost.waitFor and then asserts once
 * more outside the poll, which gives a readable failure if the wait ends without the expected
 * value. setUp must give the view model its context before any action is called, and tearDown logs
 * the device out so no session carries over.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.PtzPresetPointModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Live page's device and channel actions, through LiveViewModel (and the PTZ panel's view
 * model) as the page calls them, against the recorder of the native SDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewModelTest {

    private Context context;
    private LiveViewModel viewModel;
    private RSDevice device;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        viewModel = new LiveViewModel();
        // Filled in by hand because no page creates this view model here.
        viewModel.appContext = context;
        device = RemoteSettingHost.login();
    }

    @After
    public void tearDown() {
        device.logout();
    }

    /**
     * Builds {"msgType": "get" + name, "data": {}} and returns only the reply's "data" object. For
     * example, page("AlarmScheduleInfo") asks with msgType "getAlarmScheduleInfo". It throws if
     * the reply is not JSON or has no "data", which the waits below catch.
     */
    private JSONObject page(String name) throws Exception {
        JSONObject query = new JSONObject().put("msgType", "get" + name).put("data", new JSONObject());
        return new JSONObject(RSRemoteSetting.getParameter(device, 429, 900, query)).getJSONObject("data");
    }

    @Test
    public void theArmSwitchOfADeviceRowArmsTheRecorder() throws Exception {
        // AKeyAlarm is seeded to 0 first, so a later reading of 1 can only come from the switch
        // action.
        JSONObject schedule = new JSONObject().put("msgType", "setAlarmScheduleInfo")
                .put("data", new JSONObject().put("AKeyAlarm", 0));
        RSRemoteSetting.setParameter(device, 429, 2000, schedule.toString());

        viewModel.deviceAlarmSwitch(device, new SwitchCompat(context), true);

        // Exceptions count as "not yet", so a reply that is not ready keeps the wait going instead
        // of failing the test.
        RemoteSettingHost.waitFor(() -> {
            try {
                return page("AlarmScheduleInfo").getInt("AKeyAlarm") == 1;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(1, page("AlarmScheduleInfo").getInt("AKeyAlarm"));
    }

    @Test
    public void anArmSwitchTheRecorderRefusesGoesBack() {
        // Logged out before the action, so the recorder cannot accept it and the switch is
        // expected to follow device.mAlarmSwitch back.
        device.logout();
        SwitchCompat armSwitch = new SwitchCompat(context);
        armSwitch.setChecked(true);

        viewModel.deviceAlarmSwitch(device, armSwitch, true);

        // The wait is on agreement between the switch and the device flag, not on a fixed value;
        // the last assertion then pins that agreed state to off.
        RemoteSettingHost.waitFor(() -> armSwitch.isChecked() == device.mAlarmSwitch.get());
        assertEquals(device.mAlarmSwitch.get(), armSwitch.isChecked());
        assertFalse(armSwitch.isChecked());
    }

    @Test
    public void theIoOutputSwitchOfAChannelRowReachesTheRecorder() throws Exception {
        // The second channel is used so the stored "chn" is checked against a channel other than
        // the first.
        RSChannel channel = device.getChannelList().get(1);

        viewModel.channelIoAlarmSwitch(channel, new SwitchCompat(context), true);

        RemoteSettingHost.waitFor(() -> {
            try {
                return page("IoAlarmStateChg").has("chn");
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject stored = page("IoAlarmStateChg");
        assertEquals(channel.getModel().getChannelNO(), stored.getInt("chn"));
        assertEquals(0, stored.getInt("IoAlarmState"));
    }

    @Test
    public void callingAPtzPresetSendsTheChannelsPresetCommand() throws Exception {
        RSChannel channel = device.getChannelList().get(0);
        // initPtzControl runs before setRSChannel, and the preset call comes only after both.
        PtzToolViewModel ptz = new PtzToolViewModel();
        ptz.initPtzControl(context);
        ptz.setRSChannel(channel);

        // Only the first argument is checked below: it must arrive as "preset" 2 in the stored PTZ
        // command.
        ptz.callPoint(new PtzPresetPointModel(2, "3", false));

        RemoteSettingHost.waitFor(() -> {
            try {
                return page("PtzControl").has("preset");
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject command = page("PtzControl");
        assertEquals("call preset", command.getString("ptz cmd"));
        assertEquals(2, command.getInt("preset"));
        assertEquals(channel.getModel().getChannelNO(), command.getInt("channel"));
    }

    /**
     * Depth-first search that returns the first view of the given type whose text matches, or the
     * first of that type when text is null, and null if none matches. A non-null text casts to
     * TextView, so it works only for types that extend TextView.
     */
    private static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((android.widget.TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNameEnteredOnALongPressedDeviceRenamesTheRecorderAndTheRow() throws Exception {
        // The device's model is put in the database before the long press, as a listed device
        // would be.
        GreenDaoHelper.getDeviceModelDao().insert(device.getModel());

        viewModel.deviceItemLongClick(new View(context), device);
        // The long press opens a dialog; its decor view is searched for the name field and for the
        // confirm button by its string.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) find(dialog, EditText.class, null)).setText("Garage");
        find(dialog, Button.class, context.getString(com.dallatia.camviewplus.R.string.LIVE_ALERT_NEWGROUP_CONFIRM)).performClick();

        // The row's observable name is awaited first; then the model and the recorder's
        // DeviceName, Base64 of the UTF-8 bytes with NO_WRAP, must hold the same name.
        RemoteSettingHost.waitFor(() -> "Garage".equals(device.deviceNameObservable.get()));
        assertEquals("Garage", device.getModel().getDevName());
        assertEquals(Base64.encodeToString("Garage".getBytes("UTF-8"), Base64.NO_WRAP),
                page("DeviceName").getString("DeviceName"));
    }
}
