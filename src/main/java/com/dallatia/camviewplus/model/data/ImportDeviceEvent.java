/*
 * Carries the result of one import step: the type is fixed when the event is built, and the result
 * fields are filled in afterwards through the setters.
 */
package com.dallatia.camviewplus.model.data;

/**
 * The outcome of one step of a device import to a PC client, posted on the default EventBus:
 * type 1 the client-ready handshake, type 2 the device data upload; a failure carries its status.
 */
public class ImportDeviceEvent {
    private final int type;
    /**
     * Stays false until setSuccess is called, so an event posted without setting it reports a
     * failure.
     */
    private boolean success;
    /**
     * Null unless a caller sets it, as a successful step normally leaves it.
     */
    private RSDefine.HttpStatus httpStatus;

    public ImportDeviceEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public RSDefine.HttpStatus getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(RSDefine.HttpStatus httpStatus) {
        this.httpStatus = httpStatus;
    }
}
