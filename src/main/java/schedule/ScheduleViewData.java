/*
 * Pairs the per-day rows of marks with the colour resource id they are drawn in; both are fixed at
 * construction.
 */
package schedule;

import java.util.List;

/** What a schedule grid shows: one row of half-hour marks a day, drawn in the schedule type's colour. */
public class ScheduleViewData {

    /**
     * Kept as the caller's list, not copied, so later edits to it show in the grid data.
     */
    private final List<List<Integer>> scheduleData;
    private final int scheduleTypeColor;

    public ScheduleViewData(List<List<Integer>> scheduleData, int scheduleTypeColor) {
        this.scheduleData = scheduleData;
        this.scheduleTypeColor = scheduleTypeColor;
    }

    public List<List<Integer>> getScheduleData() {
        return scheduleData;
    }

    /** A colour resource id. */
    public int getScheduleTypeColor() {
        return scheduleTypeColor;
    }
}
