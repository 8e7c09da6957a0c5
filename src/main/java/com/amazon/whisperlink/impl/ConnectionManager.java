/*
 * Keeps one process-wide set of open service connections and closes the idle ones on a background
 * timer. Adding a connection that allows idle close starts a single `Timer`. Every
 * `closeIntervalMillis` the timer copies the set and asks each connection to close itself if idle.
 * The timer is cancelled when the set becomes empty or on `shutdown`. Once `register` has
 * subscribed the instance to the platform, a system time change touches every connection and an
 * account change sends `AUTHENTICATION_LOST` to a copy of the set.
 */
package com.amazon.whisperlink.impl;

import androidx.annotation.NonNull;
import javax.annotation.concurrent.GuardedBy;
import com.amazon.whisperlink.platform.Platform;
import com.amazon.whisperlink.thrift.ServiceConnection;
import com.amazon.whisperlink.util.Log2;
import listener.AccountChangeListener;
import listener.TimeChangeListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectionManager implements TimeChangeListener, AccountChangeListener {
    /**
     * Used as both the first delay and the period of the idle sweep: 120000 ms, so the first sweep
     * runs two minutes after the timer starts.
     */
    private static final int DEFAULT_CLOSE_INTERVAL_MILLIS = 120000;
    private static final String TAG = "ConnectionManager";
    private int closeIntervalMillis;
    /**
     * A synchronized wrapper around a `HashSet`: single calls lock internally, but iterating
     * requires holding the set's own monitor, as `onSystemTimeChanged` does.
     */
    private final Set<ServiceConnection> connections;
    private final Object timerLock;
    /**
     * Null whenever no sweep is scheduled; reading and swapping it only under `timerLock` keeps at
     * most one `Timer` alive.
     */
    @GuardedBy("timerLock")
    private Timer timer;

    /**
     * Holder idiom: the JVM creates `INSTANCE` while initialising this class on the first
     * `getInstance` call, so creation is lazy and happens once.
     */
    private static class SingletonHolder {
        private static final ConnectionManager INSTANCE = new ConnectionManager();

        private SingletonHolder() {
        }
    }

    /**
     * Runs on the `Timer` thread, not on the thread that added the connections.
     */
    private class CloseConnectionTask extends TimerTask {
        private CloseConnectionTask() {
        }

        @Override
        public void run() {
            Set<ServiceConnection> idleCandidates;
            // The snapshot is taken under the set's lock so the sweep iterates a private copy, and
            // the live set can change while each `closeIfIdle` runs.
            synchronized (connections) {
                idleCandidates = new HashSet<>(connections);
            }
            for (ServiceConnection connection : idleCandidates) {
                connection.closeIfIdle();
            }
            Log2.debug(TAG, "CloseConnectionTask completed: new set =" + String.valueOf(connections));
        }
    }

    private ConnectionManager() {
        this.timerLock = new Object();
        this.connections = Collections.synchronizedSet(new HashSet());
        this.closeIntervalMillis = DEFAULT_CLOSE_INTERVAL_MILLIS;
    }

    public static ConnectionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * A second call while the timer exists does nothing, so repeated `addConnection` calls never
     * stack sweeps; with the default interval, a timer started at time t sweeps at t+120000 ms,
     * t+240000 ms, and so on.
     */
    private void startTimer() {
        synchronized (this.timerLock) {
            if (this.timer == null) {
                this.timer = new Timer();
                this.timer.scheduleAtFixedRate(new CloseConnectionTask(), (long) this.closeIntervalMillis, (long) this.closeIntervalMillis);
                Log2.debug(TAG, "scheduled timer to run every " + this.closeIntervalMillis);
            }
        }
    }

    /**
     * `Timer.cancel` stops future runs and a cancelled `Timer` cannot be rescheduled, so the field
     * is cleared to let the next `startTimer` create a fresh one.
     */
    private void cancelTimer() {
        synchronized (this.timerLock) {
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
                Log2.debug(TAG, "canceled timer");
            }
        }
    }

    /**
     * A failing close is logged and the loop goes on, so the remaining connections are still
     * closed.
     */
    private void closeAll(Set<ServiceConnection> closeConnections) {
        synchronized (closeConnections) {
            for (ServiceConnection connection : closeConnections) {
                try {
                    connection.close();
                } catch (Exception e) {
                    Log2.warningWithCause(TAG, "Error closing all connections", e);
                }
            }
        }
    }

    /**
     * Works on a copy so connections reacting to AUTHENTICATION_LOST may remove themselves; an
     * exception is logged and the rest are still notified.
     */
    private void closeAuthenticatedConnections() {
        Set<ServiceConnection> closeConnections;
        synchronized (this.connections) {
            closeConnections = new HashSet<>(this.connections);
        }
        for (ServiceConnection connection : closeConnections) {
            try {
                connection.onEvent(ServiceConnection.ConnectionEvent.AUTHENTICATION_LOST);
            } catch (Exception e) {
                Log2.errorWithCause(TAG, "Error closing all authenticated connections.", e);
            }
        }
    }

    /**
     * `touch` is called while holding the set's monitor, so concurrent adds and removes wait until
     * every connection has been touched.
     */
    @Override
    public void onSystemTimeChanged() {
        Log2.debug(TAG, "Sytem time changed");
        synchronized (this.connections) {
            for (ServiceConnection connection : this.connections) {
                connection.touch();
            }
        }
    }

    @Override
    public void accountChanged() {
        Log2.debug(TAG, "accountChanged() closeAuthenticatedConnections");
        closeAuthenticatedConnections();
    }

    /**
     * Deregistering first stops listener callbacks from arriving during teardown, and cancelling
     * the timer stops any further sweep. Connections are then closed from a snapshot before the
     * live set is cleared.
     */
    public void shutdown() {
        Platform.getInstance().deregisterListener(this);
        cancelTimer();
        closeAll(new HashSet(this.connections));
        this.connections.clear();
    }

    /**
     * The constructor does not subscribe to the platform, so time and account callbacks arrive
     * only after this call.
     */
    public void register() {
        Platform.getInstance().registerListener(this);
    }

    /**
     * Adding a connection already in the set changes nothing. A connection that disallows idle
     * close is still tracked, but it does not start the timer.
     */
    public void addConnection(@NonNull ServiceConnection connection) {
        this.connections.add(connection);
        if (connection.isIdleCloseAllowed()) {
            startTimer();
        }
    }

    /**
     * The timer stops only when no connections remain: if the remaining connections all disallow
     * idle close, sweeps keep running until the last one is removed.
     */
    public void removeConnection(@NonNull ServiceConnection connection) {
        this.connections.remove(connection);
        if (this.connections.isEmpty()) {
            cancelTimer();
        }
    }
}
