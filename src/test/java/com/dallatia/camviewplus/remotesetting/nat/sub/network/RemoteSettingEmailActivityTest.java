/*
 * Drives the e-mail page against a RecorderHttpServer, opened through the Network menu's e-mail
 * row. Rows are located by type and label with rowOf, and views inside rows or dialogs with the
 * recursive find. The test switches e-mail on and empties the SMTP server to get its error and a
 * disabled Save. It then enters a server and a first receiver, saves, and checks the recorder's
 * Email Get page. Last, it presses the Test e-mail button and waits for a dialog showing the
 * passing result text. setUp and tearDown give each test a new recorder registered as the only
 * device.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The e-mail page of a recorder of the HTTP API (stand-in), opened from the Network menu: with
 * e-mail switched on, an emptied SMTP server gets its message and turns Save off; a new server and
 * a receiver are saved to the recorder, and the recorder's e-mail test reports its result.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingEmailActivityTest {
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

    private JsonObject stored() {
        return (JsonObject) recorder.page("/API/NetworkConfig/Email/Get");
    }

    /**
     * Returns the first row that is an instance of type and whose label equals label, or any
     * instance when label is null; it returns null if nothing matches. The cast to BaseSettingItem
     * is only reached when a label is given.
     */
    private static <T> T rowOf(RecyclerView list, Class<T> type, String label) {
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (type.isInstance(row) && (label == null || label.equals(((BaseSettingItem<?>) row).getLabelText()))) {
                return type.cast(row);
            }
        }
        return null;
    }

    /**
     * Searches the view tree depth first, checking the view itself before its children, and
     * returns the first view that has the requested type and, if text is given, matching text.
     * Text is read through a TextView cast, so text may only be passed with TextView types such as
     * Button.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup ends
        // the search with no children visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anEmptyServerTurnsSavingOffAndANewServerIsSavedAndTested() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_NETWORK, R.id.setting_item_network_email_config);
        assertEquals(RemoteSettingEmailActivity.class.getName(), intent.getComponent().getClassName());
        RemoteSettingEmailActivity activity = Robolectric.buildActivity(RemoteSettingEmailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.email_rv);
        // Rows load asynchronously; the wait is for the e-mail switch row, which shows the list
        // has been built.
        RemoteSettingHost.waitFor(() -> list.getAdapter() != null && rowOf(list, SwitchItem.class, null) != null);
        String serverLabel = activity.getString(R.string.IDS_SMTP_SERVER);
        RemoteSettingEditTipsItem loaded = rowOf(list, RemoteSettingEditTipsItem.class, serverLabel);
        assertEquals("smtp.example.com", loaded.getLabelValue().getValue());

        // Tapping the first SwitchItem switches e-mail on and rebuilds the rows. The test
        // therefore waits until the server row is a new object and fetches it again, since typing
        // into the old item would miss the page.
        MenuRows.tap(list, rowOf(list, SwitchItem.class, null));
        RemoteSettingHost.waitFor(() -> rowOf(list, RemoteSettingEditTipsItem.class, serverLabel) != loaded);
        RemoteSettingEditTipsItem server = rowOf(list, RemoteSettingEditTipsItem.class, serverLabel);
        View save = activity.findViewById(R.id.save_button);
        MenuRows.type(list, server, "");
        // Validation shows up on a later frame, so the test waits up to MenuRows.FRAME for Save to
        // turn off before checking the row's error text.
        RemoteSettingHost.waitFor(() -> !save.isEnabled(), MenuRows.FRAME);
        assertEquals(activity.getString(R.string.IDS_SMTP_EMPTY), server.getErrorText().getValue());
        assertFalse(save.isEnabled());

        MenuRows.type(list, server, "mail.example.org");
        // The receiver row's label is IDS_RECEIVER with the number 1 appended, so a label of
        // "Receiver" becomes "Receiver1".
        MenuRows.type(list, rowOf(list, RemoteSettingEditTipsItem.class, activity.getString(R.string.IDS_RECEIVER) + 1), "ops@example.org");
        // Save is only expected to re-enable once the server is no longer empty, and the test
        // waits up to a frame for that.
        RemoteSettingHost.waitFor(save::isEnabled, MenuRows.FRAME);
        save.performClick();
        RemoteSettingHost.waitFor(() -> "mail.example.org".equals(stored().get("smtp_server").getAsString()));
        assertEquals("mail.example.org", stored().get("smtp_server").getAsString());
        // email_enable is stored as true because the switch was turned on earlier in this test,
        // before the save.
        assertTrue(stored().get("email_enable").getAsBoolean());
        // The first receiver row maps to recvemail_1 inside the recvemail object.
        assertEquals("ops@example.org", stored().getAsJsonObject("recvemail").get("recvemail_1").getAsString());

        // The Test e-mail row's view is searched for its first Button, and that button is clicked.
        find(MenuRows.row(list, rowOf(list, ButtonItem.class, activity.getString(R.string.IDS_TEST_EMAIL))), Button.class, null).performClick();
        String passed = activity.getString(R.string.IDS_TESTEMAIL_RET0);
        // The test result arrives asynchronously in a dialog, so the wait is for the latest dialog
        // to contain a TextView with the passing text.
        RemoteSettingHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, passed) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertNotNull(find(result.getWindow().getDecorView(), TextView.class, passed));
    }
}
