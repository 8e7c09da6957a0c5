/*
 * Stand-in for the WhisperLink SDK's ServiceDescription: the service Description as callers
 * build it (id, name, access level, security, flags, version).
 */
package com.amazon.whisperlink.service;

public class ServiceDescription extends Description {
    public ServiceDescription() {
    }

    public ServiceDescription(String serviceId, String friendlyName, int accessLevel, int security,
            int flags, short version) {
        this.id = serviceId;
        this.friendlyName = friendlyName;
        this.accessLevel = accessLevel;
        this.security = security;
        this.flags = flags;
        this.version = version;
    }

    public ServiceDescription(Description other) {
        super(other);
    }
}
