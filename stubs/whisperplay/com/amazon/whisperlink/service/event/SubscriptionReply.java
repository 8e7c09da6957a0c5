/*
 * Stand-in for the WhisperLink SDK's SubscriptionReply: the subscription id and its timeout, the
 * subscribed entries, result and reason, and the event info/details.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

import java.util.List;

public class SubscriptionReply {
    @FieldId(id = 1)
    public String subscriptionId;
    @FieldId(id = 2)
    public int timeout;
    @FieldId(id = 3)
    public List<EventEntry> entries;
    @FieldId(id = 4)
    public ResultCode result;
    @FieldId(id = 5)
    public ReasonCode reason;
    @FieldId(id = 6)
    public EventInfo eventInfo;
    @FieldId(id = 7)
    public EventDetails eventDetails;

    public SubscriptionReply() {
    }

    public SubscriptionReply(String subscriptionId, int timeout, List<EventEntry> entries) {
        this.subscriptionId = subscriptionId;
        this.timeout = timeout;
        this.entries = entries;
    }

    public SubscriptionReply setResult(ResultCode result) {
        this.result = result;
        return this;
    }

    public SubscriptionReply setReason(ReasonCode reason) {
        this.reason = reason;
        return this;
    }

    public ResultCode getResult() { return result; }
    public ReasonCode getReason() { return reason; }

    @Override
    public String toString() {
        return "SubscriptionReply(subscriptionId:" + subscriptionId + ", timeout:" + timeout
                + ", result:" + result + ", reason:" + reason + ")";
    }
}
