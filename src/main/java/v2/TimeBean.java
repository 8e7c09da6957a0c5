/*
 * Carries one picked date and time plus the picker's timeType in final fields set once by the
 * constructor. Nothing is checked or normalised, so the values stay exactly as the picker passed
 * them.
 */
package v2;

/**
 * A date and time picked in DatePickerPopupWindow (month 1..12), with the picker's timeType telling
 * the screen which of its fields it was opened for.
 */
public class TimeBean {

    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;
    private final int timeType;

    /**
     * There are no range checks: day 31 with month 2, or hour 24, would be stored as is.
     */
    public TimeBean(int year, int month, int day, int hour, int minute, int second, int timeType) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeType = timeType;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    public int getTimeType() {
        return timeType;
    }
}
