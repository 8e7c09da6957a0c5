/*
 * Walks the About page and the two screens it opens through AboutPages. As this file uses them,
 * openAbout gives the main activity, tapRow gives the intent a row tap started, and start gives an
 * activity built from an intent. The user plan tests click the switch on that screen and read its
 * joined flag from shared preferences. The last test swaps the process-wide
 * AppConfigManager.current for a product with a privacy policy and restores it in finally.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Checkable;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.configapp.BasicFeedbackAppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The About page of MainActivity's side menu: the version, and the privacy policy and the user
 * experience program it opens (skipped until MainActivity builds).
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsTheVersionAndOpensThePrivacyPolicy() throws Exception {
        Activity main = AboutPages.openAbout();
        TextView title = main.findViewById(R.id.about_app_title);
        // The title is the app's name, one space, then the version with its build in parentheses.
        assertEquals(main.getString(R.string.app_name) + " 5.21.1(build001)", title.getText().toString());

        Intent policy = AboutPages.tapRow(main, R.string.ABOUT_PRIVACY_TITLE);
        assertEquals("com.dallatia.camviewplus.about.PrivacyPolicyActivity", policy.getComponent().getClassName());
        Activity page = AboutPages.start(policy);
        assertEquals(main.getString(R.string.ABOUT_PRIVACY_TITLE), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theUserPlanSwitchJoinsTheProgram() throws Exception {
        Activity main = AboutPages.openAbout();
        Intent open = AboutPages.tapRow(main, R.string.ABOUT_USER_PLAN);
        assertEquals("com.dallatia.camviewplus.about.UserPlanActivity", open.getComponent().getClassName());
        Activity plan = AboutPages.start(open);

        // This product has no privacy policy to agree to first, so the switch joins at once.
        plan.findViewById(R.id.switch_user_plan).performClick();
        // The default of false means this passes only if true was actually written.
        assertTrue(SharedPrefsUtils.getBoolean(plan, "enableBugly", false));
    }

    @Test
    public void aSecondTapOnTheUserPlanSwitchLeavesTheProgram() throws Exception {
        Activity main = AboutPages.openAbout();
        Activity plan = AboutPages.start(AboutPages.tapRow(main, R.string.ABOUT_USER_PLAN));

        // Without a privacy policy the first tap joins at once; the second leaves again.
        plan.findViewById(R.id.switch_user_plan).performClick();
        plan.findViewById(R.id.switch_user_plan).performClick();
        // The default here is true, so this passes only if false was actually written, not when
        // the key is missing.
        assertFalse(SharedPrefsUtils.getBoolean(plan, "enableBugly", true));
        assertFalse(((Checkable) plan.findViewById(R.id.switch_user_plan)).isChecked());
    }

    @Test
    public void withAPolicyTheUserPlanWaitsForItsAnswer() throws Exception {
        Activity main = AboutPages.openAbout();
        // A product with a privacy policy: joining asks for it to be agreed first.
        AppConfig product = AppConfigManager.current;
        AppConfigManager.current = new BasicFeedbackAppConfig();
        try {
            Activity plan = AboutPages.start(AboutPages.tapRow(main, R.string.ABOUT_USER_PLAN));
            plan.findViewById(R.id.switch_user_plan).performClick();
            Intent ask = shadowOf(plan).getNextStartedActivity();
            assertTrue(ask.getBooleanExtra("isFromUserPlanActivity", false));

            Activity policy = AboutPages.start(ask);
            policy.findViewById(R.id.btn_disagree).performClick();
            assertEquals(Activity.RESULT_CANCELED, shadowOf(policy).getResultCode());
            // Robolectric does not pass a result between activities built separately, so the
            // policy's result code is handed to the plan screen by hand, matched to the intent the
            // plan screen started.
            shadowOf(plan).receiveResult(ask, shadowOf(policy).getResultCode(), null);
            assertFalse(SharedPrefsUtils.getBoolean(plan, "enableBugly", true));
            assertFalse(((Checkable) plan.findViewById(R.id.switch_user_plan)).isChecked());
        } finally {
            // AppConfigManager.current is static, so restoring it in finally keeps the swapped
            // product out of later tests even when an assert fails.
            AppConfigManager.current = product;
        }
    }
}
