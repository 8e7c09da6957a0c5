package com.dallatia.camviewplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.adapter.LiveDeviceExpandableAdapter;
import com.dallatia.camviewplus.model.MenuItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Test fixture: MainActivity started the way the launcher starts it, and the pages its Live
 * page's side menu opens.
 */
public final class SideMenu {
    private static final Map<Activity, ActivityController<MainActivity>> started = new WeakHashMap<>();

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher's start, followed to MainActivity; a first start's tutorial is left open. */
    public static MainActivity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        Intent main = shadowOf(launcher).getNextStartedActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        started.put(controller.get(), controller);
        // The Live page's delayed start (the launch setting's play, 300 ms on).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller.get();
    }

    /** MainActivity on its Live page, a first start's tutorial closed. */
    public static MainActivity start() throws Exception {
        MainActivity activity = launch();
        if (activity.getTutorialView() != null) {
            activity.onBackPressed();
        }
        return activity;
    }

    /** Closes MainActivity as leaving the app does. */
    public static void exit(MainActivity activity) {
        activity.finish();
        started.get(activity).pause().stop().destroy();
        idle();
    }

    /** Taps the side menu's entry with the icon. */
    public static void open(MainActivity activity, int iconRes) {
        ListView menu = activity.findViewById(R.id.menu_list_view);
        for (int position = 0; position < menu.getAdapter().getCount(); position++) {
            if (((MenuItem) menu.getAdapter().getItem(position)).getResId() == iconRes) {
                menu.performItemClick(menu.getChildAt(position), position, position);
            }
        }
        idle();
    }

    /** The next screen the activity started (requests without a screen, such as permissions, skipped). */
    public static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Forgets the screens started so far. */
    public static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The Live page's device list in the view, or null. */
    public static RecyclerView deviceList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof LiveDeviceExpandableAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = deviceList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Whether a text view in this view's tree shows the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private SideMenu() {
    }
}
