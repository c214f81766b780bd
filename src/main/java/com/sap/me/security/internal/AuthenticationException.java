package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception if an authentication fails.
 *
 */
public class AuthenticationException extends BusinessException
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates a {@link AuthenticationException}
     */
    public AuthenticationException()
    {
        // Every instance carries this fixed code. There is no constructor taking a message or a
        // cause.
        super(1202);
    }
}
