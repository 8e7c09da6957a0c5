/*
 * Holds a nested JSON document as plain Java objects that Gson fills by reflection, with
 * @SerializedName binding each field to its JSON key. The root keeps a type string and a map from
 * string keys to RuleNumber entries. Each entry wraps one RuleNumberItems, which groups nine
 * optional descriptors built from string lists, integer min and max bounds, and more type strings.
 * No method computes anything: getters return the stored reference and setters replace it, so a
 * caller that changes a returned list or object changes it for every holder. Every class
 * implements Serializable with its own fixed serialVersionUID, so the same tree can also pass
 * through Java object serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Root of the mapped tree. Gson fills it from a JSON object with "items" and "type" keys. Keys it
 * has no field for are skipped, and absent keys leave their fields null, so callers must
 * null-check at each level before walking down.
 */
public class RuleInfoRange implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling; changing it, or changing a
     * field's type incompatibly, makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4597223845769664053L;

    /**
     * Value type of the root map. Being a static nested class, it can be created by Gson and by
     * Java serialization without an enclosing RuleInfoRange instance.
     */
    public static class RuleNumber implements Serializable {

        private static final long serialVersionUID = -2952859335282642701L;

        /**
         * Bound to a single nested object, not an array; a JSON array under "items" here makes
         * Gson fail with JsonSyntaxException.
         */
        @SerializedName("items")
        private RuleNumberItems items;
        /**
         * Stored as the raw string from the JSON; nothing in this file checks or converts any of
         * the type fields.
         */
        @SerializedName("type")
        private String type;

        /**
         * Returns null when the entry had no "items" key.
         */
        public RuleNumberItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RuleNumberItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Groups nine independent descriptors, each under its own JSON key; any subset may be
         * present and the rest stay null. RuleLine and RulePoint share the bounds class
         * RuleLine.RuleRectItem.RuleRectDetail, while RuleRect uses its own richer RuleRectDetail.
         */
        public static class RuleNumberItems implements Serializable {

            private static final long serialVersionUID = 4213174351901269381L;
            /**
             * The JSON key "rule_point" maps to a field spelled rulepoint, so its accessors are
             * getRulepoint and setRulepoint; the annotation, not the Java name, decides which key
             * Gson reads and writes.
             */
            @SerializedName("rule_point")
            private RulePoint rulepoint;
            @SerializedName("action_type")
            private ActionType actionType;
            @SerializedName("detection_range")
            private DetectionRange detectionRange;
            @SerializedName("rule_kind")
            private RuleKind ruleKind;
            @SerializedName("rule_line")
            private RuleLine ruleLine;
            @SerializedName("rule_rect")
            private RuleRect ruleRect;
            @SerializedName("rule_switch")
            private RuleSwitch ruleSwitch;
            @SerializedName("rule_type")
            private RuleType ruleType;
            /**
             * Unlike the string-list descriptors, this one carries Integer items plus a size.
             */
            @SerializedName("point_num")
            private PointNum pointNum;

            public DetectionRange getDetectionRange() {
                return detectionRange;
            }

            public PointNum getPointNum() {
                return pointNum;
            }

            public RuleKind getRuleKind() {
                return ruleKind;
            }

            public RuleLine getRuleLine() {
                return ruleLine;
            }

            public RuleRect getRuleRect() {
                return ruleRect;
            }

            public RuleSwitch getRuleSwitch() {
                return ruleSwitch;
            }

            public RuleType getRuleType() {
                return ruleType;
            }

            /**
             * Setters in this file store the reference they are given, including null, which drops
             * that descriptor from the object and from any later Gson output.
             */
            public void setDetectionRange(DetectionRange detectionRange) {
                this.detectionRange = detectionRange;
            }

            public void setPointNum(PointNum pointNum) {
                this.pointNum = pointNum;
            }

            public void setRuleKind(RuleKind ruleKind) {
                this.ruleKind = ruleKind;
            }

            public void setRuleLine(RuleLine ruleLine) {
                this.ruleLine = ruleLine;
            }

            public void setRuleRect(RuleRect ruleRect) {
                this.ruleRect = ruleRect;
            }

            public void setRuleSwitch(RuleSwitch ruleSwitch) {
                this.ruleSwitch = ruleSwitch;
            }

            public void setRuleType(RuleType ruleType) {
                this.ruleType = ruleType;
            }
            public RulePoint getRulepoint() {
                return rulepoint;
            }

            public void setRulepoint(RulePoint rulepoint) {
                this.rulepoint = rulepoint;
            }

            /**
             * Two coordinate descriptors that reuse RuleLine's bounds class, so each carries only
             * max, min and type; "default_value" or "mode" keys under x or y in the JSON are
             * skipped rather than read.
             */
            public static class RulePoint implements Serializable {

                private static final long serialVersionUID = -3058565541821245563L;
                @SerializedName("x")
                private RuleLine.RuleRectItem.RuleRectDetail x;
                @SerializedName("y")
                private RuleLine.RuleRectItem.RuleRectDetail y;

                public RuleLine.RuleRectItem.RuleRectDetail getX() {
                    return x;
                }

                public RuleLine.RuleRectItem.RuleRectDetail getY() {
                    return y;
                }

                public void setX(RuleLine.RuleRectItem.RuleRectDetail x) {
                    this.x = x;
                }

                public void setY(RuleLine.RuleRectItem.RuleRectDetail y) {
                    this.y = y;
                }
            }

            /**
             * The only descriptor here with nothing but a type string and no items.
             */
            public static class RuleSwitch implements Serializable {

                private static final long serialVersionUID = 9114626066476634710L;

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Gson builds the "items" array into a List<String>. A JSON null or a missing key
             * leaves the field null, while an empty array gives an empty list, so callers should
             * tell the two apart.
             */
            public static class RuleType implements Serializable {

                private static final long serialVersionUID = -3609206658947340185L;

                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                /**
                 * Returns the stored list itself, so adding or removing entries through it changes
                 * this object.
                 */
                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same shape as the string descriptors but with Integer items and an optional size;
             * size is boxed, so a missing "size" key reads back as null, not 0.
             */
            public static class PointNum implements Serializable{

                private static final long serialVersionUID = 5889967886005073948L;

                @SerializedName("items")
                private List<Integer> items;
                @SerializedName("type")
                private String type;
                @SerializedName("size")
                private Integer size;

                public List<Integer> getItems() {
                    return items;
                }

                /**
                 * Returns the boxed value as stored; unboxing it into an int at the call site
                 * throws NullPointerException when size was absent.
                 */
                public Integer getSize(){
                    return size;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }

                public void setSize(Integer size){
                    this.size = size;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Descriptor whose items are one RuleRectItem object holding named RuleRectDetail
             * bounds. Its nested classes share simple names with those inside RuleLine but are
             * different types, so imports or qualified names must pick the right one.
             */
            public static class RuleRect implements Serializable {

                private static final long serialVersionUID = 6785906575774325118L;

                @SerializedName("items")
                private RuleRectItem items;
                @SerializedName("type")
                private String type;

                public RuleRectItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(RuleRectItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Twenty optional slots: height, left, top and width, then x1 to x8 and y1 to y8.
                 * A slot is filled only if the JSON has that key, so a document may supply the
                 * first four, only the numbered pairs, or any mix.
                 */
                public static class RuleRectItem implements Serializable {

                    private static final long serialVersionUID = -3371832570758004984L;

                    @SerializedName("height")
                    private RuleRectDetail height;
                    @SerializedName("left")
                    private RuleRectDetail left;
                    @SerializedName("top")
                    private RuleRectDetail top;
                    @SerializedName("width")
                    private RuleRectDetail width;
                    /**
                     * The numbered slots are separate fields, not a list. Walking them in order
                     * means calling getX1 through getX8 and getY1 through getY8 one by one, and
                     * adding a ninth pair needs a new field, key and accessor pair.
                     */
                    @SerializedName("x1")
                    private RuleRectDetail x1;
                    @SerializedName("x2")
                    private RuleRectDetail x2;
                    @SerializedName("x3")
                    private RuleRectDetail x3;
                    @SerializedName("x4")
                    private RuleRectDetail x4;
                    @SerializedName("x5")
                    private RuleRectDetail x5;
                    @SerializedName("x6")
                    private RuleRectDetail x6;
                    @SerializedName("x7")
                    private RuleRectDetail x7;
                    @SerializedName("x8")
                    private RuleRectDetail x8;
                    @SerializedName("y1")
                    private RuleRectDetail y1;
                    @SerializedName("y2")
                    private RuleRectDetail y2;
                    @SerializedName("y3")
                    private RuleRectDetail y3;
                    @SerializedName("y4")
                    private RuleRectDetail y4;
                    @SerializedName("y5")
                    private RuleRectDetail y5;
                    @SerializedName("y6")
                    private RuleRectDetail y6;
                    @SerializedName("y7")
                    private RuleRectDetail y7;
                    @SerializedName("y8")
                    private RuleRectDetail y8;

                    public RuleRectDetail getHeight() {
                        return height;
                    }

                    public RuleRectDetail getLeft() {
                        return left;
                    }

                    public RuleRectDetail getTop() {
                        return top;
                    }

                    public RuleRectDetail getWidth() {
                        return width;
                    }

                    public RuleRectDetail getX1() {
                        return x1;
                    }

                    public RuleRectDetail getX2() {
                        return x2;
                    }

                    public RuleRectDetail getX3() {
                        return x3;
                    }

                    public RuleRectDetail getX4() {
                        return x4;
                    }

                    public RuleRectDetail getX5() {
                        return x5;
                    }

                    public RuleRectDetail getX6() {
                        return x6;
                    }

                    public RuleRectDetail getX7() {
                        return x7;
                    }

                    public RuleRectDetail getX8() {
                        return x8;
                    }

                    public RuleRectDetail getY1() {
                        return y1;
                    }

                    public RuleRectDetail getY2() {
                        return y2;
                    }

                    public RuleRectDetail getY3() {
                        return y3;
                    }

                    public RuleRectDetail getY4() {
                        return y4;
                    }

                    public RuleRectDetail getY5() {
                        return y5;
                    }

                    public RuleRectDetail getY6() {
                        return y6;
                    }

                    public RuleRectDetail getY7() {
                        return y7;
                    }

                    public RuleRectDetail getY8() {
                        return y8;
                    }

                    public void setHeight(RuleRectDetail height) {
                        this.height = height;
                    }

                    public void setLeft(RuleRectDetail left) {
                        this.left = left;
                    }

                    public void setTop(RuleRectDetail top) {
                        this.top = top;
                    }

                    public void setWidth(RuleRectDetail width) {
                        this.width = width;
                    }

                    public void setX1(RuleRectDetail x1) {
                        this.x1 = x1;
                    }

                    public void setX2(RuleRectDetail x2) {
                        this.x2 = x2;
                    }

                    public void setX3(RuleRectDetail x3) {
                        this.x3 = x3;
                    }

                    public void setX4(RuleRectDetail x4) {
                        this.x4 = x4;
                    }

                    public void setX5(RuleRectDetail x5) {
                        this.x5 = x5;
                    }

                    public void setX6(RuleRectDetail x6) {
                        this.x6 = x6;
                    }

                    public void setX7(RuleRectDetail x7) {
                        this.x7 = x7;
                    }

                    public void setX8(RuleRectDetail x8) {
                        this.x8 = x8;
                    }

                    public void setY1(RuleRectDetail y1) {
                        this.y1 = y1;
                    }

                    public void setY2(RuleRectDetail y2) {
                        this.y2 = y2;
                    }

                    public void setY3(RuleRectDetail y3) {
                        this.y3 = y3;
                    }

                    public void setY4(RuleRectDetail y4) {
                        this.y4 = y4;
                    }

                    public void setY5(RuleRectDetail y5) {
                        this.y5 = y5;
                    }

                    public void setY6(RuleRectDetail y6) {
                        this.y6 = y6;
                    }

                    public void setY7(RuleRectDetail y7) {
                        this.y7 = y7;
                    }

                    public void setY8(RuleRectDetail y8) {
                        this.y8 = y8;
                    }

                    /**
                     * Bounds record with a default and a mode. Its Integer fields are boxed, so
                     * default_value, max and min are each null when absent. Gson rejects a
                     * fractional number such as 1.5, or one outside int range, with
                     * JsonSyntaxException instead of rounding or clamping it.
                     */
                    public static class RuleRectDetail implements Serializable {

                        private static final long serialVersionUID = 5493721686594236597L;

                        /**
                         * Nothing keeps defaultValue between min and max or min below max: min 0,
                         * max 100 and default_value 150 are all stored as given.
                         */
                        @SerializedName("default_value")
                        private Integer defaultValue;
                        @SerializedName("max")
                        private Integer max;
                        @SerializedName("min")
                        private Integer min;
                        /**
                         * Free string, stored as received without validation.
                         */
                        @SerializedName("mode")
                        private String mode;
                        @SerializedName("type")
                        private String type;

                        /**
                         * Null when "default_value" was absent; unboxing that at the caller
                         * throws.
                         */
                        public Integer getDefaultValue() {
                            return defaultValue;
                        }

                        public Integer getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getMode() {
                            return mode;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setDefaultValue(Integer defaultValue) {
                            this.defaultValue = defaultValue;
                        }

                        public void setMax(Integer max) {
                            this.max = max;
                        }

                        public void setMin(Integer min) {
                            this.min = min;
                        }

                        public void setMode(String mode) {
                            this.mode = mode;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }
            }

            /**
             * Line descriptor whose items reuse the name RuleRectItem for a smaller class holding
             * only x1, x2, y1 and y2. RulePoint also borrows this class's RuleRectDetail for its x
             * and y.
             */
            public static class RuleLine implements Serializable {

                private static final long serialVersionUID = 9090111842634941723L;

                @SerializedName("items")
                private RuleRectItem items;
                @SerializedName("type")
                private String type;

                public RuleRectItem getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(RuleRectItem items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Two endpoint pairs only. Keys such as x3, height, left, top or width in the JSON
                 * are skipped here, since this class has no fields for them.
                 */
                public static class RuleRectItem implements Serializable {

                    private static final long serialVersionUID = -3058565541821245563L;
                    @SerializedName("x1")
                    private RuleRectDetail x1;
                    @SerializedName("x2")
                    private RuleRectDetail x2;
                    @SerializedName("y1")
                    private RuleRectDetail y1;
                    @SerializedName("y2")
                    private RuleRectDetail y2;

                    public RuleRectDetail getX1() {
                        return x1;
                    }

                    public RuleRectDetail getX2() {
                        return x2;
                    }

                    public RuleRectDetail getY1() {
                        return y1;
                    }

                    public RuleRectDetail getY2() {
                        return y2;
                    }

                    public void setX1(RuleRectDetail x1) {
                        this.x1 = x1;
                    }

                    public void setX2(RuleRectDetail x2) {
                        this.x2 = x2;
                    }

                    public void setY1(RuleRectDetail y1) {
                        this.y1 = y1;
                    }

                    public void setY2(RuleRectDetail y2) {
                        this.y2 = y2;
                    }

                    /**
                     * Leaner bounds record with only max, min and type. RulePoint uses this class
                     * too, so changing its fields changes what both rule_line and rule_point can
                     * hold.
                     */
                    public static class RuleRectDetail implements Serializable {

                        private static final long serialVersionUID = -6803895418585394227L;

                        /**
                         * Boxed as in RuleRect's detail: absent keys read back as null, and no
                         * order between min and max is enforced.
                         */
                        @SerializedName("max")
                        private Integer max;
                        @SerializedName("min")
                        private Integer min;
                        @SerializedName("type")
                        private String type;

                        public Integer getMax() {
                            return max;
                        }

                        public Integer getMin() {
                            return min;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setMax(Integer max) {
                            this.max = max;
                        }

                        public void setMin(Integer min) {
                            this.min = min;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }
            }

            /**
             * String-list descriptor with the same shape as RuleType and DetectionRange. The three
             * are separate classes, so a change to one does not carry over to the others.
             */
            public static class RuleKind implements Serializable {

                private static final long serialVersionUID = 1755502440385424588L;

                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same list-plus-type shape as RuleKind; the stored list is returned and replaced by
             * reference.
             */
            public static class DetectionRange implements Serializable {

                private static final long serialVersionUID = -4008576941420411265L;

                @SerializedName("items")
                private List<String> items;
                @SerializedName("type")
                private String type;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * The only descriptor with size limits: boxed max_size and min_size sit next to a
             * nested ActionTypeItem that holds the string list one level deeper.
             */
            public static class ActionType implements Serializable {

                private static final long serialVersionUID = -8423767376968118244L;

                @SerializedName("items")
                private ActionTypeItem items;
                @SerializedName("max_size")
                private Integer maxSize;
                @SerializedName("min_size")
                private Integer minSize;
                @SerializedName("type")
                private String type;

                public ActionTypeItem getItems() {
                    return items;
                }

                /**
                 * Unboxes maxSize into an int, so it throws NullPointerException when "max_size"
                 * was absent from the JSON and no setter has run. Nothing compares it with minSize
                 * or with the list length.
                 */
                public int getMaxSize() {
                    return maxSize;
                }

                /**
                 * Same unboxing as getMaxSize: a missing min_size makes this throw instead of
                 * returning 0.
                 */
                public int getMinSize() {
                    return minSize;
                }

                public String getType() {
                    return type;
                }

                public void setItems(ActionTypeItem items) {
                    this.items = items;
                }

                /**
                 * Takes a primitive, so after this call the field cannot be null; for example,
                 * setMaxSize(5) makes getMaxSize() return 5.
                 */
                public void setMaxSize(int maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(int minSize) {
                    this.minSize = minSize;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Inner list wrapper. The strings sit at ActionType.items.items, so a caller needs
                 * getItems().getItems(), with a null check at each step.
                 */
                public static class ActionTypeItem implements Serializable {

                    private static final long serialVersionUID = -240556792927577785L;

                    @SerializedName("items")
                    private List<String> items;
                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }

    /**
     * Gson reads each key of the JSON "items" object as a map key and its value as a RuleNumber. A
     * key repeated inside that object makes Gson throw JsonSyntaxException rather than keep either
     * value.
     */
    @SerializedName("items")
    private Map<String, RuleNumber> items;
    @SerializedName("type")
    private String type;

    /**
     * Returns the stored map itself, not a copy; iteration order depends on the Map implementation
     * Gson or a setter supplied.
     */
    public Map<String, RuleNumber> getItems() {
        return items;
    }

    public String getType() {
        return type;
    }

    /**
     * Replaces the whole map; entries are not merged with those already held.
     */
    public void setItems(Map<String, RuleNumber> items) {
        this.items = items;
    }

    public void setType(String type) {
        this.type = type;
    }

}
