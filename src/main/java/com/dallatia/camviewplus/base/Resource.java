/*
 * Each value pairs an Action with a Status and is made by the static factory named for that pair,
 * for example newIdleSucceed(data) or newSaveFail(code). Action and status are final, while data
 * can still be replaced through setData. Among the factories, only an idle success carries data,
 * and only failures carry a message.
 */
package com.dallatia.camviewplus.base;

/**
 * The state of a load or save of settings data handed from a repository to its screen: what was
 * done (an idle load, a save, a load of more) and how far it got (doing, succeeded, failed), with
 * the data or the failure's error code.
 */
public class Resource<T> {

    public enum Action {
        IDLE, SAVE, MORE
    }

    public enum Status {
        DOING, SUCCEED, FAIL
    }

    private final Action action;
    private final Status status;
    private T data;
    /**
     * The failure text of an idle or more load, or the error code of a save. The factories leave
     * it null on every DOING and SUCCEED value.
     */
    private String message;

    public Resource(Action action, Status status, T data, String message) {
        this.action = action;
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> newIdleDoing() {
        return new Resource<>(Action.IDLE, Status.DOING, null, null);
    }

    public static <T> Resource<T> newIdleSucceed(T data) {
        return new Resource<>(Action.IDLE, Status.SUCCEED, data, null);
    }

    public static <T> Resource<T> newIdleFail(String message) {
        return new Resource<>(Action.IDLE, Status.FAIL, null, message);
    }

    public static <T> Resource<T> newSaveDoing() {
        return new Resource<>(Action.SAVE, Status.DOING, null, null);
    }

    /**
     * A successful save carries neither data nor a message.
     */
    public static <T> Resource<T> newSaveSucceed() {
        return new Resource<>(Action.SAVE, Status.SUCCEED, null, null);
    }

    public static <T> Resource<T> newSaveFail() {
        return new Resource<>(Action.SAVE, Status.FAIL, null, null);
    }

    /** A failed save with the device's error code. */
    public static <T> Resource<T> newSaveFail(String errorCode) {
        return new Resource<>(Action.SAVE, Status.FAIL, null, errorCode);
    }

    public static <T> Resource<T> newMoreFail(String message) {
        return new Resource<>(Action.MORE, Status.FAIL, null, message);
    }

    public Action getAction() {
        return action;
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** The failure message, or the error code of a failed save. */
    public String getMessage() {
        return message;
    }

    public boolean isFinished() {
        // True for both SUCCEED and FAIL. newIdleFail("x") is finished but not succeeded, while
        // newIdleDoing() is neither.
        return status != Status.DOING;
    }

    public boolean isSucceeded() {
        return status == Status.SUCCEED;
    }

    @Override
    public String toString() {
        return "Resource{" + action + ", " + status + ", data=" + data + ", message=" + message + '}';
    }
}
