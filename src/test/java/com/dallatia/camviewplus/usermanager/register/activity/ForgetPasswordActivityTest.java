/*
 * Checks the forgotten-password screen against a local CloudServer. setUp registers an account
 * with an old password by calling the server's API directly. The test then drives the screen to
 * send a code and save a new password, and finally checks which password the server accepts. The
 * screen is started directly, without the AccountPages config or route reset.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dallatia.camviewplus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import api.AccountApi;
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam;
import stubs.cloud.CloudServer;

/** Forgotten password: send the code, enter it and a new password, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private static final String EMAIL = "cat@example.com";
    private CloudServer server;
    private AccountApi api;

    @Before
    public void setUp() throws Exception {
        server = new CloudServer().start();
        // Points the app's cloud URLs at this server before any activity is built.
        System.setProperty("camviewplus.cloudRegionServerUrl", server.url());
        System.setProperty("camviewplus.cloudServerUrl", server.url());
        api = new RetrofitClient.Builder().host(server.url()).enableLogging(false).build()
                .create(AccountApi.class);
        api.getVerificationCode(new VerificationCodeParam(EMAIL, "/usr/reg")).blockingFirst();
        // lastCode is read after the code request has returned, so it holds the code just sent.
        api.register(new RegisterParam(EMAIL, "Old12345", server.lastCode(EMAIL), "phone", "")).blockingFirst();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("camviewplus.cloudRegionServerUrl");
        System.clearProperty("camviewplus.cloudServerUrl");
    }

    @Test
    public void save_setsTheNewPasswordOnTheAccount() throws Exception {
        // The screen is given France as its countryName extra.
        Intent start = new Intent().putExtra("countryName", "France");
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, start).setup().get();
        input(activity, R.id.ed_account, R.id.et_input).setText(EMAIL);
        activity.findViewById(R.id.send_msg_btn).performClick();
        // Waits until the server has recorded a code from the screen's request.
        await(() -> server.lastCode(EMAIL) != null);

        input(activity, R.id.verification_code_ed, R.id.et_input).setText(server.lastCode(EMAIL));
        input(activity, R.id.ed_new_password, R.id.et_password_input).setText("New12345");
        input(activity, R.id.ed_confirm_password, R.id.et_password_input).setText("New12345");
        activity.findViewById(R.id.btn_save).performClick();
        // Saving completes asynchronously, so the test keeps logging in with the new password
        // until the server answers ok.
        await(() -> "ok".equals(login("New12345")));
        // The old password is then rejected with e_pwd.
        assertEquals("e_pwd", login("Old12345"));
    }

    private String login(String pwd) {
        // blockingFirst waits for the reply, and getRet is the server's result code.
        return api.authPwdLogin(new AuthPwdParam(EMAIL, pwd, "phone", "", null, null)).blockingFirst().getRet();
    }

    private static EditText input(ForgetPasswordActivity activity, int layoutId, int inputId) {
        return activity.findViewById(layoutId).findViewById(inputId);
    }

    /**
     * Idles the main looper and checks the condition, then sleeps 20 ms, failing after 10 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
