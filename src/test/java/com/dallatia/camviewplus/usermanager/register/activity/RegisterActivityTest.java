/*
 * Checks the sign-up screen against a local CloudServer. One test runs a full registration, whose
 * success is read back from the global config the screen writes. The other checks the input rules
 * through the error text under each field. The region chooser is never run; its answer is handed
 * to the screen directly. setUp points the cloud URLs at the server and tearDown clears them.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.cloud.CloudServer;

/** Register: choose a region, send the code, enter it and a password, sign up, against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = new CloudServer().start();
        System.setProperty("camviewplus.cloudRegionServerUrl", server.url());
        System.setProperty("camviewplus.cloudServerUrl", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("camviewplus.cloudRegionServerUrl");
        System.clearProperty("camviewplus.cloudServerUrl");
    }

    @Test
    public void signUp_registersTheAccountAndKeepsItsEmailAndRegion() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText region = input(activity, R.id.register_choose_region_et, R.id.et_input);
        region.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseRegionActivity.class.getName(), chooser.getComponent().getClassName());
        // Result code 100 with a countryName extra stands for the chooser's answer.
        shadowOf(activity).receiveResult(chooser, 100, new Intent().putExtra("countryName", "Germany"));

        String email = "bob@example.com";
        input(activity, R.id.register_email_address_et, R.id.et_input).setText(email);
        activity.findViewById(R.id.register_get_verification_code_cb).performClick();
        // Waits until the server has recorded the code the screen asked for.
        await(() -> server.lastCode(email) != null);

        input(activity, R.id.register_enter_code_et, R.id.et_input).setText(server.lastCode(email));
        input(activity, R.id.register_password_et, R.id.et_password_input).setText("Secret123");
        input(activity, R.id.register_confirm_password_et, R.id.et_password_input).setText("Secret123");
        // Ticks the privacy agreement before tapping sign up.
        activity.findViewById(R.id.register_agree_privacy_cb).performClick();
        activity.findViewById(R.id.register_sign_up_tv).performClick();
        // Registration counts as done once the screen stores this e-mail as the latest one. The
        // region and user id are checked after that.
        await(() -> email.equals(ConfigStore.Companion.getGlobalConfig().getLatestEmail()));

        assertEquals("Germany", ConfigStore.Companion.getGlobalConfig().getLastRegion());
        // Germany is stored under the code de.
        assertEquals("de", ConfigStore.Companion.getGlobalConfig().getLastRegionCode());
        assertNotNull(ConfigStore.Companion.getGlobalConfig().getLatestUserId());
    }

    @Test
    public void emailAndPasswordRules_showTheirMessagesAndKeepSignUpOff() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText email = input(activity, R.id.register_email_address_et, R.id.et_input);
        // Text that is not an e-mail address brings up the format error; empty text brings up the
        // empty-field message.
        email.setText("bob");
        assertEquals(activity.getString(R.string.login_alarm_email_format_error), errorText(activity, R.id.register_email_address_et));
        email.setText("");
        assertEquals(activity.getString(R.string.register_error_message_email_cannot_be_empty), errorText(activity, R.id.register_email_address_et));
        // Three characters bring up the password length message.
        input(activity, R.id.register_password_et, R.id.et_password_input).setText("abc");
        assertEquals(activity.getString(R.string.person_center_pwd_too_length), errorText(activity, R.id.register_password_et));
        // While these errors stand, sign up stays disabled.
        assertFalse(activity.findViewById(R.id.register_sign_up_tv).isEnabled());
    }

    /**
     * The error message sits in tv_error_text inside each field's layout.
     */
    private static String errorText(RegisterActivity activity, int layoutId) {
        return ((TextView) activity.findViewById(layoutId).findViewById(R.id.tv_error_text)).getText().toString();
    }

    private static EditText input(RegisterActivity activity, int layoutId, int inputId) {
        return activity.findViewById(layoutId).findViewById(inputId);
    }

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
