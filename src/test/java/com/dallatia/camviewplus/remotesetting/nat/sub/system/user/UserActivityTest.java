/*
 * Tests the users screen and its two sub-pages against the recorder's users and account rules.
 * openUsers opens the screen from the System menu and waits for two user rows, with user1 at
 * position 1. It also keeps the ActivityController so a test can drive the lifecycle. Each test
 * clicks a button on user1's row, finds the fragment shown in user_container and reads its view
 * model. It drives that page's rows through MenuRows and checks the recorder's User Get page for
 * user_info key "2". One test removes the password section of the account rules before opening the
 * page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.MenuRows;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.recorder.RecorderHttpServer;

/**
 * The users page of a recorder of the HTTP API (stand-in), opened from the System menu: the
 * recorder's users are listed, a user's password page opens from its row; the user switched on
 * with a confirmation that differs from the new password is refused, and with the two the same,
 * confirmed with the administrator password, the new password is sent to the recorder (encrypted);
 * the user's permissions page (the row's second button), all granted, is saved to the recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    private RecorderHttpServer recorder;
    private RSDevice device;
    /**
     * Set by openUsers and used only by the lifecycle test, which replays pause through resume on
     * it.
     */
    private ActivityController<UserActivity> controller;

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
     * Searches depth first for a Button with exactly the given text and returns the first match or
     * null.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject storedUser() {
        // The entry under key "2", which the assertions show is user1; the key is a string, not an
        // index.
        return ((JsonObject) recorder.page("/API/SystemConfig/User/Get")).getAsJsonObject("user_info").getAsJsonObject("2");
    }

    /** The users page opened from the System menu, with the recorder's two users listed. */
    private UserActivity openUsers() {
        Intent intent = MenuRows.open(device, R.string.IDS_SETTINGS_CONTENT_SYSTEM, R.id.setting_item_system_account);
        assertEquals(UserActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(UserActivity.class, intent).setup();
        UserActivity activity = controller.get();
        RecyclerView users = activity.findViewById(R.id.recycler_view);
        // Counts laid-out child views, not adapter items, so both rows must already be bound.
        RemoteSettingHost.waitFor(() -> users.getChildCount() == 2);
        // Child 1 being user1 is what lets the tests below click that child by position.
        assertEquals("user1", ((TextView) users.getChildAt(1).findViewById(R.id.primary_click_view)).getText().toString());
        return activity;
    }

    @Test
    public void aMismatchedConfirmationIsRefusedAndAUsersNewPasswordIsSentToTheRecorder() {
        UserActivity activity = openUsers();
        RecyclerView users = activity.findViewById(R.id.recycler_view);
        // The row's primary button opens the password page in user_container.
        users.getChildAt(1).findViewById(R.id.primary_click_view).performClick();
        RemoteSettingHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.user_container) instanceof UserPasswordFragment);
        UserPasswordFragment page = (UserPasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.user_container);
        UserPasswordViewModel viewModel = new ViewModelProvider(page).get(UserPasswordViewModel.class);
        // A non-null new-password item shows that the view model has built its rows, so the items
        // below are ready.
        RemoteSettingHost.waitFor(() -> viewModel.getNewPasswordTipItem() != null);

        // The user switched on needs a password; a confirmation that differs is refused.
        RecyclerView rows = page.requireView().findViewById(R.id.recycler_password);
        // Switching the user on is what makes a password required.
        MenuRows.tap(rows, viewModel.getUserEnableItem());
        MenuRows.type(rows, viewModel.getNewPasswordTipItem(), "newpass88");
        MenuRows.type(rows, viewModel.getConfirmPasswordItem(), "newpass99");
        page.requireView().findViewById(R.id.save_button).performClick();
        // The toast is checked without a wait, so the mismatch is refused as soon as Save is
        // clicked.
        assertEquals(activity.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP), RemoteSettingHost.latestToastText());
        // No encrypted password on the recorder means nothing was sent.
        assertFalse(storedUser().has("base_enc_password"));

        // Only the confirmation is retyped; the new password typed earlier remains.
        MenuRows.type(rows, viewModel.getConfirmPasswordItem(), "newpass88");
        page.requireView().findViewById(R.id.save_button).performClick();
        // With matching passwords, Save asks for the administrator password before sending.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        ((EditText) confirm.findViewById(R.id.password_input)).setText(System.getProperty("recorder.password", "admin123"));
        // The confirm button is found by its localized text within the dialog's window.
        button(confirm.getWindow().getDecorView(), activity.getString(R.string.IDS_CONFIRM)).performClick();
        // The save is sent without blocking the click, so the test waits for the encrypted
        // password on the recorder.
        RemoteSettingHost.waitFor(() -> storedUser().has("base_enc_password"));

        assertTrue(storedUser().has("base_enc_password"));
        assertEquals("user1", storedUser().get("user_name").getAsString());
        // The enable flag is saved together with the password.
        assertTrue(storedUser().get("enable").getAsBoolean());
    }

    @Test
    public void theUsersPermissionsAllGrantedAreSavedToTheRecorder() {
        UserActivity activity = openUsers();
        RecyclerView users = activity.findViewById(R.id.recycler_view);
        // The row's second button opens the permissions page instead of the password page.
        users.getChildAt(1).findViewById(R.id.secondary_click_view).performClick();
        RemoteSettingHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.user_container) instanceof UserPolicyFragment);
        UserPolicyFragment page = (UserPolicyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.user_container);
        UserPolicyViewModel viewModel = new ViewModelProvider(page).get(UserPolicyViewModel.class);
        // The page is ready once its view model holds two setting check items.
        RemoteSettingHost.waitFor(() -> viewModel.getSettingCheckItems().size() == 2);
        // log_search starts false, so the later true result can only come from this save.
        assertFalse(storedUser().getAsJsonObject("permission").get("log_search").getAsBoolean());

        // Select-all checks every permission before Save is pressed.
        page.requireView().findViewById(R.id.select_all_icon).performClick();
        page.requireView().findViewById(R.id.save_button).performClick();
        RemoteSettingHost.waitFor(() -> storedUser().getAsJsonObject("permission").get("log_search").getAsBoolean());

        assertTrue(storedUser().getAsJsonObject("permission").get("log_search").getAsBoolean());
        // parameter is checked too, to show select-all covered more than one permission.
        assertTrue(storedUser().getAsJsonObject("permission").get("parameter").getAsBoolean());
    }

    @Test
    public void aUserSwitchedOnThenTheAppLeftAndReturnedToShowsThePagesEnableValue() {
        UserActivity activity = openUsers();
        RecyclerView users = activity.findViewById(R.id.recycler_view);
        // Unlike the first test, there is no wait for the fragment; it is looked up right after
        // the click.
        users.getChildAt(1).findViewById(R.id.primary_click_view).performClick();
        UserPasswordFragment page = (UserPasswordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.user_container);
        UserPasswordViewModel viewModel = new ViewModelProvider(page).get(UserPasswordViewModel.class);
        RemoteSettingHost.waitFor(() -> viewModel.getNewPasswordTipItem() != null);
        RecyclerView rows = page.requireView().findViewById(R.id.recycler_password);
        // The tap changes the view model's enable value before the lifecycle replay.
        MenuRows.tap(rows, viewModel.getUserEnableItem());

        // The page's rows rebuilt on return rebind the switched-on row in a layout pass.
        controller.pause().stop().restart().start().resume();
        // Completes once no layout is pending, so the rows have been rebound before they are read.
        RemoteSettingHost.waitFor(() -> !rows.isLayoutRequested(), MenuRows.FRAME);

        CompoundButton enable = MenuRows.row(rows, viewModel.getUserEnableItem()).findViewById(R.id.switch_button);
        // The switch must match the value the page holds, not what the recorder stores.
        assertEquals(viewModel.getUserEnableItem().getLabelValue().getValue(), enable.isChecked());
    }

    @Test
    public void aUsersPasswordPageOpensWhenTheAccountRuleHasNoPasswordSection() {
        ((JsonObject) recorder.page("/API/AccountRules/Get")).remove("password");
        // The account rules are changed before the screen opens, so the pages load the rules
        // without a password section.
        UserActivity activity = openUsers();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.primary_click_view).performClick();
        RemoteSettingHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.user_container) instanceof UserPasswordFragment);
        UserPasswordViewModel viewModel = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentById(R.id.user_container)).get(UserPasswordViewModel.class);
        RemoteSettingHost.waitFor(() -> viewModel.getNewPasswordTipItem() != null);

        // A non-null new-password item shows the password page built its rows without the password
        // rules.
        assertNotNull(viewModel.getNewPasswordTipItem());
    }
}
