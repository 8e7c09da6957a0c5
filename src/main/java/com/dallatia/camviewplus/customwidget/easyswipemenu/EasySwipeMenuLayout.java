/*
 * Layout, interception and touch handling work together. Layout puts the menu beyond the visible
 * width, and interception takes horizontal drags away from the children. onTouchEvent turns finger
 * movement into a horizontal scroll clamped between closed and fully open, then snaps to one end
 * on release. The only state is the scroll offset itself plus the down and last touch x.
 */
package com.dallatia.camviewplus.customwidget.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to uncover a menu (the delete button). The last child is the menu:
 * it is laid out just past the right edge and the row scrolls over it; the other children are the
 * row content, laid out as in a FrameLayout. A drag past half the menu width leaves it open.
 */
public class EasySwipeMenuLayout extends FrameLayout {

    private boolean mCanLeftSwipe = true;
    /**
     * The distance a finger must move before a drag counts as a swipe rather than a tap on a
     * child.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
    }

    /** Closes the menu. */
    public void resetStatus() {
        // Jumps to closed without animation.
        scrollTo(0, 0);
    }

    private View getRightMenu() {
        // With a single child there is no menu, its width counts as 0, and the row cannot move.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getMenuWidth() {
        View menu = getRightMenu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = getRightMenu();
        if (menu != null) {
            // The row's own width in local coordinates, so the menu starts exactly at the right
            // edge and is hidden at scroll 0.
            int menuLeft = right - left;
            menu.layout(menuLeft, menu.getTop(), menuLeft + menu.getMeasuredWidth(), menu.getTop() + menu.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance from the down point is checked, in either direction.
                // Past the slop, the row takes the gesture and stops its parent, such as a list,
                // from intercepting it.
                if (mCanLeftSwipe && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mLastX = mDownX;
                // Returning true keeps the following move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mCanLeftSwipe) {
                    break;
                }
                // Moving the finger left raises the scroll; e.g. a scroll of 150 with the finger
                // moving 80 px left gives 230, clamped to a menu width of 200.
                int scrollX = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                int menuWidth = getMenuWidth();
                // Snaps to the nearer end: with a 200 px menu, a release at 120 opens it fully and
                // a release at 100 closes it.
                scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
