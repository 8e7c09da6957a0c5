/*
 * Four commands from a preset row, each passed that row's model.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import com.dallatia.camviewplus.model.PtzPresetPointModel;

/** What the rows of the PTZ preset list ask the PTZ tool to do with a preset point. */
public interface PresetCallback {

    void setPoint(PtzPresetPointModel ptzPresetPointModel);

    void callPoint(PtzPresetPointModel ptzPresetPointModel);

    void clearPoint(PtzPresetPointModel ptzPresetPointModel);

    /**
     * Sent on a long press of a preset row.
     */
    void changePresetPointName(PtzPresetPointModel ptzPresetPointModel);
}
