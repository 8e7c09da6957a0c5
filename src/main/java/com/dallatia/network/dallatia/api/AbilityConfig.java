/*
 * Plain Gson data classes for a device's playback-search capability response; Gson fills each
 * field from the JSON key in its SerializedName, leaves null for any key that is absent or null,
 * and ignores keys that no field names. Reading goes down AbilityConfig, Normal, NormalItems,
 * RecordType, RecordTypeItems, then the grouped Event, Ai and Thermal objects, or down the
 * recordTypeArr tree of RecordTypeNode, ColorTreeNode and TypeColor. Every getter and setter works
 * on the field itself, with no copies, defaults or checks.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * What a new-API device's playback search can do (/API/Playback/Range): the record types it can
 * search for, as a tree, plus for cloud devices the flat list of every record type.
 */
public class AbilityConfig {
    /**
     * Gson leaves this null, not empty, when type_enum_arr is absent, so check it before
     * iterating.
     */
    @SerializedName("type_enum_arr")
    private List<String> typeEnumArr;
    /**
     * Null when the response has no normal object; every deeper getter can be null in the same
     * way.
     */
    @SerializedName("normal")
    private Normal normal;

    /**
     * Returns the stored list itself, so edits through it change this object; DeepCopyUtils.copy
     * gives an independent one.
     */
    public List<String> getTypeEnumArr() {
        return typeEnumArr;
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up here.
     */
    public void setTypeEnumArr(List<String> typeEnumArr) {
        this.typeEnumArr = typeEnumArr;
    }

    /**
     * First link of getNormal().getItems().getRecordType().getItems(), where any step may return
     * null.
     */
    public Normal getNormal() {
        return normal;
    }

    /**
     * Replaces the whole description; nothing else in this class depends on it.
     */
    public void setNormal(Normal normal) {
        this.normal = normal;
    }

    /**
     * Playback search of a recorder: the record types as a tree (display mode "Treelike") or, for
     * cloud devices, as a list of groups with their types.
     */
    public static class Normal {
        /**
         * Stored exactly as sent; no check against known modes is made here.
         */
        @SerializedName("display_mode")
        private String displayMode;
        /**
         * Holds record_type, whose items carry one object per searchable type.
         */
        @SerializedName("items")
        private NormalItems items;
        /**
         * Top of a three-level tree: groups here, kinds in each group's children, record types
         * with colours in each kind's children.
         */
        @SerializedName("record_type_arr")
        private List<RecordTypeNode> recordTypeArr;

        public String getDisplayMode() {
            return displayMode;
        }

        /**
         * Gson writes fields directly by reflection and does not call these setters.
         */
        public void setDisplayMode(String displayMode) {
            this.displayMode = displayMode;
        }

        public NormalItems getItems() {
            return items;
        }

        public void setItems(NormalItems items) {
            this.items = items;
        }

        /**
         * Same list object as the field; null when record_type_arr is absent.
         */
        public List<RecordTypeNode> getRecordTypeArr() {
            return recordTypeArr;
        }

        public void setRecordTypeArr(List<RecordTypeNode> recordTypeArr) {
            this.recordTypeArr = recordTypeArr;
        }
    }

    /**
     * The search settings of a normal playback.
     */
    public static class NormalItems {
        /**
         * Gson needs these nested classes to be static so it can create them without an enclosing
         * AbilityConfig.
         */
        @SerializedName("record_type")
        private RecordType recordType;

        /**
         * Null when normal.items has no record_type object.
         */
        public RecordType getRecordType() {
            return recordType;
        }

        public void setRecordType(RecordType recordType) {
            this.recordType = recordType;
        }
    }

    /**
     * The record type choice.
     */
    public static class RecordType {
        /**
         * Raw type string of the choice, kept unparsed.
         */
        @SerializedName("type")
        private String type;
        /**
         * Null when record_type has no items object, in which case no types can be read.
         */
        @SerializedName("items")
        private RecordTypeItems items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the object itself, so setting a type to null through it changes this response.
         */
        public RecordTypeItems getItems() {
            return items;
        }

        public void setItems(RecordTypeItems items) {
            this.items = items;
        }
    }

    /**
     * The record types the device can search; a type it lacks is null.
     */
    public static class RecordTypeItems {
        /**
         * Each key below is matched by exact spelling; an empty object {} still gives a non-null
         * TypeOnly, while a missing key or null gives null.
         */
        @SerializedName("normal")
        private TypeOnly normal;
        /**
         * motion and the other flat keys are separate fields from the same names in EventItems; a
         * device may send either, both or neither.
         */
        @SerializedName("motion")
        private TypeOnly motion;
        @SerializedName("io")
        private TypeOnly io;
        @SerializedName("pir")
        private TypeOnly pir;
        @SerializedName("sound")
        private TypeOnly sound;
        @SerializedName("manual")
        private TypeOnly manual;
        @SerializedName("anr")
        private TypeOnly anr;
        /**
         * Gson matches this key character for character, so it must stay as written even if the
         * field is renamed.
         */
        @SerializedName("occulusion")
        private TypeOnly occulusion;
        @SerializedName("intelligent")
        private TypeOnly intelligent;
        @SerializedName("person")
        private TypeOnly person;
        @SerializedName("fd")
        private TypeOnly fd;
        @SerializedName("pdvd")
        private TypeOnly pdvd;
        @SerializedName("pid")
        private TypeOnly pid;
        @SerializedName("lcd")
        private TypeOnly lcd;
        @SerializedName("sod")
        private TypeOnly sod;
        @SerializedName("cc")
        private TypeOnly cc;
        @SerializedName("cd")
        private TypeOnly cd;
        @SerializedName("qd")
        private TypeOnly qd;
        @SerializedName("lpd")
        private TypeOnly lpd;
        @SerializedName("rsd")
        private TypeOnly rsd;
        /**
         * JSON face_attr maps to faceAttr; the Java name can change freely, the annotation string
         * cannot.
         */
        @SerializedName("face_attr")
        private TypeOnly faceAttr;
        /**
         * Here thermal is a group with its own items, while AiItems reads the same key as a plain
         * TypeOnly.
         */
        @SerializedName("thermal")
        private Thermal thermal;
        /**
         * Types such as motion and io can arrive both flat above and inside this group; Gson fills
         * each place independently.
         */
        @SerializedName("event")
        private Event event;
        /**
         * Group of the types listed in AiItems, read through getAi().getAiItems().
         */
        @SerializedName("ai")
        private Ai ai;

        /**
         * Accessors below only read or write their field; null still means the key was missing.
         */
        public TypeOnly getNormal() {
            return normal;
        }

        public void setNormal(TypeOnly normal) {
            this.normal = normal;
        }

        public TypeOnly getMotion() {
            return motion;
        }

        public void setMotion(TypeOnly motion) {
            this.motion = motion;
        }

        public TypeOnly getIo() {
            return io;
        }

        public void setIo(TypeOnly io) {
            this.io = io;
        }

        public TypeOnly getPir() {
            return pir;
        }

        public void setPir(TypeOnly pir) {
            this.pir = pir;
        }

        public TypeOnly getSound() {
            return sound;
        }

        public void setSound(TypeOnly sound) {
            this.sound = sound;
        }

        public TypeOnly getManual() {
            return manual;
        }

        public void setManual(TypeOnly manual) {
            this.manual = manual;
        }

        public TypeOnly getAnr() {
            return anr;
        }

        public void setAnr(TypeOnly anr) {
            this.anr = anr;
        }

        public TypeOnly getOcculusion() {
            return occulusion;
        }

        public void setOcculusion(TypeOnly occulusion) {
            this.occulusion = occulusion;
        }

        public TypeOnly getIntelligent() {
            return intelligent;
        }

        public void setIntelligent(TypeOnly intelligent) {
            this.intelligent = intelligent;
        }

        public TypeOnly getPerson() {
            return person;
        }

        public void setPerson(TypeOnly person) {
            this.person = person;
        }

        public TypeOnly getFd() {
            return fd;
        }

        public void setFd(TypeOnly fd) {
            this.fd = fd;
        }

        public TypeOnly getPdvd() {
            return pdvd;
        }

        public void setPdvd(TypeOnly pdvd) {
            this.pdvd = pdvd;
        }

        public TypeOnly getPid() {
            return pid;
        }

        public void setPid(TypeOnly pid) {
            this.pid = pid;
        }

        public TypeOnly getLcd() {
            return lcd;
        }

        public void setLcd(TypeOnly lcd) {
            this.lcd = lcd;
        }

        public TypeOnly getSod() {
            return sod;
        }

        public void setSod(TypeOnly sod) {
            this.sod = sod;
        }

        public TypeOnly getCc() {
            return cc;
        }

        public void setCc(TypeOnly cc) {
            this.cc = cc;
        }

        public TypeOnly getCd() {
            return cd;
        }

        public void setCd(TypeOnly cd) {
            this.cd = cd;
        }

        public TypeOnly getQd() {
            return qd;
        }

        public void setQd(TypeOnly qd) {
            this.qd = qd;
        }

        public TypeOnly getLpd() {
            return lpd;
        }

        public void setLpd(TypeOnly lpd) {
            this.lpd = lpd;
        }

        public TypeOnly getRsd() {
            return rsd;
        }

        public void setRsd(TypeOnly rsd) {
            this.rsd = rsd;
        }

        public TypeOnly getFaceAttr() {
            return faceAttr;
        }

        public void setFaceAttr(TypeOnly faceAttr) {
            this.faceAttr = faceAttr;
        }

        /**
         * Returns the whole group; its types sit under getThermalItems().
         */
        public Thermal getThermal() {
            return thermal;
        }

        public void setThermal(Thermal thermal) {
            this.thermal = thermal;
        }

        /**
         * The group object; its types are under getEventItems(), which may be null.
         */
        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        /**
         * The group object; its types are under getAiItems(), which may be null.
         */
        public Ai getAi() {
            return ai;
        }

        public void setAi(Ai ai) {
            this.ai = ai;
        }
    }

    /**
     * The event record types, grouped.
     */
    public static class Event {
        /**
         * Raw type string of the group, not interpreted here.
         */
        @SerializedName("type")
        private String type;
        /**
         * JSON items is stored in eventItems, so the accessor names follow the field, not the key.
         */
        @SerializedName("items")
        private EventItems eventItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public EventItems getEventItems() {
            return eventItems;
        }

        public void setEventItems(EventItems eventItems) {
            this.eventItems = eventItems;
        }
    }

    /**
     * The event record types the device can search.
     */
    public static class EventItems {
        /**
         * Holds only the types the device sends inside the event group; they are separate objects
         * from the flat ones in RecordTypeItems.
         */
        @SerializedName("anr")
        private TypeOnly anr;
        @SerializedName("io")
        private TypeOnly io;
        @SerializedName("manual")
        private TypeOnly manual;
        @SerializedName("motion")
        private TypeOnly motion;
        /**
         * netbreak appears only in this group, never in the flat RecordTypeItems.
         */
        @SerializedName("netbreak")
        private TypeOnly netbreak;
        /**
         * Same exact-spelling rule as the flat occulusion key.
         */
        @SerializedName("occulusion")
        private TypeOnly occulusion;
        @SerializedName("pir")
        private TypeOnly pir;
        @SerializedName("sound")
        private TypeOnly sound;

        /**
         * Same shape as the flat accessors: plain field reads and writes, no defaults.
         */
        public TypeOnly getAnr() {
            return anr;
        }

        public void setAnr(TypeOnly anr) {
            this.anr = anr;
        }

        public TypeOnly getIo() {
            return io;
        }

        public void setIo(TypeOnly io) {
            this.io = io;
        }

        public TypeOnly getManual() {
            return manual;
        }

        public void setManual(TypeOnly manual) {
            this.manual = manual;
        }

        public TypeOnly getMotion() {
            return motion;
        }

        public void setMotion(TypeOnly motion) {
            this.motion = motion;
        }

        public TypeOnly getNetbreak() {
            return netbreak;
        }

        public void setNetbreak(TypeOnly netbreak) {
            this.netbreak = netbreak;
        }

        public TypeOnly getOcculusion() {
            return occulusion;
        }

        public void setOcculusion(TypeOnly occulusion) {
            this.occulusion = occulusion;
        }

        public TypeOnly getPir() {
            return pir;
        }

        public void setPir(TypeOnly pir) {
            this.pir = pir;
        }

        public TypeOnly getSound() {
            return sound;
        }

        public void setSound(TypeOnly sound) {
            this.sound = sound;
        }
    }

    /**
     * The smart record types, grouped.
     */
    public static class Ai {
        /**
         * The group's type string, stored unparsed like the others.
         */
        @SerializedName("type")
        private String type;
        /**
         * JSON items is stored in aiItems; Gson goes by the annotation, not the field name.
         */
        @SerializedName("items")
        private AiItems aiItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public AiItems getAiItems() {
            return aiItems;
        }

        public void setAiItems(AiItems aiItems) {
            this.aiItems = aiItems;
        }
    }

    /**
     * The smart (AI) record types the device can search.
     */
    public static class AiItems {
        /**
         * Types read from ai.items; a missing key leaves its field null.
         */
        @SerializedName("cc")
        private TypeOnly cc;
        @SerializedName("cd")
        private TypeOnly cd;
        @SerializedName("face_attr")
        private TypeOnly faceAttr;
        @SerializedName("fd")
        private TypeOnly fd;
        /**
         * intrusion, pd, region_entrance and region_exiting exist only in this group.
         */
        @SerializedName("intrusion")
        private TypeOnly intrusion;
        @SerializedName("lcd")
        private TypeOnly lcd;
        @SerializedName("lpd")
        private TypeOnly lpd;
        @SerializedName("pd")
        private TypeOnly pd;
        @SerializedName("pdvd")
        private TypeOnly pdvd;
        @SerializedName("pid")
        private TypeOnly pid;
        @SerializedName("qd")
        private TypeOnly qd;
        /**
         * region_entrance and region_exiting map to camel-case fields; only the annotation strings
         * must match the JSON.
         */
        @SerializedName("region_entrance")
        private TypeOnly regionEntrance;
        @SerializedName("region_exiting")
        private TypeOnly regionExiting;
        @SerializedName("rsd")
        private TypeOnly rsd;
        @SerializedName("sod")
        private TypeOnly sod;
        /**
         * Plain TypeOnly here, unlike the Thermal group in RecordTypeItems under the same key.
         */
        @SerializedName("thermal")
        private TypeOnly thermal;

        /**
         * Plain field access; null wherever ai.items lacked the key.
         */
        public TypeOnly getCc() {
            return cc;
        }

        public void setCc(TypeOnly cc) {
            this.cc = cc;
        }

        public TypeOnly getCd() {
            return cd;
        }

        public void setCd(TypeOnly cd) {
            this.cd = cd;
        }

        public TypeOnly getFaceAttr() {
            return faceAttr;
        }

        public void setFaceAttr(TypeOnly faceAttr) {
            this.faceAttr = faceAttr;
        }

        public TypeOnly getFd() {
            return fd;
        }

        public void setFd(TypeOnly fd) {
            this.fd = fd;
        }

        public TypeOnly getIntrusion() {
            return intrusion;
        }

        public void setIntrusion(TypeOnly intrusion) {
            this.intrusion = intrusion;
        }

        public TypeOnly getLcd() {
            return lcd;
        }

        public void setLcd(TypeOnly lcd) {
            this.lcd = lcd;
        }

        public TypeOnly getLpd() {
            return lpd;
        }

        public void setLpd(TypeOnly lpd) {
            this.lpd = lpd;
        }

        public TypeOnly getPd() {
            return pd;
        }

        public void setPd(TypeOnly pd) {
            this.pd = pd;
        }

        public TypeOnly getPdvd() {
            return pdvd;
        }

        public void setPdvd(TypeOnly pdvd) {
            this.pdvd = pdvd;
        }

        public TypeOnly getPid() {
            return pid;
        }

        public void setPid(TypeOnly pid) {
            this.pid = pid;
        }

        public TypeOnly getQd() {
            return qd;
        }

        public void setQd(TypeOnly qd) {
            this.qd = qd;
        }

        public TypeOnly getRegionEntrance() {
            return regionEntrance;
        }

        public void setRegionEntrance(TypeOnly regionEntrance) {
            this.regionEntrance = regionEntrance;
        }

        public TypeOnly getRegionExiting() {
            return regionExiting;
        }

        public void setRegionExiting(TypeOnly regionExiting) {
            this.regionExiting = regionExiting;
        }

        public TypeOnly getRsd() {
            return rsd;
        }

        public void setRsd(TypeOnly rsd) {
            this.rsd = rsd;
        }

        public TypeOnly getSod() {
            return sod;
        }

        public void setSod(TypeOnly sod) {
            this.sod = sod;
        }

        public TypeOnly getThermal() {
            return thermal;
        }

        public void setThermal(TypeOnly thermal) {
            this.thermal = thermal;
        }
    }

    /**
     * The thermal record types, grouped.
     */
    public static class Thermal {
        /**
         * The thermal group's type string, stored as sent.
         */
        @SerializedName("type")
        private String type;
        /**
         * JSON items goes to thermalItems, null when the group has no items.
         */
        @SerializedName("items")
        private ThermalItems thermalItems;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Null when the group has no items object.
         */
        public ThermalItems getThermalItems() {
            return thermalItems;
        }

        public void setThermalItems(ThermalItems thermalItems) {
            this.thermalItems = thermalItems;
        }
    }

    /**
     * The thermal record types.
     */
    public static class ThermalItems {
        /**
         * fire_detect maps to fireDetect; both thermal types may be null independently.
         */
        @SerializedName("fire_detect")
        private TypeOnly fireDetect;
        @SerializedName("measure")
        private TypeOnly measure;

        public TypeOnly getFireDetect() {
            return fireDetect;
        }

        public void setFireDetect(TypeOnly fireDetect) {
            this.fireDetect = fireDetect;
        }

        public TypeOnly getMeasure() {
            return measure;
        }

        public void setMeasure(TypeOnly measure) {
            this.measure = measure;
        }
    }

    /**
     * A group of record kinds ("common", "event", ...).
     */
    public static class RecordTypeNode {
        /**
         * The group's name string; null if the node has no type key.
         */
        @SerializedName("type")
        private String type;
        /**
         * The kinds in this group; null, not empty, when children is absent.
         */
        @SerializedName("children")
        private List<ColorTreeNode> children;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the field's list itself; edits through it change this node.
         */
        public List<ColorTreeNode> getChildren() {
            return children;
        }

        public void setChildren(List<ColorTreeNode> children) {
            this.children = children;
        }
    }

    /**
     * A kind of record ("normal", "md", ...) and its record types.
     */
    public static class ColorTreeNode {
        /**
         * The kind's name string, stored without checks.
         */
        @SerializedName("type")
        private String type;
        /**
         * Leaf entries; with the two levels above this makes group, kind, type.
         */
        @SerializedName("children")
        private List<TypeColor> children;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Same list object as the field; may be null.
         */
        public List<TypeColor> getChildren() {
            return children;
        }

        public void setChildren(List<TypeColor> children) {
            this.children = children;
        }
    }

    /**
     * One record type and the colour its records show in on the time bar.
     */
    public static class TypeColor {
        /**
         * The record type string this colour belongs to.
         */
        @SerializedName("type")
        private String type;
        /**
         * The colour text exactly as sent; nothing here parses or validates it.
         */
        @SerializedName("color")
        private String color;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored text unchanged.
         */
        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * A record type the device has, given by its value type only.
     */
    public static class TypeOnly {
        /**
         * A non-null TypeOnly marks the type as present; this string itself can be null when the
         * object carries no type key.
         */
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }

        /**
         * Writes only this string; whether the type counts as present depends on the enclosing
         * field being non-null.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
