package com.sap.me.datatransfer.internal;

import com.sap.me.frame.domain.BusinessException;

/**
 * The transport system could not be reached or refused the request for the given user; the
 * caller gives the error code.
 */
public class CtsPlusRequestNotAvailableException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private final String userName;

    public CtsPlusRequestNotAvailableException(int errorCode, String userName) {
        super(errorCode, CtsPlusRequestNotAvailableException.class.getName());
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
