/*
 * Enumerates the talk kinds used to tag OnTalkStatusCallback events.
 */
package com.dallatia.camviewplus.customwidget.talk;

public enum TalkType {
    IDLE, DEVICE, CHANNEL, IP_SPEAKER
}
