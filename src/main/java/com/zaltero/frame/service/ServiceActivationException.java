/*
 * Exception that keeps the ServiceReference of a service whose activation failed, alongside the
 * underlying cause.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.utils.AppException;

public class ServiceActivationException extends AppException {

    private static final long serialVersionUID=1L;
    private ServiceReference reference;

    /**
     * @param reference
     * @param cause
     */
    public ServiceActivationException(ServiceReference reference, Exception cause) {
        // String concatenation turns a null reference into "null" here instead of throwing.
        super("Exception activating service "+ reference,cause);
        this.reference = reference;
    }

    /**
     * @return the reference
     */
    public ServiceReference getReference()
    {
        return reference;
    }
}
