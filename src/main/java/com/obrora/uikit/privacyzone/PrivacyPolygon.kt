/*
 * Models an editable privacy zone as a polygon plus a two-point line, both mutable PointF lists
 * edited in place, and tracks the leftmost, rightmost, topmost and bottommost points across them.
 * movePolygonPoint reverts a vertex move that would put a line endpoint inside the polygon.
 * moveLinePoint drags one endpoint and rotates every vertex around the other, refusing targets
 * inside the polygon or results outside the bitmap. Most mutators refresh the extremes afterward,
 * but setLinePoint and setLinePointQuiet do not.
 */
package com.obrora.uikit.privacyzone

import android.graphics.PointF
import android.util.Log
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Assigning mPoints directly skips resetPoints, which leaves pointCount and the extremes stale.
 */
class PrivacyPolygon(
    var mPoints: MutableList<PointF> = ArrayList(),
    var mLinePoints: MutableList<PointF> = ArrayList(),
    var ruleDirection: String? = "",
    var ruleSwitch: Boolean = true,
    var ruleType: String? = null
) {
    val points: MutableList<PointF> get() = mPoints
    val linePoints: MutableList<PointF> get() = mLinePoints

    /**
     * These use screen coordinates, so top has the smallest y and bottom the largest. Each extreme
     * aliases a PointF in the lists, so in-place edits move it too.
     */
    var leftPoint: PointF? = null
        private set
    var rightPoint: PointF? = null
        private set
    var topPoint: PointF? = null
        private set
    var bottomPoint: PointF? = null
        private set

    /**
     * Snapshot of mPoints.size taken by resetPoints and read only by recalculateBounds.
     */
    private var pointCount = 0

    private var leftIndex = 0
    private var topIndex = 0
    private var rightIndex = 0
    private var bottomIndex = 0

    init {
        resetPoints(mPoints)
        leftIndex = -1
        topIndex = -1
        rightIndex = -1
        bottomIndex = -1
    }

    /**
     * Seeds every extreme with point 0, then folds in points 1 to pointCount-1, ignoring line
     * points. A null list or zero pointCount only resets the indices to -1.
     */
    @Synchronized
    private fun recalculateBounds(tempPoints: MutableList<PointF>?) {
        if (tempPoints != null && pointCount > 0) {
            bottomPoint = tempPoints[0]
            topPoint = bottomPoint
            rightPoint = topPoint
            leftPoint = rightPoint

            bottomIndex = 0
            topIndex = 0
            rightIndex = 0
            leftIndex = 0

            for (count in 1..<pointCount) {
                updateExtremes(tempPoints[count], count)
            }
        } else {
            leftIndex = -1
            bottomIndex = leftIndex
            rightIndex = bottomIndex
            topIndex = rightIndex
        }
    }

    /**
     * Same fold over the first count vertices. Element 0 is read unconditionally, so the list must
     * be nonempty.
     */
    @Synchronized
    private fun recalculateBoundsUpTo(tempPoints: MutableList<PointF>, count: Int) {
        bottomPoint = tempPoints[0]
        topPoint = bottomPoint
        rightPoint = topPoint
        leftPoint = rightPoint

        bottomIndex = 0
        topIndex = 0
        rightIndex = 0
        leftIndex = 0

        for (i in 1..<count) {
            updateExtremes(tempPoints[i], i)
        }
    }

    // ---- 碰撞检测 ----

    private fun isCollinear(
        x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float
    ): Boolean {
        return (y2 - y1) / (x2 - x1) == (y3 - y1) / (x3 - x1)
    }

    /**
     * Uses an even-odd containment test for three or more vertices; a single point never matches.
     */
    private fun isPointInside(list: List<PointF>, x: Float, y: Float): Boolean {
        var count = 0

        if (list.isEmpty()) {
            return false
        }

        val n: Int = list.size

        // Two points act as a thick segment. Within its x span the point matches if it is within
        // 20 units vertically of the line, e.g. (0,0)-(100,100) with (50,60) gives 10, so true.
        // Outside the span only |x - p1.x| < 20 is checked.
        if (n == 2) {
            val p1: PointF = list[0]
            val p2: PointF = list[1]
            val minX = min(p1.x.toDouble(), p2.x.toDouble())
                .toFloat()
            val maxX = max(p1.x.toDouble(), p2.x.toDouble())
                .toFloat()
            val k = (p2.y - p1.y) / (p2.x - p1.x)
            val b = p1.y - k * p1.x
            return if (x in minX..maxX) {
                abs((y - (k * x + b)).toDouble()) < 20
            } else {
                abs((x - p1.x).toDouble()) < 20
            }
        }

        // Casts a ray to the right: the half-open y range counts a shared vertex once, and
        // horizontal edges are skipped. For the square (0,0),(10,0),(10,10),(0,10) and point
        // (5,5), only the edge at x=10 crosses right of 5, so the count is 1, which is odd, so
        // inside.
        for (i in 0..<n) {
            val p1: PointF = list[i]
            val p2: PointF = list[(i + 1) % n]

            if (p1.y == p2.y) {
                continue
            }

            if (y < min(p1.y.toDouble(), p2.y.toDouble()).toFloat()) {
                continue
            }

            if (y >= max(p1.y.toDouble(), p2.y.toDouble()).toFloat()) {
                continue
            }

            val x1 = (y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x

            if (x1 > x) {
                count++
            }
        }
        return count % 2 == 1
    }

    /**
     * A crossing needs each segment's endpoints to lie strictly on opposite sides of the other, so
     * shared endpoints, touching and collinear overlap are not reported.
     */
    private fun hasSelfIntersection(points: List<PointF>): Boolean {
        for (i in points.indices) {
            val currentPoint = points[i]
            val nextPoint = points[(i + 1) % points.size]

            for (j in 1..<points.size) {
                val currentEdgeStart = points[j]
                val currentEdgeEnd =
                    points[if (j == points.size - 1) 0 else j + 1]

                if (((nextPoint.x - currentPoint.x) * (currentEdgeStart.y - currentPoint.y) - (currentEdgeStart.x - currentPoint.x) * (nextPoint.y - currentPoint.y)) *
                    ((nextPoint.x - currentPoint.x) * (currentEdgeEnd.y - currentPoint.y) - (currentEdgeEnd.x - currentPoint.x) * (nextPoint.y - currentPoint.y)) < 0 &&
                    ((currentEdgeEnd.x - currentEdgeStart.x) * (currentPoint.y - currentEdgeStart.y) - (currentPoint.x - currentEdgeStart.x) * (currentEdgeEnd.y - currentEdgeStart.y)) *
                    ((currentEdgeEnd.x - currentEdgeStart.x) * (nextPoint.y - currentEdgeStart.y) - (nextPoint.x - currentEdgeStart.x) * (currentEdgeEnd.y - currentEdgeStart.y)) < 0
                ) {
                    return true
                }
            }
        }
        return false
    }

    private fun isOutOfBounds(
        pointHandle: PointF, dx: Float, dy: Float, bitmapWidth: Int, bitmapHeight: Int
    ): Boolean {
        // Landing exactly on 0, width or height still counts as inside.
        return ((pointHandle.x + dx) < 0 || (pointHandle.x + dx) > bitmapWidth || (pointHandle.y + dy) < 0 || (pointHandle.y + dy) > bitmapHeight)
    }

    /**
     * True only when the point lies on the segment's line (slopes within 0.00001) but beyond an
     * endpoint in x.
     */
    private fun isPointOnLineExtension(
        x1: Double, y1: Double, x2: Double, y2: Double, x: Double, y: Double
    ): Boolean {
        val k1 = (y2 - y1) / (x2 - x1)
        val k2 = (y - y1) / (x - x1)

        Log.e("PrivacyPolygon", "isPointOnLineExtension: k1 : $k1 k2 : $k2")
        if (abs(k1 - k2) > 0.00001) {
            return false
        }
        return x < min(x1, x2) || x > max(x1, x2)
    }

    /**
     * With an empty mPoints nothing is recomputed, even if line points exist. Line points record
     * their own list index.
     */
    private fun recomputeExtremes() {
        if (mPoints.size > 0) {
            leftPoint = mPoints[0]
            rightPoint = leftPoint
            topPoint = rightPoint
            bottomPoint = topPoint
            for (i in mPoints.indices) {
                updateExtremes(mPoints[i], i)
            }
            for (i in mLinePoints.indices) {
                updateExtremes(mLinePoints[i], i)
            }
        }
    }

    @Synchronized
    private fun updateExtremes(point: PointF, index: Int) {
        if (leftPoint!!.x > point.x) {
            leftPoint = point
            leftIndex = index
        }

        if (rightPoint!!.x < point.x) {
            rightPoint = point
            rightIndex = index
        }

        if (topPoint!!.y > point.y) {
            topPoint = point
            topIndex = index
        }

        if (bottomPoint!!.y < point.y) {
            bottomPoint = point
            bottomIndex = index
        }
    }

    /**
     * Does no extreme refresh or containment check; the next call that recomputes the extremes
     * catches up.
     */
    fun setLinePoint(x: Float, y: Float, i: Int) {
        mLinePoints[i].x = x
        mLinePoints[i].y = y
    }

    /**
     * 拖动线段端点，并以另一端点为中心旋转多边形
     */
    fun moveLinePoint(x: Float, y: Float, i: Int, bitmapWidth: Int, bitmapHeight: Int) {
        // Each endpoint pivots on the other one. Any i other than 0 or 1 makes the !! below throw.
        val pivotOrNull = if (i == 0) {
            mLinePoints.get(mLinePoints.size - 1)
        } else if (i == 1) {
            mLinePoints.get(0)
        } else {
            null
        }

        val handle = mLinePoints.get(i)
        val pivot = pivotOrNull!!
        val pivotX = pivot.x
        val handleDx = (handle.x - pivotX).toDouble()
        val pivotY = pivot.y
        val handleDy = (handle.y - pivotY).toDouble()
        val targetDx = (x - pivotX).toDouble()
        val targetDy = (y - pivotY).toDouble()
        val moveX = x - handle.x
        val moveY = y - handle.y
        // Jumps of more than 50 units on either axis are ignored.
        if (!(abs(moveX) > 50f) && !(abs(moveY) > 50f)) {
            // Unsigned angle in [0, π] between the pivot-to-handle and pivot-to-target vectors; it
            // is NaN if either vector has zero length. With pivot (0,0), handle (10,0) and target
            // (10,10): 100 / (10 × 14.14) ≈ 0.707, so the angle is π/4.
            var angle =
                acos(((handleDx * targetDx) + (handleDy * targetDy)) / sqrt(((abs((handleDx * handleDx)) + abs((handleDy * handleDy))) * (abs((targetDx * targetDx)) + abs((targetDy * targetDy))))))
            // This cross product equals the one of the two pivot vectors, so its sign picks the
            // turn direction. The example gives 100, so the angle stays positive.
            val crossNegative = (handle.x - pivot.x) * (y - handle.y) - ((x - handle.x) * (handle.y - pivot.y)) < 0f
            // A target inside the polygon rejects the whole drag.
            if (!isPointInside(mPoints, x, y)) {
                if (isOutOfBounds(mLinePoints[i], moveX, moveY, bitmapWidth, bitmapHeight)) {
                    return
                }
                if (crossNegative) {
                    angle = -angle
                }
                // Does a dry run over all vertices first, so a rotation that would push any vertex
                // off the bitmap aborts before anything is written.
                for (pointIndex in mPoints.indices) {
                    val pointHandle = mPoints[pointIndex]
                    if (!angle.isNaN()) {
                        val checkX = (pointHandle.x - pivot.x) * cos(angle) - (pointHandle.y - pivot.y) * sin(angle) + pivot.x
                        val checkY = (pointHandle.x - pivot.x) * sin(angle) + (pointHandle.y - pivot.y) * cos(angle) + pivot.y
                        if (isOutOfBounds(pointHandle, (checkX - pointHandle.x).toFloat(), (checkY - pointHandle.y).toFloat(), bitmapWidth, bitmapHeight)) {
                            return
                        }
                    }
                }
                // With a NaN angle only the endpoint moves. In the example, a vertex at (10,0)
                // rotates to about (7.07, 7.07).
                mLinePoints[i].x = x
                mLinePoints[i].y = y
                for (pointIndex in mPoints.indices) {
                    val pointHandle = mPoints[pointIndex]
                    if (!angle.isNaN()) {
                        val rotatedX = (pointHandle.x - pivot.x) * cos(angle) - (pointHandle.y - pivot.y) * sin(angle)
                        val rotatedY = (pointHandle.x - pivot.x) * sin(angle) + (pointHandle.y - pivot.y) * cos(angle) + pivot.y
                        mPoints[pointIndex].x = (rotatedX + pivot.x).toFloat()
                        mPoints[pointIndex].y = rotatedY.toFloat()
                        recomputeExtremes()
                    }
                }
            }
        }
    }

    /**
     * Same in-place write as setLinePoint.
     */
    fun setLinePointQuiet(x: Float, y: Float, i: Int) {
        mLinePoints[i].x = x
        mLinePoints[i].y = y
    }

    /**
     * Reverts the vertex if any line endpoint then lies inside the polygon. Extremes are
     * recomputed either way.
     */
    fun movePolygonPoint(x: Float, y: Float, i: Int) {
        val oldX = mPoints[i].x
        val oldY = mPoints[i].y
        mPoints[i].x = x
        mPoints[i].y = y
        for (lineIndex in mLinePoints.indices) {
            if (isPointInside(mPoints, mLinePoints[lineIndex].x, mLinePoints[lineIndex].y)) {
                mPoints[i].x = oldX
                mPoints[i].y = oldY
                break
            }
        }
        recomputeExtremes()
    }

    /**
     * Ignored unless i < count. Extremes are rebuilt from the first count vertices only, without
     * line points.
     */
    fun updatePolygonPoint(x: Float, y: Float, i: Int, count: Int) {
        if (i < count) {
            mPoints[i].x = x
            mPoints[i].y = y
            recalculateBoundsUpTo(mPoints, count)
        }
    }

    /**
     * Needs two line points even for a vertex move, since slope and intercept are computed first;
     * they feed only the log.
     */
    fun updatePoint(x: Float, y: Float, i: Int, isLine: Boolean) {
        val start = mLinePoints[0]
        val end = mLinePoints[1]
        val slope = (end.y - start.y) / (end.x - start.x)
        val intercept = start.y - (start.x * -slope)
        Log.e(
            "PrivacyPolygon", "updatePoint: ----" + (-slope * (start.y + 100) + intercept) + " m : " + slope
                    + " b : " + intercept + " start.x : " + start.x + " start.y : " + start.y
        )

        if (isLine) {
            mLinePoints[i].x = x
            mLinePoints[i].y = y
        } else {
            mPoints[i].x = x
            mPoints[i].y = y
        }

        recomputeExtremes()
    }

    /**
     * Copies the coordinates into the existing PointF, so the caller's object is not kept.
     */
    fun setPolygonPoint(point: PointF, i: Int, count: Int) {
        if (i < count) {
            mPoints[i].set(point.x, point.y)
            recomputeExtremes()
        }
    }

    /**
     * Keeps the caller's list itself, so later edits are shared both ways.
     */
    fun resetPoints(points: MutableList<PointF>) {
        mPoints = points
        pointCount = points.size
        recomputeExtremes()
    }
}
