/*
 * A Polygon with only area points, no line points, and an empty rule number and direction. It adds
 * a rule type string, which TempertureAreSettingPolygonView checks as "Rect", "Line" or anything
 * else to choose how the points are drawn.
 */
package com.dallatia.camviewplus.customwidget.polygon;

import android.graphics.PointF;

import java.util.List;

/**
 * The area of one thermal measurement rule, in the recorder's frame coordinates: one point
 * ("Point"), the two ends of a line ("Line") or the top-left and bottom-right corners of a
 * rectangle ("Rect"). The left, right and bottom points of {@link Polygon} give the rule's
 * geometry back.
 */
public class TemptureAreaSettingPolygon extends Polygon {

    private final String ruleType;

    public TemptureAreaSettingPolygon(String ruleType, List<PointF> points) {
        super(points, null, "", "");
        this.ruleType = ruleType;
    }

    public String getRuleType() {
        return ruleType;
    }
}
