package com.dallatia.camviewplus.usermanager.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.usermanager.AccountPages;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.cloud.CloudServer;

/** Choose region: the login page's region field opens the chooser; the region found in its list comes back. */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegionActivityTest {
    private CloudServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountPages.startCloud();
    }

    @After
    public void tearDown() throws Exception {
        AccountPages.stopCloud(server);
    }

    @Test
    public void theRegionPickedInTheListIsTheLoginRegion() throws Exception {
        Activity login = AccountPages.tapAccount(AccountPages.startMain());
        EditText country = AccountPages.input(login, R.id.il_login_country, R.id.et_input);
        country.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity chooser = AccountPages.start(ChooseRegionActivity.class, open);

        chooser.findViewById(R.id.go_to_country_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chooser.findViewById(R.id.search_location_name)).setText("Germ");
        AccountPages.tapRow(chooser, R.id.region_list, "Germany");
        assertEquals("Germany", ((EditText) chooser.findViewById(R.id.location_name)).getText().toString());
        chooser.findViewById(R.id.OK_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pos).performClick();
        assertTrue(chooser.isFinishing());

        shadowOf(login).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Germany", country.getText().toString());
        assertEquals("de", ConfigStore.Companion.getGlobalConfig().getLastRegionCode());
    }
}
