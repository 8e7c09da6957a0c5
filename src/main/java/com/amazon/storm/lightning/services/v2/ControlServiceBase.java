/*
 * Declares one remote call, a one-way heartbeat relay that takes no arguments and returns nothing.
 */
package com.amazon.storm.lightning.services.v2;

import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.ThriftMethod;

public interface ControlServiceBase {
    @ThriftMethod(ids = {}, oneway = true)
    void relayHeartbeat() throws TException;
}
