/*
 * Disarming page for an IPC, using the same switch list under another API path.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

/**
 * The disarming of an IPC with the newer disarming page (/API/AlarmConfig/IPCDisarming/).
 */
public class IPCDisarmingSetActivity extends DisarmingSetActivity {

    @Override
    protected String basePath() {
        return "/API/AlarmConfig/IPCDisarming/";
    }
}
