/*
 * Runs the process-wide startup of the app and keeps the per-run state in one instance, reached
 * through getInstance. onCreate forces two content providers to exist, sets the product config and
 * file directory, starts the native SDK, initializes login handling, then runs the service-loaded
 * initializers in priority order. Last, it registers activity callbacks that maintain the
 * live-activity list and the background flag. The later application callbacks are forwarded to the
 * same initializers in the same order. The account getters and setters only store values and do
 * nothing else.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import com.dallatia.camviewplus.usermanager.worker.LoginManager;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

import app.startup.AppInitializer;

/**
 * The application: holds the cloud-account session of this run (logged in, user id, e-mail,
 * whether the cloud device list has been synced) and the activities that are alive, so that the
 * app can be closed as a whole.
 */
public class DallaTiaApplication extends Application {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static DallaTiaApplication instance;

    /** True while no activity of the app is started (push receivers and LogoutWorker read it). */
    public static boolean isAppBackgrounded = true;
    /** Set once the forced-upgrade check of the devices has run (RSDevice). */
    public static boolean forceUpgradeTaskDone = false;

    /**
     * Static and shared across the app. The callbacks registered in onCreate fill and empty it,
     * and finishAllActivity empties it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    /** The start hooks of the modules (META-INF/services), highest priority first. */
    private final List<AppInitializer> initializers = new ArrayList<>();

    private boolean logined;
    /**
     * Starts as an empty string rather than null, so callers can use it before a login sets it.
     */
    private String userId = "";
    private String email = "";
    private boolean hasSyncCloudList;
    private boolean logoutAccount;

    public static DallaTiaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so any later step of onCreate that calls getInstance gets this object.
        instance = this;
        // The global ConfigStore is set up by ConfigProvider, and utilcode's Utils by its file
        // provider, which the system creates before this; a host that creates providers on first
        // use creates them here.
        for (String provider : new String[]{".configprovider", ".utilcode.fileprovider"}) {
            // The client is acquired and released only to force the provider to be created. A null
            // client means no provider has that authority, and it is ignored.
            ContentProviderClient client = getContentResolver().acquireContentProviderClient(getPackageName() + provider);
            if (client != null) client.close();
        }
        // Runs before initSdk, which reads AppConfigManager.current.
        AppConfigManager.initProduct(getPackageName());
        AppUtil.initFileDir();
        initSdk();
        LoginManager.init(this);
        // ServiceLoader instantiates each registered AppInitializer. Keeping them in the list lets
        // the same objects receive every later lifecycle callback.
        for (AppInitializer initializer : ServiceLoader.load(AppInitializer.class)) {
            initializers.add(initializer);
        }
        // Sorts by getPriority, highest first. For example, priorities 1, 10 and 5 run as 10, 5,
        // 1. Collections.sort is stable, so equal priorities keep the order ServiceLoader gave
        // them.
        Collections.sort(initializers, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (AppInitializer initializer : initializers) {
            initializer.onCreate(this);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts started activities minus stopped ones. When switching between two
                // activities the count goes 1, 2, 1, because the new one starts before the old one
                // stops, so the app never looks backgrounded in between.
                started++;
                isAppBackgrounded = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                // Uses <= rather than ==, so a count that drops below zero still reports the app
                // as backgrounded.
                isAppBackgrounded = started <= 0;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the activity here stops the static list from keeping destroyed
                // activities reachable.
                activities.remove(activity);
            }
        });
    }

    /** Starts the recorder SDK (JNI) and hands it the P2P servers before any device is logged in. */
    private void initSdk() {
        JniHandler.se_sdk_wrapper_init(new JSONObject().toString());
        JSONObject p2pServers = new JSONObject();
        AppConfigManager.current.getP2PServerParam(p2pServers);
        JniHandler.se_init_p2p_resource_manual(p2pServers.toString());
    }

    @Override
    public void onTerminate() {
        // The initializers are told in the same priority order in which they were started.
        for (AppInitializer initializer : initializers) {
            initializer.onTerminate();
        }
        // Undoes LoginManager.init's registration, so that a next Application of this process
        // (the Robolectric host starts one per test) can register it again.
        EventBus.getDefault().unregister(LoginManager.INSTANCE);
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (AppInitializer initializer : initializers) {
            initializer.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (AppInitializer initializer : initializers) {
            initializer.onTrimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (AppInitializer initializer : initializers) {
            initializer.onConfigurationChanged(newConfig);
        }
    }

    /** Finishes every activity of the app that is alive. */
    public static void finishAllActivity() {
        // Iterates over a copy, so the loop stays valid even if the list changes while activities
        // are being finished.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties the list at once instead of waiting for each onActivityDestroyed. Those later
        // removals then find nothing to remove.
        activities.clear();
    }

    public boolean getLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
    }

    /** The cloud user id (Context#getUserId() is the framework's own, an int). */
    public String getCloudUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isHasSyncCloudList() {
        return hasSyncCloudList;
    }

    public void setHasSyncCloudList(boolean hasSyncCloudList) {
        this.hasSyncCloudList = hasSyncCloudList;
    }

    public boolean isLogoutAccount() {
        return logoutAccount;
    }

    public void setLogoutAccount(boolean logoutAccount) {
        this.logoutAccount = logoutAccount;
    }

    /** An id of this phone, part of the register_uid sent at device login. */
    public String getPhoneUid() {
        // A null id is returned as an empty string, so callers never receive null.
        String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
