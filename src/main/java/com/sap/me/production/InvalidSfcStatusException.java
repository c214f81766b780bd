package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified SFC is not in a valid status. When adding an external data to a
 * SFC, you must specify a valid SFC that resides as a name in the database. The status must be NEW or CREATED. A
 * runtime exception because basic design for Business Exceptions
 * 
 * 
 * 
 */
public class InvalidSfcStatusException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /*
     * Instance variables
     */
    private String sfcRef = null;

    /*
     * Instance variables
     */
    private String statusDescription = null;

    /*
     * Instance variables
     */
    private String statusRef;

    /**
     * Constructor JavaDoc
     * 
     */
    public InvalidSfcStatusException() {
        // Code 13973 with no references; set them later through the setters.
        super(13973);
    }

    /**
     * InvalidSfcStatusException
     * 
     * @param sfcRef
     * @param statusDescription
     */
    public InvalidSfcStatusException(String sfcRef, String statusDescription) {
        // Also 13973; fills sfcRef and statusDescription, while statusRef stays null.
        super(13973);
        this.sfcRef = sfcRef;
        this.statusDescription = statusDescription;
    }

    /**
     * A single String argument selects this constructor, which uses a different code, 16001, and
     * fills only statusRef; sfcRef and statusDescription stay null. Another one-String constructor
     * would clash with this signature.
     */
    public InvalidSfcStatusException(String statusRef) {
        super(16001);
        this.statusRef = statusRef;
        // statusRef is the only details entry, and it has no setter.
        this.setDetails(new Object[]{statusRef});
    }
    
    /**
     * Getter method for sfcRef
     * 
     * @return sfcRef
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Setter method for sfcRef
     * 
     * @param sfcRef
     *            sfcRef
     */
    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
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

    /**
     * Gets the statusRef attribute of the InvalidSfcStatusException object
     * 
     * @return The statusRef value
     */
    public String getStatusRef() {
        return statusRef;
    }
}
