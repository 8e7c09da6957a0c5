/*
 * Turns a Thrift service interface into a working client at run time using JDK dynamic proxies. A
 * ClientFactory proxy made by createFactory answers getClient by building a client proxy and
 * handing it the service class and protocols through initClient. The client's handler writes each
 * service call as a CALL message with a rising sequence id and reads the reply from the input
 * protocol. It maps field 0 to the return value and other struct fields to declared exceptions,
 * using the method's ThriftMethod annotation. A ServiceConnection set through ConnectionAware is
 * marked in use around each send and receive, reconnected when it reports itself disconnected, and
 * closed on close().
 */
package com.amazon.whisperlink.thrift;

import com.amazon.whisperlink.util.Log2;
import org.apache.thrift.TApplicationException;
import com.amazon.whisperplay.thrift.ThriftMethod;
import serialization.EndpointSerializer;

import java.io.Closeable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public final class SyntheticClientFactory {
    private static final String LOG_TAG = "ClientFactory";

    // Builds a proxy client for the service interface that marshals calls over Thrift protocols.
    private static <T> T createSyntheticClient(Class<T> iface) {
        // Besides the service interface, the proxy implements ClientProtocolSetter and
        // ConnectionAware, so callers can cast it to either; each proxy gets a new handler and so
        // keeps its own protocols, connection and sequence counter.
        return (T) Proxy.newProxyInstance(SyntheticClientFactory.class.getClassLoader(), new Class[]{ClientProtocolSetter.class, ConnectionAware.class, iface}, new SyntheticClientHandler());
    }

    public static <T> ClientFactory createFactory(Class<T> serviceClass) {
        // Every call on the returned factory goes to a FactoryInvocationHandler bound to
        // serviceClass.
        return (ClientFactory) Proxy.newProxyInstance(SyntheticClientFactory.class.getClassLoader(), new Class[]{ClientFactory.class}, new FactoryInvocationHandler(serviceClass));
    }

    /**
     * Makes synthetic clients from one protocol or an input/output pair. It takes the place of
     * Thrift's TServiceClientFactory: since Thrift 0.6 a TServiceClient is a class, which a proxy
     * client cannot be.
     */
    public interface ClientFactory {
        Object getClient(TProtocol protocol);

        Object getClient(TProtocol inputProtocol, TProtocol outputProtocol);
    }

    /**
     * Lets a caller attach the ServiceConnection that the client uses for reconnects, in-use
     * marking and listener lookup; the handler answers these two methods itself and never sends
     * them to the service.
     */
    public interface ConnectionAware<T> extends Closeable {
        ServiceConnection<T> getConnection();

        void setConnection(ServiceConnection<T> serviceConnection);
    }

    /**
     * Holds per-client state; invoke is synchronized on this handler, so one call's send and
     * receive on the shared protocols never interleave with another call on the same client.
     */
    private static class SyntheticClientHandler<T> extends ObjectProxyHandler {
        private TProtocol inputProtocol;
        private TProtocol outputProtocol;
        private Class<T> serviceClass;
        private ServiceConnection<T> connection;
        /**
         * Counter for outgoing CALL messages, raised before each send; a reply is accepted only
         * when its seqid equals the latest value.
         */
        private int seqId;

        // Reads the reply message; returns the result or throws the declared exception sent by the service.
        private Object receiveResult(Type type, Class<?>[] exceptionTypes, short[] exceptionIds) throws Throwable {
            Object result = null;
            TMessage message = this.inputProtocol.readMessageBegin();
            // An EXCEPTION message carries a TApplicationException in place of a result struct;
            // the message end is consumed before throwing so the protocol is left at a message
            // boundary.
            if (message.type == TMessageType.EXCEPTION) {
                TApplicationException applicationException = TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw applicationException;
            } else if (message.seqid != this.seqId) {
                Log2.debug(SyntheticClientFactory.LOG_TAG, "mSeqid=" + Integer.toString(this.seqId) + " msg seqid= " + Integer.toString(message.seqid) + " msg type=" + Integer.toString(message.type));
                // Type 4 is Thrift's BAD_SEQUENCE_ID; the body of the mismatched reply is not
                // read.
                throw new TApplicationException(4, message.name + " failed: out of sequence response");
            } else {
                Exception exception = null;
                this.inputProtocol.readStructBegin();
                while (true) {
                    TField field = this.inputProtocol.readFieldBegin();
                    if (field.type == TType.STOP) {
                        break;
                    } else if (!Void.class.equals(type) && !Void.TYPE.equals(type) && field.id == (short) 0) {
                        Log2.debug(SyntheticClientFactory.LOG_TAG, "Found successful result, type:" + field.type + " resultType:" + type);
                        // The connection's listener, when a connection is set, is passed to the
                        // reader; otherwise null is passed.
                        result = ThriftMarshalHelper.readValueByType(this.inputProtocol, field.type, type, this.connection != null ? this.connection.getListener() : null);
                        this.inputProtocol.readFieldEnd();
                    } else {
                        Log2.debug(SyntheticClientFactory.LOG_TAG, "Found exception, id:" + field.id);
                        // Non-struct fields, or any field when the method declares no exception
                        // ids, are skipped so the loop can go on to STOP.
                        if (exceptionIds == null || exceptionIds.length <= 0 || field.type != TType.STRUCT) {
                            TProtocolUtil.skip(this.inputProtocol, field.type);
                            this.inputProtocol.readFieldEnd();
                        } else {
                            // exceptionIds and the method's exception types are matched by index,
                            // so both must be listed in the same order. A struct field whose id is
                            // not listed is skipped.
                            boolean matched = false;
                            for (int i = 0; i < exceptionIds.length; i++) {
                                if (field.id == exceptionIds[i]) {
                                    // For example, with exceptionIds {1, 2} and exception types
                                    // {A, B}, a struct field with id 2 is read as a B.
                                    exception = (Exception) ThriftMarshalHelper.readValueByType(this.inputProtocol, field.type, exceptionTypes[i], this.connection != null ? this.connection.getListener() : null);
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                TProtocolUtil.skip(this.inputProtocol, field.type);
                            }
                            this.inputProtocol.readFieldEnd();
                        }
                    }
                }
                this.inputProtocol.readStructEnd();
                this.inputProtocol.readMessageEnd();
                // A non-null result wins over any exception read from the same struct; only
                // without a result is a decoded exception thrown.
                if (result != null) {
                    return result;
                }
                if (exception != null) {
                    throw exception;
                } else if (Void.class.equals(type) || Void.TYPE.equals(type)) {
                    return null;
                } else {
                    // Reached for a non-void method whose reply had no field 0 and no matched
                    // exception; result is null here and invoke turns that into a missing-result
                    // error.
                    return result;
                }
            }
        }

        /**
         * Applies initClient's arguments: index 0 is the service class, 1 the input and 2 the
         * output protocol; if either protocol slot is not a TProtocol, nothing changes.
         */
        private void setClientProtocol(Object[] args) {
            if ((args[1] instanceof TProtocol) && (args[2] instanceof TProtocol)) {
                this.serviceClass = (Class) args[0];
                this.inputProtocol = (TProtocol) args[1];
                this.outputProtocol = (TProtocol) args[2];
                Log2.debug(SyntheticClientFactory.LOG_TAG, "setClientProtocol called on synthetic Client");
            }
        }

        /**
         * Writes one CALL message: a struct named after the method plus "_args", each argument as
         * a field whose id is taken from the annotation's ids at the same index, then STOP. The
         * transport is flushed so the request is sent before a reply is awaited; ids needs at
         * least one entry per parameter.
         */
        private void sendArguments(Method method, ThriftMethod thriftMethod, Object[] args) throws Throwable {
            String name = method.getName();
            Type[] genericParameterTypes = method.getGenericParameterTypes();
            short[] ids = thriftMethod.ids();
            EndpointSerializer endpointSerializer = null;
            if (this.connection != null) {
                endpointSerializer = this.connection.getListener();
            }
            // Pre-increment means the first call on a new client is sent with sequence id 1.
            this.outputProtocol.writeMessageBegin(new TMessage(name, TMessageType.CALL, ++this.seqId));
            this.outputProtocol.writeStructBegin(new TStruct(name + "_args"));
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    ThriftMarshalHelper.writeFieldWithMechanism(this.outputProtocol, ids[i], genericParameterTypes[i], args[i], name, true, endpointSerializer);
                }
            }
            this.outputProtocol.writeFieldStop();
            this.outputProtocol.writeStructEnd();
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
        }

        /**
         * Routes a call: initClient, setConnection, getConnection, getInputProtocol and
         * getOutputProtocol are answered locally; close is flagged; every other name is looked up
         * on the service class and sent as a Thrift call, falling back to ObjectProxyHandler when
         * no matching method or annotation exists.
         */
        @Override
        public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String methodName = method.getName();
            boolean closeMethod = false;
            // Returning before the service lookup keeps initClient off the wire.
            if (methodName.equals("initClient") && args != null && args.length == 3) {
                setClientProtocol(args);
                return null;
            }
            if (methodName.equals("setConnection") && args != null && args.length == 1) {
                if (args[0] instanceof ServiceConnection) {
                    this.connection = (ServiceConnection) args[0];
                    return null;
                }
            } else if (methodName.equals("getConnection") && (args == null || args.length == 0)) {
                return this.connection;
            } else {
                if (methodName.equals("close") && (args == null || args.length == 0)) {
                    closeMethod = true;
                } else if (methodName.equals("getInputProtocol") && (args == null || args.length == 0)) {
                    return this.inputProtocol;
                } else {
                    if (methodName.equals("getOutputProtocol") && (args == null || args.length == 0)) {
                        return this.outputProtocol;
                    }
                }
            }
            Method serviceMethod;
            try {
                // Lookup uses the name and parameter types, so only a signature declared on the
                // service interface is sent remotely.
                serviceMethod = this.serviceClass.getMethod(methodName, method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                if (closeMethod) {
                    // When the service has no close method, close only shuts the local connection
                    // and sends nothing.
                    this.connection.close();
                    return null;
                }
                Log2.debug(SyntheticClientFactory.LOG_TAG, "Calling non-defined name on service - delegating to default handler.  Method:" + methodName);
                return super.invoke(proxy, method, args);
            }
            // Reconnect is attempted when isConnected() returns false.
            if (this.connection != null && !this.connection.isConnected()) {
                Log2.debug(SyntheticClientFactory.LOG_TAG, "Connecion was closed. Trying to reconnect.");
                this.connection.reconnect();
            }
            Log2.debug(SyntheticClientFactory.LOG_TAG, "writing argument data for method: " + methodName);
            ThriftMethod thriftMethod = serviceMethod.getAnnotation(ThriftMethod.class);
            // Without a ThriftMethod annotation there are no field ids to write, so the call goes
            // to the default handler, after closing the connection if it was close.
            if (thriftMethod == null) {
                if (closeMethod) {
                    this.connection.close();
                }
                Log2.warning(SyntheticClientFactory.LOG_TAG, "Metadata not found for method " + methodName + ", delegating to default handler, see WP-6464");
                return super.invoke(proxy, method, args);
            }
            // The connection is flagged in use only while writing or reading, cleared between send
            // and receive and on any failure.
            if (this.connection != null) {
                this.connection.setInUse(true);
            }
            try {
                sendArguments(method, thriftMethod, args);
            } catch (Throwable th) {
                if (this.connection != null) {
                    this.connection.setInUse(false);
                }
                // Rethrown after clearing the flag, so a failed write does not leave the
                // connection marked in use.
                throw th;
            }
            if (this.connection != null) {
                this.connection.setInUse(false);
            }
            // Oneway calls get no reply, so returning here avoids blocking on the input protocol.
            if (thriftMethod.oneway()) {
                Log2.debug(SyntheticClientFactory.LOG_TAG, "OneWay method called, not waiting for return");
                if (closeMethod) {
                    this.connection.close();
                }
                return null;
            }
            if (this.connection != null) {
                this.connection.setInUse(true);
            }
            Type genericReturnType = method.getGenericReturnType();
            Object result;
            try {
                result = receiveResult(genericReturnType, method.getExceptionTypes(), thriftMethod.exceptionIds());
            } finally {
                if (this.connection != null) {
                    this.connection.setInUse(false);
                }
                if (closeMethod) {
                    this.connection.close();
                }
            }
            // A non-void method whose reply held neither field 0 nor a declared exception ends
            // here; type 5 is Thrift's MISSING_RESULT.
            if (result == null && !Void.class.equals(genericReturnType) && !Void.TYPE.equals(genericReturnType)) {
                throw new TApplicationException(5, methodName + " failed: unknown result");
            }
            Log2.debug(SyntheticClientFactory.LOG_TAG, methodName + " method returning normally");
            return result;
        }
    }

    /**
     * Keeps only the service class; each getClient call builds a separate client with its own
     * handler state.
     */
    private static class FactoryInvocationHandler<T> implements InvocationHandler {
        Class<T> serviceClass;

        FactoryInvocationHandler(Class<T> cls) {
            this.serviceClass = cls;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Any other call, or getClient with a different argument count, gets null.
            if (!method.getName().equals("getClient") || (args.length != 1 && args.length != 2)) {
                return null;
            }
            Log2.debug(SyntheticClientFactory.LOG_TAG, "getClient called on synthetic Factory for " + this.serviceClass);
            Object createSyntheticClient = SyntheticClientFactory.createSyntheticClient(this.serviceClass);
            if (args.length == 1) {
                // A single protocol is used for both input and output.
                ((ClientProtocolSetter) createSyntheticClient).initClient(this.serviceClass, (TProtocol) args[0], (TProtocol) args[0]);
            } else {
                ((ClientProtocolSetter) createSyntheticClient).initClient(this.serviceClass, (TProtocol) args[0], (TProtocol) args[1]);
            }
            return createSyntheticClient;
        }
    }

    /**
     * Lets the factory give the service class and protocols to a client proxy; the client handler
     * catches initClient by name and argument count.
     */
    interface ClientProtocolSetter {
        void initClient(Class<?> serviceClass, TProtocol inputProtocol, TProtocol outputProtocol);
    }
}
