/*
 * Common contract for talk modes: start either by channel or by device with an int, then stop,
 * with each call returning success as a boolean.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.TalkCallback;

public interface TalkFunction {

    boolean start(RSChannel channel, TalkCallback callback);

    boolean start(RSDevice device, int aecType, TalkCallback callback);

    boolean stop();

}
