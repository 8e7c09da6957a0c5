/*
 * Creates, hit-tests, moves and paints rule shapes, reading their vertices through getPoints.
 * addPolygonView lays out a square, a horizontal segment or a regular shape around the centre of
 * PolygonView's static limits, chosen by the vertex count pos. draw walks the given list, paints
 * each shape with the view's shared paints and selection index, and calls drawDirection for shapes
 * that have a rule direction while mShowRuleDirection is set. drawDirection reads the direction
 * from polygonView.mPolygonList at the same index, so both lists must line up.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImplementPolygon implements PolygonInterface {

    /**
     * Fixed at 150. It sets the edge of the square and the length of the segment, and it is also
     * the distance from the centre to each vertex of the other shapes.
     */
    private final float sideLength;
    private boolean isLine = false;

    public ImplementPolygon() {
        this.sideLength = 150;
    }


    @Override
    public Polygon addPolygonView(int pos, float x, float y, String num, String direction) {
        List<PointF> mPoints = new ArrayList<>();
        float xPoint, yPoint, xCenter, yCenter;

        xCenter = PolygonView.widthLimit / 2f;
        yCenter = PolygonView.heightLimit / 2f;

        // A square with 150-unit edges, centred. With widthLimit 1000, heightLimit 600 and unit
        // scales, the corners run (425, 225), (575, 225), (575, 375), (425, 375).
        if (pos == 4) {
            xPoint = xCenter - sideLength / 2;
            yPoint = yCenter - sideLength / 2;
            mPoints.add(new PointF((xPoint) * x, ((yPoint)) * y));
            mPoints.add(new PointF((xPoint + sideLength) * x, ((yPoint)) * y));
            mPoints.add(new PointF((xPoint + sideLength) * x, ((yPoint + sideLength)) * y));
            mPoints.add(new PointF((xPoint) * x, ((yPoint + sideLength)) * y));
        } else if (pos == 2) {
            // sideLength / 3f * 2 is 100, so the segment spans 200 units horizontally through the
            // centre, for example from (400, 300) to (600, 300).
            mPoints.add(new PointF((xCenter - sideLength / 3f * 2) * x, (yCenter) * y));
            mPoints.add(new PointF((xCenter + sideLength / 3f * 2) * x, (yCenter) * y));
        } else {
            xPoint = xCenter;
            yPoint = yCenter;

            // Regular polygon with the given number of vertices around the center
            for (int i = pos; i > 0; i--) {
                // For pos 3, i = 3, 2, 1 gives angles pi, pi/3 and -pi/3, so the offsets from the
                // centre are (-150, 0), (75, 129.9) and (75, -129.9). A pos of 0 or less leaves
                // the list empty, and draw skips that shape.
                double angle = ((Math.PI * 2) * i / pos) - Math.PI;
                float xp = (float) ((xPoint + sideLength * Math.cos(angle)) * x);
                float yp = (float) ((yPoint + sideLength * Math.sin(angle)) * y);
                mPoints.add(new PointF(xp, yp));
            }
        }
        // The vertices go in the first list here, which is the opposite of ImplementLine.
        return new Polygon(mPoints, new ArrayList<>(), num, direction);
    }

    @Override
    public int downEvent(float x, float y, Polygon polygon) {
        int index = PolygonUtil.getCurrentPointIndex(polygon.getPoints(), x, y);
        // No vertex is under the touch, but if PolygonUtil.isDragged accepts it, the fixed value
        // 100 is returned; otherwise the negative index passes through unchanged.
        if (index < 0 && PolygonUtil.isDragged(polygon.getPoints(), x, y)) {
            index = 100;
        }
        return index;
    }

    @Override
    public boolean isRevoke(List<PointF> mPoints, List<PointF> newPoints) {
        return PolygonUtil.isIntersect(mPoints);
    }

    @Override
    public void moveUpdatePoint(Polygon polygon, float x, float y, int pos, int polygonPos1, int polygonPos2) {
        polygon.updatePoint(x, y, pos, false);
    }

    /**
     * Uses the same arrow and label layout as the line version, based on the last edge, from the
     * second-to-last vertex to the last. For the square that is the edge from (575, 375) to (425,
     * 375). The labels are never swapped here: B is drawn near the +y triangle and A near the -y
     * one.
     */
    private void drawDirection(int p, List<PointF> mPoints, Canvas canvas, PolygonView polygonView) {
        float diffX = mPoints.get(mPoints.size() - 1).x - mPoints.get(mPoints.size() - 2).x;
        float diffY = mPoints.get(mPoints.size() - 1).y - mPoints.get(mPoints.size() - 2).y;
        double angle = Math.atan2(diffY, diffX) * 180 / Math.PI;

        Path arrowPath = new Path();
        Path arrowPathReverse = new Path();

        float centerX = Math.min(mPoints.get(mPoints.size() - 2).x, mPoints.get(mPoints.size() - 1).x)
                + (Math.abs(mPoints.get(mPoints.size() - 2).x - mPoints.get(mPoints.size() - 1).x)) / 2;
        float centerY = Math.min(mPoints.get(mPoints.size() - 2).y, mPoints.get(mPoints.size() - 1).y)
                + (Math.abs(mPoints.get(mPoints.size() - 2).y - mPoints.get(mPoints.size() - 1).y)) / 2;

        float point0X, point0Y;

        // For the square's last edge the angle is 180, so the first branch puts the anchor at
        // (500, 345), 30 above the edge midpoint (500, 375).
        if (angle > 0) {
            if (angle > 90) {
                point0X = (float) (centerX - 30f + (angle - 90f) / 3f);
                point0Y = (float) (centerY - (angle - 90f) / 3f);
            } else {
                point0X = (float) (centerX - angle / 3f);
                point0Y = (float) (centerY + 30f - angle / 3f);
            }
        } else {
            if (angle < -90) {
                point0X = (float) (centerX + 30f + (90f + angle) / 3f);
                point0Y = (float) (centerY + (90f + angle) / 3f);
            } else {
                point0X = (float) (centerX - angle / 3f);
                point0Y = (float) (centerY + 30f + angle / 3f);
            }
        }

        arrowPath.moveTo(point0X, point0Y);
        arrowPath.lineTo(point0X + 30f, point0Y);
        arrowPath.lineTo(point0X + 15f, point0Y + 15f);
        arrowPath.close();

        arrowPathReverse.moveTo(point0X, point0Y - 60f);
        arrowPathReverse.lineTo(point0X + 30f, point0Y - 60f);
        arrowPathReverse.lineTo(point0X + 15f, point0Y - 75f);
        arrowPathReverse.close();


        polygonView.mTrianglePaint.setStyle(Paint.Style.FILL);

        // Balanced by the two restores below; the second one returns the canvas to its state on
        // entry.
        canvas.save();

        canvas.rotate((float) angle, point0X, point0Y);

        if (mPoints.size() > 2) {
            PolygonUtil.polygonDirection(mPoints);
        }

        boolean showName = true;
        // draw passes only a non-null, non-empty direction, which a string switch needs. Any other
        // value draws nothing and hides the labels.
        switch (polygonView.mPolygonList.get(p).getRuleDirection()) {
            case "A->B":
                canvas.drawPath(arrowPath, polygonView.mTrianglePaint);
                polygonView.mShowRuleDirection = true;
                break;
            case "B->A":
                canvas.drawPath(arrowPathReverse, polygonView.mTrianglePaint);
                break;
            case "A<->B":
            case "A<-->B":
                canvas.drawPath(arrowPath, polygonView.mTrianglePaint);
                canvas.drawPath(arrowPathReverse, polygonView.mTrianglePaint);
                break;
            default:
                showName = false;
                break;
        }

        canvas.save();

        polygonView.mTrianglePaint.setTextSize(44f);

        // Each -angle rotation about a point near its label cancels the edge rotation there, so
        // the letter stays upright.
        canvas.rotate((float) (-angle), point0X + 10, point0Y + 40f);

        if (showName) {
            canvas.drawText("B", point0X, point0Y + 60f, polygonView.mTrianglePaint);
        }
        canvas.restore();

        canvas.rotate((float) (-angle), point0X + 10, point0Y - 90f);

        if (showName) {
            canvas.drawText("A", point0X, point0Y - 70f, polygonView.mTrianglePaint);
        }
        canvas.restore();
    }

    @Override
    public void draw(Canvas canvas, List<Polygon> polygons, PolygonView polygonView) {

        for (int p = 0; p < polygons.size(); p++) {

            List<PointF> mPoints = polygons.get(p).getPoints();

            if (mPoints == null || mPoints.size() <= 0 || PolygonUtil.allZero(mPoints)) {
                continue;
            }

            if (mPoints.size() == 2) {
                isLine = true;
            }

            Path path = new Path();
            // The x and y pairs are interleaved for drawPoints: eight floats for a square.
            float newPoint[] = new float[mPoints.size() << 1];
            path.moveTo(mPoints.get(0).x, mPoints.get(0).y);
            for (int i = 0; i < mPoints.size(); i++) {
                newPoint[(i << 1) + 0] = mPoints.get(i).x;
                newPoint[(i << 1) + 1] = mPoints.get(i).y;
                if (i > 0) {
                    path.lineTo(mPoints.get(i).x, mPoints.get(i).y);
                }
            }

            path.close();
            // mPolygonPaint is shared across shapes, so the fill colour, then the outline colour,
            // style and width, are reset for each shape. The shape at mCurrentPolygonPos gets the
            // selected colours.
            if (p == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.areaSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.areaUnSelectedColor);
            }
            polygonView.mPolygonPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, polygonView.mPolygonPaint);


            if (p == polygonView.mCurrentPolygonPos) {
                polygonView.mPolygonPaint.setColor(polygonView.mSelectedColor);
            } else {
                polygonView.mPolygonPaint.setColor(polygonView.mUnSelectedColor);
            }

            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth);
            polygonView.mPolygonPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, polygonView.mPolygonPaint);

            polygonView.mPolygonPaint.getStrokeWidth();
            // Vertex dots use the outline width multiplied by mPointStrokeWidthMultiplier.
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
            canvas.drawPoints(newPoint, polygonView.mPolygonPaint);

            canvas.drawText(polygons.get(p).getRuleNum(), mPoints.get(0).x - 40, mPoints.get(0).y - 20, polygonView.mRuleNumPaint);

            if (polygons.get(p).getRuleDirection() != null && !Objects.equals(polygons.get(p).getRuleDirection(), "") && polygonView.mShowRuleDirection) {
                drawDirection(p, mPoints, canvas, polygonView);
            }
        }
    }
}
