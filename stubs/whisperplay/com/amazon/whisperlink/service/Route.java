/*
 * Stand-in for the WhisperLink SDK's Route (com.amazon.whisperlink.service.Route): how a device
 * is reached on one transport (its IPv4/IPv6 address, local address, secure and unsecure ports).
 */
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class Route {
    public String ipv4;
    public String ipv6;
    public String localAddress;
    public int unsecurePort = -1;
    public int securePort = -1;

    public Route() {
    }

    public Route(Route other) {
        ipv4 = other.ipv4;
        ipv6 = other.ipv6;
        localAddress = other.localAddress;
        unsecurePort = other.unsecurePort;
        securePort = other.securePort;
    }

    public String getIpv4() { return ipv4; }
    public void setIpv4(String ipv4) { this.ipv4 = ipv4; }
    public String getIpv6() { return ipv6; }
    public void setIpv6(String ipv6) { this.ipv6 = ipv6; }
    public String getLocalAddress() { return localAddress; }
    public void setLocalAddress(String localAddress) { this.localAddress = localAddress; }
    public int getUnsecurePort() { return unsecurePort; }
    public void setUnsecurePort(int port) { this.unsecurePort = port; }
    public int getSecurePort() { return securePort; }
    public void setSecurePort(int port) { this.securePort = port; }

    public void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct("Route"));
        Structs.writeString(oprot, 1, ipv4);
        Structs.writeString(oprot, 2, ipv6);
        Structs.writeI32(oprot, 3, unsecurePort);
        Structs.writeI32(oprot, 4, securePort);
        Structs.writeString(oprot, 5, localAddress);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        for (TField f = iprot.readFieldBegin(); f.type != TType.STOP; f = iprot.readFieldBegin()) {
            // As in Device.read, each case reads its expected type without checking f.type. A
            // Thrift-generated reader skips a field whose type does not match.
            switch (f.id) {
                case 1: ipv4 = iprot.readString(); break;
                case 2: ipv6 = iprot.readString(); break;
                case 3: unsecurePort = iprot.readI32(); break;
                case 4: securePort = iprot.readI32(); break;
                case 5: localAddress = iprot.readString(); break;
                default: TProtocolUtil.skip(iprot, f.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public String toString() {
        return "Route(ipv4:" + ipv4 + ", ipv6:" + ipv6 + ", unsecurePort:" + unsecurePort
                + ", securePort:" + securePort + ")";
    }
}
