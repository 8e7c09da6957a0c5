/*
 * Runs the region chooser between a login page and the answer it sends back, in two ways: picking
 * from a searched list, and filling the region from a location fix. Each test gets its own cloud
 * server from AccountPages in setUp and releases it in tearDown, so the login page can be reached
 * from MainActivity's menu.
 */
package com.dallatia.camviewplus.usermanager.register.activity;

import static com.dallatia.camviewplus.usermanager.AccountPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.usermanager.AccountPages;
import com.dallatia.camviewplus.usermanager.register.util.AsyncGeocoderUtil;
import com.module.config.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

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
        // Touching the region field starts the chooser for a result, and its intent is taken to
        // build the chooser.
        country.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity chooser = AccountPages.start(ChooseRegionActivity.class, open);

        // The country list is opened before the search text is typed.
        chooser.findViewById(R.id.go_to_country_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) chooser.findViewById(R.id.search_location_name)).setText("Germ");
        AccountPages.tapRow(chooser, R.id.region_list, "Germany");
        assertEquals("Germany", ((EditText) chooser.findViewById(R.id.location_name)).getText().toString());
        chooser.findViewById(R.id.OK_btn).performClick();
        // Confirming in the dialog is what finishes the chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_pos).performClick();
        assertTrue(chooser.isFinishing());

        // The chooser's own result code and intent are handed back to the login page, as the
        // system would do on return.
        shadowOf(login).receiveResult(open, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("Germany", country.getText().toString());
        // The chosen region is also stored under its code, de, in the global config.
        assertEquals("de", ConfigStore.Companion.getGlobalConfig().getLastRegionCode());
    }

    @Test
    public void withLocationInGpsOnlyMode_theLocationIconFillsInTheRegion() throws Exception {
        Activity login = AccountPages.tapAccount(AccountPages.startMain());
        AccountPages.input(login, R.id.il_login_country, R.id.et_input)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Activity chooser = AccountPages.start(ChooseRegionActivity.class, shadowOf(login).getNextStartedActivityForResult().intent);
        // the phone: location allowed, on in GPS-only mode, at a place in Germany
        RemoteSettingHost.allowPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the network provider off, only GPS can supply the fix.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Address place = new Address(Locale.US);
        place.setCountryName("Germany");
        place.setCountryCode("DE");
        // The geocoder is a static field of AsyncGeocoderUtil. Its shadow is told to answer every
        // lookup with the German address.
        Field geocoder = AsyncGeocoderUtil.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        shadowOf((Geocoder) geocoder.get(null)).setFromLocation(Collections.singletonList(place));

        chooser.findViewById(R.id.location_icon).performClick();
        // The tap registers its location request first; simulateLocation only reaches listeners
        // that are already registered.
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        shadowOf(locations).simulateLocation(fix);
        // The country name arrives asynchronously, so the test polls for up to 10 s until the
        // field shows Germany.
        await(() -> "Germany".equals(((EditText) chooser.findViewById(R.id.location_name)).getText().toString()));
    }
}
