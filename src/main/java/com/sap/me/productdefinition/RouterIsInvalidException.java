/*
 * Business exception for an invalid router revision, raised with error code 15944 and carrying the
 * router and revision.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class RouterIsInvalidException extends BusinessException {

	private static final int errorCode = 15944;
	private String router;
	private String revision;

	/**
	 * Both values can still be changed through the setters after construction.
	 */
	public RouterIsInvalidException(String router, String revision) {
		super(errorCode);
		this.router = router;
		this.revision = revision;
	}

	public String getRouter() {
		return router;
	}

	public void setRouter(String router) {
		this.router = router;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

}
