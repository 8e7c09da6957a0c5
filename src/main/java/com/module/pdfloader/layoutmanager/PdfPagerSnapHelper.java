/*
 * Snaps a RecyclerView so that a page's center lines up with the container's center, and moves at
 * most one page per fling. findSnapView picks the child whose center is nearest the container
 * center, and calculateDistanceToFinalSnap measures the offset to that center on each axis.
 * findTargetSnapPosition combines the start-most child with fling speed and direction to choose
 * the target position. OrientationHelpers are cached per axis and rebuilt when the layout manager
 * changes; that check and createScroller both read private fields by reflection. The custom
 * scroller moves at its own speed and caps each scroll time.
 */
package com.module.pdfloader.layoutmanager;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.ReflectUtils;

public class PdfPagerSnapHelper extends SnapHelper {
    private static final String TAG = "PdfPagerSnapHelper";

    /**
     * Upper bound in milliseconds on the value the snap scroller returns from
     * calculateTimeForScrolling.
     */
    private static final int maxScrollDuration = 150;


    /**
     * Cached helpers, one per axis. Each is reused only while it was built for the current layout
     * manager.
     */
    @Nullable
    private OrientationHelper verticalHelper;

    @Nullable
    private OrientationHelper horizontalHelper;

    /**
     * Signed distance from the view's center to the container's center; a positive value means the
     * view sits past the center. With clipToPadding the container center lies inside the padding,
     * otherwise it is half of getEnd(). Example: start 100, size 400, padding 0 and total space
     * 1000 give 300 − 500 = −200, a 200 px scroll backward.
     */
    private int distanceToSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View view,
                               OrientationHelper orientationHelper) {
        return (orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(view) / 2)
                - (layoutManager.getClipToPadding() ? (orientationHelper.getStartAfterPadding()
                + orientationHelper.getTotalSpace() / 2) : (orientationHelper.getEnd() / 2));
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        // Uses the same center formula as distanceToSnap, so the chosen view is the one with the
        // smallest snap distance.
        int center = layoutManager.getClipToPadding() ?
                (orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2) :
                orientationHelper.getEnd() / 2;
        // The strict comparison below keeps the earliest child in layout order when two children
        // are equally close.
        int absClosest = Integer.MAX_VALUE;
        View closestView = null;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = orientationHelper.getDecoratedStart(child) +
                    orientationHelper.getDecoratedMeasurement(child) / 2;
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }

        return closestView;
    }

    /**
     * Returns the child with the smallest decorated start, the topmost or leftmost one, which may
     * be partly scrolled out of view. When starts are equal, the child with the lowest index wins.
     */
    @Nullable
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestView = null;
        int startest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);

            /** if child is more to start than previous closest, set it as closest  **/
            if (childStart < startest) {
                startest = childStart;
                closestView = child;
            }
        }
        return closestView;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // OrientationHelper keeps its layout manager in a non-public field. Reading it by
        // reflection lets a cached helper be replaced once the RecyclerView gets a different
        // layout manager.
        RecyclerView.LayoutManager mLayoutManager = null;
        if (horizontalHelper != null) {
            mLayoutManager = (RecyclerView.LayoutManager) ReflectUtils.reflect(horizontalHelper)
                    .field("mLayoutManager").get();
        }
        if (horizontalHelper == null || mLayoutManager != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Same reflective check as getHorizontalHelper, for the vertical axis.
        RecyclerView.LayoutManager mLayoutManager = null;
        if (verticalHelper != null) {
            mLayoutManager = (RecyclerView.LayoutManager) ReflectUtils.reflect(verticalHelper)
                    .field("mLayoutManager").get();
        }
        if (verticalHelper == null || mLayoutManager != layoutManager) {

            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis the layout manager
        // can't scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToSnap(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToSnap(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // SnapHelper's RecyclerView field is read by reflection. attachToRecyclerView sets it, so
        // this scroller can only be built after the helper is attached.
        RecyclerView recyclerView = ReflectUtils.reflect(this).field("mRecyclerView").get();
        // Without scroll vectors no smooth scroller is built, and the null result leaves the fling
        // to RecyclerView's default handling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        /**
         * Creates the scroller used to move to the final snap position,
         * with its own speed and a scroll duration capped at maxScrollDuration.
         */
        return new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. At 480 dpi this is about 0.21 ms, so 1000 px would take
                // 209 ms before calculateTimeForScrolling caps it at 150.
                return 100f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(maxScrollDuration, super.calculateTimeForScrolling(dx));
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Recomputes the distance from where the target was actually laid out, so the
                // scroll ends with the target centered.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Uses the larger of the two axis distances. The time is 0 only when both
                // distances are 0, that is, when the target is already centered, and then no
                // update is made.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout manager that scrolls both ways picks its snap
        // view by the vertical axis only.
        if (layoutManager.canScrollVertically()) {
            final OrientationHelper orientationHelper = getVerticalHelper(layoutManager);
            return findCenterView(layoutManager, orientationHelper);
        } else if (layoutManager.canScrollHorizontally()) {
            final OrientationHelper orientationHelper = getHorizontalHelper(layoutManager);
            return findCenterView(layoutManager, orientationHelper);
        }

        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        View currentView = null;
        OrientationHelper helper;
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
            // Starts from the start-most child rather than the centered one, so the result is
            // counted from the page at or beyond the top or left edge.
            currentView = findStartView(layoutManager, helper);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
            currentView = findStartView(layoutManager, helper);
        }

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        // Only speed along the scroll axis is checked, so slow flings stay on the current page.
        if (Math.abs(layoutManager.canScrollHorizontally() ? velocityX : velocityY) < 500) {
            return currentPosition;
        }

        // Example: on a normal vertical list with page 4 as the start-most child, velocityY 800
        // gives 5, while velocityY −800 gives 4, the start-most page itself.
        boolean forwardDirection = (layoutManager.canScrollHorizontally() ? velocityX : velocityY) > 0;
        boolean reverseLayout = false;
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                    (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
            // A negative vector toward the last item means positions grow toward the start, which
            // is a reverse layout, so a forward fling lowers the position.
            PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                reverseLayout = vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }

        if (reverseLayout) {
            return forwardDirection ? currentPosition - 1 : currentPosition;
        } else {
            return forwardDirection ? currentPosition + 1 : currentPosition;
        }
    }
}
