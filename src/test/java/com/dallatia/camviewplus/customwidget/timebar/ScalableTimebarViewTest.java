/*
 * Checks two things on ScalableTimebarView. Its measured width subtracts the left and right
 * offsets from the screen width once each, even when an offset is set twice. A two-finger pinch
 * calls onBarScaleFinish once, when the second finger lifts.
 */
package com.dallatia.camviewplus.customwidget.timebar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Setting 40 twice must still count 40 once: offsets total 40 + 20 = 60, so with a 1080
        // screen the width is 1000 + 1080 - 60 = 2020, not 1980.
        timebar.setLeftOffset(40); // the landscape page sets its offset again
        // The bar is its work width plus the screen left between the offsets (half at each end).
        timebar.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        assertEquals(1000 + screen - 60, timebar.getMeasuredWidth());
    }

    @Test
    public void aPinchReportsItsFinishWhenTheFingersLift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScalableTimebarView timebar = new ScalableTimebarView(activity);
        // Attached at 8640 px wide, so the bar is laid out and the touches fall inside it.
        activity.setContentView(timebar, new ViewGroup.LayoutParams(8640, 100));
        int[] finished = {0};
        timebar.setOnBarScaledListener(new ScalableTimebarView.OnBarScaledListener() {
            @Override public void onBarScaled(long left, long right, long current) { }
            @Override public void onBarScaleFinish(long left, long right, long current) { finished[0]++; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The second finger's index, 1, is packed into the action by the pointer index shift; the
        // fingers then spread from 300/700 to 200/800 to 100/900, a gap of 400, 600 and 800.
        timebar.onTouchEvent(fingers(MotionEvent.ACTION_DOWN, 300));
        timebar.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 700));
        timebar.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 200, 800));
        timebar.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 100, 900));
        shadowOf(Looper.getMainLooper()).idle(); // the last scale step is laid out
        timebar.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 900));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one finish callback: none during the moves, and one on the pointer up.
        assertEquals(1, finished[0]);
    }

    /**
     * Builds a finger touch event with one pointer per x given: ids 0, 1 and so on, all at y 50,
     * with time 0 and a touchscreen source.
     */
    private static MotionEvent fingers(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 50;
        }
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
