/*
 * A vertical time ruler built on NestedScrollView that draws ticks above and below a fixed cursor
 * line, with values rising toward the top between a start value and a smaller end value. Touch
 * events go to a ScaleGestureDetector and a GestureDetectorCompat. A drag moves mCursorValue
 * directly, a fling runs a Scroller whose offsets computeScroll turns back into cursor values, and
 * a pinch changes mUnitPixel, the pixels per millisecond. mStatus records the active gesture, and
 * idle-only calls such as setCursorValue check it. Subclasses supply onEndTickDraw and
 * onJumpPosition, and may retune tick units through the onScale hook and updateScaleInfo.
 */
package com.obrora.uikit.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.Scroller

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FloatRange
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.SizeUtils
import com.obrora.uikit.R

import java.util.Calendar

/**
 * Both gesture listener interfaces are implemented by the view itself, so the detectors created in
 * the getters below call straight back into this class.
 */
abstract class BaseScaleLine constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    NestedScrollView(context, attrs), ScaleGestureDetector.OnScaleGestureListener,
    GestureDetector.OnGestureListener {
    private val TAG = "BaseScaleLine"

    /**
     * 刻度标签显示策略接口
     */
    interface TickMarkStrategy {
        /**
         * 获取刻度文字
         *
         * @param scaleValue 刻度真实的数值，单位ms
         * @param keyScale   是否为关键刻度，就是带数值的刻度
         * @return 要显示的字符
         */
        fun getScaleValue(scaleValue: Long, keyScale: Boolean): String

        /**
         * drawTickValue checks this first and skips only the label when it returns false; the tick
         * line is still drawn, gated by isShowTickLineH alone.
         */
        fun disPlay(scaleValue: Long, keyScale: Boolean): Boolean

        /**
         * 动态修改关键刻度文字字体大小
         *
         * @param scaleValue 刻度真实的数值，单位ms
         * @param keyScale   是否为关键刻度，就是带数值的刻度
         * @param maxScaleValueSize 关键刻度最大文字大小
         * @return 关键刻度文字字号
         */
        @Dimension
        fun getSize(scaleValue: Long, keyScale: Boolean, maxScaleValueSize: Float): Float

        /**
         * 动态修改刻度线颜色
         *
         * @param scaleValue 刻度真实的数值，单位ms
         * @param keyScale   是否为关键刻度，就是带数值的刻度
         * @return 刻度线及文字颜色
         */
        @ColorInt
        fun getTickColor(scaleValue: Long, keyScale: Boolean): Int
    }

    /**
     * 游标监听接口
     */
    interface OnCursorListener {
        // 游标停止移动
        fun onCursorStop(cursorValue: Long)

        // 游标数值变化，isTouch 为 true 表示由触控拖动产生
        fun onCursorChanged(cursorValue: Long, isTouch: Boolean)

        // 开始拖动游标
        fun onCursorStart(cursorValue: Long)
    }

    /**
     * 记录关键刻度尺信息
     */
    protected inner class ScaleInfo {
        // 基本单位，控制不同区间内最小刻度实际代表的时间
        private var unitValue: Long = 0L

        // 刻度尺的开始值
        private var startValue: Long = 0L

        // 刻度尺的结束值
        private var endValue: Long = 0L

        // 关键刻度的间隔
        private var keyScaleRange: Long = 0L
        /**
         * All four values are milliseconds. startValue is the top of the ruler and must be larger
         * than endValue, and setRange rejects anything else. unitValue and keyScaleRange are used
         * as divisors in onDraw, so neither may be zero.
         */
        fun getUnitValue(): Long {
            return unitValue
        }

        fun setUnitValue(value: Long) {
            unitValue = value
        }

        fun getStartValue(): Long {
            return startValue
        }

        fun setStartValue(value: Long) {
            startValue = value
        }

        fun getEndValue(): Long {
            return endValue
        }

        fun setEndValue(value: Long) {
            endValue = value
        }

        fun getKeyScaleRange(): Long {
            return keyScaleRange
        }

        fun setKeyScaleRange(value: Long) {
            keyScaleRange = value
        }

        override fun toString(): String {
            return "ScaleMode{" +
                    "unitValue=" + unitValue +
                    ", startValue=" + startValue +
                    ", endValue=" + endValue +
                    ", keyScaleRange=" + keyScaleRange +
                    '}'
        }

    }

    /**
     * 刷新刻度尺，参数未使用
     */
    fun setTickDirection(tickDirection: Boolean) {
        invalidate()
    }

    /**
     * 刻度尺立线的颜色
     */
    private var mTickColor: Int = 0

    /**
     * 标记刻度高度(px)
     */
    protected val mKeyTickHeight: Float

    /**
     * 刻度值文字的y轴坐标与标记刻度线底部的距离(px)
     */
    private val mTickValueOffset: Float

    /**
     * 标记刻度线高度与非标记刻度线高度的比值
     */
    private val mNormalTickAndKeyTickRatio: Float

    /**
     * 游标的颜色
     */
    private val mCursorLineColor: Int

    /**
     * 游标线的高度
     */
    private val mCursorLineHeight: Float

    /**
     * 是否展示游标
     */
    private val isShowCursorLine: Boolean

    /**
     * 是否展示刻度值
     */
    private val isShowTickValue: Boolean

    /**
     * 是否展示刻度竖线
     */
    private val isShowTickLineV: Boolean

    /**
     * 是否展示刻度横线
     */
    private val isShowTickLineH: Boolean

    /**
     * 关键刻度最大文字大小
     */
    private val mMaxScaleValueSize: Float

    /**
     * 缩放比例
     */
    private var mScaleRatio = 1.0f

    /**
     * 游标在View所占百分比，默认0.5
     */
    private var mCursorPositionProportion = 0.5f

    /**
     * 刻度线所在的横坐标在view上所占百分比，默认0.2
     */
    private var mBaselinePositionProportion = 0.2f
    /**
     * Holds one of the STATUS_ constants. onDown sets DOWN, onScroll sets SCROLL, onFling sets
     * SCROLL_FLING and onScale sets ZOOM. onTouchEvent returns DOWN, SCROLL and ZOOM to NONE on
     * release, while a fling returns to NONE only when computeScroll sees the Scroller finish.
     */
    private var mStatus = 0
    /**
     * The detectors and the Scroller start null and are created on first use by the getters below;
     * the two paints are created in init().
     */
    private var mScaleGestureDetector: ScaleGestureDetector? = null
    private var mGestureDetectorCompat: GestureDetectorCompat? = null
    private var mScroller: Scroller? = null
    /**
     * Shared by tick lines and labels. drawTickValue sets its color and text size for each label,
     * and because onDraw sets mTickColor only once per frame, that color stays on the paint for
     * the lines drawn after it in the same pass.
     */
    private var mScalePaint: Paint? = null
    private var mCursorPaint: Paint? = null

    /**
     * 刻度尺尺寸信息
     */
    private var mScaleInfo: ScaleInfo? = null

    /**
     * 游标时间戳
     */
    protected var mCursorValue: Long = 0

    /**
     * 游标所在的纵坐标
     */
    protected var mCursorPosition = 0f

    /**
     * 刻度线所在的横坐标
     */
    protected var mBaselinePosition = 0f

    /**
     * 非标记线的宽度
     */
    private var mTickWidth: Float = 0.toFloat()

    /**
     * 相邩刻度的距离(px)
     */
    private var mTickSpacing: Float = 0.toFloat()

    /**
     * 屏幕可显示的最小、最大时间跨度(ms)
     */
    protected var mMinScreenSpanValue: Long = 0
    protected var mMaxScreenSpanValue: Long = 0

    /**
     * 放大缩小使用的变量，每毫秒对应的像素
     */
    protected var mUnitPixel = 0f
    /**
     * Bounds for mUnitPixel, set in onSizeChanged from the view height. For a height of 1200 px,
     * the ten-minute minimum span gives 1200 / 600000 = 0.002 px per ms as the maximum, and the
     * four-hour span gives 1200 / 14400000, about 0.0000833, as the minimum.
     */
    private var mMaxUnitPixel: Float = 0.toFloat()
    private var mMinUnitPixel: Float = 0.toFloat()

    /**
     * The previous argument to setScale; comparing the new argument with it decides whether that
     * call zooms in or out.
     */
    private var lastScale: Float = 0.toFloat()

    // 游标上方最近的刻度值
    private var _topNeighborTickValue: Long = 0
    // 游标下方最近的刻度值
    private var _bottomNeighborTickValue: Long = 0
    // 游标上方最近的刻度位置
    private var _topNeighborPosition: Float = 0.toFloat()
    // 游标下方最近的刻度位置
    private var _bottomNeighborPosition: Float = 0.toFloat()
    // 距离游标最近的刻度偏移量
    private var _topNeighborOffest: Long = 0
    // 游标距离起始位置的总时间差值
    private var _topRange: Long = 0
    // 画布上每个刻度的刻度值
    private var _onDrawTickValue: Long = 0
    // 画布上每个刻度的位置
    private var _onDrawTickPosition: Float = 0.toFloat()
    // 游标上部需要的刻度总数
    private var _topCount: Int = 0
    // 游标下部需要的刻度总数
    private var _bottomCount: Int = 0


    // Interface监听接口
    private var mOnCursorListener: OnCursorListener? = null

    // Interface刻度显示配置接口
    private var mTickMarkStrategy: TickMarkStrategy? = null

    /**
     * Set once a drag has sent onCursorStart, so later onScroll calls move the cursor and release
     * reports onCursorStop. onDown also sets it when it stops a fling, and onTouchEvent clears it
     * on up or cancel.
     */
    private var isScrollHappened: Boolean = false
    private val gestureDetectorCompat: GestureDetectorCompat?
        get() {
            if (null == mGestureDetectorCompat) {
                mGestureDetectorCompat = GestureDetectorCompat(context, this)
            }
            return mGestureDetectorCompat
        }

    private val scaleGestureDetect: ScaleGestureDetector?
        get() {
            if (null == mScaleGestureDetector) {
                mScaleGestureDetector = ScaleGestureDetector(context, this)
            }
            return mScaleGestureDetector
        }

    /**
     * A non-null getter over mScroller; onFling starts it and computeScroll polls it, so both must
     * work on the same instance.
     */
    private val scroller: Scroller
        get() {
            if (null == mScroller) {
                mScroller = Scroller(context)
            }
            return mScroller!!
        }

    /**
     * 根据视图的右边竖直线的基准线计算视图宽度
     *
     * @param baselinePositionProportion 小于1大于0
     */
    protected open fun calcContentWidth(baselinePositionProportion: Float): Int {
        // Text height counts only when labels can be drawn. The call leaves mScalePaint at the
        // maximum text size, and drawTickValue sets the size again before each label.
        var tickValueHeight = 0
        if (isShowTickValue && mTickMarkStrategy != null) {
            mScalePaint!!.textSize = mMaxScaleValueSize
            val fm = mScalePaint!!.fontMetrics
            tickValueHeight = (Math.ceil((fm.bottom - fm.top).toDouble()) + mTickValueOffset).toInt()
        }
        // The part of the view left of the baseline must hold the label band plus a key tick, so
        // that sum is divided by the proportion. Example: a 20 px band and a 30 px key tick at
        // proportion 0.2 give (50 / 0.2 + 0.5).toInt() = 250 px.
        return (1.0f * (tickValueHeight + mKeyTickHeight) / baselinePositionProportion + 0.5f).toInt()
    }

    /**
     * 绘制刻度值
     *
     * @param tickPosition 刻度所在的Y坐标
     * @param topX         刻度值文字的X基准
     * @param scaleValue   刻度数值
     * @param keyScale     是否为关键刻度
     */
    private fun drawTickValue(
        canvas: Canvas,
        tickPosition: Float,
        topX: Float,
        scaleValue: Long,
        keyScale: Boolean
    ) {
        if (!isShowTickValue) return
        if (mTickMarkStrategy == null) return

        if (mTickMarkStrategy!!.disPlay(scaleValue, keyScale)) {
            mScalePaint!!.color = mTickMarkStrategy!!.getTickColor(scaleValue, keyScale)
            mScalePaint!!.textAlign = Paint.Align.CENTER

            // The strategy's size is capped at mMaxScaleValueSize, so a strategy can shrink a
            // label but cannot make it larger than the size calcContentWidth reserved.
            val seizeofText = mTickMarkStrategy!!.getSize(scaleValue, keyScale, mMaxScaleValueSize)
            val textSizeLimit = Math.min(mMaxScaleValueSize, seizeofText)
            mScalePaint!!.textSize = textSizeLimit.toFloat()

            val text = mTickMarkStrategy!!.getScaleValue(scaleValue, keyScale)
            // 关键刻度值相对于竖线偏移-30，相对于横线偏移12
            canvas.drawText(text, topX - 30, tickPosition + 12, mScalePaint!!)
        }
    }


    private fun getWidthSize(viewWidth: Int, widthMeasureSpec: Int): Int {
        // The measured width is at least the content width in the UNSPECIFIED and EXACTLY cases,
        // while AT_MOST takes the content width as it is.
        val width = calcContentWidth(mBaselinePositionProportion)
        var result = 0
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        when (mode) {
            MeasureSpec.AT_MOST -> result = width
            MeasureSpec.UNSPECIFIED -> {
                result = if (viewWidth > width) {
                    viewWidth
                } else {
                    width
                }
            }
            MeasureSpec.EXACTLY -> result = if (measureWidth > width) {
                measureWidth
            } else {
                width
            }
            else -> result = viewWidth
        }
        return result
    }

    private fun init() {
        // The scale paint starts with a hairline stroke; onDraw and drawTickValue set its color
        // and text size before each use.
        mScalePaint = Paint()
        mScalePaint!!.isAntiAlias = true
        mScalePaint!!.strokeWidth = 0f
        mScalePaint!!.isDither = true
        mScalePaint!!.style = Paint.Style.FILL_AND_STROKE

        // The cursor paint uses the color and thickness read from attributes, so init() must run
        // after the init block has read mCursorLineHeight and mCursorLineColor.
        mCursorPaint = Paint()
        mCursorPaint!!.isAntiAlias = true
        mCursorPaint!!.strokeWidth = mCursorLineHeight
        mCursorPaint!!.isDither = true
        mCursorPaint!!.color = mCursorLineColor
        mCursorPaint!!.style = Paint.Style.FILL_AND_STROKE

        // 刻度尺以屏幕跨度四小时为最大跨度，十分钟为最小跨度，转换成像素时的尺寸
        mMinScreenSpanValue = 10 * 60 * 1000L
        mMaxScreenSpanValue = 4 * 60 * 60 * 1000L

        // 默认五分钟刻度一个单位，显示十分钟一个关键刻度
        mScaleInfo = ScaleInfo()
        // onDraw marks a tick as a key tick when its distance from startValue divides evenly by
        // keyScaleRange, so with these defaults every second five-minute tick is a key tick.
        mScaleInfo!!.setUnitValue((1 * 5 * 60 * 1000).toLong())
        mScaleInfo!!.setKeyScaleRange((2 * 5 * 60 * 1000).toLong())

        // 默认的刻度尺初始跨度为从0:00-24:00
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        mScaleInfo!!.setEndValue(calendar.timeInMillis)

        // The lenient Calendar rolls hour 24 over into the next day's midnight, so start ends up
        // one day above end, which matches the rule that start is larger than end.
        calendar[Calendar.HOUR_OF_DAY] = 24
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        mScaleInfo!!.setStartValue(calendar.timeInMillis)
        // The cursor starts at the top of the ruler.
        mCursorValue = mScaleInfo!!.getStartValue()
    }

    override fun computeScroll() {
        // While the Scroller runs, currY is the pixel distance below startValue. Example: at
        // mUnitPixel 0.002, currY 600 puts the cursor 300000 ms (five minutes) below start, and
        // the result is then clamped into [endValue, startValue].
        if (scroller.computeScrollOffset()) {
            val curY = scroller.currY
            mCursorValue =
                mScaleInfo!!.getStartValue() + (-curY / mUnitPixel).toLong()
            if (mCursorValue > mScaleInfo!!.getStartValue()) {
                mCursorValue = mScaleInfo!!.getStartValue()
            } else if (mCursorValue < mScaleInfo!!.getEndValue()) {
                mCursorValue = mScaleInfo!!.getEndValue()
            }

            invalidate()
        } else if (mStatus == STATUS_SCROLL_FLING) {
            // The idle state is restored before onJumpPosition and onCursorStop run, so a
            // setCursorValue call made from either of them is accepted.
            mStatus = STATUS_NONE
            onJumpPosition(mCursorValue)
            if (mOnCursorListener != null) {
                mOnCursorListener!!.onCursorStop(mCursorValue)
            }
        }
    }

    /**
     * 绘制游标
     *
     * @param canvas        画布
     * @param cursorY       游标所在的Y坐标
     * @param cursorValue   游标当前所代表的刻度值
     */
    protected open fun drawCursor(canvas: Canvas, cursorY: Float, cursorValue: Long) {
        if (isShowCursorLine) {
            // The cursor line runs from 10 px left of the baseline to 70% of the view width.
            val startX: Float = mBaselinePosition - 10f
            val endX: Float = width.toFloat() * 0.7f
            val startY: Float = cursorY
            val endY: Float = cursorY
            canvas.drawLine(startX, startY, endX, endY, mCursorPaint!!)
        }
    }

    /**
     * 绘制刻度尺结尾刻度线
     *
     * @param canvas     画布
     */
    abstract fun onEndTickDraw(canvas: Canvas)

    override fun onDown(e: MotionEvent): Boolean {
        // Pressing during a fling stops it and marks isScrollHappened, so the drag continues as
        // the same gesture and onCursorStart is not sent again.
        if (mStatus == STATUS_SCROLL_FLING) {
            scroller.forceFinished(true)
            isScrollHappened = true
        } else {
            // 惯性滑动中按下只停止滑动，否则重置拖动标记
            isScrollHappened = false
        }
        // DOWN lets onTouchEvent treat a plain tap as finished and call onJumpPosition on release.
        // Returning true keeps the detector delivering scroll and fling events for this gesture.
        mStatus = STATUS_DOWN
        return true
    }


    /**
     * A hook called by both pinch zoom and setScale after mUnitPixel has been clamped, with
     * mStatus set to ZOOM. An override may call updateScaleInfo, because the caller recomputes
     * mTickSpacing right afterwards and the new unit applies in the same frame.
     */
    protected open fun onScale(scaleMode: ScaleInfo?, unitPixel: Float) {

    }

    /**
     * Ticks are drawn in view coordinates around mCursorPosition rather than by scrolling the
     * content. Each pass draws only the ticks that fit between the cursor and one edge of the
     * view, and it stops at the ends of the ruler.
     */
    override fun onDraw(canvas: Canvas) {

        // 绘制刻度尺结尾刻度线
        onEndTickDraw(canvas)

        mScalePaint!!.color = mTickColor
        // 绘制刻度尺基准竖线
        if (isShowTickLineV) {
            canvas.drawLine(
                mBaselinePosition,
                scrollY.toFloat(),
                mBaselinePosition,
                (scrollY + this.height).toFloat(),
                mScalePaint!!
            )
        }

        // 绘制游标之上内容
        // 游标距离起始位置的总时间差值
        _topRange = mScaleInfo!!.getStartValue() - mCursorValue
        // Ticks lie at startValue minus whole units, so topRange % unit is how far the cursor sits
        // below the nearest tick at or above it. Example: with 5-minute units and the cursor 7
        // minutes below start, the tail is 2 minutes. The neighbor tick is then 5 minutes below
        // start and is drawn 2 min × mUnitPixel above the cursor. With a tail of 0, the neighbor
        // is the cursor itself.
        val tailValue: Long = _topRange % mScaleInfo!!.getUnitValue()
        _topNeighborOffest = tailValue

        // 距离游标最近的刻度值
        _topNeighborTickValue = mCursorValue + tailValue
        // 距离游标最近的刻度位置
        _topNeighborPosition = mCursorPosition - tailValue * mUnitPixel
        // The number of ticks needed to reach the top edge, rounded to the nearest whole tick.
        // With the cursor at 600 px and a spacing of 600 px, that is one tick.
        _topCount = (mCursorPosition / mTickSpacing + 0.5f).toInt()
        var i = 0
        while (i < _topCount) {
            _onDrawTickValue = _topNeighborTickValue + i * mScaleInfo!!.getUnitValue()
            if (_onDrawTickValue > mScaleInfo!!.getStartValue()) {
                // 刻度已经绘制到标尺首线之外，结束绘制
                break
            }
            _onDrawTickPosition = _topNeighborPosition - i * mTickSpacing
            // Key ticks are counted from startValue, not from clock time. With a 10-minute key
            // range, start, start minus 10 minutes and so on are key ticks, whatever time start
            // holds.
            if ((mScaleInfo!!.getStartValue() - _onDrawTickValue) % mScaleInfo!!.getKeyScaleRange() == 0L) {
                // 当前是关键刻度
                if (isShowTickLineH) {
                    canvas.drawLine(
                        mBaselinePosition,
                        _onDrawTickPosition,
                        mBaselinePosition + mKeyTickHeight,
                        _onDrawTickPosition,
                        mScalePaint!!
                    )
                }
                drawTickValue(
                    canvas,
                    _onDrawTickPosition,
                    mBaselinePosition - mKeyTickHeight,
                    _onDrawTickValue,
                    true
                )
            } else {
                // 普通刻度
                if (isShowTickLineH) {
                    canvas.drawLine(
                        mBaselinePosition,
                        _onDrawTickPosition,
                        mBaselinePosition + mTickWidth,
                        _onDrawTickPosition,
                        mScalePaint!!
                    )
                }
                drawTickValue(
                    canvas,
                    _onDrawTickPosition,
                    mBaselinePosition - mTickWidth,
                    _onDrawTickValue,
                    false
                )
            }
            i++
        }

        // 绘制游标以下内容
        _bottomNeighborTickValue = _topNeighborTickValue - mScaleInfo!!.getUnitValue()
        _bottomNeighborPosition = _topNeighborPosition + mTickSpacing
        _bottomCount = ((this.height - mCursorPosition) / mTickSpacing + 0.5f).toInt()
        i = 0
        while (i < _bottomCount) {
            _onDrawTickValue = _bottomNeighborTickValue - i * mScaleInfo!!.getUnitValue()
            // Values fall going down the view, so the pass ends once a tick would lie below
            // endValue.
            if (_onDrawTickValue < mScaleInfo!!.getEndValue()) {
                // 刻度已经绘制到标尺尾线之外，结束绘制
                break
            }
            _onDrawTickPosition = _bottomNeighborPosition + i * mTickSpacing
            if ((mScaleInfo!!.getStartValue() - _onDrawTickValue) % mScaleInfo!!.getKeyScaleRange() == 0L) {
                // 当前是关键刻度
                if (isShowTickLineH) {
                    canvas.drawLine(
                        mBaselinePosition,
                        _onDrawTickPosition,
                        mBaselinePosition + mKeyTickHeight,
                        _onDrawTickPosition,
                        mScalePaint!!
                    )
                }
                drawTickValue(
                    canvas,
                    _onDrawTickPosition,
                    mBaselinePosition - mKeyTickHeight,
                    _onDrawTickValue,
                    true
                )
            } else {
                // 普通刻度
                if (isShowTickLineH) {
                    canvas.drawLine(
                        mBaselinePosition,
                        _onDrawTickPosition,
                        mBaselinePosition + mTickWidth,
                        _onDrawTickPosition,
                        mScalePaint!!
                    )
                }
                drawTickValue(
                    canvas,
                    _onDrawTickPosition,
                    mBaselinePosition - mTickWidth,
                    _onDrawTickValue,
                    false
                )
            }
            i++
        }

        // 绘制游标
        drawCursor(canvas, mCursorPosition, mCursorValue)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling works in integer pixel offsets from startValue because Scroller counts in ints;
        // computeScroll converts currY back into a cursor value.
        mStatus = STATUS_SCROLL_FLING
        val startY: Int = ((mScaleInfo!!.getStartValue() - mCursorValue) * mUnitPixel).toInt()
        val maxY = ((mScaleInfo!!.getStartValue() - mScaleInfo!!.getEndValue()) * mUnitPixel).toInt()
        // The velocity is negated, so an upward swipe (negative velocityY) raises currY and moves
        // the cursor toward endValue, the same direction onScroll uses. currY stays within [0,
        // maxY], which is the whole range in pixels.
        scroller.fling(0, startY, 0, -velocityY.toInt(), 0, 0, 0, maxY)
        invalidate()
        return true
    }

    /**
     * 拖动和缩放停止后触发的事件
     *
     * @param cursorValue
     */
    abstract fun onJumpPosition(cursorValue: Long)

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getWidthSize(suggestedMinimumWidth, widthMeasureSpec)
        // The height follows the parent spec through getDefaultSize; only the width has a content
        // minimum.
        var height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        mStatus = STATUS_ZOOM

        var scaleFactor = detector.scaleFactor
        // Scale factors multiply the pixels per millisecond. When the product leaves
        // [mMinUnitPixel, mMaxUnitPixel], it is clamped and scaleFactor becomes 1, so mScaleRatio
        // follows only steps that were applied in full. Example: 0.0018 × 1.2 = 0.00216 exceeds
        // 0.002, so it is cut back to 0.002 and mScaleRatio is left unchanged.
        mUnitPixel *= scaleFactor
        if (mUnitPixel > mMaxUnitPixel) {
            mUnitPixel = mMaxUnitPixel
            scaleFactor = 1.0f
        } else if (mUnitPixel < mMinUnitPixel) {
            mUnitPixel = mMinUnitPixel
            scaleFactor = 1.0f
        }

        onScale(mScaleInfo, mUnitPixel)

        mScaleRatio *= scaleFactor
        // The spacing is recomputed after the hook because onScale overrides may change the unit
        // value.
        mTickSpacing = mScaleInfo!!.getUnitValue() * mUnitPixel

        invalidate()

        // With the minimum below the maximum, at least one comparison holds and the method returns
        // true. That tells ScaleGestureDetector to measure the next factor from this event instead
        // of accumulating.
        return mUnitPixel < mMaxUnitPixel || mUnitPixel > mMinUnitPixel
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {

        // 多指触控时不触发onScroll事件
        if (e2.pointerCount > 1) {
            return false
        }

        // 当ScaleGesture在执行时不触发onScroll事件
        if (scaleGestureDetect!!.isInProgress) {
            return false
        }

        // 每次拖动触发一次开始监听
        if (!isScrollHappened) {
            isScrollHappened = true
            if (mOnCursorListener != null) {
                mOnCursorListener!!.onCursorStart(mCursorValue)
            }
            // 首次滑动只通知开始，不移动游标
            return true
        }

        mStatus = STATUS_SCROLL

        // Pixels become milliseconds, truncated toward zero. Example: distanceY 10 px at 0.002 px
        // per ms is 5000 ms. A finger moving up gives a positive distanceY and lowers the cursor
        // value.
        val produceValue: Long = (distanceY / mUnitPixel).toLong()

        var canScroll = false
        mCursorValue -= produceValue

        // canScroll is true only when the new value lies inside the range without clamping;
        // reaching either end returns false.
        if (mCursorValue > mScaleInfo!!.getStartValue()) {
            mCursorValue = mScaleInfo!!.getStartValue()
        } else if (mCursorValue >= mScaleInfo!!.getEndValue()) {
            canScroll = true
        } else {
            mCursorValue = mScaleInfo!!.getEndValue()
        }

        // 通知游标变化，true 表示由触控拖动产生
        if (mOnCursorListener != null) {
            mOnCursorListener!!.onCursorChanged(mCursorValue, true)
        }
        invalidate()

        return canScroll
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Non-key ticks are a fixed fraction of the key tick length, 0.5 by default.
        mTickWidth = mKeyTickHeight * mNormalTickAndKeyTickRatio

        mCursorPosition = h * mCursorPositionProportion
        // mUnitPixel is rebuilt from mScaleRatio below, so a resize keeps the same fraction of the
        // maximum zoom. At the initial ratio of 1 and a height of 1200, that is 0.002 px per ms
        // and a tick spacing of 300000 × 0.002 = 600 px for five-minute units.
        mBaselinePosition = w * mBaselinePositionProportion

        // 将设置的最大和最小的四个小时和10分钟屏幕跨度转换像素时的单位
        // 最小跨度值换成最大的单位值，跨度值越小，表示看得越少(近一些看)，单位就必须越大
        mMaxUnitPixel = 1.0f * h / mMinScreenSpanValue
        // 最大跨度值换成最小的单位值，跨度值越大，表示看得越多，单位就必须越小
        mMinUnitPixel = 1.0f * h / mMaxScreenSpanValue

        // 当屏幕进行变化时，按缩放比例还原mUnitPixel值
        mUnitPixel = mMaxUnitPixel * mScaleRatio

        // 相邻刻度间距
        mTickSpacing = mScaleInfo!!.getUnitValue() * mUnitPixel
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees each event first, so onScroll's isInProgress check reflects the
        // same event.
        scaleGestureDetect!!.onTouchEvent(event)
        gestureDetectorCompat!!.onTouchEvent(event)

        // On release or cancel, a drag that is not turning into a fling reports a stop here; a
        // fling reports its stop from computeScroll instead.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (isScrollHappened) {
                if (mStatus != STATUS_SCROLL_FLING) {
                    if (mOnCursorListener != null) {
                        mOnCursorListener!!.onCursorStop(mCursorValue)
                    }
                }
            }
            isScrollHappened = false
            // Only DOWN, SCROLL and ZOOM end here; a running fling keeps SCROLL_FLING so that
            // computeScroll can finish it.
            if (mStatus == STATUS_DOWN || mStatus == STATUS_SCROLL || mStatus == STATUS_ZOOM) {
                mStatus = STATUS_NONE
                onJumpPosition(mCursorValue)
            }
        }
        // Every event is consumed here and NestedScrollView's own touch handling is never called,
        // so touches do not change the view's scroll position.
        return true
    }

    /**
     * 根据时间戳移动到指定时间位置
     *
     * @param cursorValue
     */
    open fun setCursorValue(cursorValue: Long) {
        // 状态不为空闲时不响应
        if (mStatus != STATUS_NONE)
            return
        // 超出所设置的Range不处理
        if (cursorValue > mScaleInfo!!.getStartValue() || cursorValue < mScaleInfo!!.getEndValue())
            return
        // onCursorChanged receives false here, which is how listeners tell programmatic moves from
        // drags.
        mCursorValue = cursorValue

        if (mOnCursorListener != null) {
            mOnCursorListener!!.onCursorChanged(mCursorValue, false)
        }
        invalidate()
    }

    fun setOnCursorListener(onCursorListener: OnCursorListener?) {
        mOnCursorListener = onCursorListener
    }

    /**
     * 自定义刻度显示
     *
     * @param tickMarkStrategy
     */
    fun setTickMarkStrategy(tickMarkStrategy: TickMarkStrategy?) {
        mTickMarkStrategy = tickMarkStrategy
    }

    fun setTickColor(tickColor: Int) {
        mTickColor = tickColor
    }

    /**
     * The ratio is read into mUnitPixel only in onSizeChanged, so a new value changes the zoom at
     * the next size change, not immediately.
     */
    protected fun setScaleRatio(@FloatRange(from = 0.0, fromInclusive = false, to = 1.0) scaleRatio: Float) {
        mScaleRatio = scaleRatio
    }

    /**
     * 设置刻度尺范围并移动到开始位置
     *
     * @param startValue
     * @param endValue
     */
    open fun setRange(startValue: Long, endValue: Long) {
        // 开始值必须大于结束值
        if (startValue <= endValue)
            return

        mScaleInfo!!.setStartValue(startValue)
        mScaleInfo!!.setEndValue(endValue)

        // The cursor jumps to the new top without calling onCursorChanged or onJumpPosition.
        mCursorValue = startValue

        invalidate()
    }

    fun setScale(scale: Float) {
        // Each call steps the zoom by a factor derived from scale, and the factor is above 1 only
        // when scale has risen since the previous call. Example: going from 400 to 500 gives 1 +
        // 0.05 = 1.05, while 500 after 600 gives 0.9 + 0.05 = 0.95.
        var scaleFactor = (0.9f + scale / 10000).toFloat()
        if (lastScale < scale) {
            scaleFactor = (1 + scale / 10000).toFloat()
        }

        // The previous status is restored at the end. While the call runs, a setCursorValue call
        // made from the onScale hook is ignored because mStatus is ZOOM.
        val previousStatus = mStatus
        mStatus = STATUS_ZOOM

        mUnitPixel *= scaleFactor
        if (mUnitPixel > mMaxUnitPixel) {
            mUnitPixel = mMaxUnitPixel
            scaleFactor = 1.0f
        } else if (mUnitPixel < mMinUnitPixel) {
            mUnitPixel = mMinUnitPixel
            scaleFactor = 1.0f
        }
        // The two fixed values are set after the clamp and are not checked against mMinUnitPixel
        // or mMaxUnitPixel.
        if (scale == 1000f) { //秒(最小尺度)
            mUnitPixel = (6.0f * Math.pow(10.0, -4.0)).toFloat()
            scaleFactor = 1.0f
        }
        if (scale == 0f) { //小时(最大尺度)
            mUnitPixel = (1.25f * Math.pow(10.0, -5.0)).toFloat()
            scaleFactor = 1.0f
        }

        onScale(mScaleInfo, mUnitPixel)

        mScaleRatio *= scaleFactor
        mTickSpacing = mScaleInfo!!.getUnitValue() * mUnitPixel
        invalidate()
        lastScale = scale
        mStatus = previousStatus
    }

    /**
     * mTickSpacing is recomputed only by onScale, setScale and onSizeChanged, so a call outside
     * the onScale hook keeps the old spacing until one of those runs. Neither argument may be
     * zero, because onDraw divides by both.
     */
    protected fun updateScaleInfo(keyScaleRange: Long, unitValue: Long) {
        mScaleInfo!!.setKeyScaleRange(keyScaleRange)
        mScaleInfo!!.setUnitValue(unitValue)
    }

    companion object {

        /**
         * 刻度尺使用状态
         */
        const val STATUS_NONE = 0 //无状态

        const val STATUS_DOWN = 1 //点击
        const val STATUS_SCROLL = 2 //滑动
        const val STATUS_SCROLL_FLING = 3 //惯性滑动
        const val STATUS_ZOOM = 4 //缩放
    }

    init {
        // This block follows every property initializer, so the default proportions are already
        // set when attributes override them.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseScaleLine)
        mKeyTickHeight = typedArray.getDimension(
            R.styleable.BaseScaleLine_keyTickWidth,
            SizeUtils.dp2px(10f).toFloat()
        )
        mTickValueOffset = typedArray.getDimension(
            R.styleable.BaseScaleLine_tickValueOffset,
            SizeUtils.dp2px(-30f).toFloat()
        )
        mNormalTickAndKeyTickRatio =
            typedArray.getFloat(R.styleable.BaseScaleLine_normalTickRatio, 0.5f)
        mTickColor = typedArray.getColor(R.styleable.BaseScaleLine_tickColor, Color.BLACK)
        mCursorLineColor =
            typedArray.getColor(R.styleable.BaseScaleLine_cursorLineColor, Color.BLUE)
        mCursorLineHeight = typedArray.getFloat(
            R.styleable.BaseScaleLine_cursorLineHeight,
            SizeUtils.sp2px(1f).toFloat()
        )
        //展示游标
        isShowCursorLine = typedArray.getBoolean(R.styleable.BaseScaleLine_showCursorLine, true)
        isShowTickValue = typedArray.getBoolean(R.styleable.BaseScaleLine_showTickValue, true)
        isShowTickLineV = typedArray.getBoolean(R.styleable.BaseScaleLine_showTickLineV, false)
        isShowTickLineH = typedArray.getBoolean(R.styleable.BaseScaleLine_showTickLineH, false)
        mMaxScaleValueSize = typedArray.getDimension(
            R.styleable.BaseScaleLine_maxScaleValueSize,
            SizeUtils.sp2px(12f).toFloat()
        )
        val cursorPositionProportion =
            1f * typedArray.getFloat(R.styleable.BaseScaleLine_cursorPositionProportion, 0.5f)
        // A zero proportion is ignored and the default is kept; for the baseline proportion, this
        // keeps calcContentWidth from dividing by zero.
        if (cursorPositionProportion != 0f) {
            mCursorPositionProportion = cursorPositionProportion
        }
        val baselinePositionProportion =
            1f * typedArray.getFloat(R.styleable.BaseScaleLine_baselinePositionProportion, 0.2f)
        if (baselinePositionProportion != 0f) {
            mBaselinePositionProportion = baselinePositionProportion
        }

        typedArray.recycle()
        // init() runs last because it builds the cursor paint from the color and thickness read
        // above.
        init()


    }
}
