/*
 * Shows ten years of months as full-width horizontal pages, the last page being the month current
 * when the view was built. Positions map to year and month by counting months back from that page,
 * and the three helpers at the bottom must stay inverses of each other. Paging reports the new
 * month once scrolling settles. The owner then pushes one month's recording bitmask with
 * setMonthData and may mark a selected day. Each page is a MonthView bound from this shared state,
 * and its day taps are passed on to the listener.
 */
package com.dallatia.camviewplus.customwidget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.databinding.RecyclerItemMonthBinding;
import com.dallatia.camviewplus.databinding.ViewCalendarBinding;

import java.util.Calendar;

/**
 * The playback and notification calendar: months side by side, swiped one at a time, up to the
 * current month. Paging to a month reports it (the screen then searches its recordings and hands
 * back the days that have some with {@link #setMonthData}); a tap on a day reports the day.
 */
public class CalendarView extends FrameLayout {

    /** Told when the shown month changes and when a day is tapped (month 0-based). */
    public interface OnCalendarListener {
        void onMonthChanged(int year, int month);

        /**
         * This view always passes true for isClick.
         */
        void onDayClick(int year, int month, int day, boolean isClick);
    }

    /**
     * 120 pages; position 119 is the current month and position 0 is 119 months earlier.
     */
    private static final int MONTH_COUNT = 10 * 12;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final MonthAdapter adapter = new MonthAdapter();
    /**
     * Fixed at construction, so a view kept across a month change still ends at the old month.
     */
    private final int lastYear;
    private final int lastMonth;
    private OnCalendarListener listener;
    /**
     * Only one month's marks are held at a time; new data for another month replaces them.
     */
    private int dataYear = -1;
    private int dataMonth = -1;
    private int monthData;
    private int selectedYear = -1;
    private int selectedMonth = -1;
    private int selectedDay;
    /**
     * Tracks the page last reported or jumped to, so the same month is not reported twice.
     */
    private int shownPosition = MONTH_COUNT - 1;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        lastYear = today.get(Calendar.YEAR);
        lastMonth = today.get(Calendar.MONTH);
        ViewCalendarBinding binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this, true);
        recyclerView = binding.calendarRecycler;
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Snapping makes each swipe settle on exactly one month.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.scrollToPosition(shownPosition);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only the idle state counts, so a fling that passes several pages reports just
                // where it stops.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // After snapping, the only fully visible item is the settled page.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // showMonth updates shownPosition before it scrolls, so its own jumps are not
                // reported back as user paging.
                if (position != RecyclerView.NO_POSITION && position != shownPosition) {
                    shownPosition = position;
                    if (listener != null) {
                        listener.onMonthChanged(yearAt(position), monthAt(position));
                    }
                }
            }
        });
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        this.listener = listener;
    }

    /** Marks the days of the month that have recordings (bit day-1 of monthData). */
    public void setMonthData(int year, int month, int monthData) {
        this.dataYear = year;
        this.dataMonth = month;
        this.monthData = monthData;
        adapter.notifyItemChanged(positionOf(year, month));
    }

    /** Circles the day and shows its month. */
    public void setSelectDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        // Every page is rebound because the previously selected day may sit on a different page
        // than the new one.
        adapter.notifyDataSetChanged();
        showMonth(year, month);
    }

    /** Goes back to the month of the selected day (or the current month). */
    public void resetDate() {
        // selectedYear stays -1 until a day is selected, and clear resets it.
        if (selectedYear >= 0) {
            showMonth(selectedYear, selectedMonth);
        } else {
            showMonth(lastYear, lastMonth);
        }
    }

    /** Forgets the selected day and the recording marks. */
    public void clear() {
        selectedYear = -1;
        selectedMonth = -1;
        selectedDay = 0;
        // Zeroing the mask removes the marks even though dataYear and dataMonth keep their values.
        monthData = 0;
        adapter.notifyDataSetChanged();
    }

    private void showMonth(int year, int month) {
        int position = positionOf(year, month);
        // Months after the current one or more than ten years back fall outside the pages and are
        // ignored without scrolling.
        if (position >= 0 && position < MONTH_COUNT) {
            shownPosition = position;
            recyclerView.scrollToPosition(position);
        }
    }

    private int positionOf(int year, int month) {
        // Counts months back from the current one; with lastMonth 5, year lastYear-1 and month 8
        // give 12 + (5 - 8) = 9 back, so position 110.
        return MONTH_COUNT - 1 - ((lastYear - year) * 12 + (lastMonth - month));
    }

    private int yearAt(int position) {
        int back = MONTH_COUNT - 1 - position;
        // Counts the year boundaries crossed going back; with lastMonth 5, back 5 gives
        // (5+11-5)/12 = 0, January of this year, and back 6 gives 12/12 = 1, last year.
        return lastYear - (back + 11 - lastMonth) / 12;
    }

    private int monthAt(int position) {
        int back = MONTH_COUNT - 1 - position;
        // Java's % can be negative, so adding 12 before the second modulo keeps the month in
        // 0..11; with lastMonth 5 and back 6, -1 becomes 11.
        return ((lastMonth - back) % 12 + 12) % 12;
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerItemMonthBinding binding = RecyclerItemMonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Each page is as wide as the recycler so one month fills the screen; before layout
            // the width is 0, so MATCH_PARENT is used.
            params.width = parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            binding.getRoot().setLayoutParams(params);
            return new MonthHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            int year = yearAt(position);
            int month = monthAt(position);
            // Only the page for the month the data belongs to gets marks; every other month shows
            // none.
            int data = year == dataYear && month == dataMonth ? monthData : 0;
            // Day 0 means no circle on this page.
            int day = year == selectedYear && month == selectedMonth ? selectedDay : 0;
            holder.monthView.setMonth(year, month, data, day);
            // Set on every bind because holders are recycled across months; the callback reports
            // the month the MonthView is showing.
            holder.monthView.setOnDayClickListener((y, m, d) -> {
                if (listener != null) {
                    listener.onDayClick(y, m, d, true);
                }
            });
        }

        @Override
        public int getItemCount() {
            return MONTH_COUNT;
        }
    }

    private static class MonthHolder extends RecyclerView.ViewHolder {
        final MonthView monthView;

        MonthHolder(RecyclerItemMonthBinding binding) {
            super(binding.getRoot());
            monthView = binding.monthView;
        }
    }
}
