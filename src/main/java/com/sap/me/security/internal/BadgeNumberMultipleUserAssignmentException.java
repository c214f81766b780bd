package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception if a user lookup by badge number returns multiple assigned users
 */
public class BadgeNumberMultipleUserAssignmentException extends BusinessException
{
    private static final long serialVersionUID = 9125216324003989323L;

    /**
     * Creates a {@link BadgeNumberMultipleUserAssignmentException}
     */
    public BadgeNumberMultipleUserAssignmentException()
    {
        // Every instance carries this fixed code. Callers get neither the count nor the list of
        // users that matched.
        super(1203);
    }
}
