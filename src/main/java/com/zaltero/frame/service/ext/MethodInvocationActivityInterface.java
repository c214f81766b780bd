package com.zaltero.frame.service.ext;

import com.zaltero.frame.proxy.MethodContext;

/**
 * The activity that performs the extended method call itself.
 *
 * @param <T> the type of the input
 * @see MethodInvocationActivity
 */
public interface MethodInvocationActivityInterface<T> extends ActivityInterface<T>, InvocationContextSetter,
        TransactionContextSetter {

    /**
     * @return the method call this activity performs
     */
    MethodContext getMethodContext();
}
