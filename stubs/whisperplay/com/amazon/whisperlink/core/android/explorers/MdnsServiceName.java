/*
 * Stand-in for the WhisperLink SDK's mDNS service-instance name: the service id and device uuid
 * an instance name carries, and how an entry name is built ("type_upnp_sequence.domain").
 */
package com.amazon.whisperlink.core.android.explorers;

public class MdnsServiceName {
    private final String sid;
    private final String uuid;

    public MdnsServiceName(String sid, String uuid) {
        this.sid = sid;
        this.uuid = uuid;
    }

    public static String build(String type, String upnp, String domain, int sequence) {
        return type + "_" + upnp + "_" + sequence + "." + domain;
    }

    public String getSid() {
        return sid;
    }

    public String getUuid() {
        return uuid;
    }
}
