/*
 * Draws a round direction pad and turns touches on it into angle and direction callbacks. The init
 * block reads drawables and the arc width from XML attributes. onMeasure then derives the centre,
 * radii, arc rectangle, gradients and bitmap rectangles, and onDraw paints the background, knob,
 * ring, a highlighted half ring and four key images from that state. onTouchEvent moves the knob,
 * clamped inside the ring, and measures the finger's angle from the centre (0° to the right, 90°
 * straight below), which callBack maps to one of four 90° sectors for the OnShakeListener. While a
 * finger is down, a SimpleTimer on the main looper repeats that report as a long-press direction;
 * touchAngle, mValidPoint, touchFlag and mRockerPosition are written by touch handling and timer
 * ticks and read by onDraw.
 */
package com.obrora.uikit.ptzcontrol

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import logging.Logger
import com.blankj.utilcode.util.ScreenUtils
import com.obrora.uikit.R

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.absoluteValue
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 方向控制View,按键坐标从0度开始,逆时针旋转
 */
class DirectionControlView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * Only DIRECTION_4_ROTATE_45 is acted on by this class: both the direction mapping in callBack
     * and the highlight arc in onDraw check for it, so other modes yield no onDirection calls and
     * no highlight.
     */
    enum class DirectionMode {
        DIRECTION_2_HORIZONTAL,
        DIRECTION_2_VERTICAL,
        DIRECTION_4_ROTATE_0, //四方向4个按键位于(0, 1, 2, 3)象限
        DIRECTION_4_ROTATE_45 //四方向4个按键位于(0, 1, 2, 3)象限,并顺时针旋转45°
    }

    /**
     * Plain directions come from a short release, LONG_PRESS_ variants from timer ticks while
     * held, and DIRECTION_STOP from a release after at least LONG_PRESS_TIMEOUT.
     */
    enum class Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        LONG_PRESS_DIRECTION_LEFT,
        LONG_PRESS_DIRECTION_RIGHT,
        LONG_PRESS_DIRECTION_UP,
        LONG_PRESS_DIRECTION_DOWN,
        DIRECTION_CENTER,
        DIRECTION_STOP
    }

    /**
     * The default is CALL_BACK_MODE_MOVE.
     */
    enum class CallBackMode {
        CALL_BACK_MODE_MOVE, //移动过程中回调
        CALL_BACK_MODE_STATE_CHANGE //状态改变才进行回调(eg :跨象限移动)
    }

    /**
     * Set in init only for bitmap and gradient backgrounds, and drawn scaled from mAreaSrc into
     * mAreaDst.
     */
    private var mAreaBitmap: Bitmap? = null
    private val mAreaBackgroundPaint: Paint = Paint()
    private var mAreaColor = 0
    /**
     * Each control drawable is a selector read from XML; drawDirectionKey4Rotate45Bitmap picks one
     * of its children by index and rasterizes it.
     */
    private var mTopDrawable: StateListDrawable? = null
    private var mBottomDrawable: StateListDrawable? = null
    private var mLeftDrawable: StateListDrawable? = null
    private var mRightDrawable: StateListDrawable? = null
    /**
     * Rasterized images of the currently selected key children; a null image is simply skipped
     * when drawing.
     */
    private var mTopBitmap: Bitmap? = null
    private var mBottomBitmap: Bitmap? = null
    private var mLeftBitmap: Bitmap? = null
    private var mRightBitmap: Bitmap? = null
    private val mControlPaint: Paint = Paint()
    private var mCallBackMode = CallBackMode.CALL_BACK_MODE_MOVE

    /**
     * drawable mode, 0:bitmap,1:color,2:xml,3:missing
     */
    private var mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT

    private var mRockerBitmap: Bitmap? = null
    private val mRockerPaint: Paint = Paint()
    private var mRockerColor = 0

    /**
     * drawable mode, 4:bitmap,5:color,6:xml,7:missing
     */
    private var mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_DEFAULT
    /**
     * Stroke paint for the highlighted half ring; onDraw swaps its shader to the gradient of the
     * active sector before drawing.
     */
    private val mArcPaint: Paint
    /**
     * Paint for the full background ring, drawn only in portrait.
     */
    private val mRingPaint: Paint
    /**
     * Set in onMeasure to the middle of the measured size; every angle and distance is taken from
     * this point.
     */
    private val mCenterPoint: Point = Point()
    /**
     * Half of the smaller measured side; a touch counts as valid only beyond a third of this
     * value.
     */
    private var mAreaRadius = 0
    /**
     * A quarter of mAreaRadius, set in onMeasure.
     */
    private var mRockerRadius = 0
    private var mArcRectF: RectF? = RectF()
    /**
     * Read in init from the ptzArcWidth attribute in pixels. It is the stroke width of ring and
     * arc and also the inset of the arc rectangle, the area bitmap and the knob's travel.
     */
    private var mArcWidth = 0F
    /**
     * True while the finger is farther than mAreaRadius / 3 from the centre; onDraw highlights a
     * sector only while it is set.
     */
    private var mValidPoint = false
    private var mOnAngleChangeListener: OnAngleChangeListener? = null
    private var mOnShakeListener: OnShakeListener? = null
    private var mDirectionMode: DirectionMode? = null
    /**
     * First entry is the arc colour, the other four are transparent. With null positions the stops
     * fall at 0, 0.25, 0.5, 0.75 and 1, so the colour fades out over the first quarter of each
     * gradient.
     */
    private val mGradientColors: IntArray
    /**
     * Built in onMeasure from the arc rectangle; each gradient starts on the side it names.
     */
    private var mTopLinearGradient: LinearGradient? = null
    private var mBottomLinearGradient: LinearGradient? = null
    private var mLeftLinearGradient: LinearGradient? = null
    private var mRightLinearGradient: LinearGradient? = null
    private var touchAngle // 触摸点角度,屏幕y轴向下,按键码盘知识逆时针旋转
            = 0.0
    /**
     * Configured in init to truncate toward zero and use '.' as separator, so 44.999 formats as
     * "44.99".
     */
    private val df: DecimalFormat = DecimalFormat("#.##")

    /**
     * @param root   top
     * @param bottom bottom
     * @param left   left
     * @param right  right
     */
    private fun drawDirectionKey4Rotate45Bitmap(
        root: Int,
        bottom: Int,
        left: Int,
        right: Int
    ) {
        // Index 1 is passed for all four keys both in init and on release. A null selector leaves
        // its bitmap null, and the new images appear on the next onDraw.
        mTopDrawable?.selectDrawable(root)
        mTopBitmap = mTopDrawable?.toBitmap()
        mBottomDrawable?.selectDrawable(bottom)
        mBottomBitmap = mBottomDrawable?.toBitmap()
        mLeftDrawable?.selectDrawable(left)
        mLeftBitmap = mLeftDrawable?.toBitmap()
        mRightDrawable?.selectDrawable(right)
        mRightBitmap = mRightDrawable?.toBitmap()
    }

    /**
     * Puts each key image 30 px inside the area circle on its axis, centred across it. With centre
     * (150,150) and mAreaRadius 150, the top image starts at y = 30 and the bottom one ends at y =
     * 270.
     */
    private fun drawDirection4Rotate45(canvas: Canvas) {
        mTopBitmap?.run {
            canvas.drawBitmap(
                this,
                (mCenterPoint.x - width / 2).toFloat(),
                (mCenterPoint.y - mAreaRadius + 30).toFloat(),
                mControlPaint
            )
        }
        mBottomBitmap?.run {
            canvas.drawBitmap(
                this,
                (mCenterPoint.x - width / 2).toFloat(),
                (mCenterPoint.y + mAreaRadius - height - 30).toFloat(),
                mControlPaint
            )
        }
        mLeftBitmap?.run {
            canvas.drawBitmap(
                this,
                (mCenterPoint.x - mAreaRadius + 30).toFloat(),
                (mCenterPoint.y - height / 2).toFloat(),
                mControlPaint
            )
        }
        mRightBitmap?.run {
            canvas.drawBitmap(
                this,
                (mCenterPoint.x + mAreaRadius - width - 30).toFloat(),
                (mCenterPoint.y - height / 2).toFloat(),
                mControlPaint
            )
        }
    }

    /**
     * Uses the spec sizes whatever their mode, so an AT_MOST spec yields the largest size offered.
     * A 300x300 view gets centre (150,150) and mAreaRadius 150.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Indexed assignment calls Point.set(x, y).
        mCenterPoint[viewWidth / 2] = viewHeight / 2
        mAreaRadius = Math.min(viewWidth, viewHeight) / 2

        Logger.error(
            TAG,
            "measure: [" + viewWidth + " x " + viewHeight + "], mCenterPoint: [" + mCenterPoint.x + ", " + mCenterPoint.y + "], mAreaRadius: " + mAreaRadius
        )
        // The arc is inset by 3/5 of its width, then pushed 4 px outward. With mAreaRadius 150,
        // centre 150 and width 30 that gives left/top 150 − 150 + 18 − 4 = 14 and right/bottom
        // 286.
        val buff = 4
        mArcRectF!!.left = mCenterPoint.x - mAreaRadius + mArcWidth * 3 / 5 - buff
        mArcRectF!!.top = mCenterPoint.y - mAreaRadius + mArcWidth * 3 / 5 - buff
        mArcRectF!!.right = mCenterPoint.x + mAreaRadius - mArcWidth * 3 / 5 + buff
        mArcRectF!!.bottom = mCenterPoint.y + mAreaRadius - mArcWidth * 3 / 5 + buff

        // Each gradient runs across the whole arc rectangle along one axis, with MIRROR repeating
        // it outside that span.
        mTopLinearGradient = LinearGradient(
            0f,
            mArcRectF!!.top,
            0f,
            mArcRectF!!.bottom, mGradientColors, null,
            Shader.TileMode.MIRROR
        )
        mBottomLinearGradient = LinearGradient(
            0f,
            mArcRectF!!.bottom,
            0f,
            mArcRectF!!.top, mGradientColors, null,
            Shader.TileMode.MIRROR
        )
        mLeftLinearGradient = LinearGradient(
            mArcRectF!!.left,
            0f,
            mArcRectF!!.right,
            0f, mGradientColors, null,
            Shader.TileMode.MIRROR
        )
        mRightLinearGradient = LinearGradient(
            mArcRectF!!.right,
            0f,
            mArcRectF!!.left,
            0f, mGradientColors, null,
            Shader.TileMode.MIRROR
        )

        // Integer division, so an area radius of 150 gives a knob radius of 37.
        mRockerRadius = mAreaRadius / 4
        mRockerPaint.strokeWidth = mRockerRadius.toFloat()
        // The !! relies on init having set mAreaBitmap whenever it picks one of these two modes.
        // For 300x300 and width 30 the destination is (30,30,270,270), the whole bitmap scaled
        // into it.
        if (AREA_BACKGROUND_MODE_PIC == mAreaBackgroundMode || AREA_BACKGROUND_MODE_XML == mAreaBackgroundMode) {
            val width = mAreaBitmap!!.width
            val height = mAreaBitmap!!.height
            mAreaSrc = Rect(0, 0, width, height)
            val centerPointX = mCenterPoint.x
            val centerPointY = mCenterPoint.y
            mAreaDst = Rect(
                centerPointX - mAreaRadius + mArcWidth.toInt(),
                centerPointY - mAreaRadius + mArcWidth.toInt(),
                centerPointX + mAreaRadius - mArcWidth.toInt(),
                centerPointY + mAreaRadius - mArcWidth.toInt()
            )
        }
        setMeasuredDimension(viewWidth, viewHeight)
    }

    /**
     * Paints in this order: area background, knob, ring, highlight arc, then key images, so later
     * layers cover earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // mRockerPosition starts as (0,0), and a zero coordinate is taken as unset, so the knob is
        // placed at the centre.
        var drawState = mRockerPosition.x == 0 || mRockerPosition.y == 0
        if (drawState) {
            mRockerPosition[mCenterPoint.x] = mCenterPoint.y
        }
        //draw area background
        when (mAreaBackgroundMode) {
            AREA_BACKGROUND_MODE_PIC, AREA_BACKGROUND_MODE_XML -> {
                canvas.drawBitmap(mAreaBitmap!!, mAreaSrc, mAreaDst!!, mAreaBackgroundPaint)
            }

            AREA_BACKGROUND_MODE_COLOR -> {
                mAreaBackgroundPaint.color = mAreaColor
                canvas.drawCircle(
                    mCenterPoint.x.toFloat(),
                    mCenterPoint.y.toFloat(),
                    mAreaRadius.toFloat(),
                    mAreaBackgroundPaint
                )
            }

            else -> {
                mAreaBackgroundPaint.color = Color.GRAY
                canvas.drawCircle(
                    mCenterPoint.x.toFloat(),
                    mCenterPoint.y.toFloat(),
                    mAreaRadius.toFloat(),
                    mAreaBackgroundPaint
                )
            }
        }

        //draw rocker background
        when (mRockerBackgroundMode) {
            // The destination square is rebuilt on each draw around the current knob position,
            // with side 2 × mRockerRadius.
            ROCKER_BACKGROUND_MODE_PIC, ROCKER_BACKGROUND_MODE_XML -> {
                val width =
                    mRockerBitmap!!.width.toFloat()
                val height =
                    mRockerBitmap!!.height.toFloat()
                rockerSrc = Rect(0, 0, width.toInt(), height.toInt())
                val rockerX = mRockerPosition.x
                val rockerY = mRockerPosition.y
                rockerDst =
                    Rect(
                        rockerX - mRockerRadius,
                        rockerY - mRockerRadius,
                        rockerX + mRockerRadius,
                        rockerY + mRockerRadius
                    )
                canvas.drawBitmap(mRockerBitmap!!, rockerSrc, rockerDst!!, mRockerPaint)
            }

            // A ColorDrawable background draws a filled circle in its colour; the else branch
            // falls back to white.
            ROCKER_BACKGROUND_MODE_COLOR -> {
                mRockerPaint.color = mRockerColor
                canvas.drawCircle(
                    mRockerPosition.x.toFloat(),
                    mRockerPosition.y.toFloat(),
                    mRockerRadius.toFloat(),
                    mRockerPaint
                )
            }

            else -> {
                mRockerPaint.color = Color.WHITE
                canvas.drawCircle(
                    mRockerPosition.x.toFloat(),
                    mRockerPosition.y.toFloat(),
                    mRockerRadius.toFloat(),
                    mRockerPaint
                )
            }
        }

        // The full ring is drawn only in portrait.
        if (ScreenUtils.isPortrait()) {
            canvas.drawArc(mArcRectF!!, 0f, WHOLE_CIRCLE, false, mRingPaint)
        }

        drawState = false
        var startArc = 0f
        var endArc = 0f
        // A sector is highlighted only while a shake listener is set, a finger is down and the
        // touch is past the validity threshold.
        if (null != mOnShakeListener && touchFlag && mValidPoint) {
            val touchAngle = touchAngle

            if (DirectionMode.DIRECTION_4_ROTATE_45 == mDirectionMode) {
                //判断是否绘制劣弧,渐变扫描
                if (CallBackMode.CALL_BACK_MODE_MOVE == mCallBackMode ||
                    CallBackMode.CALL_BACK_MODE_STATE_CHANGE == mCallBackMode
                ) {
                    // in state change mode an angle of exactly 0 does not count as right
                    val fromZero = CallBackMode.CALL_BACK_MODE_MOVE == mCallBackMode && ANGLE_0 <= touchAngle
                            || ANGLE_0 < touchAngle
                    drawState = true
                    // endArc is the sweep passed to drawArc: 180° covers one half of the ring.
                    // drawArc measures clockwise from 3 o'clock, so a start of 270 spans top,
                    // right, bottom, which is the right half.
                    endArc = HALF_CIRCLE

                    //判断是否在旋转45度后的各个象限,并重绘
                    if (fromZero && ANGLE_ROTATE45_4D_OF_0P > touchAngle
                        || ANGLE_ROTATE45_4D_OF_3P <= touchAngle && ANGLE_360 > touchAngle
                    ) {
                        mArcPaint.shader = mRightLinearGradient
                        startArc = 270F
                    } else if (ANGLE_ROTATE45_4D_OF_0P <= touchAngle && ANGLE_ROTATE45_4D_OF_1P > touchAngle
                    ) {
                        mArcPaint.shader = mBottomLinearGradient
                        startArc = 0F
                    } else if (ANGLE_ROTATE45_4D_OF_1P <= touchAngle && ANGLE_ROTATE45_4D_OF_2P > touchAngle
                    ) {
                        mArcPaint.shader = mLeftLinearGradient
                        startArc = 90f
                    } else if (ANGLE_ROTATE45_4D_OF_2P <= touchAngle && ANGLE_ROTATE45_4D_OF_3P > touchAngle
                    ) {
                        mArcPaint.shader = mTopLinearGradient
                        startArc = HALF_CIRCLE
                    } else {
                        // An angle in none of the sectors, such as exactly 0 in state-change mode,
                        // draws no arc.
                        drawState = false
                    }
                }
            }
        } else {
            // Here start and sweep are both still 0, so the arc is drawn with a zero sweep.
            drawState = true
        }

        if (drawState) {
            canvas.drawArc(mArcRectF!!, startArc, endArc, false, mArcPaint)
        }
        // Key images are drawn last so they sit on top of the arc and knob.
        drawDirection4Rotate45(canvas)
    }

    /**
     * Always returns true, so the view receives the whole gesture, including MOVE and UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Stored in fields so each timer tick reads the latest finger position, not the position
        // at ACTION_DOWN.
        moveX = event.x
        moveY = event.y
        val currentTouch = Point(moveX.toInt(), moveY.toInt())
        val validTouch: Boolean
        val destinationX: Int
        val destinationY: Int
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchFlag = true
                callBackStart()
                // Arguments are period 1000 then delay 10. The first long-press report comes about
                // 10 ms after touch-down, then every second, each taking the angle from the
                // current finger position. A tick while the finger is near the centre reports
                // nothing, because getAngle finds the point invalid.
                simpleTimer?.schedule(1000, 10) {
                    val point = Point(moveX.toInt(), moveY.toInt())
                    getAngle(mCenterPoint, point, true)
                }
                // The region is the area radius minus the arc width, so the knob stays inside the
                // ring.
                this.mRockerPosition =
                    getRockerPositionPoint(mCenterPoint, currentTouch,
                        (mAreaRadius - mArcWidth).toFloat(), mRockerRadius.toFloat())
                destinationX = mRockerPosition.x
                destinationY = mRockerPosition.y
            }

            MotionEvent.ACTION_MOVE -> {
                this.mRockerPosition =
                    getRockerPositionPoint(mCenterPoint, currentTouch,
                        (mAreaRadius - mArcWidth).toFloat(), mRockerRadius.toFloat())
                val distance = distanceTo(currentTouch, mCenterPoint)
                // On first crossing the threshold (50 px for mAreaRadius 150, integer division)
                // the pending tick runs at once. The direction is then reported immediately rather
                // than on the next one-second tick.
                if (!mValidPoint && distance > mAreaRadius / 3) {
                    simpleTimer?.runNow()
                }
                validTouch = distance > mAreaRadius / 3
                mValidPoint = validTouch
                destinationX = mRockerPosition.x
                destinationY = mRockerPosition.y
            }

            // Clearing touchFlag and mValidPoint before cancelling the timer stops further
            // highlighting and tick reports.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchFlag = false
                validTouch = false
                mValidPoint = validTouch
                simpleTimer?.cancel()
                val downTime = event.downTime
                val eventTime = event.eventTime
                // downTime and eventTime are both uptime milliseconds. A press of 10 ms or more
                // ends with DIRECTION_STOP; a shorter one sends a single short-press direction for
                // the release point.
                if ((eventTime - downTime) >= LONG_PRESS_TIMEOUT) {
                    mOnShakeListener?.onDirection(Direction.DIRECTION_STOP)
                } else {
                    getAngle(mCenterPoint, currentTouch, false)
                }

                // Listeners get onFinish after the final direction or STOP.
                callBackFinish()
                // Key images go back to child 1 and the knob returns to the centre.
                drawDirectionKey4Rotate45Bitmap(1, 1, 1, 1)
                destinationX = mCenterPoint.x
                destinationY = mCenterPoint.y
            }

            else -> return true
        }
        // Both fields are updated and a redraw is requested on every handled event.
        moveRocker(destinationX, destinationY)
        return true
    }

    private fun moveRocker(x: Int, y: Int) {
        mRockerPosition[x] = y
        invalidate()
    }

    /**
     * The mode also gates the highlight in onDraw, which additionally requires a non-null
     * listener, so passing null turns off highlighting too.
     */
    fun setOnShakeListener(directionMode: DirectionMode?, onShakeListener: OnShakeListener?) {
        this.mDirectionMode = directionMode
        mOnShakeListener = onShakeListener
    }

    fun setOnAngleChangeListener(listener: OnAngleChangeListener?) {
        mOnAngleChangeListener = listener
    }

    /**
     * Takes effect from the next callBack and draw.
     */
    fun setCallBackMode(callBackMode: CallBackMode) {
        mCallBackMode = callBackMode
    }

    /**
     * 根据触摸点获取角度，换算成按键所在方向
     *
     * @param touchPoint   当前触摸点
     * @param longPress    长按
     */
    private fun getAngle(centerPoint: Point, touchPoint: Point, longPress: Boolean) {
        // acos(deltaX / lenXY) yields 0..π, and the sign is flipped for points above the centre,
        // giving −π..π. For a touch 100 px straight above, acos(0) = π/2 is negated to −90°, which
        // radian2Angle turns into 270°, the UP sector.
        val deltaX = (touchPoint.x - centerPoint.x).toFloat()
        val lenXY = distanceTo(touchPoint, centerPoint)

        Logger.debug(TAG, "lenXY: $lenXY, mAreaRadius: $mAreaRadius")

        // This threshold also keeps lenXY = 0 away from the division below.
        mValidPoint = lenXY.absoluteValue > (mAreaRadius / 3).toFloat()
        if (mValidPoint) {
            val radian = acos((deltaX / lenXY).toDouble()) * (if (touchPoint.y < centerPoint.y) -1 else 1)
            callBack(radian2Angle(radian), longPress)
        }
        // Redraws even when the point is invalid, so a stale highlight is cleared.
        invalidate()
    }

    /**
     * touchAngle is stored for onDraw. The angle listener gets every valid angle, while the shake
     * listener gets a direction only in DIRECTION_4_ROTATE_45 mode.
     */
    private fun callBack(angle: Double, longPressType: Boolean) {
        touchAngle = angle
        if (null != mOnAngleChangeListener) {
            mOnAngleChangeListener!!.onAngleChanged(angle)
        }
        if (null != mOnShakeListener) {
            var direction: Direction? = null
            if (CallBackMode.CALL_BACK_MODE_MOVE == mCallBackMode) {
                if (DirectionMode.DIRECTION_4_ROTATE_45 == mDirectionMode) {
                    // Sectors: RIGHT [0,45) or [315,360), DOWN [45,135), LEFT [135,225), UP
                    // [225,315). An angle of 100° falls in [45,135) and gives DOWN, or
                    // LONG_PRESS_DIRECTION_DOWN from a timer tick.
                    if (ANGLE_0 <= angle && ANGLE_ROTATE45_4D_OF_0P > angle || ANGLE_ROTATE45_4D_OF_3P <= angle && ANGLE_360 > angle) {
                        direction =
                            if (!longPressType) Direction.DIRECTION_RIGHT else Direction.LONG_PRESS_DIRECTION_RIGHT
                    } else if (ANGLE_ROTATE45_4D_OF_0P <= angle && ANGLE_ROTATE45_4D_OF_1P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_DOWN else Direction.DIRECTION_DOWN
                    } else if (ANGLE_ROTATE45_4D_OF_1P <= angle && ANGLE_ROTATE45_4D_OF_2P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_LEFT else Direction.DIRECTION_LEFT
                    } else if (ANGLE_ROTATE45_4D_OF_2P <= angle && ANGLE_ROTATE45_4D_OF_3P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_UP else Direction.DIRECTION_UP
                    }
                }
            } else if (CallBackMode.CALL_BACK_MODE_STATE_CHANGE == mCallBackMode) {
                // Checks the same ranges as the move branch and logs each match.
                if (DirectionMode.DIRECTION_4_ROTATE_45 == mDirectionMode) {
                    if (ANGLE_0 <= angle && ANGLE_ROTATE45_4D_OF_0P > angle || ANGLE_ROTATE45_4D_OF_3P <= angle && ANGLE_360 > angle) {
                        direction =
                            if (!longPressType) Direction.DIRECTION_RIGHT else Direction.LONG_PRESS_DIRECTION_RIGHT
                        Logger.debug(TAG, "callBack,[0.0, 45.0)[315.0,360.0) angle: $angle ==> RIGHT")
                    } else if (ANGLE_ROTATE45_4D_OF_0P <= angle && ANGLE_ROTATE45_4D_OF_1P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_DOWN else Direction.DIRECTION_DOWN
                        Logger.debug(TAG, "callBack,[45.0, 135.0) angle: $angle ==> DOWN")
                    } else if (ANGLE_ROTATE45_4D_OF_1P <= angle && ANGLE_ROTATE45_4D_OF_2P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_LEFT else Direction.DIRECTION_LEFT
                        Logger.debug(TAG, "callBack,[135.0, 225.0) angle: $angle ==> LEFT")
                    } else if (ANGLE_ROTATE45_4D_OF_2P <= angle && ANGLE_ROTATE45_4D_OF_3P > angle) {
                        direction =
                            if (longPressType) Direction.LONG_PRESS_DIRECTION_UP else Direction.DIRECTION_UP
                        Logger.debug(TAG, "callBack,[225.0, 315.0) angle: $angle ==> UP")
                    }
                }
            }

            // direction stays null in any other direction mode, and then onDirection is not
            // called.
            if (null != direction) {
                mOnShakeListener!!.onDirection(direction)
            }
        }
    }

    /**
     * The angle listener is notified before the shake listener, both on start and on finish.
     */
    private fun callBackStart() {
        if (null != mOnAngleChangeListener) {
            mOnAngleChangeListener!!.onStart()
        }
        if (null != mOnShakeListener) {
            mOnShakeListener!!.onStart()
        }
    }

    private fun callBackFinish() {
        if (null != mOnAngleChangeListener) {
            mOnAngleChangeListener!!.onFinish()
        }
        if (null != mOnShakeListener) {
            mOnShakeListener!!.onFinish()
        }
    }

    /**
     * 根据当前触摸点计算遥感位置
     *
     * @param regionRadius  最大的活动区域
     * @param rockerRadius  摇杆的半径
     * @param touchPoint    当前摇杆处于的点
     */
    private fun getRockerPositionPoint(
        centerPoint: Point, touchPoint: Point, regionRadius: Float, rockerRadius: Float
    ): Point {
        // Besides returning the knob centre, this writes touchAngle, so onDraw's angle follows the
        // finger even below the validity threshold.
        val deltaX = (touchPoint.x - centerPoint.x).toFloat()
        val lenXY = distanceTo(touchPoint, centerPoint)
        var radian = 0.0
        // At the exact centre the angle is undefined; radian stays 0 and touchAngle keeps its
        // previous value.
        if (lenXY.absoluteValue > 1e-6) {
            radian = acos((deltaX / lenXY).toDouble()) * (if (touchPoint.y < centerPoint.y) -1 else 1)
            touchAngle = radian2Angle(radian)
        }
        // The point is kept only if the whole knob fits inside the region.
        return if (lenXY + rockerRadius <= regionRadius) { //没有超出控制区域
            touchPoint
        } else { //触摸位置在控制区域之外
            // Otherwise the knob is placed on the circle of radius regionRadius − rockerRadius
            // along the touch direction. With region 120 and knob 37, a touch 200 px to the right
            // puts the knob 83 px right of centre.
            val x: Int = (centerPoint.x + (regionRadius - rockerRadius) * cos(radian)).toInt()
            val y: Int = (centerPoint.y + (regionRadius - rockerRadius) * sin(radian)).toInt()
            Point(x, y)
        }
    }

    /**
     * Converts to degrees, truncates to two decimals through df, and moves negatives into 0..360.
     * For −1.5708 rad, −90.0002° formats as "-90" and becomes 270.
     */
    private fun radian2Angle(radian: Double): Double {
        val formatAngle = df.format(radian / Math.PI * 180)
        var rst = formatAngle.toDouble()
        if (rst >= 0) { //不取负值，方便取计算
            return rst
        }
        rst += 360 //屏幕下方从-180°到-0°
        return rst
    }

    /**
     * 返回两点之间的距离
     *
     * @return distance value
     */
    private fun distanceTo(start: Point, end: Point): Float {
        // Plain Euclidean distance: the squares are summed in Float and the root is taken in
        // Double.
        val x = (start.x - end.x).toFloat()
        val y = (start.y - end.y).toFloat()
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Interface definition for a callback to be invoked when there is a change
     * of angle.
     */
    interface OnAngleChangeListener {
        // callback while angle value changing
        fun onAngleChanged(angle: Double)

        // callback while touch event started
        fun onStart()

        // callback while touch event finished
        fun onFinish()
    }

    /**
     * Interface definition for a callback to be invoked when there is a shake
     * direction of rocker.
     */
    interface OnShakeListener {
        // callback while direction changing
        fun onDirection(direction: Direction?)

        // callback while touch event started
        fun onStart()

        // callback while touch event finished
        fun onFinish()
    }

    /**
     * Every tick runs on the main looper, so the action can read and change view state on the UI
     * thread.
     */
    class SimpleTimer {
        private var interval: Long = 0
        private var action: Runnable? = null
        private val handler = Handler(Looper.getMainLooper())
        private var tickRunnable: TimerRunnable? = null

        /**
         * Removes any pending tick and posts it now, so later ticks are spaced one interval from
         * this moment. It does nothing before schedule or after cancel.
         */
        fun runNow() {
            tickRunnable?.apply {
                handler.removeCallbacks(this)
                handler.post(this)
            }
        }

        /**
         * Note the order: period first, then delay. The runnable is created once and reused until
         * cancel clears it.
         */
        fun schedule(period: Long, delay: Long, action: Runnable) {
            interval = period
            this.action = action
            if (tickRunnable == null) {
                tickRunnable = TimerRunnable()
            }
            handler.postDelayed(tickRunnable!!, delay)
        }

        /**
         * Dropping the runnable and action makes runNow a no-op, and the next schedule creates a
         * fresh runnable.
         */
        fun cancel() {
            if (tickRunnable != null) {
                handler.removeCallbacks(tickRunnable!!)
            }
            tickRunnable = null
            action = null
        }

        inner class TimerRunnable : Runnable {
            /**
             * Reposts itself after every run whether or not an action is set; only cancel ends the
             * loop.
             */
            override fun run() {
                if (action != null) {
                    action!!.run()
                }
                handler.postDelayed(this, interval)
            }
        }
    }

    /**
     * @param d The drawable to convert to bitmap.
     * @return A Bitmap equivalent of this drawable.
     */
    private fun drawable2Bitmap(d: Drawable): Bitmap {
        // Needs a positive intrinsic size. A GradientDrawable without an explicit size reports −1,
        // and createBitmap throws IllegalArgumentException for non-positive sizes.
        val width = d.intrinsicWidth
        val height = d.intrinsicHeight
        // Any drawable not reported as fully opaque gets an alpha channel; opaque ones use the
        // smaller RGB_565.
        val config: Bitmap.Config =
            if (d.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(bitmap)
        // Bounds must match the bitmap, or draw would paint into whatever bounds the drawable
        // already had.
        d.setBounds(0, 0, width, height)
        d.draw(canvas)
        return bitmap
    }

    /**
     * Follows references to a resource id, then loads that id as a colour, so the theme must
     * define the attribute as a colour resource.
     */
    private fun resolveAttr(@AttrRes resId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(resId, typedValue, true)
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    companion object {
        private const val TAG = "DirectionControlView"

        //4 direction
        const val HALF_CIRCLE = 180F
        const val WHOLE_CIRCLE = 360F
        const val ANGLE_0 = 0.0
        const val ANGLE_4D_OF_0P = 0.0
        const val ANGLE_4D_OF_1P = 90.0
        const val ANGLE_4D_OF_2P = 180.0
        const val ANGLE_4D_OF_3P = 270.0
        /**
         * Boundaries of the four 90° sectors, rotated 45° so each sector is centred on right (0),
         * down (90), left (180) or up (270).
         */
        const val ANGLE_ROTATE45_4D_OF_0P = 45.0
        const val ANGLE_ROTATE45_4D_OF_1P = 135.0
        const val ANGLE_ROTATE45_4D_OF_2P = 225.0
        const val ANGLE_ROTATE45_4D_OF_3P = 315.0
        const val ANGLE_360 = 360.0
        /**
         * Used as pixels, because getDimension returns its default value unchanged.
         */
        const val DEFAULT_ARC_WIDTH = 30
        /**
         * Area and rocker modes use separate values, 0–3 and 4–7.
         */
        const val AREA_BACKGROUND_MODE_PIC = 0
        const val AREA_BACKGROUND_MODE_COLOR = 1
        const val AREA_BACKGROUND_MODE_XML = 2
        const val AREA_BACKGROUND_MODE_DEFAULT = 3
        const val ROCKER_BACKGROUND_MODE_PIC = 4
        const val ROCKER_BACKGROUND_MODE_COLOR = 5
        const val ROCKER_BACKGROUND_MODE_XML = 6
        const val ROCKER_BACKGROUND_MODE_DEFAULT = 7
        /**
         * Milliseconds, compared with the length of the gesture on release.
         */
        const val LONG_PRESS_TIMEOUT = 10L
    }

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private var touchFlag = false
    private var moveX = 0f
    private var moveY = 0f
    /**
     * Source and destination rectangles for drawBitmap; the area pair is set in onMeasure, the
     * knob pair in each onDraw.
     */
    private var mAreaSrc: Rect? = null
    private var mAreaDst: Rect? = null
    private var rockerSrc: Rect? = null
    private var rockerDst: Rect? = null
    /**
     * (0,0) is treated by onDraw as no position yet.
     */
    private var mRockerPosition = Point()
    /**
     * Declared before init, so its null initializer runs first and the instance created in init is
     * kept.
     */
    private var simpleTimer: SimpleTimer? = null

    /**
     * Runs after every property initializer declared above it, so the Paint fields and df already
     * exist here.
     */
    init {
        val arcBgStrokePxOffset = R.color.ptz_arc_transparent_background
        // Resources.getColor without a theme resolves both colours.
        mGradientColors = intArrayOf(
            getResources().getColor(R.color.ptz_arc_background),
            getResources().getColor(arcBgStrokePxOffset),
            getResources().getColor(arcBgStrokePxOffset),
            getResources().getColor(arcBgStrokePxOffset),
            getResources().getColor(arcBgStrokePxOffset)
        )

        // If context is null, the !! that follows throws.
        val attributes = context?.obtainStyledAttributes(attrs, R.styleable.DirectionControlView)

        val areaDrawable = attributes?.getDrawable(R.styleable.DirectionControlView_areaBackground)
        val rockerDrawable =
            attributes?.getDrawable(R.styleable.DirectionControlView_rockerBackground)
        // getDimension returns pixels. The four control drawables read next must be selector
        // drawables or absent, as the casts to StateListDrawable? throw on any other type.
        mArcWidth = attributes?.getDimension(
            R.styleable.DirectionControlView_ptzArcWidth,
            DEFAULT_ARC_WIDTH.toFloat()
        )!!
        //read direction xml drawable
        mTopDrawable =
            attributes!!.getDrawable(R.styleable.DirectionControlView_topControl) as StateListDrawable?
        mBottomDrawable =
            attributes.getDrawable(R.styleable.DirectionControlView_bottomControl) as StateListDrawable?
        mLeftDrawable =
            attributes.getDrawable(R.styleable.DirectionControlView_leftControl) as StateListDrawable?
        mRightDrawable =
            attributes.getDrawable(R.styleable.DirectionControlView_rightControl) as StateListDrawable?

        //set area background by drawable type
        if (null != areaDrawable) {
            // Bitmap drawables are used directly, gradient shapes are rasterized once, and plain
            // colours are kept as a fill colour.
            if (areaDrawable is BitmapDrawable) {
                mAreaBitmap = areaDrawable.bitmap
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_PIC
            } else if (areaDrawable is GradientDrawable) {
                mAreaBitmap = drawable2Bitmap(areaDrawable)
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_XML
            } else if (areaDrawable is ColorDrawable) {
                mAreaColor = areaDrawable.color
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_COLOR
            } else {
                // Any other drawable type falls back to a gray filled circle in onDraw.
                mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT
            }
        } else {
            mAreaBackgroundMode = AREA_BACKGROUND_MODE_DEFAULT
        }

        //set rocker background by drawable type
        if (null != rockerDrawable) {
            if (rockerDrawable is BitmapDrawable) {
                mRockerBitmap = rockerDrawable.bitmap
                mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_PIC
            } else if (rockerDrawable is GradientDrawable) {
                mRockerBitmap = drawable2Bitmap(rockerDrawable)
                mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_XML
            } else if (rockerDrawable is ColorDrawable) {
                mRockerColor = rockerDrawable.color
                mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_COLOR
            } else {
                // Any other rocker drawable type falls back to a white filled circle.
                mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_DEFAULT
            }
        } else {
            mRockerBackgroundMode = ROCKER_BACKGROUND_MODE_DEFAULT
        }

        mAreaBackgroundPaint.isAntiAlias = true

        mRockerPaint.color = Color.WHITE
        mRockerPaint.isAntiAlias = true

        mControlPaint.isAntiAlias = true

        // Arc
        mArcPaint = Paint()
        // The arc is stroked, not filled, with the same width as the ring.
        mArcPaint.isAntiAlias = true
        mArcPaint.style = Paint.Style.STROKE
        mArcPaint.strokeWidth = mArcWidth

        // Ring
        mRingPaint = Paint()
        mRingPaint.isAntiAlias = true
        mRingPaint.style = Paint.Style.STROKE
        // The ring colour comes from the current theme.
        mRingPaint.color = resolveAttr(R.attr.app_skin_ptz_ring_background_color)
        mRingPaint.strokeWidth = mArcWidth
        if (null == simpleTimer) {
            simpleTimer = SimpleTimer()
        }
        // Must run after the control drawables are read, so the first draw has key images.
        drawDirectionKey4Rotate45Bitmap(1, 1, 1, 1)

        df.roundingMode = RoundingMode.DOWN
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    }
}
