/*
 * Draws each cell of a single-selection month grid. The base MonthView calls these hooks with the
 * cell's top-left x and y, and they paint inside an mItemWidth by mItemHeight box. onPreviewHook
 * sets mRadius, which onDrawSelected uses for the filled circle and onDrawText uses for today's
 * ring, so both shapes are the same size. Marked current-month days get a small dot near the cell
 * bottom. Every day number is printed with two digits.
 */
package com.obrora.uikit.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R
import com.obrora.uikit.calendar.calendarview.CalendarDay
import com.obrora.uikit.calendar.calendarview.MonthView

class RSPlaybackMonthView(private val mContext: Context) : MonthView(mContext) {

    /**
     * Holds the radius shared by the selection fill and today's ring. It stays 0 until
     * onPreviewHook sets it.
     */
    private var mRadius = 0
    private val mPointPaint = Paint()

    companion object {
        private const val TAG = "RSPlaybackMonthView"
    }

    init {
        // Only the today paint is bold, so today's number stands out from all other days.
        mCurMonthTextPaint.setFakeBoldText(false)
        mOtherMonthTextPaint.setFakeBoldText(false)
        mSchemeTextPaint.setFakeBoldText(false)
        mSelectTextPaint.setFakeBoldText(false)
        mCurDayTextPaint.setFakeBoldText(true)
        mCurDayLunarTextPaint.setFakeBoldText(false)

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * 当月有标记的日期，在日期下方画一个小圆点
     */
    override fun onDrawScheme(canvas: Canvas, calendar: CalendarDay, x: Int, y: Int) {
        // Marks on days from neighbouring months are skipped.
        if (calendar.isCurrentMonth()) {

            mPointPaint.setColor(resources.getColor(R.color.dialog_btn_color));
            // The dot sits 8 px above the cell bottom, centred horizontally; SizeUtils.dp2px(2f) sets its
            // radius.
            canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat() - 8f, SizeUtils.dp2px(2f).toFloat(), mPointPaint);
        }

    }

    /**
     * 选中的日期画实心圆，有标记时再画圆点
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int, y: Int,
        hasScheme: Boolean
    ): Boolean {
        // cx and cy are the cell centre. For example, a cell at x=200, y=0 with width 100 and
        // height 80 gives (250, 40).
        val cx = mItemWidth / 2 + x
        val cy = mItemHeight / 2 + y
        mSelectedPaint.setColor(resources.getColor(R.color.dialog_btn_color))
        mSelectedPaint.setStyle(Paint.Style.FILL)

        canvas.drawCircle(cx.toFloat(), cy.toFloat(), mRadius.toFloat(), mSelectedPaint);

        //圆点标记
        if (hasScheme) {
            // The dot is drawn here with the same colour and geometry as in onDrawScheme, so a
            // selected marked day still shows it on top of the fill.
            mPointPaint.setColor(resources.getColor(R.color.dialog_btn_color));
            canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat() - 8f, SizeUtils.dp2px(2f).toFloat(), mPointPaint);
        }
        return false
    }

    /**
     * 绘制日期文字，今天（未选中时）外加一个空心圆
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: CalendarDay,
        x: Int,
        y: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        val baseLineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        // Today gets an outline ring only while it is not selected. A selected today gets the
        // filled circle instead.
        if (calendar.isCurrentMonth() && calendar.isCurrentDay() && !isSelected) {
            Log.e(TAG, "onDrawText1: ")
            //圆形效果
            val todayRingPaint = Paint()
            todayRingPaint.isAntiAlias = true
            todayRingPaint.style = Paint.Style.STROKE
            todayRingPaint.color = resources.getColor(R.color.dialog_btn_color)
            canvas.drawCircle(cx.toFloat(), (y + mItemHeight / 2).toFloat(), mRadius.toFloat(), todayRingPaint)

            // %02d pads single digits, so day 5 prints as "05".
            canvas.drawText(
                String.format("%02d", calendar.getDay()),
                cx.toFloat(), baseLineY, mCurDayTextPaint
            )
        } else {
            // Selected days use mSelectTextPaint whatever their month. Unselected days use the
            // current-month or other-month paint.
            if (isSelected) {
                canvas.drawText(
                    String.format("%02d", calendar.getDay()),
                    cx.toFloat(), baseLineY, mSelectTextPaint
                )
                return
            } else {
                canvas.drawText(
                    String.format("%02d", calendar.getDay()),
                    cx.toFloat(), baseLineY,
                    if (calendar.isCurrentMonth()) mCurMonthTextPaint else mOtherMonthTextPaint
                )

            }
        }
    }

    override fun onPreviewHook() {
        // The division happens before the multiply. With width 100 and height 90, 90 / 5 = 18, and
        // 18 * 2 = 36.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    override fun onLoopStart(x: Int, y: Int) {
    }

}
