/*
 * Pairs an event code with the channel it concerns. Both are fixed when the event is built, so
 * subscribers read them without any risk of a later change.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Posted on the EventBus when something about a channel changes; eventType 1: its abilities or
 * permissions (the live view then shows or hides its tools again).
 */
public class RSChannelEvent {

    private final int eventType;
    private final RSChannel channel;

    /**
     * The channel is stored as given and may be null; this class does not check it.
     */
    public RSChannelEvent(int eventType, RSChannel channel) {
        this.eventType = eventType;
        this.channel = channel;
    }

    public int getEventType() {
        return eventType;
    }

    public RSChannel getChannel() {
        return channel;
    }
}
