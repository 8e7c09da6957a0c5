package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.util.Log2;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Class which handles automatic renewal of subscription
 */
public class SubscriptionRenewer {

    /**
     * Renewal fires this much before the timeout; a timeout of 1000 ms or less is used as is, e.g.
     * 30000 gives 29000.
     */
    protected static final long RENEW_MARGIN_MS = 1000;

    private static final String TAG = "SubscriptionRenewer";

    protected String subscriptionId;
    protected long timeout;
    protected Timer timer;

    /**
     * startRenewalImmediately is not used here, so no timer is started at construction.
     */
    public SubscriptionRenewer(String id, long timeout, boolean startRenewalImmediately) {
        subscriptionId = id;
        this.timeout = timeout;
    }

    /**
     * Starts the renewal timer, cancelling any running one first.
     */
    public synchronized void startRenewal() {
        Log2.info(TAG, "Starting auto renewal for :" + subscriptionId);
        // Cancelling first keeps a single timer per renewer when startRenewal is called again.
        this.stopRenewal();
        TimerTask renewTask = createRenewTask();
        // With the base createRenewTask returning null, no timer is ever scheduled unless a
        // subclass supplies a task. A timeout of zero or less also skips scheduling.
        if (renewTask != null && timeout > 0) {
            timer = new Timer();
            timer.schedule(renewTask, (timeout > RENEW_MARGIN_MS) ? timeout - RENEW_MARGIN_MS: timeout);
        } else {
            Log2.warning(TAG, "Either Auto Renewal Task not set [" + renewTask + "] or expiration time is not valid "+ timeout + ". Cannot auto-renew");
        }
    }

    /**
     * Stops the timer.
     */
    public synchronized void stopRenewal() {
        if (timer != null) {
            // Timer.cancel also ends the timer thread; the field is cleared so the next start
            // makes a fresh Timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Creates a task for the timer to run.
     */
    public TimerTask createRenewTask() {
        // To be overridden in sub classes.
        return null;
    }
}
