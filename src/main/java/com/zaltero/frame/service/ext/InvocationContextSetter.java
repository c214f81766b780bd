package com.zaltero.frame.service.ext;

/**
 * Implemented by activities and services that want the invocation context of the call they serve.
 */
public interface InvocationContextSetter {

    void setInvocationContext(InvocationContext invocationContext);
}
