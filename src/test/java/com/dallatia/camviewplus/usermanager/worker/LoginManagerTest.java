/*
 * Tests the token login that runs in the background. One test logs in, drops only the session flag
 * and shows that opening a screen beyond the main one logs back in with the stored token. The
 * other sets the server's token lifetime to zero and follows the expired-token dialog back to the
 * login screen. Both tests use a CloudServer started for each test with one registered account.
 * Both wait on the application's session flag, which the background login sets and clears.
 */
package com.dallatia.camviewplus.usermanager.worker;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.about.LoginOrRepairActivity;
import com.dallatia.camviewplus.usermanager.AccountPages;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.cloud.CloudServer;

/**
 * Background token login: after a start, the first screen other than the login and main ones logs
 * the stored account in with its token; an expired token asks the user to log in again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private static final String EMAIL = "fay@example.com";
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
    public void aStoredToken_logsInOnTheFirstScreenOpened() throws Exception {
        AccountPages.login(EMAIL, "Secret123");
        // The app starts again: the stored account is kept, no session is.
        DallaTiaApplication.getInstance().setLogined(false);
        MainActivity main = AccountPages.startMain();
        // Starting MainActivity on its own must not log in.
        assertFalse(DallaTiaApplication.getInstance().getLogined());

        // Switches MainActivity to its about fragment and idles the looper so the list is drawn
        // before a row is tapped.
        main.changeFragmentCallback("about", null);
        shadowOf(Looper.getMainLooper()).idle();
        AccountPages.tapRow(main, R.id.about_recycler, main.getString(R.string.ids_warranty));
        // LoginOrRepairActivity is started from the Intent the warranty row produced. Opening it
        // is what should start the token login.
        AccountPages.start(LoginOrRepairActivity.class, SideMenu.nextScreen(main));
        await(() -> DallaTiaApplication.getInstance().getLogined());
        assertEquals(EMAIL, DallaTiaApplication.getInstance().getEmail());
    }

    @Test
    public void anExpiredToken_asksToLogInAgain() throws Exception {
        MainActivity main = AccountPages.login(EMAIL, "Secret123");
        // A lifetime of zero makes the token from the login above count as expired on the next
        // request.
        server.setTokenLifetime(0);
        Activity settings = AccountPages.tapAccount(main); // reads the account from the cloud
        String expired = settings.getString(R.string.login_dialog_token_expired);
        // Waits until the latest dialog is showing with the token-expired message before pressing
        // its button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && expired.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText()));
        AccountPages.tapInDialog(R.id.btn_cancel); // "Got it"
        await(() -> !DallaTiaApplication.getInstance().getLogined());
        assertEquals("", ConfigStore.Companion.getGlobalConfig().getToken());
        // Dismissing the dialog clears the token and sends the settings page on to LoginActivity.
        AccountPages.assertOpens(LoginActivity.class, SideMenu.nextScreen(settings));
    }
}
