/*
 * Shared, process-wide state and geometry helpers for editing privacy zones drawn as polygons or
 * rectangles over a view. Callers read style colors once through readStyleAttributes, then route
 * touches through the hit tests and clamping helpers, which read and write the top-level fields
 * here. hitTestZone and hitTestZoneEdge both read zoneRect and record their result in hitHandle or
 * hitEdge for the caller to act on next. Polygon lists are copied with copyPolygons so a working
 * list can change without touching another. Every field is a top-level global, so all views in the
 * process share one set of values.
 */
package com.obrora.uikit.privacyzone

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.CloneUtils
import com.blankj.utilcode.util.ConvertUtils
import com.obrora.uikit.R

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private const val TOUCH_TOLERANCE = 40f
const val SHOW_OUTLINE = true
const val USE_LEGACY_DRAW = false
var drawEnabled = true

var lastX = 0f
var lastY = 0f
const val MIN_STROKE_WIDTH = 4f
var isDragging = false
var isResizing = false
var isPressed = false // 按下状态
val pointRadius = ConvertUtils.dp2px(4f).toFloat()
val strokeWidth = ConvertUtils.dp2px(2f).toFloat()
val handleRadius = ConvertUtils.dp2px(3f).toFloat()

/**
 * Inside apply, a bare strokeWidth means the Paint's own property, so the package-qualified name
 * is needed to read the top-level dp-based width instead of assigning the property to itself.
 */
val framePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}
val strokePaint = Paint().apply {
    isAntiAlias = true
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
    style = Paint.Style.STROKE
}
val linePaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    style = Paint.Style.STROKE
}
val pointPaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}
val highlightPaint = Paint().apply {
    isAntiAlias = true
    strokeCap = Paint.Cap.ROUND
    color = Color.YELLOW
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}
val shadowPaint = Paint().apply {
    isAntiAlias = true
    color = Color.BLACK
    style = Paint.Style.FILL
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}
val rejectPaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.STROKE
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}
val rejectFillPaint = Paint().apply {
    isAntiAlias = true
    color = Color.RED
    style = Paint.Style.FILL
    strokeWidth = com.obrora.uikit.privacyzone.strokeWidth
}

const val REFERENCE_WIDTH = 704f
const val REFERENCE_HEIGHT = 576f
var zoomX = 1f
var zoomY = 1f
var enabled = true
var label = ""
var polygons = mutableListOf<PrivacyPolygon>() // 正式隐私区域多边形列表
var draftPolygons = mutableListOf<PrivacyPolygon>() // 草稿隐私区域多边形列表
var savedPolygons = mutableListOf<PrivacyPolygon>() // 保存隐私区域多边形列表
var touchActive = false // 触摸激活状态
var editable = false // 可编辑
var selectedIndex = 0 //选择索引
var pointIndex = -1 // 点索引
var activeIndex = 0 //活动索引
val zoneRects = mutableListOf<PrivacyZoneRect>() //隐私区域列表
val otherZoneRects = mutableListOf<PrivacyZoneRect>() //隐私区域列表
var showHandles = true // 显示控制把手
var closed = false // 线是否封闭
var zoneRect: PrivacyZoneRect? = null // 当前隐私区域矩形
var distanceThreshold = 0f // 距离阈值

var textSize = 0
var touchSlop = 0f
var hitEdge = -1  // 命中的角（0左上 1左下 2右上 3右下）
var hitHandle = -1   // 命中的边（0左 1上 2右 3下）
val density = ScreenUtils.getScreenDensity() // 显示密度

var touchOffsetX = 0f
var touchOffsetY = 0f

var scaleX = 0f // x 缩放比例
var scaleY = 0f // y 缩放比例

var areaSelectedColor: Int = 0 // 区域选中时的颜色
var areaUnselectedColor: Int = 0 // 区域未选中时的颜色

var directionSelectColor: Int = 0 // 方向线选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        directionSelectColorSet = true
    }
var directionUnselectColor: Int = 0 // 方向线未选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        directionUnselectColorSet = true
    }

var pointSelectedColor: Int = 0 // 点选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        pointSelectedColorSet = true
    }

var pointUnselectedColor: Int = 0 // 点未选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        pointUnselectedColorSet = true
    }

/**
 * Copies the frame color into the point and direction colors unless they were set explicitly.
 * Going through their setters turns their flags on, so each flag is reset to false right after.
 * This lets the point and direction colors keep following later frame changes until they are set
 * directly.
 */
var frameSelectedColor: Int = 0 // 框选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        if (!pointSelectedColorSet) { pointSelectedColor = value; pointSelectedColorSet = false }
        if (!directionSelectColorSet) { directionSelectColor = value; directionSelectColorSet = false }
    }

var frameUnselectedColor: Int = 0 // 框未选中时的颜色
    set(value) {
        if (value == 0) return
        field = value
        if (!pointUnselectedColorSet) { pointUnselectedColor = value; pointUnselectedColorSet = false }
        if (!directionUnselectColorSet) { directionUnselectColor = value; directionUnselectColorSet = false }
    }

// 内部状态：标记是否已明确设置各颜色
private var pointSelectedColorSet = false
private var pointUnselectedColorSet = false
private var directionSelectColorSet = false
private var directionUnselectColorSet = false

// 读取样式属性
fun readStyleAttributes(type: TypedArray) {
    frameSelectedColor = type.getColor(R.styleable.PolygonView_frameSelectedColor, 0)
    frameUnselectedColor = type.getColor(R.styleable.PolygonView_frameUnselectedColor, 0)
    pointSelectedColor = type.getColor(R.styleable.PolygonView_pointSelectedColor, 0)
    pointUnselectedColor = type.getColor(R.styleable.PolygonView_pointUnselectedColor, 0)
    areaSelectedColor = type.getColor(R.styleable.PolygonView_areaSelectedColor, 0)
    areaUnselectedColor = type.getColor(R.styleable.PolygonView_areaUnselectedColor, 0)
    textSize = type.getInt(R.styleable.PolygonView_polygonTextSize, 44)
    directionSelectColor = type.getInt(R.styleable.PolygonView_directionSelectColor, 0)
    directionUnselectColor = type.getInt(R.styleable.PolygonView_directionUnselectColor, 0)
}

/**
 * Adds delta and pins the result to 0..limit. For example, coordinate 90, delta 20 and limit 100
 * give 110, which is pinned to 100.
 */
fun clampCoordinate(coordinate: Float, delta: Float, limit: Int): Float {
    var newCoordinate = coordinate + delta
    when {
        newCoordinate < 0 -> newCoordinate = 0f
        newCoordinate > limit -> newCoordinate = limit.toFloat()
    }
    return newCoordinate
}

/**
 * The drag delta (dx, dy) limited so that every point, shifted by it, stays within 0..maxWidth and
 * 0..maxHeight: the whole shape stops at the edge instead of being squeezed against it.
 */
fun shapeDelta(points: List<PointF>, dx: Float, dy: Float, maxWidth: Int, maxHeight: Int): PointF {
    // Example: with x values spanning 10..90 and maxWidth 100, a dx of 20 becomes 10 and a dx of
    // -30 becomes -10. An empty list throws, because maxOf and minOf need at least one element.
    return PointF(
        dx.coerceAtMost(maxWidth - points.maxOf { it.x }).coerceAtLeast(-points.minOf { it.x }),
        dy.coerceAtMost(maxHeight - points.maxOf { it.y }).coerceAtLeast(-points.minOf { it.y })
    )
}

/**
 * 判断触摸点是否在多边形内
 * @param point 顶点列表
 */
fun isPointInPolygon(
    point: List<PointF>,
    eventX: Float,
    eventY: Float
): Boolean {
    // With an empty list the count stays 0, so the result is false.
    var count = 0
    if (point.isNotEmpty()) {
        val pointNumber: Int = point.size
        // Two points are treated as a line: the touch hits when it lies within 20 px vertically of
        // the line inside its x span, or, outside it, within 20 px horizontally of the first point
        // and within the line's y span widened by 20 px.
        if (pointNumber == 2) {
            val x1: Float = point[0].x
            val x2: Float = point[1].x
            val y1: Float = point[0].y
            val y2: Float = point[1].y
            if (max(
                    x1,
                    x2
                ) >= eventX && eventX >= min(
                    x1,
                    x2
                )
            ) {
                // Builds the line y = kx + b through both points and compares its y at eventX with
                // the touch.
                val k = (y2 - y1) / (x2 - x1)
                val simulation_y = k * eventX + (y1 - k * x1)
                val error = simulation_y - eventY
                if (abs(error) < 20f) {
                    return true
                }
                return false
            } else if (abs(
                    eventX - x1
                ) < 20f && eventY > min(y1, y2) - 20f && eventY < max(y1, y2) + 20f
            ) {
                return true
            }
            return false
        }
        // Casts a horizontal ray to the right of the touch and counts the edges it crosses. A
        // single point forms one edge with itself that has equal y, so it never counts.
        for (i in 0..<pointNumber) {
            val p1: PointF = point[i]
            val p2: PointF = point[(i + 1) % pointNumber]
            // Horizontal edges are skipped because they cannot cross a horizontal ray at one x.
            if (p1.y == p2.y) {
                continue
            }
            if (eventY < min(
                    p1.y,
                    p2.y
                )
            ) {
                continue
            }
            // The y range is half-open (min inclusive, max exclusive), so a vertex shared by two
            // edges is counted only once.
            if (eventY >= max(
                    p1.y,
                    p2.y
                )
            ) {
                continue
            }
            // 求交点的X坐标
            val X = ((p2.x - p1.x)
                    * (eventY - p1.y)
                    / (p2.y - p1.y)
                    + p1.x)
            if (X > eventX) {
                count++
            }
        }
    }
    // 交点个数为奇数时在多边形内
    return (count % 2 == 1)
}

/**
 * Pins only edges that reach or pass a bound. Edges already inside stay as they are.
 */
fun clampRectToBounds(rectF: RectF, width: Int, height: Int) {
    if (rectF.left <= 0f) rectF.left = 0f
    if (rectF.top <= 0f) rectF.top = 0f
    if (rectF.right >= width) rectF.right = width.toFloat() + 0.5f
    if (rectF.bottom >= height) rectF.bottom = height.toFloat() + 0.5f
}

/**
 * Takes each edge p1-p2 and tests it against the edges starting at index 1 onward, wrapping the
 * last edge back to point 0. The orientation products must have strictly opposite signs on both
 * segments. Because of that, edges that only touch or share an endpoint, such as neighbouring
 * edges, do not count as crossing.
 */
fun isSelfIntersecting(points: List<PointF>): Boolean {
    for (i in points.indices) {
        val p1 = points[i]
        val p2 = points[if (i == points.size - 1) 0 else i + 1]

        for (j in 1..<points.size) {
            val p3 = points[j]
            val p4 = points[if (j == points.size - 1) 0 else j + 1]

            val d1 = (p2.x - p1.x) * (p3.y - p1.y) - (p3.x - p1.x) * (p2.y - p1.y)
            val d2 = (p2.x - p1.x) * (p4.y - p1.y) - (p4.x - p1.x) * (p2.y - p1.y)
            val d3 = (p4.x - p3.x) * (p1.y - p3.y) - (p1.x - p3.x) * (p4.y - p3.y)
            val d4 = (p4.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p4.y - p3.y)

            if (d1 * d2 < 0 && d3 * d4 < 0) {
                return true
            }
        }
    }
    return false
}

/**
 * Takes the cross product of each pair of consecutive edges, with indices wrapping. Each negative
 * turn adds one and each zero or positive turn subtracts one. The result is true only when
 * negative turns outnumber the rest; for example, three negative turns and one positive turn give
 * +2, which is true.
 */
fun isConvex(points: List<PointF>): Boolean {
    var direction = 0
    val n = points.size
    for (i in 0..<n) {
        val p2 =
            points[(i + 1) % points.size]
        val p3 =
            points[(i + 2) % points.size]
        val dx1 = p2.x - points[i].x
        val dy1 = p2.y - points[i].y
        val dx2 = p3.x - p2.x
        val dy2 = p3.y - p2.y
        val crossProduct = dx1 * dy2 - dy1 * dx2
        if (crossProduct < 0) {
            direction++
        } else {
            direction--
        }
    }
    return (direction > 0)
}

/**
 * Both lists must be non-empty. mLinePoints needs at least two points, since indices 0 and 1 are
 * read even when mPoints is empty.
 */
fun isLineSplittingPolygon(mPoints: List<PointF>, mLinePoints: List<PointF>): Boolean {
    var crossProduct = 0

    if (mPoints.isNotEmpty()) {
        for (i in mPoints.indices) {
            val currentPoint = mPoints[i]
            val product =
                (currentPoint.x - mLinePoints[0].x) * (mLinePoints[1].y - mLinePoints[0].y) -
                        (currentPoint.y - mLinePoints[0].y) * (mLinePoints[1].x - mLinePoints[0].x)
            // 如果叉积大于0，表示点在直线右侧
            if (product > 0) {
                crossProduct++
            }
        }
    }

    // 叉积大于0的顶点数不等于顶点数的一半时返回 true
    return (crossProduct != mPoints.size / 2)
}


/**
 * Each polygon is deep-cloned into a new list, so edits to the copy, such as moving draft points,
 * do not change the source polygons.
 */
fun copyPolygons(data: MutableList<PrivacyPolygon>): MutableList<PrivacyPolygon> {
    val dataCopy = mutableListOf<PrivacyPolygon>()
    data.forEach { _data ->
        val polygon = CloneUtils.deepClone(_data, PrivacyPolygon::class.java)
        dataCopy.add(polygon)
    }
    return dataCopy
}

/**
 * 判断点是否在范围内
 */
private fun isPointInRange(pointX: Float, pointY: Float, eventX: Float, eventY: Float): Boolean {
    // Logs at error level on every call, and findPointIndex calls this once per vertex on each
    // touch check.
    Log.e("PolygonDebug", "isPointRange: x: $pointX y: $pointY eventX: $eventX eventY: $eventY")
    // The test uses a square of ±TOUCH_TOLERANCE px around the point, with strict bounds. A touch
    // exactly 40 px away on either axis misses.
    return eventX > pointX - TOUCH_TOLERANCE
            && eventX < pointX + TOUCH_TOLERANCE
            && eventY > pointY - TOUCH_TOLERANCE
            && eventY < pointY + TOUCH_TOLERANCE
}


/**
 * Returns true when any edge touches or passes a bound, so a rect lying exactly on an edge already
 * counts as out.
 */
fun isOutOfBounds(
    left: Float, top: Float, right: Float, bottom: Float, zoneWidth: Int, zoneHeight: Int
): Boolean {
    return left <= 0 || top <= 0 || right >= zoneWidth || bottom >= zoneHeight
}




/**
 * Returns the first vertex, in list order, whose tolerance square holds the touch. When squares
 * overlap, the lower index wins. Returns -1 for an empty list or when nothing is hit.
 */
fun findPointIndex(point: List<PointF>, eventX: Float, eventY: Float): Int {
    if (point.isNotEmpty()) {
        for (i in point.indices) {
            val currentPoint = point[i]

            if (isPointInRange(currentPoint.x, currentPoint.y, eventX, eventY)) {
                return i
            }
        }
    }

    return -1
}

/**
 * Checks the bands in the order left, top, right, bottom, and the first match wins. A touch near
 * the top-left corner therefore reports the left band (0). The left and top bands lie inside the
 * rect, while the right and bottom bands reach 20 dp past it. Only a hit writes hitHandle.
 */
fun hitTestZone(x: Float, y: Float): Boolean {
    val rect = zoneRect ?: return false

    // 检测左侧调整手柄
    if (x > rect.left && x < rect.left + (20 * density) && y > rect.top && y < rect.bottom) {
        hitHandle = 0
        return true
    }

    // 检测上侧调整手柄
    if (x > rect.left && x < rect.right && y > rect.top && y < rect.top + (20 * density)) {
        hitHandle = 1
        return true
    }

    // 检测右侧调整手柄
    if (x > rect.right - (20 * density) && x < rect.right + (20 * density) && y > rect.top && y < rect.bottom) {
        hitHandle = 2
        return true
    }

    // 检测下侧调整手柄
    if (x > rect.left && x < rect.right && y > rect.bottom - (20 * density) && y < rect.bottom + (20 * density)) {
        hitHandle = 3
        return true
    }

    return false
}

/**
 * Each corner zone is a square 30 dp on a side inside the rect. They are checked in the order
 * top-left, bottom-left, top-right, bottom-right, so on a rect narrower or shorter than 60 dp the
 * earlier corner wins any overlap. Only a hit writes hitEdge. Callers that want corners to win
 * over side bands should call this before hitTestZone.
 */
fun hitTestZoneEdge(x: Float, y: Float): Boolean {
    val rect = zoneRect ?: return false
    // 检测左上角
    if (x > rect.left && x < rect.left + (30 * density) && y > rect.top && y < rect.top + (30 * density)) {
        hitEdge = 0
        return true
    }

    // 检测左下角
    if (x > rect.left && x < rect.left + (30 * density) && y < rect.bottom && y > rect.bottom - (30 * density)) {
        hitEdge = 1
        return true
    }

    // 检测右上角
    if (x < rect.right && x > rect.right - (30 * density) && y > rect.top && y < rect.top + (30 * density)) {
        hitEdge = 2
        return true
    }

    // 检测右下角
    if (x < rect.right && x > rect.right - (30 * density) && y < rect.bottom && y > rect.bottom - (30 * density)) {
        hitEdge = 3
        return true
    }

    return false
}
