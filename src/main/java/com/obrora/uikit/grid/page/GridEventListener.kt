package com.obrora.uikit.grid.page

import android.view.View
import com.obrora.uikit.grid.GridLayout

/**
 * What happens to a grid of a page: adapterPos is its position over all pages, gridPos its index
 * in its page.
 */
interface GridEventListener<Grid : View> {
    fun onGridSelected(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int)

    fun onGridLongPressed(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int)

    fun onGridClicked(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int)

    fun onGridReleased(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int)
}
