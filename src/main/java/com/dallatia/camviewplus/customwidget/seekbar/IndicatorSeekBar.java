/*
 * Seek bar that holds a value in [mMin, mMax], while the underlying bar runs from 0 to mMax -
 * mMin. getValue and setValue convert between the two by adding or subtracting mMin, and setValue
 * clamps into the range. setMin and setMax read the old value first and set it again afterwards,
 * so the value stays inside the range after the range moves. The base listener is wrapped so that
 * the one listener receives values rather than raw progress.
 */
package com.dallatia.camviewplus.customwidget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar over a range [min, max] that need not start at 0 (the setting pages' sliders); it
 * reports each move with its value in that range.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    private int mMin;
    private int mMax = 100;
    private OnSeekChangeListener mListener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The range is [0, 100] until setMin or setMax changes it.
        super.setMax(mMax - mMin);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int position, boolean fromUser) {
                if (mListener != null) {
                    // Progress 5 with mMin 10 is reported as 15.
                    mListener.onSeeking(new SeekParams(IndicatorSeekBar.this, mMin + position, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    /** Sets the lowest value; the current value is kept inside the range. */
    public void setMin(float min) {
        int value = getValue();
        mMin = Math.round(min);
        // Raising min above max pulls max up with it, so the span passed to super.setMax is never
        // negative.
        if (mMax < mMin) {
            mMax = mMin;
        }
        super.setMax(mMax - mMin);
        // setValue clamps the old value: a value of 5 with a new min of 10 becomes 10.
        setValue(value);
    }

    /** Sets the highest value; the current value is kept inside the range. */
    public void setMax(float max) {
        int value = getValue();
        // A max below min is raised to min, so the range becomes a single value.
        mMax = Math.max(Math.round(max), mMin);
        super.setMax(mMax - mMin);
        setValue(value);
    }

    /** Sets the value (in [min, max]). */
    @Override
    public synchronized void setProgress(int progress) {
        setValue(progress);
    }

    private int getValue() {
        return mMin + super.getProgress();
    }

    private void setValue(int value) {
        int clamped = Math.max(mMin, Math.min(value, mMax));
        super.setProgress(clamped - mMin);
    }
}
