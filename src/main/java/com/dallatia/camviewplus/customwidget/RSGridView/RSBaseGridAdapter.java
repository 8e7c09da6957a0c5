/*
 * Holds the paging state that RSGridView reads and writes: windows per page, current and total
 * pages, the selected position and the split to return to. The grid attaches itself and calls the
 * abstract hooks. It calls getView for each position on the page, willShowView and willReleaseView
 * as positions enter or leave, and the tap and touch hooks. Subclasses keep mTotalPageCount up to
 * date, since nothing here changes it from 1.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Adapter of an RSGridView: the grid shows mShowView windows a page (1, 4, 9, 16 ...), asks the
 * adapter for the view of each position on the current page, and reports taps, page turns and the
 * selected window back to it. Positions run over all pages: page p holds positions
 * p * mShowView .. (p + 1) * mShowView - 1.
 */
public abstract class RSBaseGridAdapter {

    /**
     * 1 shows one window filling the grid.
     */
    protected int mShowView = 1;
    /**
     * The split restored after leaving single view; it stays 4 until a split is left for the
     * single window.
     */
    protected int mPreShowView = 4;
    protected int mCurrentPageIndex = 0;
    protected int mTotalPageCount = 1;
    protected int mSelectedPosition = 0;

    private RSGridView mGridView;

    /**
     * Package-private, so only RSGridView attaches and detaches.
     */
    void attach(RSGridView gridView) {
        mGridView = gridView;
    }

    void detach(RSGridView gridView) {
        // Only the attached grid can detach, so an older grid releasing late does not cut off a
        // newer one.
        if (mGridView == gridView) {
            mGridView = null;
        }
    }

    /** Lays the current page out again (the grid asks for its views anew). */
    public void notifyDataSetChanged() {
        if (mGridView != null) {
            mGridView.refresh();
        }
    }

    public int getShowView() {
        return mShowView;
    }

    /**
     * Sets the windows a page. Leaving a split for the single window remembers the split, so a
     * double tap can go back to it (getPreShowView).
     */
    public void setmShowView(int showView) {
        // 0 or a negative count is taken as 1.
        if (showView < 1) {
            showView = 1;
        }
        // e.g. going from 9 to 1 stores 9, while going from 4 to 9 stores nothing.
        if (mShowView > 1 && showView == 1) {
            mPreShowView = mShowView;
        }
        mShowView = showView;
    }

    public int getPreShowView() {
        return mPreShowView;
    }

    public void setPreShowView(int preShowView) {
        if (preShowView > 1) {
            mPreShowView = preShowView;
        }
    }

    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    public void setCurrentPageIndex(int pageIndex) {
        mCurrentPageIndex = Math.max(pageIndex, 0);
    }

    public int getTotalPageCount() {
        return mTotalPageCount;
    }

    /** Turns to the page that holds the selected window. */
    public void resetCurPageIndex() {
        // e.g. selected 5 with 4 windows a page gives page 1 (positions 4 to 7); a page past the
        // last falls back to 0.
        mCurrentPageIndex = mShowView > 0 ? mSelectedPosition / mShowView : 0;
        if (mCurrentPageIndex >= mTotalPageCount) {
            mCurrentPageIndex = 0;
        }
    }

    public int getSelectedPos() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = Math.max(position, 0);
    }

    public void pageIndexChanged(int oldPageIndex, int pageIndex) {
        // The default only records the new page; oldPageIndex is unused here.
        mCurrentPageIndex = pageIndex;
    }

    public void selectedViewChanged(int position) {
        mSelectedPosition = position;
    }

    public abstract View getView(int position, View contentView, ViewParent parent);

    public abstract boolean closePlayView(int position);

    public abstract boolean dragEventProcess(int position, DragEvent event);

    public abstract void exchangeView(int position0, int position1);

    public abstract boolean onDoubleTap(int position);

    public abstract void onSingleTap();

    public abstract void willShowView(int position);

    public abstract void willReleaseView(int position);

    public abstract boolean canInterceptTouchEvent(int position);

    public abstract boolean canDispatcherTouchEvent();
}
