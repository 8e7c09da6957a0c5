/*
 * Stand-in for the WhisperLink SDK's EventEntry: one subscribed property and its current value.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

public class EventEntry {
    @FieldId(id = 1)
    public String name;
    @FieldId(id = 2)
    public String value;

    public String getName() { return name; }
    public String getValue() { return value; }
}
