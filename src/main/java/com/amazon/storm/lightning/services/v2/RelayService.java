/*
 * Declares one-way Thrift calls for relaying byte buffers, updates and state events, none of which
 * waits for a reply.
 */
package com.amazon.storm.lightning.services.v2;

import com.amazon.whisperplay.thrift.ThriftMethod;
import org.apache.thrift.TException;

public interface RelayService extends ControlServiceBase {
    /**
     * ids lists one wire field id per parameter, as the counts show: two for the two-buffer calls,
     * one for relayStateEvent, and none for ping and close.
     */
    @ThriftMethod(ids = { 1, 2 }, oneway = true)
    void sendBuffers(byte[] firstBuffer, byte[] secondBuffer) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void ping() throws TException;

    @ThriftMethod(ids = { 1, 2 }, oneway = true)
    void sendUpdate(byte[] firstBuffer, byte[] secondBuffer) throws TException;

    @ThriftMethod(ids = { 1 }, oneway = true)
    void relayStateEvent(StateEvent event) throws TException;

    @ThriftMethod(ids = { 1, 2 }, oneway = true)
    void relayData(byte[] firstBuffer, byte[] secondBuffer) throws TException;

    @ThriftMethod(ids = { 1, 2 }, oneway = true)
    void relayUpdate(byte[] firstBuffer, byte[] secondBuffer) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void close() throws TException;
}
