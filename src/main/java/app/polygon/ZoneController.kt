/*
 * Draws and edits privacy-zone polygons kept in the shared privacyzone state, as a
 * PrivacyZoneRenderer. Each polygon carries two point lists: linePoints, painted by drawFills
 * together with a direction marker, and points, painted afterwards by drawOutlines, so outlines
 * land on top of fills. For touches, setOffset hit-tests a touch-down and records the polygon and
 * vertex indexes, which adjustBounds then relies on to move one vertex, while placePolygon shifts
 * a whole polygon by the distance from lastX/lastY. Paints and colors are shared objects whose
 * color, style and stroke width are reassigned before each draw call.
 */
package app.polygon

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import com.obrora.uikit.privacyzone.PrivacyPolygon
import com.obrora.uikit.privacyzone.areaSelectedColor
import com.obrora.uikit.privacyzone.areaUnselectedColor
import com.obrora.uikit.privacyzone.clampCoordinate
import com.obrora.uikit.privacyzone.copyPolygons
import com.obrora.uikit.privacyzone.directionSelectColor
import com.obrora.uikit.privacyzone.directionUnselectColor
import com.obrora.uikit.privacyzone.linePaint as fillPaint
import com.obrora.uikit.privacyzone.findPointIndex
import com.obrora.uikit.privacyzone.frameSelectedColor
import com.obrora.uikit.privacyzone.frameUnselectedColor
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
import com.obrora.uikit.privacyzone.selectedIndex as selectedPolygonIndex
import com.obrora.uikit.privacyzone.strokePaint
import com.obrora.uikit.privacyzone.strokeWidth
import com.obrora.uikit.privacyzone.textSize
import com.obrora.uikit.privacyzone.touchActive
import com.obrora.uikit.privacyzone.zoomX
import com.obrora.uikit.privacyzone.zoomY
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class ZoneController : PrivacyZoneRenderer {

    /**
     * Index of the hit vertex inside the selected polygon, or -1; the shared selectedIndex is
     * imported as selectedPolygonIndex so it does not clash with this field, and holds the
     * polygon's index in polygons.
     */
    private var selectedIndex = -1
    /**
     * True when setOffset matched a vertex in linePoints rather than points; adjustBounds uses it
     * to pick moveLinePoint over movePolygonPoint.
     */
    private var dragging = false
    /**
     * Set by setOffset when the touch lands on a border vertex or inside the border shape, and
     * cleared at the start of each call.
     */
    private var hitFound = false
    private var isLineSelected = false

    /**
     * Renders each polygon's linePoints as a closed shape: filled with the area color, stroked
     * with the point color, vertices drawn as dots four times the stroke width, then the direction
     * marker. Polygons with no linePoints are skipped.
     */
    private fun drawFills(canvas: Canvas) {
        for (k in 0..<polygons.size) {
            val line = polygons[k]
            val points = line.linePoints
            if (points.isEmpty()) {
                continue
            }

            val docPath = Path()
            // Flat x,y array for drawPoints: vertex j fills slots 2j and 2j+1, so three vertices
            // give six floats.
            val pts = FloatArray(points.size shl 1)

            docPath.moveTo(points[0].x, points[0].y)

            val len = points.size
            for (j in 0 until len) {
                pts[j shl 1] = points[j].x
                pts[(j shl 1) + 1] = points[j].y
                if (j > 0) {
                    docPath.lineTo(points[j].x, points[j].y)
                }
            }

            // Closing adds the edge from the last vertex back to the first; a two-point list
            // renders as a single segment.
            docPath.close()

            if (k == selectedPolygonIndex) {
                framePaint.color = areaSelectedColor
            } else {
                framePaint.color = areaUnselectedColor
            }

            // One framePaint serves fill, stroke and dots, so style and width are set right before
            // each draw call.
            framePaint.style = Paint.Style.FILL
            canvas.drawPath(docPath, framePaint)

            if (k == selectedPolygonIndex) {
                framePaint.color = pointSelectedColor
            } else {
                framePaint.color = pointUnselectedColor
            }

            framePaint.strokeWidth = strokeWidth
            framePaint.style = Paint.Style.STROKE
            canvas.drawPath(docPath, framePaint)
            val tmpSize = framePaint.strokeWidth
            framePaint.strokeWidth = strokeWidth * 4f
            canvas.drawPoints(pts, framePaint)
            drawDirection(k, points, canvas)
        }
    }

    /**
     * Same path building as drawFills, but over each polygon's points list with separate paints
     * for fill, edge and vertices; it also assigns pointPaint the direction color for each polygon
     * as it goes.
     */
    private fun drawOutlines(canvas: Canvas?) {
        for (i in 0..<polygons.size) {
            val wnd = polygons[i]
            val points = wnd.points

            if (points.isEmpty()) {
                continue
            }

            val pts = FloatArray(points.size shl 1)
            val framePath = Path()

            framePath.moveTo(points[0].x, points[0].y)
            val len = points.size

            for (j in 0..<len) {
                pts[j shl 1] = points[j].x
                pts[(j shl 1) + 1] = points[j].y

                if (j > 0) {
                    framePath.lineTo(points[j].x, points[j].y)
                }
            }

            framePath.close()

            if (i == selectedPolygonIndex) {
                framePaint.color = areaSelectedColor
                strokePaint.color = frameSelectedColor
                fillPaint.color = pointSelectedColor
                pointPaint.color = directionSelectColor // Rule direction
            } else {
                framePaint.color = areaUnselectedColor
                strokePaint.color = frameUnselectedColor
                fillPaint.color = pointUnselectedColor
                pointPaint.color = directionUnselectColor
            }

            // A color int of 0 has zero alpha, so the fill pass is skipped rather than drawing an
            // invisible shape.
            if (framePaint.color != 0) {
                framePaint.style = Paint.Style.FILL
                canvas?.drawPath(framePath, framePaint)
            }

            strokePaint.strokeWidth = strokeWidth
            strokePaint.style = Paint.Style.STROKE
            canvas?.drawPath(framePath, strokePaint)

            fillPaint.strokeWidth = strokeWidth * 4f
            canvas?.drawPoints(pts, fillPaint)
        }
    }

    /**
     * Draws triangular arrows and the labels A and B beside the last edge of linePoints, only when
     * the polygon has a non-empty ruleDirection and the shared enabled flag is set. It reads the
     * last two entries, so the list needs at least two points.
     */
    private fun drawDirection(
        index: Int,
        linePoints: List<PointF>,
        canvas: Canvas?,
    ) {
        val rDirection = polygons[index].ruleDirection

        if (rDirection != null && rDirection.isNotEmpty() && isEnabled) {
            // Draw Arrow and "A/B"
            val downTriangle = Path()
            val upTriangle = Path()
            val x1 = linePoints[linePoints.size - 2].x
            val y1 = linePoints[linePoints.size - 2].y
            val x2 = linePoints[linePoints.size - 1].x
            val y2 = linePoints[linePoints.size - 1].y

            // Edge angle in degrees from the second-to-last to the last point, between -180 and
            // 180 with y growing downwards; (0,0) to (10,10) gives 45.
            val rad = atan2((y2 - y1).toDouble(), (x2 - x1).toDouble()).toFloat()
            val angle = rad * 180 / Math.PI

            var leftX = 0f
            var bottomY = 0f
            // The smaller value plus half the absolute difference is the midpoint on each axis; x
            // values 40 and 10 give 10 + 15 = 25.
            val centX = linePoints[linePoints.size - 2].x.coerceAtMost(
                linePoints[linePoints.size - 1].x
            ) +
                    abs(linePoints[linePoints.size - 2].x - linePoints[linePoints.size - 1].x) / 2
            var centY = linePoints[linePoints.size - 2].y.coerceAtMost(
                linePoints[linePoints.size - 1].y
            ) +
                    abs(linePoints[linePoints.size - 2].y - linePoints[linePoints.size - 1].y) / 2

            // Shift the marker away from the line midpoint depending on the line angle
            if (angle > 0) {
                // At 135 degrees this gives bottomY = centY - 15 and leftX = centX - 15; at 45
                // degrees the lower branch gives bottomY = centY + 15 and leftX = centX - 15.
                if (angle > 90) {
                    bottomY = (centY - (angle - 90) / 3).toFloat()
                    leftX = (centX - 30 + (angle - 90) / 3).toFloat()
                } else {
                    bottomY = (centY + 30 - angle / 3).toFloat()
                    leftX = (centX - angle / 3).toFloat()
                }
            } else if (angle < -90) {
                // At -135 degrees: bottomY = centY - 15, leftX = centX + 15.
                bottomY = (centY + (90 + angle) / 3).toFloat()
                leftX = (centX + 30 + (90 + angle) / 3).toFloat()
            } else {
                // Covers -90 to 0 inclusive; a horizontal edge at 0 degrees gives bottomY = centY
                // + 30 and leftX = centX.
                bottomY = (centY + 30 + angle / 3).toFloat()
                leftX = (centX - angle / 3).toFloat()
            }

            // downTriangle points down from bottomY. upTriangle sits 60 units higher and points up,
            // so each arrow marks one side of the edge.
            downTriangle.moveTo(leftX, bottomY)
            downTriangle.lineTo(leftX + 30, bottomY)
            downTriangle.lineTo(leftX + 15, bottomY + 15)
            downTriangle.close()
            upTriangle.moveTo(leftX, bottomY - 60)
            upTriangle.lineTo(leftX + 30, bottomY - 60)
            upTriangle.lineTo(leftX + 15, bottomY - 75)
            upTriangle.close()

            pointPaint.style = Paint.Style.FILL
            // First of two saves; the two restores below unwind both, leaving the canvas unrotated
            // for the next polygon.
            canvas?.save()

            canvas?.rotate(angle.toFloat(), leftX, bottomY)

            // Two-point shapes never count as convex, so they always use the non-convex arrow and
            // label layout.
            val isConvexBorder = linePoints.size > 2 && isConvex(linePoints)

            // Convexity swaps which triangle each one-way direction draws, matching the A/B label
            // swap below; any other direction string draws no arrow but still draws both labels.
            when (rDirection) {
                "A->B" -> {
                    if (!isConvexBorder) {
                        canvas?.drawPath(upTriangle, pointPaint)
                    } else {
                        canvas?.drawPath(downTriangle, pointPaint)
                    }
                }

                "B->A" -> {
                    if (isConvexBorder) {
                        canvas?.drawPath(upTriangle, pointPaint)
                    } else {
                        canvas?.drawPath(downTriangle, pointPaint)
                    }
                }

                "A<->B" -> {
                    canvas?.drawPath(downTriangle, pointPaint)
                    canvas?.drawPath(upTriangle, pointPaint)
                }
            }
            canvas?.save()
            highlightPaint.textSize = textSize.toFloat()
            // Counter-rotates around a different pivot than the edge rotation, so the text is
            // turned back to roughly upright but shifted.
            canvas?.rotate(-angle.toFloat(), leftX + 10, bottomY + 40)
            canvas?.drawText(
                if (isConvexBorder) "B" else "A",
                leftX,
                bottomY + 60,
                highlightPaint
            )
            // Returns to the edge-aligned state from the first save, so the second label is placed
            // from the same rotated frame.
            canvas?.restore()
            canvas?.rotate(-angle.toFloat(), leftX + 10, bottomY - 90)
            canvas?.drawText(
                if (isConvexBorder) "A" else "B",
                leftX,
                bottomY - 70,
                highlightPaint
            )
            canvas?.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        drawFills(canvas)
        drawOutlines(canvas)
    }

    /**
     * Builds a new polygon around the point (352, 288) scaled by zoomX and zoomY. Its points list
     * is a horizontal segment 200 units long through that point; its linePoints are a 100 by 100
     * square when sideCount is 4, otherwise a regular polygon of radius 60.
     */
    override fun createPolygon(sideCount: Int, ruleDirection: String): PrivacyPolygon {
        val wnd: PrivacyPolygon
        val points = ArrayList<PointF>()
        val linePoints = ArrayList<PointF>()
        points.add(PointF((352f - 100) * zoomX, 288f * zoomY))
        points.add(PointF((352f + 100) * zoomX, 288f * zoomY)) // right

        if (sideCount == 4) {
            val cx = 352f
            val cy = 288f
            val cornerWidth = 100f
            val cornerHeight = 100f
            // Corners go top-left, top-right, bottom-right, bottom-left in screen coordinates;
            // before zoom: (302, 238), (402, 238), (402, 338), (302, 338).
            linePoints.add(
                PointF(
                    (cx - cornerWidth * .5f) * zoomX,
                    (cy - cornerHeight * .5f) * zoomY,
                )
            )
            linePoints.add(
                PointF(
                    (cx + cornerWidth * .5f) * zoomX,
                    (cy - cornerHeight * .5f) * zoomY
                )
            )
            linePoints.add(
                PointF(
                    (cx + cornerWidth * .5f) * zoomX,
                    (cy + cornerHeight * .5f) * zoomY
                )
            )
            linePoints.add(
                PointF(
                    (cx - cornerWidth * .5f) * zoomX,
                    (cy + cornerHeight * .5f) * zoomY
                )
            )
        } else {
            // Steps i from sideCount down to 1 at angle 2πi/n - π; for 3 sides this gives, before
            // zoom, about (292, 288), (382, 340), (382, 236). A sideCount below 1 leaves
            // linePoints empty.
            for (i in sideCount downTo 1) {
                val xPos = (cos(2.0 * Math.PI * i / sideCount - Math.PI) * 60 + 352f) * zoomX
                val yPos = (sin(2.0 * Math.PI * i / sideCount - Math.PI) * 60 + 288f) * zoomY
                linePoints.add(PointF(xPos.toFloat(), yPos.toFloat()))
            }
        }

        // The direction is passed on only when the shared enabled flag is set; otherwise the
        // two-argument constructor is used.
        if (isEnabled) {
            wnd = PrivacyPolygon(
                linePoints,
                points,
                ruleDirection
            )
        } else {
            wnd = PrivacyPolygon(linePoints, points)
        }

        return wnd
    }

    /**
     * Moves the vertex recorded by setOffset in the selected polygon to the touch position: a
     * linePoints vertex through moveLinePoint, which also receives the view size, otherwise a
     * points vertex through movePolygonPoint. selectedPolygonIndex must be a valid index into
     * polygons.
     */
    override fun adjustBounds(touchX: Float, touchY: Float, width: Int, height: Int) {
        if (dragging) {
            polygons[selectedPolygonIndex].moveLinePoint(
                touchX, touchY, selectedIndex, width, height
            )
        } else {
            polygons[selectedPolygonIndex].movePolygonPoint(
                touchX, touchY, selectedIndex
            )
        }
    }

    /**
     * Shifts the whole polygon by the touch movement since lastX/lastY. If its leftmost,
     * rightmost, topmost or bottommost point would pass 0 or width/height, nothing moves; lastX
     * 100, touchX 110, rightPoint.x 95 and width 100 give 105 > 100, so it returns. A polygon with
     * an empty points list is left untouched.
     */
    override fun placePolygon(
        polygon: PrivacyPolygon,
        touchX: Float,
        touchY: Float,
        width: Int,
        height: Int,
    ) {
        val deltaX = touchX - lastX
        val deltaY = touchY - lastY
        val border = polygon.points
        val polyPoints = polygon.linePoints

        if (border.size > 0) {
            if (polygon.leftPoint!!.x + deltaX < 0f) {
                return
            }
            if (polygon.rightPoint!!.x + deltaX > width) {
                return
            }
            if (polygon.topPoint!!.y + deltaY < 0f) {
                return
            }
            if (polygon.bottomPoint!!.y + deltaY > height) {
                return
            }

            if (polyPoints.isNotEmpty()) {
                val i: Int = polyPoints.size
                for (j in 0 until i) {
                    // Line points move by the raw delta with no clamping; the bounds check above
                    // looks only at the border points.
                    polygon.setLinePointQuiet(
                        polyPoints[j].x + deltaX,
                        polyPoints[j].y + deltaY,
                        j
                    )
                }
            }

            val k: Int = border.size
            for (l in 0..<k) {
                // Each border coordinate is stored through clampCoordinate, then handed to
                // movePolygonPoint so the polygon's own point-move logic runs with the new
                // position.
                border[l].x = clampCoordinate(border[l].x, deltaX, width)
                border[l].y = clampCoordinate(border[l].y, deltaY, height)
                polygon.movePolygonPoint(border[l].x, border[l].y, l)
            }
        }
    }

    /**
     * Hit-tests a touch-down against polygons from last to first, so polygons drawn later, which
     * lie on top, win. Per polygon it tries a border vertex, then a line vertex (both only when
     * drawing is enabled), then inside the border shape, then inside the line shape. The first
     * three select the polygon, set touchActive and store a copy of all polygons in savedPolygons
     * before returning; the last sets only touchActive.
     */
    override fun setOffset(offsetX: Float, offsetY: Float) {
        dragging = false
        hitFound = false

        for (i in polygons.indices.reversed()) {
            if (isDrawable) {
                pointIndex = findPointIndex(polygons[i].points, offsetX, offsetY)

                if (pointIndex < 0) {
                    // Line vertices are searched only when no border vertex was hit, so a border
                    // vertex wins where both overlap.
                    pointIndex = findPointIndex(polygons[i].linePoints, offsetX, offsetY)
                    selectedIndex = pointIndex
                    dragging = selectedIndex >= 0
                } else {
                    hitFound = true
                }

                if (pointIndex >= 0) {
                    selectedPolygonIndex = i
                    selectedIndex = pointIndex
                    touchActive = true
                    // Copied before any move, so savedPolygons holds the shapes as they were at
                    // touch-down.
                    savedPolygons = copyPolygons(polygons)
                    return
                }
            }

            // When the drawable flag is off, pointIndex is not updated in this call, so this test
            // sees its earlier value.
            if (pointIndex < 0) {
                isEditable = isPointInPolygon(polygons[i].points, offsetX, offsetY)

                if (isEditable) {
                    selectedPolygonIndex = i
                    savedPolygons = copyPolygons(polygons)
                    touchActive = true
                    hitFound = true
                    return
                }

                isLineSelected = isPointInPolygon(polygons[i].linePoints, offsetX, offsetY)
                Log.e("PrivacyZone", "handleDownEvent: isSelectLine : " + isLineSelected)
                // touchActive follows each polygon's line test, so a full pass with no hit ends
                // with it false.
                touchActive = isLineSelected
                if (isLineSelected) {
                    return
                }
            }
        }
    }
}
