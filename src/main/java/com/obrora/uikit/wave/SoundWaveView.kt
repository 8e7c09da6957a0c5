/*
 * Draws a rounded-rectangle speech-bubble background, with an optional downward triangle at the
 * bottom centre, and a row of vertical bars mirrored about the bubble's vertical middle. onLayout
 * stores the size, centre line and unit height that onDraw reads. startAnim runs two infinite
 * integer animators, and each tick writes mWaveFactor or mColorFactor and calls invalidate.
 * drawWave uses those two factors to rotate the bar-height pattern and the colour groups, so the
 * bars appear to move sideways. Colours, radii, triangle size and bar width come from the
 * WaveStyle attributes when attrs is given; otherwise the companion defaults are used.
 */
package com.obrora.uikit.wave

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.obrora.uikit.R

/**
 * The view has to be laid out before it draws anything useful, because mWidth, mHeight and
 * mCenterY stay 0 until onLayout runs.
 */
class SoundWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val mPaint by lazy(LazyThreadSafetyMode.NONE) { Paint() }
    /**
     * This set plays valueAnimator and colorAnimator together. The three animators are created
     * lazily on the first startAnim and then reused.
     */
    private var animatorSet: AnimatorSet? = null
    private var valueAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null
    private var mWidth: Int = 0                             //view的宽度
    private var mHeight: Int = 0                            //view的高度
    /**
     * Bar-height multipliers that repeat every five bars. A bar's half-length is mUnitHeight times
     * one entry, so with mUnitHeight 10 the bars reach 10, 30, 10, 30 and 50 px above and below
     * the centre.
     */
    private val array = arrayOf(1, 3, 1, 3, 5)              //初始化音柱的高度
    /**
     * The same resource colour at three alpha levels. drawWave picks one of them for each group of
     * seven bars.
     */
    private val colors = arrayOf(                           //渐变颜色数组
        ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 0.6f),
        ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 1f),
        ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.wave_color), 0.3f)
    )
    private var mBgColor = DEFAULT_BG_COLOR                 // 背景颜色
    private var mContentColor = DEFAULT_CONTENT_COLOR       // 内容颜色
    private var mWaveWidth = DEFAULT_WAVE_WIDTH             // 波形线的宽度
    private var mCenterY: Int = 0                           //Y轴中点
    private var mColorFactor = 0                            //渐变颜色系数
    private var mWaveFactor = 0                             //音柱系数
    private var mShowTriangle = DEFAULT_SHOW_TRIANGLE       // 显示三角形
    private var mTriangleHeight: Int = DEFAULT_TRIANGLE_HEIGHT         //三角形高
    private var mTriangleHalfW: Int = DEFAULT_TRIANGLE_WIDTH           //三角形边长的一半
    private var mXRadius = DEFAULT_X_RADIUS                 // 矩形背景 x轴圆角
    private var mYRadius = DEFAULT_Y_RADIUS                 // 矩形背景 y轴圆角
    private val mTmpRect = RectF()                          // 用于绘制的临时矩形
    private val mPath = Path()                              // 用于绘制的path
    private var mUnitHeight: Int = DEFAULT_UNIT_HEIGHT      //每个单位的长度
    private var mPaddingLeft = DEFAULT_PADDING_LEFT         //左边距
    private var mPaddingRight = DEFAULT_PADDING_RIGHT       //右边距

    constructor(context: Context) : this(context, null)

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.WaveStyle)
            mBgColor = a.getColor(R.styleable.WaveStyle_bgColor, DEFAULT_BG_COLOR)
            mContentColor = a.getColor(R.styleable.WaveStyle_contentColor, DEFAULT_CONTENT_COLOR)
            mWaveWidth = a.getFloat(R.styleable.WaveStyle_waveWidth, DEFAULT_WAVE_WIDTH)
            mShowTriangle = a.getBoolean(R.styleable.WaveStyle_showTriangle, DEFAULT_SHOW_TRIANGLE)

            mTriangleHalfW = a.getInt(R.styleable.WaveStyle_triangleWidth, DEFAULT_TRIANGLE_WIDTH)
            mTriangleHeight = a.getInt(R.styleable.WaveStyle_triangleHeight, DEFAULT_TRIANGLE_HEIGHT)
            mXRadius = a.getFloat(R.styleable.WaveStyle_xRadius, DEFAULT_X_RADIUS)
            mYRadius = a.getFloat(R.styleable.WaveStyle_yRadius, DEFAULT_Y_RADIUS)
            mUnitHeight = a.getInt(R.styleable.WaveStyle_unitHeight, DEFAULT_UNIT_HEIGHT)
            a.recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        mPaint.apply {
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = mBgColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        mPaint.apply {
            style = Paint.Style.FILL
            color = mBgColor
        }

        // 绘制矩形
        mTmpRect.apply {
            left = 0F
            top = 0F
            right = mWidth.toFloat()
            // When the triangle is shown, the rectangle stops mTriangleHeight above the bottom so
            // the triangle fits underneath it.
            bottom = (if (mShowTriangle) mHeight - mTriangleHeight else mHeight).toFloat()
        }
        // 绘制波形背景
        canvas.drawRoundRect(mTmpRect, mXRadius, mYRadius, mPaint)

        // 绘制向下突出的三角形
        if (mShowTriangle) {
            // The triangle's base runs along the bottom edge of the rectangle and its tip touches
            // the bottom centre. With width 400 and mTriangleHalfW 16, the base spans x 184 to
            // 216.
            val startX: Int = mWidth / 2 - mTriangleHalfW
            val startY = mHeight - mTriangleHeight

            val midX: Int = mWidth / 2
            val midY = mHeight

            val endX: Int = mWidth / 2 + mTriangleHalfW
            val endY = mHeight - mTriangleHeight
            canvas.save()
            mPaint.strokeJoin = Paint.Join.ROUND
            mPath.reset()
            mPath.moveTo(startX.toFloat(), startY.toFloat())
            mPath.lineTo(midX.toFloat(), midY.toFloat())
            mPath.lineTo(endX.toFloat(), endY.toFloat())
            // The path is left open, but the paint is still in FILL style, so drawing it fills the
            // triangle in mBgColor.
            canvas.drawPath(mPath, mPaint)
            canvas.restore()
        }

        // 绘制音柱
        drawWave(canvas)
    }

    /**
     * 绘制音柱
     */
    private fun drawWave(canvas: Canvas) {
        // Starting at 0, the counter picks a new colour, counts up to 6, and on 6 resets without
        // changing the colour. The colour is therefore set only at bars 0, 7, 14 and so on, and
        // each colour covers seven bars.
        var fillColorIndex = 0                          //每7条线换一次颜色的计数
        //每隔PADDING绘制一条线，每条线的位置 = 左边距 + 间隔 * 条数
        val position = (mWidth - mPaddingLeft - mPaddingRight).toInt() / PADDING
        // The stroke width and the round cap from initPaint set each bar's thickness and give it
        // rounded ends.
        mPaint.strokeWidth = mWaveWidth
        mPaint.color = mContentColor
        for (i in 0..position) {
            //颜色渐变动画
            if (fillColorIndex == 0) {
                // mColorFactor shifts which of the three colours each group gets. With a factor of
                // 1, bar 7 uses (7+1)%3 = 2, the 0.3-alpha colour.
                mPaint.color = colors[(i + mColorFactor) % colors.size]
                fillColorIndex += 1
            } else if (fillColorIndex == 6) {
                fillColorIndex = 0
            } else {
                fillColorIndex += 1
            }
            //上半部分音柱
            canvas.drawLine(
                mPaddingLeft + PADDING * i,
                mCenterY.toFloat(), //取Y轴中心点
                mPaddingLeft + PADDING * i,
                mCenterY - mUnitHeight.toFloat() * array[(i + mWaveFactor) % array.size],
                mPaint
            )
            //下半部分音柱
            canvas.drawLine(
                mPaddingLeft + PADDING * i,
                mCenterY.toFloat(),
                mPaddingLeft + PADDING * i,
                mCenterY + mUnitHeight.toFloat() * array[(i + mWaveFactor) % array.size],
                mPaint
            )
        }
    }

    private fun enableAnim(): Boolean {
        // Animation is allowed only while the view is VISIBLE.
        return visibility != View.GONE && visibility != View.INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = right - left
        mHeight = bottom - top
        // The centre line is the middle of the rectangle, not of the whole view, so the triangle's
        // height is left out. Height 220 with a triangle height of 20 gives a centre of 100.
        mCenterY = (if (mShowTriangle) mHeight - mTriangleHeight else mHeight) / 2
        // This overwrites mUnitHeight on every layout, including any unitHeight attribute. A
        // centre of 100 gives a unit of 10, so the tallest bar (5 units) reaches 50 px from the
        // centre, half the rectangle's half-height.
        mUnitHeight = mCenterY / 10
    }

    fun setBgColor(bgColor: Int) {
        // The view is not invalidated here, so the new colour appears only on the next draw.
        mBgColor = bgColor
    }

    fun startAnim() {
        if (!enableAnim()) return
        if (valueAnimator === null) {
            // The holder has no target object, so the animated value is read back through
            // animatedValue in the listener below.
            valueAnimator = ValueAnimator.ofPropertyValuesHolder(WaveHolder)
        }
        valueAnimator!!.apply {
            // Old listeners are cleared first so that repeated startAnim calls do not stack
            // duplicate listeners, each of which would invalidate the view.
            removeAllUpdateListeners()
            addUpdateListener {
                mWaveFactor = it.animatedValue as Int
                invalidate()
            }
            duration = 1000
            // The value 1 is ValueAnimator.RESTART, so each cycle begins again at the first
            // keyframe.
            repeatMode = 1
            repeatCount = ValueAnimator.INFINITE
        }
        if (null === colorAnimator) {
            colorAnimator = ValueAnimator.ofPropertyValuesHolder(ColorHolder)
        }
        colorAnimator!!.apply {
            removeAllUpdateListeners()
            addUpdateListener {
                mColorFactor = it.animatedValue as Int
                invalidate()
            }
            duration = 1000
            repeatMode = 1
            repeatCount = ValueAnimator.INFINITE
        }
        if (null === animatorSet) {
            animatorSet = AnimatorSet()
        }
        animatorSet!!.apply {
            playTogether(
                valueAnimator,
                colorAnimator
            )
            // The set's duration is applied to both child animators.
            duration = 1000
            start()
        }
    }

    fun stopAnim() {
        // The set is paused, and the two child animators are cancelled, so no more update
        // callbacks change the factors.
        animatorSet?.let {
            it.pause()
        }
        valueAnimator?.let{
            it.cancel()
        }
        colorAnimator?.let{
            it.cancel()
        }
    }


    companion object {
        // 默认背景颜色
        private const val DEFAULT_BG_COLOR: Int = -1

        // 默认状态下前景
        private const val DEFAULT_CONTENT_COLOR: Int = -16776961

        // 默认绘制波形线的宽度，单位px
        private const val DEFAULT_WAVE_WIDTH = 6f

        // 默认矩形背景x轴圆角，单位px
        private const val DEFAULT_X_RADIUS: Float = 26F

        // 默认矩形背景y轴圆角，单位px
        private const val DEFAULT_Y_RADIUS: Float = 26F

        //默认单位长度为15
        private const val DEFAULT_UNIT_HEIGHT: Int = 15

        //三角形高度
        private const val DEFAULT_TRIANGLE_HEIGHT: Int = 20

        //三角形边长的一半
        private const val DEFAULT_TRIANGLE_WIDTH = 16

        //默认显示三角形
        private const val DEFAULT_SHOW_TRIANGLE = true

        //默认左边距
        private const val DEFAULT_PADDING_LEFT = 50F

        //默认右边距
        private const val DEFAULT_PADDING_RIGHT = 50F

        //音柱高度变化的属性动画
        private val keyframe0: Keyframe = Keyframe.ofInt(0.1f, 0)
        /**
         * Over one second the wave factor steps through the integers 0 to 5. Since (i + factor) %
         * 5 is used, each step shifts the height pattern by one bar, and 5 gives the same pattern
         * as 0.
         */
        private val keyframe1: Keyframe = Keyframe.ofInt(0.3f, 1)
        private val keyframe2: Keyframe = Keyframe.ofInt(0.5f, 2)
        private val keyframe3: Keyframe = Keyframe.ofInt(0.7f, 3)
        private val keyframe4: Keyframe = Keyframe.ofInt(0.9f, 4)
        private val keyframe5: Keyframe = Keyframe.ofInt(1f, 5)
        /**
         * These holders live in the companion object, so every SoundWaveView instance shares them.
         */
        private val holder = PropertyValuesHolder.ofKeyframe(
            "mWaveFactor",
            keyframe0, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5
        )

        //颜色变化的属性动画
        private val keyframe10: Keyframe = Keyframe.ofInt(0.1f, 0)
        /**
         * Over one second the colour factor steps through 0 to 2, covering each index of the
         * three-entry colour array.
         */
        private val keyframe11: Keyframe = Keyframe.ofInt(0.5f, 1)
        private val keyframe12: Keyframe = Keyframe.ofInt(1f, 2)
        private val colorHolder = PropertyValuesHolder.ofKeyframe(
            "mColorFactor", keyframe10, keyframe11, keyframe12
        )

        //相邻两条线的间隔
        private const val PADDING = 15

        /**
         *  动画相关的静态变量
         */
        val ColorHolder: PropertyValuesHolder
            get() = colorHolder

        /**
         * Read by startAnim only the first time it creates valueAnimator.
         */
        val WaveHolder: PropertyValuesHolder
            get() = holder
    }
}
