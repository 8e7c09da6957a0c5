/*
 * Checks that stopping and then restarting SoundWaveView's animation leaves its ValueAnimator with
 * exactly one update listener, read through reflection. That means each frame triggers one redraw
 * rather than one per start.
 */
package com.obrora.uikit.wave;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundWaveViewTest {

    @Test
    public void aRestartedWaveKeepsOneRedrawPerFrame() {
        SoundWaveView wave = new SoundWaveView(RuntimeEnvironment.getApplication());
        wave.startAnim();
        wave.stopAnim();
        wave.startAnim();
        ValueAnimator bars = ReflectionHelpers.getField(wave, "valueAnimator");
        List<?> listeners = ReflectionHelpers.getField(bars, "mUpdateListeners");
        assertEquals(1, listeners.size());
    }
}
