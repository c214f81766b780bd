package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

/**
 *  EmptyBrowseDTOException extends com.sap.me.frame.domain.BusinessException
 *
 *  @see com.sap.me.frame.domain.BusinessException
 *  @see com.sap.me.browse.BrowseDTO
 */
public class EmptyBrowseDTOException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    /**
     * Every instance carries this fixed code, and this constructor supplies no details.
     */
    private final static int errorCode = 11408;

    /**
     * Constructor for EmptyBrowseDTOException. Passes BusinessException
     * default error code of 11408 to super.
     */
    public EmptyBrowseDTOException() {
        super(errorCode);
    }

}
