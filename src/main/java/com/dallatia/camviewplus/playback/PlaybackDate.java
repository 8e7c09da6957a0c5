/*
 * Parses playback date-time text into six integer fields and formats them back in one fixed
 * pattern. The static helpers parse the text, then rebuild the same day at 00:00:00 or 23:59:59
 * and format it, which gives the bounds of a day. Instances never change after construction.
 */
package com.dallatia.camviewplus.playback;

import java.util.Locale;

/**
 * A playback date and time read from the "yyyy-MM-dd HH:mm:ss" strings playback works with (the
 * time part may be left out); month and day count from 1.
 */
public class PlaybackDate {
    private final int year;
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    private PlaybackDate(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Null when the text is not such a date.
     */
    public static PlaybackDate dataTimeFromString(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        // Any run of dashes, spaces or colons splits the text. A leading dash leaves an empty
        // first part, which fails to parse below and gives null.
        String[] parts = dateTime.trim().split("[- :]+");
        // Three parts are a date alone and six a full date-time; anything else, such as a date
        // with only an hour, is rejected.
        if (parts.length != 3 && parts.length != 6) {
            return null;
        }
        // Sized for six, so a three-part date leaves hour, minute and second at 0.
        int[] values = new int[6];
        try {
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i]);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        // Only month 1..12 and day 1..31 are checked; the year and the time fields pass as parsed.
        if (values[1] < 1 || values[1] > 12 || values[2] < 1 || values[2] > 31) {
            return null;
        }
        return new PlaybackDate(values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    /**
     * The start of the day the text names, or null when it is not a date.
     */
    public static String beginTimeStringFromDateTimeString(String dateTime) {
        PlaybackDate date = dataTimeFromString(dateTime);
        return date == null ? null : new PlaybackDate(date.year, date.month, date.day, 0, 0, 0).formatString();
    }

    /**
     * The last second of the day the text names, or null when it is not a date.
     */
    public static String endTimeStringFromDateTimeString(String dateTime) {
        PlaybackDate date = dataTimeFromString(dateTime);
        return date == null ? null : new PlaybackDate(date.year, date.month, date.day, 23, 59, 59).formatString();
    }

    public String formatString() {
        // Locale.US keeps ASCII digits whatever the device locale. Fields are zero-padded, so an
        // hour of 7 prints as 07.
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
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
}
