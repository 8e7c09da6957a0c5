/*
 * Formats and parses dates with SimpleDateFormat objects cached per pattern and per thread,
 * because one SimpleDateFormat must not be shared across threads. The format and parse helpers go
 * through getDateFormat, a synchronized lookup that creates the pattern's ThreadLocal and the
 * thread's formatter on first use. clearCache empties that map so later calls rebuild it.
 */
package com.module.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DateUtils {

    public static final String FORMAT_DATE = "yyyy-MM-dd";

    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    public static final String FORMAT_TIME = "HH:mm:ss";

    public static final String FORMAT_MIN_SEC = "mm:ss";

    public static final String FORMAT_HOUR_MIN = "HH:mm";
    public static final String FORMAT_DATE_US = "MM/dd/yyyy";
    public static final String FORMAT_DATE_TIME_US = "MM/dd/yyyy HH:mm:ss";

    /**
     * Maps each pattern string to a ThreadLocal, so each thread gets its own DateFormat for that
     * pattern.
     */
    private static final HashMap<String, ThreadLocal<DateFormat>> threadLocalFormats = new HashMap<String, ThreadLocal<DateFormat>>();

    public static synchronized DateFormat getDateFormat(String format) {
        ThreadLocal<DateFormat> threadLocal = threadLocalFormats
                .get(format);
        if (threadLocal == null) {
            threadLocal = new ThreadLocal<DateFormat>();
            threadLocalFormats.put(format, threadLocal);
        }
        DateFormat sdf = threadLocal.get();
        if (sdf == null) {
            // Locale.ENGLISH keeps month and day names the same whatever the device locale is.
            sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            threadLocal.set(sdf);
        }
        return sdf;
    }

    public static String formatDateTime(long unixMills) {
        return formatDate(unixMills, FORMAT_DATE_TIME);
    }

    /**
     * The formatter uses the default time zone. For example, formatDateTime(0) gives "1970-01-01
     * 00:00:00" only when that zone is UTC.
     */
    public static String formatDate(long unixMills, String format) {
        Date date = new Date(unixMills);
        return getDateFormat(format).format(date);
    }

    public static void clearCache() {
        Collection<ThreadLocal<DateFormat>> threadlocals = threadLocalFormats
                .values();
        for (ThreadLocal<DateFormat> threadLocal : threadlocals) {
            // remove() clears only the calling thread's formatter. Once the map is cleared, other
            // threads' formatters are never reached again, and new ThreadLocals are created on the
            // next lookup.
            threadLocal.remove();
        }
        threadLocalFormats.clear();
    }

    public static long parseDateTime(String time) {
        return parseDate(time, FORMAT_DATE_TIME);
    }

    public static long parseDate(String time, String format) {
        try {
            Date date = getDateFormat(format).parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 is returned when the text does not match the pattern.
        return -1;
    }

}
