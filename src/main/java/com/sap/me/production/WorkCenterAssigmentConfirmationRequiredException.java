/*
 * Business exception for a work center assignment that still needs confirmation, passed to
 * BusinessException as error code 12900, with or without a wrapped cause.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class WorkCenterAssigmentConfirmationRequiredException extends BusinessException {

	private static final long serialVersionUID = 1L;
	public static final String _classRevision_ = "$Revision$";
	private static final int ERROR_CODE = 12900;

	public WorkCenterAssigmentConfirmationRequiredException() {
        super(ERROR_CODE);
    }

    public WorkCenterAssigmentConfirmationRequiredException(final Throwable cause) {
        super(ERROR_CODE, cause);
    }
}
