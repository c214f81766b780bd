package com.sap.me.wpmf;

import javax.faces.FacesException;

/**
 * Raised when the framework cannot restore or set up the POD session of a request.
 */
public class FrameworkInitializationException extends FacesException
{
    private static final long serialVersionUID = 1L;

    public FrameworkInitializationException(String message)
    {
        super(message);
    }

    public FrameworkInitializationException(Throwable cause)
    {
        super(cause);
    }
}
