package com.obrora.uikit.progress;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndicatorSeekBarTest {

    @Test
    public void theBarTakesAnExactSizeAndStaysWithinAnUpperLimit() {
        IndicatorSeekBar bar = new IndicatorSeekBar(RuntimeEnvironment.getApplication(), null);
        int wide = DensityUtilsKt.dpToPx(600); // match_parent on a wide screen
        int low = DensityUtilsKt.dpToPx(40);
        bar.measure(MeasureSpec.makeMeasureSpec(wide, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(low, MeasureSpec.AT_MOST));
        assertEquals(wide, bar.getMeasuredWidth());
        assertEquals(low, bar.getMeasuredHeight());
    }
}
