/*
 * Shows a Monday-to-Sunday week picker over a calendar, with a header holding the year and the
 * month name. The year arrows, month arrows and the calendar's own month paging keep the header
 * and the `year`/`month` fields in step. The "this week" link, `scrollToPreWeek` and
 * `scrollToNextWeek` all go through `selectWeekRange`, which works out a Monday and the Sunday
 * after it and passes them to the calendar. When the calendar reports a finished range,
 * `onCalendarRangeSelect` stores its ends and passes them to the registered callback. Later week
 * steps and the formatted strings start from that stored start day.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarView
import com.obrora.uikit.calendar.calendarview.CalendarDay

import java.text.SimpleDateFormat
import java.util.Calendar

class RSAnalysisWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    CalendarView.OnCalendarRangeSelectListener {
    private lateinit var mCalendarView: CalendarView
    private lateinit var mRootView: View
    private lateinit var mYear: TextView
    private lateinit var mMonth: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mMonthLeftImg: ImageView
    private lateinit var mMonthRightImg: ImageView
    private lateinit var mThisWeek: TextView
    private lateinit var mOverlayView: View

    /**
     * Weeks start on Monday, so each range spans Monday through the following Sunday.
     */
    private val firstDayOfWeek = Calendar.MONDAY

    /**
     * These are read once, at construction; `month` is 1-based because `Calendar.MONTH` counts
     * from 0, so March gives 3.
     */
    private var year = Calendar.getInstance().get(Calendar.YEAR)
    private var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    private var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    private val yearDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
    private val monthDateFormat = TimeUtils.getSafeDateFormat("MM.dd")


    /**
     * Set only by the full-range callback and cleared by `selectCurWeekRange`; its month is
     * 1-based, so the code subtracts 1 before passing it to `Calendar`.
     */
    private var startCalendar: CalendarDay? = null
    private var endCalendar: CalendarDay? = null

    /**
     * Receives the start year, month and day, then the end year, month and day, with 1-based
     * months.
     */
    private var mWeekRangeChangeCallback: ((Int, Int, Int, Int, Int, Int) -> Unit)? =
        null

    init {
        mRootView = LayoutInflater.from(context).inflate(R.layout.rs_calendar_week_view, this, true)
        mCalendarView = mRootView.findViewById(R.id.calendar_view)!!
        mYear = mRootView.findViewById(R.id.year)!!
        mMonth = mRootView.findViewById(R.id.month)!!
        mYearLeftImg = mRootView.findViewById(R.id.year_ic_left)!!
        mYearRightImg = mRootView.findViewById(R.id.year_ic_right)!!
        mMonthLeftImg = mRootView.findViewById(R.id.month_ic_left)!!
        mMonthRightImg = mRootView.findViewById(R.id.month_ic_right)!!
        mThisWeek = mRootView.findViewById(R.id.this_week)!!
        mOverlayView = mRootView.findViewById(R.id.overlay_view)!!

        mYear.text = "$year"
        mMonth.text = getMonthString(month)
        mThisWeek.text = StringUtils.getString(R.string.uikit_this_week)

        mThisWeek.paintFlags = mThisWeek.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The range listener is attached only at the end of `init`, so this first selection
        // happens before the view is listening for ranges.
        selectCurWeekRange()
        // Only `year` and `month` follow the calendar's paging; `day` stays the day of the month
        // captured at construction.
        mCalendarView.setOnMonthChangeListener { year1, month1 ->
            year = year1
            month = month1
            mYear.text = "$year"
            mMonth.text = getMonthString(month)
        }

        // The year arrows keep the current month and the construction-time day while moving the
        // calendar by one year.
        mYearLeftImg.setOnClickListener {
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

        mThisWeek.setOnClickListener {
            selectCurWeekRange()
        }

        // `inflate` with `attachToRoot = true` returns this view, so this hides the whole picker;
        // nothing here makes it visible again.
        mOverlayView.setOnClickListener {
            mRootView.visibility = View.GONE
        }

        mCalendarView.setOnCalendarRangeSelectListener(this)
    }


    fun setWeekRangeChangeCallback(callback: (Int, Int, Int, Int, Int, Int) -> Unit) {
        mWeekRangeChangeCallback = callback
    }

    /**
     * Formats the stored start day, or today when no range has been reported.
     */
    fun getSearchDateString(dateFormat: SimpleDateFormat): String {
        val instance = Calendar.getInstance()
        if (startCalendar != null) {
            instance.set(startCalendar!!.year, startCalendar!!.month - 1, startCalendar!!.day)
        }
        return dateFormat.format(instance.time)
    }

    /**
     * Returns the start day and the day six days later, joined by '-'; for example, "MM.dd" gives
     * a string like "03.04-03.10". With no stored range it uses the Monday of the current week,
     * since the first day of the week is set to Monday before moving to Monday.
     */
    fun getWeekString(dateFormat: SimpleDateFormat): String {
        val instance = Calendar.getInstance()
        if (startCalendar != null) {
            instance.set(startCalendar!!.year, startCalendar!!.month - 1, startCalendar!!.day)
        } else {
            instance.add(Calendar.WEEK_OF_YEAR, 0)
            instance.firstDayOfWeek = firstDayOfWeek
            instance.set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }
        val s1 = dateFormat.format(instance.time)
        instance.add(Calendar.DATE, 6)
        val s2 = dateFormat.format(instance.time)
        return "$s1-$s2"
    }


    /**
     * Begins from the stored start day (or from today), moves `weekValue` weeks, then steps back
     * one day at a time to Monday, at most six steps. For example, a Wednesday with `weekValue` -1
     * becomes the Wednesday a week earlier, then moves back two days to that Monday, and the range
     * ends on the following Sunday.
     */
    private fun selectWeekRange(weekValue: Int) {
        val instance = Calendar.getInstance()

        if (startCalendar != null) {
            instance.set(startCalendar!!.year, startCalendar!!.month - 1, startCalendar!!.day)
        }
        instance.add(Calendar.WEEK_OF_YEAR, weekValue)
        // 周日到周一的日期差为-6，周一到周一为0，周二到周一为1，周三为2，周四为3，周五为4，周六为5
        while (instance[Calendar.DAY_OF_WEEK] != firstDayOfWeek) {
            instance.add(Calendar.DATE, -1)
        }

        // Cloning lets the end move six days ahead while the start stays on Monday.
        val c2 = instance.clone() as Calendar
        c2.add(Calendar.DATE, 6)

        val start: String = this.yearDateFormat.format(instance.time)
        // Splitting "yyyy-MM-dd" gives three numeric parts, and `toInt` turns "03" into 3, so
        // months reach the calendar 1-based.
        val split = start.split("-")
        val startY = split[0].toInt()
        val startM = split[1].toInt()
        val startD = split[2].toInt()

        val end: String = this.yearDateFormat.format(c2.time)
        val split1 = end.split("-")
        val endY = split1[0].toInt()
        val endM = split1[1].toInt()
        val endD = split1[2].toInt()
        mCalendarView.setSelectCalendarRange(
            startY,
            startM,
            startD,
            endY,
            endM,
            endD
        )
    }


    /**
     * Clearing the stored start makes `selectWeekRange` count from today.
     */
    fun selectCurWeekRange() {
        startCalendar = null
        selectWeekRange(0)
    }

    /**
     * These steps are relative to the last reported start, or to today when none has been
     * reported.
     */
    fun scrollToPreWeek() {
        selectWeekRange(-1)
    }

    fun scrollToNextWeek() {
        selectWeekRange(1)
    }

    /**
     * Maps months 1 to 12 onto array indexes 0 to 11; a value outside that range throws.
     */
    fun getMonthString(month: Int): String {
        return context.resources.getStringArray(R.array.month_string_array)[month - 1]
    }

    /**
     * Partial selections are ignored here; only the completed range below is acted on.
     */
    override fun onCalendarRangeSelect(calendar: CalendarDay, isEnd: Boolean) {

    }

    override fun onCalendarSelectOutOfRange(calendar: CalendarDay?) {
    }

    override fun onSelectOutOfRange(calendar: CalendarDay?, isOutOfRange: Boolean) {
    }

    /**
     * Storing both ends lets later week steps and formatted strings start from this range.
     */
    override fun onCalendarRangeSelect(startCalendar: CalendarDay, endCalendar: CalendarDay) {
        this.startCalendar = startCalendar
        this.endCalendar = endCalendar
        if (this.mWeekRangeChangeCallback != null) {
            mWeekRangeChangeCallback!!.invoke(
                startCalendar.year,
                startCalendar.month,
                startCalendar.day,
                endCalendar.year,
                endCalendar.month,
                endCalendar.day,
            )
        }
    }
}
