/*
 * Converts between epoch milliseconds and date-time text and produces day and month bounds, all
 * with the English locale and the phone's default time zone. The two-argument string2Millis and
 * millis2String do the work; the one-argument forms, getAlarmDate and the day helpers only pick a
 * pattern. getTimezoneOffset gives the shift for recorder time stamps that hold wall-clock time
 * counted as UTC.
 */
package com.dallatia.camviewplus.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time text as the app exchanges it with the recorders: "yyyy-MM-dd HH:mm:ss" unless a
 * format is given.
 */
public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new formatter on every call, because SimpleDateFormat keeps parse state and must not be
     * shared between threads.
     */
    private static DateFormat defaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.ENGLISH);
    }

    /** The time in milliseconds, or -1 when the text does not match the format. */
    public static long string2Millis(String time) {
        return string2Millis(time, defaultFormat());
    }

    /**
     * Null text gives -1 at once. A parse failure prints its stack trace and also gives -1.
     * DateFormat.parse(String) accepts trailing text after a match.
     */
    public static long string2Millis(String time, DateFormat format) {
        if (time == null) {
            return -1;
        }
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String millis2String(long millis) {
        return millis2String(millis, defaultFormat());
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(millis);
    }

    /** Today at 00:00:00. */
    public static String getNowDayStart() {
        // Digits are not pattern letters, so "00:00:00" is copied as literal text after the
        // formatted date.
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /** Today at 23:59:59. */
    public static String getNowDayEnd() {
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /** Today as "yyyy-MM-dd". */
    public static String getNowDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(System.currentTimeMillis());
    }

    /** This month as "yyyy-MM", the form the month calendars use. */
    public static String getNowYearMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March reads 2, becomes 3 and prints as "03".
        return String.format(Locale.ENGLISH, "%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    /** The date and time of an alarm (or any moment) in the default format. */
    public static String getAlarmDate(long millis) {
        return millis2String(millis);
    }

    /** The start (00:00:00) of the day the moment falls on. */
    public static String getAlarmDateStart(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ENGLISH).format(millis);
    }

    /**
     * What to add to a recorder time stamp (the recorder's wall-clock time counted as UTC) so that
     * formatting it in this phone's time zone shows that wall-clock time: minus this zone's offset.
     */
    public static long getTimezoneOffset() {
        // The offset includes daylight saving and is taken for the current instant. In a UTC+8
        // zone getOffset gives 28800000, so this returns -28800000.
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
