/*
 * Helper of the WhisperLink SDK stand-in: writes one optional Thrift field (skipped when null).
 */
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TType;

final class Structs {
    private Structs() {
    }

    static void writeString(TProtocol oprot, int id, String value) throws TException {
        if (value == null) {
            return;
        }
        oprot.writeFieldBegin(new TField("", TType.STRING, (short) id));
        oprot.writeString(value);
        oprot.writeFieldEnd();
    }

    static void writeI32(TProtocol oprot, int id, int value) throws TException {
        oprot.writeFieldBegin(new TField("", TType.I32, (short) id));
        oprot.writeI32(value);
        oprot.writeFieldEnd();
    }
}
