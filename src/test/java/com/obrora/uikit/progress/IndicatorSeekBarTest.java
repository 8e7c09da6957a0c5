/*
 * Checks how IndicatorSeekBar measures and draws. It takes an EXACTLY width as given and fills an
 * AT_MOST height up to its limit. With float progress on, a progress of 57 is drawn as the text
 * 0.57.
 */
package com.obrora.uikit.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndicatorSeekBarTest {

    @Test
    public void theBarTakesAnExactSizeAndStaysWithinAnUpperLimit() {
        IndicatorSeekBar bar = new IndicatorSeekBar(RuntimeEnvironment.getApplication(), null);
        // dpToPx converts both sizes to pixels for the test's screen density, so the measured
        // values compare in the same units.
        int wide = DensityUtilsKt.dpToPx(600); // match_parent on a wide screen
        int low = DensityUtilsKt.dpToPx(40);
        bar.measure(MeasureSpec.makeMeasureSpec(wide, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(low, MeasureSpec.AT_MOST));
        assertEquals(wide, bar.getMeasuredWidth());
        assertEquals(low, bar.getMeasuredHeight());
    }

    @Test
    public void aFloatProgressShowsTheValueWithoutRoundingNoise() {
        IndicatorSeekBar bar = new IndicatorSeekBar(RuntimeEnvironment.getApplication(), null);
        // With float progress, 57 is expected to show as 0.57. The exact-text check catches any
        // long decimal that float arithmetic could leave in the label.
        bar.setFloatProgress(true);
        bar.setProgress(57);
        bar.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));
        bar.layout(0, 0, 600, 200);
        List<String> texts = new ArrayList<>();
        // Overriding drawText records every string the bar draws instead of inspecting pixels, and
        // the list is printed in the failure message.
        bar.draw(new Canvas(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        assertTrue(texts.toString(), texts.contains("0.57"));
    }
}
