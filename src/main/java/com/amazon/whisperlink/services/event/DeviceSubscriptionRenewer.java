/*
 * Keeps a subscription on one device alive by reviewing it on a timer through
 * PropertySubscriberUtil.reviewSubscription. Any positive timeout in a reply is used for later
 * rounds. The renew task reschedules itself through startRenewal while the timer field is
 * non-null, and it checks that field while holding the renewer's monitor.
 */
package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.event.SubscriptionReply;

import java.util.TimerTask;

public class DeviceSubscriptionRenewer extends SubscriptionRenewer {
    private static final String RENEWER_TAG = "WPEN.SubscriptionRenewer";
    /**
     * Device that every subscription review is sent to; it is set before renewal can start here.
     */
    private Device device;

    public DeviceSubscriptionRenewer(String subscriptionId, long timeout, Device device,
                                     boolean startNow) {
        super(subscriptionId, timeout, startNow);
        this.device = device;
        // Renewal is started only after device is assigned, because the renew task reads device
        // when it runs.
        if (startNow) {
            startRenewal();
        }
    }

    @Override
    public TimerTask createRenewTask() {
        return new TimerTask() {
            @Override
            public void run() {
                SubscriptionReply result = PropertySubscriberUtil.reviewSubscription(device, subscriptionId);
                // A null reply or a timeout of zero or below leaves the previous timeout in place.
                // A reply carrying 30000 replaces it with 30000.
                if (!(result == null || result.timeout <= 0)) {
                    timeout = result.timeout;
                }
                // Renewal is rescheduled even when the review failed, so renewal keeps going until
                // it is stopped elsewhere; once stopped, also during the review, it stays stopped.
                synchronized (DeviceSubscriptionRenewer.this) {
                    if (timer != null) {
                        startRenewal();
                    }
                }
            }
        };
    }

    public Device getDevice() {
        return device;
    }
}
