/*
 * Business exception that always carries error code 18112. One constructor also records a parent
 * NC code reference, which the accessor pair reads and replaces.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

public class SecondaryRequiredException extends BusinessException {
	private static final String _classRevision_ = "$Revision$";
	private static final int ERR_CODE = 18112;
	private String parentNCCodeRef;

	public SecondaryRequiredException() {
		super(ERR_CODE);
	}
	/**
	 * Wraps a cause but leaves parentNCCodeRef null, as the no-argument form does.
	 */
	public SecondaryRequiredException(Throwable t) {
		super(ERR_CODE,t);
	}
	public SecondaryRequiredException(String parentCode) {
		super(ERR_CODE);
		this.parentNCCodeRef = parentCode;
	}
	public String getParentNCCodeRef() {
		return parentNCCodeRef;
	}
	public void setParentNCCodeRef(String parentNCCodeRef)
	{
		this.parentNCCodeRef = parentNCCodeRef;
	}
}
