/*
 * Builds the JSON body for one PTZ command on a channel. cmd names the action, and the other
 * fields carry speed, the focus and zoom steps or sliders, and the preset number, name and time.
 * Every numeric field is boxed, so a caller sets only the values its command needs and leaves the
 * rest null.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A preset command (add, clear, go to) for a new ball-head camera: the preset is named by its
 * 1-based number and carries a name.
 */
public class PtzNewBallHeadCameraSetPresetRequestBean {
    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    @SerializedName("speed")
    private Integer speed;
    @SerializedName("focus_step")
    private Integer focusStep;
    @SerializedName("zoom_step")
    private Integer zoomStep;
    @SerializedName("focus_slider")
    private Integer focusSlider;
    @SerializedName("zoom_slider")
    private Integer zoomSlider;
    /**
     * Uses the key preset_point_no, where PtzOldBallHeadCameraSetPresetRequestBean uses
     * preset_point_index. The two classes can't be swapped without changing the key the device
     * receives.
     */
    @SerializedName("preset_point_no")
    private Integer presetPointNo;
    /**
     * The name travels with the number. Nothing here checks its length or characters.
     */
    @SerializedName("preset_point_name")
    private String presetPointName;
    /**
     * Boxed like the other numbers, so it stays null unless the caller sets it.
     */
    @SerializedName("preset_point_time")
    private Integer presetPointTime;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Integer getFocusStep() {
        return focusStep;
    }

    public void setFocusStep(Integer focusStep) {
        this.focusStep = focusStep;
    }

    public Integer getZoomStep() {
        return zoomStep;
    }

    public void setZoomStep(Integer zoomStep) {
        this.zoomStep = zoomStep;
    }

    public Integer getFocusSlider() {
        return focusSlider;
    }

    public void setFocusSlider(Integer focusSlider) {
        this.focusSlider = focusSlider;
    }

    public Integer getZoomSlider() {
        return zoomSlider;
    }

    public void setZoomSlider(Integer zoomSlider) {
        this.zoomSlider = zoomSlider;
    }

    public Integer getPresetPointNo() {
        return presetPointNo;
    }

    public void setPresetPointNo(Integer presetPointNo) {
        this.presetPointNo = presetPointNo;
    }

    public String getPresetPointName() {
        return presetPointName;
    }

    public void setPresetPointName(String presetPointName) {
        this.presetPointName = presetPointName;
    }

    public Integer getPresetPointTime() {
        return presetPointTime;
    }

    public void setPresetPointTime(Integer presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
