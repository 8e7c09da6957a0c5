package com.amazon.whisperlink.services.event;

import com.amazon.whisperlink.service.Description;
import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.event.EventDetails;
import com.amazon.whisperlink.service.event.EventEntry;
import com.amazon.whisperlink.service.event.EventInfo;
import com.amazon.whisperlink.service.event.SubscriptionReply;
import com.amazon.whisperlink.service.event.CancelResult;
import com.amazon.whisperlink.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles all information about a given Subscription and helps in managing it.
 * Every
 * subscription will have subscription information (the subscription reply). This needs to be
 * renewed after
 * every timeout.
 * Also, this can be used by a subscriber to unsubscribe or for renewing the subscription.
 */
public class Subscription {
    private SubscriptionReply reply;
    private DeviceSubscriptionRenewer renewer;
    private Device device;
    private Description description;
    private Map<String, EventEntry> entries;

    /**
     * Creates a subscription object. If no renewer is given but a device is, a renewer is created
     * for the device.
     * @param reply - The subscription reply sent by the publisher. Must not be null.
     * @param renewer - The subscription renewer which will call back the publisher to renew this
     * subscription.
     * @param device - The publisher (the device which has published the event Service)
     * @param description - The publisher description.
     */
    public Subscription(SubscriptionReply reply,
            DeviceSubscriptionRenewer renewer,
            Device device,
            Description description) {
        // The reply is stored before the null check, so a rejected null reply still leaves this
        // field null on the object being thrown away.
        this.reply = reply;
        if (reply == null)
            throw new IllegalArgumentException(
                    "Subscription object could not be created. Subscription Reply cannot be null.");
        // When a renewer is built here, its last argument is false; only startRenewal() with no
        // renewer passes true. With both renewer and device null, the renewer stays null.
        if (renewer == null && device != null) {
            this.renewer = new DeviceSubscriptionRenewer(reply.subscriptionId,
                    reply.timeout,
                    device,
                    false);
        } else {
            this.renewer = renewer;
        }

        this.device = device;
        this.description = description;
        entries = new HashMap<String, EventEntry>();
        // Entries are keyed by name, so a later entry with a duplicate name replaces the earlier
        // one. A null or empty list leaves the map empty.
        if (reply.entries != null && reply.entries.size() > 0) {
            for (EventEntry entry : reply.entries) {
                entries.put(entry.name, entry);
            }
        }
    }

    /**
     * Starts the renewal process. If there is no renewer yet, one is created; otherwise the
     * existing renewer is restarted.
     */
    public void startRenewal() {
        // The renewer is null here only when both renewer and device were null at construction, so
        // the new renewer gets a null device.
        if (renewer == null) {
            // Create a new renewer and start renewal.
            renewer = new DeviceSubscriptionRenewer(reply.subscriptionId, reply.timeout, device, true);
        } else {
            // Restart the renewal
            renewer.startRenewal();
        }
    }

    /**
     * Unsubscribes from this event subscription.
     */
    public CancelResult unsubscribe() {
        // Stop auto-renewal
        stopRenewal();
        // Renewal is stopped before cancelling, so a timer cannot renew a subscription that is
        // being cancelled.
        return PropertySubscriberUtil.cancelSubscription(device, reply.subscriptionId);
    }

    /**
     * Stops the automatic renewal of the subscription
     */public void stopRenewal() {
        // Stop renewal process if available.
        if (renewer != null) {
            renewer.stopRenewal();
        }
    }

    /**
     * Timeout of this subscription.
     */public long getTimeout() {
        return reply.timeout;
    }

    /**
     * Returns the subscription id of the publisher.
     */public String getSubscriptionId() {
        return reply.subscriptionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs a non-null description and device on both sides; a subscription without
        // them throws NullPointerException here, unlike hashCode, which treats them as null.
        return (obj instanceof Subscription)
                && ((Subscription) obj).getSubscriptionId().equals(this.getSubscriptionId())
                && ((Subscription) obj).getDescription().getSid().equals(this.getDescription().getSid())
                && ((Subscription) obj).getDevice().getUuid().equals(this.getDevice().getUuid());
    }

    /**
     * Returns a map of the entry names to the entries.
     */public Map<String, EventEntry> getEntries() {
        // The live map is returned, so changes made by callers show up in hasEntry and getEntry.
        return entries;
    }

    /**
     * Gets the entry by name
     */public EventEntry getEntry(String entryName) {
        return entries.get(entryName);
    }

    /**
     * @return the description
     */public Description getDescription() {
        return description;
    }

    @Override
    public int hashCode() {
        // Hashes the same three keys as equals (subscription id, service sid, device uuid), so
        // equal subscriptions hash alike, as List.contains and removeAll rely on equals.
        final int prime = 31;
        int result = 1;
        String sId = this.getSubscriptionId();
        result = prime * result + ((sId == null) ? 0 : sId.hashCode());
        sId = this.getDescription() == null ? null : this.getDescription().getSid();
        result = prime * result + ((sId == null) ? 0 : sId.hashCode());
        sId = this.getDevice() == null ? null : this.getDevice().getUuid();
        result = prime * result + ((sId == null) ? 0 : sId.hashCode());
        return result;
    }

    /**
     * Returns the publishing device.
     */public Device getDevice() {
        return device;
    }

    /**
     * Returns information about the event in the subscription.
     */public EventInfo getEventInfo() {
        return reply.eventInfo;
    }

    /**
     * Returns details about the subscription.
     */public EventDetails getEventDetails() {
        return reply.eventDetails;
    }

    /**
     * Checks if this subscription has a particular entry
     */public boolean hasEntry(String entryName) {
        return entries.containsKey(entryName);
    }

    @Override
    public String toString() {
        // DeviceUtils formats the device; the reply and description use their own toString.
        return reply + " : " + DeviceUtils.deviceToString(device) + " : " + description;
    }
}
