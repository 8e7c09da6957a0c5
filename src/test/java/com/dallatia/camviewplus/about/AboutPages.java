package com.dallatia.camviewplus.about;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.NamedBindings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import callback.FragmentCallback;

/**
 * Test fixture: MainActivity with its side menu's About page open, a tap on one of its rows, and
 * the screen the tap started.
 */
final class AboutPages {

    /** MainActivity started, with the side menu's page of the tag shown. */
    static Activity openPage(String tag) throws Exception {
        NamedBindings.install();
        // The app's Utils (ActivityUtils' top activity and app) is taken once per process; each
        // test here starts a new Application in the same process.
        Utils.init(RuntimeEnvironment.getApplication());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentCallback) main).changeFragmentCallback(tag, null);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static Activity openAbout() throws Exception {
        return openPage("about");
    }

    /** Taps the About row titled by the string and returns the screen it starts. */
    static Intent tapRow(Activity main, int titleRes) {
        RecyclerView list = main.findViewById(R.id.about_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.about_item_title);
            if (main.getString(titleRes).equals(title.getText().toString())) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The screen the intent names, started with it. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private AboutPages() {
    }
}
