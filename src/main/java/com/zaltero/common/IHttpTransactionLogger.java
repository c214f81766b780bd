package com.zaltero.common;

import java.io.Serializable;

/**
 * IHttpTransactionLogger is the interface used for objects which log
 * timing data for service transactions.
 *
 */
public interface IHttpTransactionLogger extends Serializable
{
    /**
     * Log a transaction.
     *
     * @param _response the response used to determine start/end
     * @param _serviceClassName the service class name to log
     * @param _methodName the method name to log
     */

    void logTransaction( IServiceResponse _response, String _serviceClassName, String _methodName, Long _requestSize, Long _responseSize );
}
