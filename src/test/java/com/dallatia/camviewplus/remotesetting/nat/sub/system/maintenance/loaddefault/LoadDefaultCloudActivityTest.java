/*
 * Tests the cloud load-defaults screen, which saves a reset mode and then sends a reset with a
 * hashed password. The test switches the chosen mode from index 1 to index 2 and saves. It polls
 * the recorder's Reset Get page until reset_mode is the factory_defaults array. Next it presses
 * the factory-defaults row's button, types the password into the dialog and confirms with OK. It
 * waits for the stored factory_type and for the view model's save result to finish. Finally it
 * compares the stored authentication block with a PBKDF2 hash computed here.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckTextItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptor;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.recorder.RecorderHttpServer;

/**
 * The load-defaults page of a recorder that resets through /API/Maintenance/Reset (stand-in),
 * opened from the System menu: the reset modes it keeps are chosen and saved, and a reset button
 * sends the reset with the password hashed by the recorder's salt.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadDefaultCloudActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;

    @Before
    public void setUp() throws Exception {
        RemoteSettingHost.clearDevices();
        recorder = RemoteSettingHost.startRecorder();
        device = RemoteSettingHost.addRecorder();
    }

    @After
    public void tearDown() {
        RemoteSettingHost.stop(device, recorder);
    }

    /**
     * Returns the first view of the type found depth first. When text is non-null the view is cast
     * to Button to read its label, so a text can only be given with Button or a subclass; when no
     * view matches, the result is null.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((Button) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The recorder's Reset page, which holds both the saved mode and the reset that was sent.
     */
    private JsonObject held() {
        return (JsonObject) recorder.page("/API/Maintenance/Reset/Get");
    }

    @Test
    public void theChosenModesAreSavedAndAResetIsSentWithTheHashedPassword() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_maintain_load_default_cloud);
        assertEquals(LoadDefaultCloudActivity.class.getName(), intent.getComponent().getClassName());
        LoadDefaultCloudActivity activity = Robolectric.buildActivity(LoadDefaultCloudActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_selections);
        // Waits for at least one row; the rows below are picked out by type and id, not by
        // position.
        RemoteSettingHost.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();

        // The mode the recorder keeps now is checked; factory defaults is chosen instead (one mode
        // at a time).
        RvCheckTextItem modesRow = (RvCheckTextItem) rows.stream().filter(RvCheckTextItem.class::isInstance).findFirst().get();
        List<CheckItem> modes = modesRow.getLabelValue().getValue();
        // Index 1 is the mode the recorder keeps when the test starts.
        assertEquals(Boolean.TRUE, modes.get(1).getLabelValue().getValue());
        RecyclerView modeList = MenuRows.row(list, modesRow).findViewById(R.id.rv_check);
        // The mode list is a nested RecyclerView inside the row, so its checkbox is reached
        // through that inner list.
        MenuRows.row(modeList, modes.get(2)).findViewById(R.id.cb_select).performClick();
        activity.findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> held().get("reset_mode").toString().contains("factory_defaults"));
        // A one-element array shows that checking index 2 cleared index 1.
        assertEquals("[\"factory_defaults\"]", held().get("reset_mode").toString());

        // The factory-defaults button asks for the password, then sends the reset.
        TextButtonItem factory = (TextButtonItem) rows.stream().filter(row -> row instanceof TextButtonItem
                && ((TextButtonItem) row).getId() == LoadDefaultCloudRepository.ResetConstants.FACTORY_TYPE_FACTORY_DEFAULTS).findFirst().get();
        // The row with the factory-defaults type id opens the password dialog; nothing is sent
        // yet.
        MenuRows.row(list, factory).findViewById(R.id.label_button).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        // With null text, the first EditText in the dialog receives the password.
        find(password.getWindow().getDecorView(), EditText.class, null).setText(RemoteSettingHost.PASSWORD);
        find(password.getWindow().getDecorView(), Button.class, activity.getString(R.string.IDS_OK)).performClick();
        // factory_type alone is not enough. The wait also needs the view model's save result to be
        // finished, so the page's reply handling, including the toast checked last, has run. A
        // null save result would throw inside the wait.
        RemoteSettingHost.waitFor(() -> held().has("factory_type")
                && new ViewModelProvider(activity).get(LoadDefaultCloudViewModel.class).getSaveResult().getValue().isFinished());

        assertEquals("factory_defaults", held().get("factory_type").getAsString());
        JsonObject auth = held().getAsJsonObject("base_secondary_authentication");
        assertNotNull(auth);
        // The recorder is expected to store 2 in the seq field.
        assertEquals(2, auth.get("seq").getAsInt());
        String expected = ConvertUtils.bytes2String(EncodeUtils.base64Encode(
                PasswordEncryptor.pbkdf2(RemoteSettingHost.PASSWORD, "stand-in-salt".getBytes(), 1000, 32)));
        assertEquals(expected, auth.get("password").getAsString());
        // The success toast confirms the page itself accepted the recorder's reply.
        assertEquals(activity.getString(R.string.IDS_SAVE_SUCCESS), RemoteSettingHost.latestToastText());
    }
}
