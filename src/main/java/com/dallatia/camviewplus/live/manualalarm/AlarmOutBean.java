package com.dallatia.camviewplus.live.manualalarm;

/**
 * Manual alarm output data of a device.
 */
public class AlarmOutBean {

    /**
     * An alarm-output state report (RemoteCtl AlarmOutState's infoData), kept on the device for
     * the manual alarm page.
     */
    public static class AlarmOutState {
    }
}
