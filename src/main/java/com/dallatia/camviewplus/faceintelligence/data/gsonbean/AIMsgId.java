/*
 * The base of every AI message bean here: Gson reads and writes msgType under exactly that key,
 * since the field has no SerializedName.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * The message type of an AI message from the recorder ({"msgType": "AI_...", "data": {...}}),
 * read first to route the message.
 */
public class AIMsgId {
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
