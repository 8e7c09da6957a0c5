/*
 * Reflection handler that forwards every intercepted call, with its original arguments, to the
 * wrapped AppConfig and returns whatever that config returns.
 */
package com.dallatia.camviewplus.utils.configapp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ConfigInvocationHandler implements InvocationHandler {

    private AppConfig delegate;

    public ConfigInvocationHandler(AppConfig delegate) {
        this.delegate = delegate;
    }

    /**
     * The proxy argument is ignored, so each call runs on the delegate instead.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result;

        // 执行实际的处理
        result = method.invoke(delegate, args);

        return result;
    }
}
