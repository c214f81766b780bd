package com.zaltero.frame.service.ext;

import java.io.Serializable;

/**
 * A unit of work run by a service execution process: the service call itself or an extension
 * (pre, post or exception) registered against it. An activity that needs the invocation or
 * transaction context implements {@link InvocationContextSetter} or
 * {@link TransactionContextSetter}; the context is set before {@link #execute(Object)}.
 *
 * @param <T> the type of the input
 */
public interface ActivityInterface<T> extends Serializable {

    /**
     * @param input the input of the extended call (for exception extensions, the exception)
     * @throws Exception any failure of the activity
     */
    void execute(T input) throws Exception;
}
