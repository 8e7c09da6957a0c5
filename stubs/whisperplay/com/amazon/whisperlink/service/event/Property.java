/*
 * Stand-in for the WhisperLink SDK's event Property: a published key and its value (null when
 * only the key is registered).
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

public class Property {
    @FieldId(id = 1)
    public String key;
    @FieldId(id = 2)
    public String value;

    public Property() {
    }

    public Property(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() { return key; }
    public String getValue() { return value; }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
