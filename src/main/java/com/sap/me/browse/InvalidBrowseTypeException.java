package com.sap.me.browse;

import com.sap.me.frame.domain.BusinessException;

/**
 *  InvalidBrowseTypeException extends com.sap.me.frame.domain.BusinessException
 *
 *  @see com.sap.me.frame.domain.BusinessException
 */
public class InvalidBrowseTypeException extends BusinessException {

    private static final long serialVersionUID = 1001L;
    private final static int errorCode = 11409;
    private String browseType;

    /**
     * Constructor for InvalidBrowseTypeException. Passes BusinessException
     * default error code of 11409 to super.
     */
    public InvalidBrowseTypeException() {
        // Starts as an empty string, not null, so getBrowseType never returns null unless a caller
        // sets null. The value is kept only in this field and is not passed as details.
        super(errorCode);
        browseType = "";
    }

    /**
     * Gets the browse type
     * @return browseType as String
     */
    public String getBrowseType() {
        return browseType;
    }

    /**
     * Sets the browse type
     * @param browseType as String
     */
    public void setBrowseType(String browseType) {
        this.browseType = browseType;
    }
}
