package com.obrora.uikit.grid.page

import android.view.MotionEvent
import android.view.View
import com.obrora.uikit.grid.GridLayout

/**
 * Claims the touches of a page while one of its grids is being dragged and hands them to the
 * drag controller.
 */
class GridTouchHandler<Grid : View> : GridLayout.OnGridTouchListener {
    private var adapter: AbstractGridPageAdapter<Grid>? = null
    private var drag: OnVideoDrag<Grid>? = null

    fun bind(adapter: AbstractGridPageAdapter<Grid>, drag: OnVideoDrag<Grid>) {
        this.adapter = adapter
        this.drag = drag
    }

    override fun onInterceptGridTouch(layout: GridLayout, event: MotionEvent): Boolean {
        return drag?.isDragging == true
    }

    override fun onGridTouch(layout: GridLayout, event: MotionEvent) {
        drag?.onTouch(event)
    }
}
