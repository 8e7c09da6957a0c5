/*
 * With no account signed in, taps the Warranty row and expects the repair screen, once built, to
 * have started LoginActivity and be finishing. The redirect is read right after setup() with no
 * looper idling, so it must happen during create, start or resume.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * About → Warranty: a repair request needs the cloud account, so without one signed in it opens
 * the login (skipped until MainActivity builds).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOrRepairActivityTest {

    @Test
    public void withoutAnAccountTheWarrantyOpensTheLogin() throws Exception {
        Activity main = AboutPages.openAbout();
        Intent open = AboutPages.tapRow(main, R.string.ids_warranty);
        Activity repair = AboutPages.start(open);
        Intent next = shadowOf(repair).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(repair.isFinishing());
    }
}
