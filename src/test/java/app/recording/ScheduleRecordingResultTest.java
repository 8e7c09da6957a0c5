/*
 * Builds two results that each hold one conflict group with a single item, and checks that they
 * compare by that item's id.
 */
package app.recording;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ScheduleRecordingResultTest {

    private static ScheduleRecordingResult conflicting(String itemId) {
        ScheduleRecordingResult result = new ScheduleRecordingResult(1, "instruction-1", null, null);
        result.addConflictGroup(new ScheduleRecordingConflictGroup(
                Collections.singletonList(new DvrItem(0, itemId))));
        return result;
    }

    @Test
    public void resultsWithConflictGroupsOrderByTheirItems() {
        // Both directions are checked, so a comparison that always returns the same sign would
        // fail.
        assertTrue(conflicting("a").compareTo(conflicting("b")) < 0);
        assertTrue(conflicting("b").compareTo(conflicting("a")) > 0);
    }
}
