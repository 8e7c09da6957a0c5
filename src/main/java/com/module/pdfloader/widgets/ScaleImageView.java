/*
 * Zooms by transforming the View itself rather than the image matrix: scale, pivot and translation
 * are set on the view and the bitmap is left untouched. Both gesture detectors see every touch.
 * zoomTo clamps the scale and tells the listener when the zoomed state flips, and panBy keeps the
 * translation in bounds. onTouchEvent follows raw screen coordinates, so the view's own scaling
 * and movement do not distort the drag, and it uses requestDisallowInterceptTouchEvent to decide
 * whether the parent list may take over the gesture.
 */
package com.module.pdfloader.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * One rendered PDF page that can be zoomed (pinch, or double tap between 1x and 2x, up to 3x) and
 * panned while zoomed. While a page is zoomed it keeps the drags; unzoomed, the page list scrolls.
 * In page-turn mode a zoomed page panned to its left or right edge hands the drag back, so the
 * next page can be turned to.
 */
public class ScaleImageView extends AppCompatImageView {

    /** Told when a page goes from unzoomed to zoomed and back. */
    public interface OnPdfOperateListener {
        void onPageZoomChanged(boolean zoomed);
    }

    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * After zoomTo this always lies between 1 and MAX_SCALE, and 1 means unzoomed.
     */
    private float scale = 1f;
    private boolean turnPage;
    private OnPdfOperateListener listener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float lastX;
    private float lastY;

    public ScaleImageView(@NonNull Context context) {
        this(context, null);
    }

    public ScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A pinch multiplies the current scale by the step factor. At 1.5, a factor of 1.1
                // gives 1.65, and zoomTo clamps any result.
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // On a zoomed page, at any scale, a double tap returns to 1x. On an unzoomed page
                // it zooms to 2x around the tapped point.
                zoomTo(scale > 1f ? 1f : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void addPdfOperateListener(OnPdfOperateListener listener) {
        this.listener = listener;
    }

    public void setIsTurnPage(boolean turnPage) {
        this.turnPage = turnPage;
    }

    /** Setting a scale type (as a page does when it is attached again) also undoes any zoom. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        // ImageView's constructor can call setScaleType before scaleDetector is assigned, and this
        // check keeps zoomTo from running then.
        if (scaleDetector != null) {
            zoomTo(1f, getWidth() / 2f, getHeight() / 2f);
        }
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        boolean wasZoomed = scale > 1f;
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        // Moving the pivot to the focus keeps the point under the fingers in place while the scale
        // changes.
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(scale);
        setScaleY(scale);
        // Back at 1x the page sits exactly in its bounds again. Otherwise panBy with no movement
        // re-clamps the current translation to the limits of the new scale.
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            panBy(0f, 0f);
        }
        boolean zoomed = scale > 1f;
        if (zoomed != wasZoomed && listener != null) {
            listener.onPageZoomChanged(zoomed);
        }
    }

    /** Moves the zoomed page, kept so that it still covers its own bounds; true at a side edge. */
    private boolean panBy(float dx, float dy) {
        // With the pivot at p, scaling by s moves the left edge to p * (1 - s), and a translation
        // of at most p * (s - 1) brings it back to 0. The right edge gives the lower bound in the
        // same way. Example: width 1000, pivot 500, scale 2 give an x range of -500 to 500.
        float maxX = getPivotX() * (scale - 1f);
        float minX = (getPivotX() - getWidth()) * (scale - 1f);
        float maxY = getPivotY() * (scale - 1f);
        float minY = (getPivotY() - getHeight()) * (scale - 1f);
        float x = Math.max(minX, Math.min(maxX, getTranslationX() + dx));
        float y = Math.max(minY, Math.min(maxY, getTranslationY() + dy));
        setTranslationX(x);
        setTranslationY(y);
        // Only horizontal movement counts as reaching an edge, and only on a real drag, so
        // zoomTo's panBy(0, 0) never reports one.
        return dx != 0f && (x == maxX || x == minX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detectors run before the switch, so they see every event, including those of a
        // two-finger gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        ViewParent parent = getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw positions are screen coordinates, unaffected by this view's scale and
                // translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means a pinch, so the parent may not take the gesture while it
                // lasts.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                // There is no panning during a pinch, so the two gestures do not fight. Moves on
                // an unzoomed page are ignored here, and the parent list scrolls.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    boolean atEdge = panBy(dx, dy);
                    if (parent != null) {
                        // In page-turn mode, at the left or right edge, the parent may intercept
                        // again and turn the page. Otherwise it is kept out.
                        parent.requestDisallowInterceptTouchEvent(!(turnPage && atEdge));
                    }
                }
                break;
            default:
                break;
        }
        // Returning true keeps every event of the gesture, from down to up, coming to this view.
        return true;
    }
}
