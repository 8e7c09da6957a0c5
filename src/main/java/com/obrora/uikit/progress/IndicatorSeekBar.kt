/*
 * A horizontal seek bar view draws a background track, a filled progress segment, an optional
 * balloon-shaped label above the progress point and min/max labels below the track. Styled
 * attributes are read in init before the paints are built, so the paints start with the XML colors
 * and sizes, while later setters only change fields. onSizeChanged computes the track insets,
 * center line and block length that both calculateProgress and getProgressPos rely on, so mapping
 * between x and progress needs a completed layout. A touch that starts on the track begins a drag:
 * each DOWN or MOVE clamps x into the track, recomputes mProgress and redraws, and UP or CANCEL
 * reports the value to the listener.
 */
package com.obrora.uikit.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.obrora.uikit.R
import kotlin.math.abs
import kotlin.math.max

class IndicatorSeekBar(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {

    /**
     * Extra horizontal inset added to each side's padding in onSizeChanged, which leaves room at
     * the track ends for the outward-aligned min/max labels; set to 16 dp after the attributes
     * load.
     */
    private var mOffsetBroader = 0

    private lateinit var mTrackPaint: Paint
    private lateinit var mThumbPaint: Paint
    private lateinit var mTextPaint: Paint


    // 单位刻度个数
    private var mTickCount: Int = 0
    // 最小刻度
    private var mMin: Int = 0
    // 最大刻度
    private var mMax: Int = 100
    // 目前的刻度
    private var mProgress: Int = 0

    // 单位比例尺的长度 = mSeekLength * 1000 / 单位个数
    private var mSeekBlockLength: Int = 0
    private var mThumbRadius: Float = 30f
    private var mThumbTextSize: Int = 0
    private var mTickTextSize: Int = 0
    private var mTrackHeight: Int = 0  // 进度条bar条高度
    private var mWidth: Int = 0        // 视图大小
    private var mHeight: Int = 0
    /**
     * Distance above the bar center where the tip of the thumb's triangle sits.
     */
    private var mTriangleOffset: Int = 10.dpToPx()
    private var mTriangleWidth: Int = 0
    private var mTriangleHeight: Int = 0
    private var mShowThumb: Boolean = false // 是否显示 Thumb



    private var mPaddingLeft: Float = 0f      // 进度条左边的 padding
    private var mPaddingRight: Float = 0f     // 进度条右边的 padding
    private var mSeekLength: Int = 0          // 进度条的有效长度

    private var mTrackColor = Color.BLUE

    private var mTrackBgColor = Color.GRAY
    private var mThumbColor: Int = 0
    private var mThumbTextColor: Int = 0

    private var mTickColor: Int = 0 //刻度颜色

    private var mUnit = ""     // 百分号，或者 s 等
    private var mMinText = ""  // 用户自定义的文本
    private var mMaxText = ""
    private var mIsTouch: Boolean = false // touch 的过程中为 true，DOWN -> true, UP -> false

    /**
     * Also pads the label box on both sides and, when there is no thumb, spaces the track below
     * the top padding.
     */
    private var mSlop: Int = 2.dpToPx() // 绘制 Thumb 的时候需要
    /**
     * When true, the label shows mProgress divided by 100, so 250 displays as 2.5.
     */
    private var mFloatProgress: Boolean = false


    private var defaultWidth = 200.dpToPx()
    private var defaultHeight = 80.dpToPx()
    /**
     * Used by onMeasure when mShowThumb is false, because no label space is needed above the
     * track.
     */
    private var defaultNoThumbHeight = 50.dpToPx()

    private var onSeekListener: OnSeekListener? = null

    interface OnSeekListener {
        fun onProgressChanged(progress: Int)
    }

    /**
     * drawThumb reassigns this before each drawText, so the initial value is never drawn.
     */
    private var textValue = "120s"

    private val mTmpRectF = RectF()
    private val mBgTrack = RectF()

    private val mPath = Path()

    private val mBarCenterPoint = Point() // bar 条中间的坐标

    private var mThumbTextHeight = 0f  // 氢气球尺寸的高度
    private var mThumbTextWidth = 0f   // 氢气球尺寸的宽度

    init {
        // Attributes must load before initPaint, because it copies colors and sizes from the
        // fields they fill.
        initAttrs(attrs)
        mOffsetBroader = 16.dpToPx()
        initPaint()
        mThumbTextHeight = measureTextHeight(mTextPaint)
        // The width of three characters sets a minimum label width, so a short value like 5 still
        // gets a box as wide as 000.
        mThumbTextWidth = mTextPaint.measureText("000")
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val defaultTrackColor = ContextCompat.getColor(context, R.color.seekbar_track_color)
        val defaultTrackBgColor = ContextCompat.getColor(context, R.color.seekbar_track_bg_color)
        // Each read falls back to its default when the attribute is absent, and the TypedArray is
        // recycled once all reads are done.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBarStyle)
        mTrackHeight = attr.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_trackHeight, 14.dpToPx().toFloat()
        ).toInt()
        mTrackColor = attr.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackColor, defaultTrackColor)
        mTrackBgColor = attr.getColor(R.styleable.IndicatorSeekBarStyle_isb_trackBgColor, defaultTrackBgColor)
        mMin = attr.getInt(R.styleable.IndicatorSeekBarStyle_isb_min, 0)
        mMax = attr.getInt(R.styleable.IndicatorSeekBarStyle_isb_max, 100)
        // Progress defaults to mMin when the attribute is unset.
        mProgress = attr.getInt(R.styleable.IndicatorSeekBarStyle_isb_progress, mMin)
        mFloatProgress = attr.getBoolean(R.styleable.IndicatorSeekBarStyle_isb_float_progress, false)
        mUnit = attr.getString(R.styleable.IndicatorSeekBarStyle_isb_unit) ?: ""
        mMinText = attr.getString( R.styleable.IndicatorSeekBarStyle_isb_minText) ?: ""
        mMaxText = attr.getString(R.styleable.IndicatorSeekBarStyle_isb_maxText) ?: ""

        mTickCount = attr.getInt(R.styleable.IndicatorSeekBarStyle_isb_tickCount, 0)
        mTickColor = attr.getColor(R.styleable.IndicatorSeekBarStyle_isb_tickColor, Color.BLACK)
        mTickTextSize = attr.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_tickTextSize, 14.spToPx()
        ).toInt()

        mThumbColor = attr.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbColor, defaultTrackColor)
        mThumbTextColor = attr.getColor(R.styleable.IndicatorSeekBarStyle_isb_thumbTextColor, Color.WHITE)
        mThumbTextSize = attr.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_thumbTextSize, 14.spToPx()
        ).toInt()
        mTriangleHeight = attr.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleHeight, 4.dpToPx().toFloat()
        ).toInt()
        mTriangleWidth = attr.getDimension(
            R.styleable.IndicatorSeekBarStyle_isb_thumbTriangleWidth, 3.dpToPx().toFloat()
        ).toInt()
        mShowThumb = attr.getBoolean(R.styleable.IndicatorSeekBarStyle_isb_showThumb, true)
        attr.recycle()
    }

    /**
     * drawTick appends this to both bound values on the next draw.
     */
    fun setUnit(unit: String) {
        mUnit = unit
    }

    /**
     * drawTick uses the custom texts only when both the min and max texts are non-empty.
     */
    fun setMinText(minText: String) {
        mMinText = minText
    }

    fun setMaxText(maxText: String) {
    mMaxText = maxText
    }

    private fun initPaint() {
        mThumbPaint = Paint()
        mThumbPaint.isAntiAlias = true  // 抗锯齿
        mThumbPaint.color = mThumbColor
        mThumbPaint.style = Paint.Style.FILL  // 设置填充

        // 底部bar 条的底部颜色
        mTrackPaint = Paint()
        mTrackPaint.isAntiAlias = true  // 抗锯齿
        mTrackPaint.color = mTrackColor
        mTrackPaint.style = Paint.Style.FILL  // 设置填充
        mTrackPaint.strokeCap = Paint.Cap.ROUND  // 设置笔刷的图形样式
        // Stroke width equals the track height, and the round cap extends each drawn line end by
        // half that width.
        mTrackPaint.strokeWidth = mTrackHeight.toFloat()

        // drawThumb and drawTick share this paint, so each sets its own alignment and color before
        // drawing.
        mTextPaint = TextPaint()
        mTextPaint.textAlign = Paint.Align.CENTER  // 居中对齐
        mTextPaint.isAntiAlias = true
        mTextPaint.color = mThumbTextColor
        mTextPaint.textSize = mThumbTextSize.toFloat()
    }

    /**
     * Clamps x into [mPaddingLeft, mWidth - mPaddingRight], so dragging past either end pins
     * progress at the min or the max.
     */
    private fun adjustTouchX(event: MotionEvent): Float {
        return if (event.x < mPaddingLeft) {
            mPaddingLeft
        } else  if (event.x > mWidth - mPaddingRight) {
            mWidth - mPaddingRight
        } else {
            event.x
        }
    }

    // mProgress 的范围在 [mMin, mMax]，touchX >=0
    private fun calculateProgress(touchX: Float): Int {
        var i = 0
        // With ticks, the position snaps to one of mTickCount + 1 marks. Without ticks, it maps
        // linearly across the track.
        if (mTickCount != 0) {
            // 单位长度进行分块
            if (touchX > mPaddingLeft && touchX >= mPaddingLeft + mSeekBlockLength * mTickCount / 1000) {
                // 这里说明点击的地方已经靠右（最后一个块儿的大部分）
                i = mTickCount
            } else {
                // Blocks are scanned left to right: a touch at or before a block's midpoint snaps
                // to its left tick i, and a touch past the midpoint snaps to tick i + 1. The
                // earlier branch catches x at or past the right end, which is mSeekBlockLength *
                // mTickCount / 1000 px from mPaddingLeft.
                i = 0
                while (i < mTickCount) {
                    // 一个块内 left 到 right 的地方，block 上的坐标
                    val left = mPaddingLeft + (mSeekBlockLength * i) / 1000   // left 的坐标
                    val right = mPaddingLeft + (mSeekBlockLength * (i + 1)) / 1000 // right 的坐标
                    val middle = (left + right) / 2 // 中间的坐标
                    // Example: a 300 px track with 3 ticks gives a block of 100000, so block 0
                    // spans 0..100 px with middle 50; a touch 60 px in passes the middle but stays
                    // before the right edge, giving i = 1.
                    if (touchX <= middle) {
                        break
                    }
                    if (touchX > middle && touchX < right) {
                        i += 1
                        break
                    }
                    i += 1
                }
                if (i > mTickCount) {
                    i =  mTickCount
                }
            }

            // Integer division rounds down: tick 1 of 3 over 0..100 gives 33, and tick 3 gives
            // exactly mMax.
            mProgress = mMin + (i * (mMax - mMin)) / mTickCount
        } else {
            // Linear mapping truncated to Int: a touch 150 px into a 300 px track over 0..100
            // gives 50.
            mProgress = (mMin + getAmplitude() * (touchX - mPaddingLeft) / mSeekLength).toInt()
        }

        return mProgress
    }

    // 获取位置
    private fun getProgressPos(): Int {
        // Inverse of the linear mapping: progress 25 in 0..100 on a 300 px track fills 75 px, and
        // integer math drops fractions.
        val fillLength = (mProgress -  mMin) * mSeekLength / getAmplitude()
        return ((mPaddingLeft + fillLength).toInt())
    }

    // 如果 mMax <= mMin，返回 1
    private fun getAmplitude(): Int {
        // Used only as a divisor, so a collapsed or inverted range never divides by zero or by a
        // negative.
        return if (mMax - mMin > 0) (mMax - mMin) else 1
    }

    fun setTickCount(tickCount: Int) {
        mTickCount = tickCount
        // calculateProgress reads the block length directly, so it is recomputed as soon as the
        // count changes.
        updateSeekSizeParams()
    }

    fun setMax(max: Int) {
        mMax = max
    }

    fun setMin(min: Int) {
        mMin = min
    }

    // 依赖于 mTickCount，
    private fun updateSeekSizeParams() {
        var tickCount = mTickCount
        // A tick count of 0 or 1 both yield one block spanning the whole track.
        if (tickCount - 1 <= 0) {
            tickCount = 1
        }
        // Scaled by 1000 to keep sub-pixel precision in an Int: 301 px over 3 blocks gives 100333
        // rather than 100.
        mSeekBlockLength = ((1000 * mSeekLength) / tickCount + 0.5f).toInt()
    }

    fun setShowThumb(showThumb: Boolean) {
        mShowThumb = showThumb
    }

    fun setFloatProgress(b: Boolean) {
        mFloatProgress = b
    }

    fun getProgress(): Int {
        return mProgress
    }

    fun setProgress(progress: Int) {
        var tempProgress = progress
        // Clamps into [mMin, mMax], so with 0..100 the value 150 becomes 100 and -5 becomes 0. The
        // listener is notified only on touch release, not here.
        tempProgress = if (progress > mMax) mMax
        else if (progress < mMin) mMin
        else progress
        this.mProgress = tempProgress
        invalidate()
    }

    fun setOnSeekListener(listener: OnSeekListener) {
        this.onSeekListener = listener
    }

    // 绘制进度条
    private fun drawTrack(canvas: Canvas) {
        // 进度条底部的背景色
        mTrackPaint.color = mTrackBgColor  // 底部的颜色
        // The full background line is drawn first, then the progress part is drawn over it with
        // the same paint, so the paint's color is swapped between the two calls.
        canvas.drawLine(
            mBgTrack.left,
            mBarCenterPoint.y.toFloat(),
            mBgTrack.right,
            mBarCenterPoint.y.toFloat(),
            mTrackPaint
        )
        // 进度条的前景色，也就是显示已经取得的部分
        val pos = getProgressPos()
        mTrackPaint.color = mTrackColor // 已取得部分的颜色
        canvas.drawLine(
            mBgTrack.left,
            mBarCenterPoint.y.toFloat(),
            pos.toFloat(),
            mBarCenterPoint.y.toFloat(),
            mTrackPaint
        )
    }

    // 使用mThumbPaint画thumb
    private fun drawThumb(canvas: Canvas) {
        if (!mShowThumb) return
        // 氢气球顶部的 X 坐标
        mPath.reset()
        // Thumb x is the same point where the foreground track ends.
        val atThumbX = getProgressPos().toFloat()

        // 氢气球的尖部的 Y 坐标
        val atThumbY = mBarCenterPoint.y - mTriangleOffset.toFloat()

        // These three points outline a downward triangle whose tip is at the thumb x; filling the
        // open path closes it implicitly.
        mPath.moveTo(atThumbX - mTriangleWidth , atThumbY - mTriangleHeight)
        mPath.lineTo(atThumbX, atThumbY)
        mPath.lineTo(atThumbX + mTriangleWidth , atThumbY - mTriangleHeight)
        // 绘制顶端三角部分
        canvas.drawPath(mPath, mThumbPaint)

        mTextPaint.textAlign = Paint.Align.CENTER  // 居中对齐
        mTextPaint.color = Color.WHITE // Text color

        // 氢气球字体的固定长度为最大长度，即 mMax 做对比
        val textWidth = max(mTextPaint.measureText(mMax.toString()), mThumbTextWidth)

        mTmpRectF.left = atThumbX - textWidth / 2 - mSlop
        mTmpRectF.right = atThumbX + textWidth / 2 + mSlop

        // The box sits directly on the triangle's base, and its height is the text height measured
        // in init.
        mTmpRectF.top =  atThumbY - mTriangleHeight - mThumbTextHeight
        mTmpRectF.bottom =  atThumbY - mTriangleHeight

        // 计算要显示的数值
        textValue = if (mFloatProgress) {
            (mProgress / 100.0).toString()
        } else {
            mProgress.toString()
        }
        canvas.drawRoundRect(mTmpRectF, mThumbRadius, mThumbRadius, mThumbPaint)

        val textY = atThumbY - mTriangleHeight
        // The baseline is lifted by the font's bottom metric so that descenders end at the box
        // bottom.
        canvas.drawText(
            textValue, atThumbX, textY - mTextPaint.fontMetrics.bottom, mTextPaint
        )
    }

    private fun drawTick(canvas: Canvas) {
        mTextPaint.color = mTickColor
        mTextPaint.textAlign = Paint.Align.LEFT  // 左对齐

        // Default labels are each bound with the unit appended, for example 0s and 100s.
        var minString = mMin.toString() + mUnit
        var maxString = mMax.toString() + mUnit
        // Custom texts replace the labels only when both are set; one alone is ignored.
        if (mMinText.isNotEmpty() && mMaxText.isNotEmpty()) {
            minString = mMinText
            maxString = mMaxText
        }
        val offset = 4.dpToPx()
        // Labels sit half the track height plus 4 dp below the center line, with the baseline one
        // full text height lower.
        val y = mBarCenterPoint.y + mTrackHeight / 2  + offset + mThumbTextHeight
        // The min label starts 4 dp before the track start, and the max label, right-aligned, ends
        // 4 dp past the track end.
        canvas.drawText(
            minString, mPaddingLeft - offset, y, mTextPaint
        )
        mTextPaint.textAlign = Paint.Align.RIGHT  // 右对齐
        canvas.drawText(maxString, mPaddingLeft + mSeekLength + offset, y,  mTextPaint)
    }

    /**
     * The thumb is drawn after the track so that it overlays the track line.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTrack(canvas)  // 进度条底部的样式
        drawThumb(canvas)  // 氢气球
        drawTick(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a thumb, nothing is drawn above the track, so a shorter default height applies.
        var defaultHeight_ = defaultHeight
        if (!mShowThumb) {
            defaultHeight_ = defaultNoThumbHeight
        }
        // 物理尺寸
        var physicalWidth = measureSize(widthMeasureSpec, defaultWidth)
        var physicalHeight = measureSize(heightMeasureSpec, defaultHeight_)

        // physicalWidth and physicalHeight 为物理尺寸
        setMeasuredDimension(physicalWidth, physicalHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h

        // With a thumb, the track is centered vertically to leave room for the label above;
        // without one, it sits just below the top padding.
        mBarCenterPoint.x = w/2
        if (mShowThumb) {
            mBarCenterPoint.y = h/2
        } else {
            mBarCenterPoint.y = paddingTop + mTrackHeight/2 + mSlop
        }

        mPaddingLeft = paddingStart + mOffsetBroader.toFloat()
        mPaddingRight = paddingEnd + mOffsetBroader.toFloat()
        // The block length derives from this, so updateSeekSizeParams must run after every size
        // change.
        mSeekLength =  (mWidth.toFloat() - mPaddingLeft - mPaddingRight).toInt()

        // 初始化参数
        updateSeekSizeParams()
        // Background track bounds match the range that adjustTouchX clamps to.
        mBgTrack.left = mPaddingLeft
        mBgTrack.right = mWidth - mPaddingRight
    }

    // 计算文本的高度
    private fun measureTextHeight(textPaint: Paint): Float {
        val paint = textPaint.fontMetrics
        // Top is negative above the baseline, so its absolute value plus bottom gives the full
        // line height.
        return abs(paint.top) + paint.bottom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A DOWN outside the track band is consumed but does not start a drag, so the MOVE
                // events that follow are ignored.
                if (!isTouchSeekBar(event.x, event.y))  return true
                mIsTouch = true
                refreshSeekBar(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!mIsTouch) return true
                refreshSeekBar(event)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsTouch = false
                // The listener fires on every UP or CANCEL, even if the gesture never started a
                // drag.
                onSeekListener?.onProgressChanged(mProgress)
            }
        }
        return true
    }

    // 判断是否触摸在进度条上
    private fun isTouchSeekBar(x: Float, y: Float): Boolean {
        // The hit band covers the full width, plus 1 dp of slack above and below the track height.
        return (x >= 0 && x <= mWidth)
                && (y >= mBarCenterPoint.y - mTrackHeight/2 - 1.dpToPx().toFloat()
                && y <= mBarCenterPoint.y + mTrackHeight/2 + 1.dpToPx().toFloat())
    }

    private fun refreshSeekBar(event: MotionEvent) {
        val adjustX = adjustTouchX(event)
        calculateProgress(adjustX)
        invalidate()
    }

    private fun measureSize(spec: Int, defaultSize: Int): Int {
        val mode = MeasureSpec.getMode(spec)
        val size = MeasureSpec.getSize(spec)
        var result = defaultSize
        // AT_MOST takes the smaller of the offered size and the default. EXACTLY takes the offered
        // size. Any other mode uses the default.
        if (mode == MeasureSpec.AT_MOST) {
            result = size.coerceAtMost(defaultSize)
        } else if (mode == MeasureSpec.EXACTLY) {
            result = size
        }
        return result
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When a drag starts on the track, the parent is asked not to intercept, so scrolling
        // containers don't take the gesture; the request is released on UP or CANCEL.
        parent?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isTouchSeekBar(ev.x, ev.y)) {
                        it.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    it.requestDisallowInterceptTouchEvent(false)
                }
                else -> {

                }
            }
        } ?: return super.dispatchTouchEvent(ev)
        
        return super.dispatchTouchEvent(ev)
    }
}
