package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.d;
import com.amazon.whisperplay.thrift.f_2;

/**
 * Methods shared by every control service; LightningService extends this interface.
 */
public interface ControlServiceBase {
    /**
     * Empty ids means no arguments, and oneway means the caller sends it without waiting for a
     * reply.
     */
    @f_2(ids = {}, oneway = true)
    void relayHeartbeat() throws d;
}
