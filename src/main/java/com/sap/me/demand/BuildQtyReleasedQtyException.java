/*
 * Business exception carrying fixed error code 13931, passing its own class name to
 * BusinessException with that code.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 *
 * <p>The exception class<code>BuildQtyReleasedQtyException</code>.</p>
 *
 * <p>The error code is 13931.</p>
 *
 *
 */
public class BuildQtyReleasedQtyException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Handed to BusinessException by the constructor, so every instance reports this same code.
     */
    private final static int errorCode = 13931;

    public BuildQtyReleasedQtyException() {
        super(errorCode, BuildQtyReleasedQtyException.class.getName());
    }

}
