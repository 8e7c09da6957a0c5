/*
 * Runs the password screens as separate Robolectric activities. A click in PassWordActivity yields
 * the Intent it would start, and that Intent is used to build the next screen. PINs go in through
 * type(): it sets a grid's password, sleeps past the grid's delay, drains the main looper and then
 * waits for a visible reaction. Outcomes are read from the SharedPrefsUtils keys "isSetPassword",
 * "password" and "isSetFinger", and biometric availability is set on Robolectric's
 * BiometricManager before any screen that checks it.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/**
 * The app lock of Local Setting → Password, through its own screens (LocalFragment, the way in
 * from MainActivity's side menu, waits on MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * The application context is used for every preference read and write, as the screens see the
     * same preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** The PIN grids hand a full PIN on after 800 ms. */
    private static void type(Activity activity, int gridId, String pin) throws InterruptedException {
        TextView prompt = activity.findViewById(R.id.passwordtext);
        String shown = prompt.getText().toString();
        // The prompt text and the toast count are recorded before the PIN goes in, so a later
        // change to either counts as the screen's reaction.
        int toasts = ShadowToast.shownToastCount();
        ((GridPasswordView) activity.findViewById(gridId)).setPassword(pin);
        // One second covers the grid's 800 ms delay with 200 ms to spare.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // the delay runs on a worker's clock: its answer (the page finishes, tells a mismatch or asks the next PIN) may come later
        RemoteSettingHost.waitFor(() -> activity.isFinishing() || ShadowToast.shownToastCount() > toasts || !shown.contentEquals(prompt.getText()));
    }

    private static Intent clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Returns the Intent the click started and takes it off Robolectric's queue; it is null if
        // the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void setBiometrics(boolean enrolled) {
        ShadowBiometricManager manager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // With true, BiometricManager reports that authentication is possible, which the
        // fingerprint paths rely on.
        manager.setCanAuthenticate(enrolled);
    }

    @Test
    public void theProtectSwitchSetsAPasscodeTypedTwice() throws Exception {
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        Intent input = clickAndGetStarted(settings, R.id.switch_protect);
        assertEquals(InputPassWordActivity.class.getName(), input.getComponent().getClassName());

        InputPassWordActivity entry = Robolectric.buildActivity(InputPassWordActivity.class, input).setup().get();
        type(entry, R.id.update_password, "246810");
        // A confirmation that differs from the first entry must leave the screen open and save
        // nothing.
        type(entry, R.id.update_check_password, "135790");
        assertFalse(entry.isFinishing());
        assertFalse(SharedPrefsUtils.getBoolean(app, "isSetPassword", false));

        // Only the confirmation grid is entered again; the first PIN is still held by the screen.
        type(entry, R.id.update_check_password, "246810");
        assertTrue(entry.isFinishing());
        assertTrue(SharedPrefsUtils.getBoolean(app, "isSetPassword", false));
        assertEquals("246810", SharedPrefsUtils.getString(app, "password", null));
    }

    @Test
    public void unlockRefusesAWrongPasscodeAndTakesTheRightOne() throws Exception {
        SharedPrefsUtils.setString(app, "password", "123456");
        SharedPrefsUtils.setBoolean(app, "isSetPassword", true);
        // The isFromMainActivity extra opens this screen as the unlock check rather than as a
        // change.
        Intent intent = new Intent(app, PassWordChangeActivity.class).putExtra("isFromMainActivity", true);
        PassWordChangeActivity lock = Robolectric.buildActivity(PassWordChangeActivity.class, intent).setup().get();

        // A wrong PIN must leave the lock screen open.
        type(lock, R.id.update_check_password, "654321");
        assertFalse(lock.isFinishing());

        type(lock, R.id.update_check_password, "123456");
        assertTrue(lock.isFinishing());
        // A correct PIN finishes with RESULT_OK and leaves the passcode setting on.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        assertTrue(SharedPrefsUtils.getBoolean(app, "isSetPassword", false));
    }

    @Test
    public void changePasscodeAsksForTheOldOneThenTheNewOneTwice() throws Exception {
        SharedPrefsUtils.setString(app, "password", "123456");
        SharedPrefsUtils.setBoolean(app, "isSetPassword", true);
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        Intent change = clickAndGetStarted(settings, R.id.layout_change_pwd);

        PassWordChangeActivity screen = Robolectric.buildActivity(PassWordChangeActivity.class, change).setup().get();
        // The order is the old PIN on the check grid, the new PIN on the entry grid, then a
        // mismatched and finally a matching confirmation.
        type(screen, R.id.update_check_password, "123456");
        type(screen, R.id.update_password, "777888");
        type(screen, R.id.update_check_password, "777889");
        assertFalse(screen.isFinishing());
        type(screen, R.id.update_check_password, "777888");

        assertTrue(screen.isFinishing());
        assertEquals("777888", SharedPrefsUtils.getString(app, "password", null));
    }

    @Test
    public void fingerprintSwitchWithoutPasscodeSetsOneAndTurnsFingerprintOn() throws Exception {
        setBiometrics(true);
        PassWordActivity settings = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        Intent input = clickAndGetStarted(settings, R.id.finger_print);
        // The fingerprint switch, with no passcode set, opens PIN entry marked with isFromFinger.
        assertTrue(input.getBooleanExtra("isFromFinger", false));

        InputPassWordActivity entry = Robolectric.buildActivity(InputPassWordActivity.class, input).setup().get();
        type(entry, R.id.update_password, "112233");
        type(entry, R.id.update_check_password, "112233");

        assertTrue(SharedPrefsUtils.getBoolean(app, "isSetPassword", false));
        assertTrue(SharedPrefsUtils.getBoolean(app, "isSetFinger", false));
    }

    @Test
    public void fingerprintUnlockAnsweredByThePromptReturnsOk() {
        setBiometrics(true);
        FingerPasswdActivity unlock = Robolectric.buildActivity(FingerPasswdActivity.class).setup().get();
        // Lets the screen show its prompt before the prompt is answered.
        shadowOf(Looper.getMainLooper()).idle();

        // Answers the open biometric prompt as a successful authentication.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(unlock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }
}
