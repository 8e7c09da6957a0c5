/*
 * Exercises the account settings screen against a CloudServer started for each test with one
 * registered account. Each test opens the settings through AccountPages, which logs in first, then
 * works a row or button and checks both the phone's stored config and what the server now holds.
 * logOut is shared by the two logout tests, so both start from an ended session. The last test
 * relaunches the app after logout and adds a local device, then deletes it so the device table is
 * left as it was.
 */
package com.dallatia.camviewplus.usermanager.register.ui;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.usermanager.AccountPages;
import com.dallatia.camviewplus.usermanager.register.activity.ChangePasswordActivity;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import stubs.cloud.CloudServer;

/**
 * Account settings, opened from Live's menu once logged in: nickname, change password, delete the
 * account, log out, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingFragmentTest {
    private static final String EMAIL = "bea@example.com";
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountPages.startCloud();
        AccountPages.register(server, EMAIL, "Secret123");
    }

    @After
    public void tearDown() throws Exception {
        AccountPages.stopCloud(server);
    }

    private Activity openSettings() throws Exception {
        return AccountPages.openSettings(EMAIL, "Secret123");
    }

    /** Signs out from the settings page and confirms, once the session has ended. */
    private Activity logOut() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.btn_sign_out).performClick();
        AccountPages.tapInDialog(R.id.btn_cancel); // MessageDialog's positive button
        // Waiting on the session flag, not on the page, keeps the later assertions from running
        // before the sign-out reply has been handled.
        await(() -> !DallaTiaApplication.getInstance().getLogined());
        return settings;
    }

    @Test
    public void nickname_isSavedOnTheAccount() throws Exception {
        Activity settings = openSettings();
        // Rows are found by their visible label, so changing the nickname string resource also
        // changes which row this taps.
        AccountPages.tapRow(settings, R.id.account_setting_list_view, settings.getString(R.string.person_center_nickname));
        ((TextView) settings.findViewById(R.id.nickname_input)).setText("Bea");
        settings.findViewById(R.id.save_button).performClick();
        // kept on the phone once the server took it
        await(() -> "Bea".equals(ConfigStore.Companion.getTableConfig().getNickname()));
        // The nickname is checked on the server as well, so it is known to have gone through the
        // cloud and not only into local config.
        assertEquals("Bea", server.nickname(EMAIL));
    }

    @Test
    public void biometricsOnButGoneFromThePhone_theSettingsOpenWithItOff() throws Exception {
        MainActivity main = AccountPages.login(EMAIL, "Secret123");
        // Biometric login is marked on in global config while the shadowed BiometricManager
        // reports that it cannot authenticate, and opening the settings is expected to switch the
        // flag off.
        ConfigStore.Companion.getGlobalConfig().setBiometricEnabled(true);
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        Activity settings = AccountPages.tapAccount(main);
        // The nickname row being present shows the page finished building before the flag is read.
        assertNotNull(AccountPages.row(settings, R.id.account_setting_list_view, settings.getString(R.string.person_center_nickname)));
        assertFalse(ConfigStore.Companion.getGlobalConfig().isBiometricEnabled());
    }

    @Test
    public void changePassword_theNewOneLogsIn() throws Exception {
        Activity settings = openSettings();
        AccountPages.tapRow(settings, R.id.account_setting_list_view, settings.getString(R.string.SERVERLIST_BUTTON_MODIFYPSW));
        // The row tap starts ChangePasswordActivity by Intent. Robolectric does not launch it, so
        // the test takes that Intent from the shadow and starts the activity itself.
        Intent open = shadowOf(settings).getNextStartedActivity();
        AccountPages.assertOpens(ChangePasswordActivity.class, open);
        Activity change = AccountPages.start(ChangePasswordActivity.class, open);
        ((EditText) change.findViewById(R.id.old_password_input)).setText("Secret123");
        ((EditText) change.findViewById(R.id.new_password_input)).setText("Better456");
        ((EditText) change.findViewById(R.id.confirm_password_input)).setText("Better456");
        change.findViewById(R.id.save_button).performClick();
        // The change screen finishing is the sign that the save reply has come back.
        await(change::isFinishing);
        // Logging in straight against the server checks both sides: the new password is accepted
        // and the old one now gives e_pwd.
        assertEquals("ok", AccountPages.tryLogin(server, EMAIL, "Better456"));
        assertEquals("e_pwd", AccountPages.tryLogin(server, EMAIL, "Secret123"));
    }

    @Test
    public void deleteAccount_withTheMailedCode_removesItAndLogsOut() throws Exception {
        Activity settings = openSettings();
        // The delete button is on the page behind the e-mail address row, so that row is opened
        // first.
        AccountPages.tapRow(settings, R.id.account_setting_list_view, settings.getString(R.string.register_email_address));
        settings.findViewById(R.id.btn_delete_account).performClick();
        AccountPages.tapInDialog(R.id.btn_cancel); // MessageDialog's positive button: send the code
        // The code-entry dialog only appears after the send request returns, so both it and the
        // server's code must exist before typing.
        await(() -> server.lastCode(EMAIL) != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_content) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_content)).setText(server.lastCode(EMAIL));
        AccountPages.tapInDialog(R.id.btn_cancel); // the code dialog's continue button
        await(() -> !DallaTiaApplication.getInstance().getLogined());
        // After the delete, a login with the old password reports that the user no longer exists.
        assertEquals("e_usr_not_exist", AccountPages.tryLogin(server, EMAIL, "Secret123"));
    }

    @Test
    public void logout_endsTheSession() throws Exception {
        Activity settings = logOut();
        assertTrue(settings.isFinishing());
        // Logout must clear the saved token and e-mail, not only the in-memory session flag.
        assertEquals("", ConfigStore.Companion.getGlobalConfig().getToken());
        assertFalse(DallaTiaApplication.getInstance().getEmail().length() > 0);
    }

    @Test
    public void logout_theAppStartedAgainSavesADeviceWithoutAnAccount() throws Exception {
        logOut();

        // started again from the launcher, and a device added on the add screen
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartupActivity launcher = AccountPages.start(StartupActivity.class, launch);
        // MainActivity is started from whatever StartupActivity forwarded to, so the launcher's
        // routing is part of the path being tested.
        AccountPages.start(MainActivity.class, shadowOf(launcher).getNextStartedActivity());
        Activity add = AccountPages.start(DeviceAddActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.address_input)).setText("127.0.0.1");
        ((EditText) add.findViewById(R.id.port_input)).setText("9000");
        ((EditText) add.findViewById(R.id.user_name_input)).setText(RemoteSettingHost.USER);
        ((EditText) add.findViewById(R.id.password_input)).setText(RemoteSettingHost.PASSWORD);
        add.findViewById(R.id.save_button).performClick();
        // Idling the main looper lets the posted save run before the database is read.
        shadowOf(Looper.getMainLooper()).idle();

        DeviceModel saved = null;
        // Scans every stored device and keeps the one with the entered address. If there were
        // several matches, the last one would be kept.
        for (DeviceModel model : GreenDaoHelper.getDeviceModelDao().loadAll()) {
            if ("127.0.0.1".equals(model.getAddress())) {
                saved = model;
            }
        }
        assertNotNull(saved);
        // The added device is removed through DeviceRepostiory so it does not stay in the device
        // table.
        DeviceRepostiory.INSTANCE.deleteDevice(DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(saved.getPrimaryKey()));
    }
}
