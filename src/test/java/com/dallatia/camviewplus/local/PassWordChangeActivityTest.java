/*
 * Starts PassWordChangeActivity in change mode with a passcode already stored, then checks what
 * its first screen shows: the change title, the prompt for the current passcode and a visible grid
 * entry view. setup runs create, start and resume, so the assertions see the activity as it looks
 * once fully shown.
 */
package com.dallatia.camviewplus.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.gridpasswordview.GridPasswordView;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The app-lock "change passcode" screen, a BaseActivity, starts on its own layout. */
@RunWith(RobolectricTestRunner.class)
public class PassWordChangeActivityTest {

    @Test
    public void changePasscodeScreenAsksForTheCurrentPasscode() {
        // Stores a current passcode under the preference key "password" before the screen opens,
        // since the flow starts by asking for the existing one.
        SharedPrefsUtils.setString(DallaTiaApplication.getInstance(), "password", "123456");
        // The extra isChangePassword set to true picks the change flow, and the title and prompt
        // asserts below depend on it.
        Intent intent = new Intent(DallaTiaApplication.getInstance(), PassWordChangeActivity.class)
                .putExtra("isChangePassword", true);

        ActivityController<PassWordChangeActivity> controller =
                Robolectric.buildActivity(PassWordChangeActivity.class, intent).setup();
        PassWordChangeActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.tv_title);
        TextView prompt = activity.findViewById(R.id.passwordtext);
        assertEquals(activity.getString(R.string.LOCALSETTING_PASSWORD_CHANGE), title.getText().toString());
        // This prompt shows the screen starts at the step for the original passcode, not at
        // entering a new one.
        assertEquals(activity.getString(R.string.LOCALSETTING_PASSWORD_CHANGE_ORIGINAL), prompt.getText().toString());
        GridPasswordView pinEntry = activity.findViewById(R.id.update_check_password);
        assertNotNull(pinEntry);
        // The entry view must be present and visible at once, without any tap to reveal it.
        assertEquals(View.VISIBLE, pinEntry.getVisibility());
    }
}
