/*
 * Serializes a value to bytes by writing it through ThriftMarshalHelper into a protocol bound to
 * an in-memory buffer. The binary protocol is the default.
 */
package com.amazon.whisperlink.thrift;

import org.apache.thrift.TException;

import java.io.ByteArrayOutputStream;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

public class ThriftSerializer<T> {
    private final ByteArrayOutputStream buffer;

    private final TIOStreamTransport transport;

    private TProtocol protocol;

    public ThriftSerializer() {
        this(new TBinaryProtocol.Factory());
    }

    public ThriftSerializer(final TProtocolFactory factory) {
        buffer = new ByteArrayOutputStream();
        transport = new TIOStreamTransport(buffer);
        protocol = factory.getProtocol(transport);
    }

    public byte[] serialize(final T input) throws TException {
        ThriftMarshalHelper.writeValue(protocol, input.getClass(), input);
        // The buffer is shared across calls, so each result also holds the bytes written by
        // earlier calls on this instance.
        return buffer.toByteArray();
    }
}
