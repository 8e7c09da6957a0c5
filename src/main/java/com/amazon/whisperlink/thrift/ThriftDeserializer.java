/*
 * Decodes a Thrift-encoded byte array into an object of the given class by reading it as one
 * struct through ThriftMarshalHelper, using the binary protocol unless another protocol factory is
 * given.
 */
package com.amazon.whisperlink.thrift;

import org.apache.thrift.TException;

import java.io.ByteArrayInputStream;

import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

public class ThriftDeserializer<T> {
    private final TProtocolFactory protocolFactory;

    public ThriftDeserializer() {
        this(new org.apache.thrift.protocol.TBinaryProtocol.Factory());
    }

    public ThriftDeserializer(TProtocolFactory protocolFactory) {
        this.protocolFactory = protocolFactory;
    }

    public T deserialize(Class<T> cls, byte[] bytes) throws TException {
        // A new in-memory transport and protocol are made on each call, so one deserializer can be
        // reused across inputs.
        return (T) ThriftMarshalHelper.readValue(this.protocolFactory.getProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes))), TType.STRUCT, cls);
    }
}
