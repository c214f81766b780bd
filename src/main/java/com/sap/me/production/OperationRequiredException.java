/*
 * Business exception that always reports error code 15055 together with its own fully qualified
 * class name.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class OperationRequiredException extends BusinessException {
    
    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15055;

    public OperationRequiredException() {
        super(errorCode, OperationRequiredException.class.getName());
    }
}
