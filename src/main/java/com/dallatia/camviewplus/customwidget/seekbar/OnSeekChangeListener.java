/*
 * Callbacks for an IndicatorSeekBar: every value change, plus the start and end of a user drag.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

/** Told while an {@link IndicatorSeekBar} moves and when a drag starts and stops. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
