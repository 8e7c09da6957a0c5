/*
 * Stand-in for the WhisperLink SDK's PropertyName: the name of a property a subscriber wants.
 */
package com.amazon.whisperlink.service.event;

import com.amazon.whisperplay.thrift.FieldId;

public class PropertyName {
    @FieldId(id = 1)
    public String name;

    public PropertyName() {
    }

    public PropertyName(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String toString() {
        return name;
    }
}
