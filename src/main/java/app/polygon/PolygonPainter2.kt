/*
 * Builds, hit-tests, moves and draws privacy-zone polygons kept in shared top-level state imported
 * from the privacy-zone package, such as polygons, selectedIndex, pointIndex, the paints and the
 * flags. createPolygon makes a new shape in view coordinates scaled by zoomX/zoomY. setOffset
 * handles a touch-down by picking a vertex or a polygon, setting selectedIndex, pointIndex and
 * touchActive, and copying the list into savedPolygons. adjustBounds then drags the chosen vertex
 * and placePolygon shifts a whole polygon. draw repaints every polygon from that same state and
 * highlights the one at selectedIndex.
 */
package app.polygon

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.text.TextUtils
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
import com.obrora.uikit.privacyzone.closed as isClosed
import com.obrora.uikit.privacyzone.drawEnabled as isDrawable
import com.obrora.uikit.privacyzone.editable as isEditable
import com.obrora.uikit.privacyzone.enabled as isEnabled
import com.obrora.uikit.privacyzone.isPointInPolygon
import com.obrora.uikit.privacyzone.isPressed
import com.obrora.uikit.privacyzone.touchActive as isTouchActive
import com.obrora.uikit.privacyzone.label
import com.obrora.uikit.privacyzone.lastX
import com.obrora.uikit.privacyzone.lastY
import com.obrora.uikit.privacyzone.pointIndex
import com.obrora.uikit.privacyzone.pointPaint
import com.obrora.uikit.privacyzone.pointSelectedColor
import com.obrora.uikit.privacyzone.pointUnselectedColor as pointUnselectedColorValue
import com.obrora.uikit.privacyzone.polygons
import com.obrora.uikit.privacyzone.savedPolygons
import com.obrora.uikit.privacyzone.selectedIndex
import com.obrora.uikit.privacyzone.strokePaint
import com.obrora.uikit.privacyzone.strokeWidth
import com.obrora.uikit.privacyzone.zoomX
import com.obrora.uikit.privacyzone.zoomY
import com.obrora.uikit.privacyzone.PrivacyZoneRenderer

class PolygonPainter2 : PrivacyZoneRenderer {

    /**
     * Every shape is centred on (352, 288) in unscaled units, and zoomX/zoomY then map it to the
     * view.
     */
    override fun createPolygon(sideCount: Int, ruleDirection: String): PrivacyPolygon {
        val points = ArrayList<PointF>()
        when (sideCount) {
            // ----- 2边 -----
            2 -> {
                // A segment 200 unscaled units long, with x running from 252 to 452 at y 288.
                points.add(PointF((352 - 100) * zoomX, 288 * zoomY))
                points.add(PointF((352 + 100) * zoomX, 288 * zoomY))
                // 一条线段：只有2个顶点
            }

            // ----- 4边 -----
            4 -> {
                // An axis-aligned square 100 units on a side, listed clockwise on screen starting
                // at (302, 238).
                points.add(PointF((352 - 50) * zoomX, (288 - 50) * zoomY))
                points.add(PointF((352 + 50) * zoomX, (288 - 50) * zoomY))
                points.add(PointF((352 + 50) * zoomX, (288 + 50) * zoomY))
                points.add(PointF((352 - 50) * zoomX, (288 + 50) * zoomY))
            }

            // ----- 其他边数：生成“正N边形” -----
            else -> {
                // 中心点与半径
                val centerX = 352
                val centerY = 288
                val radius = 60 // 半径

                // i 从 N 递减到 1，生成正多边形顶点
                for (i in sideCount downTo 1) {
                    // Subtracting π starts at the leftmost vertex. For N=3, i=3 gives angle π and
                    // the point (292, 288); i=2 gives π/3 and about (382, 340); i=1 gives −π/3 and
                    // about (382, 236), all before zoom. A sideCount of 0 or less gives an empty
                    // range and no points, and a sideCount of 1 gives a single point.
                    val angle = 2.0 * Math.PI * i / sideCount - Math.PI
                    val x =  ((centerX + radius * Math.cos(angle)) * zoomX)
                    val y =   ((centerY + radius * Math.sin(angle)) * zoomY)
                    points.add(PointF(x.toFloat(), y.toFloat()))
                }
            }
        }

        val directionPoints = ArrayList<PointF>()
        val polygon = PrivacyPolygon(points, directionPoints)

        // ruleDirection is stored only when the shared enabled flag is set; otherwise the polygon
        // keeps the value it was constructed with.
        if (isEnabled) {
            polygon.ruleDirection = ruleDirection
        }

        // label is copied into ruleType only when it is neither null nor empty.
        if (!TextUtils.isEmpty(label)) {
            polygon.ruleType = label
        }

        return polygon
    }

    override fun adjustBounds(
        clampX: Float,
        clampY: Float,
        viewWidth: Int,
        viewHeight: Int
    ) {
        // Relies on selectedIndex and pointIndex having been set by setOffset, and puts the vertex
        // exactly at the given coordinates.
        val selected = polygons[selectedIndex]
        selected.movePolygonPoint(clampX, clampY, pointIndex)
    }

    override fun placePolygon(
        polygon: PrivacyPolygon,
        clampX: Float,
        clampY: Float,
        viewWidth: Int,
        viewHeight: Int
    ) {
        // The delta is measured from the last touch point and limited so the whole shape stays
        // within the view, then each coordinate is shifted by clampCoordinate. The point is then
        // written back through movePolygonPoint so the polygon sees the change.
        val dx = clampX - lastX
        val dy = clampY - lastY

        val points = polygon.points
        // An empty polygon is left untouched. shapeDelta is computed once, so every vertex gets
        // the same shift.
        if (points.size > 0) {
            val shift = shapeDelta(points, dx, dy, viewWidth, viewHeight)
            for (i in points.indices) {
                points[i].x = clampCoordinate(points[i].x, shift.x, viewWidth)
                points[i].y = clampCoordinate(points[i].y, shift.y, viewHeight)
                polygon.movePolygonPoint(points[i].x, points[i].y, i)
            }
        }
    }

    /**
     * The parameters shadow the shared lastX/lastY, so the hit test uses the position passed in
     * and leaves the shared values unchanged.
     */
    override fun setOffset(lastX: Float, lastY: Float) {
        // Walks the list from the end because draw paints in list order, so the shape drawn on top
        // wins the hit.
        for (i in polygons.indices.reversed()) {
            val polygon = polygons[i]

            // Vertex hits take priority. With drawing enabled, a touch near a vertex selects that
            // polygon and keeps pointIndex for adjustBounds, and savedPolygons holds a copy taken
            // before the edit.
            if (isDrawable) {
                pointIndex = findPointIndex(polygon.points, lastX, lastY)
                if (pointIndex >= 0) {
                    selectedIndex = i
                    isTouchActive = true
                    savedPolygons = copyPolygons(polygons)
                    return
                }
            }

            // Otherwise an inside-polygon test is used; editable is overwritten for each polygon
            // tested until one contains the point.
            if (pointIndex < 0) {
                isEditable = isPointInPolygon(polygon.points, lastX, lastY)
                Log.e("corvin", "handleDownEvent: $isEditable")
                if (isEditable) {
                    selectedIndex = i
                    savedPolygons = copyPolygons(polygons)
                    isTouchActive = true
                    break
                }
            }
        }
    }


    override fun draw(canvas: Canvas) {
        // Nothing is drawn while isPressed is set.
        if (isPressed) return

        var polygonIdx = 0
        val size = polygons.size
        while (polygonIdx < size) {
            val polygon = polygons[polygonIdx]
            val points = polygon.points
            if (!points.isEmpty()) {
                val len = points.size
                // A two-point shape is a segment, and drawing one sets the shared closed flag.
                if (len == 2) {
                    isClosed = true
                }

                // Coordinates are interleaved as x,y, so three vertices give [x0, y0, x1, y1, x2,
                // y2]; this array also feeds drawPoints.
                val pts = FloatArray(len shl 1) // len*2
                val path = Path()
                path.moveTo(points[0].x, points[0].y)

                var i = 0
                while (i < len) {
                    val index = i shl 1 // i*2
                    val p = points[i]
                    pts[index] = p.x
                    pts[index + 1] = p.y

                    if (i > 0) path.lineTo(pts[index], pts[index + 1])
                    i++
                }

                // Closing joins the last vertex back to the first, so for a segment the path
                // retraces the same line.
                path.close()

                // Only the polygon at selectedIndex gets the selected colours, and every other
                // polygon gets the unselected set.
                if (polygonIdx == selectedIndex) {
                    framePaint.color = areaSelectedColor
                    strokePaint.color = frameSelectedColor
                    fillPaint.color = pointSelectedColor
                    pointPaint.color = directionSelectColor
                } else {
                    framePaint.color = areaUnselectedColor
                    strokePaint.color = frameUnselectedColor
                    fillPaint.color = pointUnselectedColorValue
                    pointPaint.color = directionUnselectColor
                }

                // The fill is skipped when the area colour is transparent, but the outline is
                // always stroked.
                if (framePaint.color != Color.TRANSPARENT) {
                    framePaint.style = Paint.Style.FILL
                    canvas.drawPath(path, framePaint)
                }

                strokePaint.strokeWidth = strokeWidth
                strokePaint.style = Paint.Style.STROKE
                canvas.drawPath(path, strokePaint)

                // linePaint, imported as fillPaint, draws the vertex dots at four times the
                // outline width; for example, a width of 3 gives 12.
                fillPaint.strokeWidth = strokeWidth * 4
                canvas.drawPoints(pts, fillPaint)
            }
            polygonIdx++
        }
    }
}
