/*
 * Stand-in for the WhisperLink SDK's Endpoint: the id of a callback endpoint on a device.
 */
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class Endpoint {
    public String id;

    public Endpoint() {
    }

    public Endpoint(Endpoint other) {
        id = other.id;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Endpoint"));
        Structs.writeString(oprot, 1, id);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        for (TField f = iprot.readFieldBegin(); f.type != TType.STOP; f = iprot.readFieldBegin()) {
            if (f.id == 1 && f.type == TType.STRING) {
                id = iprot.readString();
            } else {
                TProtocolUtil.skip(iprot, f.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }
}
