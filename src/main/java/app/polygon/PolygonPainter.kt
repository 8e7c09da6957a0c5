/*
 * Draws and edits privacy polygons kept in shared package-level state, where each polygon has a
 * vertex shape (points) and a line shape (linePoints). draw fills, strokes and dots both shapes,
 * and adds direction arrows with A/B letters on the last edge of the vertex shape. A touch is
 * resolved first by setOffset, which searches the polygons, sets selectedIndex, pointIndex and the
 * two private flags, and copies polygons into savedPolygons. Later moves go to adjustBounds, which
 * moves one vertex, or to placePolygon, which translates a whole shape. The flags pick which shape
 * moves and which colours are drawn.
 */
package app.polygon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.Log
import com.obrora.uikit.privacyzone.PrivacyPolygon
import com.obrora.uikit.privacyzone.areaSelectedColor
import com.obrora.uikit.privacyzone.areaUnselectedColor
import com.obrora.uikit.privacyzone.clampCoordinate
import com.obrora.uikit.privacyzone.shapeDelta
import com.obrora.uikit.privacyzone.copyPolygons
import com.obrora.uikit.privacyzone.directionSelectColor
import com.obrora.uikit.privacyzone.directionUnselectColor
import com.obrora.uikit.privacyzone.linePaint as fillPaint
import com.obrora.uikit.privacyzone.findPointIndex
import com.obrora.uikit.privacyzone.framePaint
import com.obrora.uikit.privacyzone.frameSelectedColor
import com.obrora.uikit.privacyzone.frameUnselectedColor
import com.obrora.uikit.privacyzone.highlightPaint
import com.obrora.uikit.privacyzone.isConvex
import com.obrora.uikit.privacyzone.isDragging
import com.obrora.uikit.privacyzone.drawEnabled as isDrawable
import com.obrora.uikit.privacyzone.editable as isEditable
import com.obrora.uikit.privacyzone.enabled as isEnabled
import com.obrora.uikit.privacyzone.isPointInPolygon
import com.obrora.uikit.privacyzone.isPressed
import com.obrora.uikit.privacyzone.lastX
import com.obrora.uikit.privacyzone.lastY
import com.obrora.uikit.privacyzone.pointIndex
import com.obrora.uikit.privacyzone.pointPaint
import com.obrora.uikit.privacyzone.pointSelectedColor
import com.obrora.uikit.privacyzone.pointUnselectedColor
import com.obrora.uikit.privacyzone.polygons
import com.obrora.uikit.privacyzone.savedPolygons
import com.obrora.uikit.privacyzone.selectedIndex
import com.obrora.uikit.privacyzone.strokePaint
import com.obrora.uikit.privacyzone.strokeWidth
import com.obrora.uikit.privacyzone.textSize
import com.obrora.uikit.privacyzone.touchActive
import com.obrora.uikit.privacyzone.zoomX
import com.obrora.uikit.privacyzone.zoomY
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class PolygonPainter: PrivacyZoneRenderer {
    /**
     * Set by setOffset when the touch hits a vertex of points or lands inside the vertex shape. It
     * makes placePolygon move points, and it switches drawEdges to the selected colours for every
     * polygon.
     */
    private var vertexDragged = false
    /**
     * Set by setOffset when the touch hits a line-shape vertex or lands inside a line shape. It
     * routes adjustBounds to setLinePoint and placePolygon to linePoints, and highlights every
     * polygon in drawOutlines.
     */
    private var lineSelected = false
    /**
     * Builds a closed path from linePoints in list order, fills it, strokes it, then draws each
     * vertex as a dot at four times the stroke width. Polygons with no line points are skipped.
     */
    private fun drawOutlines(canvas: Canvas) {
        for (index in 0 until polygons.size) {
            val linePoints = polygons[index].linePoints
            if (linePoints.isEmpty() ) {
                continue
            }
            val path = Path()
            // Each point takes two floats, and shl 1 doubles the count, so point i goes to slots
            // 2i and 2i+1; for example, 3 points give a 6-element array.
            val pointArray = FloatArray(linePoints.size shl 1)
            path.moveTo(linePoints[0].x, linePoints[0].y)
            for (i in linePoints.indices) {
                pointArray[i shl 1] = linePoints[i].x
                pointArray[(i shl 1) + 1] = linePoints[i].y

                if (i > 0) {
                    path.lineTo(linePoints[i].x, linePoints[i].y)
                }
            }
            path.close()
            // The fill is highlighted for the selected polygon, or for all polygons while a line
            // shape is selected.
            framePaint.color = if (index == selectedIndex || lineSelected) areaSelectedColor else areaUnselectedColor
            framePaint.style = Paint.Style.FILL
            canvas.drawPath(path, framePaint)
            framePaint.color = if (lineSelected)  pointSelectedColor else pointUnselectedColor
            framePaint.strokeWidth = strokeWidth
            framePaint.style = Paint.Style.STROKE
            canvas.drawPath(path, framePaint)
            framePaint.strokeWidth
            // framePaint is shared, so this wider width stays on it until the stroke pass of the
            // next polygon resets it to strokeWidth.
            framePaint.strokeWidth = strokeWidth * 4
            canvas.drawPoints(pointArray, framePaint)
        }
    }

    /**
     * Draws each vertex shape in four passes: fill on framePaint, outline on strokePaint, vertex
     * dots on fillPaint, then the direction marker. The colours depend only on vertexDragged, so
     * all polygons change colour together.
     */
    private fun drawEdges(canvas: Canvas?) {
        for (index in polygons.indices) {
            val points = polygons[index].points
            if (points.isEmpty())  {
                continue
            }
            val pts = FloatArray(points.size shl 1)
            val path = Path()
            path.moveTo(points[0].x, points[0].y)
            for (i in points.indices) {
                pts[i shl 1] = points[i].x
                pts[(i shl 1) + 1] = points[i].y
                if (i > 0) {
                    path.lineTo(points[i].x, points[i].y)
                }
            }
            path.close()
            if (vertexDragged) {
                framePaint.color = areaSelectedColor
                strokePaint.color = frameSelectedColor
                fillPaint.color = pointSelectedColor
                pointPaint.color = directionSelectColor
            } else {
                framePaint.color = areaUnselectedColor
                strokePaint.color = frameUnselectedColor
                fillPaint.color = pointUnselectedColor
                pointPaint.color = directionUnselectColor
            }
            // A transparent fill colour skips the fill pass, which leaves only the outline and the
            // dots.
            if (framePaint.color != Color.TRANSPARENT) {
                framePaint.style = Paint.Style.FILL
                canvas?.drawPath(path, framePaint)
            }

            strokePaint.strokeWidth = strokeWidth
            strokePaint.style = Paint.Style.STROKE
            canvas?.drawPath(path, strokePaint)

            fillPaint.strokeWidth = strokeWidth * 4
            canvas?.drawPoints(pts, fillPaint)

            drawDirectionLabel(index, points, canvas)
        }
    }

    /**
     * Draws arrow triangles for ruleDirection beside the last edge, which runs from points[size-2]
     * to points[size-1], and labels its two sides A and B. Nothing is drawn when ruleDirection is
     * null or empty, or when isEnabled is false.
     */
    private fun drawDirectionLabel(index: Int, points: List<PointF>, canvas: Canvas?) {
        val ruleDirection = polygons[index].ruleDirection
        if (ruleDirection == null || ruleDirection.isEmpty() || !isEnabled)
        {
            return
        }
        val lastPointX = points.size - 1
        val preLastPointX = points.size - 2
        val dx = points[lastPointX].x - points[preLastPointX].x
        val dy = points[lastPointX].y - points[preLastPointX].y
        // Gives the edge angle in degrees from atan2, in the range -180 to 180; an edge pointing
        // straight down the screen (dx 0, dy positive) gives 90.
        val degrees = Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() * 180 / Math.PI
        val midPoint1 = Path()
        val midPoint2 = Path()

        // Midpoint of the last edge, found as the smaller coordinate plus half the distance; for
        // example, x values 100 and 40 give 40 + 30 = 70.
        val x1 = points[preLastPointX].x.coerceAtMost(points[lastPointX].x) + abs(points[preLastPointX].x - points[lastPointX].x) / 2
        val y1 = points[preLastPointX].y.coerceAtMost(points[lastPointX].y) + abs(points[preLastPointX].y - points[lastPointX].y) / 2
        val newX1: Float
        val newY1: Float
        // Shift the arrow anchor away from the midpoint of the last edge depending on the edge angle
        if (degrees > 0) {
            // Example: at 120 degrees the anchor moves up by (120 - 90) / 3 = 10 and left by 30 -
            // 10 = 20. At 45 degrees it moves down by 30 - 15 = 15 and left by 15.
            if (degrees > 90) {
                newY1 = (y1 - (degrees - 90) / 3).toFloat()
                newX1 = (x1 - 30 + (degrees - 90) / 3).toFloat()
            } else {
                newY1 = (y1 + 30 - degrees / 3).toFloat()
                newX1 = (x1 - degrees / 3).toFloat()
            }
        } else {
            if (degrees < -90) {
                newY1 = (y1 + (90 + degrees) / 3).toFloat()
                newX1 = (x1 + 30 + (90 + degrees) / 3).toFloat()
            } else {
                newY1 = (y1 + 30 + degrees / 3).toFloat()
                newX1 = (x1 - degrees / 3).toFloat()
            }
        }
        // midPoint1 is a triangle 30 wide at the anchor with its tip 15 below. midPoint2 sits 60
        // higher with its tip 15 above, so after rotation the two lie on opposite sides of the
        // edge.
        midPoint1.moveTo(newX1, newY1)
        midPoint1.lineTo(newX1 + 30, newY1)
        midPoint1.lineTo(newX1 + 15, newY1 + 15)
        midPoint1.close()

        midPoint2.moveTo(newX1, newY1 - 60)
        midPoint2.lineTo(newX1 + 30, newY1 - 60)
        midPoint2.lineTo(newX1 + 15, newY1 - 75)
        midPoint2.close()
        pointPaint.style = Paint.Style.FILL
        canvas?.save()
        // Rotating about the anchor lines both triangles up with the last edge; the final restore
        // undoes this save.
        canvas?.rotate(degrees.toFloat(), newX1, newY1)
        // Convexity swaps which triangle stands for A->B and which letter goes on which side. Two
        // or fewer points count as not convex.
        val isConvex = if (points.size > 2) { isConvex(points) } else false
        // Any other ruleDirection value draws no triangle, but the letters below are still drawn.
        when(ruleDirection) {
            "A->B" -> {
                if (!isConvex) {
                    canvas?.drawPath(midPoint2, pointPaint)
                } else {
                    canvas?.drawPath(midPoint1, pointPaint)
                }
            }
            "B->A" -> {
                if (isConvex) {
                    canvas?.drawPath(midPoint2, pointPaint)
                } else {
                    canvas?.drawPath(midPoint1, pointPaint)
                }
            }
            "A<->B" -> {
                canvas?.drawPath(midPoint1, pointPaint)
                canvas?.drawPath(midPoint2, pointPaint)
            }
        }

        // A nested save lets the text counter-rotation be undone before the second letter while
        // the edge rotation stays in place.
        canvas?.save()
        highlightPaint.textSize = textSize.toFloat()
        // Rotating back by the same angle keeps the letter upright on screen, while its position
        // still follows the rotated frame.
        canvas?.rotate(-degrees.toFloat(), newX1 + 10, newY1 + 40)
        canvas?.drawText(if (isConvex) "B" else "A", newX1.toFloat(), newY1 + 60f, highlightPaint)
        canvas?.restore()

        canvas?.rotate(-degrees.toFloat(), newX1 + 10, newY1 - 90)
        canvas?.drawText( if (isConvex) "A" else "B", newX1.toFloat(), newY1.toFloat() - 70, highlightPaint)
        canvas?.restore()
    }

    /**
     * Places sideCount points evenly on a circle of radius 60 around (352, 288), each scaled by
     * zoomX and zoomY. The index counts down from sideCount to 1 and each angle is shifted by -π.
     * With sideCount 4, the first angle is 2π - π = π, which gives the point (292, 288) before
     * zoom. A sideCount of zero or less yields no points.
     */
    override fun createPolygon(sideCount: Int, ruleDirection: String): PrivacyPolygon {
        var pointInxe = sideCount
        val linePoints = mutableListOf<PointF>()
        while (pointInxe > 0) {
            val angle = 2 * Math.PI * pointInxe / sideCount
            val dx = (60 * cos(angle - Math.PI) + 352) * zoomX
            val dy = (60 * sin(angle - Math.PI) + 288) * zoomY
            linePoints.add(PointF(dx.toFloat(), dy.toFloat()))
            pointInxe--
        }
        // The same ring is the first constructor argument, together with ruleDirection, when
        // isEnabled is true; otherwise it is the second argument and no ruleDirection is passed.
        return if (isEnabled) { PrivacyPolygon(linePoints, mutableListOf(), ruleDirection) } else { PrivacyPolygon(mutableListOf(), linePoints) }
    }

    /**
     * Moves only the vertex at pointIndex of the selected polygon to (x, y): in the line shape
     * when lineSelected is set, otherwise in the vertex shape. It depends on setOffset having set
     * selectedIndex and pointIndex.
     */
    override fun adjustBounds(x: Float, y: Float, maxWidth: Int, maxHeight: Int) {
        if (lineSelected) {
            polygons[selectedIndex].setLinePoint(x, y, pointIndex)
        } else {
            polygons[selectedIndex].movePolygonPoint(x, y, pointIndex)
        }
    }

    /**
     * Translates a whole shape by (x - lastX, y - lastY). setOffset leaves at most one of
     * lineSelected and vertexDragged set, so at most one of the two blocks below runs.
     */
    override fun placePolygon(polygon: PrivacyPolygon, x: Float, y: Float, maxWidth: Int, maxHeight: Int) {
        val dx = x - lastX
        val dy = y - lastY
        val points = polygon.points
        val linePoints = polygon.linePoints
        Log.e("PolygonPainter", "updateDragPoints: ")
        if (lineSelected && linePoints.isNotEmpty()) {
            // The offset is limited so the whole shape stays within the view size, then each
            // coordinate is shifted and written back, so a drag never pushes points outside the
            // bounds.
            val shift = shapeDelta(linePoints, dx, dy, maxWidth, maxHeight)
            for (index in linePoints.indices) {
                linePoints[index].x = clampCoordinate(linePoints[index].x, shift.x, maxWidth)
                linePoints[index].y = clampCoordinate(linePoints[index].y, shift.y, maxHeight)
                // The point object has already been updated in place; this call passes its new
                // coordinates and index to the polygon.
                polygon.setLinePointQuiet(linePoints[index].x, linePoints[index].y, index)
            }
        }

        if (vertexDragged && points.isNotEmpty()) {
            val shift = shapeDelta(points, dx, dy, maxWidth, maxHeight)
            for (index in points.indices) {
                points[index].x = clampCoordinate(points[index].x, shift.x, maxWidth)
                points[index].y = clampCoordinate(points[index].y, shift.y, maxHeight)
                polygon.movePolygonPoint(points[index].x, points[index].y, index)
            }
        }
    }

    /**
     * Hit-tests a touch at (x, y), searching from the last polygon to the first. With isDrawable
     * set, a vertex of points is tried first, then a vertex of linePoints. If neither is hit, the
     * inside of points is tested, then the inside of linePoints. On a hit it records
     * selectedIndex, sets touchActive and copies polygons into savedPolygons.
     */
    override fun setOffset(x: Float, y: Float) {
        lineSelected = false
        vertexDragged = false
        // Example: with three polygons the search order is 2, 1, 0, and the first hit stops it.
        for (index in polygons.size - 1 downTo 0) {
            if(isDrawable) {
                pointIndex = findPointIndex(polygons[index].points, x, y)
                if (pointIndex < 0) {
                    pointIndex = findPointIndex(polygons[index].linePoints, x, y)
                    lineSelected = pointIndex >= 0
                }else {
                    vertexDragged = true
                }

                if (pointIndex >= 0) {
                    selectedIndex = index
                    touchActive = true
                    // The copy is taken at touch time, so it holds the polygons as they were
                    // before this drag.
                    savedPolygons = copyPolygons(polygons)
                    break
                }
            }

            if (pointIndex < 0) {
                // Reached when no vertex was hit. A touch inside the vertex shape selects the
                // whole polygon, with vertexDragged set so that placePolygon moves its points.
                isEditable = isPointInPolygon(polygons[index].points, x, y)
                Log.e("PolygonPainter", "isDragEvent: ${isEditable}")
                if (isEditable) {
                    selectedIndex = index
                    savedPolygons = copyPolygons(polygons)
                    touchActive = true
                    vertexDragged = true
                    break
                } else {
                    // A hit on the line shape ends the search, so a lower polygon's miss cannot
                    // overwrite it.
                    lineSelected = isPointInPolygon(polygons[index].linePoints, x, y)
                    Log.e("PolygonPainter", "isSelectLine: $lineSelected")
                    isEditable = lineSelected
                    touchActive = lineSelected
                    if (lineSelected) break
                }
            }
        }
    }

    /**
     * Line shapes are drawn unless isDragging is set. When isPressed is set, the method returns
     * before drawing vertex shapes and labels; otherwise they are drawn over the line shapes.
     */
    override fun draw(canvas: Canvas) {
        if (!isDragging) {
            drawOutlines(canvas)
        }
        if (isPressed) {
            return
        }
        drawEdges(canvas)
    }
}
