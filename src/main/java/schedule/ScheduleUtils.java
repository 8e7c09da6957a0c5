/*
 * Maps a schedule type name to the colour resource its grid cells use. It also converts the grid
 * between int[][] and List<List<Integer>> row by row, keeping each row's own length.
 */
package schedule;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/** Schedule grid helpers: the colour of a schedule type and the grid's list/array forms. */
public final class ScheduleUtils {

    private ScheduleUtils() {
    }

    /** The colour resource a schedule type ("Normal", "Motion", "Intelligent", ...) is drawn in. */
    public static int getScheduleTypeColor(String scheduleType) {
        // A switch on a null String throws NullPointerException, so null is sent to the fallback
        // colour first.
        if (scheduleType == null) {
            return R.color.timebar_time_color_other;
        }
        switch (scheduleType) {
            case "Normal":
                return R.color.timebar_time_color_normal;
            case "Motion":
                return R.color.timebar_time_color_motion;
            case "IO":
            case "Sensor":
                return R.color.timebar_time_color_io;
            case "PIR":
                return R.color.timebar_time_color_pir;
            case "Intelligent":
                return R.color.timebar_time_color_intell;
            case "Alarm":
                return R.color.timebar_time_color_alarm;
            case "Thermal":
                return R.color.timebar_time_color_thermal;
            // Matching is exact and case-sensitive, so "motion" or any unlisted type gets the same
            // colour as null.
            default:
                return R.color.timebar_time_color_other;
        }
    }

    /**
     * Boxes each mark into a new ArrayList per day, so the result shares no storage with the
     * array. Rows may differ in length, and an empty array gives an empty list.
     */
    public static List<List<Integer>> arrayToList(int[][] schedule) {
        List<List<Integer>> rows = new ArrayList<>();
        for (int[] day : schedule) {
            List<Integer> row = new ArrayList<>(day.length);
            for (int mark : day) {
                row.add(mark);
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Unboxes into new arrays, one per row with that row's size. A null mark inside a row throws
     * NullPointerException on unboxing.
     */
    public static int[][] listToArray(List<List<Integer>> schedule) {
        int[][] rows = new int[schedule.size()][];
        for (int i = 0; i < schedule.size(); i++) {
            List<Integer> day = schedule.get(i);
            rows[i] = new int[day.size()];
            for (int j = 0; j < day.size(); j++) {
                rows[i][j] = day.get(j);
            }
        }
        return rows;
    }
}
