package com.sap.me.frame;

import com.zaltero.common.exception.BaseClientException;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Wrapper for a FieldValidation Exception.  This class is used on the presentation tier when an exception
 * leaves the server tier.  It allows the message details to be decoded on the client side.
 */
public class FieldValidationClientException extends BaseClientException implements Serializable {

    protected static final String _classRevision_ = "$Revision: #1 $";

    /** Holds value of code. */
    private String placeholder = null;

    /**
     * These copies of the constructor arguments exist so that substituteWithClientException can
     * rebuild a plain exception from them.
     */
    private int errorNumber;
    private HashMap data = null;
    private Throwable wrapped;
    private String stackTrace = null;


    /**
     * Construct a client exception given the Errornumber, data hashmap and wrapped exception
     */
    public FieldValidationClientException(int errorNumber, HashMap data, Throwable wrapped, String stackTrace, String placeholder)
    {
        super(errorNumber, data, wrapped);
        this.errorNumber = errorNumber;
        this.data = data;
        this.wrapped = wrapped;
        this.stackTrace = stackTrace;

        this.placeholder = placeholder;
    }


    /**
     * Getter for property code.
     * @return Value of property code.
     */
    public String getCode() {
        // The code is read from the map given to the constructor under the placeholder key. It is
        // null if either of them is missing.
        return placeholder != null && data != null ? (String) data.get(placeholder) : null;
    }

    /**
     * Replaces (marshals) code into data with the specified value.
     * @param value New value of placeholder 
     */
    public void substitute(String value) {
        // A null value is ignored, so the existing code stays in place.
        if (placeholder != null && data != null && value != null)
        {
            data.put(placeholder, value);
        }
    }

    /**
     * De-marshals code and makes it the exception detail and returns a new BaseClientException.
     * @param value New value of placeholder
     * @return BaseClientException with marshaled code
     */
    public BaseClientException substituteWithClientException(String value)
    {
        // The substitution happens first because the new exception is built from the same map.
        substitute(value);
        // The result is a plain BaseClientException, so the placeholder and getCode are not
        // carried over.
        BaseClientException ex = new BaseClientException(errorNumber, data, wrapped);
        // The stack trace string captured at construction is copied onto the new exception.
        ex.setStackTraceString(stackTrace);

        return ex;
    }
}
