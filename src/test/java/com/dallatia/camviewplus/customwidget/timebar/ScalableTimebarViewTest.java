package com.dallatia.camviewplus.customwidget.timebar;

import static org.junit.Assert.assertEquals;

import android.view.View.MeasureSpec;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScalableTimebarViewTest {

    @Test
    public void eachOffsetNarrowsTheScreenOnce() {
        ScalableTimebarView timebar = new ScalableTimebarView(RuntimeEnvironment.getApplication());
        int screen = ScreenUtils.getScreenWidth();
        timebar.setLeftOffset(40);
        timebar.setRightOffset(20);
        timebar.setLeftOffset(40); // the landscape page sets its offset again
        // The bar is its work width plus the screen left between the offsets (half at each end).
        timebar.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(1000 + screen - 60, timebar.getMeasuredWidth());
    }
}
