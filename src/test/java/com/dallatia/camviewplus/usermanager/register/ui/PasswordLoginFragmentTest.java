/*
 * Tests password login through the login screen against a CloudServer with one registered account.
 * A right password logs in and returns to MainActivity, and a wrong one shows a toast and keeps
 * the session off. Repeated wrong passwords lock the account until a mailed code is used. Replies
 * arrive asynchronously, so each step waits on something visible (the session flag, a toast or a
 * dialog message) before acting. messageShown reads the latest dialog's message view to tell which
 * dialog is on screen.
 */
package com.dallatia.camviewplus.usermanager.register.ui;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.usermanager.AccountPages;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.cloud.CloudServer;

/** Password login from the account entry of Live's menu, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginFragmentTest {
    private static final String EMAIL = "ann@example.com";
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

    @Test
    public void rightPassword_logsInAndReturnsToMain() throws Exception {
        Activity login = AccountPages.openLogin();
        AccountPages.tapLogin(login, EMAIL, "Secret123");
        await(() -> DallaTiaApplication.getInstance().getLogined());

        AccountPages.assertOpens(MainActivity.class, SideMenu.nextScreen(login));
        assertTrue(login.isFinishing());
        assertEquals(EMAIL, DallaTiaApplication.getInstance().getEmail());
        // A successful login also stores the last region code and a non-empty token in global
        // config.
        assertEquals("de", ConfigStore.Companion.getGlobalConfig().getLastRegionCode());
        assertFalse(ConfigStore.Companion.getGlobalConfig().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordIsToldAndAnEmptyEmailKeepsLoginOff() throws Exception {
        Activity login = AccountPages.openLogin();
        AccountPages.tapLogin(login, EMAIL, "Wrong999");
        String incorrect = login.getString(R.string.toast_error_password_incorrect);
        await(() -> incorrect.equals(AccountPages.latestToast()));
        assertFalse(DallaTiaApplication.getInstance().getLogined());

        // Clearing the e-mail field must disable the login button at once, with no server call.
        AccountPages.input(login, R.id.il_login_email, R.id.et_input).setText("");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void aLockedAccount_logsInWithTheMailedCode() throws Exception {
        Activity login = AccountPages.openLogin();
        // Makes five wrong attempts, each waiting for the toast count to rise so that one reply is
        // seen before the next tap. Counting toasts still works when two toasts carry the same
        // text.
        for (int attempt = 1; attempt <= 5; attempt++) {
            int toasts = ShadowToast.shownToastCount();
            AccountPages.tapLogin(login, EMAIL, "Wrong999");
            await(() -> ShadowToast.shownToastCount() > toasts);
        }
        // After five failures the page shows the password-error dialog, whose confirm button lets
        // the user try again.
        assertTrue(messageShown(login.getString(R.string.login_dialog_pwd_error_msg)));
        AccountPages.tapInDialog(R.id.btn_confirm); // try again
        // A sixth wrong attempt brings up the lock message, whose confirm button asks for a
        // verification code.
        AccountPages.tapLogin(login, EMAIL, "Wrong999");
        await(() -> messageShown(login.getString(R.string.login_dialog_pwd_lock_msg)));

        AccountPages.tapInDialog(R.id.btn_confirm); // get a verification code
        // The code dialog only opens once the send succeeds, so the test waits for both the
        // server's code and the dialog's input view.
        await(() -> server.lastCode(EMAIL) != null && ShadowDialog.getLatestDialog().findViewById(R.id.edit_content) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_content)).setText(server.lastCode(EMAIL));
        AccountPages.tapInDialog(R.id.btn_cancel); // the code dialog's login button
        await(() -> DallaTiaApplication.getInstance().getLogined());
        AccountPages.assertOpens(MainActivity.class, SideMenu.nextScreen(login));
    }

    /**
     * Returns false when no dialog has been shown, when the latest one is closed, or when it has
     * no tv_message view. contentEquals compares the CharSequence directly without turning it into
     * a String.
     */
    private static boolean messageShown(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_message);
        return dialog != null && dialog.isShowing() && text != null && message.contentEquals(text.getText());
    }
}
