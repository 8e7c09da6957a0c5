/*
 * The constructor reads the range map for the device's coordinate bounds and the polygon side
 * count. It then turns each rule into one Polygon, with four rectangle corners and/or two line
 * points, in map iteration order. The static getRuleInfoMap goes the other way and pairs polygons
 * with map entries by position, so both calls must see the rule map in the same iteration order,
 * as a LinkedHashMap gives.
 */
package polygon;

import android.graphics.PointF;

import com.dallatia.camviewplus.customwidget.polygon.Polygon;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfo;
import com.dallatia.network.dallatia.bean.remotesetting.ai.RuleInfoRange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between a channel's detection rules (the device's rule map: a rectangle and/or a line
 * per rule, in device coordinates) and the polygons the polygon editor draws. The editor hands
 * its polygons back in the order it got them, so the n-th polygon is the n-th rule of the map.
 */
public class PolygonRuleConverter {

    /** The set path of the page whose rules are converted back (the last one handed in). */
    private static String apiModel;

    /**
     * The largest x the device accepts; 0 when the range gives neither rectangle nor line bounds.
     */
    private final int maxWidth;
    private final int maxHeight;
    /**
     * Corners per polygon: 4 for a rectangle unless the range's point-number size overrides it,
     * and 0 when there is neither.
     */
    private final int sideCount;
    private final ArrayList<Polygon> polygons = new ArrayList<>();

    public PolygonRuleConverter(Map<String, RuleInfo> ruleInfoMap, Map<String, RuleInfoRange.RuleNumber> rangeMap) {
        // Only the first range entry with items is used, and every rule of the channel is
        // converted against it.
        RuleInfoRange.RuleNumber.RuleNumberItems range = null;
        if (rangeMap != null) {
            for (RuleInfoRange.RuleNumber number : rangeMap.values()) {
                if (number != null && number.getItems() != null) {
                    range = number.getItems();
                    break;
                }
            }
        }
        // Rectangles and lines are converted only when the range describes them; otherwise a
        // rule's own rect or line is ignored.
        boolean hasRect = range != null && range.getRuleRect() != null && range.getRuleRect().getItems() != null;
        boolean hasLine = range != null && range.getRuleLine() != null && range.getRuleLine().getItems() != null;
        int width = 0;
        int height = 0;
        if (hasRect) {
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleRect.RuleRectItem rect = range.getRuleRect().getItems();
            // Each bound is the larger of two maxima: a left max of 100 and a width max of 352
            // give 352, and a missing item counts as 0.
            width = max(rect.getLeft() == null ? null : rect.getLeft().getMax(), rect.getWidth() == null ? null : rect.getWidth().getMax());
            height = max(rect.getTop() == null ? null : rect.getTop().getMax(), rect.getHeight() == null ? null : rect.getHeight().getMax());
        }
        if (hasLine) {
            RuleInfoRange.RuleNumber.RuleNumberItems.RuleLine.RuleRectItem line = range.getRuleLine().getItems();
            // Lines can widen the bounds: with a rect width of 352 and an x2 max of 400, maxWidth
            // becomes 400.
            width = Math.max(width, max(line.getX1() == null ? null : line.getX1().getMax(), line.getX2() == null ? null : line.getX2().getMax()));
            height = Math.max(height, max(line.getY1() == null ? null : line.getY1().getMax(), line.getY2() == null ? null : line.getY2().getMax()));
        }
        maxWidth = width;
        maxHeight = height;
        int sides = hasRect ? 4 : 0;
        // An explicit point count wins even over a rectangle's 4.
        if (range != null && range.getPointNum() != null && range.getPointNum().getSize() != null) {
            sides = range.getPointNum().getSize();
        }
        sideCount = sides;

        if (ruleInfoMap != null) {
            for (Map.Entry<String, RuleInfo> entry : ruleInfoMap.entrySet()) {
                RuleInfo info = entry.getValue();
                List<PointF> points = new ArrayList<>();
                List<PointF> linePoints = new ArrayList<>();
                if (hasRect && info.getRuleRect() != null) {
                    RuleInfo.RuleRect rect = info.getRuleRect();
                    // Corners go top-left, top-right, bottom-right, bottom-left: left 10, top 20,
                    // width 30, height 40 give (10,20), (40,20), (40,60), (10,60).
                    points.add(new PointF(rect.getLeft(), rect.getTop()));
                    points.add(new PointF(rect.getLeft() + rect.getWidth(), rect.getTop()));
                    points.add(new PointF(rect.getLeft() + rect.getWidth(), rect.getTop() + rect.getHeight()));
                    points.add(new PointF(rect.getLeft(), rect.getTop() + rect.getHeight()));
                }
                if (hasLine && info.getRuleLine() != null) {
                    RuleInfo.RuleLine line = info.getRuleLine();
                    linePoints.add(new PointF(line.getX1(), line.getY1()));
                    linePoints.add(new PointF(line.getX2(), line.getY2()));
                }
                // Every rule yields a polygon, even one with no points, so polygon indexes stay
                // aligned with map order; the key and rule type travel with it.
                polygons.add(new Polygon(points, linePoints, entry.getKey(), info.getRuleType()));
            }
        }
    }

    /**
     * A null-safe max: a missing bound counts as 0.
     */
    private static int max(Integer a, Integer b) {
        return Math.max(a == null ? 0 : a, b == null ? 0 : b);
    }

    /**
     * Static, so one value is shared by every instance and overwritten by each call.
     */
    public static void setApiModel(String setApi) {
        apiModel = setApi;
    }

    /**
     * The rule map with the edited polygons in place: each rule keeps its switch, kind, type and
     * range, and takes the bounding rectangle of its polygon and the end points of its line. A
     * polygon the editor emptied (deleted) leaves an empty rectangle.
     */
    public static Map<String, RuleInfo> getRuleInfoMap(List<Polygon> polygons, Map<String, RuleInfo> ruleInfoMap) {
        // A LinkedHashMap keeps the input's key order in the result.
        Map<String, RuleInfo> result = new LinkedHashMap<>();
        if (ruleInfoMap == null) {
            return result;
        }
        int index = 0;
        for (Map.Entry<String, RuleInfo> entry : ruleInfoMap.entrySet()) {
            RuleInfo old = entry.getValue();
            // Matched by position; rules beyond the end of the polygon list keep their old value.
            Polygon polygon = polygons != null && index < polygons.size() ? polygons.get(index) : null;
            index++;
            // A null rule or a missing polygon is copied through unchanged.
            if (old == null || polygon == null) {
                result.put(entry.getKey(), old);
                continue;
            }
            // A new RuleInfo is built, so the old rule object is only read, never modified here.
            RuleInfo info = new RuleInfo();
            info.setRuleSwitch(old.getRuleSwitch());
            info.setRuleKind(old.getRuleKind());
            info.setRuleType(old.getRuleType());
            info.setDetectionRange(old.getDetectionRange());
            info.setRulePoint(old.getRulePoint());
            // A rect is written only where the rule already had one.
            if (old.getRuleRect() != null) {
                RuleInfo.RuleRect rect = new RuleInfo.RuleRect();
                if (!polygon.getPoints().isEmpty()) {
                    // right and bottom start at 0, so the points are taken as non-negative device
                    // coordinates.
                    float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = 0, bottom = 0;
                    for (PointF point : polygon.getPoints()) {
                        left = Math.min(left, point.x);
                        top = Math.min(top, point.y);
                        right = Math.max(right, point.x);
                        bottom = Math.max(bottom, point.y);
                    }
                    // The casts truncate: points (10.7,20.2) and (40.9,60.5) give left 10, top 20,
                    // width 30 and height 40.
                    rect.setLeft((int) left);
                    rect.setTop((int) top);
                    rect.setWidth((int) (right - left));
                    rect.setHeight((int) (bottom - top));
                }
                info.setRuleRect(rect);
            }
            if (old.getRuleLine() != null) {
                // With fewer than two line points the old line is kept; points past the second are
                // ignored.
                if (polygon.getLinePoints().size() >= 2) {
                    RuleInfo.RuleLine line = new RuleInfo.RuleLine();
                    line.setX1((int) polygon.getLinePoints().get(0).x);
                    line.setY1((int) polygon.getLinePoints().get(0).y);
                    line.setX2((int) polygon.getLinePoints().get(1).x);
                    line.setY2((int) polygon.getLinePoints().get(1).y);
                    info.setRuleLine(line);
                } else {
                    info.setRuleLine(old.getRuleLine());
                }
            }
            result.put(entry.getKey(), info);
        }
        return result;
    }

    /**
     * The bounds are fixed at construction from the range map.
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getSideCount() {
        return sideCount;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show here.
     */
    public ArrayList<Polygon> getPolygons() {
        return polygons;
    }
}
