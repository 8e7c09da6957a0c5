/*
 * Connects a ViewPager2 to an AbstractGridPageAdapter: a double tap on a cell toggles the adapter
 * between single mode and its previous mode, and settling on a page selects a cell there. attach
 * must run first, because it makes this object the adapter's select listener and registers it for
 * page changes. Until attach runs, clicks and page changes do nothing beyond the base class.
 */
package com.obrora.uikit.grid.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrora.uikit.grid.GridLayout

abstract class BaseVideoClickListener<Grid : View> : OnSelectedGridListener<Grid>() {
    private var viewPager: ViewPager2? = null;
    private var adapter: AbstractGridPageAdapter<Grid>? = null
    /**
     * currentPage is the last page reported by onPageSelected; lastPage is the last page already
     * handled outside mode 0.
     */
    private var currentPage = 0;
    private var lastPage = 0;
    override fun onGridClicked(gridLayout: GridLayout, grid: Grid, adapterPos: Int, gridPos: Int) {
        super.onGridClicked(gridLayout, grid, adapterPos, gridPos)
        if (adapter != null) {
            adapter?.bindSelectedGrid(gridLayout, adapterPos)
        }
    }

    fun attach(pagerView: ViewPager2, adapter: AbstractGridPageAdapter<Grid>) {
        this.viewPager = pagerView
        this.adapter = adapter
        adapter.setSelectListener(this);
        pagerView.registerOnPageChangeCallback(this)
    }

    private fun selectGridByPageChanged(page: Int) {
        viewPager?.apply {
            // post moves the lookup to a later turn of the UI thread's message queue, after the
            // pending layout, so the shown page's view can be found.
            post {
                scrollToGridAfterLayout(this, this@BaseVideoClickListener, page);
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state);

        // In mode 0 the page index itself is passed on as the position to select each time the
        // pager settles. In other modes the page's first global position is used, and only when
        // the page has changed since the last one handled: page 2 with 4-cell pages selects
        // position 8.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            if (adapter == null) {
                return;
            }
            val page: Int;
            if (adapter!!.getMode() == 0) {
                page = currentPage
            } else if (lastPage == currentPage) {
                return
            } else {
                page = adapter!!.getPageStartPosition(currentPage);
                lastPage = currentPage
            }
            selectGridByPageChanged(page)
        }
    }


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        currentPage = position
    }

    companion object {
        private fun <G : View> scrollToGridAfterLayout(
            pagerView: ViewPager2,
            listener: BaseVideoClickListener<G>,
            page: Int
        ) {
            // The ViewPager2's first child is read as its inner RecyclerView, and its child at the
            // pager's current item is taken as the shown page.
            val child = pagerView.getChildAt(0)
            if (child is RecyclerView) {
                val gridLayout = child.layoutManager?.findViewByPosition(pagerView.currentItem)
                if (gridLayout is GridLayout) {
                    // The page's first child is selected as cell 0 with the given position; if the
                    // shown page is not laid out yet, nothing is selected.
                    val grid: G = gridLayout.getChildAt(0) as G
                    listener.selectGrid(gridLayout, grid, page, 0)
                }
            }
        }
    }
}
