package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

/**
 *  EmptyBrowseIdException extends com.sap.me.frame.domain.BusinessException
 *
 *  @see com.sap.me.frame.domain.BusinessException
 */
public class EmptyBrowseIdException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    /**
     * Every instance carries this fixed code, and this constructor supplies no details.
     */
    private final static int errorCode = 11407;

    /**
     * Constructor for EmptyBrowseIdException. Passes BusinessException
     * default error code of 11407 to super.
     */
    public EmptyBrowseIdException() {
        super(errorCode);
    }

}
