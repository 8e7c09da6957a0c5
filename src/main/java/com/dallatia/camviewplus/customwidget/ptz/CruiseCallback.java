/*
 * Two commands with no arguments; which cruise line they act on is not passed.
 */
package com.dallatia.camviewplus.customwidget.ptz;

/** What the rows of the PTZ cruise list ask the PTZ tool to do. */
public interface CruiseCallback {

    void startCruise();

    void stopCruise();
}
