package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Denotes that an NCCode is not valid at the User's Site.
 *	    
 */
public class NCCodeNotAvailableException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 18018;
    /**
     * These three values are filled only by the three-argument constructor or the setters. The
     * other constructors leave them null.
     */
    private String site;
    private String userRef;
    private String operationRef;

    /**
     * Instantiates a new NC code not available exception.
     * 
     */
    public NCCodeNotAvailableException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new NC code not available exception.
     * 
     * @param e Causing throwable
     * 
     */
    public NCCodeNotAvailableException(Throwable e) {
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new NC code not available exception.
     * 
     * @param site Site
     * @param userRef User Ref
     * @param operationRef Operation Ref
     * 
     */
    public NCCodeNotAvailableException(String site, String userRef, String operationRef) {
        // Argument order is site, user ref, operation ref. All three are Strings, so a swapped
        // call still compiles.
        super(ERR_CODE);
        this.site = site;
        this.userRef = userRef;
        this.operationRef = operationRef;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String operationRef) {
        this.operationRef = operationRef;
    }

}
