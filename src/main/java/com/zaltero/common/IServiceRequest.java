package com.zaltero.common;

import java.io.Serializable;

/**
 * IServiceRequest is the interface to implement to represent a request/action
 * against a service.
 *
 */
public interface IServiceRequest extends Serializable
{
    /**
     * Return the service class name the request is for.
     *
     * @return the name of the service class the request is for.
     */
    String getServiceClassName();

    /**
     * Return the requested method name
     *
     * @return the name of the method requested
     */
    String getMethodName();

    /**
     * Return the method parameters
     *
     * @return the method parameters.
     */
    Object[] getMethodParameters();

    /**
     * Return whether logging is enabled
     *
     * @return true if logging is enabled, false if logging is disabled
     */
    boolean isLoggingEnabled();

    /**
     * Set whether logging is enabled
     *
     * @param _loggingEnabled true to enable logging, false to disable
     */
    void setLoggingEnabled(boolean _loggingEnabled);

    /**
     * Return the request start time.
     *
     * @return the request start time.
     */
    long getRequestStart();

    /**
     * Set the request start time
     *
     * @param requestStart the request start time
     */
    void setRequestStart(long requestStart);
}
