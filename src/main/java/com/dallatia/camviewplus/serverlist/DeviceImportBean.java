/*
 * Holds one device's fields for Gson to turn into the JSON an import sends; the object is filled
 * once through its constructor and has no accessors.
 */
package com.dallatia.camviewplus.serverlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device as a device import sends it (only the exposed fields are serialized), with the keys
 * of the device QR code and the exported device list.
 */
public class DeviceImportBean {
    @Expose
    @SerializedName("Version")
    private String version;
    @Expose
    @SerializedName("Devicename")
    private String deviceName;
    @Expose
    @SerializedName("DeviceType")
    private String deviceType;
    @Expose
    @SerializedName("SerialNumber")
    private String serialNumber;
    @Expose
    @SerializedName("Address")
    private String address;
    /**
     * An int, so Gson writes it as a JSON number, not a string.
     */
    @Expose
    @SerializedName("Port")
    private int port;
    @Expose
    @SerializedName("UserName")
    private String userName;
    @Expose
    @SerializedName("Password")
    private String password;

    /**
     * Arguments follow the field order; ImportDeviceActivity passes the address in the serial
     * number slot as well, and an empty device type.
     */
    public DeviceImportBean(String version, String deviceName, String deviceType, String serialNumber,
                            String address, int port, String userName, String password) {
        this.version = version;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.serialNumber = serialNumber;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
    }
}
