/*
 * Checks that Robolectric starts the app's own Application, the same instance
 * DallaTiaApplication.getInstance returns, and that its resources resolve the app name.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
    @Test
    public void theAppStartsWithItsOwnResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, DallaTiaApplication.getInstance());
        assertEquals("CamView Plus", app.getString(R.string.app_name));
    }
}
