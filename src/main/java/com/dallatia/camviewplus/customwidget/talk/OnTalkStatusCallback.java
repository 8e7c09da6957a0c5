/*
 * Listener notified when talk starts, closes or stops, each call tagged with its TalkType.
 */
package com.dallatia.camviewplus.customwidget.talk;

public interface OnTalkStatusCallback {

    void onTalkStart(TalkType type);

    void onTalkClosed(TalkType type);

    void onTalkStop(TalkType type);

}
