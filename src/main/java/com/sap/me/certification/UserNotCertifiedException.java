/*
 * Signals that a user is not certified. Both constructors pass the fixed error code 17207 to
 * BusinessException. The user reference is optional and can be set after construction.
 */
package com.sap.me.certification;

import com.sap.me.frame.domain.BusinessException;

/**
 * The exception if this user is not certified.
 */
public class UserNotCertifiedException extends BusinessException {

    private static final long serialVersionUID = -1236514747891052820L;

    static final int errorCode = 17207;
    private String userRef;

    /**
     * Leaves userRef null.
     */
    public UserNotCertifiedException() {
        super(errorCode);
    }
	
    public UserNotCertifiedException(String userRef) {
        super(errorCode);
        this.userRef = userRef;
    }
   
	public void setUserRef(String userRef) {
        this.userRef = userRef;		
	}
	
	public String getUserRef() {
	    return userRef;
    }
}
