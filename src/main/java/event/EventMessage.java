/*
 * An immutable pair: both fields are final and set once, so a posted message can't change.
 * Receivers switch on eventType and cast data to match.
 */
package event;

/**
 * An EventBus message: eventType says what happened (0: a date and time was picked, data is the
 * TimeBean), data is its payload.
 */
public class EventMessage {

    private final int eventType;
    private final Object data;

    public EventMessage(int eventType, Object data) {
        this.eventType = eventType;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
