/*
 * Drives the app's UI as a user would, for tests of remote-setting pages. menu follows the real
 * start-up hand-off from the launcher activity into MainActivity, then the side menu and the
 * device's row, and builds the remote-setting activity from the intent that row starts. open
 * carries on into a section and a page row and returns the intent for the page. The row helpers
 * then work on one row of a page's RecyclerView at a time: they scroll it into view and find the
 * widget they need by a depth-first search of its views.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingHost;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.items.DetailItem;
import app.ui.items.ExpandableDetailItem;
import app.ui.items.TextSettingItem;

/**
 * Test fixture: a page reached as the app reaches it: from MainActivity's side menu, Remote
 * Setting, the device's row, then in the device's remote-setting menu (built from the recorder's
 * page list) the section row and the page row under its expanded header; gives the intent the menu
 * starts the page with.
 */
public final class MenuRows {
    private MenuRows() {
    }

    /**
     * The device's remote-setting menu as the app opens it: from MainActivity's side menu, Remote
     * Setting, the device's row.
     */
    public static RemoteSettingNativeActivity menu(RSDevice device) {
        // The app as the launcher starts it: MainActivity on its Live page.
        Application app = RuntimeEnvironment.getApplication();
        // The intent the launcher would send is given to StartupActivity. The activity that
        // StartupActivity starts next is then built as MainActivity, as the app's own start would
        // do.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartupActivity launcher = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        // The condition holds at once, so the call only serves the step waitFor takes before
        // checking. The tutorial check below reads the screen after that step.
        RemoteSettingHost.waitFor(() -> true);
        if (home.getTutorialView() != null) {
            home.onBackPressed(); // the Live page's first-time tutorial
        }
        // The side menu's first row, Remote Setting, lists the devices; the device's row opens its
        // remote settings.
        ListView sideMenu = home.findViewById(R.id.menu_list_view);
        // Clicks position 0 with the first child view as the clicked view and 0 as the row id.
        sideMenu.performItemClick(sideMenu.getChildAt(0), 0, 0);
        // The device list view exists only once the Remote Setting page is shown, and the device's
        // row only once it is bound. Both are therefore awaited, and the list is looked up afresh
        // on every check.
        RemoteSettingHost.waitFor(() -> home.findViewById(R.id.remote_setting_device_list) != null
                && rowOf(home.findViewById(R.id.remote_setting_device_list), device) != null);
        rowOf(home.findViewById(R.id.remote_setting_device_list), device).performClick();
        // The intent the device row started is built into a real activity, so the remote-setting
        // screen gets exactly the extras the app put there.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();
    }

    /**
     * Returns the intent the page row started, or null if no row matched or the click started
     * nothing. The section is found by label text and the page row by DetailItem id, for example
     * open(device, R.string.IDS_SETTINGS_MORE_SETTING, R.id.setting_item_more_setting_status_led).
     */
    public static Intent open(RSDevice device, int sectionLabelRes, int rowId) {
        RemoteSettingNativeActivity activity = menu(device);
        SettingMainContentsFragment main = (SettingMainContentsFragment) shown(activity);
        RecyclerView menu = main.requireView().findViewById(R.id.recycler_view);
        RemoteSettingHost.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> sections = (BaseQuickAdapter<?, ?>) menu.getAdapter();
        for (int i = 0; i < sections.getData().size(); i++) {
            if (activity.getString(sectionLabelRes).equals(((TextSettingItem) sections.getData().get(i)).getLabelText())) {
                main.onItemClick(sections, null, i);
                break;
            }
        }
        // The method waits for any BaseSettingSubContentsFragment rather than one class, so the
        // same code serves every section.
        RemoteSettingHost.waitFor(() -> shown(activity) instanceof BaseSettingSubContentsFragment);
        BaseSettingSubContentsFragment<?> section = (BaseSettingSubContentsFragment<?>) shown(activity);

        BaseQuickAdapter<?, ?> rows = section.mSettingAdapter;
        RemoteSettingHost.waitFor(() -> rows.getData().size() > 0);
        // The size is read on each pass, so rows added while headers are expanded are also
        // checked. Only closed headers are clicked.
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof ExpandableDetailItem && !((ExpandableDetailItem) row).isExpanded()) {
                section.onItemClick(rows, null, i);
            }
        }
        // This is a second pass because the page rows sit under the headers just expanded, and
        // expanding changes row positions. Only the first row with the id is clicked.
        for (int i = 0; i < rows.getData().size(); i++) {
            Object row = rows.getData().get(i);
            if (row instanceof DetailItem && ((DetailItem) row).getId() == rowId) {
                section.onItemClick(rows, null, i);
                break;
            }
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A frame's time: what the main looper's clock moves on by for layouts and bindings to run. */
    public static final Duration FRAME = Duration.ofMillis(20);

    /** The view of the page list's row for the item, scrolled into view as the user scrolls to it. */
    public static View row(RecyclerView list, Object item) {
        // indexOf compares with equals, so the item must be one held by the adapter. An unknown
        // item gives -1, no view holder has that position, and the wait cannot be met.
        int position = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(item);
        // scrollToPosition only requests a layout, so the holder exists after the next layout
        // pass. That is why the wait moves the clock a frame at a time.
        list.scrollToPosition(position);
        RemoteSettingHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, FRAME);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the text into the edit box of the page list's row for the item, as the user does. */
    public static void type(RecyclerView list, Object item, String text) {
        // The text goes into the first EditText found depth-first in the row. A row without one
        // gives null, and setText then throws a NullPointerException.
        viewIn(row(list, item), EditText.class).setText(text);
    }

    /**
     * Taps the page list's row for the item as the user does: its switch or check box where it
     * has one, else the row itself.
     */
    public static void tap(RecyclerView list, Object item) {
        View row = row(list, item);
        // With a depth-first search, the first CompoundButton in child order is used when a row
        // holds several.
        View button = viewIn(row, CompoundButton.class);
        (button != null ? button : row).performClick();
    }

    /**
     * Picks the entry in the drop-down of the page list's row for the item, as the user's tap on it
     * in the open drop-down does (the spinner's selection, told to the row after the next layout).
     */
    public static void pick(RecyclerView list, Object item, String entry) {
        Spinner spinner = viewIn(row(list, item), Spinner.class);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Entries are compared by ChannelSpinnerItem label, so every item in the spinner's
            // adapter must be of that type or the cast fails.
            if (entry.equals(((ChannelSpinnerItem) spinner.getItemAtPosition(i)).getLabel())) {
                spinner.setSelection(i);
            }
        }
        // Frames pass until the spinner has no layout pending, at which point the selection has
        // been passed on.
        RemoteSettingHost.waitFor(() -> !spinner.isLayoutRequested(), FRAME);
    }

    /**
     * Slides the bar of the page list's row for the item to the value, as the user's tap on the bar
     * at that point does (the row shows the bar's lowest and highest values at its ends).
     */
    public static void slide(RecyclerView list, Object item, int value) {
        View row = row(list, item);
        SeekBar bar = viewIn(row, SeekBar.class);
        // The range is read from the row's min and max labels, not from the SeekBar, so both texts
        // must parse as plain integers.
        int min = Integer.parseInt(((TextView) row.findViewById(R.id.seek_bar_min_text)).getText().toString());
        int max = Integer.parseInt(((TextView) row.findViewById(R.id.seek_bar_max_text)).getText().toString());
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // For example, min 0, max 100, value 25, bar width 220 and padding 10 on each side give
        // width 200 and x = 10 + 200 * 25 / 100 = 60. The float width makes the division
        // fractional.
        float x = bar.getPaddingLeft() + width * (value - min) / (max - min);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x and time, at mid-height of the bar and with no move
        // between them, make a single tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /**
     * Checks the view itself first and then each child in order, recursively. It returns null when
     * nothing of the type is found.
     */
    private static <T extends View> T viewIn(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // For a view that is not a ViewGroup, the instanceof test in the loop condition ends the
        // loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = viewIn(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only rows currently laid out as children are searched. A row matches when the text of its
     * first child equals the device name, and the first such row wins.
     */
    private static View rowOf(RecyclerView devices, RSDevice device) {
        for (int i = 0; i < devices.getChildCount(); i++) {
            View row = devices.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && device.getModel().getDevName().contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                return row;
            }
        }
        return null;
    }

    private static Fragment shown(RemoteSettingNativeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
