/*
 * Draws one TemptureAreaSettingPolygon over the video and edits it by touch. Points are stored in
 * frame coordinates: onDraw multiplies them by the view-to-frame scale, and onTouchEvent divides
 * by it and clamps to the frame, so the stored shape does not depend on the view's size. On down,
 * a touch picks the point nearest the finger and moves it for the rest of the gesture. On release
 * it reorders a rectangle's corners. resetPosition runs after every handled event.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the area of the selected thermal measurement rule over the video frame and lets the user
 * move it: a touch moves the nearest point of the shape (a point rule's point goes where the
 * finger is). Shapes are held in the recorder's frame coordinates ({@link #setFrameSize}), drawn
 * scaled to the view.
 */
public class TempertureAreSettingPolygonView extends View {

    private final List<Polygon> polygonList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float frameWidth = PolygonView.widthLimit;
    private float frameHeight = PolygonView.heightLimit;
    private int movingIndex = -1;

    public TempertureAreSettingPolygonView(Context context) {
        this(context, null);
    }

    public TempertureAreSettingPolygonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setFrameSize(float width, float height) {
        // A zero or negative size is ignored and the previous frame size kept; the view redraws
        // either way.
        if (width > 0 && height > 0) {
            frameWidth = width;
            frameHeight = height;
        }
        invalidate();
    }

    /** Shows this rule's area instead of the one shown before. */
    public void setPolygon(TemptureAreaSettingPolygon polygon) {
        polygonList.clear();
        polygonList.add(polygon);
        invalidate();
    }

    public List<Polygon> getPolygonList() {
        return polygonList;
    }

    public void clearPolygonList() {
        polygonList.clear();
        invalidate();
    }

    private float scaleX() {
        // Before layout the width is 0, so the scale falls back to 1 rather than 0, which would
        // later be divided by. E.g. a 1920-wide frame in a 960-wide view gives 0.5.
        return getWidth() > 0 ? getWidth() / frameWidth : 1;
    }

    private float scaleY() {
        return getHeight() > 0 ? getHeight() / frameHeight : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (polygonList.isEmpty()) {
            return;
        }
        // Only the first shape is drawn; setPolygon keeps the list at one.
        TemptureAreaSettingPolygon polygon = (TemptureAreaSettingPolygon) polygonList.get(0);
        List<PointF> points = polygon.getPoints();
        float sx = scaleX();
        float sy = scaleY();
        // A rectangle or line needs exactly two points. A point rule is drawn as an 8-pixel circle
        // only when its first point is not negative, so negative coordinates keep it hidden.
        if ("Rect".equals(polygon.getRuleType()) && points.size() == 2) {
            canvas.drawRect(points.get(0).x * sx, points.get(0).y * sy, points.get(1).x * sx, points.get(1).y * sy, paint);
        } else if ("Line".equals(polygon.getRuleType()) && points.size() == 2) {
            canvas.drawLine(points.get(0).x * sx, points.get(0).y * sy, points.get(1).x * sx, points.get(1).y * sy, paint);
        } else if (!points.isEmpty() && points.get(0).x >= 0 && points.get(0).y >= 0) {
            canvas.drawCircle(points.get(0).x * sx, points.get(0).y * sy, 8, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || polygonList.isEmpty()) {
            return false;
        }
        TemptureAreaSettingPolygon polygon = (TemptureAreaSettingPolygon) polygonList.get(0);
        List<PointF> points = polygon.getPoints();
        if (points.isEmpty()) {
            return false;
        }
        // Touch to frame: divide by the scale, then clamp. With scale 0.5, a touch at x = 300
        // becomes 600, and one past the right edge becomes frameWidth.
        float x = Math.max(0, Math.min(event.getX() / scaleX(), frameWidth));
        float y = Math.max(0, Math.min(event.getY() / scaleY(), frameHeight));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest point jumps to the finger at once, so a single tap moves a point
                // rule.
                movingIndex = nearest(points, x, y);
                points.get(movingIndex).set(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (movingIndex >= 0) {
                    points.get(movingIndex).set(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reordering on release rather than during the move lets one corner be dragged
                // past the other. E.g. corners (500, 400) and (100, 50) become (100, 50) and (500,
                // 400), as new PointF objects in the list.
                if ("Rect".equals(polygon.getRuleType()) && points.size() == 2) {
                    // keep the first corner the top-left one and the second the bottom-right one
                    PointF a = points.get(0);
                    PointF b = points.get(1);
                    points.set(0, new PointF(Math.min(a.x, b.x), Math.min(a.y, b.y)));
                    points.set(1, new PointF(Math.max(a.x, b.x), Math.max(a.y, b.y)));
                }
                movingIndex = -1;
                break;
            default:
                // Other actions, such as a second pointer, are not handled and leave the shape as
                // it is.
                return false;
        }
        // Needed after every handled event, since the rectangle swap puts new point objects in the
        // list.
        polygon.resetPosition();
        invalidate();
        return true;
    }

    private static int nearest(List<PointF> points, float x, float y) {
        int index = 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            double distance = Math.hypot(points.get(i).x - x, points.get(i).y - y);
            // Strict less-than keeps the lower index on a tie. An empty list would return 0, which
            // is why onTouchEvent returns early when there are no points.
            if (distance < best) {
                best = distance;
                index = i;
            }
        }
        return index;
    }
}
