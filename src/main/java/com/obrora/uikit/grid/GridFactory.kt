/*
 * Creates the views that GridLayout places in its cells, and is told each cell's position when the
 * layout attaches to or detaches from a window.
 */
package com.obrora.uikit.grid

import android.view.View

abstract class GridFactory<Grid : View> {

    abstract fun createGrid(): Grid

    open fun onGridAttached(grid: Grid, position: Int) {
    }

    open fun onGridDetached(grid: Grid, position: Int) {
    }

    open fun isRecyclable(grid: Grid): Boolean {
        return true
    }
}
