/*
 * Runs Logger with no backend set and reads back, through Robolectric's ShadowLog filtered by tag,
 * what reached the Android log, checking each entry's level, its formatting and how a throwable is
 * written out.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void withoutABackendEntriesGoToTheAndroidLogAtTheirLevel() {
        // Clearing first ensures that entries 0 and 1 come from this test's two calls and not from
        // anything logged earlier.
        ShadowLog.clear();
        Logger.e("Tag", "plain 100% message");
        Logger.infoFormat("Tag", "n=%d", 3);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertEquals(Log.ERROR, logs.get(0).type);
        // No arguments: the message is logged as it is, '%' and all.
        assertEquals("plain 100% message", logs.get(0).msg);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals("n=3", logs.get(1).msg);
    }

    @Test
    public void aThrowableIsLoggedWithItsCauseChain() {
        ShadowLog.clear();
        Exception cause = new IllegalStateException("disk full");
        Logger.printStackTrace("Tag", new RuntimeException("save failed", cause), "saving %s", "config");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        // Two entries are expected: first the formatted message with the outer exception and its
        // frames, then the cause on its own. The " more" text is the line that folds away the
        // cause's frames it shares with the outer trace, as Throwable.printStackTrace does.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).msg.startsWith("saving config\njava.lang.RuntimeException: save failed\n\tat "));
        assertTrue(logs.get(1).msg.startsWith("\nCaused by: java.lang.IllegalStateException: disk full"));
        assertTrue(logs.get(1).msg.contains(" more\n"));
    }

    @Test
    public void aThrowableWithAPlainMessageKeepsItsPercentSign() {
        ShadowLog.clear();
        // Even with a throwable attached, a message given without format arguments is expected to
        // head the output as written, so "100% message" must not go through formatting.
        Logger.printStackTrace("Tag", new RuntimeException("bad value"), "plain 100% message");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tag");
        assertTrue(logs.get(0).msg.startsWith("plain 100% message\njava.lang.RuntimeException: bad value"));
    }
}
