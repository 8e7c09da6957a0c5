/*
 * Stages of a forced upgrade check, split into IPC and overall results.
 */
package com.dallatia.camviewplus.model.data;

public enum ForceUpgradeState {
    IDLE,
    IPC_CHECKED,
    IPC_NOT_CHECKED,
    CHECKED,
    NOT_CHECKED,
    FINISH
}
