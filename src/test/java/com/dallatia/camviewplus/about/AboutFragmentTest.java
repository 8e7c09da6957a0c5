package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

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
        assertTrue(SharedPrefsUtils.getBoolean(plan, "enableBugly", false));
    }
}
