/*
 * Static geometry helpers for polygons stored as lists of PointF vertices. They cover checks that
 * every coordinate is zero, a count of vertices on one side of a line, deep copies of polygon
 * lists, and hit tests for touch coordinates against vertices, segments and polygon interiors.
 * They also test whether edges cross and which way the vertex order turns. The class holds no
 * state, and only getCurrentPointIndex calls another helper (isPointRange).
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.PointF;

import com.blankj.utilcode.util.CloneUtils;

import java.util.ArrayList;
import java.util.List;

public class PolygonUtil {

    /**
     * An empty list returns true; the loop stops at the first point with a nonzero coordinate.
     */
    public static boolean AreAllPointsZero(List<PointF> polygon) {
        for (PointF point : polygon) {
            if (point.x != 0 || point.y != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives the same result as AreAllPointsZero, with the condition written as a negated
     * conjunction.
     */
    public static boolean allZero(List<PointF> polygon) {
        for (PointF point : polygon) {
            if (!(point.x == 0 && point.y == 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 统计多边形顶点位于直线 pts[0]→pts[1] 一侧（叉积大于0）的数量，恰好为顶点数一半时返回 false
     */
    public static boolean crossProduct(List<PointF> polygon, List<PointF> pts) {
        int count = 0;
        if(polygon.size() > 0) {
            for (int i = 0; i < polygon.size(); i++) {
                float a = polygon.get(i).x - pts.get(0).x;
                float b = pts.get(1).y - pts.get(0).y;
                float c = polygon.get(i).y - pts.get(0).y;
                float d = pts.get(1).x - pts.get(0).x;
                // target is the cross product (P − A) × (B − A), with A = pts[0] and B = pts[1].
                // For A(0,0) and B(1,0) it reduces to −P.y, so only vertices below the line are
                // counted.
                float target = a * b - c * d;
                if (target > 0) {
                    count++;
                }
            }
        }
        // Integer division makes the split 1 for three vertices and 2 for four. An empty polygon
        // gives 0 == 0 and returns false.
        if (count == (polygon.size() / 2)) {
            return false;
        }
        return true;
    }

    public static List<Polygon> deepCloneList(List<Polygon> polygons) {
        //深拷贝   新建一个列表作为deep_copy_target
        List<Polygon> deep_copy_target = new ArrayList<>();
        for (Polygon polygon : polygons) {
            deep_copy_target.add(CloneUtils.deepClone(polygon,Polygon .class));
        }
        return deep_copy_target;
    }

    /**
     * 获取坐标附近顶点的索引，未找到时返回-1
     */
    public static int getCurrentPointIndex(List<PointF> points, float x, float y) {
        // A null or empty list gives -1. When hit boxes overlap, the earliest vertex in the list
        // wins.
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                if (isPointRange(points.get(i).x, points.get(i).y, x, y)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 判断点是否处于多边形内部，只有两个点时判断点是否靠近线段
     */
    public static boolean isDragged(List<PointF> points, float x, float y) {
        boolean result = false;
        if (points != null && points.size() > 0) {
            result = false;
            // Two points are treated as a segment rather than an area, with a tolerance of 20
            // units.
            if (points.size() == 2) {
                float x1 = points.get(0).x;
                float x2 = points.get(1).x;
                float y1 = points.get(0).y;
                float y2 = points.get(1).y;
                //判断x是否在x1，x2范围外
                if (x < Math.min(x1,
                        x2) || x > Math.max(x1,
                        x2)) {

                    // Outside the segment's x span, the distance in x to the first endpoint is
                    // tested, and y must lie within the segment's y span, both with the same 20 tolerance.
                    if (Math.abs(x - x1) < 20 && y > Math.min(y1, y2) - 20 && y < Math.max(y1, y2) + 20) {
                        result = true;
                    }
                    return result;
                }
                //线段基于x的直线方程
                double d = (y2 - y1) / (x2 - x1);
                double c = y1 - x1 * d;
                // Compares the line's height at x with y. For the segment (0,0)-(100,100) and the
                // point (50,60), the line gives 50, the gap is 10, and the result is true.
                if (Math.abs((d * (double) x + c) - y) < 20) {
                    result = true;
                }
                return result;
            }

            // j trails i and starts at the last vertex, so the closing edge from last to first is
            // tested too.
            for (int i = 0, j = points.size() - 1; i < points.size(); j =
                    i++) {// 平行于x轴的边跳过
                if (points.get(i).y == points.get(j).y) {
                    continue;
                }
                // 点的y轴处于多边形两点y轴之间
                if (y >= Math.min(points.get(i).y,
                        points.get(j).y) && y < Math.max(points.get(i).y,
                        points.get(j).y)) {
                    // 点(x,y)向水平方向作射线，边与射线的交点在点的右侧时翻转结果
                    if ((y - points.get(j).y) * (points.get(i).x - points.get(j).x) / (points.get(i).y - points.get(j).y) + points.get(j).x > x) {
                        result = !result;
                    }
                }
            }
        }

        return result;
    }

    /**
     * 检测线段相交
     */
    public static boolean isIntersect(List<PointF> points) {
        // 通过矢量叉乘进行跨立实验检测线段之间是否相交
        for (int i = 0; i < points.size(); i++) {
            // Edge i runs to vertex i+1 and wraps to vertex 0 after the last.
            PointF startPoint = points.get(i);// 第一条直线的起始点
            PointF endPoint = points.get((i + 1) % points.size());// 第一条直线的终点点
            for (int j = 1; j < points.size(); j++) {
                PointF startPoint2 = points.get(j);// 第二条直线的起始点
                PointF endPoint2 = points.get(j == points.size() - 1 ? 0 : j + 1);// 第二条直线的终点点
                // 跨立实验,如果两个图形相交，则两个图形一定会跨立对方
                if (((endPoint.x - startPoint.x) * (startPoint2.y - startPoint.y) - (startPoint2.x - startPoint.x) * (endPoint.y - startPoint.y))
                        * ((endPoint.x - startPoint.x) * (endPoint2.y - startPoint.y) - (endPoint2.x - startPoint.x) * (endPoint.y - startPoint.y)) < 0
                        && ((endPoint2.x - startPoint2.x) * (startPoint.y - startPoint2.y) - (startPoint.x - startPoint2.x) * (endPoint2.y - startPoint2.y))
                        * ((endPoint2.x - startPoint2.x) * (endPoint.y - startPoint2.y) - (endPoint.x - startPoint2.x) * (endPoint2.y - startPoint2.y)) < 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isPointRange(float startPointX, float startPointY, float x, float y) {
        // The hit area is a square extending 26 units each way with open bounds, not a circle.
        if (x > startPointX - 26 && x < startPointX + 26 && y > startPointY - 26 && y < startPointY + 26) {
            return true;
        }
        return false;
    }

    /**
     * 检测顶点连接的方向
     */
    public static boolean polygonDirection(List<PointF> points) {
        // Each vertex votes by the sign of the cross product of its incoming and outgoing edges. A
        // zero (collinear) turn counts as a negative vote.
        int direction = 0;
        for (int i = 0; i < points.size(); i++) {
            // 以起点为方向向量的出发点
            int p = i;
            // 方向向量终点
            int q = (i + 1) % points.size();
            // 下一点
            int m = (i + 2) % points.size();
            // 矢量叉乘
            float value = (points.get(q).x - points.get(p).x) * (points.get(m).y - points.get(q).y) - (points.get(q).y - points.get(p).y) * (points.get(m).x - points.get(q).x);
            if (value < 0) {
                direction++;
            } else {
                direction--;
            }
        }
        // For the square (0,0),(10,0),(10,10),(0,10) every turn gives +100, so direction ends at
        // −4 and the result is false. An empty list also returns false.
        return direction > 0;
    }

}
