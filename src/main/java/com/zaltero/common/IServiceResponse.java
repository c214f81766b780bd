package com.zaltero.common;

import java.io.Serializable;

/**
 * IServiceResponse is the interface that implements the response object
 * being returned from the service.
 *
 */
public interface IServiceResponse extends Serializable
{
    /**
     * Return the response object from the service
     *
     * @return the response object
     */
    Object getResponseObject();

    /**
     * Set the response object from the service
     *
     * @param _responseObject the response object
     */
    void setResponseObject(Object _responseObject);

    /**
     * Return the request start
     *
     * @return the request start
     */
    long getRequestStart();

    /**
     * Set the request start
     *
     * @param _requestStart the request start
     */
    void setRequestStart(long _requestStart);

    /**
     * Return the request end
     *
     * @return the request end
     */
    long getRequestEnd();

    /**
     * Set the request end
     *
     * @param _requestEnd the request end
     */
    void setRequestEnd(long _requestEnd);

    /**
     * Return the response start
     *
     * @return the response start
     */
    long getResponseStart();

    /**
     * Set the response start
     *
     * @param _responseStart the response start
     */
    void setResponseStart(long _responseStart);

    /**
     * Return the response end
     *
     * @return the response end
     */
    long getResponseEnd();

    /**
     * Set the response end
     *
     * @param _responseEnd the response end
     */
    void setResponseEnd(long _responseEnd);

    /**
     * Return the delegate start
     *
     * @return the delegate start
     */
    long getDelegateStart();

    /**
     * Set the delegate start
     *
     * @param _delegateStart the delegate start
     */
    void setDelegateStart(long _delegateStart);

    /**
     * Return the delegate end
     *
     * @return the delegate end
     */
    long getDelegateEnd();

    /**
     * Set the delegate end
     *
     * @param _delegateEnd the delegate end
     */
    void setDelegateEnd(long _delegateEnd);
}
