/*
 * Timer task that animates a wheel fling by moving the wheel's scroll offset on each tick and
 * slowing the velocity by 20 until it stops. Each run posts message 1000 to the wheel's handler
 * after moving. Once the speed falls to 20 or below, it cancels the schedule and posts 2000
 * instead. Without looping, it clamps at the first and last item and bounces back at speed 40.
 */
package app.wheel

import com.obrora.uikit.wheelview.WheelView
import java.util.TimerTask

class FlingTask(private val mWheelView: WheelView, mFirstVelocityY: Float) : TimerTask() {
    /**
     * Int.MAX_VALUE marks that the first run has not yet clamped the start velocity.
     */
    private var currentVelocity = Int.MAX_VALUE.toFloat()
    private val firstVelocity: Float

    init {
        firstVelocity = mFirstVelocityY
    }

    override fun run() {
        if (currentVelocity == Int.MAX_VALUE.toFloat()) {
            // The start speed is clamped to ±2000, so 3500 becomes 2000.
            run { currentVelocity = if (firstVelocity > 2000f) 2000f else if (firstVelocity < -2000f) -2000f else firstVelocity }
        }
        val LIMITMIN = 0.0F
        if (LIMITMIN <= (Math.abs(currentVelocity)) && Math.abs(currentVelocity) <= 20f) {
            mWheelView.cancelFuture()
            mWheelView.handler.sendEmptyMessage(2000)
        } else {
            // Truncated to whole pixels: 2000 gives 20, and 150 gives 1.
            val step = (currentVelocity / 100).toInt()
            mWheelView.mTotalScrollY = mWheelView.mTotalScrollY - step
            if (!mWheelView.isLoop) {
                val itemHeight = mWheelView.mItemHeight
                var top = (-mWheelView.mInitPosition) * itemHeight
                var bottom = (mWheelView.itemsCount - 1 - mWheelView.mInitPosition) * itemHeight
                // Within a quarter item of an end, that end moves along with this step
                if (mWheelView.mTotalScrollY.toDouble() - itemHeight * 0.25 < top) top =
                    mWheelView.mTotalScrollY + step.toFloat() else if (mWheelView.mTotalScrollY + itemHeight * 0.25 > bottom) bottom =
                    mWheelView.mTotalScrollY + step.toFloat()
                if (mWheelView.mTotalScrollY <= top) {
                    currentVelocity = 40f
                    mWheelView.mTotalScrollY = top
                } else if (mWheelView.mTotalScrollY >= bottom) {
                    mWheelView.mTotalScrollY = bottom
                    currentVelocity = -40f
                }
            }
            if (currentVelocity < 0.0f) {
                currentVelocity += 20f
            } else {
                currentVelocity -= 20f
            }
            mWheelView.handler.sendEmptyMessage(1000)
        }
    }
}
