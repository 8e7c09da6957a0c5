package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.util.Log2;
import com.amazon.whisperlink.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the active subscriptions.
 */
public class SubscriptionManager {
    private static final String TAG = "SubscriptionManager";

    private List<Subscription> subscriptions;

    public SubscriptionManager() {
        subscriptions = new ArrayList<Subscription>();
    }

    /**
     * Unsubscribes from all subscriptions.
     */
    public synchronized void stopAll() {
        Log2.debug(TAG, "this=" + this);
        // Subscriptions are unsubscribed but stay in the list.
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
    }

    /**
     * Checks if a device has an open subscription for a particular event service.
     * @param device the device that is being checked
     * @param description the description to be subscribed
     * @return null if not subscribed, valid Subscription object if exists
     */
    public synchronized Subscription findSubscription(Device device, Description description) {
        Log2.debug(TAG, "this=" + this);
        return findSubscriptionWithEntry(device, description, null);
    }

    /**
     * Checks if a device has an open subscription for a particular event service.
     * @param device the device that is being checked
     * @param entry if not null, the subscription must also have this entry
     * @return null if not subscribed, valid Subscription object if exists
     */
    public synchronized Subscription findSubscriptionWithEntry(Device device, Description description, String entry) {
        Log2.debug(TAG, "this=" + this);
        if (device == null || description == null) {
            return null;
        }

        // Matching uses the device uuid and the description sid. A null uuid or sid never matches,
        // and stored subscriptions must have a non-null device and description.
        for (Subscription subscription : subscriptions) {
            String uuid = device.uuid;
            String sid = description.id;
            if (uuid != null && sid != null && uuid.equals(subscription.getDevice().uuid) && sid.equals(subscription.getDescription().id)) {
                // A null entry means any subscription for the device and service matches; the
                // first match in insertion order is returned.
                if (entry == null) {
                    return subscription;
                } else if (subscription.hasEntry(entry)) {
                    return subscription;
                }
            }
        }

        return null;
    }

    /**
     * Checks if this manager has a subscription for the device and service description.
     */
    public synchronized boolean isSubscribed(Device device, Description description) {
        Log2.debug(TAG, "this=" + this);
        // A null description is not checked and throws NullPointerException when sid is read.
        if (device == null) {
            Log2.info("WPEN.SubscriptionsManager", "Null device - isSubscribed");
            return false;
        }

        Log2.debug("WPEN.SubscriptionsManager", "Device uuid=" + device.uuid + ", Publiher=" + description.id);

        for (Subscription subscription : subscriptions) {
            String uuid = device.uuid;
            String sid = description.id;

            Log2.debug("WPEN.SubscriptionsManager", "Subscription : Device uuid=" + subscription.getDevice().uuid + ", sid=" + subscription.getDescription().id);

            if (uuid != null && sid != null && uuid.equals(subscription.getDevice().uuid) && sid.equals(subscription.getDescription().id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts managing the subscription.
     * @param subscription the subscription to manage; it must have a subscription ID.
     */
    public synchronized void addSubscription(Subscription subscription) {
        Log2.debug(TAG, "Managing subscription=" + subscription);
        // A null subscription or one with an empty id is rejected before the list is searched.
        if (subscription == null || StringUtils.isEmpty(subscription.getSubscriptionId())) {
            throw new IllegalArgumentException("Malformed subscription : Subscription ID is not present :" + subscription);
        }
        // Duplicates are detected via Subscription.equals, so adding the same id, sid and uuid
        // again keeps only the first instance.
        if (!subscriptions.contains(subscription)) {
            subscriptions.add(subscription);
        }
    }

    /**
     * Stops and removes all subscriptions for the device and description.
     */
    public synchronized void removeSubscriptions(Device device, Description description) {
        Log2.debug(TAG, "this=" + this);
        if (device == null || description == null) {
            return;
        }

        // Create a list to be removed.
        List<Subscription> toRemove = new ArrayList<Subscription>();

        // Removal is collected and done after the loop, since removing from an ArrayList while
        // iterating it with for-each throws ConcurrentModificationException.
        for (Subscription subscription : subscriptions) {
            String uuid = device.uuid;
            if (uuid != null && uuid.equals(subscription.getDevice().uuid)) {
                String sid = description.id;
                if (sid != null && sid.equals(subscription.getDescription().id)) {
                    // Only renewal is stopped here; the publisher is not told to cancel the
                    // subscription.
                    subscription.stopRenewal();
                    toRemove.add(subscription);
                }
            }
        }

        // Remove all these values.
        Log2.debug(TAG, "#subscriptions to remove" + toRemove.size());
        subscriptions.removeAll(toRemove);
    }
}
