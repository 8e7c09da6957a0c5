package com.obrora.uikit.grid.page

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obrora.uikit.grid.GridLayout

/**
 * Drags a grid between the cells of a page: a translucent shadow of the grid's size follows the
 * finger inside the container, and the drop point (screen coordinates) goes to the listener.
 */
class OnVideoDrag<Grid : View> {

    class DragInfo<Grid : View>(
        val dragView: Grid,
        val dragParent: GridLayout,
        val adapterPos: Int,
        val gridPos: Int
    )

    interface DragListener<Grid : View> {
        fun onDragBegin(dragInfo: DragInfo<Grid>)

        fun onDragFinish(dragInfo: DragInfo<Grid>)

        fun onDragOver(dragInfo: DragInfo<Grid>, x: Int, y: Int)

        fun onDragMoved()
    }

    private var listener: DragListener<Grid>? = null
    private var context: Context? = null
    private var container: ViewGroup? = null
    private var shadow: View? = null
    private var dragInfo: DragInfo<Grid>? = null
    private val containerOnScreen = IntArray(2)

    val isDragging: Boolean
        get() = dragInfo != null

    fun setOnGridDragListener(listener: DragListener<Grid>) {
        this.listener = listener
    }

    fun initWindow(context: Context) {
        this.context = context
    }

    fun startDrag(container: ViewGroup, width: Int, height: Int, event: MotionEvent, info: DragInfo<Grid>) {
        if (isDragging) return
        this.container = container
        this.dragInfo = info
        val view = View(context ?: container.context)
        view.setBackgroundColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF))
        container.addView(view, FrameLayout.LayoutParams(width, height))
        shadow = view
        moveShadow(event.rawX, event.rawY)
        listener?.onDragBegin(info)
    }

    /** Move, up and cancel events of the gesture that started the drag. */
    fun onTouch(event: MotionEvent) {
        val info = dragInfo ?: return
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                moveShadow(event.rawX, event.rawY)
                listener?.onDragMoved()
            }
            MotionEvent.ACTION_UP -> {
                finish()
                listener?.onDragOver(info, event.rawX.toInt(), event.rawY.toInt())
                listener?.onDragFinish(info)
            }
            MotionEvent.ACTION_CANCEL -> {
                finish()
                listener?.onDragFinish(info)
            }
        }
    }

    private fun moveShadow(rawX: Float, rawY: Float) {
        val view = shadow ?: return
        container?.getLocationOnScreen(containerOnScreen)
        view.x = rawX - containerOnScreen[0] - view.layoutParams.width / 2f
        view.y = rawY - containerOnScreen[1] - view.layoutParams.height / 2f
    }

    private fun finish() {
        shadow?.let { container?.removeView(it) }
        shadow = null
        container = null
        dragInfo = null
    }
}
