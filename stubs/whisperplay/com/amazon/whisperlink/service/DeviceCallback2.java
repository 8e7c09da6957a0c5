/*
 * Stand-in for the WhisperLink SDK's DeviceCallback: a callback endpoint on a device, sent as a
 * struct {1: device, 2: endpoint}.
 */
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class DeviceCallback2 {
    public Device device;
    public Endpoint endpoint;

    public DeviceCallback2() {
    }

    public DeviceCallback2(DeviceCallback2 other) {
        if (other.device != null) {
            device = new Device(other.device);
        }
        if (other.endpoint != null) {
            endpoint = new Endpoint(other.endpoint);
        }
    }

    public Device getDevice() { return device; }
    public void setDevice(Device device) { this.device = device; }
    public Endpoint getEndpoint() { return endpoint; }
    public void setEndpoint(Endpoint endpoint) { this.endpoint = endpoint; }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("DeviceCallback"));
        if (device != null) {
            oprot.writeFieldBegin(new TField("device", TType.STRUCT, (short) 1));
            device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (endpoint != null) {
            oprot.writeFieldBegin(new TField("endpoint", TType.STRUCT, (short) 2));
            endpoint.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        for (TField f = iprot.readFieldBegin(); f.type != TType.STOP; f = iprot.readFieldBegin()) {
            if (f.id == 1 && f.type == TType.STRUCT) {
                device = new Device();
                device.read(iprot);
            } else if (f.id == 2 && f.type == TType.STRUCT) {
                endpoint = new Endpoint();
                endpoint.read(iprot);
            } else {
                TProtocolUtil.skip(iprot, f.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
