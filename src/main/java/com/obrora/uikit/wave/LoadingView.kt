/*
 * Animated loading indicator that draws mLineCount vertical bars, which grow and shrink in a
 * staggered wave. The constructor lets XML attributes override the count, sizes, color and timing.
 * The first onDraw builds one WaveSpan per bar with increasing start delays; each later frame asks
 * every span to draw itself for the current time and then schedules another draw 32ms later. When
 * the last span finishes its cycle, all spans restart together, so the wave repeats. The timing
 * setters clear the span list so that the next frame rebuilds it.
 */
package com.obrora.uikit.wave

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.os.SystemClock
import android.text.TextPaint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.obrora.uikit.R
import java.util.Random

/**
 * 加载Loading 控件
 */
class LoadingView : View {

    private val mDM: DisplayMetrics
    private var mLineCount: Int = LINE_COUNT//波形线条数
    private var spanWidth = SPAN_WIDTH//波形线条宽度
    private val padding = 10//波形线条左右间距
    private var minSpanHeight = MIN_SPAN_HEIGHT//波形线条默认高度
    private var spanHeightOffset =
        SPAN_HEIGHT_OFFSET//波形线条动画高度，因为这个属性运行过程中不会变化，故而在View创建时就做好了缓冲设置
    private var mCommonPaint: TextPaint? = null

    private var matrix = Matrix()
    private val vertex = FloatArray(9)

    private var mColor = LINE_COLOR // 默认颜色
    private var contentWidth = 0//波形图内容区域宽度
    private var items: MutableList<WaveSpan>? =
        ArrayList() //波形线实体集合
    private var interpolator: TimeInterpolator? = null//插值器

    /** 关键帧动画开始时间间隔  */
    private var keyFrameStartDelayInterval = KEY_FRAME_START_DELAY_INTERVAL

    /** 关键帧动画执行时长  */
    private var keyFrameDuration = KEY_FRAME_DURATION
    private var blockWidth = 0
    private val random = Random()

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        mDM = resources.displayMetrics

        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
            mLineCount = array.getInt(R.styleable.LoadingView_waveLineCount, LINE_COUNT)
            spanWidth = array.getInt(R.styleable.LoadingView_spanWidth, SPAN_WIDTH)
            minSpanHeight = array.getInt(R.styleable.LoadingView_minSpanHeight, MIN_SPAN_HEIGHT)
            spanHeightOffset = array.getInt(R.styleable.LoadingView_spanHeightOffset, SPAN_HEIGHT_OFFSET)
            mColor = array.getColor(R.styleable.LoadingView_waveLineColor, LINE_COLOR)
            keyFrameDuration = array.getInteger(R.styleable.LoadingView_keyFrameDuration, KEY_FRAME_DURATION.toInt()).toLong()
            //noinspection Range
            keyFrameStartDelayInterval = array.getInt(R.styleable.LoadingView_keyFrameStartDelayInterval, KEY_FRAME_START_DELAY_INTERVAL.toInt()).toLong()
            array.recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        mCommonPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mCommonPaint!!.isAntiAlias = true
        mCommonPaint!!.style = Paint.Style.FILL_AND_STROKE
        mCommonPaint!!.strokeCap = Paint.Cap.BUTT
        interpolator = AccelerateDecelerateInterpolator()
    }

    //参数表示dp对应delta像素值
    fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDM)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //获取控件宽、高
        val width = width
        val height = height
        // If the view is too short for the tallest bar, this returns without scheduling another
        // frame. The animation then stops until something else invalidates the view.
        if (width <= 1 || height <= minSpanHeight + spanHeightOffset) return
        if (mLineCount > 0) {
            // With the defaults this gives 4 * (10 + 10) - 10 = 70px. If the result is wider than
            // the view, nothing is drawn.
            contentWidth = mLineCount * (spanWidth + padding) - padding
            if (contentWidth > width) return
            mCommonPaint!!.setStrokeWidth(spanWidth.toFloat())

            val save = canvas.save()
            //位移变换 middle
            vertex[0] = 1f
            vertex[1] = 0f
            vertex[2] = width / 2f
            vertex[3] = 0f
            vertex[4] = 1f
            vertex[5] = height / 2f
            vertex[6] = 0f
            vertex[7] = 0f
            vertex[8] = 1f

            matrix.reset()
            matrix.setValues(vertex)

            canvas.concat(matrix)

            //不采用计算的方式进行居中定位，而采用变换的方式，对画笔按照 minSpanHeight/2 的距离进行位移
            blockWidth =
                spanWidth + padding
            // Spans are built only when the list is empty, which happens on the first draw and
            // after a timing setter clears it.
            if (items == null || items!!.isEmpty()) {

                if (items == null) {
                    items = ArrayList()
                } else {
                    items!!.clear()
                }
                val startTime = SystemClock.uptimeMillis()
                for (i in 0 until mLineCount) {
                    // Centers the bars around x = 0. With the defaults, blockWidth is 20 and the
                    // bars land at -30, -10, 10 and 30.
                    val x =
                        -(contentWidth.toFloat() / 2) + blockWidth * i + spanWidth.toFloat() / 2
                    val y = minSpanHeight.toFloat() / 2

                    val item = WaveSpan()
                    item.x = x
                    item.y = y
                    item.startTime = startTime
                    // Staggers the starts: with the 200ms default, bar i begins at i * 200ms, so
                    // the fourth bar starts at 600ms.
                    item.startDelay = keyFrameStartDelayInterval * i.toLong()
                    item.duration = keyFrameDuration
                    item.height = spanHeightOffset.toFloat()
                    item.interpolator = interpolator
                    item.color = mColor
                    items!!.add(item)
                }
            }
            val itemCount = items!!.size
            if (itemCount > 0) {
                // The flag is read once before the loop, so every span sees the same value and all
                // of them reset in the same frame.
                val finished = items!![itemCount - 1].finished//最后一个game loop 重新请单独处理
                val currentTime = SystemClock.uptimeMillis()
                for (i in 0 until itemCount) {
                    val waveSpan = items!![i]
                    waveSpan.draw(canvas, mCommonPaint, currentTime, finished)
                }
            }
            canvas.restoreToCount(save)
            // Keeps the frame loop running at about 31 frames per second.
            postInvalidateDelayed(32L)
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        // Without an exact width the view takes half the screen width, and without an exact height
        // it takes half of that width. A 1080px screen gives 540 x 270.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = mDM.widthPixels / 2
        }

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode != MeasureSpec.EXACTLY) {
            height = width / 2
        }
        setMeasuredDimension(width, height)
    }

    fun setKeyFrameDuration(keyFrameDuration: Long) {
        this.keyFrameDuration = keyFrameDuration
        // Clearing forces onDraw to rebuild the spans with the new timing and a fresh start time.
        items!!.clear()
    }

    fun setKeyFrameStartDelayInterval(keyFrameStartDelayInterval: Long) {
        this.keyFrameStartDelayInterval = keyFrameStartDelayInterval
        items!!.clear()
    }

    //参数表示sp对应delta像素值
    fun sp2px(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, mDM)
    }

    /**
     * 设置Loading发出开始
     */
    fun start() {
        postInvalidateDelayed(16L)
    }


    /**
     * 波形线条
     */
    class WaveSpan {

        var x = 0f
        var y = 0f
        var height = 0f
        var startDelay: Long = 0
        var duration: Long = 0
        var startTime: Long = 0
        var color: Int = 0
        var interpolator: TimeInterpolator? = null

        /**动画是否结束 */
        var finished = false

        /**
         *
         * @param canvas
         * @param paint
         * @param currentTime 当前时间
         * @param lastFinished 同级最后的span是否动画结束
         */
        fun draw(
            canvas: Canvas,
            paint: Paint?,
            currentTime: Long,
            lastFinished: Boolean
        ) {
            // When the last span has finished, this span restarts its cycle from the current time.
            if (lastFinished) {
                finished = false // 同级动画已经结束，重置结束标志并重新计时
                startTime = currentTime
            }
            // Time elapsed past this span's delay. It stays zero or negative while the span waits,
            // which keeps the bar at its minimum height.
            val delt = currentTime - startTime - startDelay
            var endheight = 0.0f
            if (delt > 0 && !finished) {
                // Fraction of the cycle, clamped to 1. A zero duration gives infinity, which is
                // also clamped to 1.
                var percentTime = delt * 1.0f / duration
                percentTime = if (percentTime > 1.0f) 1.0f else percentTime
                var interpolation = percentTime
                if (interpolator != null)
                    interpolation = interpolator!!.getInterpolation(percentTime)// 插值器
                var per: Float
                // In the first half of the cycle the bar grows from 0 to the full offset, and in
                // the second half it shrinks back. For example, an interpolation of 0.25 gives
                // half the offset on the way up, and 0.75 gives half again on the way down.
                if (percentTime <= 0.5f) {
                    per = interpolation * 2.0f// 增长因子0~1
                    per = if (per > 1) 1f else per
                    endheight = this.height * per
                } else {
                    per = (interpolation - 0.5f) * 2f// 新一轮增长因子0~1  减少因子 1~0
                    per = if (per < 0) 0f else per
                    endheight = this.height * (1.0f - per)
                }
            }
            // The bar runs from -end to end, so its length is minSpanHeight plus the animated
            // height. With the defaults that is 40px at rest and up to 90px at the peak.
            val end = y + endheight / 2

            paint!!.setColor(color)
            // This compares against half of the span's animated height, not the view's height.
            // With the defaults the bar is opaque once end exceeds 25, meaning it has grown by
            // more than 10px, and half transparent otherwise.
            paint.setAlpha(if (end > (height / 2)) 0xff else 125)
            canvas.drawLine(x, end, x, -end, paint)

            // Once the span is finished, later frames skip the height calculation and draw the bar
            // at rest until the last span also finishes.
            if (delt >= duration) {
                finished = true
            }
        }
    }

    companion object {
        private const val TAG = "LoadingView"
        private const val LINE_COUNT = 4//默认波形线条数
        private const val SPAN_WIDTH = 10//默认线条宽度
        private const val MIN_SPAN_HEIGHT = 40//默认线条最小高度
        private const val SPAN_HEIGHT_OFFSET = 50//默认线条动画高度
        private const val LINE_COLOR = -0x1//默认线条颜色 -1为白色

        /** 关键帧动画开始时间间隔  */
        private const val KEY_FRAME_START_DELAY_INTERVAL = 200L
        /** 关键帧动画执行时长  */
        private const val KEY_FRAME_DURATION = 550L

        /**
         * Channels from 0 to 1 are scaled to 0 to 255 with rounding and packed with full alpha.
         * For example, (1, 0.5, 0) gives 0xFFFF8000.
         */
        fun rgbToColor(red: Float, green: Float, blue: Float): Int {
            return ((red * 255.0f + 0.5f).toInt() shl 16) or 0xff000000.toInt() or
                    ((green * 255.0f + 0.5f).toInt() shl 8) or (blue * 255.0f + 0.5f).toInt()
        }
    }
}
