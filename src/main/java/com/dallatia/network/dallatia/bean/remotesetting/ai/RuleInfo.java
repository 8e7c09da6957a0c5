/*
 * A Gson-mapped rule that also implements Serializable, as do its three nested shapes, so a whole
 * rule can go through a Java serialization stream. Every rule has a point, a line and a rectangle
 * slot, and a slot stays null when the JSON lacks it. equals and hashCode compare every field and
 * descend into the nested shapes' own value-based equals, so two rules built from the same JSON
 * compare equal and hash alike.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One detection rule of a smart (AI) setup: whether it is on, its kind (area, line, ...), its type
 * (direction of a line, shape of a thermal area), the detection range, and its geometry. Rules
 * travel in Bundles with their pages.
 */
public class RuleInfo implements Serializable {
    /**
     * A boxed Boolean, so it is null when rule_switch is missing; Objects.equals treats two nulls
     * as equal.
     */
    @SerializedName("rule_switch")
    private Boolean ruleSwitch;
    @SerializedName("rule_kind")
    private String ruleKind;
    @SerializedName("rule_type")
    private String ruleType;
    /**
     * Kept as the string the JSON carries; no parsing or range check happens here.
     */
    @SerializedName("detection_range")
    private String detectionRange;
    /**
     * The three geometry slots are independent, and nothing here ensures that only the one
     * matching rule_kind is set.
     */
    @SerializedName("rule_point")
    private RulePoint rulePoint;
    @SerializedName("rule_line")
    private RuleLine ruleLine;
    @SerializedName("rule_rect")
    private RuleRect ruleRect;

    public Boolean getRuleSwitch() {
        return ruleSwitch;
    }

    public void setRuleSwitch(Boolean ruleSwitch) {
        this.ruleSwitch = ruleSwitch;
    }

    public String getRuleKind() {
        return ruleKind;
    }

    public void setRuleKind(String ruleKind) {
        this.ruleKind = ruleKind;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getDetectionRange() {
        return detectionRange;
    }

    public void setDetectionRange(String detectionRange) {
        this.detectionRange = detectionRange;
    }

    public RulePoint getRulePoint() {
        return rulePoint;
    }

    public void setRulePoint(RulePoint rulePoint) {
        this.rulePoint = rulePoint;
    }

    public RuleLine getRuleLine() {
        return ruleLine;
    }

    public void setRuleLine(RuleLine ruleLine) {
        this.ruleLine = ruleLine;
    }

    public RuleRect getRuleRect() {
        return ruleRect;
    }

    public void setRuleRect(RuleRect ruleRect) {
        this.ruleRect = ruleRect;
    }

    /**
     * Requires the exact same class, so a subclass instance never equals a RuleInfo. Every field
     * is then compared with the null-safe Objects.equals, and the nested shapes use their own
     * field-by-field equals. For example, two separate rules with equal kind and type and a
     * rule_rect of left 10, top 20, width 100 and height 50 compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RuleInfo that = (RuleInfo) o;
        return java.util.Objects.equals(ruleSwitch, that.ruleSwitch)
                && java.util.Objects.equals(ruleKind, that.ruleKind)
                && java.util.Objects.equals(ruleType, that.ruleType)
                && java.util.Objects.equals(detectionRange, that.detectionRange)
                && java.util.Objects.equals(rulePoint, that.rulePoint)
                && java.util.Objects.equals(ruleLine, that.ruleLine)
                && java.util.Objects.equals(ruleRect, that.ruleRect);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal rules get equal hash codes and
     * can serve as HashMap keys. Changing a field after insertion changes the hash and strands the
     * entry.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(ruleSwitch, ruleKind, ruleType, detectionRange, rulePoint, ruleLine, ruleRect);
    }

    /**
     * A point rule's point.
     */
    public static class RulePoint implements Serializable {
        /**
         * Primitive ints, so a point missing x or y in the JSON reads as 0, not null.
         */
        @SerializedName("x")
        private int x;
        @SerializedName("y")
        private int y;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RulePoint that = (RulePoint) o;
            // Objects.equals on ints autoboxes both sides and gives the same result as ==.
            return java.util.Objects.equals(x, that.x)
                    && java.util.Objects.equals(y, that.y);
        }

        @Override
        public int hashCode() {
            // Objects.hash boxes x and y into an array. A point at (0, 0) and a point never set
            // hash the same, because both have fields of 0.
            return java.util.Objects.hash(x, y);
        }
    }

    /**
     * A line rule's two ends.
     */
    public static class RuleLine implements Serializable {
        /**
         * The ends are (x1, y1) and (x2, y2), and equals compares them in this order. A line from
         * A to B is therefore not equal to one from B to A.
         */
        @SerializedName("x1")
        private int x1;
        @SerializedName("y1")
        private int y1;
        @SerializedName("x2")
        private int x2;
        @SerializedName("y2")
        private int y2;

        public int getX1() {
            return x1;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public int getY1() {
            return y1;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public int getX2() {
            return x2;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleLine that = (RuleLine) o;
            return java.util.Objects.equals(x1, that.x1)
                    && java.util.Objects.equals(y1, that.y1)
                    && java.util.Objects.equals(x2, that.x2)
                    && java.util.Objects.equals(y2, that.y2);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(x1, y1, x2, y2);
        }
    }

    /**
     * A rectangle rule: its top-left corner and size.
     */
    public static class RuleRect implements Serializable {
        /**
         * Stored as a corner plus a size, not two corners. The right edge is left + width, so left
         * 10 and width 100 give 110. Nothing checks that width or height is positive.
         */
        @SerializedName("left")
        private int left;
        @SerializedName("top")
        private int top;
        @SerializedName("width")
        private int width;
        @SerializedName("height")
        private int height;

        public int getLeft() {
            return left;
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleRect that = (RuleRect) o;
            // Equal only when all four ints match exactly.
            return java.util.Objects.equals(left, that.left)
                    && java.util.Objects.equals(top, that.top)
                    && java.util.Objects.equals(width, that.width)
                    && java.util.Objects.equals(height, that.height);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(left, top, width, height);
        }
    }
}
