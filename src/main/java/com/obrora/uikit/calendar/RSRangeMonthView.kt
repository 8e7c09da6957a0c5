/*
 * Draws each cell of a range-selection month grid on top of RangeMonthView. That class passes each
 * cell's top-left corner and flags that say whether the neighbouring days are also selected.
 * onPreviewHook sets mRadius and the paint styles. onDrawScheme, onDrawSelected and onDrawText all
 * use that radius, so the scheme ring, the selection band and today's ring are the same size. A
 * run of selected days is joined into one band of height 2 * mRadius, with round ends on its first
 * and last day.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.RangeMonthView

class RSRangeMonthView(
        private val mContext: Context
) : RangeMonthView(mContext) {

    private var mRadius = 0
    override fun onPreviewHook() {
        // Same radius rule as the single-day view: two fifths of the smaller cell side, integer
        // division first.
        mRadius = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE
        // Unlike the single-day view, this view turns bold off for every text paint, today's
        // included.
        mCurMonthTextPaint.setFakeBoldText(false)
        mOtherMonthTextPaint.setFakeBoldText(false)
        mSchemeTextPaint.setFakeBoldText(false)
        mSelectTextPaint.setFakeBoldText(false)
        mCurDayTextPaint.setFakeBoldText(false)
        mCurDayLunarTextPaint.setFakeBoldText(false)
    }

    /**
     * Marked days get an outline ring here, because onPreviewHook makes mSchemePaint stroke-only.
     */
    override fun onDrawScheme(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSchemePaint)
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean, isSelectedPre: Boolean, isSelectedNext: Boolean): Boolean {
        val cx = mItemWidth / 2 + x
        val cy = mItemHeight / 2 + y
        // For example, with x=0, width 100 and height 80: cx=50, cy=40 and mRadius=32, so every
        // band runs from y=8 to y=72.
        return if (isSelectedPre) {
            // When both neighbours are selected, a full-width band carries the run across the
            // whole cell.
            if (isSelectedNext) {
                canvas!!.drawRect(x.toFloat(), (cy - mRadius).toFloat(), (x + mItemWidth).toFloat(), (cy + mRadius).toFloat(), mSelectedPaint)
            } else {
                // On the last day of a run, the band goes from the left edge to the centre and the
                // circle rounds off its end.
                canvas!!.drawRect(x.toFloat(), (cy - mRadius).toFloat(), cx.toFloat(), (cy + mRadius).toFloat(), mSelectedPaint)
                canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
            }
            false
        } else {
            // The first day of a run draws the band from the centre to the right edge. A lone
            // selected day gets only the circle.
            if (isSelectedNext) {
                canvas!!.drawRect(cx.toFloat(), (cy - mRadius).toFloat(), (x + mItemWidth).toFloat(), (cy + mRadius).toFloat(), mSelectedPaint)
            }
            canvas!!.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint)
            false
        }
    }

    override fun onDrawText(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val DAYBASELINE = mTextBaseLine + y
        val DAYCENTEY = x + mItemWidth / 2
        val isInRange = isInRange(calendar)
        // isEnable is true when onCalendarIntercept returns false for this day.
        val isEnable = !onCalendarIntercept(calendar)
        val isCurrentMonth = calendar.isCurrentMonth()
        // Only today, when unselected, gets the ring and a zero-padded number. All other days
        // print without padding, for example "5".
        if (calendar.isCurrentMonth() && calendar.isCurrentDay() && !isSelected) {
            //圆形效果
            val todayRingPaint = Paint()
            todayRingPaint.isAntiAlias = true
            todayRingPaint.style = Paint.Style.STROKE
            todayRingPaint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(DAYCENTEY.toFloat(), (y + mItemHeight / 2).toFloat(), mRadius.toFloat(), todayRingPaint)

            canvas.drawText(String.format("%02d", calendar.getDay()), DAYCENTEY.toFloat(), DAYBASELINE, mCurDayTextPaint)
        } else if (isSelected) {
            // A selected day outside the current month keeps the other-month paint.
            canvas.drawText(calendar.getDay().toString(), DAYCENTEY.toFloat(), DAYBASELINE, if (isCurrentMonth) mSelectTextPaint else mOtherMonthTextPaint)
        } else if (hasScheme) {
            // A today cell can only reach this branch from outside the current month, and it still
            // takes mCurDayTextPaint. Other days use the scheme paint only when they are in the
            // current month, in range and not intercepted.
            canvas.drawText(calendar.getDay().toString(), DAYCENTEY.toFloat(), DAYBASELINE, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth() && isInRange && isEnable) mSchemeTextPaint else mOtherMonthTextPaint)
        } else {
            canvas.drawText(calendar.getDay().toString(), DAYCENTEY.toFloat(), DAYBASELINE, if (calendar.isCurrentDay()) mCurDayTextPaint else if (calendar.isCurrentMonth() && isInRange && isEnable) mCurMonthTextPaint else mOtherMonthTextPaint)
        }
    }


}
