package com.zaltero.frame.proxy;

import java.lang.reflect.Method;

/**
 * The method call that an interceptor or extension is looking at.
 *
 * @see ProxyContext
 */
public interface MethodContext {

    /**
     * @return the method called on the service
     */
    Method getMethod();

    /**
     * @return the arguments of the call; null for a method without parameters
     */
    Object[] getArguments();
}
