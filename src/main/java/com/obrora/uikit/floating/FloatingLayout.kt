/*
 * Base FrameLayout for floating panels that slide toward the right edge of their parent through a
 * main-thread animation loop. expandOrCollapse flips the expanded flag and calls moveToEdge, which
 * picks a target from the bounds cached by updateSize and hands it to MoveAnimator. MoveAnimator
 * reposts itself and shifts the view with move. onConfigurationChanged refreshes those bounds and
 * a fixed target y after a posted delay. onRemove forwards to the FloatingListener set by
 * setOnFloatingListener.
 */
package com.obrora.uikit.floating

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils

abstract class FloatingLayout : FrameLayout {
    private val TAG = "FloatingLayout"

    private val touchTimeThreshold = 150
    private var mLastTouchDownTime: Long = 0

    /**
     * 移动相关
     */
    private var mOriginalRawX = 0f
    private var mOriginalRawY = 0f
    private var mOriginX = 0f
    private var mOriginY = 0f
    /**
     * These are travel bounds: the parent size minus this view's size. Only updateSize fills them,
     * so they stay 0 until a configuration change has run it.
     */
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mStatusBarHeight = BarUtils.getStatusBarHeight()
    private var marginEdge = 0

    /**
     * Starts true, so the first expandOrCollapse collapses the panel.
     */
    private var expanded = true
    private var mMoveAnimator: MoveAnimator
    private var mFloatingListener: FloatingListener? = null
    private var isNearestLeft = false
    /**
     * Set by onConfigurationChanged and never cleared here, so from then on every moveToEdge uses
     * mExceptedY instead of the current y.
     */
    private var mConfigChanged = false
    private var mExceptedY = 0f

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    private fun changeOriginalTouchParams(event: MotionEvent) {
        mOriginX = x
        mOriginY = y
        mOriginalRawX = event.rawX
        mOriginalRawY = event.rawY
        mLastTouchDownTime = System.currentTimeMillis()
    }

    private fun updateViewPosition(event: MotionEvent) {
        val newX = mOriginX + event.rawX - mOriginalRawX

        x = if (newX < mScreenWidth) {
            mScreenWidth.toFloat()
        } else {
            newX
        }

        val newY = mOriginY + event.rawY - mOriginalRawY

        y = if (newY < mStatusBarHeight) {
            mStatusBarHeight.toFloat()
        } else {
            newY
        }
    }

    private fun isOnClickEvent(): Boolean {
        return System.currentTimeMillis() - mLastTouchDownTime < touchTimeThreshold
    }

    private fun dealClickEvent() {
        mFloatingListener?.onClick(this)
    }

    private fun move(x: Float, y: Float) {
        this.x = this.x + x
        this.y = this.y + y
    }

    private fun moveToEdge() {
        moveToEdge(isNearestLeft)
    }

    private fun moveToEdge(isLeft: Boolean) {
        // Example with parent width 1080, view width 200 and marginEdge 0: mScreenWidth is 880, so
        // expanded targets x 880 and collapsed targets 880 * 3 / 2 = 1320, which puts the left
        // edge 240 px beyond the parent's right edge.
        val moveX: Int = when {
            isLeft -> {
                marginEdge
            }
            expanded -> {
                mScreenWidth - marginEdge
            }
            else -> {
                (mScreenWidth - marginEdge) * 3 / 2
            }
        }

        var moveY = y

        if (mConfigChanged) {
            moveY = mExceptedY
        }

        Log.d(TAG, "moveToEdge moveX: $moveX   moveY: $moveY")

        // Clamped to 0..mScreenHeight; the upper bound wins if it is negative.
        moveY = moveY.coerceAtLeast(0f)
        moveY = moveY.coerceAtMost(mScreenHeight.toFloat())

        mMoveAnimator.start(moveX.toFloat(), moveY)
    }

    private fun updateSize() {
        // Requires a ViewGroup parent; the cast throws otherwise.
        val parent = parent as ViewGroup
        mScreenWidth = parent.width - width
        mScreenHeight = parent.height - height
    }

    /**
     * 点击展开或折叠
     */
    fun expandOrCollapse() {
        expanded = !expanded
        moveToEdge()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // A zero size means the view has not been laid out yet, so there are no bounds worth
        // keeping.
        if (width == 0 || height == 0) {
            return
        }

        mConfigChanged = true

        if (parent != null && newConfig != null) {
            (parent as ViewGroup).post {
                // Integer division happens before the float multiply: a screen height of 1920
                // gives 640 * 2f = 1280f.
                mExceptedY = ScreenUtils.getScreenHeight() / 3 * 2f
                updateSize()
            }
        }
    }

    fun onRemove() {
        mFloatingListener?.onRemove(this)
    }

    inner class MoveAnimator : Runnable {
        private val handler = Handler(Looper.getMainLooper())
        private var startTime: Long = 0
        private var targetX = 0f
        private var targetY = 0f
        fun start(x: Float, y: Float) {
            targetX = x
            targetY = y
            startTime = System.currentTimeMillis()
            Log.d(TAG, "start x: $x    y: $y")
            handler.post(this)
        }

        override fun run() {
            // A detached view's root has no parent, so the loop ends here without reposting.
            if (rootView == null || rootView.parent == null) {
                return
            }
            // whole-number progress: 0 until 400 ms have passed, then 1
            val progress = 1.coerceAtMost(((System.currentTimeMillis() - startTime) / 400f).toInt())
            // With whole-number progress the deltas are zero while the runnable reposts, then
            // cover the full remaining distance, so the view jumps to the target in one step.
            val deltaX = (targetX - x) * progress
            val deltaY = (targetY - y) * progress
            move(deltaX, deltaY)
            if (progress < 1) {
                handler.post(this)
            }
        }

        /**
         * Removes any pending post of this runnable, cancelling the loop.
         */
        fun stop() {
            handler.removeCallbacks(this)
        }

    }

    /**
     * 设置EventListener用于处理点击等事件
     */
    fun setOnFloatingListener(listener: FloatingListener) {
        mFloatingListener = listener
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Assigned here because every constructor chains to this one, which lets the non-null
        // property go without an initializer.
        mMoveAnimator = MoveAnimator()
        isClickable = true
    }
}
