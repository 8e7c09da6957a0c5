/*
 * Draws one filled white rectangle inside the view and moves it to a position given as horizontal
 * and vertical percentages. drawRect stores the new bounds in the shared RectF and requests a
 * redraw, and onDraw only paints whatever bounds that RectF currently holds.
 */
package com.obrora.uikit.ptzcontrol

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RectangularView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var currentX = 0f
    private var currentY = 0f
    private val mRectPaint: Paint
    private var mWidth = 0f
    private var mHeight = 0f
    private var rectLeft = 0f
    private var rectTop = 0f
    private var rectRight = 0f
    private var rectBottom = 0f
    private var oval: RectF
    /**
     * Percent 0 puts the rectangle at the left or top edge, and the span is the view size minus
     * the rectangle's current size. For example, width 400 with a current rectangle width of 40 at
     * 50 percent gives left 180, and the rectangle is then 40 by 25 pixels.
     */
    fun drawRect(horizontalPercent: Int?, verticalPercent: Int?) {
        currentX = (width - oval.width()) * horizontalPercent!! / 100
        currentY = (height - oval.height()) * verticalPercent!! / 100
        mWidth = width - oval.width()
        mHeight = height - oval.height()
        rectLeft = currentX
        rectRight = rectLeft + 40f
        rectTop = currentY
        rectBottom = rectTop + 25f
        oval[rectLeft, rectTop, rectRight] = rectBottom
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(oval, mRectPaint)
    }

    init {
        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.color = Color.WHITE
        mRectPaint.style = Paint.Style.FILL
        mRectPaint.strokeWidth = 3f //设置镂空边框的宽度(单位为PX)
        oval = RectF(0f, 0f, 0f, 0f) // 设置个新的长方形
    }
}
