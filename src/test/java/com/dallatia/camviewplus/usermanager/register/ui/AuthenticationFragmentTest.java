package com.dallatia.camviewplus.usermanager.register.ui;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.AccountPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.register.TopLevelFunKt;
import stubs.cloud.CloudServer;

/** Account settings → login authentication: two-step login and the account's terminals. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationFragmentTest {
    private static final String EMAIL = "dan@example.com";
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

    private Activity openAuthentication() throws Exception {
        Activity settings = AccountPages.openSettings(EMAIL, "Secret123");
        AccountPages.tapRow(settings, R.id.account_setting_list_view, settings.getString(R.string.authentication_title));
        String untrusted = settings.getString(R.string.authentication_untrusted_devices);
        await(() -> AccountPages.row(settings, R.id.terminal_list, untrusted) != null);
        return settings;
    }

    @Test
    public void twoStepSwitch_withTheMailedCode_turnsTwoStepLoginOn() throws Exception {
        Activity page = openAuthentication();
        CompoundButton mfa = page.findViewById(R.id.mfa_switch);
        mfa.performClick();
        await(() -> server.lastCode(EMAIL) != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_content) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_content)).setText(server.lastCode(EMAIL));
        AccountPages.tapInDialog(R.id.btn_cancel); // the code dialog's confirm button
        await(mfa::isChecked);
        assertTrue(server.mfa(EMAIL));
    }

    @Test
    public void anotherPhone_isRemovedFromTheAccount() throws Exception {
        assertEquals("ok", AccountPages.tryLogin(server, EMAIL, "Secret123")); // logs in as "phone"
        Activity page = openAuthentication();
        AccountPages.row(page, R.id.terminal_list, "phone").findViewById(R.id.item_icon).performClick();
        AccountPages.tapInDialog(R.id.btn_cancel); // MessageDialog's positive button
        await(() -> AccountPages.row(page, R.id.terminal_list, "phone") == null);
        assertEquals(Collections.singletonList(TopLevelFunKt.getPhoneName()), server.terminals(EMAIL));
    }
}
