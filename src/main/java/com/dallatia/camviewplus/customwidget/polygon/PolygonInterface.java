/*
 * Each method covers one step of handling a shape kind: creating it, finding the touched point (-1
 * when none is hit), moving that point within the view's bounds, deciding whether an edit stands,
 * and drawing all shapes.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.List;

/** How one kind of detection shape (area, line, area with line) is made, hit, moved and drawn. */
public interface PolygonInterface {

    /** Makes a new shape with the given number of sides at the view's scale. */
    Polygon addPolygonView(int slides, float xScale, float yScale, String ruleNum, String ruleDirection);

    /** The index of the point of the shape at (x, y), or -1. */
    int downEvent(float x, float y, Polygon polygon);

    /** Moves the point at pointIndex to (x, y) inside a view of the given size. */
    void moveUpdatePoint(Polygon polygon, float x, float y, int pointIndex, int viewWidth, int viewHeight);

    void draw(Canvas canvas, List<Polygon> polygons, PolygonView polygonView);

    /** Whether an edit is invalid (e.g. the edges cross) and is to be undone. */
    boolean isRevoke(List<PointF> points, List<PointF> newPoints);
}
