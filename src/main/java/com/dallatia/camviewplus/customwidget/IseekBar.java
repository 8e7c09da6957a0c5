/*
 * A callback that a slider calls with its new integer value.
 */
package com.dallatia.camviewplus.customwidget;

/** Told the new value of a speed/level slider. */
public interface IseekBar {

    void onValueChanged(int i);
}
