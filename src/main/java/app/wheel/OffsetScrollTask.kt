/*
 * Timer task that eases the wheel's scroll offset toward a target by a tenth of the remaining
 * distance on each tick. It posts message 1000 after each move and 3000 when done. Without
 * looping, a step that would reach the first or last item is undone and the task stops.
 */
package app.wheel

import com.obrora.uikit.wheelview.WheelView
import java.util.TimerTask

class OffsetScrollTask(private val wheelView: WheelView, private val offset: Int) : TimerTask() {
    private var remainingOffset = Int.MAX_VALUE
    private var currentStep = 0

    override fun run() {
        if (remainingOffset == Int.MAX_VALUE) {
            remainingOffset = offset
        }
        // A tenth of what is left, but at least one pixel
        currentStep = (remainingOffset * 0.1f).toInt()
        // For example, 25 moves 2 and leaves 23; once the remainder is below 10, the step falls to
        // one pixel.
        if (currentStep == 0) {
            currentStep = if (remainingOffset < 0) -1 else 1
        }
        if (Math.abs(remainingOffset) <= 1) {
            wheelView.cancelFuture()
            wheelView.handler.sendEmptyMessage(3000)
            return
        }
        wheelView.mTotalScrollY = wheelView.mTotalScrollY + currentStep
        if (!wheelView.isLoop) {
            val itemHeight = wheelView.mItemHeight
            val topLimit = (-wheelView.mInitPosition) * itemHeight
            val bottomLimit = (wheelView.itemsCount - 1 - wheelView.mInitPosition) * itemHeight
            if (wheelView.mTotalScrollY <= topLimit || wheelView.mTotalScrollY >= bottomLimit) {
                wheelView.mTotalScrollY = wheelView.mTotalScrollY - currentStep
                wheelView.cancelFuture()
                wheelView.handler.sendEmptyMessage(3000)
                return
            }
        }
        wheelView.handler.sendEmptyMessage(1000)
        remainingOffset -= currentStep
    }

}
