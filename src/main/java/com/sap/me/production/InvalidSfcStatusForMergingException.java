package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified SFC is not in a valid status to be added to the WIP Queue list
 * and is not in a valid status to be merged. When adding an external data to a SFC, you must specify a valid SFC that
 * resides as a name in the database. The status must be NEW or CREATED. A runtime exception because basic design for
 * Business Exceptions
 * 
 * 
 * 
 */
public class InvalidSfcStatusForMergingException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * Error code 13882, shared by both constructors.
     */
    private static final int ERR_CODE = 13882;

    /*
     * Instance variables
     */
    private String activityString = null;

    /*
     * Instance variables
     */
    private String statusDescription = null;

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidSfcStatusForMergingException() {
        // activityString and statusDescription stay null until set through the setters.
        super(ERR_CODE);
    }

    /**
     * InvalidSfcStatusForMergingException
     * 
     * @param activityString
     * @param statusDescription
     */
    public InvalidSfcStatusForMergingException(String activityString, String statusDescription) {
        // Arguments come activity first, then status description; both are strings, so swapping
        // them compiles without complaint.
        super(ERR_CODE);
        this.activityString = activityString;
        this.statusDescription = statusDescription;
    }

    /**
     * Getter method for activityString
     * 
     * @return activityString
     */
    public String getActivityString() {
        return activityString;
    }

    /**
     * Setter method for activityString
     * 
     * @param activityString
     *            activityString
     */
    public void setActivityString(String activityString) {
        this.activityString = activityString;
    }

    /**
     * Getter method for statusDescription
     * 
     * @return statusDescription
     */
    public String getStatusDescription() {
        return statusDescription;
    }

    /**
     * Setter method for statusDescription
     * 
     * @param statusDescription
     *            statusDescription
     */
    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

}
