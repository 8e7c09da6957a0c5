/*
 * Checks that BaseScaleLine measures to the same width whether or not the cursor line is shown.
 * Each width comes from an AT_MOST spec, with a tick strategy that labels only key ticks.
 */
package com.obrora.uikit.timeline;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import com.obrora.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseScaleLineTest {

    @Test
    public void aLineWithoutCursorKeepsRoomForItsTickLabels() {
        assertEquals(widthOf("true"), widthOf("false"));
    }

    /**
     * The two abstract callbacks are left empty because only measuring is exercised here.
     */
    private static int widthOf(String showCursorLine) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tickValueOffset, "0dp")
                .addAttribute(R.attr.showCursorLine, showCursorLine).build();
        BaseScaleLine line = new BaseScaleLine(RuntimeEnvironment.getApplication(), attrs) {
            @Override public void onEndTickDraw(Canvas canvas) { }
            @Override public void onJumpPosition(long cursorValue) { }
        };
        // Every label is the same 12:00 text at the largest size, so the labels' width is fixed
        // and any difference can come only from showCursorLine.
        line.setTickMarkStrategy(new BaseScaleLine.TickMarkStrategy() {
            @Override public String getScaleValue(long scaleValue, boolean keyScale) { return "12:00"; }
            @Override public boolean disPlay(long scaleValue, boolean keyScale) { return keyScale; }
            @Override public float getSize(long scaleValue, boolean keyScale, float maxScaleValueSize) { return maxScaleValueSize; }
            @Override public int getTickColor(long scaleValue, boolean keyScale) { return 0xff000000; }
        });
        // AT_MOST lets the view choose its own width up to 1000 px, and that chosen width is what
        // the test compares.
        line.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        return line.getMeasuredWidth();
    }
}
