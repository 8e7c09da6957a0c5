/*
 * Lays out one page of adapter views in a grid of columns by columns and turns touches into
 * adapter calls. refresh is the centre. It drops views that are off the page (willReleaseView),
 * asks getView for each position on the page, and adds the views tagged with their position. It
 * then reports pageIndexChanged and fixes the selection. Views are cached in mViews by position
 * and handed back to getView for reuse. Touches count only between registerEvent and
 * unRegisterEvent, and only while an adapter is attached.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The video window grid of live view and playback. It shows one page of its adapter's windows
 * (getShowView() a page, laid out as a square grid), keeps each position's view for reuse, tells
 * the adapter which window is selected (a tap), toggles the split on a double tap and turns pages
 * on a horizontal fling. The adapter is attached while the screen is resumed
 * (setmRSGridAdapterInterface ... destroyRSGridAdapterInterface).
 */
public class RSGridView extends ViewGroup {

    private RSBaseGridAdapter mAdapter;
    /**
     * Views of the positions on the shown page, keyed by absolute position and passed back to
     * getView as contentView.
     */
    private final Map<Integer, View> mViews = new HashMap<>();
    private final GestureDetector mGestureDetector;
    private boolean mEventRegistered;
    /**
     * The page last reported to the adapter; -1 when nothing has been shown since the last
     * release.
     */
    private int mShownPage = -1;

    public RSGridView(Context context) {
        super(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim the down, so the rest of the gesture
                // reaches the detector.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // -1 when the tap hit no window; onSingleTap is still called.
                int position = positionAt(e.getX(), e.getY());
                if (position >= 0) {
                    setVideoViewSelected(position);
                }
                if (mAdapter != null) {
                    mAdapter.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (mAdapter != null && position >= 0) {
                    // The double-tapped window becomes selected before the adapter acts on it.
                    mAdapter.selectedViewChanged(position);
                    mAdapter.onDoubleTap(position);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Mostly vertical flings, and flings without a start event, are left alone.
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (mAdapter != null) {
                    // A leftward fling (negative velocity) goes to the next page and a rightward
                    // one to the previous page; scrollToPage ignores pages out of range.
                    scrollToPage(mAdapter.getCurPageIndex() + (velocityX < 0 ? 1 : -1));
                }
                return true;
            }
        });
    }

    public void registerEvent() {
        mEventRegistered = true;
    }

    public void unRegisterEvent() {
        mEventRegistered = false;
    }

    public void setmRSGridAdapterInterface(RSBaseGridAdapter adapter) {
        // A different adapter first releases the old adapter's views, so the old adapter gets
        // willReleaseView for each; setting the same adapter again only refreshes.
        if (mAdapter != null && mAdapter != adapter) {
            mAdapter.detach(this);
            releaseAll();
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
            refresh();
        }
    }

    public void destroyRSGridAdapterInterface() {
        if (mAdapter != null) {
            mAdapter.detach(this);
            releaseAll();
            mAdapter = null;
        }
    }

    /** Selects the window at position, turning to its page first when it is on another one. */
    public void setVideoViewSelected(int position) {
        if (mAdapter == null) {
            return;
        }
        // e.g. position 6 with 4 windows a page is on page 1. A page beyond the last is not turned
        // to, but the position is still selected.
        int page = position / Math.max(mAdapter.getShowView(), 1);
        if (page != mAdapter.getCurPageIndex() && page < mAdapter.getTotalPageCount()) {
            scrollToPage(page);
        }
        mAdapter.selectedViewChanged(position);
        // Only the views of the shown page are marked.
        for (Map.Entry<Integer, View> entry : mViews.entrySet()) {
            entry.getValue().setSelected(entry.getKey() == position);
        }
    }

    public void scrollToPage(int pageIndex) {
        // Out-of-range and same-page requests change nothing, so no refresh or pageIndexChanged
        // happens.
        if (mAdapter == null || pageIndex < 0 || pageIndex >= mAdapter.getTotalPageCount()) {
            return;
        }
        if (mAdapter.getCurPageIndex() == pageIndex) {
            return;
        }
        mAdapter.setCurrentPageIndex(pageIndex);
        refresh();
    }

    /**
     * Puts the views of the adapter's current page in, releasing the positions left behind, and
     * tells the adapter which of them is selected.
     */
    void refresh() {
        if (mAdapter == null) {
            return;
        }
        int showView = Math.max(mAdapter.getShowView(), 1);
        // e.g. page 2 with 4 windows a page covers positions 8 to 11.
        int first = mAdapter.getCurPageIndex() * showView;
        // All children are removed and added again each time, so the child order follows the
        // position loop.
        removeAllViews();
        // Iterates a copy of the keys, since entries are removed inside the loop.
        for (Integer position : mViews.keySet().toArray(new Integer[0])) {
            if (position < first || position >= first + showView) {
                mAdapter.willReleaseView(position);
                mViews.remove(position);
            }
        }
        for (int position = first; position < first + showView; position++) {
            // The cached view, or null, is offered for reuse; a null result leaves that cell
            // empty.
            View view = mAdapter.getView(position, mViews.get(position), this);
            if (view == null) {
                continue;
            }
            // A view may still sit in another parent, and addView would refuse it.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mViews.put(position, view);
            // The tag is the absolute position, which positionAt and onLayout read.
            view.setTag(position);
            view.setSelected(position == mAdapter.getSelectedPos());
            addView(view);
            // Called for every view on the page on each refresh, also for views that were already
            // shown.
            mAdapter.willShowView(position);
        }
        // The adapter plays the page it is told is shown (also after its data changed).
        int page = mAdapter.getCurPageIndex();
        // The first refresh after an attach or release reports the same page as both old and new.
        int oldPage = mShownPage < 0 ? page : mShownPage;
        mShownPage = page;
        mAdapter.pageIndexChanged(oldPage, page);
        // The selected window is kept when it is on this page; else the page's first one is.
        int selected = mAdapter.getSelectedPos();
        if (selected < first || selected >= first + showView) {
            // e.g. with selection 2, turning to page 1 at 4 windows a page moves the selection to
            // 4.
            selected = first;
        }
        // If getView gave no view for that position, the selection is left as it was.
        if (mViews.containsKey(selected)) {
            for (Map.Entry<Integer, View> entry : mViews.entrySet()) {
                entry.getValue().setSelected(entry.getKey() == selected);
            }
            mAdapter.selectedViewChanged(selected);
        }
        requestLayout();
    }

    private void releaseAll() {
        if (mAdapter != null) {
            for (Integer position : mViews.keySet()) {
                mAdapter.willReleaseView(position);
            }
        }
        // Cleared after the loop, as the loop iterates the map itself.
        mViews.clear();
        removeAllViews();
        // So the next refresh reports its page as unchanged.
        mShownPage = -1;
    }

    private int columns() {
        int count = mAdapter == null ? 1 : Math.max(mAdapter.getShowView(), 1);
        // e.g. 4 windows give 2 columns and 9 give 3, while 6 also give 3, which leaves a 3 by 3
        // grid with unused cells.
        return (int) Math.ceil(Math.sqrt(count));
    }

    private int positionAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()
                    && child.getTag() instanceof Integer) {
                return (Integer) child.getTag();
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mAdapter == null || !mEventRegistered) {
            return false;
        }
        int position = positionAt(ev.getX(), ev.getY());
        // Fed here so the detector sees taps and flings even while a child view handles the touch.
        mGestureDetector.onTouchEvent(ev);
        // Intercepts only when the adapter allows it for the touched window and does not want the
        // touch dispatched to the child views.
        return mAdapter.canInterceptTouchEvent(position) && !mAdapter.canDispatcherTouchEvent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEventRegistered) {
            return false;
        }
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int columns = columns();
        // Every child gets an exact cell of width / columns by height / columns, e.g. 1080 by 720
        // with 2 columns gives 540 by 360 cells; the grid takes all the space it is offered.
        int cellWidth = columns > 0 ? width / columns : width;
        int cellHeight = columns > 0 ? height / columns : height;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        int cellWidth = (r - l) / columns;
        int cellHeight = (b - t) / columns;
        int first = mAdapter == null ? 0 : mAdapter.getCurPageIndex() * Math.max(mAdapter.getShowView(), 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are placed by their position on the page, not by child order: position 9 on
            // page 2 at 4 windows a page is index 1, the top-right cell.
            int index = child.getTag() instanceof Integer ? (Integer) child.getTag() - first : i;
            int left = (index % columns) * cellWidth;
            int top = (index / columns) * cellHeight;
            child.layout(left, top, left + cellWidth, top + cellHeight);
        }
    }
}
