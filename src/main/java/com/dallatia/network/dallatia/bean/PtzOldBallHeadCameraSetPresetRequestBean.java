/*
 * Builds the JSON body for a PTZ command on a channel in the same shape as the new-camera request.
 * It has no preset name, and it uses preset_point_index in place of preset_point_no. The fields
 * are boxed, so each stays null until set and a command fills only what it uses.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A preset command for an older ball-head camera: the preset is named by its 1-based index only.
 */
public class PtzOldBallHeadCameraSetPresetRequestBean {
    @SerializedName("channel")
    private String channel;
    @SerializedName("cmd")
    private String cmd;
    /**
     * Speed, the focus and zoom steps and the two sliders go out as given. No range check happens
     * here.
     */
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
     * This is the only preset field besides time, and its value is written unchanged. Any
     * conversion between a list position and the device's index has to happen before
     * setPresetPointIndex.
     */
    @SerializedName("preset_point_index")
    private Integer presetPointIndex;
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

    public Integer getPresetPointIndex() {
        return presetPointIndex;
    }

    public void setPresetPointIndex(Integer presetPointIndex) {
        this.presetPointIndex = presetPointIndex;
    }

    public Integer getPresetPointTime() {
        return presetPointTime;
    }

    public void setPresetPointTime(Integer presetPointTime) {
        this.presetPointTime = presetPointTime;
    }
}
