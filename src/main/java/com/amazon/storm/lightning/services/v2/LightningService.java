/*
 * Defines the remote calls one side sends the other: authentication, session and protocol setup,
 * configuration, state queries, and a family of one-way calls that push byte payloads, events or
 * commands. Each method's annotation lists one id per parameter, in parameter order. Methods that
 * declare LightningException carry exceptionIds = 1 for it. Calls flagged oneway, including the
 * inherited relayHeartbeat, all return void and declare no LightningException, so only calls
 * without that flag return values or report that exception.
 */
package com.amazon.storm.lightning.services.v2;

import app.whisper.DeviceService;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.ThriftMethod;

public interface LightningService extends ControlServiceBase {
    /**
     * Takes a name and two byte arrays, which are field ids 1, 2 and 3, and reports the outcome as
     * a boolean.
     */
    @ThriftMethod(ids = {1, 2, 3}, oneway = false)
    boolean authenticate(String name, byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void clearSession() throws TException;

    /**
     * Takes no arguments, yet it is not one-way, so a failure can come back to the caller as
     * LightningException.
     */
    @ThriftMethod(exceptionIds = 1, ids = {}, oneway = false)
    void connect() throws LightningException, TException;

    @ThriftMethod(ids = {}, oneway = true)
    void disconnect() throws TException;

    @ThriftMethod(ids = 1, oneway = false)
    ProtocolVersionInfo exchange(ProtocolVersionInfo protocolVersionInfo) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void flush() throws TException;

    @ThriftMethod(exceptionIds = 1, ids = {}, oneway = false)
    String getDeviceId() throws LightningException, TException;

    /**
     * The int id is the only argument, and a failure can arrive as LightningException instead of a
     * FeatureSupportInfo.
     */
    @ThriftMethod(exceptionIds = 1, ids = 1, oneway = false)
    FeatureSupportInfo getSession(int id) throws LightningException, TException;

    @ThriftMethod(ids = {}, oneway = false)
    StateEvent getState() throws TException;

    /**
     * x, y and mode travel as field ids 1, 2 and 3 in that order; as a one-way call it returns no
     * confirmation that the move was applied.
     */
    @ThriftMethod(ids = {1, 2, 3}, oneway = true)
    void moveMouse(int x, int y, int mode) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void ping() throws TException;

    @ThriftMethod(ids = 1, oneway = true)
    void relayControl(ControlEvent controlEvent) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendAck(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendAudio(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = 1, oneway = true)
    void sendBuffer(byte[] data) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendChunk(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = 1, oneway = true)
    void sendCommand(EncryptedInputConnection encryptedInputConnection) throws TException;

    @ThriftMethod(ids = 1, oneway = true)
    void sendEvent(CursorMode cursorMode) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendFrame(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendInput(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendSecureData(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendTouch(byte[] data, byte[] extraData) throws TException;

    @ThriftMethod(ids = {1, 2}, oneway = true)
    void sendVideo(byte[] data, byte[] extraData) throws TException;

    /**
     * setConfig and updateConfig both take a DeviceService and return nothing, yet neither is
     * flagged oneway, unlike the other void calls.
     */
    @ThriftMethod(ids = 1, oneway = false)
    void setConfig(DeviceService deviceService) throws TException;

    @ThriftMethod(ids = {}, oneway = true)
    void stop() throws TException;

    @ThriftMethod(ids = 1, oneway = false)
    void updateConfig(DeviceService deviceService) throws TException;
}
