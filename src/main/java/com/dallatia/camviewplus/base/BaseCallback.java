package com.dallatia.camviewplus.base;

/** The common parent of the callbacks a screen hands to its view model. */
public interface BaseCallback {
}
