/*
 * Immutable holder of one device uid, which Gson serializes under the key "uid".
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * One device binding in a TUTK push mapping sync.
 */
public class SyncMappingBean {
    private String uid;

    public SyncMappingBean(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
