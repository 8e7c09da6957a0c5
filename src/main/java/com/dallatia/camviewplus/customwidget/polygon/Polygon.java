/*
 * Holds a detection shape as two mutable point lists, the area corners and the line ends, plus the
 * rule number and direction, and can be parcelled. The update methods change the PointF objects in
 * place. resetPosition then scans both lists for the leftmost, rightmost, topmost and bottommost
 * points, and the getters return references to those same objects. The extremes are only as
 * current as the last resetPosition, so after moving points call it again before reading them.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A detection shape in view coordinates: the corner points of an area and/or the two end points
 * of a line, with the rule's number and direction.
 */
public class Polygon implements Parcelable {

    private final List<PointF> points;
    private final List<PointF> linePoints;
    private final String ruleNum;
    private String ruleDirection;
    /** The line's angle (degrees) when the current gesture began. */
    private double originalAngle;
    /** The outermost points as of the last {@link #resetPosition()}. */
    private PointF leftPoint;
    private PointF rightPoint;
    private PointF topPoint;
    private PointF bottomPoint;

    public Polygon(List<PointF> points, List<PointF> linePoints, String ruleNum, String ruleDirection) {
        // The given lists are kept, not copied, so a caller still holding them sees every edit.
        this.points = points == null ? new ArrayList<>() : points;
        this.linePoints = linePoints == null ? new ArrayList<>() : linePoints;
        this.ruleNum = ruleNum;
        this.ruleDirection = ruleDirection;
        // Runs here so the extreme-point getters are set from the start; with no points at all
        // they stay null.
        resetPosition();
    }

    public List<PointF> getPoints() {
        return points;
    }

    public List<PointF> getLinePoints() {
        return linePoints;
    }

    public String getRuleNum() {
        return ruleNum;
    }

    public String getRuleDirection() {
        return ruleDirection;
    }

    public void setRuleDirection(String ruleDirection) {
        this.ruleDirection = ruleDirection;
    }

    /** Records the angle of the line through the first two of the given points. */
    public void setOriginalAngle(List<PointF> line) {
        if (line != null && line.size() >= 2) {
            // Takes atan2 of the y and x differences, in degrees within (-180, 180]; e.g. from
            // (0,0) to (10,10) gives 45. Because view y grows downward, a positive angle turns
            // clockwise on screen. Fewer than two points leave the old angle in place.
            originalAngle = Math.toDegrees(Math.atan2(line.get(1).y - line.get(0).y, line.get(1).x - line.get(0).x));
        }
    }

    /** Moves the area point (or the line point, when isLinePoint) at index to (x, y). */
    public void updatePoint(float x, float y, int index, boolean isLinePoint) {
        List<PointF> target = isLinePoint ? linePoints : points;
        // An index outside the chosen list is ignored rather than thrown.
        if (index >= 0 && index < target.size()) {
            target.get(index).set(x, y);
        }
    }

    /** Moves the line point at index to (x, y). */
    public void updateLinePoint(float x, float y, int index) {
        if (index >= 0 && index < linePoints.size()) {
            linePoints.get(index).set(x, y);
        }
    }

    /** Finds the outermost points again after the shape was edited. */
    public void resetPosition() {
        // Both lists are scanned together, so a line end can be the outermost point of the shape.
        List<PointF> all = new ArrayList<>(points);
        all.addAll(linePoints);
        leftPoint = rightPoint = topPoint = bottomPoint = null;
        for (PointF point : all) {
            // Strict comparisons keep the first point found when two share the extreme coordinate;
            // top means smallest y, bottom largest y.
            if (leftPoint == null || point.x < leftPoint.x) {
                leftPoint = point;
            }
            if (rightPoint == null || point.x > rightPoint.x) {
                rightPoint = point;
            }
            if (topPoint == null || point.y < topPoint.y) {
                topPoint = point;
            }
            if (bottomPoint == null || point.y > bottomPoint.y) {
                bottomPoint = point;
            }
        }
    }

    public PointF getLeftPoint() {
        return leftPoint;
    }

    public PointF getRightPoint() {
        return rightPoint;
    }

    public PointF getTopPoint() {
        return topPoint;
    }

    public PointF getButtonPoint() {
        return bottomPoint;
    }

    /** Moves the line point at index to (x, y), kept inside a view of the given size. */
    public void updateLineAndPolygonPoint(float x, float y, int index, int viewWidth, int viewHeight) {
        if (index < 0 || index >= linePoints.size()) {
            return;
        }
        // Clamped into [0, viewWidth] and [0, viewHeight]; e.g. x = -15 in a 640-wide view becomes
        // 0, and x = 700 becomes 640. Only the line point moves; the area points stay as they are.
        float clampedX = Math.max(0, Math.min(x, viewWidth));
        float clampedY = Math.max(0, Math.min(y, viewHeight));
        linePoints.get(index).set(clampedX, clampedY);
    }

    /** Polygons travel to and from the polygon editor in intent extras. */
    public static final Creator<Polygon> CREATOR = new Creator<Polygon>() {
        @Override
        public Polygon createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: area points, line points, rule number,
            // direction.
            List<PointF> points = in.createTypedArrayList(PointF.CREATOR);
            List<PointF> linePoints = in.createTypedArrayList(PointF.CREATOR);
            return new Polygon(points, linePoints, in.readString(), in.readString());
        }

        @Override
        public Polygon[] newArray(int size) {
            return new Polygon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeTypedList(linePoints);
        dest.writeString(ruleNum);
        dest.writeString(ruleDirection);
    }
}
