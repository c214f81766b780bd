/*
 * Business exception that passes one stored static error code to BusinessException and carries no
 * details about the assignments.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Incompatible User Assignments Exception.
 *
 */
public class IncompatibleUserAssignmentsException extends BusinessException
{
    private static int errorCode = 16615;

    /**
     * Default constructor.
     */
    public IncompatibleUserAssignmentsException()
    {
        super(errorCode);
    }
}
