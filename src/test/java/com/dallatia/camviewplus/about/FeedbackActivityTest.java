/*
 * Checks the Feedback row end to end. A log file is written into AppUtil.LOG_DIR, and the row's
 * intent must name FeedbackActivity. The send-logs button must then lead to an ACTION_SEND mail,
 * addressed to the configured feedback address, whose attached zip holds that file.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipFile;

/**
 * About → Feedback: the app's logs, zipped, go out in a mail to the product's feedback address
 * (skipped until MainActivity builds).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void theLogsAreZippedIntoAFeedbackMail() throws Exception {
        // mkdirs makes the folder on a fresh test filesystem so the log can be written.
        new File(AppUtil.LOG_DIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(AppUtil.LOG_DIR + "app_1.log")) {
            out.write("camera offline\n".getBytes());
        }
        Activity main = AboutPages.openAbout();
        Intent open = AboutPages.tapRow(main, R.string.ABOUT_FEEDBACK);
        assertEquals("com.dallatia.camviewplus.about.FeedbackActivity", open.getComponent().getClassName());
        Activity feedback = AboutPages.start(open);

        feedback.findViewById(R.id.feedback_send_logs).performClick();
        // The mail is polled for: up to 100 rounds of 50 ms (about 5 s), idling the main looper
        // each round so posted work runs. If nothing starts, mail stays null and the next line
        // throws a NullPointerException.
        Intent mail = null;
        for (int i = 0; i < 100 && mail == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            mail = shadowOf(feedback).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(AppConfigManager.current.getFeedbackEmail(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attachment's Uri path is opened as a plain file; any entry ending in the log's name
        // passes, whatever folder prefix the zip gives it.
        try (ZipFile archive = new ZipFile(new File(zip.getPath()))) {
            assertTrue(archive.stream().anyMatch(e -> e.getName().endsWith("app_1.log")));
        }
    }
}
