/*
 * Abstract base for expiry errors; each subclass passes its own fixed error code to
 * BusinessException.
 */
package com.sap.me.inventory;

import com.sap.me.frame.domain.BusinessException;

public abstract class TsmExpiredException extends BusinessException {
    private static final long serialVersionUID = -978712548815689647L;

    public TsmExpiredException(int errorCode) {
        super(errorCode);
    }
}
