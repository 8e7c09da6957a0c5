/*
 * Stand-in for the WhisperLink SDK's connection failure (a TTransportException whose type is the
 * WhisperLink error code: 1 no route, 2 unreachable, 1006/1011/1012/1013 ...). The tree imports
 * it as exceptions/connection/transport.ConnectionException.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.transport.TTransportException;

public class ConnectionException extends TTransportException {
    public ConnectionException(int type) {
        super(type);
    }

    public ConnectionException(int type, String message) {
        super(type, message);
    }

    public ConnectionException(int type, Throwable cause) {
        super(type, cause);
    }

    public ConnectionException(int type, String message, Throwable cause) {
        super(type, message, cause);
    }

    /** The error code as text, for log lines. */
    public String getReason() {
        return getType() + ": " + getMessage();
    }
}
