/*
 * Checks the login event channels in LoginEventsHolder. A test LifecycleOwner held at RESUMED
 * keeps observers active from the moment they are added. collect attaches either a plain or a
 * sticky observer that appends each delivered value to a list. The tests compare those lists after
 * posts made before and after each observer joins. The assertions expect delivery to have happened
 * by the time they run, with no explicit looper idling.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.oblaria.core.LiveDataWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoginEventsHolderTest {

    /**
     * Lifecycle owner fixed at RESUMED so observers registered against it are active at once. It
     * is never moved on to DESTROYED, so its observers stay registered for the whole test.
     */
    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * Registers an observer whose changed callback appends every delivered value to into. When
     * sticky is true it uses observeSticky, which the tests show also replays the last sticky
     * value posted before registration; observe gets only later posts. Both lambdas return
     * Unit.INSTANCE because they implement Kotlin function types called from Java.
     */
    private static <T> void collect(LiveDataWrapper<T> channel, Owner owner, boolean sticky, List<T> into) {
        if (sticky) {
            channel.observeSticky(owner, options -> {
                options.setChangedCallback(value -> {
                    into.add(value);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        } else {
            channel.observe(owner, options -> {
                options.setChangedCallback(value -> {
                    into.add(value);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    @Test
    public void logoutReachesObserversOnceAndOnlyStickyOnesLate() {
        // The getter returns one shared channel, so observers added through separate
        // getLogoutEvent calls all see the same posts.
        assertSame(LoginEventsHolder.INSTANCE.getLogoutEvent(), LoginEventsHolder.INSTANCE.getLogoutEvent());
        Owner owner = new Owner();
        List<String> early = new ArrayList<>();
        collect(LoginEventsHolder.INSTANCE.getLogoutEvent(), owner, false, early);

        // Posted after early is registered and before the other two. early receives it and
        // latePlain never does. lateSticky gets it replayed when it registers.
        LoginEventsHolder.INSTANCE.getLogoutEvent().postValue("user@example.com");
        List<String> latePlain = new ArrayList<>();
        List<String> lateSticky = new ArrayList<>();
        collect(LoginEventsHolder.INSTANCE.getLogoutEvent(), owner, false, latePlain);
        collect(LoginEventsHolder.INSTANCE.getLogoutEvent(), owner, true, lateSticky);

        assertEquals(List.of("user@example.com"), early);
        assertEquals(List.of(), latePlain);
        assertEquals(List.of("user@example.com"), lateSticky);
    }

    @Test
    public void aNonStickyEventIsNotReplayedToLateStickyObservers() {
        Owner owner = new Owner();
        // postNonSticky reaches only observers already present and leaves nothing for a sticky
        // observer to replay, so lateSticky is still empty after registering.
        LoginEventsHolder.INSTANCE.getLoginSuccessEvent().postNonSticky("uid-1");
        List<String> lateSticky = new ArrayList<>();
        collect(LoginEventsHolder.INSTANCE.getLoginSuccessEvent(), owner, true, lateSticky);
        assertEquals(List.of(), lateSticky);

        // lateSticky is registered by now, so this non-sticky post reaches it directly.
        LoginEventsHolder.INSTANCE.getLoginSuccessEvent().postNonSticky("uid-2");
        assertEquals(List.of("uid-2"), lateSticky);
    }
}
