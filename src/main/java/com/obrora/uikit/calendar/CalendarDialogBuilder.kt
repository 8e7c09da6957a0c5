/*
 * Builds and drives a date-picker dialog around a CalendarView. create() inflates the layout,
 * fills the year and month header, wires the arrow buttons, touch handling and calendar listeners,
 * and assigns every lateinit view and dialog field. It must therefore run before setTitle,
 * setCancelable, setSchemeDates, show or dismiss. When the calendar reports a month change, the
 * header is refreshed and the month callback is called. When it reports a selection, the select
 * callback is called, and the dialog closes once the calendar says the selection is complete. Both
 * callbacks are invoked without a check, so they must be set before the calendar can fire these
 * events.
 */
package com.obrora.uikit.calendar

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.CalendarView
import java.util.Calendar

/**
 * 自定义年月日
 *
 */
class CalendarDialogBuilder(private val mContext: Context) {

    /**
     * Only the year can change later, through the year arrows; month and day keep the values taken
     * when the builder was constructed.
     */
    private var currentYear: Int = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1..12, which is the range getMonthName
     * expects.
     */
    private val currentMonth: Int = (Calendar.getInstance()[Calendar.MONTH] + 1)
    private val currentDay: Int = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    private lateinit var mCalendarView: CalendarView
    private lateinit var mDialog: Dialog
    /**
     * An unassigned lateinit callback throws UninitializedPropertyAccessException when a listener
     * in create() invokes it.
     */
    private lateinit var mSelectedCallBack: ((year: Int, month: Int, day: Int, isRemove: Boolean) -> Unit)
    private lateinit var mMonthChangeCallback: ((year: Int, month: Int) -> Unit)
    private lateinit var mYear: TextView
    private lateinit var mMonth: TextView
    private lateinit var mYearLeftImg: ImageView
    private lateinit var mYearRightImg: ImageView
    private lateinit var mMonthLeftImg: ImageView
    private lateinit var mMonthRightImg: ImageView

    fun setMonthChangeCallback(callback: (year: Int, month: Int) -> Unit): CalendarDialogBuilder {
        this.mMonthChangeCallback = callback
        return this
    }

    fun setTitleRes(titleRes: Int): CalendarDialogBuilder {
        setTitle(mContext.resources.getString(titleRes))
        return this
    }

    /**
     * Writes into the year TextView and skips null or empty text. A later month change overwrites
     * it with the year number.
     */
    fun setTitle(string: String?): CalendarDialogBuilder {
        if (!TextUtils.isEmpty(string)) {
            mYear.text = string
        }
        return this
    }

    /**
     * 显示
     */
    fun show() {
        mDialog.show()
    }

    fun create(): CalendarDialogBuilder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.calendar_dialog, null)
        mYear = view.findViewById(R.id.year)!!
        mMonth = view.findViewById(R.id.month)!!
        mYear.text = "$currentYear"
        mMonth.text = "${getMonthName(currentMonth)}"
        mCalendarView = view.findViewById(R.id.calendar_view)!!

        // Positions the calendar on today before the dialog is shown.
        mCalendarView.scrollToCalendar(currentYear, currentMonth, currentDay)

        // 定义
        mDialog = Dialog(mContext, R.style.calendarDialog)
        mDialog.setContentView(view)

        mYearLeftImg = view.findViewById(R.id.year_ic_left)!!
        mYearRightImg = view.findViewById(R.id.year_ic_right)!!
        mMonthLeftImg = view.findViewById(R.id.month_ic_left)!!
        mMonthRightImg = view.findViewById(R.id.month_ic_right)!!

        // The year arrows jump to the same stored month and day in the new year. This handler
        // leaves the header alone; the header changes only through the month-change listener.
        mYearLeftImg.setOnClickListener {
            currentYear--
            mCalendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        }

        mYearRightImg.setOnClickListener {
            currentYear++
            mCalendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        }

        // Month paging leaves currentYear untouched. After paging to a later month, the right year
        // arrow still goes to currentYear + 1 with the originally stored month.
        mMonthLeftImg.setOnClickListener {
            mCalendarView.scrollToPreMonth()
        }

        mMonthRightImg.setOnClickListener {
            mCalendarView.scrollToNextMonth()
        }

        // 事件监听
        mCalendarView.setOnMonthChangeListener { year, month ->
            mYear.text = "$year"
            mMonth.text = getMonthName(month)
            mMonthChangeCallback.invoke(year, month)
        }

        // 拦截点击事件
        val contentLayout = view.findViewById<ConstraintLayout>(R.id.calendar_dialog)!!
        // Returning true consumes touches on the dialog card, so they never reach the root view's
        // listener below. Only touches outside the card dismiss the dialog.
        contentLayout.setOnTouchListener { _, _ -> true }
        view.setOnTouchListener { _, _ ->
            dismiss()
            false
        }

        mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: CalendarDay) {
                // nothing
            }

            // isClick is passed on as the isRemove argument of the select callback.
            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                mSelectedCallBack.invoke(
                    calendar.year,
                    calendar.month,
                    calendar.day,
                    isClick
                )
                // Each selection is reported, but the dialog stays open until the calendar marks
                // the selection complete.
                if (mCalendarView.selectedCalendar.isSelectComplete) {
                    dismiss()
                }
            }
        })
        return this
    }

    fun dismiss() {
        // The guard makes dismiss a no-op when the dialog is already hidden, which can happen when
        // it is reached from both the outside touch and the selection handlers.
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    fun getCalendarView(): CalendarView {
        return mCalendarView
    }

    fun getContext(): Context {
        return mContext
    }

    /**
     * Expects a month from 1 to 12; for example, month 3 reads index 2 of the array. A value
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    fun getMonthName(month: Int): String {
        return mContext.resources.getStringArray(R.array.month_string_array)[month - 1]
    }

    fun setCancelable(cancelable: Boolean): CalendarDialogBuilder {
        // Only controls dismissal when the user touches outside the window; back-key cancel is not
        // changed here.
        mDialog.setCanceledOnTouchOutside(cancelable)
        return this
    }

    /**
     * @param callBack Function4<Int, Int, Int, Boolean, Unit>
     *
     * @return CalendarDialogBuilder
     */
    fun setSelectCallback(callBack: (year: Int, month: Int, day: Int, isRemove: Boolean) -> Unit): CalendarDialogBuilder {
        this.mSelectedCallBack = callBack
        return this
    }

    /**
     *
     * @param hasRecordDateMap Map<String, CalendarDay>
     *
     * @return CalendarDialogBuilder
     */
    fun setSchemeDates(hasRecordDateMap: Map<String, CalendarDay>): CalendarDialogBuilder {
        mCalendarView.setSchemeDate(hasRecordDateMap)
        return this
    }

    fun setTitleResource(titleResource: Int): CalendarDialogBuilder {
        setTitleText(mContext.resources.getString(titleResource))
        return this
    }

    /**
     * Behaves the same as setTitle.
     */
    fun setTitleText(string: String?): CalendarDialogBuilder {
        if (!TextUtils.isEmpty(string)) {
            mYear.text = string
        }
        return this
    }
}
