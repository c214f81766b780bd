package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified SFC is not in a valid status. When adding an external
 * data to a SFC, you must specify a valid SFC that resides as a name in the database. The status must be either NEW or CREATED. 
 * A runtime exception because basic design for Business Exceptions
 *
 */
public class InvalidSfcsStatusException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /*
     * Instance variables
     */
    String sfcList = null;


    /**
     * Constructor
     * @param sfcList
     */
    public InvalidSfcsStatusException(String sfcList) {
        // Code 16638. The list of SFCs arrives as a single String and is stored as given; it has
        // no setter.
        super(16638);
        this.sfcList = sfcList;
    }

    /**
     * Getter method for sfcList
     * 
     * @return sfcList
     */
    public String getSfcList() {
        return sfcList;
    }

}
