/*
 * Keeps a fixed list of zone slots and a selection index that touch handling and drawing share.
 * setRectFList converts device coordinates to pixels with the scales, so init and layout must come
 * before it for zones to land in the right place; before either, the scales are 1 and pixels equal
 * device units. Editing changes only the pixel edges; the relative fields keep the values passed
 * to setRectFList. Touch state is set on ACTION_DOWN, used by each ACTION_MOVE, and cleared on
 * ACTION_UP or ACTION_CANCEL.
 */
package com.dallatia.camviewplus.customwidget.videocoversetview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the cover zones of a channel over its video and lets the user edit them: a touch inside a
 * zone selects it and drags it, a touch on its bottom-right corner resizes it, a drag on free
 * space draws a new zone into the first zone slot that is switched off. The list keeps one entry a
 * device zone (an empty rect for a zone that is off), so callers map entries to zones by index.
 * {@link #init(float, float)} gives the device's coordinate range; the scales turn view pixels
 * into device coordinates and back.
 */
public class VideoCoverSetView extends View {

    /**
     * One slot per device zone. After setRectFList no entry is added or removed; entries are only
     * emptied or filled.
     */
    private final List<VideoCoverRect> mRectFList = new ArrayList<>();
    private final Paint mFillPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mSelectPaint = new Paint();
    /**
     * Reach of the resize handle around the bottom-right corner, 16 dp; the drawn handle circle
     * has half this as its radius.
     */
    private final float mHandle;
    /**
     * Smallest side a resized zone keeps and a new zone must reach, 8 dp.
     */
    private final float mMinSize;

    private float mMaxX;
    private float mMaxY;
    /**
     * Index of the selected slot, or -1 for none; during a drawing gesture it points at the empty
     * slot being filled.
     */
    private int mSelectIndex = -1;
    /**
     * The gesture's mode is fixed at ACTION_DOWN: resizing the selected zone, drawing into an
     * empty slot, or moving when both flags are false.
     */
    private boolean mResizing;
    private boolean mDrawingNew;
    /**
     * Where the gesture started; a new zone spans from this point to the finger.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Last finger position, so each move applies only the step since the previous event.
     */
    private float mLastX;
    private float mLastY;

    public VideoCoverSetView(Context context) {
        this(context, null);
    }

    public VideoCoverSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHandle = 16 * density;
        mMinSize = 8 * density;
        mFillPaint.setColor(Color.argb(0x99, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mSelectPaint.setColor(Color.YELLOW);
        mSelectPaint.setStyle(Paint.Style.STROKE);
        mSelectPaint.setStrokeWidth(2 * density);
    }

    /** @param maxX the device's width in its own coordinates; @param maxY its height */
    public void init(float maxX, float maxY) {
        mMaxX = maxX;
        mMaxY = maxY;
    }

    /** View pixels per device unit across; 1 before {@link #init} or layout. */
    public float getRelativeScaleX() {
        // Example: a device range of 704 across in a 1408 px wide view gives 2 px per unit.
        return mMaxX > 0 && getWidth() > 0 ? getWidth() / mMaxX : 1f;
    }

    public float getRelativeScaleY() {
        return mMaxY > 0 && getHeight() > 0 ? getHeight() / mMaxY : 1f;
    }

    /** Places the zones, given in device coordinates, in the view. */
    public void setRectFList(List<VideoCoverRect> rects) {
        mRectFList.clear();
        mSelectIndex = -1;
        for (VideoCoverRect rect : rects) {
            if (rect.relativeWidth > 0 && rect.relativeHeight > 0) {
                // Example: with a scale of 2 on both axes, a zone at (10, 20) of size 30 by 40
                // becomes left 20, top 40, right 80, bottom 120.
                rect.set(rect.relativeX * getRelativeScaleX(), rect.relativeY * getRelativeScaleY(),
                        (rect.relativeX + rect.relativeWidth) * getRelativeScaleX(),
                        (rect.relativeY + rect.relativeHeight) * getRelativeScaleY());
            } else {
                // Zones of zero or negative size stay in the list as empty slots, so indexes still
                // match device zones and a new drawing can fill them.
                rect.setEmpty();
            }
            // Keeps the caller's objects, so edits made here change the caller's rects as well.
            mRectFList.add(rect);
        }
        invalidate();
    }

    /** The zones in view pixels, one entry a device zone. */
    public List<VideoCoverRect> getRectFList() {
        return mRectFList;
    }

    /** Switches the selected zone off (its entry stays, empty). */
    public void deleteSelectRect() {
        if (mSelectIndex >= 0 && mSelectIndex < mRectFList.size()) {
            // The slot is emptied, not removed, so later slots keep their index.
            mRectFList.get(mSelectIndex).setEmpty();
            mSelectIndex = -1;
            invalidate();
        }
    }

    private int findRect(float x, float y) {
        // The last drawn zone is on top.
        for (int i = mRectFList.size() - 1; i >= 0; i--) {
            VideoCoverRect rect = mRectFList.get(i);
            // Skips empty slots. RectF.contains counts the left and top edges but not the right
            // and bottom ones.
            if (!rect.isEmpty() && rect.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    private int findEmptySlot() {
        for (int i = 0; i < mRectFList.size(); i++) {
            if (mRectFList.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps the finger to the view, so a drag past an edge stops the zone at that edge.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mLastY = y;
                mResizing = false;
                mDrawingNew = false;
                if (mSelectIndex >= 0 && mSelectIndex < mRectFList.size()) {
                    VideoCoverRect selected = mRectFList.get(mSelectIndex);
                    // Checked before hit-testing, so the handle wins over any zone beneath it. It
                    // also works just outside the corner, within mHandle on each axis.
                    if (Math.abs(x - selected.right) < mHandle && Math.abs(y - selected.bottom) < mHandle) {
                        mResizing = true;
                        return true;
                    }
                }
                mSelectIndex = findRect(x, y);
                if (mSelectIndex < 0) {
                    // Takes the first empty slot for a new zone. If no slot is off, nothing is
                    // selected and the whole gesture does nothing.
                    mSelectIndex = findEmptySlot();
                    mDrawingNew = mSelectIndex >= 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mSelectIndex < 0) {
                    return true;
                }
                VideoCoverRect rect = mRectFList.get(mSelectIndex);
                if (mDrawingNew) {
                    // Min and max let the drag go in any direction from the start point.
                    rect.set(Math.min(mDownX, x), Math.min(mDownY, y), Math.max(mDownX, x), Math.max(mDownY, y));
                } else if (mResizing) {
                    // Only the right and bottom edges move, and each stays at least mMinSize past
                    // the opposite edge; the finger clamp keeps them inside the view.
                    rect.right = Math.max(rect.left + mMinSize, x);
                    rect.bottom = Math.max(rect.top + mMinSize, y);
                } else {
                    // Moves the zone, kept inside the view.
                    float dx = Math.max(-rect.left, Math.min(x - mLastX, getWidth() - rect.right));
                    float dy = Math.max(-rect.top, Math.min(y - mLastY, getHeight() - rect.bottom));
                    // Example: for a zone with left 10, a 30 px drag to the left gives dx =
                    // max(-10, -30) = -10, so the zone stops at the left edge; dy is bounded the
                    // same way by top and bottom.
                    rect.offset(dx, dy);
                }
                mLastX = x;
                // Updated after each move, so the next step is measured from here.
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL ends the gesture the same way a lift does.
                if (mDrawingNew && mSelectIndex >= 0) {
                    VideoCoverRect drawn = mRectFList.get(mSelectIndex);
                    // A tap or a tiny drag draws no zone.
                    if (drawn.width() < mMinSize || drawn.height() < mMinSize) {
                        drawn.setEmpty();
                        mSelectIndex = -1;
                    }
                }
                // Clearing both modes keeps the selection, so a later touch on the handle can
                // resize the zone or deleteSelectRect can switch it off.
                mDrawingNew = false;
                mResizing = false;
                invalidate();
                return true;
            default:
                // Other actions, such as a second finger, go to the default View handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mRectFList.size(); i++) {
            VideoCoverRect rect = mRectFList.get(i);
            if (rect.isEmpty()) {
                continue;
            }
            canvas.drawRect(rect, mFillPaint);
            // The shade is drawn first so the outline lies on top; the selected zone gets the
            // thicker yellow outline and a resize circle on its bottom-right corner.
            canvas.drawRect(rect, i == mSelectIndex ? mSelectPaint : mBorderPaint);
            if (i == mSelectIndex) {
                canvas.drawCircle(rect.right, rect.bottom, mHandle / 2, mSelectPaint);
            }
        }
    }
}
