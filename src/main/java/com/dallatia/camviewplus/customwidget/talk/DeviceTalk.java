/*
 * Adapts the functions-layer DeviceTalk to TalkFunction, so that a channel start calls
 * startToDeviceTalk and stop calls stopTalk, each mapped to true only on rs_success. The wrapped
 * talker is made lazily unless injected through setRSDeviceTalk, and the device-and-aec start is
 * handed to TalkStarter with this object.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.TalkCallback;

public class DeviceTalk implements TalkFunction {
    private com.dallatia.camviewplus.functions.DeviceTalk mRSDeviceTalk;

    private com.dallatia.camviewplus.functions.DeviceTalk getRSDeviceTalk() {
        if(mRSDeviceTalk == null) {
            mRSDeviceTalk = new com.dallatia.camviewplus.functions.DeviceTalk();
        }

        return mRSDeviceTalk;
    }

    /**
     * Replaces the talker used by later calls; passing null makes the next call build a fresh one.
     */
    public void setRSDeviceTalk(com.dallatia.camviewplus.functions.DeviceTalk mRSDeviceTalk) {
        this.mRSDeviceTalk = mRSDeviceTalk;
    }

    @Override
    public boolean start(RSChannel channel, TalkCallback callback) {
        RSDefine.RSErrorCode errorCode = getRSDeviceTalk().startToDeviceTalk(channel, callback);

        return RSDefine.RSErrorCode.rs_success == errorCode;
    }

    @Override
    public boolean start(RSDevice device, int aecType, TalkCallback callback) {
        return TalkStarter.startTalk(this, device, aecType, callback);
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode errorCode = getRSDeviceTalk().stopTalk();
        return RSDefine.RSErrorCode.rs_success == errorCode;
    }
}
