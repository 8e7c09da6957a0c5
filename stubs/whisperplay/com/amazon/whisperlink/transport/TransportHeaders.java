/*
 * Stand-in for the WhisperLink SDK's per-connection headers (the connect timeout the client
 * asks for).
 */
package com.amazon.whisperlink.transport;

public final class TransportHeaders {
    private final int timeout;

    private TransportHeaders(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public static final class Builder {
        private int timeout;

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public TransportHeaders build() {
            return new TransportHeaders(timeout);
        }
    }
}
