/*
 * Keeps seven thread-safe listener sets and fans notifications out to them. addListener and
 * removeListener route a listener into or out of every set whose interface it implements, so one
 * object can receive several kinds of callback. Each notify method holds its set's lock for the
 * whole walk and catches exceptions per listener, so one failing callback is logged and the rest
 * still run. Set iteration order is unspecified, so listeners are called in no fixed order.
 */
package app.event;

import com.amazon.whisperlink.util.Log;
import com.amazon.whisperlink.util.n_2;

import app.listener.AccountChangeListener;
import app.listener.CertificateChangeListener;
import app.listener.EventListener;
import app.listener.LifecycleListener;
import app.listener.Listener;
import app.listener.NameChangeListener;
import app.listener.SleepListener;
import app.listener.TimeChangeListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class EventManager {

    private static final String TAG = "EventManager";
    /**
     * The synchronized wrappers guard add and remove but not iteration, which is why every notify
     * method locks the set itself while walking it.
     */
    private final Set<SleepListener> sleepListeners = Collections.synchronizedSet(new HashSet());
    /**
     * Holds TimeChangeListener instances, which notifyShutdown calls.
     */
    private final Set<TimeChangeListener> shutdownListeners = Collections.synchronizedSet(new HashSet());
    private final Set<EventListener> eventListeners = Collections.synchronizedSet(new HashSet());
    private final Set<LifecycleListener> lifecycleListeners = Collections.synchronizedSet(new HashSet());
    private final Set<CertificateChangeListener> certificateListeners = Collections.synchronizedSet(new HashSet());
    private final Set<AccountChangeListener> accountListeners = Collections.synchronizedSet(new HashSet());
    private final Set<NameChangeListener> nameListeners = Collections.synchronizedSet(new HashSet());

    public EventManager() {
    }

    /**
     * A null listener is logged and then fails every instanceof check, so nothing is removed.
     * Removing an object that was never added leaves the sets unchanged.
     */
    public void removeListener(Listener listener) {
        if (listener == null) {
            Log.error(TAG,"Cannot deregister a null listener");
        }

        if (listener instanceof SleepListener) {
            this.sleepListeners.remove(listener);
        }

        if (listener instanceof TimeChangeListener) {
            this.shutdownListeners.remove(listener);
        }

        if (listener instanceof EventListener) {
            this.eventListeners.remove(listener);
        }

        if (listener instanceof LifecycleListener) {
            this.lifecycleListeners.remove(listener);
        }

        if (listener instanceof CertificateChangeListener) {
            this.certificateListeners.remove(listener);
        }

        if (listener instanceof AccountChangeListener) {
            this.accountListeners.remove(listener);
        }

        if (listener instanceof NameChangeListener) {
            this.nameListeners.remove(listener);
        }

    }

    /**
     * Adding the same listener twice has no effect, since each set keeps one entry per equal
     * object. A null listener is logged and matches no interface, so it is not stored.
     */
    public void addListener(Listener listener) {
        if (listener == null) {
            Log.error(TAG,"Cannot register a null listener");
        }

        if (listener instanceof SleepListener) {
            this.sleepListeners.add((SleepListener) listener);
        }

        if (listener instanceof TimeChangeListener) {
            this.shutdownListeners.add((TimeChangeListener) listener);
        }

        if (listener instanceof EventListener) {
            this.eventListeners.add((EventListener) listener);
        }

        if (listener instanceof LifecycleListener) {
            this.lifecycleListeners.add((LifecycleListener) listener);
        }

        if (listener instanceof CertificateChangeListener) {
            this.certificateListeners.add((CertificateChangeListener) listener);
        }

        if (listener instanceof AccountChangeListener) {
            this.accountListeners.add((AccountChangeListener) listener);
        }

        if (listener instanceof NameChangeListener) {
            this.nameListeners.add((NameChangeListener) listener);
        }

    }

    /**
     * Locking the set keeps concurrent add and remove calls waiting until the walk ends. A
     * callback that adds or removes a listener of the same kind on this thread changes the set
     * under its own iterator, and the next iterator.next() throws ConcurrentModificationException
     * outside the try, so it escapes this method.
     */
    public void notifyAccountChanged() {
        Log.debug(TAG,"Received account Changed");
        synchronized (this.accountListeners) {
            Iterator iterator = this.accountListeners.iterator();

            while (iterator.hasNext()) {
                AccountChangeListener listener = (AccountChangeListener) iterator.next();
                Log.debug(TAG,"Firing account Changed to :" + listener);

                // Failures here are logged with the exception itself, unlike the event, sleep,
                // lifecycle and shutdown methods below, which log only the listener.
                try {
                    listener.onAccountChanged();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling AccountChangeListenr :" + listener, e);
                }
            }
        }

    }

    /**
     * Same pattern as notifyAccountChanged, over the certificate set.
     */
    public void notifyCertificateChanged() {
        Log.debug(TAG,"Received certificate Changed");
        synchronized (this.certificateListeners) {
            Iterator iterator = this.certificateListeners.iterator();

            while (iterator.hasNext()) {
                CertificateChangeListener listener = (CertificateChangeListener) iterator.next();
                Log.debug(TAG,"Firing certificate Changed to :" + listener);

                try {
                    listener.onCertificateChanged();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling CertChangeListener :" + listener, e);
                }
            }
        }

    }

    /**
     * Same pattern, calling onNameChanged on each name listener.
     */
    public void notifyNameChanged() {
        Log.debug(TAG,"Received name Changed");
        synchronized (this.nameListeners) {
            Iterator iterator = this.nameListeners.iterator();

            while (iterator.hasNext()) {
                NameChangeListener listener = (NameChangeListener) iterator.next();
                Log.debug(TAG,"Firing name Changed to :" + listener);

                try {
                    listener.onNameChanged();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling NameChangeListenr :" + listener, e);
                }
            }
        }

    }

    /**
     * Passes the same event object to every registered EventListener; a failing listener is logged
     * without its exception.
     */
    public void dispatchEvent(n_2 event) {
        synchronized (this.eventListeners) {
            Iterator iterator = this.eventListeners.iterator();

            while (iterator.hasNext()) {
                EventListener listener = (EventListener) iterator.next();

                try {
                    listener.onEvent(event);
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }

    /**
     * Shares sleepListeners with notifyResumed, so every listener here receives both onSleep and
     * onResume.
     */
    public void notifySleep() {
        synchronized (this.sleepListeners) {
            Iterator iterator = this.sleepListeners.iterator();

            while (iterator.hasNext()) {
                SleepListener listener = (SleepListener) iterator.next();

                try {
                    listener.onSleep();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }

    /**
     * notifyStarted and notifyStopped walk the same lifecycle set, calling onStart and onStop
     * respectively.
     */
    public void notifyStarted() {
        synchronized (this.lifecycleListeners) {
            Iterator iterator = this.lifecycleListeners.iterator();

            while (iterator.hasNext()) {
                LifecycleListener listener = (LifecycleListener) iterator.next();

                try {
                    listener.onStart();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }

    /**
     * Mirror of notifyStarted, calling onStop instead.
     */
    public void notifyStopped() {
        synchronized (this.lifecycleListeners) {
            Iterator iterator = this.lifecycleListeners.iterator();

            while (iterator.hasNext()) {
                LifecycleListener listener = (LifecycleListener) iterator.next();

                try {
                    listener.onStop();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }

    /**
     * Calls onResume on the listeners registered for sleep; there is no separate resume set.
     */
    public void notifyResumed() {
        synchronized (this.sleepListeners) {
            Iterator iterator = this.sleepListeners.iterator();

            while (iterator.hasNext()) {
                SleepListener listener = (SleepListener) iterator.next();

                try {
                    listener.onResume();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }

    /**
     * Calls onShutdown on each TimeChangeListener held in shutdownListeners.
     */
    public void notifyShutdown() {
        synchronized (this.shutdownListeners) {
            Iterator iterator = this.shutdownListeners.iterator();

            while (iterator.hasNext()) {
                TimeChangeListener listener = (TimeChangeListener) iterator.next();

                try {
                    listener.onShutdown();
                } catch (Exception e) {
                    Log.error(TAG,"Exception when calling listener :" + listener);
                }
            }
        }

    }
}
