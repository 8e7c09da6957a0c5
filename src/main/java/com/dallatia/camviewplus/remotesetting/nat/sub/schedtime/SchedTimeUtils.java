/*
 * Converts schedule times between minutes, display text and intervals on a 10080-minute week that
 * starts Sunday 00:00, and decides whether a list of SchedTimeData entries conflicts. isOverlap
 * first rejects exact duplicate entries. It then turns each enabled entry into one interval per
 * listed weekday through convertTimeByWeekRange, and tests every pair with checkOverlap. The
 * Weekday order sets each day's offset on that axis. getSchedTime, getSchedTimeInfoStr and
 * getWeekInfo stand apart from that path and only format stored values.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeCheckBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SchedTimeUtils {

    /**
     * Places a day name and minutes-of-day onto the week axis, using the Weekday ordinal times
     * 1440 as the offset; a name matching no Weekday falls back to offset 0. An end at or before
     * the start runs past midnight into the next day, so equal values mean a full 24 hours.
     * Example: Monday 22:00-02:00 (1320, 120) gives [2760, 3000]. Saturday 22:00-02:00 wraps to
     * Sunday and gives [9960, 120], whose end is below its start.
     */
    private static int[] convertTimeByWeekRange(String dayOfWeek, int startTime, int endTime) {
        Weekday day = null;
        int dayOffset = 0;
        for (Weekday value : Weekday.values()) {
            if (value.getDisplayName().equals(dayOfWeek)) {
                day = value;
                dayOffset = day.ordinal();
                break;
            }
        }
        int newStartTime = dayOffset * 24 * 60 + startTime;
        int newEndTime;
        if (endTime <= startTime) {
            if (dayOffset == 6) {
                newEndTime = 0 * 24 * 60 + endTime;
            } else {
                newEndTime = (dayOffset + 1) * 24 * 60 + endTime;
            }
        } else {
            newEndTime = dayOffset * 24 * 60 + endTime;
        }
        return new int[]{newStartTime, newEndTime};
    }

    /**
     * Splits minutes since midnight into [hours, minutes], e.g. 605 gives [10, 5].
     */
    public static int[] getSchedTime(int currentTimeInMinutes) {
        int hours = currentTimeInMinutes / 60;
        int minutes = (currentTimeInMinutes) % 60;
        return new int[]{hours, minutes};
    }

    /**
     * Pads both parts to two digits, e.g. 65 gives "01:05"; hours are not reduced modulo 24, so
     * 1500 gives "25:00".
     */
    public static String getSchedTimeInfoStr(int time) {
        int hour = time / 60;
        int minutes = time % 60;
        String hourStr = String.valueOf(hour);
        if (hour >= 0 && hour <= 9) {
            hourStr = "0" + hourStr;
        }

        String minutesStr = String.valueOf(minutes);
        if (minutes >= 0 && minutes <= 9) {
            minutesStr = "0" + minutesStr;
        }
        return String.format("%s:%s", hourStr, minutesStr);
    }

    /**
     * Seven entries read as every day, and five entries with neither Sunday nor Saturday read as
     * every weekday. Otherwise it lists the localized names of the days present, in
     * Sunday-to-Saturday order, each followed by a space, so an empty list yields "".
     */
    public static String getWeekInfo(SchedTimeData schedTimeData) {
        String str;
        if (schedTimeData.weekday.size() == 7) {
            str = StringUtils.getString(R.string.IDS_SETTINGS_SCHEDULE_EVERY_DAY);
        } else if (schedTimeData.weekday.size() == 5 && !schedTimeData.weekday.contains(SchedTimeUtils.Weekday.SUNDAY.getDisplayName()) && !schedTimeData.weekday.contains(SchedTimeUtils.Weekday.SATURDAY.getDisplayName())) {
            str = StringUtils.getString(R.string.IDS_SETTINGS_SCHEDULE_EVERY_WEEKDAY);
        } else {
            StringBuilder sb = new StringBuilder();
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.SUNDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_SUNDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.MONDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_MONDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.TUESDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_TUESDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.WEDNESDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_WEDNESDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.THURSDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_THURSDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.FRIDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_FRIDAY)).append(" ");
            }
            if (schedTimeData.weekday.contains(SchedTimeUtils.Weekday.SATURDAY.getDisplayName())) {
                sb.append(StringUtils.getString(R.string.IDS_SATURDAY)).append(" ");
            }
            str = sb.toString();
        }

        return str;
    }

    /**
     * 判断日程时间是否重叠
     *
     * @param schedTimeDataList 原始的日程数据。没转换之前。每周组成一个集合
     * @return boolean true表示重叠了，false没有重叠
     */
    public static boolean isOverlap(List<SchedTimeData> schedTimeDataList) {
        if (schedTimeDataList == null || schedTimeDataList.isEmpty()) {
            return false;
        }

        //判断是否有重复的星期-起始时间-结束时间
        List<SchedTimeCheckBean> sourceList = new ArrayList<>();
        for (SchedTimeData data : schedTimeDataList) {
            // 对于每个日程点
            List<String> weekdays = data.weekday;
            Integer startTime = data.startTime;
            Integer endTime = data.endTime;
            sourceList.add(new SchedTimeCheckBean(weekdays,startTime, endTime));
        }

        // This duplicate test depends on SchedTimeCheckBean's equals and hashCode, and it counts
        // disabled entries too.
        Set<SchedTimeCheckBean> uniqueSet = new HashSet<>(sourceList);
        if (sourceList.size() != uniqueSet.size()) {
            return true;
        }

        List<SchedTimeCheckBean> timeList = new ArrayList<>();
        for (SchedTimeData data : schedTimeDataList) {
            // 对于每个日程点
            if (!data.enable) {
                continue;
            }
            List<String> weekdays = data.weekday;
            int startTime = data.startTime;
            int endTime = data.endTime;
            for (String dayOfWeek : weekdays) {
                int[] times = convertTimeByWeekRange(dayOfWeek, startTime, endTime);
                int newStartTime = times[0];
                int newEndTime = times[1];
                // Intervals from the same entry land on different days, so comparing them with
                // each other does not flag the entry against itself.
                timeList.add(new SchedTimeCheckBean(weekdays, newStartTime, newEndTime));
            }
        }

        // Every ordered pair is tested, so each pair is checked twice; the identity test skips
        // only an interval against itself, so equal intervals from different entries still match.
        for (SchedTimeCheckBean bean : timeList) {
            for (SchedTimeCheckBean currentBean : timeList) {
                if (bean == currentBean) {
                    continue;
                }
                if (checkOverlap(bean.startTime, bean.endTime, currentBean.startTime, currentBean.endTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Takes week-axis minutes, where a start greater than its end marks an interval that wraps
     * from Saturday into Sunday. Intervals that only touch, such as [0, 10] and [10, 20], are not
     * overlapping.
     */
    private static boolean checkOverlap(int start1, int end1, int start2, int end2) {
        boolean end1Less = start1 > end1;
        boolean end2Less = start2 > end2;

        // 正常区间
        if (!end1Less && !end2Less) {
            // 一个完全包囊括另一个
            if (start1 >= start2 && end1 <= end2) {
                return true;
            } else if (start1 <= start2 && end1 >= end2) {
                return true;
            }
            // 部分重叠
            else if ((start1 < start2 && end1 > start2) || (start1 < end2 && end1 > end2)) {
                return true;
            }
        } else if (end1Less && end2Less) {
            return true;
        } else {
            // Splits the wrapped interval into [start1, 10080) and [0, end1) and tests each piece.
            // Example: [9960, 120] against [60, 180] fails the first piece, since 9960 < 180 is
            // false, but passes the second, since 60 < min(120, 180).
            if (end1Less) {
                int maxStart = Math.max(start1, start2);
                int minEnd = Math.min(10080, end2);

                int maxStart2 = Math.max(0, start2);
                int minEnd2 = Math.min(end1, end2);
                if (maxStart < minEnd || maxStart2 < minEnd2) {
                    return true;
                }
            }

            if (end2Less) {
                int maxStart = Math.max(start1, start2);
                int minEnd = Math.min(end1, 10080);

                int maxStart2 = Math.max(start1, 0);
                int minEnd2 = Math.min(end1, end2);
                if (maxStart < minEnd || maxStart2 < minEnd2) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isTimeOverlap(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2);
    }

    /**
     * Declaration order fixes each ordinal, which convertTimeByWeekRange uses as the day offset
     * with Sunday as 0. The display names must match the strings stored in SchedTimeData.weekday.
     */
    public enum Weekday {
        SUNDAY("Sunday"),
        MONDAY("Monday"),
        TUESDAY("Tuesday"),
        WEDNESDAY("Wednesday"),
        THURSDAY("Thursday"),
        FRIDAY("Friday"),
        SATURDAY("Saturday");

        private final String displayName;

        Weekday(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
