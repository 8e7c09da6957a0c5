/*
 * Serves a paged RecyclerView in which each item is one page: a GridLayout whose cells come from
 * the GridLayoutMode of that page's view type. The adapter maps between page index, a cell's
 * global position (earlier pages' cell counts plus its index) and its index inside the page. Taps,
 * long presses and double taps reach a per-page GridPressHandler, which converts positions and
 * either forwards them to the select listener or starts a drag on the shared OnVideoDrag. While
 * dragging, the drag callback finds the cell under the pointer, swaps the backing items through
 * the subclass, then swaps the two views. setLayoutMode saves the old mode in currentPage, applies
 * the new one and rebinds every page.
 */
package com.obrora.uikit.grid.page

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrora.uikit.grid.GridFactory
import com.obrora.uikit.grid.GridLayout
import com.obrora.uikit.grid.GridLayoutMode
import com.obrora.uikit.grid.GridModeFactory
import logging.Logger

abstract class AbstractGridPageAdapter<Grid : View> : RecyclerView.Adapter<PageViewHolder>(),
    OnVideoScale.TouchCallback {
    companion object {
        private const val TAG = "AbstractGridPageAdapter"
    }

    private var gridPool: GridModeFactory? = null
    /**
     * Receives selection, long-press, release and double-tap events from GridPressHandler, and the
     * bound page's selection from onBindViewHolder; while it is null these events are dropped.
     */
    private var selectListener: GridEventListener<Grid>? = null
    private var currentPage = 0; //上一次的布局模式
    /**
     * Holds a global cell position, not an index within a page; onBindViewHolder subtracts each
     * page's start to find the selected cell.
     */
    private var selectedPos = 0; //选中的格位置
    /**
     * Current layout mode, starting at 2; mode 0 is the one isSingleMode and bindSelectedGrid
     * treat as single.
     */
    private var layoutMode = 2
    private var layout: GridLayout? = null
    private var initialPage = 0
    /**
     * One drag controller and one touch handler are shared by every page holder, and
     * onCreateViewHolder binds them again each time it creates a holder.
     */
    private val dragController = OnVideoDrag<Grid>()
    private val touchHelper = GridTouchHandler<Grid>()
    private val dragCallback = object : OnVideoDrag.DragListener<Grid> {
        override fun onDragBegin(dragInfo: OnVideoDrag.DragInfo<Grid>) {
            onDragStart(dragInfo.adapterPos, dragInfo.dragView)
        }

        override fun onDragFinish(dragInfo: OnVideoDrag.DragInfo<Grid>) {
            onDragEnd(dragInfo.adapterPos, dragInfo.dragView)
        }

        // x and y are compared against each cell's global visible rect, so they must be in the
        // same global coordinates.
        override fun onDragOver(dragInfo: OnVideoDrag.DragInfo<Grid>, x: Int, y: Int) {
            val parent = dragInfo.dragParent
            val mode = parent.getGridLayoutMode()!!
            val gridCount = mode.getCellCount()
            // adapterPos minus gridPos is the start of the dragged cell's page: adapter position 9
            // at cell 1 gives 8, so a hit on cell 3 maps to adapter position 11.
            val diff = dragInfo.adapterPos - dragInfo.gridPos
            val globalRect = Rect()
            var swapAdapterPos = dragInfo.adapterPos
            var swapGridPos = dragInfo.gridPos
            var swapGrid: Grid? = null
            L@ for (i in 0 until gridCount) {
                val grid: Grid = parent.getGridByPosition(i) as Grid
                // swapGrid follows the loop, so when no other cell is hit it ends as the last cell
                // scanned; swapViews ignores it while swapGridPos still equals the drag's grid
                // position.
                swapGrid = grid
                grid.getGlobalVisibleRect(globalRect)
                if (globalRect.contains(x, y)) {
                    // A hit on the dragged view itself is recorded but the scan goes on, so a
                    // different cell under the same point wins; only a hit on a different cell
                    // stops the loop.
                    if (dragInfo.dragView == grid) {
                        swapAdapterPos = diff + i
                        swapGridPos = i
                    } else {
                        swapAdapterPos = diff + i
                        swapGridPos = i
                        break@L
                    }
                }
            }

            // Items are swapped before views, and both before onDragSwap, so the hook sees data
            // and layout already exchanged; when nothing else is hit, both positions are equal.
            swapAdapterItems(dragInfo.adapterPos, swapAdapterPos)
            swapViews(parent, dragInfo.dragView, dragInfo.gridPos, swapGrid, swapGridPos);
            onDragSwap(parent, dragInfo.dragView, dragInfo.adapterPos, swapAdapterPos);
        }

        override fun onDragMoved() {
        }
    }

    /**
     * Gate that GridPressHandler checks before forwarding a double tap, as canSelect does for taps
     * and canDrag for long presses; by default any non-negative global position passes.
     */
    protected open fun canDrop(pos: Int): Boolean {
        return pos >= 0
    }

    protected open fun canSelect(pos: Int): Boolean {
        return pos >= 0
    }

    /**
     * Called on each drag-over with global positions, before the views are swapped; the two
     * positions may be equal.
     */
    abstract fun swapAdapterItems(fromAdapterPos: Int, toAdapterPos: Int);

    protected open fun onDragSwap(gridLayout: GridLayout, dragView: Grid, fromAdapterPos: Int, toAdapterPos: Int) {
    }

    protected open fun onDragStart(adapterPos: Int, dragView: Grid) {
    }

    protected open fun onDragEnd(adapterPos: Int, dragView: Grid) {

    }

    private fun swapViews(
        gridLayout: GridLayout,
        dragView: Grid,
        dragGridPos: Int,
        swapGrid: Grid?,
        swapGridPos: Int
    ) {
        // A View can have only one parent, so each view is detached before addGrid places it
        // again; the dragged view is detached even when it goes back to the same cell.
        if (dragView.parent != null) {
            val parent: ViewGroup = dragView.parent as ViewGroup
            parent.removeView(dragView);
        }
        var message: String
        if (dragGridPos == swapGridPos) {
            //置换界面没有移动
            gridLayout.addGrid(swapGridPos, dragView);
            message = "swapView no change";
        } else {
            //置换界面有移动
            if (swapGrid != null && swapGrid.parent != null) {
                val parent: ViewGroup = swapGrid.parent as ViewGroup
                parent.removeView(swapGrid)
            }

            // The displaced cell takes the dragged view's old index and the dragged view takes the
            // target index: dragging cell 1 over cell 3 leaves the old cell 3 at index 1.
            if (swapGrid != null) {
                gridLayout.addGrid(dragGridPos, swapGrid);
            }

            gridLayout.addGrid(swapGridPos, dragView);
            message = "swapView: dragPos: " + dragGridPos + " swapPos: " + swapGridPos;
        }
        Logger.e(TAG, message);
    }

    /**
     * 拖拽格子时使用的容器
     */
    abstract fun getContainer(): ViewGroup

    abstract fun createGrid(): Grid

    /**
     * Each holder gets a new full-size GridLayout whose cells are built for the view type's mode;
     * the factory forwards cell creation and recycling checks to createGrid and isGridValid.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val context = parent.context
        val layout = GridLayout(context, null)
        layout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dragController.setOnGridDragListener(dragCallback)
        dragController.initWindow(parent.context)
        touchHelper.bind(this, dragController);
        layout.addOnGridTouchListener(touchHelper)
        val holder = PageViewHolder(layout);
        holder.buildGrid(getGridMode(viewType), object : GridFactory<View>() {
            override fun createGrid(): View {
                return this@AbstractGridPageAdapter.createGrid()
            }

            override fun isRecyclable(grid: View): Boolean {
                return this@AbstractGridPageAdapter.isGridValid(grid as Grid);
            }

            override fun onGridAttached(grid: View, pos: Int) {
                super.onGridAttached(grid, pos)
                // layoutPosition and startPosition are read when the cell attaches, so they
                // reflect the latest bind; with start 8, cell 2 is reported as position 10.
                val page = holder.layoutPosition
                val gridPos = holder.startPosition + pos
                this@AbstractGridPageAdapter.onGridShown(page, gridPos, grid as Grid);
            }

            override fun onGridDetached(grid: View, pos: Int) {
                super.onGridDetached(grid, pos)
                val page = holder.layoutPosition
                val gridPos = holder.startPosition + pos
                this@AbstractGridPageAdapter.onGridHidden(page, gridPos, grid as Grid);
            }
        })
        return holder
    }

    open fun onGridShown(page: Int, gridPos: Int, grid: Grid) {

    }

    open fun onGridHidden(page: Int, gridPos: Int, grid: Grid) {

    }

    abstract fun isGridValid(grid: Grid): Boolean

    /**
     * 获取布局模式
     */
    abstract fun getGridMode(mode: Int): GridLayoutMode

    abstract fun getPageCount(): Int

    /**
     * Created on the first call and then kept for the adapter's lifetime.
     */
    protected fun getGridPool(): GridModeFactory {
        if (gridPool == null) {
            gridPool = GridModeFactory()
        }
        return gridPool!!
    }

    fun setSelectedPos(position: Int) {
        this.selectedPos = position
    }

    protected fun getSelectedPos(): Int {
        return selectedPos
    }

    protected open fun getLayoutMode(): Int {
        return layoutMode
    }

    protected open fun setCurrentPage( page: Int) {
        this.currentPage = page
    }

    protected open fun getCurrentPage(): Int {
        return currentPage
    }
    fun setSelectListener(selectListener: GridEventListener<Grid>) {
        this.selectListener = selectListener
    }

    /**
     * 获取某页第一个格子位置
     */
    fun getPageStartPosition(page: Int): Int {
        // Sums the cell counts of all earlier pages' modes: modes of 4, 4 and 9 cells give page
        // starts 0, 4 and 8; page 0 always starts at 0.
        var start = 0
        for (i in 0 until page) {
            start += getGridMode(getItemViewType(i)).getCellCount()
        }
        return start
    }

    /**
     * 获取某页最后一个格子位置
     */
    fun getPageLastPosition(page: Int): Int {
        val startPosition = getPageStartPosition(page)
        // With start 8 and 9 cells, the last position is 16.
        return startPosition + getGridCountOfPage(page) - 1
    }

    //获取某页格数
    fun getGridCountOfPage(page: Int): Int {
        // Uses the view type of the page itself, so the count comes from that page's mode.
        return getGridMode(getItemViewType(page)).getCellCount()
    }

    /**
     * 选中格子后在单窗口模式与上一次的布局模式之间切换
     */
    open fun bindSelectedGrid(gridLayout: GridLayout, adapterPos: Int) {
        // currentPage holds the mode from before the last change, which setLayoutMode stores, so
        // this call toggles: from mode 2 with currentPage 0 it switches to mode 0 and stores 2,
        // and the next call switches back to 2.
        selectedPos = adapterPos
        // When both the previous and the current mode are non-zero, the previous one is dropped so
        // that the call goes to mode 0.
        if (getCurrentPage() != 0 && getLayoutMode() != 0) {
            setCurrentPage(0)
        }
        val mode = getCurrentPage()
        setLayoutMode(mode)
    }

    abstract fun updateLayout(mode: Int, page: Int, gap: Int)

    fun getMode(): Int {
        return getLayoutMode()
    }

    protected fun getGridsPerPage(): Int {
        // Divides the global selected position by the current mode's cell count: 9 with a 4-cell
        // mode gives 2; setLayoutMode passes the result as the gap argument of updateLayout.
        return selectedPos / getGridMode(getLayoutMode()).getCellCount()
    }

    /**
     * 获取某个格子位置所在的页
     */
    fun getPageForPosition(adapterPosition: Int): Int {
        // An empty adapter returns -1. Otherwise the result is the page before the first one whose
        // start is past the position: starts 0, 4 and 8 put position 5 on page 1, a position past
        // every start falls on the last page, and a negative position gives -1.
        val lastIndex = itemCount - 1
        if (lastIndex < 0) {
            return lastIndex
        } else {
            for (i in 0..lastIndex) {
                if (getPageStartPosition(i) <= adapterPosition) {
                    if (i == lastIndex) {
                        return lastIndex
                    }
                } else {
                    return i - 1
                }
            }
        }
        return lastIndex
    }

    override fun getItemCount(): Int {
        // When getPageCount plus one is 0, one page is reported. Otherwise pages are counted until
        // their summed cells reach that number: getPageCount 9 gives 10, so 4-cell pages stop at
        // three pages with 12 cells; a total below zero gives no pages.
        val pages = getPageCount() + 1
        if (pages == 0) {
            return 1
        }
        var count = 0
        var pageCount = 0
        for (i in 0 until pages) {
            pageCount += 1
            count += getGridMode(getItemViewType(i)).getCellCount()
            if (count >= pages) {
                break
            }
        }
        return pageCount
    }

    abstract fun bindLayout(gridLayout: GridLayout, page: Int, startPos: Int)

    abstract fun bindGrid(grid: Grid, pos: Int, gridPos: Int, layout: GridLayout)

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {

        // startPosition is stored before binding so the attach and detach callbacks built in
        // onCreateViewHolder report global positions; each bind creates a new click handler that
        // captures this page's start.
        val startPos = this.getPageStartPosition(position)
        holder.startPosition = startPos;
        holder.gridLayout.setOnGridClickListener(GridPressHandler(startPos, this))
        bindLayout(holder.gridLayout, position, startPos)
        // bindLayout must leave a mode on the layout, because the mode is read with a non-null
        // assertion and sets how many cells are bound, each with its global position and its
        // in-page position.
        val mode = holder.gridLayout.getGridLayoutMode()!!
        for (i in 0 until mode.getCellCount()) {
            val grid = holder.gridLayout.getGridByPosition(i) as Grid
            bindGrid(grid, startPos + i, i, holder.gridLayout);
        }

        // The selection is marked only on the page that contains it, at its index within the page;
        // other pages clear any mark left from a recycled holder.
        val gridPos = selectedPos - startPos
        holder.gridLayout.setSelectPos(gridPos);
        // With selectedPos 9 on a page starting at 8, the selected cell is cell 1, and the
        // listener is told about it again after each rebind.
        if (gridPos in 0 until mode.getCellCount()) {
            val grid = holder.gridLayout.getGridByPosition(gridPos) as Grid
            selectListener?.onGridSelected(holder.gridLayout, grid, selectedPos, gridPos)
        }

    }


    open fun setLayoutMode(mode: Int): Boolean {
        // An unchanged mode returns false without changing state or rebinding.
        if (getLayoutMode() == mode) {
            return false;
        }
        // The old mode is saved through setCurrentPage before the new one is applied;
        // bindSelectedGrid reads it back to return to that mode.
        setCurrentPage(getLayoutMode());
        applyLayoutMode(mode);
        val gridsPerPage = getGridsPerPage();
        updateLayout(getLayoutMode(), getCurrentPage(), gridsPerPage);
        // notifyDataSetChanged makes every page bind again, since page starts and cell counts
        // depend on the mode.
        notifyDataSetChanged();
        return true;
    }

    /**
     * setLayoutMode reads getLayoutMode right after this call, so an override must make the new
     * mode visible there.
     */
    protected open fun applyLayoutMode(mode: Int) {
        layoutMode = mode
    }

    fun isSingleMode(gridLayout: GridLayout, mode: Int): Boolean {
        // Only mode 0 counts as single; bindSelectedGrid switches into it.
        return mode == 0;
    }

    protected open fun canDrag(gridAdapterPos: Int): Boolean {
        return gridAdapterPos >= 0;
    }

    protected fun updateSelectedPos(adapterPos: Int) {
        selectedPos = adapterPos;
    }

    /**
     * A new handler is created on every bind and keeps that page's start, so each in-page index
     * becomes a global position: start 8 with cell 2 gives 10.
     */
    private class GridPressHandler<Grid : View> constructor(
        private val pageStart: Int,
        private val adapter: AbstractGridPageAdapter<Grid>
    ) :
        GridLayout.OnGridClickListener {
        override fun onGridClick(gridLayout: GridLayout, grid: View, gridAdapterPos: Int) {
            val adapterPos = pageStart + gridAdapterPos;
            if (adapter.canSelect(adapterPos)) {
                adapter.updateSelectedPos(adapterPos);
                adapter.selectListener?.onGridSelected(gridLayout, grid as Grid, adapterPos, gridAdapterPos)
            }


        }

        override fun onGridLongPress(gridLayout: GridLayout, grid: View, gridAdapterPos: Int, e: MotionEvent) {
            val adapterPos = pageStart + gridAdapterPos
            // The listener hears about the long press before the parent check, so it is told even
            // when no drag starts; the drag is sized from the cell and carries its GridLayout
            // parent, its global position and its in-page position.
            if (adapter.canDrag(adapterPos)) {
                adapter.selectListener?.onGridLongPressed(gridLayout, grid as Grid, adapterPos, gridAdapterPos)
                if (grid.parent == null) {
                    Logger.e(TAG, "onGridLongClick grid parent is null")
                    return
                }
                adapter.dragController.startDrag(
                    adapter.getContainer(),
                    grid.width,
                    grid.height,
                    e,
                    OnVideoDrag.DragInfo<Grid>(
                        grid as Grid, grid.parent as GridLayout, adapterPos, gridAdapterPos
                    )
                )
            }
        }

        /**
         * A touch down reaches the listener as onGridReleased, with no gate.
         */
        override fun onGridDown(gridLayout: GridLayout, grid: View, gridAdapterPos: Int) {
            val adapterPos = pageStart + gridAdapterPos;
            adapter.selectListener?.onGridReleased(gridLayout, grid as Grid, adapterPos, gridAdapterPos);
        }

        override fun onGridDoubleTap(gridLayout: GridLayout, grid: View, gridAdapterPos: Int) {
            val adapterPos = pageStart + gridAdapterPos
            // A double tap reaches onGridClicked, which BaseVideoClickListener answers by toggling
            // single mode through bindSelectedGrid.
            if (adapter.canDrop(adapterPos)) {
                adapter.selectListener?.onGridClicked(gridLayout, grid as Grid, adapterPos, gridAdapterPos)
            }

        }

    }
}
