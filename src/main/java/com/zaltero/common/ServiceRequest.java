package com.zaltero.common;

/**
 * ServiceRequest is used to represent a request/action against a service.
 */
public class ServiceRequest implements IServiceRequest
{

    // service class name
    private String serviceClassName = null;

    // method name
    private String methodName = null;

    // array of method parameters
    private Object[] methodParameters = null;

    // whether the service request is to be logged
    private boolean loggingEnabled = false;

    // the request start time
    private long requestStart = 0;

    /**
     * Initialize the service request with empty values
     */
    public ServiceRequest()
    {
    }

    /**
     * Initialize the service request with the specified service and method
     *
     * @param String _serviceClassName - the service class name
     * @param String _methodName - the method name
     */
    public ServiceRequest( String _serviceClassName, String _methodName )
    {
        // Leaves the parameter array null rather than empty, so readers must allow for null
        // parameters.
        this(_serviceClassName, _methodName, null);
    }

    /**
     * Initialize the service request with the specified service method and parameters
     *
     * @param String _serviceClassName - the service class name
     * @param String _methodName - the method name
     * @param Object[] _methodParameters - array of parameters
     */
    public ServiceRequest( String _serviceClassName, String _methodName, Object[] _methodParameters )
    {
        // No value is checked here; null or empty names are stored as given.
        this.serviceClassName = _serviceClassName;
        this.methodName = _methodName;
        // The array is kept as given, not copied, so later changes by the caller show through.
        this.methodParameters = _methodParameters;
    }

    /**
     * Return the service class name the request is for.
     *
     * @return the name of the service class the request is for.
     */
    public String getServiceClassName()
    {
        return this.serviceClassName;
    }

    /**
     * Set the service class name the request is for.
     *
     * @param the name of the service class the request is for.
     */
    public void setServiceClassName(String _serviceClassName)
    {
        this.serviceClassName = _serviceClassName;
    }

    /**
     * Return the requested method name
     *
     * @return the name of the method requested
     */
    public String getMethodName()
    {
        return this.methodName;
    }

    /**
     * Set the requested method name
     *
     * @param the name of the method requested
     */
    public void setMethodName(String _methodName)
    {
        this.methodName = _methodName;
    }

    /**
     * Return the method parameters
     *
     * @return the method parameters.
     */
    public Object[] getMethodParameters()
    {
        // Returns the stored array itself, so edits to it change this request.
        return this.methodParameters;
    }

    /**
     * Set the method parameters
     *
     * @param the method parameters.
     */
    public void setMethodParameters(Object[] _methodParameters)
    {
        // The request can be serialized only if every parameter object is serializable, because
        // IServiceRequest makes it Serializable.
        this.methodParameters = _methodParameters;
    }

    /**
     * Return whether logging is enabled
     *
     * @return true if logging is enabled, false if logging is disabled
     */
    public boolean isLoggingEnabled() {
        // Defaults to false until set.
        return this.loggingEnabled;
    }

    /**
     * Set whether logging is enabled
     *
     * @param _loggingEnabled true to enable logging, false to disable
     */
    public void setLoggingEnabled( boolean _loggingEnabled ) {
        this.loggingEnabled = _loggingEnabled;
    }

    /**
     * Return the request start time.
     *
     * @return the request start time.
     */
    public long getRequestStart() {
        // Stays 0 until set.
        return this.requestStart;
    }

    /**
     * Set the request start time
     *
     * @param requestStart the request start time
     */
    public void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }
}
