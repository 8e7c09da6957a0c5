/*
 * Wraps a CalendarView in a day picker with year and month arrows, a today button and an overlay
 * that hides the whole view when tapped. The fields year, month and day hold the date being shown
 * or picked. The month-change listener and onCalendarSelect keep them in step with the
 * CalendarView, and the arrows, scrollToNextDay and scrollToPreDay read them to decide where to
 * scroll. Picking a day reports the date, and whether it is today, through the callback set by
 * setDayChangeCallback. getDayString and getSearchDateString format the stored date.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisDayView : FrameLayout, CalendarView.OnCalendarSelectListener {
    private lateinit var mRootView: View
    private lateinit var mCalendarView: CalendarView
    private lateinit var mYear: TextView
    private lateinit var mMonth: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mMonthLeftImg: ImageView
    private lateinit var mMonthRightImg: ImageView
    private lateinit var mThisDay: TextView
    private lateinit var mOverlayView: View

    private var year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is 0-based, so month is stored 1-based, matching what CalendarView passes
     * back; every conversion back to Calendar subtracts 1 again.
     */
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var day = Calendar.getInstance().get(Calendar.DATE)

    /**
     * Receives the year, the 1-based month, the day, and whether that date is the CalendarView's
     * current day.
     */
    private var mDayChangeCallback: ((Int, Int, Int, Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_day_view, this, true)
        mCalendarView = mRootView.findViewById<View>(R.id.calendar_view) as CalendarView
        mYear = mRootView.findViewById<View>(R.id.year) as TextView
        mMonth = mRootView.findViewById<View>(R.id.month) as TextView
        mYearLeftImg = mRootView.findViewById<View>(R.id.year_ic_left) as ImageView
        mYearRightImg = mRootView.findViewById<View>(R.id.year_ic_right) as ImageView
        mMonthLeftImg = mRootView.findViewById<View>(R.id.month_ic_left) as ImageView
        mMonthRightImg = mRootView.findViewById<View>(R.id.month_ic_right) as ImageView
        mThisDay = mRootView.findViewById<View>(R.id.this_day) as TextView
        mOverlayView = mRootView.findViewById<View>(R.id.overlay_view) as View

        mYear.text = "$year"
        mMonth.text = getMonthString(month)
        mThisDay.text = StringUtils.getString(R.string.uikit_today)

        mCalendarView.scrollToCurrent()
        // The listener updates year and month but not day, so the year arrows keep the last picked
        // day when they scroll.
        mCalendarView.setOnMonthChangeListener { calendarYear, calendarMonth ->
            year = calendarYear
            month = calendarMonth
            mYear.text = "$calendarYear"
            mMonth.text = getMonthString(calendarMonth)
        }
        mCalendarView.setOnCalendarSelectListener(this)

        mYearLeftImg.setOnClickListener {
            // The year arrows only change the stored year and scroll to the same month and day in
            // it; the labels are set by the month-change listener, not here.
            year--
            mCalendarView.scrollToCalendar(year, month, day)
        }
        mYearRightImg.setOnClickListener {
            year++
            mCalendarView.scrollToCalendar(year, month, day)
        }
        mMonthLeftImg.setOnClickListener {
            mCalendarView.scrollToPreMonth()
        }
        mMonthRightImg.setOnClickListener {
            mCalendarView.scrollToNextMonth()
        }
        mThisDay.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }

        // inflate with attachToRoot true returns this view itself, so hiding mRootView hides the
        // whole picker.
        mOverlayView.setOnClickListener { mRootView.visibility = View.GONE }
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay?) {}
    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
        year = calendar.year
        month = calendar.month
        day = calendar.day

        // True when the picked date equals the CalendarView's current date, for example when today
        // is picked.
        val millis = if (mCalendarView.curYear == year && mCalendarView.curMonth == month && mCalendarView.curDay == day) {
            true
        } else {
            false
        }
        mDayChangeCallback?.invoke(calendar.year, calendar.month, calendar.day, millis)
    }

    fun getDayString(dateFormat: SimpleDateFormat): String {
        // Returns the today string when the stored date is the current day; otherwise it returns
        // the stored date formatted with dateFormat.
        return if (mCalendarView.curYear == year && mCalendarView.curMonth == month && mCalendarView.curDay == day) {
            StringUtils.getString(R.string.uikit_today)
        } else {
            val calendar = Calendar.getInstance()
            // month - 1 converts back to Calendar's 0-based month; the time of day stays at the
            // moment of the call.
            calendar.set(year, month - 1, day)
            dateFormat.format(calendar.time)
        }
    }

    fun getMonthString(month: Int): String {
        // month must be 1 to 12; for example, 3 picks the third entry of the month array.
        return context.resources.getStringArray(R.array.month_string_array)[month - 1]
    }

    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        return dateFormat.format(calendar.time)
    }

    fun setDayChangeCallback(callback: (Int, Int, Int, Boolean) -> Unit) {
        mDayChangeCallback = callback
    }

    fun scrollToCurrent() {
        mCalendarView.scrollToCurrent()
    }

    /**
     * Calendar.add rolls over month and year, so 31 Dec 2023 becomes 1 Jan 2024; only the
     * CalendarView is scrolled, and the stored fields are not changed here.
     */
    fun scrollToNextDay() {
        val now = Calendar.getInstance().also {
            it.set(year, month - 1, day)
        }
        val tomorrow = (now.clone() as Calendar).also {
            it.add(Calendar.DAY_OF_MONTH, 1)
        }
        mCalendarView.scrollToCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DATE))
    }

    /**
     * Mirrors scrollToNextDay one day back, so 1 Mar 2024 gives 29 Feb 2024.
     */
    fun scrollToPreDay() {
        val now = Calendar.getInstance().also {
            it.set(year, month - 1, day)
        }
        val yesterday = (now.clone() as Calendar).also {
            it.add(Calendar.DAY_OF_MONTH, -1)
        }
        mCalendarView.scrollToCalendar(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DATE))
    }
}
