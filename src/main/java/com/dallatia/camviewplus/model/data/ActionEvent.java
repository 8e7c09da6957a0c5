/*
 * Carries one event. eventType is fixed at construction, and each constructor fills a different
 * mix of subType, object and data, leaving the rest null.
 */
package com.dallatia.camviewplus.model.data;

/**
 * An app-wide event posted on RxBus / EventBus: what happened (eventType), an optional outcome
 * (subType, e.g. ClosePushSuccess), and the objects it concerns.
 */
public class ActionEvent {
    private final RSDefine.ActionEventType eventType;
    private RSDefine.ActionEventType subType;
    private Object object;
    private Object data;

    public ActionEvent(RSDefine.ActionEventType eventType) {
        this.eventType = eventType;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    /**
     * When the second argument's static type is RSDefine.ActionEventType, Java picks this more
     * specific constructor over the one taking type, object and data. No constructor sets subType
     * and data together.
     */
    public ActionEvent(RSDefine.ActionEventType eventType, RSDefine.ActionEventType subType, Object object) {
        this.eventType = eventType;
        this.subType = subType;
        this.object = object;
    }

    public ActionEvent(RSDefine.ActionEventType eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    public RSDefine.ActionEventType getSubType() {
        return subType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints all four fields for logs, showing null for those not set.
        return "ActionEvent{eventType=" + eventType + ", subType=" + subType + ", object=" + object + ", data=" + data + '}';
    }
}
