/*
 * Wraps, on top of AttributeMap, either an input event with its timestamp or a control event,
 * which always gets timestamp 0. getValue and hashCode favour the input event when it is set.
 * toString prints whichever payloads are set, and equalsTo compares both payloads but ignores the
 * timestamp.
 */
package com.amazon.storm.lightning.services.v2;

public class Event extends AttributeMap {

    public Event(ControlEvent lControlEvent) {
        this.timestamp = 0;
        this.lControlEvent = lControlEvent;
    }

    public Event(InputEvent lInputEvent, long timestamp) {
        this.lInputEvent = lInputEvent;
        this.timestamp = timestamp;
    }

    /**
     * Input events are compared with equalsStruct and control events with equalsTo. A payload
     * present on only one side makes the events unequal, for example an input event against a
     * control event.
     */
    public boolean equalsTo(Event that) {
        if (that == null)
          return false;

        boolean this_present_lInputEvent = true && this.isSetLInputEvent();
        boolean that_present_lInputEvent = true && that.isSetLInputEvent();
        if (this_present_lInputEvent || that_present_lInputEvent) {
          if (!(this_present_lInputEvent && that_present_lInputEvent))
            return false;
          if (!this.lInputEvent.equalsStruct(that.lInputEvent))
            return false;
        }

        boolean this_present_lControlEvent = true && this.isSetLControlEvent();
        boolean that_present_lControlEvent = true && that.isSetLControlEvent();
        if (this_present_lControlEvent || that_present_lControlEvent) {
          if (!(this_present_lControlEvent && that_present_lControlEvent))
            return false;
          if (!this.lControlEvent.equalsTo(that.lControlEvent))
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
          return false;
        if (that instanceof Event)
            return this.equalsTo((Event)that);
        return false;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the input event when it is set, otherwise the control event, which is null when
     * neither is set.
     */
    public Object getValue() {
        if (isSetLInputEvent()) {
            return getLInputEvent();
        } else {
            return getLControlEvent();
        }
    }

    public ControlEvent getLControlEvent() {
        return this.lControlEvent;
    }

    @Override
    public int hashCode() {
        // Hashes only one payload, with the input event taking precedence, and ignores the
        // timestamp as equalsTo does; with neither payload set the result is 0.
        int hashCode = 0;
        if (isSetLInputEvent()) {
            hashCode += getLInputEvent().hashCode();
        } else if (isSetLControlEvent()) {
            hashCode += getLControlEvent().hashCode();
        }
        return hashCode;
    }

    public InputEvent getLInputEvent() {
        return this.lInputEvent;
    }

    public boolean isSetLControlEvent() {
        return this.lControlEvent != null;
    }

    public boolean isSetLInputEvent() {
        return this.lInputEvent != null;
    }

    @Override
    public String toString() {
        // Prints only the payloads that are set, separated by a comma; an input event, for
        // example, gives LEvent(lInputEvent:...).
        StringBuffer sb = new StringBuffer("LEvent(");
        boolean first = true;

        if (isSetLInputEvent()) {
          sb.append("lInputEvent:");
          if (this.lInputEvent == null) {
            sb.append("null");
          } else {
            sb.append(this.lInputEvent);
          }
          first = false;
        }
        if (isSetLControlEvent()) {
          if (!first) sb.append(", ");
          sb.append("lControlEvent:");
          if (this.lControlEvent == null) {
            sb.append("null");
          } else {
            sb.append(this.lControlEvent);
          }
          first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    private long timestamp;
    private ControlEvent lControlEvent;
    private InputEvent lInputEvent;

}
