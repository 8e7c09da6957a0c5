/*
 * Builds a date dialog from the platform pickers on each show call, with an optional 24-hour time
 * picker below the date. Start and end times are parsed once with the caller's format and become
 * the clamp range for the result. On OK the picked date and time are turned into epoch
 * milliseconds, clamped into that range and passed to the handler with the timeType that was
 * current when the dialog opened. Cancel only closes the dialog.
 */
package com.dallatia.camviewplus.customwidget.datetime;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dialog to pick a date (and, with showSpecificTime, a time of day) between a start and an end
 * time given in the picker's format. The picked moment goes to the ResultHandler with the
 * picker's timeType, which tells the caller which of its values it was opened for.
 */
public class CustomDatePicker {

    private final Context context;
    private final SimpleDateFormat format;
    private final ResultHandler handler;
    private final long startMillis;
    /**
     * With an unreadable end there is no upper limit; an unreadable start gives 0.
     */
    private final long endMillis;
    private String title;
    private int timeType;
    private boolean showTime;

    public interface ResultHandler {
        void handle(long timestamp, int timeType);
    }

    public CustomDatePicker(Context context, SimpleDateFormat format, String title, ResultHandler handler,
                            String startTime, String endTime, int timeType) {
        this.context = context;
        this.format = format;
        this.title = title;
        this.handler = handler;
        this.startMillis = parse(startTime, 0L);
        this.endMillis = parse(endTime, Long.MAX_VALUE);
        this.timeType = timeType;
    }

    /**
     * A null or unreadable time gives the fallback; the catch covers both the parse failure and
     * the null case.
     */
    private long parse(String time, long fallback) {
        try {
            Date date = format.parse(time);
            return date == null ? fallback : date.getTime();
        } catch (ParseException | NullPointerException e) {
            return fallback;
        }
    }

    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** The platform pickers always wrap around; kept for the callers' setup. */
    public void setCanScrollLoop(boolean canScrollLoop) {
    }

    /** The dialog opens without animation either way; kept for the callers' setup. */
    public void setSupportAnimation(boolean supportAnimation) {
    }

    /**
     * Affects only dialogs opened later; an open dialog keeps the type it captured.
     */
    public void updateTitle(String title, int timeType) {
        this.title = title;
        this.timeType = timeType;
    }

    /** Opens the dialog at the given time (the picker's format); an unreadable time opens at now. */
    public void show(String time) {
        Calendar calendar = Calendar.getInstance();
        // An unreadable time opens the dialog at the current moment.
        calendar.setTimeInMillis(parse(time, System.currentTimeMillis()));
        final DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        // The time picker is always built but only shown with showSpecificTime; when hidden the
        // result uses midnight.
        timePicker.setVisibility(showTime ? View.VISIBLE : View.GONE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        content.addView(timePicker);
        // Captured so a later updateTitle cannot change the type this dialog reports.
        final int type = timeType;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    // clear zeroes every field, milliseconds included, so the result is exact to
                    // the minute with seconds set to 0.
                    picked.clear();
                    picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            showTime ? timePicker.getHour() : 0, showTime ? timePicker.getMinute() : 0, 0);
                    // Clamps into the range; with start 1000 and end 5000, a pick of 7000 becomes
                    // 5000 and one of 500 becomes 1000.
                    long millis = Math.max(startMillis, Math.min(endMillis, picked.getTimeInMillis()));
                    // The handler runs only on OK.
                    handler.handle(millis, type);
                })
                .show();
    }
}
