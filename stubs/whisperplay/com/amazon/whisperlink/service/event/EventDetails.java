/*
 * Stand-in for the WhisperLink SDK's EventDetails: free-form details of a subscription's events.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

import java.util.Map;

public class EventDetails {
    @FieldId(id = 1)
    public Map<String, String> details;

    public Map<String, String> getDetails() { return details; }
}
