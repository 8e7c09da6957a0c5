/*
 * Creates, hit-tests, moves and paints straight two-point rule lines, reading their vertices
 * through getLinePoints. addPolygonView places a vertical segment around the centre of
 * PolygonView's static size limits, downEvent turns a touch into a vertex index or a whole-line
 * drag, and draw paints every line with the view's shared paints and selection index.
 * drawDirection looks up the rule direction in polygonView.mPolygonList at the index used in
 * draw's list, so both lists must hold the same lines in the same order.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImplementLine implements PolygonInterface {


    @Override
    public Polygon addPolygonView(int pos, float x, float y, String num, String direction) {
        List<PointF> mPoints = new ArrayList<>();
        float halfVideoWidth = PolygonView.widthLimit / 2f;

        float halfVideoHeight = PolygonView.heightLimit / 2f;

        // Both vertices share one x and sit 100 units above and below the half-height before
        // scaling, so the segment is vertical. With widthLimit 1000, heightLimit 600 and x = y = 1
        // the points are (500, 200) and (500, 400).
        mPoints.add(new PointF(halfVideoWidth * x, (halfVideoHeight - 100) * y));
        mPoints.add(new PointF(halfVideoWidth * x, (halfVideoHeight + 100) * y));

        // The line's vertices go in the second list and the first list stays empty;
        // ImplementPolygon passes its vertices the other way round.
        return new Polygon(new ArrayList<>(), mPoints, num, direction);
    }

    @Override
    public int downEvent(float x, float y, Polygon polygon) {
        int index = PolygonUtil.getCurrentPointIndex(polygon.getLinePoints(), x, y);
        // A negative index means no vertex was under the touch; if PolygonUtil.isDragged still
        // accepts it, the fixed value 100 is returned, otherwise the negative index passes through
        // unchanged.
        if (index < 0 && PolygonUtil.isDragged(polygon.getLinePoints(), x, y)) {
            index = 100;
        }
        return index;
    }

    /**
     * Paints direction arrows and A/B labels at the segment formed by the last two points. The
     * triangles are built in an unrotated frame, with tips pointing toward +y and -y, and the
     * canvas is then rotated to the segment's angle so they sit on either side of the line.
     */
    private void drawDirection(int p, List<PointF> mPoints, Canvas canvas, PolygonView polygonView) {
        float diffX = mPoints.get(mPoints.size() - 1).x - mPoints.get(mPoints.size() - 2).x;
        float diffY = mPoints.get(mPoints.size() - 1).y - mPoints.get(mPoints.size() - 2).y;
        // Segment angle in degrees, between -180 and 180; for (500, 200) to (500, 400) it is 90.
        double angle = Math.atan2(diffY, diffX) * 180 / Math.PI;

        Path arrowPath = new Path();
        Path arrowPathReverse = new Path();

        float centerX = Math.min(mPoints.get(mPoints.size() - 2).x, mPoints.get(mPoints.size() - 1).x)
                + (Math.abs(mPoints.get(mPoints.size() - 2).x - mPoints.get(mPoints.size() - 1).x)) / 2;
        float centerY = Math.min(mPoints.get(mPoints.size() - 2).y, mPoints.get(mPoints.size() - 1).y)
                + (Math.abs(mPoints.get(mPoints.size() - 2).y - mPoints.get(mPoints.size() - 1).y)) / 2;

        float point0X, point0Y;

        // The anchor is offset from the midpoint by an amount that depends on the angle's
        // quadrant. For angle 90 and midpoint (500, 300) the second branch gives (470, 300).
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

        // The two saves are matched by the two restores below: the first restore ends the label
        // rotation, the second returns the canvas to its state on entry.
        canvas.save();

        canvas.rotate((float) angle, point0X, point0Y);


        boolean showB = false;
        // When the first point lies right of the second, the arrows drawn for A->B and B->A swap,
        // and so do the A and B labels.
        if (mPoints.get(0).x > mPoints.get(1).x) {
            showB = true;
        }

        boolean showName = true;

        // Switching on a null string throws; draw only calls this method once the direction is
        // non-null and non-empty. Any other value draws no arrow and hides the labels.
        switch (polygonView.mPolygonList.get(p).getRuleDirection()) {
            case "A->B":
                if (showB) {
                    canvas.drawPath(arrowPath, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(arrowPathReverse, polygonView.mTrianglePaint);
                }
                polygonView.mShowRuleDirection = true;
                break;
            case "B->A":
                if (showB) {
                    canvas.drawPath(arrowPathReverse, polygonView.mTrianglePaint);
                } else {
                    canvas.drawPath(arrowPath, polygonView.mTrianglePaint);
                }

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

        // Rotating by -angle about a point near each label cancels the segment rotation there, so
        // the letter is drawn upright.
        canvas.rotate((float) (-angle), point0X + 10, point0Y + 40f);

        if (showName) {
            if (showB) {
                canvas.drawText("B", point0X, point0Y + 60f, polygonView.mTrianglePaint);
            } else {
                canvas.drawText("A", point0X, point0Y + 60f, polygonView.mTrianglePaint);
            }
        }

        canvas.restore();

        canvas.rotate((float) (-angle), point0X + 10, point0Y - 90f);

        if (showName) {
            if (showB) {
                canvas.drawText("A", point0X, point0Y - 70f, polygonView.mTrianglePaint);
            } else {
                canvas.drawText("B", point0X, point0Y - 70f, polygonView.mTrianglePaint);
            }
        }
        canvas.restore();

    }


    @Override
    public void draw(Canvas canvas, List<Polygon> polygons, PolygonView polygonView) {

        for (int p = 0; p < polygons.size(); p++) {

            List<PointF> mPoints = polygons.get(p).getLinePoints();

            if (mPoints == null || mPoints.isEmpty() || PolygonUtil.allZero(mPoints)) {
                continue;
            }

            Path path = new Path();
            // The x and y pairs are interleaved for drawPoints, so the array is twice the point
            // count: 4 floats for a line.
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
            // mPolygonPaint is shared by every line, so its colour, style and stroke width are set
            // again for each line before it is drawn.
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
            // Vertices are drawn as dots: the outline width multiplied by
            // mPointStrokeWidthMultiplier.
            polygonView.mPolygonPaint.setStrokeWidth(polygonView.mStrokeWidth * polygonView.mPointStrokeWidthMultiplier);
            canvas.drawPoints(newPoint, polygonView.mPolygonPaint);

            canvas.drawText(polygons.get(p).getRuleNum(), mPoints.get(0).x - 40, mPoints.get(0).y - 20, polygonView.mRuleNumPaint);

            if (polygons.get(p).getRuleDirection() != null && !Objects.equals(polygons.get(p).getRuleDirection(), "") && polygonView.mShowRuleDirection) {
                drawDirection(p, mPoints, canvas, polygonView);
            }
        }
    }

    @Override
    public boolean isRevoke(List<PointF> mPoints, List<PointF> newPoints) {
        return PolygonUtil.isIntersect(mPoints);
    }

    @Override
    public void moveUpdatePoint(Polygon polygon, float x, float y, int pos, int polygonPos1, int polygonPos2) {
        polygon.updateLineAndPolygonPoint(x, y, pos, polygonPos1, polygonPos2);
    }

}
