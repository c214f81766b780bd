/*
 * Raises a business error with code 18805, which is public so callers can match it without
 * building an instance.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class ComponentNotTrackableException extends BusinessException {
	
	private static final long serialVersionUID = 2405076689787820107L;

	public static final int ERR_CODE = 18805;
	
	public ComponentNotTrackableException() {
		super(ERR_CODE);
	}

}
