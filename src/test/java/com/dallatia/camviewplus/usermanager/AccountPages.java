/*
 * Wires the app to a local CloudServer and walks the account screens the way a user would.
 * startCloud must run before any other call and stopCloud after the test. Between them, system
 * properties point the app's cloud URLs at the server, and a config with the user account turned
 * on replaces the current one. Every screen is opened through start, which records its controller
 * in STARTED, so finished screens are destroyed as the next one comes up and stopCloud tears down
 * the rest. The flows build on each other: startMain, tapAccount, openLogin, login, openSettings,
 * each returning the screen it reaches.
 */
package com.dallatia.camviewplus.usermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.SideMenu;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.usermanager.register.activity.AccountSettingsActivity;
import com.dallatia.camviewplus.usermanager.register.activity.ChooseRegionActivity;
import com.dallatia.camviewplus.usermanager.register.activity.LoginActivity;
import com.dallatia.camviewplus.usermanager.register.http.RetrofitClient;
import com.dallatia.camviewplus.usermanager.register.http.UserApiService;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdData;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.AuthPwdParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.RegisterParam;
import com.dallatia.camviewplus.usermanager.register.http.entity.user.VerificationCodeParam;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.configapp.EmptyPrivacyAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.AccountApi;
import stubs.cloud.CloudServer;

/**
 * The account jobs' way in: the cloud stand-in, a product whose config turns the user account on
 * (every config of this tree turns it off, so the Live toolbar's account button stays hidden and
 * does nothing), and MainActivity started the way the launcher starts it.
 */
public final class AccountPages {
    /**
     * Holds the config that was in force before startCloud replaced it, and stopCloud puts it
     * back. Being static, it holds one test's value at a time.
     */
    private static AppConfig saved;
    /**
     * Controllers of the screens opened through start in the current test, in the order they were
     * opened. An entry leaves the list when its activity is destroyed.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private AccountPages() {
    }

    /** Starts the stand-in, points the app at it and picks a product with the user account. */
    public static CloudServer startCloud() throws Exception {
        CloudServer server = new CloudServer().start();
        // Drops any route an earlier test left behind before the new URL is set.
        forgetCloudRoute();
        // The test begins with no tracked screens. Controllers still listed from before are
        // forgotten here, not destroyed.
        STARTED.clear();
        // EventBus is one per process: sticky events of earlier tests are not this start's.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // Both the region lookup and the account server resolve to the same local server.
        System.setProperty("camviewplus.cloudRegionServerUrl", server.url());
        System.setProperty("camviewplus.cloudServerUrl", server.url());
        // A product config is picked only when none is current yet, so saved holds whatever the
        // app would otherwise use.
        if (AppConfigManager.current == null) {
            AppConfigManager.initProduct(RuntimeEnvironment.getApplication().getPackageName());
        }
        saved = AppConfigManager.current;
        // An anonymous subclass that overrides only enableUserAccount; everything else comes from
        // EmptyPrivacyAppConfig.
        AppConfig accounts = new EmptyPrivacyAppConfig() {
            @Override
            public boolean enableUserAccount() {
                return true;
            }
        };
        // The same object goes into all three static fields, so code reading any one of them sees
        // the account-enabled config.
        AppConfigManager.current = AppConfigManager.INSTANCE = AppConfigManager.appConfig = accounts;
        return server;
    }

    public static void stopCloud(CloudServer server) throws Exception {
        // The test's screens close with it, so none stays registered on the process's EventBus.
        for (ActivityController<?> started : STARTED) {
            // Screens the flow has already destroyed are skipped, so no controller is destroyed
            // twice.
            if (!started.get().isDestroyed()) {
                started.pause().stop().destroy();
            }
        }
        STARTED.clear();
        // Runs what the destroys posted before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        forgetCloudRoute();
        // A logout closes the account's database and clears the session: the app's own database
        // is opened again for the tests that follow (one process for all tests).
        if (GreenDaoHelper.getDaoSession() == null || !GreenDaoHelper.getDaoSession().getDatabase().isOpen()) {
            GreenDaoHelper.initGreenDao();
        }
        System.clearProperty("camviewplus.cloudRegionServerUrl");
        System.clearProperty("camviewplus.cloudServerUrl");
        // Restores the config saved by startCloud into all three fields.
        AppConfigManager.current = AppConfigManager.INSTANCE = AppConfigManager.appConfig = saved;
    }

    /**
     * UserApiService keeps the route to the account server for the process (one per test run) and
     * builds it again only when the country changes: each test's stand-in has its own port, so the
     * route of an earlier test is dropped as a new process would not have it.
     */
    private static void forgetCloudRoute() throws Exception {
        java.lang.reflect.Field country = UserApiService.class.getDeclaredField("countryCode");
        country.setAccessible(true);
        // An empty country differs from any real one, so the next account call builds the route
        // again against the current server.
        country.set(null, "");
    }

    /** Makes an account on the stand-in the way the register page does (code, then register). */
    public static void register(CloudServer server, String email, String pwd) {
        // Calls the server directly through RetrofitClient, with no screen involved.
        AccountApi api = new RetrofitClient.Builder().host(server.url()).enableLogging(false).build()
                .create(AccountApi.class);
        api.getVerificationCode(new VerificationCodeParam(email, "/usr/reg")).blockingFirst();
        // blockingFirst waited for the code request, so lastCode already holds the code the server
        // recorded for this e-mail.
        api.register(new RegisterParam(email, pwd, server.lastCode(email), "phone", "")).blockingFirst();
    }

    /** Starts the app the way the launcher does and follows it to MainActivity on the Live page. */
    public static MainActivity startMain() throws Exception {
        // Empties the devices RemoteSettingHost holds, so MainActivity starts without devices left
        // from an earlier test.
        RemoteSettingHost.clearDevices();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartupActivity launcher = start(StartupActivity.class, launch);
        // StartupActivity is expected to start MainActivity, and the intent it sent is used to
        // build that screen.
        Intent main = shadowOf(launcher).getNextStartedActivity();
        return start(MainActivity.class, main);
    }

    /** Taps the account entry of the Live page's menu and follows MainActivity to the screen it opens. */
    public static Activity tapAccount(MainActivity main) throws Exception {
        View account = main.findViewById(R.id.account_layout);
        // Fails early when the account-enabled config from startCloud is not in force.
        assertEquals(View.VISIBLE, account.getVisibility());
        account.performClick();
        // A one-slot array lets the lambda hand out the intent it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> {
            next[0] = SideMenu.nextScreen(main);
            return next[0] != null;
        });
        // The screen class is resolved by name from the intent's component, so any Activity the
        // menu opens can be started.
        return start(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
    }

    /** Opens the login page from Live's menu and chooses the region (Germany) on it. */
    public static LoginActivity openLogin() throws Exception {
        MainActivity main = startMain();
        Activity login = tapAccount(main);
        assertTrue(String.valueOf(login), login instanceof LoginActivity);
        // Opening login finishes MainActivity, and start destroyed it once login was up.
        assertTrue(main.isFinishing());
        input(login, R.id.il_login_country, R.id.et_input)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        assertOpens(ChooseRegionActivity.class, chooser);
        // The chooser itself is never started. Its answer is handed straight back with result code
        // 100 and a countryName extra of Germany.
        shadowOf(login).receiveResult(chooser, 100, new Intent().putExtra("countryName", "Germany"));
        return (LoginActivity) login;
    }

    /** Types the e-mail and password into the login page and taps Login. */
    public static void tapLogin(Activity login, String email, String pwd) {
        input(login, R.id.il_login_email, R.id.et_input).setText(email);
        // The password field sits under et_password_input, not et_input like the e-mail field.
        input(login, R.id.il_login_password, R.id.et_password_input).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in from Live's menu with the password and follows the login page back to MainActivity. */
    public static MainActivity login(String email, String pwd) throws Exception {
        LoginActivity login = openLogin();
        tapLogin(login, email, pwd);
        // Login completes asynchronously, so the main looper is pumped until the application
        // reports a logged-in session. Only then is the next screen read.
        await(() -> DallaTiaApplication.getInstance().getLogined());
        Intent main = SideMenu.nextScreen(login);
        assertOpens(MainActivity.class, main);
        return start(MainActivity.class, main);
    }

    /** Logs in and opens the account settings from Live's menu. */
    public static Activity openSettings(String email, String pwd) throws Exception {
        Activity settings = tapAccount(login(email, pwd));
        assertTrue(String.valueOf(settings), settings instanceof AccountSettingsActivity);
        return settings;
    }

    /** The row of a list that shows the text (null: none). */
    public static View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        // Layout is forced only when the list has no width or is waiting for a layout, so that its
        // rows exist. The list is 1080 wide and at most 4000 high, with a height of at least 1 so
        // an empty list still lays out.
        if (list.getWidth() == 0 || list.isLayoutRequested()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        }
        // Only direct children count as rows; hasText searches inside each one, and the first
        // match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns the input with inputId inside the container layoutId. The same input id repeats
     * across containers, so the layout decides which one is meant.
     */
    public static EditText input(Activity activity, int layoutId, int inputId) {
        return activity.findViewById(layoutId).findViewById(inputId);
    }

    /** Taps the row of a list that shows the text. */
    public static void tapRow(Activity activity, int listId, String text) {
        View row = row(activity, listId, text);
        if (row == null) {
            throw new AssertionError("no row " + text);
        }
        row.performClick();
        // Runs what the click posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first: returns true for the first TextView anywhere under view whose whole
     * text equals text. Partial matches do not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The password login reply of the stand-in ("ok", "e_pwd", "e_usr_not_exist" ...). */
    public static String tryLogin(CloudServer server, String email, String pwd) {
        return new RetrofitClient.Builder().host(server.url()).enableLogging(false).build()
                .create(AccountApi.class)
                .authPwdLogin(new AuthPwdParam(email, pwd, "phone", "", null, null)).blockingFirst().getRet();
    }

    /**
     * Another phone of the account puts a device on the account's cloud list (its own login and
     * session headers, as the app's interceptor sends them).
     */
    public static void otherPhoneAddsDevice(CloudServer server, String email, String pwd,
            String p2pId, int port, String user, String password) throws Exception {
        // Logs in with the device type tablet, a session separate from the phone session the app
        // uses.
        AuthPwdData session = new RetrofitClient.Builder().host(server.url()).enableLogging(false).build()
                .create(AccountApi.class)
                .authPwdLogin(new AuthPwdParam(email, pwd, "tablet", "", null, null)).blockingFirst();
        // Values are pasted into the JSON as they are, so they must not contain quotes or
        // backslashes. For example, port 8000 gives the key tablet-8000 and an info.port of 8000.
        String body = "{\"p2ps\":[{\"p2p_id\":\"" + p2pId + "\",\"key\":\"tablet-" + port + "\",\"info\":"
                + "{\"port\":" + port + ",\"user_name\":\"" + user + "\",\"password\":\"" + password + "\"}}]}";
        java.net.HttpURLConnection post = (java.net.HttpURLConnection)
                new java.net.URL(server.url() + "/API/add_p2p_dev").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        // The session's uid and token are sent in the x-uid and x-token headers.
        post.setRequestProperty("x-uid", session.getUid());
        post.setRequestProperty("x-token", session.getAuthToken());
        post.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply; any status but 200 fails the
        // test.
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }

    /** Taps a view of the dialog shown last. */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the activity the intent names, as the system would: the activities that finished
     * are destroyed once the next one is up.
     */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume, as a launch would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Iterates over a copy because entries are removed inside the loop.
        for (ActivityController<?> started : new ArrayList<>(STARTED)) {
            // Only screens that called finish are torn down, and only after the new one is set up.
            if (started.get().isFinishing()) {
                started.pause().stop().destroy();
                STARTED.remove(started);
            }
        }
        STARTED.add(controller);
        // The second idle runs what the destroys posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static void assertOpens(Class<?> expected, Intent intent) {
        // A null intent is compared as null instead of throwing, so the failure message still
        // names the expected class.
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the toast's view; returns null when no toast was shown.
        return toast == null ? null : textIn(toast.getView());
    }

    /**
     * Returns the first TextView text found depth first, or null when there is none.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // Sets a 10 s deadline in nanoseconds. The looper is idled before each check so that work
        // posted by background replies gets to run.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            // The 20 ms sleep lets background threads, such as network replies, make progress
            // between checks.
            Thread.sleep(20);
        }
    }
}
