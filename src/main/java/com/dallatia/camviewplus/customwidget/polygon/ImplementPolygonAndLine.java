/*
 * Builds a default polygon with a companion line, hit-tests touches, routes drag deltas to the
 * shape, and paints every shape for PolygonView. In each gesture downEvent must run before
 * moveUpdatePoint. downEvent records in mMoveLine whether the touched index belongs to the line or
 * to the polygon, and moveUpdatePoint chooses its update from that flag. draw paints all polygons
 * first and then all lines, so lines and their arrows, A/B labels and rule numbers appear on top.
 * Drawing reuses PolygonView's shared paints, setting color and style before each draw.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ImplementPolygonAndLine implements PolygonInterface {

    // 默认多边形边长
    private final float sideLength = 150f;

    private boolean isLine = false;

    /**
     * Cleared at the start of every downEvent and set only when the touch hits a line point
     * instead of a polygon vertex; moveUpdatePoint reads it to pick the update.
     */
    private boolean mMoveLine = false;

    @Override
    public Polygon addPolygonView(int slides, float xScale, float yScale, String ruleNum, String ruleDirection) {
        List<PointF> point = new ArrayList<>();
        final float centerX = PolygonView.widthLimit / 2, centerY = PolygonView.heightLimit / 2;
        List<PointF> linePoint = new ArrayList<>();
        // The line runs vertically through the centre and reaches 50 past the square's top and
        // bottom edges. Before scaling it spans centerY - 125 to centerY + 125. Each coordinate is
        // computed unscaled and then multiplied by xScale or yScale.
        linePoint.add(new PointF((PolygonView.widthLimit / 2) * xScale, (centerY - sideLength / 2 - 50) * yScale));
        linePoint.add(new PointF((PolygonView.widthLimit / 2) * xScale, (centerY + sideLength / 2 + 50) * yScale));
        // Four sides give an axis-aligned square of side sideLength, with corners ordered
        // top-left, top-right, bottom-right, bottom-left.
        if (slides == 4) {
            point.add(new PointF((centerX - sideLength / 2) * xScale, (centerY - sideLength / 2) * yScale));
            point.add(new PointF((centerX + sideLength / 2) * xScale, (centerY - sideLength / 2) * yScale));
            point.add(new PointF((centerX + sideLength / 2) * xScale, (centerY + sideLength / 2) * yScale));
            point.add(new PointF((centerX - sideLength / 2) * xScale, (centerY + sideLength / 2) * yScale));
        } else {
            // Any other count gives a regular polygon whose circumradius, not side, is sideLength.
            // Counting i down makes the first angle pi, so slides = 3 yields (cx - 150, cy), (cx +
            // 75, cy + 129.9), (cx + 75, cy - 129.9) before scaling. A count of 0 or less adds no
            // points.
            for (int i = slides; i > 0; i--) {
                double angle = 2 * Math.PI * i / slides - Math.PI;
                double x = (centerX + sideLength * Math.cos(angle)) * xScale;
                double y = (centerY + sideLength * Math.sin(angle)) * yScale;
                point.add(new PointF((float) x, (float) y));
            }
        }
        Polygon polygon = new Polygon(point, linePoint, ruleNum, ruleDirection);
        return polygon;
    }

    @Override
    public int downEvent(float x, float y, Polygon polygonDomain) {
        mMoveLine = false;
        // Polygon vertices take precedence: line points are hit-tested only when no vertex lies
        // under the touch.
        int mCurrentPointPos = PolygonUtil.getCurrentPointIndex(polygonDomain.getPoints(), x, y);
        if (mCurrentPointPos < 0) {
            mCurrentPointPos = PolygonUtil.getCurrentPointIndex(polygonDomain.getLinePoints(), x, y);
            if (mCurrentPointPos >= 0) {
                mMoveLine = true;
            }
        }
        // When nothing is hit but PolygonUtil.isDragged accepts the touch against the polygon
        // points, 100 is returned as a separate code. Otherwise the index or negative miss value
        // passes through. A line-point index shares the vertex index range, so only mMoveLine
        // tells the two apart.
        if (mCurrentPointPos < 0 && PolygonUtil.isDragged(polygonDomain.getPoints(), x, y)) {
            return 100;
        } else {
            return mCurrentPointPos;
        }
    }

    @Override
    public void moveUpdatePoint(Polygon polygonDomain, float dx, float dy, int mCurrentPointPos, int mCurrentPolygonPos, int mPointLength) {
        // Applies the line-aware update when downEvent last hit a line point, otherwise moves the
        // single vertex at mCurrentPointPos.
        if (mMoveLine)
            polygonDomain.updateLineAndPolygonPoint(dx, dy, mCurrentPointPos, mCurrentPolygonPos, mPointLength);
        else
            polygonDomain.updatePoint(dx, dy, mCurrentPointPos, false);
    }

    @Override
    public boolean isRevoke(List<PointF> point1, List<PointF> point2) {
        // True when either PolygonUtil check succeeds; isIntersect inspects only point1.
        if (PolygonUtil.crossProduct(point1, point2)) return true;
        if (PolygonUtil.isIntersect(point1)) return true;
        return false;
    }

    @Override
    public void draw(Canvas canvas, List<Polygon> polygonDomains, PolygonView polygonView) {
        drawPolygonView(canvas, polygonDomains, polygonView);
        drawLine(canvas, polygonDomains, polygonView);
    }

    private void drawPolygonView(Canvas canvas, List<Polygon> mPolygonDomains, PolygonView polygonView) {
        for (int i = 0; i < mPolygonDomains.size(); i++) {
            List<PointF> point = mPolygonDomains.get(i).getPoints();
            // Shapes that have no points or only zero coordinates are skipped.
            if (point != null && point.size() > 0 && !PolygonUtil.allZero(point)) {
                if (point.size() == 2) {
                    isLine = true;
                }
                // The array is flattened as x0, y0, x1, y1, ... for drawPoints, so its length is
                // twice the point count. The same pass builds the path with an edge to each later
                // point.
                float polygon[] = new float[point.size() << 1];
                android.graphics.Path polygonPath = new android.graphics.Path();
                polygonPath.moveTo(point.get(0).x, point.get(0).y);
                for (int j = 0; j < point.size(); j++) {
                    int index = j << 1;
                    PointF pointF = point.get(j);
                    polygon[index] = pointF.x;
                    polygon[index + 1] = pointF.y;
                    if (j > 0) {
                        polygonPath.lineTo(pointF.x, pointF.y);
                    }
                }
                // close adds the edge from the last point back to the first.
                polygonPath.close();
                // The area colors fill the shape and the edge colors then stroke its outline; the
                // shape at mCurrentPolygonPos gets the selected variants.
                polygonView.mPolygonPaint.setColor(i == polygonView.mCurrentPolygonPos ? polygonView.areaSelectedColor : polygonView.areaUnSelectedColor);
                polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);

                // draw polygon
                canvas.drawPath(polygonPath, polygonView.mPolygonPaint);
                polygonView.mPolygonPaint.setColor(i == polygonView.mCurrentPolygonPos ? polygonView.mSelectedColor : polygonView.mUnSelectedColor);
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);

                polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(polygonPath, polygonView.mPolygonPaint);

                // draw polygon points
                final float strokeWidth = polygonView.mPolygonPaint.getStrokeWidth();
                // Vertices are drawn as dots with a widened stroke. The width stays on the shared
                // paint, so the next shape resets mStrokeWidth before stroking.
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
                canvas.drawPoints(polygon, polygonView.mPolygonPaint);
            }
        }
    }

    /**
     * 绘制直线
     */
    private void drawLine(Canvas canvas, List<Polygon> mPolygonDomains, PolygonView polygonView) {
        for (int i = 0; i < mPolygonDomains.size(); i++) {
            List<PointF> point = mPolygonDomains.get(i).getLinePoints();
            // Same construction as drawPolygonView, applied to the line points; with two points
            // the closed path runs out and back along the segment.
            if (point != null && point.size() > 0 && !PolygonUtil.allZero(point)) {
                float polygon[] = new float[point.size() << 1];
                android.graphics.Path polygonPath = new android.graphics.Path();
                polygonPath.moveTo(point.get(0).x, point.get(0).y);
                for (int j = 0; j < point.size(); j++) {
                    int index = j << 1;
                    PointF pointF = point.get(j);
                    polygon[index] = pointF.x;
                    polygon[index + 1] = pointF.y;
                    if (j > 0) {
                        polygonPath.lineTo(pointF.x, pointF.y);
                    }
                }
                polygonPath.close();
                polygonView.mPolygonPaint.setColor(i == polygonView.mCurrentPolygonPos ? polygonView.areaSelectedColor : polygonView.areaUnSelectedColor);
                polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);

                // draw line
                canvas.drawPath(polygonPath, polygonView.mPolygonPaint);
                polygonView.mPolygonPaint.setColor(i == polygonView.mCurrentPolygonPos ? polygonView.mSelectedColor : polygonView.mUnSelectedColor);
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);

                polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(polygonPath, polygonView.mPolygonPaint);

                // draw line points
                final float strokeWidth = polygonView.mPolygonPaint.getStrokeWidth();
                polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
                canvas.drawPoints(polygon, polygonView.mPolygonPaint);

                // drawDirection reads the last two points, so a line must have at least two.
                drawDirection(i, point, canvas, polygonView);

                // The rule number is written 40 left of and 20 above the first line point.
                canvas.drawText(mPolygonDomains.get(i).getRuleNum(), point.get(0).x - 40, point.get(0).y - 20, polygonView.mRuleNumPaint);

            }
        }
    }

    /**
     * 绘制显示方向
     */
    private void drawDirection(int i, List<PointF> point, Canvas canvas, PolygonView polygonView) {
        boolean isDraw = true;
        // Angle in degrees of the last segment, from -180 to 180 as atan2 returns it; the default
        // top-to-bottom line gives 90.
        double rotateAngle = Math.atan2((point.get(point.size() - 1).y - point.get(point.size() - 2).y),
                (point.get(point.size() - 1).x - point.get(point.size() - 2).x)) * 180 / Math.PI;
        Path trianglePath = new Path();
        Path revTrianglePath = new Path();

        // Midpoint of the last segment, taken as the smaller coordinate plus half the distance.
        float xCoordinate = Math.min(point.get(point.size() - 2).x, point.get(point.size() - 1).x) + Math.abs(point.get(point.size() - 2).x - point.get(point.size() - 1).x) / 2;
        float yCoordinate = Math.min(point.get(point.size() - 2).y, point.get(point.size() - 1).y) + Math.abs(point.get(point.size() - 2).y - point.get(point.size() - 1).y) / 2;
        // The anchor shifts according to the quadrant of the angle. For 90, x = midX - 30 and y =
        // midY. For 0, x = midX and y = midY + 30. For 180, x = midX and y = midY - 30.
        if (rotateAngle > 0.0) {
            if (rotateAngle > 90) {
                xCoordinate = (float) ((xCoordinate - 30) + (rotateAngle - 90) / 3);
                yCoordinate = (float) (yCoordinate - (rotateAngle - 90) / 3);
            } else {
                xCoordinate = (float) (xCoordinate - (rotateAngle) / 3);
                yCoordinate = (float) (yCoordinate + 30 - (rotateAngle) / 3);
            }
        } else {
            if (rotateAngle < -90) {
                xCoordinate = (float) ((xCoordinate + 30) + (rotateAngle + 90) / 3);
                yCoordinate = (float) (yCoordinate + (rotateAngle + 90) / 3);
            } else {
                xCoordinate = (float) (xCoordinate - (rotateAngle) / 3);
                yCoordinate = (float) (yCoordinate + 30 + (rotateAngle) / 3);
            }
        }

        // Base on the anchor with the tip 15 below, pointing toward +y in the rotated frame.
        trianglePath.moveTo(xCoordinate, yCoordinate);
        trianglePath.lineTo(xCoordinate + 30, yCoordinate);
        trianglePath.lineTo(xCoordinate + 15, yCoordinate + 15);
        trianglePath.close();

        // Mirror triangle 60 above, with the base at y - 60 and the tip at y - 75, pointing toward
        // -y.
        revTrianglePath.moveTo(xCoordinate, yCoordinate - 60);
        revTrianglePath.lineTo(xCoordinate + 30, yCoordinate - 60);
        revTrianglePath.lineTo(xCoordinate + 15, yCoordinate - 75);
        revTrianglePath.close();
        polygonView.mTrianglePaint.setStyle(Paint.Style.FILL);

        // This rotation aligns both triangles with the segment around the anchor; the final
        // restore undoes it.
        canvas.save();
        canvas.rotate((float) rotateAngle, xCoordinate, yCoordinate);
        // Stays false for two-point lines. Only PolygonUtil.polygonDirection, with three or more
        // points, can swap which triangle and letters each direction uses.
        boolean isDefaultDirection = false;
        if (point.size() > 2) {
            isDefaultDirection = PolygonUtil.polygonDirection(point);
        }

        // The direction comes from polygonView.mPolygonList at the same index, so that list must
        // line up with the one being drawn; a null direction makes the String switch throw
        // NullPointerException.
        switch (polygonView.mPolygonList.get(i).getRuleDirection()){
            case "A->B":
                if (isDefaultDirection) {
                    //A->B
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(revTrianglePath, polygonView.mTrianglePaint);
                }
                // Only this case sets mShowRuleDirection; the other cases leave it unchanged.
                polygonView.mShowRuleDirection = true;
                break;
            case "B->A":
                if (isDefaultDirection) {
                    canvas.drawPath(revTrianglePath, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                }
                break;
            case "A<->B":
            case "A<-->B":
                canvas.drawPath(trianglePath, polygonView.mTrianglePaint);
                canvas.drawPath(revTrianglePath, polygonView.mTrianglePaint);
                break;
            // Unknown directions draw no triangle and suppress both letters.
            default:
                isDraw = false;
                break;
        }
        // This save lets the first label's counter-rotation be undone before the second label is
        // drawn.
        canvas.save();
        // The text size remains set on the shared triangle paint afterward.
        polygonView.mTrianglePaint.setTextSize(44);
        // Rotating back by the same angle about another pivot leaves a pure translation, so the
        // letter is upright but offset from its unrotated spot.
        canvas.rotate(-(float) rotateAngle, xCoordinate + 10, yCoordinate + 40);
        // The lower label reads B when the default direction holds and A otherwise; the upper one
        // is the reverse.
        if (isDraw)
            canvas.drawText(isDefaultDirection ? "B" : "A", xCoordinate, yCoordinate + 60, polygonView.mTrianglePaint);

        canvas.restore();

        // Same upright counter-rotation, pivoting 90 above the anchor for the upper label.
        canvas.rotate(-(float) rotateAngle, xCoordinate + 10, yCoordinate - 90);
        if (isDraw)
            canvas.drawText(isDefaultDirection ? "A" : "B", xCoordinate, yCoordinate - 70, polygonView.mTrianglePaint);

        // Balances the first save and removes the segment rotation.
        canvas.restore();
    }

}
