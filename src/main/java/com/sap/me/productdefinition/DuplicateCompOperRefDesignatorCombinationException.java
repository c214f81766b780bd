/*
 * Business exception with code 14929 and no data fields of its own.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * DuplicateCompOperRefDesignatorCombinationException
 * 
 */
public class DuplicateCompOperRefDesignatorCombinationException extends BusinessException {
    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 14929;

    /**
     * Constructor of DuplicateCompOperRefDesignatorCombinationException
     * 
     */
    public DuplicateCompOperRefDesignatorCombinationException() {
        // This is the only constructor; it passes the fully qualified class name to the base
        // constructor along with the code.
        super(errorCode, DuplicateCompOperRefDesignatorCombinationException.class.getName());
    }
}
