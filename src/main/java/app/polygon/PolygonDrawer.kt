/*
 * Draws and edits the privacy polygons kept in the package's shared state (polygons,
 * selectedIndex, pointIndex, the paints and the zoom factors). draw runs over every polygon in
 * turn: it fills the shape, strokes its outline, marks its vertices and may add direction arrows
 * with A/B labels. On touch down, setOffset hit-tests the polygons and records selectedIndex,
 * pointIndex, touchActive and a savedPolygons snapshot. adjustBounds and placePolygon then act on
 * that selection, so setOffset must run first. createPolygon builds a new two-vertex shape for the
 * caller to add.
 */
package app.polygon

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import com.obrora.uikit.privacyzone.PrivacyPolygon
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer
import com.obrora.uikit.privacyzone.areaSelectedColor
import com.obrora.uikit.privacyzone.areaUnselectedColor
import com.obrora.uikit.privacyzone.clampCoordinate
import com.obrora.uikit.privacyzone.shapeDelta
import com.obrora.uikit.privacyzone.copyPolygons
import com.obrora.uikit.privacyzone.findPointIndex
import com.obrora.uikit.privacyzone.framePaint
import com.obrora.uikit.privacyzone.highlightPaint
import com.obrora.uikit.privacyzone.isConvex
import com.obrora.uikit.privacyzone.drawEnabled as isDrawable
import com.obrora.uikit.privacyzone.editable as isEditable
import com.obrora.uikit.privacyzone.enabled as isEnabled
import com.obrora.uikit.privacyzone.isPointInPolygon
import com.obrora.uikit.privacyzone.lastX
import com.obrora.uikit.privacyzone.lastY
import com.obrora.uikit.privacyzone.pointIndex
import com.obrora.uikit.privacyzone.pointPaint
import com.obrora.uikit.privacyzone.pointSelectedColor
import com.obrora.uikit.privacyzone.pointUnselectedColor
import com.obrora.uikit.privacyzone.polygons
import com.obrora.uikit.privacyzone.savedPolygons
import com.obrora.uikit.privacyzone.selectedIndex
import com.obrora.uikit.privacyzone.touchActive
import com.obrora.uikit.privacyzone.strokeWidth
import com.obrora.uikit.privacyzone.textSize
import com.obrora.uikit.privacyzone.zoomX
import com.obrora.uikit.privacyzone.zoomY
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.random.Random

/**
 * App-side implementation of [PrivacyZoneRenderer] that draws with the shared
 * paint objects and state of the privacy zone package.
 */
class PolygonDrawer : PrivacyZoneRenderer {

    /**
     * Polygons are drawn in list order, so later ones paint over earlier ones, and only the one at
     * selectedIndex gets the selected colors.
     */
    override fun draw(canvas: Canvas) {
        for (index in polygons.indices) {
            val polygon = polygons[index]
            val points = polygon.linePoints
            if (points.isEmpty()) continue

            // ── 1. Fill the polygon ────────────────────────────────────────────
            val areaPath = Path()
            // drawPoints needs a flat x,y array, so three vertices give six floats laid out as
            // [x0, y0, x1, y1, x2, y2].
            val pointsArray = FloatArray(points.size * 2)
            areaPath.moveTo(points[0].x, points[0].y)

            for (i in points.indices) {
                pointsArray[i * 2] = points[i].x
                pointsArray[i * 2 + 1] = points[i].y
                if (i > 0) areaPath.lineTo(points[i].x, points[i].y)
            }
            // close joins the last vertex back to the first, so both the fill and the outline are
            // enclosed shapes.
            areaPath.close()

            // Fill
            framePaint.color = if (index == selectedIndex) areaSelectedColor else areaUnselectedColor
            // framePaint is shared across steps and across polygons, so its color and style are
            // set again before each use.
            framePaint.style = Paint.Style.FILL
            canvas.drawPath(areaPath, framePaint)

            // ── 2. Stroke the outline ──────────────────────────────────────────
            framePaint.color = if (index == selectedIndex) pointSelectedColor else pointUnselectedColor
            framePaint.strokeWidth = strokeWidth
            framePaint.style = Paint.Style.STROKE
            canvas.drawPath(areaPath, framePaint)

            // ── 3. Draw vertex dots ────────────────────────────────────────────
            val savedStrokeWidth = framePaint.strokeWidth
            // Vertex dots are four times the outline width, so a strokeWidth of 3 gives dots 12 px
            // across; the next polygon resets the width in step 2.
            framePaint.strokeWidth = strokeWidth * 4f
            canvas.drawPoints(pointsArray, framePaint)

            // ── 4. Direction arrow ─────────────────────────────────────────────
            drawDirectionArrow(index, points, canvas)
        }
    }

    override fun createPolygon(sideCount: Int, ruleDirection: String): PrivacyPolygon {
        val pointList = ArrayList<PointF>()
        // Random.nextInt(10) gives 0 to 9, and each existing polygon adds 30, so new shapes fan
        // out: with two polygons and a roll of 4 the offset is 64, and with zoomX 1 the centre x
        // becomes 288 + 64 = 352.
        val offset = Random.nextInt(10) + polygons.size * 30
        val x0 = 288f * zoomX + offset
        val y0 = 288f * zoomY + offset
        val side = 120

        // The two vertices form a vertical segment 240 px long (y0 - 120 to y0 + 120), so
        // drawDirectionArrow sees an edge angle of 90 degrees.
        val vertexA = PointF(x0, y0 - side)
        val vertexB = PointF(x0, y0 + side)
        pointList.add(vertexA)
        pointList.add(vertexB)

        // The rule direction is only stored on the polygon when isEnabled is set.
        val newPolygon = if (isEnabled) {
            PrivacyPolygon(ArrayList<PointF>(), pointList, ruleDirection)
        } else {
            PrivacyPolygon(ArrayList<PointF>(), pointList)
        }
        return newPolygon
    }

    override fun placePolygon(polygon: PrivacyPolygon, dx: Float, dy: Float, maxWidth: Int, maxHeight: Int) {
        Log.e("mira", "updateDragPoints: ")
        // Drag delta relative to the last touch position, limited so the whole shape stays within
        // the given width and height bounds.
        val x = dx - lastX
        val y = dy - lastY
        val pointList = polygon.linePoints

        if (pointList.size > 0) {
            // One shift from shapeDelta is applied to every vertex, so all points move by the same
            // amount; lastX and lastY are read here but not updated.
            val shift = shapeDelta(pointList, x, y, maxWidth, maxHeight)
            for (i in 0 until pointList.size) {
                pointList[i].x = clampCoordinate(pointList[i].x, shift.x, maxWidth)
                pointList[i].y = clampCoordinate(pointList[i].y, shift.y, maxHeight)
                polygon.setLinePointQuiet(pointList[i].x, pointList[i].y, i)
            }
        }
    }

    override fun adjustBounds(x: Float, y: Float, right: Int, bottom: Int) {
        Log.e("mira", "moveEvent: ")
        // Moves vertex pointIndex of polygon selectedIndex, both chosen earlier by setOffset.
        polygons[selectedIndex].moveLinePoint(x, y, pointIndex, right, bottom)
    }

    override fun setOffset(touchX: Float, touchY: Float) {
        // Walks from the last polygon to the first, so the one drawn on top wins when shapes
        // overlap.
        for (i in polygons.indices.reversed()) {
            if (isDrawable) {
                // A vertex hit is checked before an interior hit, so a touch on a corner picks
                // that point rather than starting a whole-shape drag.
                pointIndex = findPointIndex(polygons[i].linePoints, touchX, touchY)
                Log.e("mira", "downEvent: $pointIndex")
                if (pointIndex >= 0) {
                    selectedIndex = i
                    touchActive = true
                    // savedPolygons keeps a copy of the state from before the edit begins.
                    savedPolygons = copyPolygons(polygons)
                    return
                }
            }

            // When no vertex was hit, the test falls back to whether the touch lies inside this
            // polygon.
            if (pointIndex < 0) {
                isEditable = isPointInPolygon(polygons[i].linePoints, touchX, touchY)
                Log.e("mira", "handleDownEvent: " + isEditable)
                if (isEditable) {
                    selectedIndex = i
                    savedPolygons = copyPolygons(polygons)
                    touchActive = true
                    return
                }
            }
        }
    }

    /**
     * Draw the direction indicator for the given polygon.
     *
     * When the polygon's rule direction is non-empty and the feature is enabled,
     * this method renders up to two arrows with "A"/"B" labels, positioned and
     * oriented by the segment between the polygon's last two vertices.
     */
    private fun drawDirectionArrow(polygonIndex: Int, points: List<PointF>, canvas: Canvas?) {
        val polygon = polygons[polygonIndex]
        val ruleDirection = polygon.ruleDirection ?: return
        if (ruleDirection.isEmpty() || !isEnabled) return

        // Uses the last two vertices, so the polygon must hold at least two points.
        val last = points.size - 1
        val prev = points.size - 2

        // Compute rotation angle of the edge between points[prev] and points[last]
        val dx = points[last].x - points[prev].x
        val dy = points[last].y - points[prev].y
        // atan2 returns radians in (-π, π], so the angle runs from -180 to 180 degrees. A downward
        // vertical edge (dx 0, dy 240) gives 90.
        val angle = atan2(dy, dx) * 180 / Math.PI

        // Arrow at the base position
        val upArrow = Path()

        // Arrow 60 px above the base position
        val downArrow = Path()

        // Midpoint of the edge
        val midX = points[prev].x.coerceAtMost(points[last].x) + abs(points[prev].x - points[last].x) / 2
        // Lower value plus half the gap equals the average of the two coordinates.
        var midY = points[prev].y.coerceAtMost(points[last].y) + abs(points[prev].y - points[last].y) / 2

        // Compute arrow base position near the edge midpoint based on rotation angle
        var baseX = 0f
        var baseY = 0f
        // The base is pushed off the edge according to the angle. For a 90-degree edge with its
        // midpoint at (100, 150), the second branch gives baseX 70, midY 180 and baseY 150.
        if (angle > 0) {
            if (angle > 90) {
                baseX = (midX - 30 + (angle - 90) / 3).toFloat()
                baseY = (midY - (angle - 90) / 3).toFloat()
            } else {
                baseX = (midX - angle / 3).toFloat()
                midY += 30
                baseY = (midY - angle / 3).toFloat()
            }
        } else if (angle < -90) {
            baseX = (midX + 30 + (90 + angle) / 3).toFloat()
            baseY = (midY + (90 + angle) / 3).toFloat()
        } else {
            // An angle of exactly 0 lands here, giving baseX = midX and baseY = midY + 30.
            baseY = (midY + 30 + angle / 3).toFloat()
            baseX = (midX - angle / 3).toFloat()
        }

        // Build the arrow at the base position
        upArrow.moveTo(baseX, baseY)
        // Each triangle is 30 px wide with its tip 15 px off the base line. The first sits at
        // baseY with its tip below, and the second sits 60 px higher with its tip above.
        upArrow.lineTo(baseX + 30, baseY)
        upArrow.lineTo(baseX + 15, baseY + 15)
        upArrow.close()

        // Build the arrow above the base position
        downArrow.moveTo(baseX, baseY - 60)
        downArrow.lineTo(baseX + 30, baseY - 60)
        downArrow.lineTo(baseX + 15, baseY - 75)
        downArrow.close()

        pointPaint.style = Paint.Style.FILL
        canvas?.save()
        // Rotating about the base aligns both arrows with the edge direction.
        canvas?.rotate(angle.toFloat(), baseX, baseY)

        // Decides which arrow and label belong to which side
        val isConvex = if (points.size > 2) isConvex(points) else false

        // Choose which arrow(s) to draw based on ruleDirection
        when (ruleDirection) {
            "A->B" -> {
                // A ruleDirection matching none of the three strings draws no arrow, but the
                // labels below are still drawn.
                if (isConvex) {
                    canvas?.drawPath(upArrow, pointPaint)
                } else {
                    canvas?.drawPath(downArrow, pointPaint)
                }
            }
            "B->A" -> {
                if (isConvex) {
                    canvas?.drawPath(downArrow, pointPaint)
                } else {
                    canvas?.drawPath(upArrow, pointPaint)
                }
            }
            "A<->B" -> {
                canvas?.drawPath(upArrow, pointPaint)
                canvas?.drawPath(downArrow, pointPaint)
            }
        }

        // Draw the A/B labels next to the arrows
        canvas?.save()
        highlightPaint.textSize = textSize.toFloat()
        // Rotating back by -angle cancels the arrow rotation, so the text stays upright near the
        // lower arrow.
        canvas?.rotate(-angle.toFloat(), baseX + 10, baseY + 40)
        canvas?.drawText(if (isConvex) "B" else "A", baseX, baseY + 60, highlightPaint)
        canvas?.restore()
        // restore has returned the canvas to the rotated state from the first save, so this second
        // counter-rotation also leaves the upper label upright.
        canvas?.rotate(-angle.toFloat(), baseX + 10, baseY - 90)
        canvas?.drawText(if (isConvex) "A" else "B", baseX, baseY - 70, highlightPaint)
        // This pops the save made before the arrow rotation, leaving the canvas as it was on
        // entry.
        canvas?.restore()
    }

}
