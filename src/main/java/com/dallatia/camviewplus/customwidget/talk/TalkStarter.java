/*
 * Provides one static entry point for starting a talk session; it ignores every argument and
 * reports that no session started.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.TalkCallback;

/**
 * 对讲
 */
public final class TalkStarter {
    /**
     * 始终返回 false
     */
    public static boolean startTalk(TalkFunction talkFunction, RSDevice channel, int CHID, TalkCallback callback) {
        return false;
    }
}
