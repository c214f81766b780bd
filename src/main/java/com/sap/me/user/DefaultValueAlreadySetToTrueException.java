package com.sap.me.user;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a user type is to be the site's default while another type (userType) already is.
 * Built from the data of the older layer's error 18304.
 */
public class DefaultValueAlreadySetToTrueException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERROR_CODE = 18304;
    private String userType;

    public DefaultValueAlreadySetToTrueException() {
        super(ERROR_CODE, DefaultValueAlreadySetToTrueException.class.getName());
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
