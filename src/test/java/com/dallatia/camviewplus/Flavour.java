/*
 * Swaps in an Application that wraps the running one but reports another package name, then
 * re-runs product selection for that name. reset restores both the utilcode app and the saved
 * config. Calls must alternate use then reset. A second use in between would save the first
 * flavour's config, and reset would restore that one instead.
 */
package com.dallatia.camviewplus;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Test fixture: the app run as another product built from this code. The product checks
 * (AppConfigManager.isXxxApp) read utilcode's app's package name, and the product config is the
 * one its package picks; both are switched here and put back by {@link #reset()}.
 */
public final class Flavour extends Application {
    /**
     * Config in force before use. Null means no swap is active, which makes reset do nothing.
     */
    private static AppConfig saved;

    private final Application app;
    private final String packageName;

    private Flavour(Application app, String packageName) {
        this.app = app;
        this.packageName = packageName;
        // Borrows the running app's base context, so resources and services resolve as before and
        // only getPackageName differs.
        attachBaseContext(app.getBaseContext());
    }

    public static void use(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(new Flavour(app, packageName));
        // Saved before it is cleared, so reset can put the original back.
        saved = AppConfigManager.current;
        AppConfigManager.current = null;
        AppConfigManager.initProduct(packageName);
    }

    public static void reset() {
        if (saved != null) {
            Utils.init(RuntimeEnvironment.getApplication());
            // All three config references are pointed back at the saved config, undoing whatever
            // use left in them.
            AppConfigManager.current = AppConfigManager.INSTANCE = AppConfigManager.appConfig = saved;
            saved = null;
        }
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    // utilcode follows the activities through these; the running app is the one that reports them.
    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        app.registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        app.unregisterActivityLifecycleCallbacks(callback);
    }
}
