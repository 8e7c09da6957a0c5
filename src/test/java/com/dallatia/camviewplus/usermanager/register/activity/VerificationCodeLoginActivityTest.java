/*
 * Drives a two-step login from end to end under Robolectric. setUp starts a CloudServer, registers
 * one account and turns its MFA flag on. The test then logs in with the password, waits for the
 * login screen to open the code screen, reads the code the server recorded and submits it with the
 * trust box ticked. The checks cover the app's session flag, the activity stack and the server's
 * terminal list. tearDown stops the server so each test starts from a fresh one.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.usermanager.AccountPages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubs.cloud.CloudServer;

/**
 * Verification-code login: an account with two-step login asks this phone for the mailed code
 * after its password; entered with "trust this device", the phone logs in and is trusted.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeLoginActivityTest {
    private static final String EMAIL = "cal@example.com";
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountPages.startCloud();
        AccountPages.register(server, EMAIL, "Secret123");
        server.setMfa(EMAIL, true);
    }

    @After
    public void tearDown() throws Exception {
        AccountPages.stopCloud(server);
    }

    @Test
    public void twoStepAccount_logsInWithTheMailedCode() throws Exception {
        Activity login = AccountPages.openLogin();
        AccountPages.tapLogin(login, EMAIL, "Secret123");
        Intent[] open = new Intent[1];
        // Polls until the login screen starts something other than ChooseRegionActivity. The
        // one-element array lets the lambda keep the Intent it saw, because a lambda may only
        // capture effectively final locals.
        await(() -> (open[0] = SideMenu.nextScreen(login)) != null
                && !ChooseRegionActivity.class.getName().equals(open[0].getComponent().getClassName()));
        AccountPages.assertOpens(VerificationCodeLoginActivity.class, open[0]);
        // The password alone must not count as a login while two-step is on for the account.
        assertFalse(DallaTiaApplication.getInstance().getLogined());

        Activity code = AccountPages.start(VerificationCodeLoginActivity.class, open[0]);
        code.findViewById(R.id.login_get_verification_code).performClick();
        // The code only exists after the tap, so the test waits for the server to record one
        // before reading it.
        await(() -> server.lastCode(EMAIL) != null);
        AccountPages.input(code, R.id.login_verification_code_input, R.id.et_input).setText(server.lastCode(EMAIL));
        code.findViewById(R.id.trust_checkbox).performClick();
        code.findViewById(R.id.btn_ok).performClick();
        // The session flag turning on shows that the server accepted the code.
        await(() -> DallaTiaApplication.getInstance().getLogined());

        AccountPages.assertOpens(MainActivity.class, shadowOf(code).getNextStartedActivity());
        assertTrue(code.isFinishing());
        // Ticking trust must register this phone exactly once, with the trusted suffix, and no
        // other terminal.
        assertEquals(Collections.singletonList(app.register.TopLevelFunKt.getPhoneName() + " (trusted)"), server.terminals(EMAIL));
    }
}
