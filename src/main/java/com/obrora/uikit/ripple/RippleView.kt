/*
 * Animates rings that grow outward from a settable center and fade as they grow. start() begins a
 * Choreographer loop where each frame invalidates the view and reposts itself, until stop()
 * removes the callback. Each onDraw pass draws every radius held in startWidthList and grows the
 * visible rings by a step derived from the view size in onSizeChanged. It also adds a ring once
 * the newest passes a fifth of the maximum radius, and drops the oldest once it reaches that
 * maximum.
 */
package com.obrora.uikit.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View

import com.obrora.uikit.R

class RippleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mBgColor = 0
    private var mContentColor =    0
    private var mStrokeWidth = 0f
    private var mDuration = 0
    private var mMaxNum = 0

    private var cx = 0f
    private var cy = 0f

    private val mStartAlpha = 150f

    private lateinit var mCirclePaint: Paint

    private var mStartWidth = 0
    private var mWidthSpeed = 0
    private var startWidthList: MutableList<Int> = ArrayList()

    private lateinit var mFrameCallback: Choreographer.FrameCallback

    private fun drawNext() {
        //刷新Frame
        invalidate()
        //重新post Frame 动画
        Choreographer.getInstance().postFrameCallback(mFrameCallback)
    }

    fun start() {
        drawNext()
    }

    fun stop() {
        Choreographer.getInstance().removeFrameCallback(mFrameCallback)
    }

    /**
     * Half of the larger view dimension, so 1080 by 600 gives 540; it is 0 before layout.
     */
    private fun getMaxRadius(): Int {
        val width = width
        val height = height
        return (if (width > height) width else height) / 2
    }

    /**
     * Runs after the attributes are read, because the paint takes its stroke width and color from
     * those fields. It also seeds the list with one ring at the start radius, so onDraw always
     * finds a last element.
     */
    private fun init() {

        //画笔
        mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mCirclePaint.style = Paint.Style.STROKE
        mCirclePaint.strokeWidth = mStrokeWidth
        mCirclePaint.color = mContentColor
        //这里的动画是使用Choreographer来控制的
        mFrameCallback = Choreographer.FrameCallback {
            //每次Frame刷新
            //绘制下一帧
            drawNext()
        }
        startWidthList.add(mStartWidth)
    }

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RippleStyle)
            mBgColor = ta.getColor(R.styleable.RippleStyle_rippleBgColor, DEFAULT_BG_COLOR)
            mContentColor = ta.getColor(
                R.styleable.RippleStyle_rippleContentColor,
                DEFAULT_CONTENT_COLOR
            )
            mStrokeWidth = ta.getDimension(
                R.styleable.RippleStyle_rippleStrokeWidth,
                DEFAULT_STROKE_WIDTH
            )
            mDuration = ta.getInteger(R.styleable.RippleStyle_rippleDuration, DRAW_DURATION_MS)
            mMaxNum = ta.getInt(R.styleable.RippleStyle_rippleMaxNum, MAX_CIRCLE_NUM)
            ta.recycle()
        }
        init()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        setBackgroundColor(DEFAULT_BG_COLOR)
        for (i in startWidthList.indices) {
            //每次Frame刷新，扩散的圆的宽度不断地宽，所以的不断地修改圆的宽。
            //每次绘制的时候，根据当前的宽度来设置圆的透明度
            var start = startWidthList[i]
            // Alpha falls linearly from 150 at radius 0 to 0 at the maximum radius, so radius 270
            // of 540 gives 75.
            val alpha = (mStartAlpha - mStartAlpha * start / getMaxRadius()).toInt()
            mCirclePaint.alpha = alpha
            //绘制的时候，是根据圆心来绘制的，所以外面将外面圆心的位置传递进来。
            canvas.drawCircle(cx, cy, start.toFloat(), mCirclePaint)
            //当圆的透明度非0并且圆的宽度小于最大宽度的时候。
            //表示，这属于可视范围，要继续绘制下一帧。
            if (alpha > 0 && start < getMaxRadius()) {
                start += mWidthSpeed
                startWidthList[i] = start
            }
        }
        val size = startWidthList.size
        //当当前最新的圆形的宽度大于 getMaxRadius() / 5 的时候，重新添加一个圆到集合中
        if (startWidthList[size - 1] > getMaxRadius() / 5 * 1) {
            startWidthList.add(mStartWidth)
        }
        //当集合里的第0个元素 超过最大宽度时，将其从集合中移除。
        if (startWidthList.size > 1 && startWidthList[0] >= getMaxRadius()) {
            startWidthList.removeAt(0)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //这里主要根据当前的宽度，来计算每次刷新需要增加的圆的宽度。
        mWidthSpeed = (getMaxRadius() * 16 / DRAW_DURATION_MS).coerceAtLeast(1)
    }

    /**
     * Picked up on the next drawn frame; the default center is the top-left corner.
     */
    fun setCenterPoint(cx: Float, cy: Float) {
        this.cx = cx
        this.cy = cy
    }

    companion object {
        private const val DEFAULT_CONTENT_COLOR = 0x13FFFFFF
        private const val DEFAULT_BG_COLOR = Color.TRANSPARENT
        private const val DRAW_DURATION_MS = 7000
        private const val DEFAULT_STROKE_WIDTH = 5f
        private const val MAX_CIRCLE_NUM = 5
    }
}
