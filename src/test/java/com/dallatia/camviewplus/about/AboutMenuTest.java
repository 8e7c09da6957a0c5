/*
 * Opens MainActivity's About page through the SideMenu helpers and checks what each row starts,
 * then checks the privacy policy page that a policy-asking flavour shows on start. The tests share
 * process-wide state: the Flavour choice, AppConfigManager.current, the GreenDao database and the
 * device repository. tearDown resets each of these so the next test starts clean. Each row test
 * follows the same order: start, open About by its icon, drain the intents started so far, tap a
 * row by its title, then read the next started screen. The policy tests set the flavour and config
 * before start, so the policy page is the first screen MainActivity starts.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.Flavour;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.dao.DaoMaster;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.SharedPrefsUtils;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.configapp.RxCamViewConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * About, from MainActivity's side menu: share the app by its QR code, rate it in the store; and
 * the privacy policy the one product that asks for it shows on start: agreed, it is not asked
 * again; refused, the app's data is cleared and the app closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutMenuTest {
    /**
     * The application context, used for the package name, the shared preferences and the shadowed
     * package manager.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Holds the device a test added, or null when none was added; tearDown deletes it so later
     * tests don't see it.
     */
    private RSDevice saved;

    @After
    public void tearDown() {
        // Tests switch flavour with Flavour.use; resetting it here keeps the next test on the
        // default product.
        Flavour.reset();
        // The session is null when no test in the process has opened the database, so there are no
        // tables to restore; the true flag only creates missing tables.
        if (GreenDaoHelper.getDaoSession() != null) {
            // A refusal drops the tables of the process-wide database; later tests use it.
            DaoMaster.createAllTables(GreenDaoHelper.getDaoSession().getDatabase(), true);
        }
        if (saved != null) {
            DeviceRepostiory.INSTANCE.deleteDevice(saved);
        }
    }

    /** Taps the About row titled by the string. */
    private static void tapRow(Activity main, int titleRes) {
        // Rows only exist as children after a measure and layout pass; at a fixed 1080x1920 they
        // are bound, and without it getChildCount stays 0 and nothing is tapped.
        RecyclerView list = main.findViewById(R.id.about_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Rows are matched by their title text; when no row matches, as in a flavour without the
        // row, nothing is clicked and nothing is started.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (main.getString(titleRes).equals(((TextView) row.findViewById(R.id.about_item_title)).getText().toString())) {
                row.performClick();
            }
        }
        // Runs the work the click posted to the main looper before the caller reads the started
        // intents.
        SideMenu.idle();
    }

    /**
     * forgetStarted drops the intents started during startup and by the menu tap, so nextScreen
     * then sees only what the About row starts.
     */
    private static MainActivity openAbout() throws Exception {
        MainActivity main = SideMenu.start();
        SideMenu.open(main, R.drawable.ic_about);
        SideMenu.forgetStarted(main);
        return main;
    }

    @Test
    public void shareShowsTheAppsQrCodeAndALongPressSharesIt() throws Exception {
        MainActivity main = openAbout();
        tapRow(main, R.string.ABOUT_SHARP_APP);
        Intent open = SideMenu.nextScreen(main);
        assertEquals(ShowQRActivity.class.getName(), open.getComponent().getClassName());
        // The QR page is built from the exact intent About started, so it gets the same extras.
        Activity page = Robolectric.buildActivity(ShowQRActivity.class, open).setup().get();
        SideMenu.idle();

        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page's root holds the name-and-version text at child 1 and the QR image at child 3;
        // the test depends on that child order.
        assertEquals(page.getString(R.string.app_name) + " 5.21.1(build001)", ((TextView) root.getChildAt(1)).getText().toString());
        ImageView qr = (ImageView) root.getChildAt(3);
        assertNotNull(qr.getDrawable());

        // Drains anything the QR page started on creation, so the next started intent is the one
        // the long press started.
        SideMenu.forgetStarted(page);
        assertTrue(qr.performLongClick());
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aProductThatDoesNotShareHasNoShareRow() throws Exception {
        // This flavour has no share row, so tapRow finds no match and nothing is started;
        // nextScreen returns null.
        Flavour.use("com.client.usavision");
        MainActivity main = openAbout();
        tapRow(main, R.string.ABOUT_SHARP_APP);
        assertNull(SideMenu.nextScreen(main));
    }

    @Test
    public void rateOpensTheAppsStorePage() throws Exception {
        // Registers an activity for ACTION_VIEW on the store page, so the app's rate intent
        // resolves to something under Robolectric.
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), store);

        MainActivity main = openAbout();
        tapRow(main, R.string.ABOUT_RATE_APP);
        // Read directly rather than through nextScreen, which would skip the intent if it has no
        // component.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(page, rate.getData());
    }

    /** The product that asks for the policy on start; its page is served here from 127.0.0.1. */
    private static void policyProduct() {
        // The anonymous config keeps everything from RxCamViewConfig but points the policy page at
        // a local URL; it must be set before start for the policy to be asked.
        Flavour.use("com.client.rxcamview");
        AppConfigManager.current = new RxCamViewConfig() {
            @Override
            public String getPrivacyPolicyUrl() {
                return "http://127.0.0.1/privacy.html";
            }
        };
    }

    private static Activity askedOnStart(MainActivity main) {
        // The policy page must be the first screen MainActivity starts; agree_layout visible means
        // the page is asking rather than only showing the policy.
        Intent ask = SideMenu.nextScreen(main);
        assertEquals(PrivacyPolicyActivity.class.getName(), ask.getComponent().getClassName());
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, ask).setup().get();
        assertEquals(View.VISIBLE, policy.findViewById(R.id.agree_layout).getVisibility());
        return policy;
    }

    @Test
    public void anAgreedPolicyIsNotAskedAgain() throws Exception {
        policyProduct();
        Activity policy = askedOnStart(SideMenu.start());
        // Agreeing stores agreePrivacy as true and finishes the page; a second start then starts
        // no screen at all.
        policy.findViewById(R.id.btn_agree).performClick();
        assertTrue(SharedPrefsUtils.getBoolean(app, "agreePrivacy", false));
        assertTrue(policy.isFinishing());

        assertNull(SideMenu.nextScreen(SideMenu.start()));
    }

    @Test
    public void aRefusedPolicyClearsTheDataAndClosesTheApp() throws Exception {
        // With no devices saved, the refusal is checked on an empty repository.
        RemoteSettingHost.clearDevices();
        assertTrue(refuseThePolicy().isFinishing());
    }

    @Test
    public void aRefusedPolicyClearsTheDataWithADeviceSaved() throws Exception {
        RemoteSettingHost.clearDevices();
        // The refusal is run with one legacy device stored; the assertions live in
        // refuseThePolicy, and saved lets tearDown remove the device.
        saved = RemoteSettingHost.addLegacyRecorder();
        refuseThePolicy();
    }

    /** Refuses the policy asked on start: the settings and files are gone and the app closes. */
    private Activity refuseThePolicy() throws Exception {
        policyProduct();
        // A preference and a file are put in place before start, so their removal after the
        // refusal shows that the data was cleared.
        SharedPrefsUtils.setBoolean(app, "configHardwareDecode", true);
        File photo = new File(AppUtil.IMAGE_DIR, "snapshot.jpg");
        assertTrue(FileUtils.createOrExistsFile(photo));

        MainActivity main = SideMenu.start();
        Activity policy = askedOnStart(main);
        policy.findViewById(R.id.btn_disagree).performClick();
        // Runs the clearing and closing work that the disagree click posted before the checks
        // below.
        SideMenu.idle();

        assertFalse(SharedPrefsUtils.getBoolean(app, "configHardwareDecode", false));
        assertFalse(photo.exists());
        assertTrue(main.isFinishing());
        return policy;
    }
}
