/*
 * One entry of the device's port list as Gson maps it: service name, protocol, internal and
 * external port numbers, a UPnP flag, the reported UPnP status and the mapping strategy. Service,
 * protocol and UPnP status have getters only, so code outside can change just the ports, the UPnP
 * flag and the strategy. All field types are Serializable, so an entry can be written with Java
 * serialization.
 */
package com.dallatia.network.dallatia.bean.remotesetting.network.general;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One service port of the device (HTTP, HTTPS, client/media, RTSP, ...) and its UPnP mapping.
 */
public class PortInfo implements Serializable {
    @SerializedName("service")
    private String service;
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("internal_port")
    private Integer internalPort;
    @SerializedName("external_port")
    private Integer externalPort;
    @SerializedName("upnp")
    private Boolean upnp;
    @SerializedName("upnp_status")
    private String upnpStatus;
    @SerializedName("maping_strategy")
    private String mapingStrategy;

    public String getService() {
        return service;
    }

    public String getProtocol() {
        return protocol;
    }

    public Integer getInternalPort() {
        return internalPort;
    }

    public void setInternalPort(Integer internalPort) {
        this.internalPort = internalPort;
    }

    public Integer getExternalPort() {
        return externalPort;
    }

    public void setExternalPort(Integer externalPort) {
        this.externalPort = externalPort;
    }

    /**
     * Treats a missing upnp value as false: null gives false, and only Boolean.TRUE gives true.
     */
    public boolean isUpnp() {
        return upnp != null && upnp;
    }

    public void setUpnp(Boolean upnp) {
        this.upnp = upnp;
    }

    public String getUpnpStatus() {
        return upnpStatus;
    }

    public String getMapingStrategy() {
        return mapingStrategy;
    }

    public void setMapingStrategy(String mapingStrategy) {
        this.mapingStrategy = mapingStrategy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PortInfo portInfo = (PortInfo) o;
        // upnpStatus is left out, so entries that differ only in reported status are equal. upnp
        // is compared as the raw Boolean, so null and false differ here even though isUpnp returns
        // false for both.
        return Objects.equals(service, portInfo.service) && Objects.equals(protocol, portInfo.protocol)
                && Objects.equals(internalPort, portInfo.internalPort) && Objects.equals(externalPort, portInfo.externalPort)
                && Objects.equals(upnp, portInfo.upnp) && Objects.equals(mapingStrategy, portInfo.mapingStrategy);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, upnpStatus excluded, keeping the two
        // consistent.
        return Objects.hash(service, protocol, internalPort, externalPort, upnp, mapingStrategy);
    }
}
