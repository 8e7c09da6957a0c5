/*
 * Immutable snapshot passed to onSeeking. progress is the value in the bar's [min, max] range, not
 * the raw progress.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

/** Where an {@link IndicatorSeekBar} stands after a move, and whether the user moved it. */
public class SeekParams {

    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
