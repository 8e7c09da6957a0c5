/*
 * Answers the java.lang.Object calls made on a dynamic proxy and rejects any other call with
 * UnsupportedOperationException. invoke first checks the signature against Object, then dispatches
 * by name to overridable helpers.
 */
package com.amazon.whisperlink.thrift;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Handles the java.lang.Object methods of a proxy.
 */
public class ObjectProxyHandler implements InvocationHandler {
    private static final int IDENTITY_SEED = 124;

    /**
     * The copy shares this handler, so its identityHash equals the original's, while
     * isSameReference reports the two as unequal.
     */
    protected Object cloneProxy(Object proxy) throws CloneNotSupportedException {
        return Proxy.newProxyInstance(proxy.getClass().getClassLoader(), proxy.getClass()
                .getInterfaces(), Proxy.getInvocationHandler(proxy));
    }

    public boolean isSameReference(Object proxy, Object obj) {
        return (proxy == obj);
    }

    protected void finalizeValue(Object proxy) throws Throwable {
    }

    public int identityHash(Object proxy) {
        // Uses the handler's own hash, not the proxy's: a handler hashing to 1000 gives 1124 for
        // every proxy it serves.
        return hashCode() + IDENTITY_SEED;
    }

    public String classNameOf(Object proxy) {
        return proxy.getClass().getName();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        final String methodName = method.getName();
        try {
            // Only methods declared by Object itself pass, matched on name and parameter types, so
            // proxied interface methods are rejected here.
            Object.class.getDeclaredMethod(methodName, method.getParameterTypes());
        } catch (NoSuchMethodException e) {
            throw new UnsupportedOperationException("Bad Method Call:" + methodName);
        }
        if (methodName.equals("hashCode")) {
            return identityHash(proxy);
        } else if (methodName.equals("equals")) {
            // args[0] exists because the check above matched equals(Object).
            return isSameReference(proxy, args[0]);
        } else if (methodName.equals("clone")) {
            return cloneProxy(proxy);
        } else if (methodName.equals("toString")) {
            return classNameOf(proxy);
        } else if (methodName.equals("finalize")) {
            finalizeValue(proxy);
            return null;
        } else {
            throw new UnsupportedOperationException("Bad Method Call:" + methodName);
        }
    }

}
