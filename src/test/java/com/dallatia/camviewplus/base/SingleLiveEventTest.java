/*
 * Checks SingleLiveEvent against a lifecycle the test drives by hand. An observer of a resumed
 * owner gets the value set. A second observer, added after that owner is destroyed, gets nothing
 * until a new value is set. The destroyed first observer does not get that new value.
 */
package com.dallatia.camviewplus.base;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The view models post toasts, dialogs and page switches through SingleLiveEvent so that a screen
 * that observes again (e.g. after rotation) is not shown the last one a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleLiveEventTest {

    /**
     * A LifecycleOwner whose state the test sets directly; starting at RESUMED makes its observers
     * active at once, so setValue delivers within the call.
     */
    private static class Owner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }

        /**
         * At DESTROYED, LiveData drops this owner's observers, which is why the first list still
         * holds only "saved" at the end.
         */
        void destroy() {
            registry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @Test
    public void anEventIsDeliveredOnceAndNotReplayedToANewObserver() {
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        Owner screen = new Owner();
        event.observe(screen, first::add);
        event.setValue("saved");
        assertEquals(List.of("saved"), first);

        // The screen is recreated and observes again: the old event must not come back.
        screen.destroy();
        Owner recreated = new Owner();
        event.observe(recreated, second::add);
        // A plain LiveData would hand "saved" to a newly active observer; the empty list shows
        // that the value was used up by its first delivery.
        assertEquals(List.of(), second);

        event.setValue("failed");
        assertEquals(List.of("failed"), second);
        assertEquals(List.of("saved"), first);
    }
}
