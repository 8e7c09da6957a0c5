/*
 * Stand-in for the WhisperLink SDK's EventInfo: which publisher a subscription's events come from.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

public class EventInfo {
    @FieldId(id = 1)
    public String publisherId;

    public String getPublisherId() { return publisherId; }
}
