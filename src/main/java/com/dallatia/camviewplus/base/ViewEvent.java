/*
 * Immutable: type and data are set once in the constructor, and the one-argument form leaves data
 * null. toString shows both for logging.
 */
package com.dallatia.camviewplus.base;

/**
 * A one-off instruction from a view model to its screen: a type the screen switches on and an
 * optional payload.
 */
public class ViewEvent<T> {

    private final String type;
    private final T data;

    public ViewEvent(String type) {
        this(type, null);
    }

    public ViewEvent(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ViewEvent{" + type + ", " + data + '}';
    }
}
