/*
 * Gson fills both lists by reflection. Only getters exist, so the object is read rather than
 * built.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The PTZ page of a new ball-head camera: the preset numbers in use and, per preset, whether it is
 * set and its name.
 */
public class PtzNewBallHeadCameraGetParameterResponseBean {
    @SerializedName("preset_point")
    private List<Integer> presetPoint;
    /**
     * Gson keeps each list in its JSON order. Nothing here ties presetPointObj entries to
     * presetPoint numbers, so any pairing by position is the caller's.
     */
    @SerializedName("preset_point_obj")
    private List<PresetPointObj> presetPointObj;

    public List<Integer> getPresetPoint() {
        return presetPoint;
    }

    public List<PresetPointObj> getPresetPointObj() {
        return presetPointObj;
    }

    public static class PresetPointObj {
        /**
         * A primitive boolean, so a missing add key reads as false, not null.
         */
        @SerializedName("add")
        private boolean add;
        @SerializedName("name")
        private String name;

        public boolean isAdd() {
            return add;
        }

        public void setAdd(boolean add) {
            this.add = add;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
