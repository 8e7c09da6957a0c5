/*
 * Writes two logs into AppUtil.LOG_DIR and opens the Logs screen from the About page. The list
 * must have one row per file, with a.log before b.log. A click on a row's item_layout must start
 * LogDetailActivity with the file name as "logFileName". A long press must start a chooser whose
 * wrapped ACTION_SEND carries a stream, after a copy of the log has been made in
 * AppUtil.SHARE_DIR.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * About → Logs: the app's log files are listed; a tap opens one, a long press shares it (skipped
 * until MainActivity builds).
 */
@RunWith(RobolectricTestRunner.class)
public class LogManagerActivityTest {

    @Test
    public void listsTheLogFilesOpensAndSharesOne() throws Exception {
        new File(AppUtil.LOG_DIR).mkdirs();
        // Written b first, so a name-sorted list cannot come from creation order; each file holds
        // its own name, 5 bytes, which the copy's length check at the end relies on.
        for (String name : new String[]{"b.log", "a.log"}) {
            try (FileOutputStream out = new FileOutputStream(AppUtil.LOG_DIR + name)) {
                out.write(name.getBytes());
            }
        }
        Activity main = AboutPages.openAbout();
        Intent open = AboutPages.tapRow(main, R.string.ABOUT_LOG);
        assertEquals("com.dallatia.camviewplus.about.LogManagerActivity", open.getComponent().getClassName());
        Activity logs = AboutPages.start(open);
        RecyclerView list = logs.findViewById(R.id.log_recyc_view);
        // Rows exist as children only after layout, and the row count matches the file count only
        // while every row fits in 1920 px.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // One row a file of the log folder (the app's own log is there too), sorted by name.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_log_name)).getText().toString());
        }
        // Compared with the folder's count at check time, since files other than the two written
        // here are in it too.
        assertEquals(new File(AppUtil.LOG_DIR).list().length, names.size());
        int a = names.indexOf("a.log");
        int b = names.indexOf("b.log");
        assertTrue(a >= 0 && a < b);

        // The click goes to item_layout inside the row; the long press further down goes to the
        // row itself.
        list.getChildAt(a).findViewById(R.id.item_layout).performClick();
        // Read without idling the looper, so the test expects the start to happen within the
        // click.
        Intent detail = shadowOf(logs).getNextStartedActivity();
        assertEquals(LogDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a.log", detail.getStringExtra("logFileName"));

        // b.log is 5 bytes, the length expected of its copy in SHARE_DIR.
        list.getChildAt(b).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(logs).getNextStartedActivity();
        // The chooser carries the share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // What goes out is a copy in the share folder, not the log the app keeps writing.
        assertEquals(new File(AppUtil.SHARE_DIR, "b.log").length(), 5);
    }
}
