/*
 * Keeps the last selected cell view and its global position, and sends selection, long-press and
 * double-tap events into one selectGrid path; release events are ignored. selectGrid skips
 * repeats, records the new selection, marks the cell's in-page index on its GridLayout and then
 * calls onSelectionHook for subclasses.
 */
package com.obrora.uikit.grid.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrora.uikit.grid.GridLayout

open class OnSelectedGridListener<Grid : View> : ViewPager2.OnPageChangeCallback(),
    GridEventListener<Grid> {
    private var selectedGrid: Grid? = null; //当前选中格
    private var selectPos = 0; //选中的格位置
    /**
     * Starts at RecyclerView.NO_POSITION, so the first selection at any valid position counts as
     * new.
     */
    private var selectedAdapterPos = RecyclerView.NO_POSITION;

    open fun isNewSelection(grid: Grid, adapterPos: Int): Boolean {
        // A recycled view shown at a new position counts as new, and so does a different view at
        // the same position.
        return grid != selectedGrid || selectedAdapterPos != adapterPos
    }

    protected open fun setSelectPos(position: Int) {
        this.selectPos = position
    }

    protected open fun getSelectPos(): Int {
        return selectPos
    }

    fun getSelectedGrid(): Grid? {
        return selectedGrid
    }

    override fun onGridSelected(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
        selectGrid(gridLayout, grid, adapterPos, gridPos);
    }

    override fun onGridLongPressed(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
        selectGrid(gridLayout, grid, adapterPos, gridPos);
    }

    override fun onGridClicked(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
        selectGrid(gridLayout, grid, adapterPos, gridPos);

    }

    override fun onGridReleased(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {

    }

    protected fun selectGrid(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
        if (!isNewSelection(grid, adapterPos)) {
            return
        }
        selectedGrid = grid;
        selectedAdapterPos = adapterPos
        // selectPos keeps the global position, while the layout is given the in-page index.
        setSelectPos(adapterPos)
        gridLayout.setSelectPos(gridPos);
        onSelectionHook(gridLayout, grid, adapterPos, gridPos)
    }

    open fun onSelectionHook(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
    }
}
