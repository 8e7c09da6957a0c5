/*
 * Boots the app under Robolectric from the manifest's launcher intent and records where the start
 * ends up. A local recorder HTTP server is started first, and its host and port are published as
 * system properties. Each activity's first started intent is then followed through start until one
 * has no component or names a class the build lacks. The last activity shown is written to a PNG
 * and its view tree is printed.
 */
package com.dallatia.camviewplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.recorder.RecorderHttpServer;

/**
 * The start command: starts the app on its Robolectric host through the Application and the
 * manifest's LAUNCHER activity (following the activities it starts), prints the view tree and
 * writes a PNG of the screen. Surefire's default includes don't match it, so `mvn test` skips it;
 * run it with {@code mvn -q test -Dtest=LaunchApp -Dscreenshot=target/screen.png}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The recorder's HTTP API stand-in; the native stand-in's login reply points the app at it.
        RecorderHttpServer recorder = RecorderHttpServer.start(0);
        // The server was started on port 0, so the system picked a free port; the properties are
        // set before any activity starts so that code reading them during the start sees that
        // port.
        System.setProperty("recorder.http.host", "127.0.0.1");
        System.setProperty("recorder.http.port", String.valueOf(recorder.getPort()));
        System.out.println("Recorder HTTP stand-in on 127.0.0.1:" + recorder.getPort());
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + ctx.getClass().getName());
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // A manifest without a LAUNCHER activity gives a null intent, and the run then ends with a
        // message instead of failing.
        if (intent == null) {
            System.out.println("No LAUNCHER activity in the manifest yet: nothing to start.");
            return;
        }
        Activity shown = start(intent);
        // Only the first intent each activity started is followed; an intent without a component,
        // such as an implicit one, ends the walk and leaves the current activity as the one
        // captured.
        for (Intent next = shadowOf(shown).getNextStartedActivity();
                next != null && next.getComponent() != null;
                next = shadowOf(shown).getNextStartedActivity()) {
            String name = next.getComponent().getClassName();
            try {
                // Probing the class first turns a screen that isn't compiled into a printed
                // message instead of a failure inside start.
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println(shown.getClass().getName() + " opens " + name
                        + ", which is not in the build yet (build/not-yet-built.txt)");
                break;
            }
            shown = start(next);
        }
        // At xhdpi, twice mdpi, the 360 by 640 dp screen is 720 by 1280 pixels, which bounds the
        // PNG; without the screenshot property the default path is used.
        File png = new File(System.getProperty("screenshot", "target/launch.png"));
        Screenshots.capture(shown, png);
        System.out.println("Showing " + shown.getClass().getName() + "; screenshot: " + png.getAbsolutePath());
        dump(shown.getWindow().getDecorView(), "");
    }

    /**
     * The first call is not inside the walk's try, so a missing launcher class fails the run;
     * idling after setup runs the tasks the start callbacks posted to the main looper.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + cls.getName());
        return activity;
    }

    private static void dump(View v, String indent) {
        // Prints depth-first, indenting two more spaces per level, with a TextView's text quoted
        // after its class name.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
