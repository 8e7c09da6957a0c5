/*
 * Stand-in for the WhisperLink SDK's retry signal: a connection attempt failed in a way that
 * may succeed when tried again; the cause is the ConnectionException seen.
 */
package com.amazon.whisperlink.transport;

import org.apache.thrift.TException;

public class RetryException extends TException {
    public RetryException(String message, Throwable cause) {
        super(message, cause);
    }
}
