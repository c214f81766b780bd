package com.zaltero.common;

/**
 * ServiceResponse is used to represent the response returned
 * from a service.
 */
public class ServiceResponse implements IServiceResponse
{

    // the response object returned from the service
    private Object responseObject = null;

    // the timestamps contained in this service response
    private long requestStart = 0;
    /**
     * All six timestamps start at 0 and change only through their setters. Nothing here checks
     * that an end comes after its start.
     */
    private long requestEnd = 0;

    /**
     * The response and delegate pairs are independent of the request pair, and any of them may
     * stay 0.
     */
    private long responseStart = 0;
    private long responseEnd = 0;

    private long delegateStart = 0;
    private long delegateEnd = 0;

    /**
     * Initialize the service response with empty values
     */
    public ServiceResponse()
    {
    }

    /**
     * Return the response object from the service
     *
     * @return the response object
     */
    public Object getResponseObject() {
        // Returns the stored object itself, not a copy; this is null when nothing was set.
        return this.responseObject;
    }

    /**
     * Set the response object from the service
     *
     * @param _responseObject the response object
     */
    public void setResponseObject( Object _responseObject ) {
        // The object must be serializable for this response to be serialized, since
        // IServiceResponse makes the class Serializable.
        this.responseObject = _responseObject;
    }

    /**
     * Return the request start
     *
     * @return the request start
     */
    public long getRequestStart() {
        return this.requestStart;
    }

    /**
     * Set the request start
     *
     * @param _requestStart the request start
     */
    public void setRequestStart( long _requestStart ) {
        this.requestStart = _requestStart;
    }

    /**
     * Return the request end
     *
     * @return the request end
     */
    public long getRequestEnd() {
        return this.requestEnd;
    }

    /**
     * Set the request end
     *
     * @param _requestEnd the request end
     */
    public void setRequestEnd( long _requestEnd ) {
        this.requestEnd = _requestEnd;
    }

    /**
     * Return the response start
     *
     * @return the response start
     */
    public long getResponseStart() {
        return this.responseStart;
    }

    /**
     * Set the response start
     *
     * @param _responseStart the response start
     */
    public void setResponseStart( long _responseStart ) {
        this.responseStart = _responseStart;
    }

    /**
     * Return the response end
     *
     * @return the response end
     */
    public long getResponseEnd() {
        return this.responseEnd;
    }

    /**
     * Set the response end
     *
     * @param _responseEnd the response end
     */
    public void setResponseEnd( long _responseEnd ) {
        this.responseEnd = _responseEnd;
    }

    /**
     * Return the delegate start
     *
     * @return the delegate start
     */
    public long getDelegateStart() {
        return this.delegateStart;
    }

    /**
     * Set the delegate start
     *
     * @param _delegateStart the delegate start
     */
    public void setDelegateStart( long _delegateStart ) {
        this.delegateStart = _delegateStart;
    }

    /**
     * Return the delegate end
     *
     * @return the delegate end
     */
    public long getDelegateEnd() {
        return this.delegateEnd;
    }

    /**
     * Set the delegate end
     *
     * @param _delegateEnd the delegate end
     */
    public void setDelegateEnd( long _delegateEnd ) {
        this.delegateEnd = _delegateEnd;
    }
}
