/*
 * Stand-in for the WhisperLink SDK's Device (com.amazon.whisperlink.service.Device): a device's
 * uuid, name, type, auth/category/family, protocol version, details and its routes by transport
 * ("inet", "mdns", "tclocal", "cloud").
 */
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.util.HashMap;
import java.util.Map;

public class Device {
    public String uuid;
    public String friendlyName;
    public int deviceType;
    public Map<String, Route> routes = new HashMap<>();
    public String authType;
    public String category;
    public String family;
    public int protocolVersion;
    public ExtendedInfo details;

    public Device() {
    }

    public Device(String uuid, String friendlyName, int deviceType) {
        this.uuid = uuid;
        this.friendlyName = friendlyName;
        this.deviceType = deviceType;
    }

    /**
     * The routes map is copied route by route, but details is shared with the other device. A
     * Thrift-generated copy constructor copies nested structs as well.
     */
    public Device(Device other) {
        uuid = other.uuid;
        friendlyName = other.friendlyName;
        deviceType = other.deviceType;
        for (Map.Entry<String, Route> e : other.routes.entrySet()) {
            routes.put(e.getKey(), new Route(e.getValue()));
        }
        authType = other.authType;
        category = other.category;
        family = other.family;
        protocolVersion = other.protocolVersion;
        details = other.details;
    }

    /** The device that hosts this one; a device here is its own root. */
    public Device getRootDevice() {
        return this;
    }

    public Device deepCopy() {
        return new Device(this);
    }

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public String getFriendlyName() { return friendlyName; }
    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public Map<String, Route> getRoutes() { return routes; }
    public void setRoutes(Map<String, Route> routes) { this.routes = routes; }
    public int getRoutesSize() { return routes == null ? 0 : routes.size(); }
    public void putToRoutes(String channel, Route route) { routes.put(channel, route); }
    public void addRoute(String channel, Route route) { routes.put(channel, route); }
    public String getAuthType() { return authType; }
    public void setAuthType(String authType) { this.authType = authType; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getFamily() { return family; }
    public void setFamily(String family) { this.family = family; }
    public int getProtocolVersion() { return protocolVersion; }
    public void setProtocolVersion(int protocolVersion) { this.protocolVersion = protocolVersion; }
    public ExtendedInfo getDetails() { return details; }
    public void setDetails(ExtendedInfo details) { this.details = details; }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Device"));
        Structs.writeString(oprot, 1, uuid);
        Structs.writeString(oprot, 2, friendlyName);
        Structs.writeI32(oprot, 3, deviceType);
        if (routes != null) {
            oprot.writeFieldBegin(new TField("routes", TType.MAP, (short) 4));
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRUCT, routes.size()));
            for (Map.Entry<String, Route> e : routes.entrySet()) {
                oprot.writeString(e.getKey());
                e.getValue().write(oprot);
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        Structs.writeString(oprot, 5, authType);
        Structs.writeString(oprot, 6, category);
        Structs.writeString(oprot, 7, family);
        Structs.writeI32(oprot, 8, protocolVersion);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        for (TField f = iprot.readFieldBegin(); f.type != TType.STOP; f = iprot.readFieldBegin()) {
            // Each field id is read as its expected type without checking f.type. Thrift-generated
            // readers instead skip a field whose wire type does not match, so here a mismatched
            // type breaks the rest of the read.
            switch (f.id) {
                case 1: uuid = iprot.readString(); break;
                case 2: friendlyName = iprot.readString(); break;
                case 3: deviceType = iprot.readI32(); break;
                case 4:
                    TMap map = iprot.readMapBegin();
                    routes = new HashMap<>();
                    for (int i = 0; i < map.size; i++) {
                        String key = iprot.readString();
                        Route route = new Route();
                        route.read(iprot);
                        routes.put(key, route);
                    }
                    iprot.readMapEnd();
                    break;
                case 5: authType = iprot.readString(); break;
                case 6: category = iprot.readString(); break;
                case 7: family = iprot.readString(); break;
                case 8: protocolVersion = iprot.readI32(); break;
                default: TProtocolUtil.skip(iprot, f.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    /**
     * Only uuid, friendlyName, deviceType and the set of route keys are compared. Two devices
     * whose routes differ in address or port, or whose authType, category, family, protocolVersion
     * or details differ, are equal here, unlike Thrift-generated equals, which compares every
     * field.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Device)) {
            return false;
        }
        Device d = (Device) o;
        return java.util.Objects.equals(uuid, d.uuid) && java.util.Objects.equals(friendlyName, d.friendlyName)
                && deviceType == d.deviceType && java.util.Objects.equals(routes.keySet(), d.routes.keySet());
    }

    @Override
    public int hashCode() {
        return uuid == null ? 0 : uuid.hashCode();
    }

    @Override
    public String toString() {
        return "Device(uuid:" + uuid + ", friendlyName:" + friendlyName + ", deviceType:" + deviceType
                + ", routes:" + routes + ")";
    }
}
