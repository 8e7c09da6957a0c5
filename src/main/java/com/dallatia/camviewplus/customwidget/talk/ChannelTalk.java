/*
 * Adapts the functions-layer ChannelTalk to TalkFunction, so that a channel start calls
 * startToChannelTalk and stop calls stopTalk, each reporting true only when the result is
 * rs_success. The wrapped talker is built lazily on first use unless one was injected through
 * setRSChannelTalk beforehand. The device-and-aec start is not handled here but passed to
 * TalkStarter together with this adapter.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.TalkCallback;

public class ChannelTalk implements TalkFunction {
    private com.dallatia.camviewplus.functions.ChannelTalk mRSChannelTalk;

    /**
     * Creates the wrapped talker on first need, so start and stop share one instance.
     */
    private com.dallatia.camviewplus.functions.ChannelTalk getRSChannelTalk() {
        if(mRSChannelTalk == null) {
            mRSChannelTalk = new com.dallatia.camviewplus.functions.ChannelTalk();
        }

        return mRSChannelTalk;
    }

    public void setRSChannelTalk(com.dallatia.camviewplus.functions.ChannelTalk talk) {
        mRSChannelTalk = talk;
    }

    @Override
    public boolean start(RSChannel channel, TalkCallback callback) {
        RSDefine.RSErrorCode errorCode = getRSChannelTalk().startToChannelTalk(channel, callback);

        return RSDefine.RSErrorCode.rs_success == errorCode;
    }

    @Override
    public boolean start(RSDevice device, int aecType, TalkCallback callback) {
        return TalkStarter.startTalk(this, device, aecType, callback);
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode errorCode = getRSChannelTalk().stopTalk();
        return RSDefine.RSErrorCode.rs_success == errorCode;
    }
}
