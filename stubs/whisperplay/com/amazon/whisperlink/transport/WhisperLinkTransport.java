/*
 * Stand-in for the WhisperLink SDK's service transport: a TCP socket to the route of a remote
 * device's service (loopback in runs and tests), with the connection's response headers and
 * status code, and Thrift binary protocols over it.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

import java.util.HashMap;
import java.util.Map;

public class WhisperLinkTransport extends TTransport {
    private final String serviceId;
    private final TSocket socket;
    private final Map<String, String> responseHeaders = new HashMap<>();
    private int errorCode = -1;
    private int streamId = -1;
    private TProtocol inputProtocol;
    private TProtocol outputProtocol;

    public WhisperLinkTransport(String serviceId, String host, int port, int timeout) {
        this.serviceId = serviceId;
        this.socket = new TSocket(host, port, timeout);
    }

    /** Maps a WhisperLink status code to the failure it stands for. */
    public static ConnectionException fromErrorCode(int errorCode) {
        switch (errorCode) {
            case 401:
                return new ConnectionException(1011, "Not authorized (" + errorCode + ")");
            case 404:
                return new ConnectionException(1, "No such service (" + errorCode + ")");
            case 501:
                return new ConnectionException(1006, "Protocol not supported (" + errorCode + ")");
            case 503:
                return new ConnectionException(2, "Service unavailable (" + errorCode + ")");
            default:
                return new ConnectionException(-1, "Connection failed with code " + errorCode);
        }
    }

    public String getServiceId() {
        return serviceId;
    }

    /** The stream of a multiplexed connection this transport belongs to (-1: none). */
    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public int getStreamId() {
        return streamId;
    }

    public void setTimeout(int timeout) {
        socket.setTimeout(timeout);
    }

    /** The status code of the last failed connection, -1 when none was received. */
    public int readErrorCode() throws TTransportException {
        return errorCode;
    }

    public String getHeader(String name) {
        return responseHeaders.get(name);
    }

    /** "scheme://host:port" of a direct connection the service offered, or null. */
    public String getDirectConnectionInfo() {
        return responseHeaders.get("x-amzn-direct-conn");
    }

    public synchronized TProtocol getInputProtocol() {
        if (inputProtocol == null) {
            inputProtocol = new TBinaryProtocol(this);
        }
        return inputProtocol;
    }

    public synchronized TProtocol getOutputProtocol() {
        if (outputProtocol == null) {
            outputProtocol = new TBinaryProtocol(this);
        }
        return outputProtocol;
    }

    @Override
    public boolean isOpen() {
        return socket.isOpen();
    }

    @Override
    public void open() throws TTransportException {
        try {
            socket.open();
        } catch (TTransportException e) {
            errorCode = 503;
            throw e;
        }
    }

    @Override
    public void close() {
        socket.close();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        return socket.read(buf, off, len);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TTransportException {
        socket.write(buf, off, len);
    }

    @Override
    public void flush() throws TTransportException {
        socket.flush();
    }
}
